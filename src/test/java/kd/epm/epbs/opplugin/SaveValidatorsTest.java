package kd.epm.epbs.opplugin;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.validate.AbstractValidator;

public class SaveValidatorsTest {
  private static void assertRejected(AbstractValidator validator, String[] good, String... bad) {
    DynamicObject[] records = new DynamicObject[good.length + bad.length];
    for (int i = 0; i < records.length; i++) {
      records[i] = new DynamicObject();
      records[i].set("number", i < good.length ? good[i] : bad[i - good.length]);
    }
    assertEquals(new HashSet<>(Arrays.asList(records).subList(good.length, records.length)),
        validator.run("epbs_basedata", records).keySet());
  }

  @Test
  public void baseDataNumberStartsWithALetter() {
    assertRejected(new BaseDataSaveNumberValidator(), new String[] {"A_1"}, "1A", "A-1", "", null);
  }

  @Test
  public void numberHasNoDoubleDots() {
    assertRejected(new BaseSaveValidator(), new String[] {"a.b-1", "9x_y"}, "a..b", ".a", "a b", "", null);
  }
}
