/*
 * Makes the two reads behind the news list. Both go through NetConnectionModel.request, so results
 * arrive typed on the main thread and failures are dropped. The list call takes typeID and yema
 * from the map; the banner call passes the fixed key "Xwzx".
 */
package com.raldetix.enterprise.glaflyenterprisepro.model;

import com.raldetix.enterprise.glaflyenterprisepro.api.MyApplication;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseDataResult;
import com.raldetix.enterprise.glaflyenterprisepro.contract.WorldInformationFContract;
import com.raldetix.enterprise.glaflyenterprisepro.entity.BannerEntity;
import com.raldetix.enterprise.glaflyenterprisepro.entity.WorldInformationEntity;

import java.util.Map;

/**
 * A news type's pages and the news banner.
 */
public class WorldInformationFModule implements WorldInformationFContract.Model {
    /**
     * map holds typeID and yema (the page, from 0).
     */
    @Override
    public void getInformationResult(Map<String, String> map, BaseDataResult<WorldInformationEntity> up) {
        // Keys other than typeID and yema are ignored; a missing one is passed as null.
        NetConnectionModel.request(MyApplication.getHttpHelper().provideAPIRequest()
                .getWorldInformationList(map.get("typeID"), map.get("yema")), up);
    }

    @Override
    public void getBannerResult(BaseDataResult<BannerEntity> up) {
        // Same module key as the share request in WorldInformationDModule.
        NetConnectionModel.request(MyApplication.getHttpHelper().provideAPIRequest().getBanner("Xwzx"), up);
    }
}
