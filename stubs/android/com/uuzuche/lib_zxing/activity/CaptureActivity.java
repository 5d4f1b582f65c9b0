/*
 * Stand-in for the QR scanner library's scan screen: with no camera, the scanned content is typed
 * or pasted in, and 确定 returns it as a successful scan result.
 */
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        TextView hint = new TextView(this);
        hint.setText("输入或粘贴扫描到的内容");
        final EditText input = new EditText(this);
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent()
                        .putExtra(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_SUCCESS)
                        .putExtra(CodeUtils.RESULT_STRING, input.getText().toString()));
                finish();
            }
        });

        root.addView(hint);
        root.addView(input);
        root.addView(confirm);
        setContentView(root);
    }
}
