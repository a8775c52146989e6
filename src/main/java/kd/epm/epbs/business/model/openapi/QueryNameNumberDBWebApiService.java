package kd.epm.epbs.business.model.openapi;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import kd.epm.epbs.common.openapi.csty.CstyTenantInfo;

/** Asks the master group's interface for the names and numbers of records by id. */
public class QueryNameNumberDBWebApiService {
  public static class ParamBuilder {
    private final JSONObject params = new JSONObject();

    public void addParam(String entity, Long id) {
      params.computeIfAbsent(entity, k -> new JSONArray());
      params.getJSONArray(entity).add(id);
    }

    /** Sends the ids per entity number to the tenant's address; the answer holds the records found. */
    public JSONObject build(CstyTenantInfo tenant) throws IOException {
      HttpURLConnection connection = (HttpURLConnection) new URL(tenant.getUrl()).openConnection();
      connection.setRequestMethod("POST");
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
      try (OutputStream out = connection.getOutputStream()) {
        JSON.writeJSONString(out, params);
      }
      try (InputStream in = connection.getInputStream()) {
        return JSON.parseObject(in, JSONObject.class);
      }
    }
  }

  /** The answer's record for that id under that entity, or null where it has none. */
  public static JSONObject resovleResult(JSONObject result, String entity, Long id) {
    JSONObject records = result == null ? null : result.getJSONObject(entity);
    return records == null ? null : records.getJSONObject(String.valueOf(id));
  }
}
