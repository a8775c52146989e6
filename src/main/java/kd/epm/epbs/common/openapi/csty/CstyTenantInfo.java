/*
 * Carries the url of a tenant's web interface, fixed when built.
 */
package kd.epm.epbs.common.openapi.csty;

public class CstyTenantInfo {
  private final String url;

  public CstyTenantInfo(String url) {
    this.url = url;
  }

  public String getUrl() {
    return url;
  }
}
