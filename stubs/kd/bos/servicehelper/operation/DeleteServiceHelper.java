// Stand-in for the host platform.
package kd.bos.servicehelper.operation;

import kd.bos.orm.query.*;
import kd.bos.servicehelper.*;

public class DeleteServiceHelper {
  public static void delete(String entity, QFilter[] filters) {
    QueryServiceHelper.delete(entity, filters);
  }
}
