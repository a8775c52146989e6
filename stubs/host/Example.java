// Stand-in for the host platform's part: runs the plug-ins and prints the results.
package host;

import static kd.bos.servicehelper.QueryServiceHelper.*;

import com.sun.net.httpserver.*;

import java.io.*;
import java.util.*;

import kd.bos.dataentity.entity.*;
import kd.epm.epbs.opplugin.*;
import kd.epm.epbs.opplugin.bd.model.*;
import kd.epm.epbs.opplugin.erp.up.validator.*;
import mastergroup.*;

public class Example {
  public static final String[] ENTITIES = {"epbs_struct_view", "epbs_propertydefined", "epbs_membpropval",
      "epbs_businessdomain", "epbs_dimmodelref", "epbs_modeldataperm", "epbs_modelperm", "epbs_model",
      "epbs_dimension", "epbs_membertree1", "epbs_basemember1", "epbs_membertree2", "epbs_basemember2"};

  public static void main(String[] args) throws Exception {
    DynamicObject[] codes = codes("A_1", "1A", "A-1", "a.b-1", "a..b", ".a", "");
    print("BaseDataSaveNumberValidator", codes, new BaseDataSaveNumberValidator().run("epbs_basedata", codes));
    print("BaseSaveValidator", codes, new BaseSaveValidator().run("epbs_basedata", codes));

    HttpServer server = NameNumberServer.start();
    DynamicObject[] schemes = addSchemes(server);
    print("Enable", schemes, new ErpMcRrptschemeEnableValidator().run("epbs_mcrptscheme", schemes));
    server.stop(0);

    DynamicObject[] models = query("epbs_model", "id").toArray(new DynamicObject[0]);
    print("Delete", models, new ModelDeleteOp().execute("epbs_model", models));
    for (String entity : ENTITIES) {
      System.out.print(entity + " left:");
      query(entity, "id").forEach(r -> System.out.print(" " + r.getPkValue()));
      System.out.println();
    }
  }

  public static DynamicObject[] codes(String... numbers) {
    DynamicObject[] codes = new DynamicObject[numbers.length];
    for (int i = 0; i < codes.length; i++) {
      codes[i] = add("epbs_basedata", "number", numbers[i]);
    }
    return codes;
  }

  /** A model with two dimensions of two types and each kind of record of a model. */
  public static DynamicObject addModel(long id) {
    DynamicObject model = add(ENTITIES[7], "id", id, "number", "M" + id, "srcappnum", "epbs" + id);
    for (int i = 0; i < 7; i++) {
      add(ENTITIES[i], "id", id, "model", model, "app", "epbs" + id);
    }
    for (long type = 1; type <= 2; type++) {
      add(ENTITIES[8], "id", id + type, "model", model, "dimtype", add("epbs_dimtype",
          "membertreemodel", "epbs_membertree" + type, "basemembermodel", "epbs_basemember" + type));
      add("epbs_membertree" + type, "id", id + type, "model", model);
      add("epbs_basemember" + type, "id", id + type, "dimension", id + type);
    }
    return model;
  }

  /** M100 to M300 and M100's schemes: S1 passes; S2 is on; S3, S4 want an unknown target; S5's tenant is down, S6's missing. */
  public static DynamicObject[] addSchemes(HttpServer server) throws IOException {
    DynamicObject[] models = {addModel(100), addModel(200), addModel(300)};
    HttpServer stopped = NameNumberServer.start();
    stopped.stop(0);
    String url = "http://127.0.0.1:";
    add("epbs_cstytenant", "model", models[0], "bizmodel", models[0], "url", url + server.getAddress().getPort());
    add("epbs_cstytenant", "model", models[0], "bizmodel", models[1], "url", url + stopped.getAddress().getPort());
    Object[][] rows = {{false, 0, 200}, {true, 0, 200}, {false, 0, 999}, {false, 0, 999}, {false, 1, 300}, {false, 2, 100}};
    DynamicObject[] schemes = new DynamicObject[rows.length];
    for (int i = 0; i < rows.length; i++) {
      schemes[i] = add("epbs_mcrptscheme", "id", i + 1, "number", "S" + (i + 1), "enable", rows[i][0],
          "model", models[0], "bizmodel", models[(int) rows[i][1]], "tarmodel", rows[i][2]);
    }
    return schemes;
  }

  private static void print(String job, DynamicObject[] records, Map<DynamicObject, String> errors) {
    System.out.println(job + ":");
    for (DynamicObject record : records) {
      System.out.println("  " + record.getString("number") + ": " + errors.getOrDefault(record, "passed"));
    }
  }
}
