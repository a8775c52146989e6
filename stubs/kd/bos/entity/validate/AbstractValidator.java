// Stand-in for the host platform.
package kd.bos.entity.validate;

import java.util.*;

import kd.bos.dataentity.entity.*;
import kd.bos.entity.*;

public abstract class AbstractValidator {
  private String entityKey;
  private ExtendedDataEntity[] dataEntities;
  private final Map<DynamicObject, String> errors = new LinkedHashMap<>();

  public abstract void validate();

  /** The host's call: gives each rejected record its messages. */
  public Map<DynamicObject, String> run(String entityKey, DynamicObject... records) {
    this.entityKey = entityKey;
    dataEntities = Arrays.stream(records).map(ExtendedDataEntity::new).toArray(ExtendedDataEntity[]::new);
    validate();
    return errors;
  }

  public ExtendedDataEntity[] getDataEntities() {
    return dataEntities;
  }

  public String getEntityKey() {
    return entityKey;
  }

  public void addErrorMessage(ExtendedDataEntity entity, String message) {
    // A record's messages are joined without a separator; the platform keeps each error
    // separately.
    errors.merge(entity.getDataEntity(), message, String::concat);
  }
}
