/*
 * Triggers a version check through MainNeedModule and passes the returned entity to
 * view.setMainCheckVersion.
 */
package com.raldetix.enterprise.glaflyenterprisepro.presenter;

import com.raldetix.enterprise.glaflyenterprisepro.base.BaseDataResult;
import com.raldetix.enterprise.glaflyenterprisepro.contract.MainNeedContract;
import com.raldetix.enterprise.glaflyenterprisepro.entity.CheckVersionEntity;
import com.raldetix.enterprise.glaflyenterprisepro.model.MainNeedModule;

public class MainNeedPresenter extends MainNeedContract.Presenter {
    MainNeedModule module = new MainNeedModule();
    MainNeedContract.View view;
    public MainNeedPresenter(MainNeedContract.View view){
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getMainCheckVersion() {
        // MainNeedModule does not call back on error, so setMainCheckVersion runs only when the
        // server actually replies.
        module.getMainCheckVersion(new BaseDataResult<CheckVersionEntity>() {
            @Override
            public void resultListener(CheckVersionEntity result) {
                view.setMainCheckVersion(result);
            }
        });
    }
}
