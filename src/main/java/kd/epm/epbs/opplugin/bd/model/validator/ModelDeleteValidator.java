/*
 * Rejects the deletion of each model that any report scheme still references, giving that model an
 * error message with its number; models that no scheme references pass.
 */
package kd.epm.epbs.opplugin.bd.model.validator;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.ExtendedDataEntity;
import kd.bos.entity.validate.AbstractValidator;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

public class ModelDeleteValidator extends AbstractValidator {
  @Override
  public void validate() {
    for (ExtendedDataEntity extendedDataEntity : getDataEntities()) {
      DynamicObject dataEntity = extendedDataEntity.getDataEntity();
      if (!QueryServiceHelper.query("epbs_mcrptscheme", "id", new QFilter("model", "=", dataEntity.getPkValue()).toArray()).isEmpty()) {
        // The number fills %1$s, so M300 yields a message saying model M300 is used by a report
        // scheme and cannot be deleted.
        this.addErrorMessage(extendedDataEntity, ResManager.loadKDString(
            "模型%1$s已被报表方案引用，不允许删除。",
            "ModelDeleteValidator_0", "epm-epbs-opplugin", dataEntity.getString("number")));
      }
    }
  }
}
