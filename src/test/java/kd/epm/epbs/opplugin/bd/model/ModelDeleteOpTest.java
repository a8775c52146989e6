/*
 * Deletes three sample models through the delete operation, one of them referenced by a report
 * scheme, and checks the refusal and what remains in each entity.
 */
package kd.epm.epbs.opplugin.bd.model;

import static org.junit.Assert.assertEquals;

import java.util.*;

import org.junit.*;

import host.*;
import kd.bos.dataentity.entity.*;
import kd.bos.servicehelper.*;

public class ModelDeleteOpTest {
  @Test
  public void deletesTwoModelsWithAllTheirRecordsAndRefusesTheOneThatASchemeUses() {
    // The record store is static, so it is emptied first.
    QueryServiceHelper.clear();
    DynamicObject[] models = {Example.addModel(100), Example.addModel(200), Example.addModel(300)};
    QueryServiceHelper.add("epbs_mcrptscheme", "model", models[2]);
    assertEquals(Collections.singletonMap(models[2], "模型M300已被报表方案引用，不允许删除。"),
        new ModelDeleteOp().execute("epbs_model", models));
    for (String entity : Example.ENTITIES) {
      List<DynamicObject> left = QueryServiceHelper.query(entity, "id");
      assertEquals(entity, entity.equals("epbs_dimension") ? 2 : 1, left.size());
      // Only M300's records, ids 300 to 302, should remain, so id / 100 gives 3.
      left.forEach(record -> assertEquals(entity, 3, record.getLong("id") / 100));
    }
  }
}
