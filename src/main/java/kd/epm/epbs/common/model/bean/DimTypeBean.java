package kd.epm.epbs.common.model.bean;

/** A dimension type: the entity numbers of its member tree and of its base members. */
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
