/*
 * Reacts to JPush broadcasts, and only custom messages lead to any action. For such a message it
 * reads the extra JSON and takes its loginstate value. If that value is CompanyNoLogin, it empties
 * the stored login flag, company id and token, then opens DialogActivity with status drop.
 */
package com.raldetix.enterprise.glaflyenterprisepro.api;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.raldetix.enterprise.glaflyenterprisepro.ui.activity.DialogActivity;
import com.raldetix.enterprise.glaflyenterprisepro.utils.SharedPreferencesUtil;

import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "MyReceiver";
    private NotificationManager nm;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (nm == null) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Bundle bundle = intent.getExtras();
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            //JPush用户注册成功

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
            String myValue = "";
            // If the extras are not valid JSON, handling ends without any action. If the
            // loginstate key is missing, optString gives an empty string, which matches neither
            // case below.
            try {
                JSONObject extrasJson = new JSONObject(extras);
                myValue = extrasJson.optString("loginstate");
            } catch (Exception e) {
                return;
            }
            if (myValue.equals("CompanyNoLogin")){
                //未登录掉线提示
                SharedPreferencesUtil.put("loginSuccess","");
                SharedPreferencesUtil.put("companyId","");
                SharedPreferencesUtil.put("companyToken","");
                Intent i = new Intent(context, DialogActivity.class);
                // A receiver's context is not an activity, so starting an activity from it needs
                // FLAG_ACTIVITY_NEW_TASK.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("status","drop");
                context.startActivity(i);
            }else if(myValue.equals("ForeverFH")){
                //永久封号
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            //通知到来，并且展示了通知
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            //用户点击了通知
        }
    }
}
