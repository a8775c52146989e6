// Stand-in for the host platform.
package kd.bos.entity;

import kd.bos.dataentity.entity.*;

public class ExtendedDataEntity {
  private final DynamicObject dataEntity;

  public ExtendedDataEntity(DynamicObject dataEntity) {
    this.dataEntity = dataEntity;
  }

  public DynamicObject getDataEntity() {
    return dataEntity;
  }
}
