package com.raldetix.enterprise.glaflyenterprisepro.model;

import com.raldetix.enterprise.glaflyenterprisepro.api.MyApplication;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseDataResult;
import com.raldetix.enterprise.glaflyenterprisepro.contract.OrderDetailConstrat;
import com.raldetix.enterprise.glaflyenterprisepro.utils.http.APIRequest;

import java.util.Map;

/**
 * One order's requests. Detail and verification post their maps as JSON; close, remark and price
 * send the map's values as query parameters. Every answer reaches the caller as text.
 */
public class OrderDetailModule implements OrderDetailConstrat.Module {

    private APIRequest api() {
        return MyApplication.getHttpHelper().provideAPIRequest();
    }

    @Override
    public void getOrderDetail(Map<String, Object> map, BaseDataResult<String> up) {
        NetConnectionModel.requestText(api().getOrderDetail(NetConnectionModel.jsonBody(map)), up);
    }

    @Override
    public void verification(Map<String, Object> map, BaseDataResult<String> up) {
        NetConnectionModel.requestText(api().verification(NetConnectionModel.jsonBody(map)), up);
    }

    /**
     * map holds OrderID, CloseReason and BUserToken.
     */
    @Override
    public void getCloseOrderResult(Map<String, String> map, BaseDataResult<String> up) {
        NetConnectionModel.requestText(api().closeOrder(map.get("OrderID"), map.get("CloseReason"), map.get("BUserToken")), up);
    }

    /**
     * The answer is a JSON array of ReasonEntity.
     */
    @Override
    public void getCloseOrderReason(BaseDataResult<String> up) {
        NetConnectionModel.requestText(api().getCloseOrderReason("CloseOrder"), up);
    }

    /**
     * map holds OrderID, Remark, RemarkIsSupplier ("1" or "0") and BUserToken.
     */
    @Override
    public void getOrderMarkResult(Map<String, String> map, BaseDataResult<String> up) {
        NetConnectionModel.requestText(api().orderMark(map.get("OrderID"), map.get("Remark"), map.get("RemarkIsSupplier"), map.get("BUserToken")), up);
    }

    /**
     * map holds OrderID, NewPrice and BUserToken.
     */
    @Override
    public void getUpdatePriceResult(Map<String, String> map, BaseDataResult<String> up) {
        NetConnectionModel.requestText(api().updatePrice(map.get("OrderID"), map.get("NewPrice"), map.get("BUserToken")), up);
    }
}
