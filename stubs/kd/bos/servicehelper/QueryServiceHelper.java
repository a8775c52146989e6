// Stand-in for the host platform, with its database: a list of records per entity number.
package kd.bos.servicehelper;

import java.util.*;
import java.util.stream.*;

import kd.bos.dataentity.entity.*;
import kd.bos.orm.query.*;

public class QueryServiceHelper {
  private static final Map<String, List<DynamicObject>> RECORDS = new HashMap<>();

  /** Whole records that match every filter, whatever the fields. */
  public static synchronized List<DynamicObject> query(String entity, String fields, QFilter... filters) {
    return RECORDS.getOrDefault(entity, new ArrayList<>()).stream()
        .filter(r -> Arrays.stream(filters).allMatch(f -> f.test(r))).collect(Collectors.toList());
  }

  public static synchronized DynamicObject add(String entity, Object... namesAndValues) {
    DynamicObject record = new DynamicObject();
    for (int i = 0; i < namesAndValues.length; i += 2) {
      record.set((String) namesAndValues[i], namesAndValues[i + 1]);
    }
    RECORDS.computeIfAbsent(entity, k -> new ArrayList<>()).add(record);
    return record;
  }

  public static synchronized void delete(String entity, QFilter... filters) {
    RECORDS.getOrDefault(entity, new ArrayList<>()).removeAll(query(entity, null, filters));
  }

  public static synchronized void clear() {
    RECORDS.clear();
  }
}
