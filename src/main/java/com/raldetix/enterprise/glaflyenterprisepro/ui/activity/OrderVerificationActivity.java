/*
 * Order verification screen that sets its title from a string resource, hides the back icon, and
 * closes itself when the return button is tapped.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.raldetix.enterprise.glaflyenterprisepro.R;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseActivity;
import com.raldetix.enterprise.glaflyenterprisepro.utils.topstatus.UIUtils;

public class OrderVerificationActivity extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.iv_finish)ImageView iv_finish;
    @Bind(R.id.tv_title_bar)TextView tv_title_bar;
    @Bind(R.id.tv_go_gome)TextView tv_go_gome;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title_bar.setText(UIUtils.getString(R.string.order_verification_word1));
        // INVISIBLE keeps the icon's space, so the title bar layout is unchanged while tv_go_gome
        // is the only on-screen way out.
        iv_finish.setVisibility(View.INVISIBLE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_verification;
    }

    @OnClick(R.id.tv_go_gome)
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // finish closes only this activity, so the screen that started it comes back into
            // view.
            case R.id.tv_go_gome:
                finish();
                break;
        }
    }
}
