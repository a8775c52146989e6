// Stand-in for the host platform.
package kd.bos.servicehelper.operation;

import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

public class DeleteServiceHelper {
  public static void delete(String entity, QFilter[] filters) {
    QueryServiceHelper.delete(entity, filters);
  }
}
