/*
 * Profile screen that shows the logged-in company's logo and name, taken from the login response
 * saved under loginSuccess, and offers close and logout actions. init parses the saved JSON again;
 * if it is empty or fails to parse, the user is sent to LoginActivity and this screen closes.
 * After confirmation, logout reports the logout for push registration when a company was loaded.
 * It then clears the three saved login keys and starts LoginActivity in a fresh task.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIListener;
import com.raldetix.enterprise.glaflyenterprisepro.R;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseActivity;
import com.raldetix.enterprise.glaflyenterprisepro.entity.LoginEntity;
import com.raldetix.enterprise.glaflyenterprisepro.model.NetConnectionModel;
import com.raldetix.enterprise.glaflyenterprisepro.utils.AppMethodUtils;
import com.raldetix.enterprise.glaflyenterprisepro.utils.GlideCircleTransform;
import com.raldetix.enterprise.glaflyenterprisepro.utils.SharedPreferencesUtil;
import com.raldetix.enterprise.glaflyenterprisepro.utils.topstatus.UIUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class MineActivity extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.iv_finish)ImageView iv_finish;
    @Bind(R.id.tv_title_bar)TextView tv_title_bar;
    @Bind(R.id.iv_exit)ImageView iv_exit;
    @Bind(R.id.iv_company_logo)ImageView iv_company_logo;
    @Bind(R.id.tv_company_name)TextView tv_company_name;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppMethodUtils.setStatusBarColor(instance,1);
        tv_title_bar.setText(UIUtils.getString(R.string.title_bar_mine));
        init();
    }

    /**
     * Set only when the saved response parses with status 200; otherwise it stays null, which the
     * logout handler checks before reporting.
     */
    LoginEntity.ItemsBean item;//公司信息
    private void init() {
        String logins=SharedPreferencesUtil.get("loginSuccess");
        // An empty string is treated the same as absent, and it is the value that logout and the
        // parse-failure path write back.
        if(!TextUtils.isEmpty(logins)) {//判断登录信息是否存在
            try {
                Gson gson = new Gson();
                LoginEntity entity = gson.fromJson(logins, LoginEntity.class);//登录信息
                // A parsed response whose status is not 200 leaves the logo, the name and item
                // unset, but does not redirect to login.
                if(entity.getStatus() == 200) {//登录成功
                     item =entity.getItems().get(0);
                    //设置公司图标
                    // 设置占位图和出问题时的图片
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.mipmap.ic_launcher)
                            .error(R.mipmap.ic_launcher)
                            .transform(new GlideCircleTransform(instance));//圆形
                    // Glide loads the logo asynchronously; the launcher icon shows while loading
                    // and when the path fails, and the image is cropped to a circle.
                    Glide.with(instance).load(item.getCompany_picpath()).apply(options).into(iv_company_logo);
                    tv_company_name.setText(item.getCompany_name());
                }
            }catch (Exception e){
                // Any exception while parsing or reading items, such as an empty items list,
                // clears the stored response, so the next visit takes the else branch instead of
                // failing again.
                SharedPreferencesUtil.put("loginSuccess", "");
                intent=new Intent(instance,LoginActivity.class);
                startActivity(intent);
                finish();
            }
        }else{
            intent=new Intent(instance,LoginActivity.class);
            startActivity(intent);
            finish();
        }
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mine;
    }
    @OnClick({R.id.iv_finish, R.id.iv_exit})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_finish://退出页面
                finish();
                break;
            case R.id.iv_exit://退出登录
                // Only onPositive acts; cancelling leaves the user logged in on this screen.
                DialogUIUtils.showAlert(instance, UIUtils.getString(R.string.dialog_title), UIUtils.getString(R.string.dialog_content_exit), "", "", UIUtils.getString(R.string.dialog_confirm), UIUtils.getString(R.string.dialog_cancel), false, true, true, new DialogUIListener() {
                    @Override
                    public void onPositive() {
                        //修改极光推送手机设备手机ID
                        Map<String,Object> map=new HashMap<>();
                        if (item != null) {//无登录公司时不上报
                            map.put("CompanyID",item.getCompany_id());
                            map.put("YNLogin","Noo");
                            map.put("CompanyAppMessageTZ_id","Noo"+JPushInterface.getRegistrationID(instance));
                            NetConnectionModel.getOrderDetail(map);
                        }

                        // The three keys are blanked, not removed; init treats an empty
                        // loginSuccess as logged out.
                        SharedPreferencesUtil.put("loginSuccess", "");
                        SharedPreferencesUtil.put("companyId", "");
                        SharedPreferencesUtil.put("companyToken", "");
                        intent = new Intent(instance, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);//清空所有 Activity 再开 Activity
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onNegative() {

                    }
                }).setBtnColor(0, R.color.font_gray1, 0).show();
                break;
        }
    }

}
