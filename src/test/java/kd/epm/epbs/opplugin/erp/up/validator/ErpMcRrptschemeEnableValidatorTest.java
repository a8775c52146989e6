package kd.epm.epbs.opplugin.erp.up.validator;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

import host.Example;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.RecordStore;
import mastergroup.NameNumberServer;

public class ErpMcRrptschemeEnableValidatorTest {
  private final HttpServer server;
  private final DynamicObject model;

  public ErpMcRrptschemeEnableValidatorTest() throws IOException {
    RecordStore.clear();
    server = NameNumberServer.start();
    model = Example.addModel(100);
    RecordStore.add("epbs_cstytenant", "model", model, "bizmodel", model, "url", NameNumberServer.url(server));
  }

  @After
  public void stop() {
    server.stop(0);
  }

  @Test
  public void rejectsEnabledSchemesAndUnknownTargetModels() {
    DynamicObject[] schemes = {Example.addScheme(1, false, model, model, 100), Example.addScheme(2, true, model, model, 100),
        Example.addScheme(3, false, model, model, 999), Example.addScheme(4, false, model, model, 999)};
    Map<DynamicObject, String> errors = new ErpMcRrptschemeEnableValidator().run("epbs_mcrptscheme", schemes);
    assertEquals(3, errors.size());
    assertEquals("方案S2已启用，无需启用。", errors.get(schemes[1]));
    assertEquals("方案S3主集团接口不可用，不允许启用。", errors.get(schemes[2]));
    assertEquals("方案S4主集团接口不可用，不允许启用。", errors.get(schemes[3]));
  }

  @Test
  public void rejectsSchemesWhoseTenantDoesNotAnswerOrIsMissing() throws IOException {
    HttpServer stopped = NameNumberServer.start();
    stopped.stop(0);
    DynamicObject other = Example.addModel(200);
    RecordStore.add("epbs_cstytenant", "model", model, "bizmodel", other, "url", NameNumberServer.url(stopped));
    DynamicObject[] schemes = {Example.addScheme(1, false, model, other, 100), Example.addScheme(2, false, other, other, 200)};
    assertEquals(2, new ErpMcRrptschemeEnableValidator().run("epbs_mcrptscheme", schemes).size());
  }
}
