/*
 * Contract for the fight manager list. The presenter takes a parameter map, the module fetches
 * with it and reports a FightManagerEntity to a BaseDataResult callback, and the view receives
 * that entity through setFightManagerList.
 */
package com.raldetix.enterprise.glaflyenterprisepro.contract;

import com.raldetix.enterprise.glaflyenterprisepro.base.BaseDataResult;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseModel;
import com.raldetix.enterprise.glaflyenterprisepro.base.BasePresenter;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseView;
import com.raldetix.enterprise.glaflyenterprisepro.entity.FightManagerEntity;

import java.util.Map;

public interface FightManagerConstrat {

    interface FightManagerView extends BaseView {
        void setFightManagerList(FightManagerEntity result);
    }

    interface Module extends BaseModel {
        void getFightManagerList(Map<String,String> userMap, BaseDataResult<FightManagerEntity> listener);
    }

    abstract class Presenter extends BasePresenter {
        public abstract void getFightManagerList(Map<String,String> userMap);
    }
}
