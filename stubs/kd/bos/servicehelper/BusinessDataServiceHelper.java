// Stand-in for the host platform.
package kd.bos.servicehelper;

import java.util.*;
import java.util.stream.*;

import kd.bos.dataentity.entity.*;
import kd.bos.orm.query.*;

public class BusinessDataServiceHelper {
  public static Map<Object, DynamicObject> loadFromCache(Object[] pks, String entity) {
    return QueryServiceHelper.query(entity, "id", new QFilter("id", "in", Arrays.asList(pks))).stream()
        .collect(Collectors.toMap(DynamicObject::getPkValue, r -> r));
  }
}
