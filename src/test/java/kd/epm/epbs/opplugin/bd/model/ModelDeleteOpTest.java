package kd.epm.epbs.opplugin.bd.model;

import static org.junit.Assert.*;

import java.util.*;

import org.junit.Test;

import host.Example;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.epm.epbs.opplugin.bd.model.validator.ModelDeleteValidator;

public class ModelDeleteOpTest {
  @Test
  public void deletesTwoModelsWithAllTheirRecordsAndKeepsTheThird() {
    QueryServiceHelper.clear();
    DynamicObject[] models = {Example.addModel(100), Example.addModel(200)};
    Example.addModel(300);
    assertTrue(new ModelDeleteOp().execute("epbs_model", models).isEmpty());
    for (String entity : Example.ENTITIES) {
      List<DynamicObject> left = QueryServiceHelper.query(entity, "id");
      assertEquals(entity, entity.equals("epbs_dimension") ? 2 : 1, left.size());
      left.forEach(record -> assertEquals(entity, 3, record.getLong("id") / 100));
    }
  }

  @Test
  public void refusesOnlyTheModelThatASchemeUses() {
    QueryServiceHelper.clear();
    DynamicObject used = Example.addModel(100);
    QueryServiceHelper.add("epbs_mcrptscheme", "model", used);
    assertEquals(Collections.singletonMap(used, "模型M100已被报表方案引用，不允许删除。"),
        new ModelDeleteValidator().run("epbs_model", used, Example.addModel(200)));
  }
}
