/*
 * Stand-in for the runtime-permissions helper library: a dialog telling the user to allow the
 * needed permissions in the system settings, whose positive button opens this app's settings page.
 */
package pub.devrel.easypermissions;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.Fragment;

public class AppSettingsDialog {

    private final Context context;

    private AppSettingsDialog(Context context) {
        this.context = context;
    }

    /** Shows the dialog: 去设置 opens the app's details page in Settings, 取消 closes it. */
    public void show() {
        new AlertDialog.Builder(context)
                .setTitle("需要权限")
                .setMessage("请在设置中允许所需的权限")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.getPackageName(), null));
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    public static class Builder {
        private final Context context;

        public Builder(android.app.Activity host) {
            this.context = host;
        }

        public Builder(Fragment host) {
            this.context = host.getActivity();
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(context);
        }
    }
}
