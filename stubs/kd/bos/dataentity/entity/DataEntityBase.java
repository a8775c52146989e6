// Stand-in for the host platform: a record's base.
package kd.bos.dataentity.entity;

public abstract class DataEntityBase {
  public abstract Object getPkValue();
}
