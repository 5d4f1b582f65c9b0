/*
 * Static helpers shared across screens: status-bar styling, reading the installed version code,
 * opening a link in the in-app web view or an outside browser, a permission check, and a Glide
 * loader for a banner. The update flow starts in showUpdateDialog. On confirm it checks Wi-Fi and
 * mounted external storage, asking first when on mobile data, then calls downFile. downFile saves
 * the package with xUtils and starts the system installer. Download progress lives in the static
 * pBar field, which every download shares.
 */
package com.raldetix.enterprise.glaflyenterprisepro.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIListener;
import com.raldetix.enterprise.glaflyenterprisepro.R;
import com.raldetix.enterprise.glaflyenterprisepro.entity.CheckVersionEntity;
import com.raldetix.enterprise.glaflyenterprisepro.ui.activity.CommonWebViewActivity;
import com.raldetix.enterprise.glaflyenterprisepro.utils.topstatus.Eyes;
import com.raldetix.enterprise.glaflyenterprisepro.utils.topstatus.UIUtils;
import com.youth.banner.loader.ImageLoader;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 公用方法工具类
 */
public class AppMethodUtils {

    /**
     * Reassigned by every downFile call; the download callbacks read this field rather than a
     * local, so they act on whichever dialog was created last.
     */
    static ProgressDialog pBar;

    /**
     * 设置状态栏颜色
     */
    public static void setStatusBarColor(Activity mActivity, int titleType) {
        // titleType 0 gives a translucent status bar drawn over the content, 1 uses the
        // status_bar_color resource, and any other value leaves the status bar as it is.
        if (titleType == 0) {
            Eyes.translucentStatusBar(mActivity, true);
        } else if (titleType == 1) {
            Eyes.setStatusBarColor(mActivity, UIUtils.getColor(R.color.status_bar_color));
        }

    }

    /**
     * @description 获取版本号
     */
    public static int getVersionCode(Activity instance) {
        // Stays 0 when the package lookup throws NameNotFoundException, so callers get 0 instead
        // of an exception.
        int AppNameVersion = 0;
        try {
            PackageManager packageManager = instance.getApplicationContext()
                    .getPackageManager();
            // Flags 0 asks only for the basic PackageInfo, which already holds versionCode.
            PackageInfo info = packageManager.getPackageInfo(
                    instance.getPackageName(), 0);
            AppNameVersion = info.versionCode; // 版本号
        } catch (PackageManager.NameNotFoundException e) {
        }
        return AppNameVersion;
    }

