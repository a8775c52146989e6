/*
 * Turns ids into Long: numbers as they are, reference records by their primary key, anything else
 * by parsing its trimmed text.
 */
package kd.epm.epbs.common.util;

import kd.bos.dataentity.entity.DynamicObject;

public class IDUtils {
  public static Long toLong(Object id) {
    return id == null ? null : id instanceof Number ? ((Number) id).longValue() : Long.valueOf(id.toString().trim());
  }

  public static Long refToLong(Object id) {
    return toLong(id instanceof DynamicObject ? ((DynamicObject) id).getPkValue() : id);
  }
}
