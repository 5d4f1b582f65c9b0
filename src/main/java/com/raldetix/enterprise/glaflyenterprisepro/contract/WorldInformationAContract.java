/*
 * Contract for loading world information types. Nothing is passed in, the model reports a
 * WorldInformationTypeEntity through its callback, and the view receives it in setTypeResult.
 */
package com.raldetix.enterprise.glaflyenterprisepro.contract;

import com.raldetix.enterprise.glaflyenterprisepro.base.BaseDataResult;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseModel;
import com.raldetix.enterprise.glaflyenterprisepro.base.BasePresenter;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseView;
import com.raldetix.enterprise.glaflyenterprisepro.entity.WorldInformationTypeEntity;

public interface WorldInformationAContract {

    interface View extends BaseView {
        void setTypeResult(WorldInformationTypeEntity result);

    }

    /**
     * Matches getTypeResult on the presenter and adds only the callback.
     */
    interface Model extends BaseModel {
        void getTypeResult(BaseDataResult<WorldInformationTypeEntity> listener);

    }

    abstract class Presenter extends BasePresenter {
        public abstract void getTypeResult();

    }
}
