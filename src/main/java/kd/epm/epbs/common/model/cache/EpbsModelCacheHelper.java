package kd.epm.epbs.common.model.cache;

public class EpbsModelCacheHelper {
    /** Built anew from the stored records on every call, so it never outlives a delete. */
    public static EpbsModelCache get(long modelId) {
        return new EpbsModelCache(modelId);
    }
}
