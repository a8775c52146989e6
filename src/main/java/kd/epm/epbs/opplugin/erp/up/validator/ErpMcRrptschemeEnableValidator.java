/*
 * Validates enabling report schemes. A scheme that is already enabled is rejected. Otherwise the
 * target model named by the scheme must be answerable through the name/number query service, or
 * the scheme is rejected. Full records are loaded from cache by primary key. The service outcome
 * is memoized per target model id for one validate call, so schemes sharing a target model trigger
 * a single remote query.
 */
package kd.epm.epbs.opplugin.erp.up.validator;

import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.ExtendedDataEntity;
import kd.bos.entity.validate.AbstractValidator;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.epm.epbs.business.erp.report.bean.McRptSchemeBean;
import kd.epm.epbs.business.model.openapi.QueryNameNumberDBWebApiService;
import kd.epm.epbs.common.openapi.csty.CstyTenantInfo;
import kd.epm.epbs.common.util.IDUtils;

public class ErpMcRrptschemeEnableValidator extends AbstractValidator {
  @Override
  public void validate() {
    Map<Long, Boolean> resultMap = new HashMap<>(16);
    ExtendedDataEntity[] extendedDataEntities = getDataEntities();
    Object[] ids = Arrays.stream(extendedDataEntities).map(e -> e.getDataEntity().getPkValue()).toArray();
    Map<Object, DynamicObject> map = BusinessDataServiceHelper.loadFromCache(ids, getEntityKey());
    for (ExtendedDataEntity extendedDataEntity : extendedDataEntities) {
      // Fields are read from the record loaded from cache, looked up by the same primary key.
      DynamicObject dataEntity = map.get(extendedDataEntity.getDataEntity().getPkValue());
      boolean enable = dataEntity.getBoolean("enable");
      if (enable) {
        this.addErrorMessage(extendedDataEntity, ResManager.loadKDString(
            "方案%1$s已启用，无需启用。",
            "ErpMcRrptschemeEnableValidator_0", "epm-epbs-opplugin", dataEntity.getString("number")));
      } else {
        Long targetModelId = dataEntity.getLong("tarmodel");
        // A target model already checked reuses its stored result, even when this scheme's model
        // and bizmodel values differ from those of the scheme that first triggered the query.
        if (resultMap.containsKey(targetModelId)) {
          Boolean result = resultMap.get(targetModelId);
          if (!result) {
            this.addErrorMessage(extendedDataEntity, ResManager.loadKDString(
                "方案%1$s主集团接口不可用，不允许启用。",
                "ErpMcRrptschemeEnableValidator_1", "epm-epbs-opplugin", dataEntity.getString("number")));
          }
        }else{
          // Tenant information for the query is derived from the scheme's model and bizmodel
          // references.
          boolean result = masterConfigIsEnable(resultMap, targetModelId, McRptSchemeBean.queryTenantBean(IDUtils.refToLong(dataEntity.get("model")), IDUtils.refToLong(dataEntity.get("bizmodel"))));
          if (!result) {
            this.addErrorMessage(extendedDataEntity, ResManager.loadKDString(
                "方案%1$s主集团接口不可用，不允许启用。",
                "ErpMcRrptschemeEnableValidator_1", "epm-epbs-opplugin", dataEntity.getString("number")));
          }
        }
      }
    }
  }

  private boolean masterConfigIsEnable(Map<Long, Boolean> resultMap, Long modelId, CstyTenantInfo cstyTenantInfo) {
    boolean result = true;
    try {
      QueryNameNumberDBWebApiService.ParamBuilder paramBuilder = new QueryNameNumberDBWebApiService.ParamBuilder();
      paramBuilder.addParam("epbs_model", modelId);
      JSONObject res = paramBuilder.build(cstyTenantInfo);
      JSONObject jsonObject = QueryNameNumberDBWebApiService.resolveResult(res, "epbs_model", modelId);
      // A null resolved entry or any exception, including a failed call, counts as unavailable;
      // either way the outcome is stored in resultMap before returning.
      if (jsonObject == null) {
        result = false;
      }
    } catch (Exception ex) {
      result = false;
    }
    resultMap.put(modelId, result);
    return result;
  }
}
