/*
 * Presenter for an order detail screen that relays six requests to OrderDetailModule: load the
 * detail, verify, fetch close reasons, close, mark and update the price. Each reply arrives as a
 * string and goes, unparsed, to the view method paired with its request. The detail and
 * verification calls take Map<String, Object>, while the close, mark and price calls take
 * Map<String, String>; each map is passed on unchanged.
 */
package com.raldetix.enterprise.glaflyenterprisepro.presenter;

import com.raldetix.enterprise.glaflyenterprisepro.base.BaseDataResult;
import com.raldetix.enterprise.glaflyenterprisepro.contract.OrderDetailConstrat;
import com.raldetix.enterprise.glaflyenterprisepro.model.OrderDetailModule;

import java.util.Map;

public class OrderDetailPresenter extends OrderDetailConstrat.Presenter {
    OrderDetailModule module = new OrderDetailModule();
    /**
     * Set once in the constructor and used by all six callbacks without a null check.
     */
    OrderDetailConstrat.OrderDetailView view;

    public OrderDetailPresenter(OrderDetailConstrat.OrderDetailView view) {
        this.view = view;
    }

    /**
     * No start-up work; nothing is requested until a method below is called.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void getOrderDetail(Map<String, Object> map) {
        // Takes an Object-valued map, unlike the close, mark and price calls, which take String
        // values.
        module.getOrderDetail(map, new BaseDataResult<String>() {
            @Override
            public void resultListener(String result) {
                view.setOrderDetailResult(result);
            }
        });
    }

    @Override
    public void verification(Map<String, Object> map) {
        module.verification(map, new BaseDataResult<String>() {
            @Override
            public void resultListener(String result) {
                view.setVerificationResult(result);
            }
        });
    }

    @Override
    public void getCloseOrderReason() {
        // Takes no arguments; the reason list comes back through view.getCloseOrderReason, which
        // receives the reply string as its argument.
        module.getCloseOrderReason(new BaseDataResult<String>() {
            @Override
            public void resultListener(String result) {
                view.getCloseOrderReason(result);
            }
        });
    }

    @Override
    public void getCloseOrderResult(Map<String, String> map) {
        // The map is forwarded untouched, like the mark and price calls below, and the raw reply
        // goes back to the view.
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
