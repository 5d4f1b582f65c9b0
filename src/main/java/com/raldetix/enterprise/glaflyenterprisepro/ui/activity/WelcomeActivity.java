/*
 * Opens a timed welcome screen. onCreate records app status 2, makes the status bar transparent
 * and starts a three-second countdown. When the countdown ends, the stored "first" preference
 * picks the next screen: a missing value opens SpashActivity, the value "in" opens MainActivity,
 * and any other value opens nothing. The welcome screen closes in every case, and onDestroy stops
 * the timer.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.raldetix.enterprise.glaflyenterprisepro.MainActivity;
import com.raldetix.enterprise.glaflyenterprisepro.R;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseActivity;
import com.raldetix.enterprise.glaflyenterprisepro.utils.AppMethodUtils;
import com.raldetix.enterprise.glaflyenterprisepro.utils.AppStatusManager;
import com.raldetix.enterprise.glaflyenterprisepro.utils.SharedPreferencesUtil;

public class WelcomeActivity extends BaseActivity {

    private CountDownTimer countDownTimer;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppStatusManager.getInstance().setAppStatus(2);//重要参数，用于判断当前的App处于什么状态
        super.onCreate(savedInstanceState);
        AppMethodUtils.setStatusBarColor(
                instance, Color.TRANSPARENT);//沉浸式状态栏
        // Runs for 3000 ms with a tick every 1000 ms; onTick does nothing, so only the end of the
        // countdown has an effect.
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // A null result means the preference was never stored, so this check must come
                // first; calling equals on that null would throw.
                if (SharedPreferencesUtil.get("first")==null){
                    startActivity(new Intent(instance, SpashActivity.class));
                }else if (SharedPreferencesUtil.get("first").equals("in")){
                    startActivity(new Intent(instance, MainActivity.class));
                }
                finish();
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from opening a new screen after this activity is gone, for
        // example when the user leaves during the three seconds.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void goToMain() {
        startActivity(new Intent(instance, MainActivity.class));
        finish();
    }
}
