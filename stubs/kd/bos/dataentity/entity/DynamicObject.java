// Stand-in for the host platform: a record of named values; a reference field holds the referenced record.
package kd.bos.dataentity.entity;

import java.util.HashMap;
import java.util.Map;

public class DynamicObject extends DataEntityBase {
  private final Map<String, Object> values = new HashMap<>();

  public void set(String name, Object value) {
    values.put(name, value);
  }

  public Object get(String name) {
    return values.get(name);
  }

  public String getString(String name) {
    Object value = get(name);
    return value == null ? null : value.toString();
  }

  public long getLong(String name) {
    Object value = get(name);
    return value == null ? 0L : ((Number) value).longValue();
  }

  public boolean getBoolean(String name) {
    return Boolean.TRUE.equals(get(name));
  }

  @Override
  public Object getPkValue() {
    return get("id");
  }
}