    /**
     * 使用application自带浏览器打开评论网址
     *
     * @param context 上下文
     * @param url     点击的网址链接
     */
    public static void jumpAndroidBrowser(Context context, String url) {
        // Keeps the user inside the app by handing the link to CommonWebViewActivity under the
        // "url" extra key.
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * 使用系统自带浏览器打开评论网址
     *
     * @param context 上下文
     * @param url     点击的网址链接
     */
    public static void jumpBrowser(Context context, String url) {
        // ACTION_VIEW with the parsed URI lets the system choose an app for the link;
        // startActivity throws ActivityNotFoundException when no app handles it.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        context.startActivity(intent);
    }

    /**
     * 显示更新提示界面
     */
    public static void showUpdateDialog(final Activity instance, final CheckVersionEntity.ItemsBean entity) {
        // The title fills the version number into a string resource and the body shows the release
        // notes; only a confirm button is set, so back or an outside tap closes it.
        final AlertDialog.Builder builder = new AlertDialog.Builder(instance);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setTitle(UIUtils.getString(R.string.dialog_update_version_tips, entity.getVersion_number()));
        builder.setMessage(entity.getContent());
        builder.setCancelable(true);
        builder.setPositiveButton(UIUtils.getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // On Wi-Fi the download starts at once; on any other connection a second alert
                // warns about mobile data and downloads only after Continue. Both paths need
                // external storage mounted, else a toast is shown and nothing downloads.
                if (NetWorkUtils.isWifi(instance)) {
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        downFile(instance, entity.getDownloadAddress());
                    } else {
                        UIUtils.showToast(UIUtils.getString(R.string.dialog_sdcard_no_use));
                    }
                } else {
                    DialogUIUtils.showAlert(instance, UIUtils.getString(R.string.dialog_title), UIUtils.getString(R.string.dialog_mobile_flow_tips), "", "", UIUtils.getString(R.string.dialog_continue), UIUtils.getString(R.string.dialog_cancel), false, true, false, new DialogUIListener() {
                        @Override
                        public void onPositive() {
                            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                downFile(instance, entity.getDownloadAddress());
                            } else {
                                UIUtils.showToast(UIUtils.getString(R.string.dialog_sdcard_no_use));
                            }
                        }

                        // Cancelling the mobile-data alert only closes it; no download starts.
                        @Override
                        public void onNegative() {
                        }
                    }).setBtnColor(0, R.color.font_gray1, 0).show();
                }
                builder.create().hide();
            }
        });
        builder.create().show();
    }


    /**
     * 下载文件
     *
     * @param url 文件下载地址
     */
    public static void downFile(final Activity instance, String url) {
        // The dialog cannot be cancelled by the user, so it stays until the download callbacks
        // dismiss it; the empty number format hides the byte counts and leaves only the bar and
        // message.
        pBar = new ProgressDialog(instance); // 进度条，在下载的时候实时更新进度，提高用户友好度
        pBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pBar.setProgressNumberFormat("");
        pBar.setMessage(UIUtils.getString(R.string.dialog_dowloading_tips));
        pBar.setProgress(0);
        pBar.setCancelable(false);
        pBar.show();
        RequestParams params = new RequestParams(url);
        params.setAutoRename(true);
        // The package is written at the root of external storage, which is why every call from
        // showUpdateDialog first checks that storage is mounted.
        String path = new File(Environment.getExternalStorageDirectory(), "raldetixBAPP.apk").getPath();
        params.setSaveFilePath(path);
        x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {
            }

            @Override
            public void onLoading(long total, long current, boolean b) {
                // Max and progress are reset from the byte counts on each update; for example
                // total 4,000,000 and current 1,000,000 show a quarter-filled bar. The int casts
                // hold for sizes below 2^31 bytes.
                pBar.setMax((int) total);
                pBar.setProgress((int) current);
            }

            @Override
            public void onSuccess(File file) {
                if (pBar != null && pBar.isShowing()) {
                    pBar.dismiss();
                }
                pBar.dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // From Android 7.0 a file URI cannot be passed to another app, so the file is
                // shared through the FileProvider authority, which must match the provider in the
                // manifest, with read access granted. Older versions use the plain file URI and a
                // new-task flag.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 判读版本是否在7.0以上
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri apkUri = FileProvider.getUriForFile(instance, "com.raldetix.enterprise.glaflyenterprisepro.fileProvider", file);
                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                } else {
                    intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // Starting the installer for a result lets the calling activity handle its return
                // in onActivityResult under request code 100.
                instance.startActivityForResult(intent, 100);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                if (pBar != null && pBar.isShowing()) {
                    pBar.dismiss();
                }
                // A failed download logs the stack trace and shows an update-failed toast; no
                // retry is made.
                throwable.printStackTrace();
                UIUtils.showToast(UIUtils.getString(R.string.dialog_update_fail));
            }

            @Override
            public void onCancelled(CancelledException e) {
            }

            @Override
            public void onFinished() {
                // xUtils calls onFinished after success, error or cancel, so this also closes the
                // dialog when the download is cancelled.
                pBar.dismiss();
            }
        });
    }


    /**
     * 检查是否已有权限
     */
    public static boolean hasPermissions(Activity context, String[] perms) {
        // Delegates to EasyPermissions, which returns true only when every permission in perms is
        // already granted.
        return EasyPermissions.hasPermissions(context, perms);
    }


    /**
     * Glide 图片加载
     */
    public static class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // FIT_XY stretches each image to fill the banner, and Glide shows a 10% size thumbnail
            // while the full image loads; path is turned to a string, so a URL or file path string
            // works.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(context).load(path.toString()).thumbnail(0.1f).into(imageView);
        }
    }


}
