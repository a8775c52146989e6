// Stand-in for the host platform.
package kd.bos.dataentity.entity;

import java.util.*;

public class DynamicObject extends DataEntityBase {
  private final HashMap<String, Object> values = new HashMap<>();

  public void set(String name, Object value) {
    values.put(name, value);
  }

  /**
   * An unset or unknown name gives null here, while the platform's DynamicObject throws for an
   * undefined property.
   */
  public Object get(String name) {
    return values.get(name);
  }

  public String getString(String name) {
    return Objects.toString(get(name), null);
  }

  public long getLong(String name) {
    return get(name) == null ? 0L : ((Number) get(name)).longValue();
  }

  public boolean getBoolean(String name) {
    return Boolean.TRUE.equals(get(name));
  }

  @Override
  public Object getPkValue() {
    return get("id");
  }
}
