/*
 * Requests the information type list through WorldInformationAModule and gives the resulting
 * entity to view.setTypeResult.
 */
package com.raldetix.enterprise.glaflyenterprisepro.presenter;

import com.raldetix.enterprise.glaflyenterprisepro.base.BaseDataResult;
import com.raldetix.enterprise.glaflyenterprisepro.contract.WorldInformationAContract;
import com.raldetix.enterprise.glaflyenterprisepro.entity.WorldInformationTypeEntity;
import com.raldetix.enterprise.glaflyenterprisepro.model.WorldInformationAModule;

public class WorldInformationAPresenter extends WorldInformationAContract.Presenter {
    WorldInformationAModule module = new WorldInformationAModule();
    WorldInformationAContract.View view;
    public WorldInformationAPresenter(WorldInformationAContract.View view){
        this.view = view;
    }
    @Override
    public void onStart() {

    }

    @Override
    public void getTypeResult() {
        // The module calls back on both success and failure, the latter with a new entity, so
        // setTypeResult always runs, on the main thread.
        module.getTypeResult(new BaseDataResult<WorldInformationTypeEntity>() {
            @Override
            public void resultListener(WorldInformationTypeEntity result) {
                view.setTypeResult(result);
            }
        });
    }
}
