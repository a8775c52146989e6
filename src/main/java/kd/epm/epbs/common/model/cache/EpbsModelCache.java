/*
 * Reads one model's source app number and all its dimensions, keyed by dimension id, in the
 * constructor and serves them from memory afterwards, so an instance does not see later changes.
 */
package kd.epm.epbs.common.model.cache;

import java.util.*;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.epm.epbs.common.model.bean.*;

public class EpbsModelCache {
  private final ModelBean model;
  private final Map<Long, DimensionBean> dimensions = new HashMap<>();

  public EpbsModelCache(long modelId) {
    // Throws IndexOutOfBoundsException when no model has this id, since get(0) runs on an empty
    // list.
    model = new ModelBean(QueryServiceHelper.query("epbs_model", "srcappnum",
        new QFilter("id", "=", modelId).toArray()).get(0).getString("srcappnum"));
    for (DynamicObject row : QueryServiceHelper.query("epbs_dimension", "id,dimtype", new QFilter("model", "=", modelId).toArray())) {
      dimensions.put(row.getLong("id"), new DimensionBean(new DimTypeBean((DynamicObject) row.get("dimtype"))));
    }
  }

  public ModelBean getModel() {
    return model;
  }

  public DimensionBean getDimensionById(Long dimId) {
    return dimensions.get(dimId);
  }

  public String getMetaDataEntity(String entityNumber) {
    return entityNumber;
  }
}
