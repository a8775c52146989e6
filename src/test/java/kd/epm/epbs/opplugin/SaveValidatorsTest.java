/*
 * Checks which numbers two save validators reject, run on sample base data records.
 */
package kd.epm.epbs.opplugin;

import static org.junit.Assert.assertEquals;

import java.util.*;

import org.junit.*;

import host.*;
import kd.bos.dataentity.entity.*;
import kd.bos.entity.validate.*;

public class SaveValidatorsTest {
  /**
   * The first passing records must be accepted and every later one rejected; comparing key sets
   * ignores order and messages.
   */
  private static void assertRejected(AbstractValidator validator, int passing, String... numbers) {
    DynamicObject[] codes = Example.codes(numbers);
    assertEquals(new HashSet<>(Arrays.asList(codes).subList(passing, codes.length)),
        validator.run("epbs_basedata", codes).keySet());
  }

  @Test
  public void baseDataNumberStartsWithALetter() {
    // Only A_1 passes.
    assertRejected(new BaseDataSaveNumberValidator(), 1, "A_1", "1A", "A-1", "", null);
  }

  @Test
  public void numberStartsWithALetterOrDigitAndHasNoDoubleDot() {
    // Only a.b-1 and 9x_y pass.
    assertRejected(new BaseSaveValidator(), 2, "a.b-1", "9x_y", "a..b", ".a", "a b", "", null);
  }
}
