/*
 * Adds an organization id and its parent's id to the fields inherited from ResourceInfoBean; both
 * are plain properties with no checks and stay null until set.
 */
package dramezo.umsbean;

/**
 * An organization node of the resource tree; its children are the devices under it, keyed by
 * device id.
 */
public class ResourceOrgInfoBean extends ResourceInfoBean {
    private String orgId;
    private String parentOrgId;

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getParentOrgId() {
        return parentOrgId;
    }

    public void setParentOrgId(String parentOrgId) {
        this.parentOrgId = parentOrgId;
    }
}
