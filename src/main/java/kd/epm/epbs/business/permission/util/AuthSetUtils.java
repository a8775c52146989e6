/*
 * Deletes one app's permission records for one model; both filters must match, so other apps'
 * records on that model stay.
 */
package kd.epm.epbs.business.permission.util;

import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.operation.DeleteServiceHelper;

public class AuthSetUtils {
  public static void deleteModelPerm(String appNum, Long modelId) {
    DeleteServiceHelper.delete("epbs_modelperm", new QFilter[] {new QFilter("app", "=", appNum), new QFilter("model", "=", modelId)});
  }
}
