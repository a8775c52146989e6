// Stand-in for the host platform: texts, here as given, with their arguments put in.
package kd.bos.dataentity.resource;

public class ResManager {
  public static String loadKDString(String text, String key, String project, Object... args) {
    return String.format(text, args);
  }
}
