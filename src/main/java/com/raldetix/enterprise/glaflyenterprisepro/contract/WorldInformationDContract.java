/*
 * Contract for an information detail screen with five operations: loading the detail, the DianZan
 * call, collection, share and comments. The presenter and model take the same input, the model
 * adds a BaseDataResult callback, and each result reaches a matching view setter. The detail and
 * share results are typed entities; the other three are raw strings.
 */
package com.raldetix.enterprise.glaflyenterprisepro.contract;

import com.raldetix.enterprise.glaflyenterprisepro.base.BaseDataResult;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseModel;
import com.raldetix.enterprise.glaflyenterprisepro.base.BasePresenter;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseView;
import com.raldetix.enterprise.glaflyenterprisepro.entity.ShareEntity;
import com.raldetix.enterprise.glaflyenterprisepro.entity.WorldInformationDetailEntity;

import java.util.Map;

public interface WorldInformationDContract {

    interface View extends BaseView {
        void setInformationDResult(WorldInformationDetailEntity result);
        void setDianZanResult(String result);
        void setCollectionResult(String result);
        void setShareResult(ShareEntity result);
        void setCommonResult(String result);

    }

    interface Model extends BaseModel {
        void getInformationDResult(Map<String, String> userMap, BaseDataResult<WorldInformationDetailEntity> listener);
        void getDianZanResult(Map<String, String> userMap, BaseDataResult<String> listener);
        void getCollectionResult(Map<String, String> userMap, BaseDataResult<String> listener);
        /**
         * Sharing takes a single string instead of a map; the presenter names this string shareId.
         */
        void getShareResult(String userMap, BaseDataResult<ShareEntity> listener);
        void getCommonResult(Map<String, String> userMap, BaseDataResult<String> listener);

    }

    abstract class Presenter extends BasePresenter {
        public abstract void getInformationDResult(Map<String, String> userMap);
        public abstract void getDianZanResult(Map<String, String> userMap);
        public abstract void getCollectionResult(Map<String, String> userMap);
        public abstract void getShareResult(String shareId);
        public abstract void getCommonResult(Map<String, String> userMap);
    }
}
