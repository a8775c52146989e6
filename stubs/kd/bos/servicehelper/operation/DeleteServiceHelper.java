// Stand-in for the host platform: deletes the records that match every filter.
package kd.bos.servicehelper.operation;

import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.RecordStore;

public class DeleteServiceHelper {
  public static void delete(String entity, QFilter[] filters) {
    RecordStore.remove(entity, filters);
  }
}
