package kd.epm.epbs.common.model.bean;

public class DimTypeBean {
  private final String memberTreemodel;
  private final String baseMemberModel;

  public DimTypeBean(String memberTreemodel, String baseMemberModel) {
    this.memberTreemodel = memberTreemodel;
    this.baseMemberModel = baseMemberModel;
  }

  public String getMemberTreemodel() {
    return memberTreemodel;
  }

  public String getBaseMemberModel() {
    return baseMemberModel;
  }
}
