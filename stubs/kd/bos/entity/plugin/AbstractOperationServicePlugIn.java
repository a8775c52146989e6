// Stand-in for the host platform: an operation plug-in, run by the host as one operation.
package kd.bos.entity.plugin;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.plugin.args.BeforeOperationArgs;
import kd.bos.entity.plugin.args.EndOperationTransactionArgs;
import kd.bos.entity.validate.AbstractValidator;

public abstract class AbstractOperationServicePlugIn {
  public void onAddValidators(AddValidatorsEventArgs e) {
  }

  public void beforeExecuteOperationTransaction(BeforeOperationArgs e) {
  }

  public void endOperationTransaction(EndOperationTransactionArgs e) {
  }

  /** The host's call: the added validators first, then the transaction for the records that passed. */
  public Map<DynamicObject, String> execute(String entityKey, DynamicObject... records) {
    AddValidatorsEventArgs validators = new AddValidatorsEventArgs();
    onAddValidators(validators);
    Map<DynamicObject, String> errors = new LinkedHashMap<>();
    for (AbstractValidator validator : validators.getValidators()) {
      errors.putAll(validator.run(entityKey, records));
    }
    beforeExecuteOperationTransaction(new BeforeOperationArgs());
    endOperationTransaction(new EndOperationTransactionArgs(
        Arrays.stream(records).filter(r -> !errors.containsKey(r)).toArray(DynamicObject[]::new)));
    return errors;
  }
}
