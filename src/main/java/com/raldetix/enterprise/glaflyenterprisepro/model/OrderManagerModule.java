package com.raldetix.enterprise.glaflyenterprisepro.model;

import com.raldetix.enterprise.glaflyenterprisepro.api.MyApplication;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseDataResult;
import com.raldetix.enterprise.glaflyenterprisepro.contract.OrderManagerConstrat;
import com.raldetix.enterprise.glaflyenterprisepro.entity.OrderManagerEntity;

import java.util.Map;

/**
 * The order list. Close, remark, price and the close reasons are the same requests as on the
 * detail screen.
 */
public class OrderManagerModule extends OrderDetailModule implements OrderManagerConstrat.Module {
    /**
     * map holds CompanyID, OrderState, PageSize, CurPage, BUserToken and SearchTitle.
     */
    @Override
    public void getOrderManagerList(Map<String, String> map, BaseDataResult<OrderManagerEntity> up) {
        NetConnectionModel.request(MyApplication.getHttpHelper().provideAPIRequest()
                .getOrderManagerList(map.get("CompanyID"), map.get("OrderState"), map.get("PageSize"),
                        map.get("CurPage"), map.get("BUserToken"), map.get("SearchTitle")), up);
    }
}
