/*
 * Prompts for a line of text and hands it to an OnCloseOrderListener together with the state of a
 * checkbox. onCreate sets the layout and shows the checkbox only for one type value. It then
 * clears the flag that blocks the soft keyboard and, after 200 ms on a Timer thread, requests the
 * keyboard for the text field. Confirming with non-blank text calls the listener with -3, the
 * trimmed text and "1" or "0", then dismisses. Cancelling only dismisses.
 */
package com.raldetix.enterprise.glaflyenterprisepro.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.raldetix.enterprise.glaflyenterprisepro.R;
import com.raldetix.enterprise.glaflyenterprisepro.interfaces.OnCloseOrderListener;

import java.util.Timer;
import java.util.TimerTask;

public class OrderMarkDialog extends AlertDialog implements android.view.View.OnClickListener {


    TextView tv_queding,tv_quxiao;
    EditText etUpdateName;
    OnCloseOrderListener listener;
    CheckBox cb_supplier;
    /**
     * Set only by the three-argument constructor and read once in onCreate to decide whether the
     * checkbox is visible.
     */
    String type;

    public OrderMarkDialog(Context context, OnCloseOrderListener listener, String type) {
        super(context);
        this.listener=listener;
        this.type=type;
    }

    public OrderMarkDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timer timer = new Timer();
        Window window = getWindow();
        window.setContentView(R.layout.dialog_order_mark);

        LayoutInflater.from(getContext()).inflate(R.layout.dialog_order_mark, null);
        tv_queding= window.findViewById(R.id.tv_queding);
        tv_quxiao=window.findViewById(R.id.tv_quxiao);
         cb_supplier=window.findViewById(R.id.cb_supplier);
         // Only an exact match with this literal shows the checkbox; any other value hides it with
         // GONE, so it takes no layout space.
         if (type.equals("分销")){
             cb_supplier.setVisibility(View.VISIBLE);
         }else {
             cb_supplier.setVisibility(View.GONE);
         }

        // 允许 EditText 弹出软键盘
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        etUpdateName = (EditText) window.findViewById(R.id.et_updateName);
        // The keyboard request runs 200 ms after onCreate on the Timer's own thread, not on the
        // main thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) etUpdateName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etUpdateName, 0);
                // The one task has run, so the timer's thread ends.
                timer.cancel();
            }
        }, 200);

        tv_queding.setOnClickListener(this);
        tv_quxiao.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_queding:
                // Trimming makes input of only spaces count as empty, so the dialog stays open and
                // the listener is not called. For example, "  note " is passed as "note".
                String etUpdateNameS = etUpdateName.getText().toString().trim();
                if (!etUpdateNameS.toString().equals("")&&etUpdateNameS.toString()!=null){
                    // A hidden checkbox still reports its checked state, and nothing in this class
                    // changes it from the layout's default.
                    if (cb_supplier.isChecked()){
                        listener.onItemCancelClick(-3,etUpdateNameS,"1");
                    }else {
                        listener.onItemCancelClick(-3,etUpdateNameS,"0");
                    }

                    dismiss();
                }


                break;
            case R.id.tv_quxiao:
                dismiss();
                break;
            default:
                break;
        }
    }
}
