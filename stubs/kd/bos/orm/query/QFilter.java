// Stand-in for the host platform.
package kd.bos.orm.query;

import java.util.*;

import kd.bos.dataentity.entity.*;

public class QFilter {
  private final String property;
  private final Collection<?> values;

  public QFilter(String property, String operator, Object value) {
    this.property = property;
    // Every operator but "in" acts as "=" here, unlike the platform's QFilter.
    this.values = "in".equals(operator) ? (Collection<?>) value : Collections.singleton(value);
  }

  public QFilter[] toArray() {
    return new QFilter[] {this};
  }

  public boolean test(DynamicObject record) {
    Object value = record.get(property);
    Object key = value instanceof DynamicObject ? ((DynamicObject) value).getPkValue() : value;
    return key != null && values.stream().anyMatch(v -> key.toString().equals(String.valueOf(v)));
  }
}
