package com.raldetix.enterprise.glaflyenterprisepro.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.raldetix.enterprise.glaflyenterprisepro.ui.activity.WelcomeActivity;
import com.raldetix.enterprise.glaflyenterprisepro.utils.AppStatusManager;

/**
 * Sets the layout from getLayoutResId and binds its views. A screen rebuilt without passing
 * WelcomeActivity (app status not 2, as after the process was killed) restarts the app there.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Activity instance;
    protected Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        intent = getIntent();
        // The views are still bound on the restart path, because subclasses use them straight
        // after super.onCreate.
        setContentView(getLayoutResId());
        ButterKnife.bind(this);
        if (AppStatusManager.getInstance().getAppStatus() != 2) {
            Intent restart = new Intent(this, WelcomeActivity.class);
            restart.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(restart);
            finish();
        }
    }

    protected abstract int getLayoutResId();
}
