// Stand-in for the master group's name-and-number interface: answers from the host stand-in's store.
package mastergroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.RecordStore;

public class NameNumberServer {
  /** Starts on a free port of 127.0.0.1; for each requested entity, the id, number and name of each id found. */
  public static HttpServer start() throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      JSONObject request = JSON.parseObject(exchange.getRequestBody(), JSONObject.class);
      JSONObject answer = new JSONObject();
      for (String entity : request.keySet()) {
        JSONObject found = new JSONObject();
        for (DynamicObject record : RecordStore.find(entity, new QFilter("id", "in", request.getJSONArray(entity)))) {
          JSONObject item = new JSONObject();
          item.put("id", record.getPkValue());
          item.put("number", record.get("number"));
          item.put("name", record.get("name"));
          found.put(String.valueOf(record.getPkValue()), item);
        }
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

  public static String url(HttpServer server) {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }
}
