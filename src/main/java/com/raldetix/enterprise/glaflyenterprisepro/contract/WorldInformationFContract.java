/*
 * Contract for the world information list and its banner. The list call takes a map of strings and
 * yields a WorldInformationEntity, while the banner call takes no input and yields a BannerEntity.
 * Model methods add a BaseDataResult callback, and the view has one setter per result.
 */
package com.raldetix.enterprise.glaflyenterprisepro.contract;

import com.raldetix.enterprise.glaflyenterprisepro.base.BaseDataResult;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseModel;
import com.raldetix.enterprise.glaflyenterprisepro.base.BasePresenter;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseView;
import com.raldetix.enterprise.glaflyenterprisepro.entity.BannerEntity;
import com.raldetix.enterprise.glaflyenterprisepro.entity.WorldInformationEntity;

import java.util.Map;

public interface WorldInformationFContract {

    interface View extends BaseView {
        void setInformationResult(WorldInformationEntity result);
        void setBannerResult(BannerEntity result);

    }

    interface Model extends BaseModel {
        void getInformationResult(Map<String, String> userMap, BaseDataResult<WorldInformationEntity> listener);
        void getBannerResult(BaseDataResult<BannerEntity> listener);

    }

    abstract class Presenter extends BasePresenter {
        public abstract void getInformationResult(Map<String, String> userMap);
        public abstract void getBannerResult();
    }
}
