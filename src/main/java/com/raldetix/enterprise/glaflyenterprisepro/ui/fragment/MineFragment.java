/*
 * Shows the logged-in company's logo and name, taken from the login response stored in
 * preferences, and offers a logout behind a confirm dialog. init runs once, with the first
 * inflate; if the stored JSON is missing or cannot be read, it sends the user to the login screen
 * and finishes the host activity. The company item kept from that parse lets the logout tell the
 * server which company is leaving. After that the stored login, company id and token are cleared
 * and the login screen opens in a fresh task.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIListener;
import com.raldetix.enterprise.glaflyenterprisepro.R;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseLazyFragment;
import com.raldetix.enterprise.glaflyenterprisepro.entity.LoginEntity;
import com.raldetix.enterprise.glaflyenterprisepro.model.NetConnectionModel;
import com.raldetix.enterprise.glaflyenterprisepro.ui.activity.LoginActivity;
import com.raldetix.enterprise.glaflyenterprisepro.utils.GlideCircleTransform;
import com.raldetix.enterprise.glaflyenterprisepro.utils.SharedPreferencesUtil;
import com.raldetix.enterprise.glaflyenterprisepro.utils.topstatus.UIUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 作用：我的
 */
public class MineFragment extends BaseLazyFragment implements  View.OnClickListener {


        @Bind(R.id.iv_exit)
        ImageView iv_exit;
        @Bind(R.id.iv_finish)
        ImageView iv_finish;
        @Bind(R.id.tv_title_bar)
        TextView tv_title_bar;
        @Bind(R.id.iv_company_logo)
        ImageView iv_company_logo;
        @Bind(R.id.tv_company_name)
        TextView tv_company_name;
        /**
         * Set only from a stored login with status 200; otherwise it stays null and the logout
         * sends no server notice.
         */
        LoginEntity.ItemsBean item;

    @Override
    public void initData() {
    }
    @Override
    public View initView(LayoutInflater inflater) {
        if (view == null){
            view = inflater.inflate(R.layout.activity_mine, null);
            ButterKnife.bind(this,view);
            // Inflated and bound once; later initView calls return the kept view without running
            // init again.
            init();
        }
        return view;
    }
    private void init() {
        iv_finish.setVisibility(View.INVISIBLE);
        tv_title_bar.setText(UIUtils.getString(R.string.title_bar_mine));
        // Stored login response as JSON; TextUtils.isEmpty treats null and empty alike, and both
        // lead to the login screen.
        String loginState = SharedPreferencesUtil.get("loginSuccess");
        if (!TextUtils.isEmpty(loginState)) {
            Gson gson = null;
            try {
                gson = new Gson();
                LoginEntity entity = gson.fromJson(loginState, LoginEntity.class);
                // Any other status leaves the logo and name unset and stays on this screen,
                // without clearing the stored login.
                if (entity.getStatus() == 200) {
                    // An empty or null item list throws here, and the catch below treats that like
                    // unreadable JSON.
                    item = entity.getItems().get(0);
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.mipmap.ic_launcher)
                            .error(R.mipmap.ic_launcher)
                            .transform(new GlideCircleTransform(context));
                    Glide.with(context).load(item.getCompany_picpath()).apply(options).into(iv_company_logo);
                    tv_company_name.setText(item.getCompany_name());
                }
            } catch (Exception e) {
                // Any failure while parsing or reading clears the stored login and, as with no
                // stored login, opens the login screen.
                SharedPreferencesUtil.put("loginSuccess","");
                intent  = new Intent(context,LoginActivity.class);
                startActivity(intent);
                // finish shows that context is the host activity; once it is closed, back does not
                // return here.
                context.finish();
            }
        }else {
            intent  = new Intent(context,LoginActivity.class);
            startActivity(intent);
            context.finish();
        }


    }

    @OnClick({R.id.iv_exit})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_exit:
                // Only onPositive acts; onNegative is empty.
                DialogUIUtils.showAlert(context, UIUtils.getString(R.string.dialog_title), UIUtils.getString(R.string.dialog_content_exit), "", "",UIUtils.getString(R.string.dialog_confirm), UIUtils.getString(R.string.dialog_cancel), false, true, true, new DialogUIListener() {
                    @Override
                    public void onPositive() {
                        Map<String, Object> map = new HashMap<>();
                        // Logout notice to the server: YNLogin "Noo", and the push registration id
                        // with "Noo" prepended. Without a company from the stored login none is
                        // sent, and the logout goes on.
                        if (item != null) {
                            map.put("CompanyID", item.getCompany_id());
                            map.put("YNLogin", "Noo");
                            map.put("CompanyAppMessageTZ_id", "Noo"+ JPushInterface.getRegistrationID(context));
                            NetConnectionModel.getOrderDetail(map);
                        }
                        // These keys are cleared whether or not the notice was sent;
                        // FightManagerStateFragment reads companyId from the same store.
                        SharedPreferencesUtil.put("loginSuccess","");
                        SharedPreferencesUtil.put("companyId", "");
                        SharedPreferencesUtil.put("companyToken", "");
                        intent = new Intent(context,LoginActivity.class);
                        // NEW_TASK with CLEAR_TASK removes every activity in the task before login
                        // starts, so back cannot reach the logged-in screens.
                        intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK );
                        startActivity(intent);
                        context.finish();
                    }

                    @Override
                    public void onNegative() {
                    }
                }).setBtnColor(0, R.color.font_gray1,0).show();
                break;
            default:
                break;
        }

    }
}
