/*
 * Order detail contract with six operations, each present on the presenter, module and view. The
 * presenter takes the request, the module carries it out and hands a raw string to a
 * BaseDataResult callback, and the view receives that string.
 */
package com.raldetix.enterprise.glaflyenterprisepro.contract;

import com.raldetix.enterprise.glaflyenterprisepro.base.BaseDataResult;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseModel;
import com.raldetix.enterprise.glaflyenterprisepro.base.BasePresenter;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseView;

import java.util.Map;

public interface OrderDetailConstrat {

    interface OrderDetailView extends BaseView{
        void setOrderDetailResult(String result);
        void setVerificationResult(String result);
        void setCloseOrderResult(String result);
        void setOrderMarkResult(String result);
        void setUpdatePriceResult(String result);
        /**
         * Despite the get prefix, this is a view receiver like the setters above, and it is given
         * the close order reasons string.
         */
        void getCloseOrderReason(String result);

    }

    interface Module extends BaseModel {
        /**
         * Detail and verification take a map of Object values, the other calls take a map of
         * strings, and the close order reasons call takes no input.
         */
        void getOrderDetail(Map<String,Object> userMap, BaseDataResult<String> listener);
        void verification(Map<String,Object> userMap, BaseDataResult<String> listener);
        void getCloseOrderResult(Map<String,String> userMap, BaseDataResult<String> listener);
        void getCloseOrderReason(BaseDataResult<String> listener);
        void getOrderMarkResult(Map<String,String> userMap, BaseDataResult<String> listener);
        void getUpdatePriceResult(Map<String,String> userMap, BaseDataResult<String> listener);
    }

    abstract class Presenter extends BasePresenter {
        public abstract void getOrderDetail(Map<String,Object> userMap);
        public abstract void verification(Map<String,Object> userMap);
        public abstract void getCloseOrderResult(Map<String,String> userMap);
        public abstract void getCloseOrderReason();
        public abstract void getOrderMarkResult(Map<String,String> userMap);
        public abstract void getUpdatePriceResult(Map<String,String> userMap);
    }
}
