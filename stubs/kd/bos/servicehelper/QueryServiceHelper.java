// Stand-in for the host platform: queries the named fields of the records that match every filter.
package kd.bos.servicehelper;

import java.util.List;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class QueryServiceHelper {
  public static List<DynamicObject> query(String entity, String fields, QFilter[] filters) {
    return RecordStore.find(entity, filters).stream().map(record -> {
      DynamicObject row = new DynamicObject();
      for (String field : fields.split(",")) {
        row.set(field.trim(), record.get(field.trim()));
      }
      return row;
    }).collect(Collectors.toList());
  }
}
