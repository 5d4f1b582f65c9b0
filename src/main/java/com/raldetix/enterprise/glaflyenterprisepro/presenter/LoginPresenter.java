/*
 * Passes an account and password to LoginModule and hands the module's string reply to
 * view.setLoginResult unchanged.
 */
package com.raldetix.enterprise.glaflyenterprisepro.presenter;

import com.raldetix.enterprise.glaflyenterprisepro.base.BaseDataResult;
import com.raldetix.enterprise.glaflyenterprisepro.contract.LoginConstrat;
import com.raldetix.enterprise.glaflyenterprisepro.model.LoginModule;

public class LoginPresenter extends LoginConstrat.Presenter{
    LoginModule module = new LoginModule();
    LoginConstrat.LoginView view;
    public LoginPresenter(LoginConstrat.LoginView view){
        this.view = view;
    }
    @Override
    public void onStart() {

    }

    @Override
    public void login(String account, String password) {
        // The credentials go to the module untouched; this presenter neither checks the inputs nor
        // parses the reply.
        module.login(account, password, new BaseDataResult<String>() {
            @Override
            public void resultListener(String result) {
                view.setLoginResult(result);
            }
        });
    }

}
