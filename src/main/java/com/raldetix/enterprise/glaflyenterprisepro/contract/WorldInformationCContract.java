/*
 * Contract for an information item's comments. Loading comments returns a
 * WorldInformationCommonEntity and submitting returns a raw string. The presenter and model take
 * the same map of strings, the model adds a BaseDataResult callback, and the view has one setter
 * for each result.
 */
package com.raldetix.enterprise.glaflyenterprisepro.contract;

import com.raldetix.enterprise.glaflyenterprisepro.base.BaseDataResult;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseModel;
import com.raldetix.enterprise.glaflyenterprisepro.base.BasePresenter;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseView;
import com.raldetix.enterprise.glaflyenterprisepro.entity.WorldInformationCommonEntity;

import java.util.Map;

public interface WorldInformationCContract {

    interface View extends BaseView {
        void setInformationCommonResult(WorldInformationCommonEntity result);
        void setSubmitResult(String result);

    }

    interface Model extends BaseModel {
        void getInformationCommonResult(Map<String, String> userMap, BaseDataResult<WorldInformationCommonEntity> listener);
        /**
         * The submit result reaches the view as an unparsed string.
         */
        void getSubmitResult(Map<String, String> userMap, BaseDataResult<String> listener);

    }

    abstract class Presenter extends BasePresenter {
        public abstract void getInformationCommonResult(Map<String, String> userMap);
        public abstract void getSubmitResult(Map<String, String> userMap);
    }
}
