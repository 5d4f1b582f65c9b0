/*
 * Loads a page of the information list and the banner data through WorldInformationFModule, and
 * hands each entity to its view setter. The two requests are independent and nothing here orders
 * them, so either reply may reach the view first.
 */
package com.raldetix.enterprise.glaflyenterprisepro.presenter;

import com.raldetix.enterprise.glaflyenterprisepro.base.BaseDataResult;
import com.raldetix.enterprise.glaflyenterprisepro.contract.WorldInformationFContract;
import com.raldetix.enterprise.glaflyenterprisepro.entity.BannerEntity;
import com.raldetix.enterprise.glaflyenterprisepro.entity.WorldInformationEntity;
import com.raldetix.enterprise.glaflyenterprisepro.model.WorldInformationFModule;

import java.util.Map;

public class WorldInformationFPresenter extends WorldInformationFContract.Presenter {
    WorldInformationFModule module = new WorldInformationFModule();
    /**
     * Set once in the constructor and used by both callbacks without a null check.
     */
    WorldInformationFContract.View view;

    public WorldInformationFPresenter(WorldInformationFContract.View view) {
        this.view = view;
    }

    /**
     * No start-up work; the caller must start each load.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void getInformationResult(Map<String, String> map) {
        module.getInformationResult(map, new BaseDataResult<WorldInformationEntity>() {
            @Override
            public void resultListener(WorldInformationEntity result) {
                view.setInformationResult(result);
            }
        });
    }

    @Override
    public void getBannerResult() {
        module.getBannerResult(new BaseDataResult<BannerEntity>() {
            @Override
            public void resultListener(BannerEntity result) {
                view.setBannerResult(result);
            }
        });
    }
}
