/*
 * Version check contract for the main screen. None of its calls take input: the presenter starts
 * the check, the model reports a CheckVersionEntity to its callback, and the view receives it in
 * setMainCheckVersion.
 */
package com.raldetix.enterprise.glaflyenterprisepro.contract;

import com.raldetix.enterprise.glaflyenterprisepro.base.BaseDataResult;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseModel;
import com.raldetix.enterprise.glaflyenterprisepro.base.BasePresenter;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseView;
import com.raldetix.enterprise.glaflyenterprisepro.entity.CheckVersionEntity;

public interface MainNeedContract {
    interface Model extends BaseModel {
        void getMainCheckVersion(BaseDataResult<CheckVersionEntity> listener);
    }

    interface View extends BaseView {
        void setMainCheckVersion(CheckVersionEntity checkVersionEntity);
    }

    abstract class Presenter extends BasePresenter {
        public abstract void getMainCheckVersion();
    }
}
