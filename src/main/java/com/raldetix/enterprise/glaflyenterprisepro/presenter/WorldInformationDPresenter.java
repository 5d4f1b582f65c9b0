/*
 * Presenter for an information detail screen that forwards five requests to
 * WorldInformationDModule: load the detail, fetch share data by id, and three map-based actions
 * named common, collection and dianzan. Detail and share replies come back as entities, and the
 * three actions come back as raw strings. Each reply is passed unchanged to the view setter that
 * matches its request.
 */
package com.raldetix.enterprise.glaflyenterprisepro.presenter;

import com.raldetix.enterprise.glaflyenterprisepro.base.BaseDataResult;
import com.raldetix.enterprise.glaflyenterprisepro.contract.WorldInformationDContract;
import com.raldetix.enterprise.glaflyenterprisepro.entity.ShareEntity;
import com.raldetix.enterprise.glaflyenterprisepro.entity.WorldInformationDetailEntity;
import com.raldetix.enterprise.glaflyenterprisepro.model.WorldInformationDModule;

import java.util.Map;

public class WorldInformationDPresenter extends WorldInformationDContract.Presenter {
    WorldInformationDModule module = new WorldInformationDModule();
    /**
     * Set once in the constructor and called by every callback, so it must remain usable while
     * requests are pending.
     */
    WorldInformationDContract.View view;

    public WorldInformationDPresenter(WorldInformationDContract.View view) {
        this.view = view;
    }

    /**
     * No start-up work; each request starts only when its method is called.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void getInformationDResult(Map<String, String> map) {
        module.getInformationDResult(map, new BaseDataResult<WorldInformationDetailEntity>() {
            @Override
            public void resultListener(WorldInformationDetailEntity result) {
                view.setInformationDResult(result);
            }
        });
    }

    @Override
    public void getShareResult(String id) {
        module.getShareResult(id, new BaseDataResult<ShareEntity>() {
            @Override
            public void resultListener(ShareEntity result) {
                view.setShareResult(result);
            }
        });
    }

    @Override
    public void getCommonResult(Map<String, String> map) {
        module.getCommonResult(map, new BaseDataResult<String>() {
            @Override
            public void resultListener(String result) {
                view.setCommonResult(result);
            }
        });
    }

    @Override
    public void getCollectionResult(Map<String, String> map) {
        module.getCollectionResult(map, new BaseDataResult<String>() {
            @Override
            public void resultListener(String result) {
                view.setCollectionResult(result);
            }
        });
    }

    @Override
    public void getDianZanResult(Map<String, String> map) {
        module.getDianZanResult(map, new BaseDataResult<String>() {
            @Override
            public void resultListener(String result) {
                view.setDianZanResult(result);
            }
        });
    }
}
