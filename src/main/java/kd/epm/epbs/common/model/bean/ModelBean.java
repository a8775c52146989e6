/*
 * Holds a model's source app number, as the model cache reads it.
 */
package kd.epm.epbs.common.model.bean;

public class ModelBean {
  private final String srcAppNum;

  public ModelBean(String srcAppNum) {
    this.srcAppNum = srcAppNum;
  }

  public String getSrcAppNum() {
    return srcAppNum;
  }
}
