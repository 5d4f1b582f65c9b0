/*
 * Presenter that forwards fight detail requests from a view to FightDetailModule and returns each
 * reply to the matching view method. Each of the three calls passes its map on unchanged and makes
 * one module request. String replies are handed over raw, with no parsing here.
 */
package com.raldetix.enterprise.glaflyenterprisepro.presenter;

import com.raldetix.enterprise.glaflyenterprisepro.base.BaseDataResult;
import com.raldetix.enterprise.glaflyenterprisepro.contract.FightDetailConstrat;
import com.raldetix.enterprise.glaflyenterprisepro.entity.FightDetailEntity;
import com.raldetix.enterprise.glaflyenterprisepro.model.FightDetailModule;

import java.util.Map;

public class FightDetailPresenter extends FightDetailConstrat.Presenter{
    /**
     * One module per presenter, created together with it.
     */
    FightDetailModule module = new FightDetailModule();
    /**
     * Set once in the constructor and called for every reply with no null or lifecycle check, so
     * it must stay usable while a request is in flight.
     */
    FightDetailConstrat.FightDetailView view;
    public FightDetailPresenter(FightDetailConstrat.FightDetailView view){
        this.view = view;
    }
    /**
     * No start-up work; requests begin only when a get or action method is called.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void getFightDetail(Map<String, String> map) {
        module.getFightDetail(map, new BaseDataResult<FightDetailEntity>() {
            @Override
            public void resultListener(FightDetailEntity result) {
                view.setFightDetailResult(result);
            }
        });
    }

    @Override
    public void cancelFight(Map<String, String> map) {
        // The cancel reply string goes to view.cancelFight as is, and the view decides whether it
        // succeeded.
        module.cancelFight(map, new BaseDataResult<String>() {
            @Override
            public void resultListener(String result) {
                view.cancelFight(result);
            }
        });
    }

    @Override
    public void confirmFight(Map<String, String> map) {
        module.confirmFight(map, new BaseDataResult<String>() {
            @Override
            public void resultListener(String result) {
                view.confirmFight(result);
            }
        });
    }
}
