/*
 * Shows a bottom sheet that lists close-order reasons as radio buttons and reports the chosen
 * reason to an OnCloseOrderListener. onCreate inflates the layout and fills the reason group
 * through initView. It then measures the view and sizes the window to the full width and the
 * content's natural height, anchored at the bottom with a slide animation. Confirming without a
 * choice shows a toast and keeps the sheet open. With a choice, it passes 0, the button's text and
 * "cancel" to the listener, then dismisses. The close icon only dismisses.
 */
package com.raldetix.enterprise.glaflyenterprisepro.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.raldetix.enterprise.glaflyenterprisepro.R;
import com.raldetix.enterprise.glaflyenterprisepro.entity.ReasonEntity;
import com.raldetix.enterprise.glaflyenterprisepro.interfaces.OnCloseOrderListener;
import com.raldetix.enterprise.glaflyenterprisepro.utils.topstatus.UIUtils;

import java.util.List;

public class ShowCloseOrderDialog extends Dialog implements View.OnClickListener {
    View view;
    private Activity mContent;
    TextView tv_cancel_order;
    RadioGroup rg_reason;
    ImageView iv_close;
    TextView tv_tip;
    /**
     * Reason entries in display order; each becomes one radio button whose id is its list index.
     */
    List<ReasonEntity> modle;
    Intent intent;

    /**
     * Must run after view is inflated in onCreate and after the constructor has stored modle. An
     * empty list leaves the group without choices, so confirming can only show the toast.
     */
    private void initView() {
        tv_cancel_order = (TextView) view.findViewById(R.id.tv_cancel_order);
        iv_close = (ImageView) view.findViewById(R.id.iv_close);
        tv_tip = (TextView) view.findViewById(R.id.tv_tip);

        iv_close.setOnClickListener(this);
        tv_cancel_order.setOnClickListener(this);
        rg_reason = (RadioGroup) view.findViewById(R.id.rg_reason);
        RadioButton radioButton;
        for (int i = 0; i < modle.size(); i++) {
            radioButton = (RadioButton) LayoutInflater.from(mContent).inflate(R.layout.tabmenu_radiobutton, null);
            radioButton.setPadding(30, 40, 30, 40);
            radioButton.setText(modle.get(i).getReasonContent());
            // Using the index as the id gives the buttons ids 0 to size-1. For three reasons, the
            // ids are 0, 1 and 2.
            radioButton.setId(i);
            rg_reason.addView(radioButton);
        }
        tv_tip.setText(UIUtils.getString(R.string.order_close_order_tips));


    }

    public ShowCloseOrderDialog(@NonNull Activity context, OnCloseOrderListener onCloseOrderListener, List<ReasonEntity> modle) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        mContent = context;
        this.onCloseOrderListener = onCloseOrderListener;
        this.modle = modle;
    }

    OnCloseOrderListener onCloseOrderListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        view = LayoutInflater.from(mContent).inflate(R.layout.dialog_close_order_item, null);
        initView();
        // Passing 0 for both specs means UNSPECIFIED, so getMeasuredHeight gives the content's
        // natural height, used below as the window height.
        view.measure(0, 0);
        Window win = getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = view.getMeasuredHeight();
        win.setAttributes(lp);
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.AnimBottom);
        setContentView(view);
        setCanceledOnTouchOutside(true);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_cancel_order:
                // With nothing checked, the group returns -1, findViewById yields null, and the
                // branch below shows the toast.
                RadioButton radioButton = (RadioButton) findViewById(rg_reason.getCheckedRadioButtonId());
                if (radioButton == null) {
                    UIUtils.showToast("选择关闭交易的原因");
                    return;
                }
                String reason = radioButton.getText().toString();
                // The listener receives the visible text of the chosen button, not the
                // ReasonEntity or its index.
                onCloseOrderListener.onItemCancelClick(0, reason, "cancel");
                dismiss();

                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }
}
