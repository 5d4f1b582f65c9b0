/*
 * Connects a fight manager list view to FightManagerModule. A page request goes to the module, and
 * the module's reply goes to view.setFightManagerList, including the empty entity it sends on
 * error.
 */
package com.raldetix.enterprise.glaflyenterprisepro.presenter;

import com.raldetix.enterprise.glaflyenterprisepro.base.BaseDataResult;
import com.raldetix.enterprise.glaflyenterprisepro.contract.FightManagerConstrat;
import com.raldetix.enterprise.glaflyenterprisepro.entity.FightManagerEntity;
import com.raldetix.enterprise.glaflyenterprisepro.model.FightManagerModule;

import java.util.Map;

public class FightManagerPresenter extends FightManagerConstrat.Presenter{
    FightManagerModule module = new FightManagerModule();
    /**
     * Kept for the presenter's lifetime and called for every reply, so it must remain usable until
     * each request ends.
     */
    FightManagerConstrat.FightManagerView view;
    public FightManagerPresenter(FightManagerConstrat.FightManagerView view){
        this.view = view;
    }
    /**
     * No start-up work; the list loads only when getFightManagerList is called.
     */
    @Override
    public void onStart() {

    }

    /**
     * map is passed on unchanged. The module reads CompanyID, PintuanState, PageSize and CurPage.
     */
    @Override
    public void getFightManagerList(Map<String,String> map) {
        module.getFightManagerList(map, new BaseDataResult<FightManagerEntity>() {
            @Override
            public void resultListener(FightManagerEntity result) {
                view.setFightManagerList(result);
            }
        });
    }
}
