/*
 * A dialog-styled activity that shows a tip and cannot be dismissed by tapping outside it. Its
 * confirm button is the way out: it restarts the app at LoginActivity in a fresh task.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raldetix.enterprise.glaflyenterprisepro.R;

public class DialogActivity extends Activity {
    @Bind(R.id.rl_confirm)
    RelativeLayout rl_confirm;
    @Bind(R.id.activity_dialog)
    RelativeLayout activity_dialog;
    @Bind(R.id.tv_tip)
    TextView tv_tip;
    String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //取消标题栏
        this.findViewById(android.R.id.title).setVisibility(View.GONE);
        setContentView(R.layout.activity_dialog);

//点击弹窗外部不被关闭
        this.setFinishOnTouchOutside(false);


        // Binding has to follow setContentView, because the generated binder looks these ids up in
        // the content view just set.
        ButterKnife.bind(this);
        status=getIntent().getStringExtra("status");



        // An empty listener still makes the root view clickable, so taps on it are consumed and
        // nothing happens.
        activity_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });



        rl_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DialogActivity.this, LoginActivity.class);
                // CLEAR_TASK together with NEW_TASK discards the activities already in the task,
                // leaving LoginActivity as its only entry; finish() then also ends this dialog.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

                finish();
            }
        });

    }
}
