/*
 * Looks up the tenant record stored for a model and business-model pair and wraps its url in a
 * CstyTenantInfo, or returns null when no such record exists.
 */
package kd.epm.epbs.business.erp.report.bean;

import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.epm.epbs.common.openapi.csty.CstyTenantInfo;

public class McRptSchemeBean {
  public static CstyTenantInfo queryTenantBean(Long modelId, Long bizModelId) {
    List<DynamicObject> rows = QueryServiceHelper.query("epbs_cstytenant", "url",
        new QFilter[] {new QFilter("model", "=", modelId), new QFilter("bizmodel", "=", bizModelId)});
    // When several records match, the first one the query returns is used.
    return rows.isEmpty() ? null : new CstyTenantInfo(rows.get(0).getString("url"));
  }
}
