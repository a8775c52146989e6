package kd.epm.epbs.common.model.cache;

public class EpbsModelCacheHelper {
  /** Read anew, so that no delete leaves it stale. */
  public static EpbsModelCache get(long modelId) {
    return new EpbsModelCache(modelId);
  }
}
