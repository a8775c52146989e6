// Stand-in for the host platform.
package kd.bos.dataentity.entity;

public abstract class DataEntityBase {
  public abstract Object getPkValue();
}
