/*
 * Cascades a model delete once the operation's transaction ends. The deleted records' primary keys
 * are gathered first. For each model, its permissions, dimensions with their member rows,
 * structure views, property definitions and property values are removed. Then business domains,
 * dimension-model links, the model rows and model data permissions are removed for all ids at
 * once. The delete validator is registered before execution, and the protected overload taking an
 * id list does the actual work, so it can also be called with ids directly.
 */
package kd.epm.epbs.opplugin.bd.model;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DataEntityBase;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.plugin.AbstractOperationServicePlugIn;
import kd.bos.entity.plugin.AddValidatorsEventArgs;
import kd.bos.entity.plugin.args.BeforeOperationArgs;
import kd.bos.entity.plugin.args.EndOperationTransactionArgs;
import kd.bos.exception.KDBizException;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.operation.DeleteServiceHelper;
import kd.epm.epbs.business.permission.model.ModelPermHelper;
import kd.epm.epbs.business.permission.util.AuthSetUtils;
import kd.epm.epbs.common.model.bean.DimTypeBean;
import kd.epm.epbs.common.model.cache.EpbsModelCache;
import kd.epm.epbs.common.model.cache.EpbsModelCacheHelper;
import kd.epm.epbs.common.util.IDUtils;
import kd.epm.epbs.opplugin.bd.model.validator.ModelDeleteValidator;

public class ModelDeleteOp extends AbstractOperationServicePlugIn {
    @Override
    public void onAddValidators(AddValidatorsEventArgs e) {
        super.onAddValidators(e);
        e.addValidator(new ModelDeleteValidator());
    }

    @Override
    public void beforeExecuteOperationTransaction(BeforeOperationArgs e) {
        super.beforeExecuteOperationTransaction(e);
    }

    @Override
    public void endOperationTransaction(EndOperationTransactionArgs e) {

        super.endOperationTransaction(e);

        DynamicObject[] dataEntities = e.getDataEntities();

        // Nothing was deleted, so there are no model ids to cascade from.
        if (dataEntities == null || dataEntities.length <= 0) {
            return;
        }

        List<Object> ids = Arrays.stream(dataEntities)
                        .map(DataEntityBase::getPkValue)
                        .collect(Collectors.toList());

        endOperationTransaction(ids);
    }

    protected void endOperationTransaction(List<Object> ids) {
        // An empty list skips everything, which also keeps ids.get(0) below from failing.
        if(!ids.isEmpty()){
            // The cache of the first id supplies the entity metadata used for every model in the list.
            EpbsModelCache modelCache = EpbsModelCacheHelper.get(Long.parseLong(ids.get(0).toString()));

            for(Object id : ids) {
                // Each model's own cache supplies its source app number and the dimension type of
                // each of its dimensions.
                EpbsModelCache cache = EpbsModelCacheHelper.get(IDUtils.toLong(id));
                // 删除模型权限
                AuthSetUtils.deleteModelPerm(cache.getModel().getSrcAppNum(), IDUtils.toLong(id));

                /************************ 删除维度及其成员 ******************************/
                QFilter filter = new QFilter("model", "=", id);
                // Dimension ids are read before any dimension row is removed, because the member
                // deletes below need them.
                List<Long> idList = QueryServiceHelper.query(modelCache.getMetaDataEntity("epbs_dimension"), "id",
                        new QFilter[] { filter }).stream().map(c -> c.getLong("id")).collect(Collectors.toList());

                if (!idList.isEmpty()) {
                    for(Long dimId : idList) {
                        // A KDBizException from looking up or deleting one dimension's members is
                        // swallowed, so the remaining dimensions and the model-level deletes still
                        // run.
                        try{
                            DimTypeBean dimType = cache.getDimensionById(dimId).getDimType();
                            // Member tree rows are matched by model id, while base member rows are
                            // matched by dimension id.
                            DeleteServiceHelper.delete(dimType.getMemberTreeModel(), filter.toArray());
                            DeleteServiceHelper.delete(dimType.getBaseMemberModel(), new QFilter("dimension", "=", dimId).toArray());
                        }catch (KDBizException ignore) { }
                    }
                    // These four deletes run only when the model has at least one dimension, and
                    // the dimension rows go after their members.
                    DeleteServiceHelper.delete(modelCache.getMetaDataEntity("epbs_dimension"), filter.toArray());
                    DeleteServiceHelper.delete(modelCache.getMetaDataEntity("epbs_struct_view"), filter.toArray());
                    DeleteServiceHelper.delete(modelCache.getMetaDataEntity("epbs_propertydefined"), filter.toArray());
                    DeleteServiceHelper.delete(modelCache.getMetaDataEntity("epbs_membpropval"), filter.toArray());
                }

            }

            // Domains and dimension-model links are removed for all models in one filtered delete
            // each, after the per-model loop.
            DeleteServiceHelper.delete(modelCache.getMetaDataEntity("epbs_businessdomain"), new QFilter("model", "in", ids).toArray());
            DeleteServiceHelper.delete(modelCache.getMetaDataEntity("epbs_dimmodelref"), new QFilter("model", "in", ids).toArray());

            /************************ 删除模型 ******************************/
            QFilter filter = new QFilter("id", "in", ids);
            DeleteServiceHelper.delete(modelCache.getMetaDataEntity("epbs_model"), filter.toArray());

            // 删除模型数据权限
            ModelPermHelper.delete(ids.stream().map(IDUtils::toLong).collect(Collectors.toList()));
        }
    }
}
