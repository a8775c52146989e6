// Stand-in for the host platform.
package kd.bos.entity.plugin;

import java.util.*;

import kd.bos.dataentity.entity.*;
import kd.bos.entity.plugin.args.*;

public abstract class AbstractOperationServicePlugIn {
  public void onAddValidators(AddValidatorsEventArgs e) {}

  public void beforeExecuteOperationTransaction(BeforeOperationArgs e) {}

  public void endOperationTransaction(EndOperationTransactionArgs e) {}

  /** The host's call: the added validators, then the transaction for the records that passed. */
  public Map<DynamicObject, String> execute(String entityKey, DynamicObject... records) {
    // Only three events fire here; the platform also raises beginOperationTransaction and
    // afterExecuteOperationTransaction.
    AddValidatorsEventArgs e = new AddValidatorsEventArgs();
    onAddValidators(e);
    Map<DynamicObject, String> errors = new HashMap<>();
    e.validators.forEach(validator -> errors.putAll(validator.run(entityKey, records)));
    beforeExecuteOperationTransaction(new BeforeOperationArgs());
    endOperationTransaction(new EndOperationTransactionArgs(
        Arrays.stream(records).filter(r -> !errors.containsKey(r)).toArray(DynamicObject[]::new)));
    return errors;
  }
}
