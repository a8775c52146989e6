// Stand-in for the host platform's part: fills the store, runs the plug-ins as the platform does, prints the results.
package host;

import com.sun.net.httpserver.HttpServer;

import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.RecordStore;
import kd.epm.epbs.opplugin.BaseDataSaveNumberValidator;
import kd.epm.epbs.opplugin.BaseSaveValidator;
import kd.epm.epbs.opplugin.bd.model.ModelDeleteOp;
import kd.epm.epbs.opplugin.erp.up.validator.ErpMcRrptschemeEnableValidator;
import mastergroup.NameNumberServer;

public class Example {
  public static final String[] ENTITIES = {"epbs_model", "epbs_dimension", "epbs_membertree1", "epbs_basemember1",
      "epbs_membertree2", "epbs_basemember2", "epbs_struct_view", "epbs_propertydefined", "epbs_membpropval",
      "epbs_businessdomain", "epbs_dimmodelref", "epbs_modelperm", "epbs_modeldataperm"};

  public static void main(String[] args) throws Exception {
    String[] numbers = {"A_1", "1A", "a.b-1", "a..b"};
    DynamicObject[] codes = new DynamicObject[numbers.length];
    for (int i = 0; i < codes.length; i++) {
      codes[i] = RecordStore.add("epbs_basedata", "number", numbers[i]);
    }
    print("Save, BaseDataSaveNumberValidator", codes, new BaseDataSaveNumberValidator().run("epbs_basedata", codes));
    print("Save, BaseSaveValidator", codes, new BaseSaveValidator().run("epbs_basedata", codes));

    DynamicObject[] models = {addModel(100), addModel(200), addModel(300)};
    HttpServer server = NameNumberServer.start();
    HttpServer stopped = NameNumberServer.start();
    stopped.stop(0);
    RecordStore.add("epbs_cstytenant", "model", models[0], "bizmodel", models[0], "url", NameNumberServer.url(server));
    RecordStore.add("epbs_cstytenant", "model", models[0], "bizmodel", models[2], "url", NameNumberServer.url(stopped));
    DynamicObject[] schemes = {addScheme(1, false, models[0], models[0], 200), addScheme(2, true, models[0], models[0], 200),
        addScheme(3, false, models[0], models[0], 999), addScheme(4, false, models[0], models[1], 300),
        addScheme(5, false, models[0], models[2], 100)};
    print("Enable (S3's target is unknown, S4 has no tenant, S5's tenant is not answering)", schemes,
        new ErpMcRrptschemeEnableValidator().run("epbs_mcrptscheme", schemes));
    server.stop(0);

    print("Delete", models, new ModelDeleteOp().execute("epbs_model", models));
    for (String entity : ENTITIES) {
      System.out.print(entity + " left:");
      RecordStore.find(entity).forEach(r -> System.out.print(" " + r.getPkValue()));
      System.out.println();
    }
  }

  /** A model with two dimensions of two types and every kind of record that belongs to a model. */
  public static DynamicObject addModel(long id) {
    DynamicObject model = RecordStore.add("epbs_model", "id", id, "number", "M" + id, "srcappnum", "epbs");
    for (long type = 1; type <= 2; type++) {
      RecordStore.add("epbs_dimension", "id", id + type, "model", model, "dimtype", RecordStore.add("epbs_dimtype",
          "membertreemodel", "epbs_membertree" + type, "basemembermodel", "epbs_basemember" + type));
      RecordStore.add("epbs_membertree" + type, "id", id + type, "model", model);
      RecordStore.add("epbs_basemember" + type, "id", id + type, "dimension", id + type);
    }
    for (String entity : new String[] {"epbs_struct_view", "epbs_propertydefined", "epbs_membpropval",
        "epbs_businessdomain", "epbs_dimmodelref", "epbs_modeldataperm"}) {
      RecordStore.add(entity, "id", id, "model", model);
    }
    RecordStore.add("epbs_modelperm", "id", id, "app", "epbs", "model", id);
    return model;
  }

  public static DynamicObject addScheme(long id, boolean enable, DynamicObject model, DynamicObject bizmodel, long tarmodel) {
    return RecordStore.add("epbs_mcrptscheme", "id", id, "number", "S" + id, "enable", enable,
        "model", model, "bizmodel", bizmodel, "tarmodel", tarmodel);
  }

  private static void print(String job, DynamicObject[] records, Map<DynamicObject, String> errors) {
    System.out.println(job + ":");
    for (DynamicObject record : records) {
      System.out.println("  " + record.getString("number") + ": " + errors.getOrDefault(record, "passed"));
    }
  }
}
