/*
 * Runs the enable validator on six sample schemes against a live local name-number server and
 * checks that S1 passes, enabled S2 is refused, and S3 to S6 fail because the interface cannot
 * resolve them.
 */
package kd.epm.epbs.opplugin.erp.up.validator;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.*;

import java.io.*;
import java.util.*;

import org.junit.*;

import host.*;
import kd.bos.dataentity.entity.*;
import kd.bos.servicehelper.*;
import mastergroup.*;

public class ErpMcRrptschemeEnableValidatorTest {
  @Test
  public void rejectsEnabledSchemesAndTargetModelsThatTheInterfaceCannotResolve() throws IOException {
    QueryServiceHelper.clear();
    HttpServer server = NameNumberServer.start();
    DynamicObject[] schemes = Example.addSchemes(server);
    Map<DynamicObject, String> errors = new ErpMcRrptschemeEnableValidator().run("epbs_mcrptscheme", schemes);
    // Stopped before the asserts so that a failed assert leaves no server running.
    server.stop(0);
    assertEquals(5, errors.size());
    assertEquals("方案S2已启用，无需启用。", errors.get(schemes[1]));
    for (int i = 2; i < schemes.length; i++) {
      assertEquals("方案S" + (i + 1) + "主集团接口不可用，不允许启用。", errors.get(schemes[i]));
    }
  }
}
