/*
 * Presenter for an order list screen. It loads a page of orders as an OrderManagerEntity and
 * relays the close-reason, close, mark and update-price actions to OrderManagerModule. Each
 * request makes one module call with its map unchanged, and each reply goes to the view method
 * that matches it. The four order actions return raw strings, which the view must interpret.
 */
package com.raldetix.enterprise.glaflyenterprisepro.presenter;

import com.raldetix.enterprise.glaflyenterprisepro.base.BaseDataResult;
import com.raldetix.enterprise.glaflyenterprisepro.contract.OrderManagerConstrat;
import com.raldetix.enterprise.glaflyenterprisepro.entity.OrderManagerEntity;
import com.raldetix.enterprise.glaflyenterprisepro.model.OrderManagerModule;

import java.util.Map;

public class OrderManagerPresenter extends OrderManagerConstrat.Presenter{
    OrderManagerModule module = new OrderManagerModule();
    /**
     * Set once in the constructor and called for every reply, so it must outlive any request in
     * flight.
     */
    OrderManagerConstrat.OrderManagerView view;
    public OrderManagerPresenter(OrderManagerConstrat.OrderManagerView view){
        this.view = view;
    }
    /**
     * No start-up work; the list loads only when getOrderManagerList is called.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void getOrderManagerList(Map<String,String> map) {
        // The only call here whose reply is a parsed entity rather than a string.
        module.getOrderManagerList(map, new BaseDataResult<OrderManagerEntity>() {
            @Override
            public void resultListener(OrderManagerEntity result) {
                view.setOrderManagerList(result);
            }
        });
    }

    @Override
    public void getCloseOrderReason() {
        // The reply is delivered through view.getCloseOrderReason, which takes the string as an
        // argument.
        module.getCloseOrderReason(new BaseDataResult<String>() {
            @Override
            public void resultListener(String result) {
                view.getCloseOrderReason(result);
            }
        });
    }

    @Override
    public void getCloseOrderResult(Map<String, String> map) {
        // Close, mark and price updates each pass their map through unchanged and return the raw
        // reply string.
        module.getCloseOrderResult(map, new BaseDataResult<String>() {
            @Override
            public void resultListener(String result) {
                view.setCloseOrderResult(result);
            }
        });
    }

    @Override
    public void getOrderMarkResult(Map<String, String> map) {
        module.getOrderMarkResult(map, new BaseDataResult<String>() {
            @Override
            public void resultListener(String result) {
                view.setOrderMarkResult(result);
            }
        });
    }

    @Override
    public void getUpdatePriceResult(Map<String, String> map) {
        module.getUpdatePriceResult(map, new BaseDataResult<String>() {
            @Override
            public void resultListener(String result) {
                view.setUpdatePriceResult(result);
            }
        });
    }
}
