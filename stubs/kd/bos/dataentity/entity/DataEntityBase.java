// Stand-in for the host platform: the base of a record.
package kd.bos.dataentity.entity;

public abstract class DataEntityBase {
  public abstract Object getPkValue();
}
