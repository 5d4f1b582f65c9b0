/*
 * Relays two requests to WorldInformationCModule, loading a page of comments and submitting a new
 * one, and returns each reply to its view method.
 */
package com.raldetix.enterprise.glaflyenterprisepro.presenter;

import com.raldetix.enterprise.glaflyenterprisepro.base.BaseDataResult;
import com.raldetix.enterprise.glaflyenterprisepro.contract.WorldInformationCContract;
import com.raldetix.enterprise.glaflyenterprisepro.entity.WorldInformationCommonEntity;
import com.raldetix.enterprise.glaflyenterprisepro.model.WorldInformationCModule;

import java.util.Map;

public class WorldInformationCPresenter extends WorldInformationCContract.Presenter {
    /**
     * Created with the presenter and shared by both requests.
     */
    WorldInformationCModule module = new WorldInformationCModule();
    WorldInformationCContract.View view;

    public WorldInformationCPresenter(WorldInformationCContract.View view) {
        this.view = view;
    }

    /**
     * No start-up work; nothing loads until a request method is called.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void getInformationCommonResult(Map<String, String> map) {
        module.getInformationCommonResult(map, new BaseDataResult<WorldInformationCommonEntity>() {
            @Override
            public void resultListener(WorldInformationCommonEntity result) {
                view.setInformationCommonResult(result);
            }
        });
    }

    @Override
    public void getSubmitResult(Map<String, String> map) {
        module.getSubmitResult(map, new BaseDataResult<String>() {
            @Override
            public void resultListener(String result) {
                view.setSubmitResult(result);
            }
        });
    }
}
