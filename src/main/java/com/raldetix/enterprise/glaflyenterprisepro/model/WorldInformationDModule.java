package com.raldetix.enterprise.glaflyenterprisepro.model;

import com.raldetix.enterprise.glaflyenterprisepro.api.MyApplication;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseDataResult;
import com.raldetix.enterprise.glaflyenterprisepro.contract.WorldInformationDContract;
import com.raldetix.enterprise.glaflyenterprisepro.entity.ShareEntity;
import com.raldetix.enterprise.glaflyenterprisepro.entity.WorldInformationDetailEntity;
import com.raldetix.enterprise.glaflyenterprisepro.utils.http.APIRequest;

import java.util.Map;

/**
 * One news item: detail, like and collect toggles, share data and a new comment.
 */
public class WorldInformationDModule implements WorldInformationDContract.Model {

    private APIRequest api() {
        return MyApplication.getHttpHelper().provideAPIRequest();
    }

    /**
     * map holds fxzxID, userID and DZip (the device id the likes are keyed by).
     */
    @Override
    public void getInformationDResult(Map<String, String> map, BaseDataResult<WorldInformationDetailEntity> up) {
        NetConnectionModel.request(api().getWorldInformationDetail(map.get("fxzxID"), map.get("userID"), map.get("DZip")), up);
    }

    /**
     * map holds xxID and DZid; the server toggles this device's like.
     */
    @Override
    public void getDianZanResult(Map<String, String> map, BaseDataResult<String> up) {
        NetConnectionModel.requestText(api().getDianZan(map.get("xxID"), map.get("DZid"), "1"), up);
    }

    /**
     * map holds xxID and userID; the server toggles this user's collect.
     */
    @Override
    public void getCollectionResult(Map<String, String> map, BaseDataResult<String> up) {
        NetConnectionModel.requestText(api().getCollection(map.get("xxID"), map.get("userID"), "1"), up);
    }

    @Override
    public void getShareResult(String id, BaseDataResult<ShareEntity> up) {
        NetConnectionModel.request(api().getShare("Xwzx", id), up);
    }

    /**
     * The same request as a comment sent from the comment list.
     */
    @Override
    public void getCommonResult(Map<String, String> map, BaseDataResult<String> up) {
        new WorldInformationCModule().getSubmitResult(map, up);
    }
}
