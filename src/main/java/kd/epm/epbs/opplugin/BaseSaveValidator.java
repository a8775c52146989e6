/*
 * Rejects saving any record whose "number" field is null, starts with something other than an
 * ASCII letter or digit, holds a character other than letters, digits, underscore, dot or hyphen,
 * or has two adjacent dots.
 */
package kd.epm.epbs.opplugin;

import java.util.regex.Pattern;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.ExtendedDataEntity;
import kd.bos.entity.validate.AbstractValidator;

public class BaseSaveValidator extends AbstractValidator {
  private static final Pattern COMPILED_REGEX = Pattern.compile("^[A-Za-z0-9][\\w.-]*$");

  @Override
  public void validate() {
    for (ExtendedDataEntity extendedDataEntity : getDataEntities()) {
      DynamicObject dataEntity = extendedDataEntity.getDataEntity();
      String number = dataEntity.getString("number");
      // The pattern alone accepts "a..b", so the contains check adds the ban on adjacent dots;
      // "a.b.c" and "a." still pass.
      if (number == null || !COMPILED_REGEX.matcher(number).matches() || number.contains("..")) {
        this.addErrorMessage(extendedDataEntity,
            ResManager.loadKDString(
                "编码只能由数字、字母、小数点、下划线和减号组成，且只能由数字、字母开头，且两个小数点之间必须由其他字符隔开。",
                "BaseSaveValidator_1", "epm-epbs-opplugin"));
      }
    }
  }
}
