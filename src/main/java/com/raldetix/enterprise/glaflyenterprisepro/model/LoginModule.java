package com.raldetix.enterprise.glaflyenterprisepro.model;

import com.raldetix.enterprise.glaflyenterprisepro.api.MyApplication;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseDataResult;
import com.raldetix.enterprise.glaflyenterprisepro.contract.LoginConstrat;

import java.util.HashMap;
import java.util.Map;

/**
 * Posts the account and the password hash as JSON; the answer reaches the caller as text.
 */
public class LoginModule implements LoginConstrat.Module {
    @Override
    public void login(String userAccount, String userPwd, BaseDataResult<String> up) {
        Map<String, String> map = new HashMap<>();
        map.put("UserAccount", userAccount);
        map.put("UserPwd", userPwd);
        NetConnectionModel.requestText(MyApplication.getHttpHelper().provideAPIRequest()
                .login(NetConnectionModel.jsonBody(map)), up);
    }
}
