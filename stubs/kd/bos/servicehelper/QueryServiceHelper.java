// Stand-in for the host platform: gives the matching records whole, whatever fields are named.
package kd.bos.servicehelper;

import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class QueryServiceHelper {
  public static List<DynamicObject> query(String entity, String fields, QFilter[] filters) {
    return RecordStore.find(entity, filters);
  }
}
