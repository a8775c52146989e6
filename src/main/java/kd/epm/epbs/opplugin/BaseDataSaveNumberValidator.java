/*
 * Rejects saving any record whose "number" field is null or is not an ASCII letter followed only
 * by ASCII letters, digits or underscores, adding one localized error per failing record.
 */
package kd.epm.epbs.opplugin;

import java.util.regex.Pattern;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.ExtendedDataEntity;
import kd.bos.entity.validate.AbstractValidator;

public class BaseDataSaveNumberValidator extends AbstractValidator {

  private static final Pattern COMPILED_REGEX = Pattern.compile("^[A-Za-z][A-Za-z0-9_]*$");

  @Override
  public void validate() {
    for (ExtendedDataEntity extendedDataEntity : getDataEntities()) {
      DynamicObject dataEntity = extendedDataEntity.getDataEntity();
      String number = dataEntity.getString("number");
      // The pattern needs at least one character, so an empty number fails too; "a1_b" passes,
      // while "1ab" and "a-b" fail.
      if (number == null || !COMPILED_REGEX.matcher(number).matches()) {
        this.addErrorMessage(extendedDataEntity,
            ResManager.loadKDString("编码由大小写字母、下划线、数字组成，且只能以字母开头。",
                "BaseDataSaveNumberValidator_1", "epm-epbs-opplugin"));
      }
    }

  }
}
