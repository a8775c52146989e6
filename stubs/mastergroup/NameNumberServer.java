// Stand-in for the master group's name-and-number interface.
package mastergroup;

import com.alibaba.fastjson.*;
import com.sun.net.httpserver.*;

import java.io.*;
import java.net.*;

import kd.bos.orm.query.*;
import kd.bos.servicehelper.*;

public class NameNumberServer {
  /** Answers with the id, number and name of each record asked for that it finds. */
  public static HttpServer start() throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      JSONObject request = JSON.parseObject(exchange.getRequestBody(), JSONObject.class);
      JSONObject answer = new JSONObject();
      for (String entity : request.keySet()) {
        JSONObject found = new JSONObject();
        QueryServiceHelper.query(entity, "id", new QFilter("id", "in", request.getJSONArray(entity))).forEach(r -> found.put(
            r.getString("id"), new JSONObject().fluentPut("id", r.get("id")).fluentPut("number", r.get("number"))
                .fluentPut("name", r.get("name"))));
        answer.put(entity, found);
      }
      exchange.sendResponseHeaders(200, 0);
      try (OutputStream out = exchange.getResponseBody()) {
        JSON.writeJSONString(out, answer);
      }
    });
    server.start();
    return server;
  }
}
