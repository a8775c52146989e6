// Stand-in for the host platform.
package kd.bos.entity.plugin;

import java.util.*;

import kd.bos.entity.validate.*;

public class AddValidatorsEventArgs {
  final List<AbstractValidator> validators = new ArrayList<>();

  public void addValidator(AbstractValidator validator) {
    validators.add(validator);
  }
}
