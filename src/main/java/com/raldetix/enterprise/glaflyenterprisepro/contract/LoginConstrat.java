/*
 * Login contract. The presenter and the module both take the account and password as plain
 * strings, the module answers through a string callback, and the view receives that string through
 * setLoginResult.
 */
package com.raldetix.enterprise.glaflyenterprisepro.contract;

import com.raldetix.enterprise.glaflyenterprisepro.base.BaseDataResult;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseModel;
import com.raldetix.enterprise.glaflyenterprisepro.base.BasePresenter;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseView;

public interface LoginConstrat {

    interface LoginView extends BaseView {
        void setLoginResult(String result);
    }

    interface Module extends BaseModel {
        void login(String userAccount, String userPwd, BaseDataResult<String> listener);
    }

    abstract class Presenter extends BasePresenter {
        public abstract void login(String userAccount, String userPwd);
    }
}
