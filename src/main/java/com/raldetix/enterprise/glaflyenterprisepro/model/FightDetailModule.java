/*
 * Sends the three group-buy calls through the shared APIRequest. Each method takes CompanyID and
 * PintuanRecordID out of the map and passes them as separate arguments, then hands the call to
 * NetConnectionModel. The detail comes back typed as FightDetailEntity; confirm and cancel come
 * back as text.
 */
package com.raldetix.enterprise.glaflyenterprisepro.model;

import com.raldetix.enterprise.glaflyenterprisepro.api.MyApplication;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseDataResult;
import com.raldetix.enterprise.glaflyenterprisepro.contract.FightDetailConstrat;
import com.raldetix.enterprise.glaflyenterprisepro.entity.FightDetailEntity;
import com.raldetix.enterprise.glaflyenterprisepro.utils.http.APIRequest;

import java.util.Map;

/**
 * One group buy: its detail, confirm and cancel. Each map holds CompanyID and PintuanRecordID.
 */
public class FightDetailModule implements FightDetailConstrat.Module {

    /**
     * Looked up on each call; MyApplication builds the helper once, on first use.
     */
    private APIRequest api() {
        return MyApplication.getHttpHelper().provideAPIRequest();
    }

    @Override
    public void getFightDetail(Map<String, String> map, BaseDataResult<FightDetailEntity> up) {
        // A missing key becomes a null argument, and any other keys in the map are ignored.
        NetConnectionModel.request(api().getFightDetail(map.get("CompanyID"), map.get("PintuanRecordID")), up);
    }

    @Override
    public void confirmFight(Map<String, String> map, BaseDataResult<String> up) {
        // NetConnectionModel drops errors, so up is not called when the request fails.
        NetConnectionModel.requestText(api().confirmFight(map.get("CompanyID"), map.get("PintuanRecordID")), up);
    }

    @Override
    public void cancelFight(Map<String, String> map, BaseDataResult<String> up) {
        NetConnectionModel.requestText(api().cancelFight(map.get("CompanyID"), map.get("PintuanRecordID")), up);
    }
}
