/*
 * Declares the three sides of the fight detail screen. The presenter takes a parameter map, the
 * module does the same work and reports through a BaseDataResult callback, and the view receives
 * each result. Loading the detail yields a FightDetailEntity, while confirming and cancelling
 * yield plain strings.
 */
package com.raldetix.enterprise.glaflyenterprisepro.contract;

import com.raldetix.enterprise.glaflyenterprisepro.base.BaseDataResult;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseModel;
import com.raldetix.enterprise.glaflyenterprisepro.base.BasePresenter;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseView;
import com.raldetix.enterprise.glaflyenterprisepro.entity.FightDetailEntity;

import java.util.Map;

public interface FightDetailConstrat {

    interface FightDetailView extends BaseView{
        void setFightDetailResult(FightDetailEntity result);
        void confirmFight(String result);
        void cancelFight(String result);
    }

    /**
     * Each module method matches a presenter method of the same name and adds the callback, whose
     * type matches the view method for that result.
     */
    interface Module extends BaseModel {
        void getFightDetail(Map<String,String> userMap, BaseDataResult<FightDetailEntity> listener);
        void confirmFight(Map<String,String> userMap, BaseDataResult<String> listener);
        void cancelFight(Map<String,String> userMap, BaseDataResult<String> listener);
    }

    abstract class Presenter extends BasePresenter{
        public abstract void getFightDetail(Map<String,String> userMap);
        public abstract void confirmFight(Map<String,String> userMap);
        public abstract void cancelFight(Map<String,String> userMap);
    }
}
