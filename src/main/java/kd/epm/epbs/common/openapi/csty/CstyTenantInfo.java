package kd.epm.epbs.common.openapi.csty;

/** How to reach the master group's system. */
public class CstyTenantInfo {
  private final String url;

  public CstyTenantInfo(String url) {
    this.url = url;
  }

  public String getUrl() {
    return url;
  }
}
