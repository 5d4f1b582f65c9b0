/*
 * Order list contract. The list comes back as an OrderManagerEntity, while closing, marking, price
 * updates and close reasons come back as raw strings. Each operation appears on the presenter,
 * module and view, and the module reports through a BaseDataResult callback.
 */
package com.raldetix.enterprise.glaflyenterprisepro.contract;

import com.raldetix.enterprise.glaflyenterprisepro.base.BaseDataResult;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseModel;
import com.raldetix.enterprise.glaflyenterprisepro.base.BasePresenter;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseView;
import com.raldetix.enterprise.glaflyenterprisepro.entity.OrderManagerEntity;

import java.util.Map;

public interface OrderManagerConstrat {

    interface OrderManagerView extends BaseView{
        void setOrderManagerList(OrderManagerEntity result);
        void setCloseOrderResult(String result);
        void setOrderMarkResult(String result);
        void setUpdatePriceResult(String result);
        /**
         * This is a receiver on the view side, given the close reasons string, even though its
         * name starts with get.
         */
        void getCloseOrderReason(String result);
    }

    interface Module extends BaseModel {
        void getOrderManagerList(Map<String,String> userMap, BaseDataResult<OrderManagerEntity> listener);
        void getCloseOrderResult(Map<String,String> userMap, BaseDataResult<String> listener);
        /**
         * Close reasons is the only call here with no input map; the rest take a map of strings.
         */
        void getCloseOrderReason(BaseDataResult<String> listener);
        void getOrderMarkResult(Map<String,String> userMap, BaseDataResult<String> listener);
        void getUpdatePriceResult(Map<String,String> userMap, BaseDataResult<String> listener);
    }

    abstract class Presenter extends BasePresenter {
        public abstract void getOrderManagerList(Map<String,String> userMap);
        public abstract void getCloseOrderResult(Map<String,String> userMap);
        public abstract void getCloseOrderReason();
        public abstract void getOrderMarkResult(Map<String,String> userMap);
        public abstract void getUpdatePriceResult(Map<String,String> userMap);
    }


}
