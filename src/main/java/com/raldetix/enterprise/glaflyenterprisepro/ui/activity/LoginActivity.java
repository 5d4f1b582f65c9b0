/*
 * Login screen. A tap on the login button reads and trims the account and password, hashes their
 * concatenation, and hands both to LoginPresenter, which calls back setLoginResult with the raw
 * JSON response. On status 200, the first item's company id and token and the whole response are
 * saved to shared preferences. A push registration report is then sent and MainActivity replaces
 * this screen. The loading view is shown when a login attempt starts and hidden on validation
 * failure or once the result arrives.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.raldetix.enterprise.glaflyenterprisepro.MainActivity;
import com.raldetix.enterprise.glaflyenterprisepro.R;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseActivity;
import com.raldetix.enterprise.glaflyenterprisepro.contract.LoginConstrat;
import com.raldetix.enterprise.glaflyenterprisepro.entity.LoginEntity;
import com.raldetix.enterprise.glaflyenterprisepro.model.NetConnectionModel;
import com.raldetix.enterprise.glaflyenterprisepro.presenter.LoginPresenter;
import com.raldetix.enterprise.glaflyenterprisepro.utils.AppMethodUtils;
import com.raldetix.enterprise.glaflyenterprisepro.utils.MD5;
import com.raldetix.enterprise.glaflyenterprisepro.utils.SharedPreferencesUtil;
import com.raldetix.enterprise.glaflyenterprisepro.utils.topstatus.UIUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity implements View.OnClickListener,LoginConstrat.LoginView {

    @Bind(R.id.view_loading) View view_loading;
    @Bind(R.id.et_account)EditText et_account;
    @Bind(R.id.et_password)EditText et_password;
    @Bind(R.id.tv_login)TextView tv_login;
    /**
     * Created in onCreate with this activity as its LoginView, so it exists before the login
     * button can be tapped.
     */
    LoginPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppMethodUtils.setStatusBarColor(instance,0);
        presenter=new LoginPresenter(this);
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }
    @OnClick({R.id.tv_login})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case  R.id.tv_login:
                // Shown before validation so the user gets feedback at once; the path that does
                // not reach the presenter hides it again.
                view_loading.setVisibility(View.VISIBLE);
                String account=et_account.getText().toString().trim();
                String password=et_password.getText().toString().trim();
                // Both values must be non-empty after trimming; for example, an account of "  "
                // trims to empty and shows the validation toast instead of sending a request.
                if(!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
                    //账号与密码拼接后做MD5
                    String md5password=MD5.encode(account+password);
                    presenter.login(account,md5password);
                }else{
                    view_loading.setVisibility(View.GONE);
                    UIUtils.showToast(UIUtils.getString(R.string.login_click_validate));
                }
                break;
        }
    }

    @Override
    public void setLoginResult(String data) {
        Gson gson=new Gson();
        LoginEntity entity=gson.fromJson(data,LoginEntity.class);
        // Only status 200 counts as success, and the first entry of items is read as the logged-in
        // company, so a success response is expected to carry at least one item.
        if(entity.getStatus() == 200) {//登录成功
            SharedPreferencesUtil.put("companyId", entity.getItems().get(0).getCompany_id() + "");
            SharedPreferencesUtil.put("companyToken", entity.getItems().get(0).getCompanyUserToken());
            // The full JSON is kept so MineActivity can parse it again later for the company name
            // and logo.
            SharedPreferencesUtil.put("loginSuccess",data);
            //修改极光推送手机设备手机ID
            Map<String,Object> map=new HashMap<>();
            map.put("CompanyID",entity.getItems().get(0).getCompany_id());
            map.put("YNLogin","Yes");
            // The registration id is sent prefixed with "Yes", matching YNLogin; the logout path
            // in MineActivity sends the same fields with "Noo".
            map.put("CompanyAppMessageTZ_id","Yes"+JPushInterface.getRegistrationID(instance));
            NetConnectionModel.getOrderDetail(map);
            intent=new Intent(instance,MainActivity.class);
            startActivity(intent);
            // finish removes the login screen, so going back from MainActivity does not return
            // here.
            finish();
            UIUtils.showToast("登录成功");
        }else{
            UIUtils.showToast("登录失败");
        }
        // Runs after both branches, so the loading view is hidden whatever the outcome.
        view_loading.setVisibility(View.GONE);
    }
}
