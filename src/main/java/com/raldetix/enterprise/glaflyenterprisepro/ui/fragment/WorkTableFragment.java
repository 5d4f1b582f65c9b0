/*
 * Shows the work-table screen for a signed-in shop: it reads the stored login response, fills the
 * company logo, name and state icon, and enables or disables the scan button by shop state. With
 * no stored login it opens the login screen and finishes the host activity. A click on scan goes
 * through a camera permission check to a QR capture screen, and a successful scan result is passed
 * to the order detail screen. The other two images open a help web page and the profile screen.
 * The shared intent field is reassigned before each screen launch.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldetix.enterprise.glaflyenterprisepro.R;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseLazyFragment;
import com.raldetix.enterprise.glaflyenterprisepro.entity.LoginEntity;
import com.raldetix.enterprise.glaflyenterprisepro.ui.activity.CommonWebViewActivity;
import com.raldetix.enterprise.glaflyenterprisepro.ui.activity.LoginActivity;
import com.raldetix.enterprise.glaflyenterprisepro.ui.activity.MineActivity;
import com.raldetix.enterprise.glaflyenterprisepro.ui.activity.OrderDetailActivity;
import com.raldetix.enterprise.glaflyenterprisepro.utils.GlideCircleTransform;
import com.raldetix.enterprise.glaflyenterprisepro.utils.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 工作台
 */

public class WorkTableFragment extends BaseLazyFragment implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    @Bind(R.id.iv_scan)
    ImageView iv_scan;
    @Bind(R.id.iv_mine)
    ImageView iv_mine;
    @Bind(R.id.iv_questions)
    ImageView iv_questions;

    @Bind(R.id.iv_company_logo)
    ImageView iv_company_logo;

    @Bind(R.id.iv_state)
    ImageView iv_state;

    @Bind(R.id.tv_company_name)
    TextView tv_company_name;

    @Override
    public void initData() {

    }

    @Override
    public View initView(LayoutInflater inflater) {
        // The layout is inflated and bound once; later calls return the same view, so init runs
        // only on first creation.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_work_table_home, null);
            ButterKnife.bind(this, view);
            init();
        }
        return view;
    }

    private void init() {
        // The value is the login response saved as JSON; only a status of 200 fills the screen,
        // and the first item describes the shop.
        String loginState = SharedPreferencesUtil.get("loginSuccess");
        if (!TextUtils.isEmpty(loginState)) {
            try {
                Gson gson = new Gson();
                LoginEntity loginEntity = gson.fromJson(loginState, LoginEntity.class);
                if (loginEntity.getStatus() == 200) {
                    LoginEntity.ItemsBean item = loginEntity.getItems().get(0);
                    RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).transform(new GlideCircleTransform(context));
                    Glide.with(context).load(item.getCompany_picpath()).apply(options).into(iv_company_logo);
                    tv_company_name.setText(item.getDianpuName());
                    // The state text is compared exactly: the first value shows a disabled scan
                    // icon and turns scanning off, and the next two enable scanning with different
                    // state icons. Any other value leaves the images and the enabled flag as the
                    // layout set them.
                    if (item.getDianpu_State().equals("未开通")) {
                        iv_state.setImageResource(R.mipmap.icon_weikaitognxq);
                        iv_scan.setImageResource(R.mipmap.dis_hxddxq);
                        iv_scan.setEnabled(false);
                    } else if (item.getDianpu_State().equals("已开通")) {
                        iv_state.setImageResource(R.mipmap.icon_yingyezhognxq);
                        iv_scan.setImageResource(R.mipmap.sel_hxddxq);
                        iv_scan.setEnabled(true);
                    } else if (item.getDianpu_State().equals("已拒绝")) {
                        iv_state.setImageResource(R.mipmap.icon_yiguandainxq);
                        iv_scan.setImageResource(R.mipmap.sel_hxddxq);
                        iv_scan.setEnabled(true);

                    }
                }
            } catch (Exception e) {
                // Any failure while parsing or filling the views clears the stored login, so the
                // next init finds it empty and sends the user to log in.
                SharedPreferencesUtil.put("loginSuccess", "");
            }
        } else {
            intent = new Intent(context, LoginActivity.class);
            startActivity(intent);
            context.finish();
        }
    }

    /**
     * Scan is routed through cameraTask so the capture screen opens only once the camera
     * permission is held.
     */
    @OnClick({R.id.iv_scan, R.id.iv_questions, R.id.iv_mine})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_scan:
                cameraTask();
                break;
            case R.id.iv_questions:
                intent = new Intent(context, CommonWebViewActivity.class);
                intent.putExtra("type", "howto");
                startActivity(intent);
                break;
            case R.id.iv_mine:
                intent = new Intent(context, MineActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    /**
     * The annotation ties this method to RC_CAMERA_PERM, so EasyPermissions calls it again once
     * the request with that code is granted, and the capture screen then opens without a second
     * tap. When the permission is missing it asks with the rationale text instead.
     */
    @AfterPermissionGranted(RC_CAMERA_PERM)
    public void cameraTask() {
        if (hasCameraPermission()) {
            intent = new Intent(context, CaptureActivity.class);
            startActivityForResult(intent, REQUEST_CODE);
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_camera),
                    RC_CAMERA_PERM, Manifest.permission.CAMERA);
        }
    }

    private boolean hasCameraPermission() {
        return EasyPermissions.hasPermissions(context, Manifest.permission.CAMERA);
    }

    /**
     * Request code matched in onActivityResult to tell the capture result apart from other
     * results.
     */
    private int REQUEST_CODE = 111;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Request code shared by the permission request in cameraTask and its AfterPermissionGranted
     * annotation; it must be a compile-time constant to be used in the annotation.
     */
    private static final int RC_CAMERA_PERM = 123;
    private static final int RC_SMS_PERM = 122;
    private static final int RC_LOCATION_CONTACTS_PERM = 124;

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * Only a permanent denial opens the app settings dialog, where the user can grant the camera
     * manually; an ordinary denial does nothing, and the next scan tap asks again.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanned order's JSON goes on to the detail screen; a cancelled scan opens nothing.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            intent = new Intent(context, OrderDetailActivity.class);
            intent.putExtra("Result", data.getStringExtra(CodeUtils.RESULT_STRING));
            startActivity(intent);
        }
    }


}
