/*
 * Removes, in one delete call, every model data permission record whose model is any of the given
 * ids.
 */
package kd.epm.epbs.business.permission.model;

import java.util.List;

import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.operation.DeleteServiceHelper;

public class ModelPermHelper {
  public static void delete(List<Long> modelIds) {
    DeleteServiceHelper.delete("epbs_modeldataperm", new QFilter("model", "in", modelIds).toArray());
  }
}
