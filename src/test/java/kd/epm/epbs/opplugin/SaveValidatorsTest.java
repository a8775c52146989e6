package kd.epm.epbs.opplugin;

import static org.junit.Assert.assertEquals;

import java.util.*;

import org.junit.Test;

import host.Example;
import kd.bos.dataentity.entity.DynamicObject;

public class SaveValidatorsTest {
  private static HashSet<DynamicObject> after(int passing, DynamicObject[] codes) {
    return new HashSet<>(Arrays.asList(codes).subList(passing, codes.length));
  }

  @Test
  public void baseDataNumberStartsWithALetter() {
    DynamicObject[] codes = Example.codes("A_1", "1A", "A-1", "", null);
    assertEquals(after(1, codes), new BaseDataSaveNumberValidator().run("epbs_basedata", codes).keySet());
  }

  @Test
  public void numberStartsWithALetterOrDigitAndHasNoDoubleDot() {
    DynamicObject[] codes = Example.codes("a.b-1", "9x_y", "a..b", ".a", "a b", "", null);
    assertEquals(after(2, codes), new BaseSaveValidator().run("epbs_basedata", codes).keySet());
  }
}
