/*
 * Links a dimension to its type, as the model cache builds it.
 */
package kd.epm.epbs.common.model.bean;

public class DimensionBean {
  private final DimTypeBean dimType;

  public DimensionBean(DimTypeBean dimType) {
    this.dimType = dimType;
  }

  public DimTypeBean getDimType() {
    return dimType;
  }
}
