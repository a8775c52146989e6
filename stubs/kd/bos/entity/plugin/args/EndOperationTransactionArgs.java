// Stand-in for the host platform.
package kd.bos.entity.plugin.args;

import kd.bos.dataentity.entity.*;

public class EndOperationTransactionArgs {
  private final DynamicObject[] dataEntities;

  public EndOperationTransactionArgs(DynamicObject[] dataEntities) {
    this.dataEntities = dataEntities;
  }

  public DynamicObject[] getDataEntities() {
    return dataEntities;
  }
}
