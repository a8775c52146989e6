/*
 * Wraps a dimension type record and reads from it the entity numbers of its member tree model and
 * base member model.
 */
package kd.epm.epbs.common.model.bean;

import kd.bos.dataentity.entity.DynamicObject;

public class DimTypeBean {
  private final DynamicObject dimType;

  public DimTypeBean(DynamicObject dimType) {
    this.dimType = dimType;
  }

  public String getMemberTreeModel() {
    return dimType.getString("membertreemodel");
  }

  public String getBaseMemberModel() {
    return dimType.getString("basemembermodel");
  }
}
