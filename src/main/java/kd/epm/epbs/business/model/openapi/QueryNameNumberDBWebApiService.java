/*
 * Sends ids, batched by entity, as one JSON request to a tenant's web interface, then picks single
 * records from the reply: build posts the collected ids to the tenant url and parses the answer,
 * and resolveResult reads answer[entity][id].
 */
package kd.epm.epbs.business.model.openapi;

import com.alibaba.fastjson.*;

import java.io.*;
import java.net.URL;
import java.net.URLConnection;

import kd.epm.epbs.common.openapi.csty.CstyTenantInfo;

public class QueryNameNumberDBWebApiService {
  public static class ParamBuilder {
    private final JSONObject params = new JSONObject();

    public void addParam(String entity, Long id) {
      ((JSONArray) params.computeIfAbsent(entity, k -> new JSONArray())).add(id);
    }

    public JSONObject build(CstyTenantInfo tenant) throws IOException {
      URLConnection connection = new URL(tenant.getUrl()).openConnection();
      connection.setDoOutput(true);
      try (OutputStream out = connection.getOutputStream()) {
        JSON.writeJSONString(out, params);
      }
      try (InputStream in = connection.getInputStream()) {
        return JSON.parseObject(in, JSONObject.class);
      }
    }
  }

  public static JSONObject resolveResult(JSONObject result, String entity, Long id) {
    JSONObject records = result == null ? null : result.getJSONObject(entity);
    // Null when the result, the entity or the id is absent; an id of 300 is looked up as the key
    // "300".
    return records == null ? null : records.getJSONObject(String.valueOf(id));
  }
}
