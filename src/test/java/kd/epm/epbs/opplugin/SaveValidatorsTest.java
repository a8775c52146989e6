package kd.epm.epbs.opplugin;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.validate.AbstractValidator;

public class SaveValidatorsTest {
  private static void assertRejected(AbstractValidator validator, int passing, String... numbers) {
    DynamicObject[] records = new DynamicObject[numbers.length];
    for (int i = 0; i < records.length; i++) {
      records[i] = new DynamicObject();
      records[i].set("number", numbers[i]);
    }
    assertEquals(new HashSet<>(Arrays.asList(records).subList(passing, records.length)),
        validator.run("epbs_basedata", records).keySet());
  }

  @Test
  public void baseDataNumberStartsWithALetter() {
    assertRejected(new BaseDataSaveNumberValidator(), 1, "A_1", "1A", "A-1", "", null);
  }

  @Test
  public void numberStartsWithALetterOrDigitAndHasNoDoubleDot() {
    assertRejected(new BaseSaveValidator(), 2, "a.b-1", "9x_y", "a..b", ".a", "a b", "", null);
  }
}
