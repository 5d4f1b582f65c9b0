/*
 * Shows a scan result passed in the starting intent's extras under the key Result, prefixed with a
 * label.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.raldetix.enterprise.glaflyenterprisepro.R;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseActivity;

/*扫一扫结果页面*/
public class ScannerResultActivity extends BaseActivity {
    @Bind(R.id.result)TextView tv_result;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras returns null when the intent carries no extras, so the caller must supply
        // them; if only the key is missing, the label is followed by the text null.
        String result = this.getIntent().getExtras().getString("Result");
        tv_result.setText("结果:" + result);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_scanner_result;
    }
}
