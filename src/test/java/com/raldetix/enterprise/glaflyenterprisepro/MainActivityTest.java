/*
 * Drives MainActivity against the AppServer after a real login made through AppTestBase. A missing
 * session sends the user to LoginActivity. Each bottom button shows one tab fragment and reuses it
 * on return. A recreated activity takes up its restored tabs. The update check runs only once
 * storage permission is held, then downloads over Wi-Fi or after a mobile-data prompt. The tests
 * read what the app asked for from the server's request log, and they edit its data while holding
 * the lock on its state.
 */
package com.raldetix.enterprise.glaflyenterprisepro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.raldetix.enterprise.glaflyenterprisepro.base.BaseFragment;
import com.raldetix.enterprise.glaflyenterprisepro.ui.activity.LoginActivity;
import com.raldetix.enterprise.glaflyenterprisepro.ui.fragment.FightManagerFragment;
import com.raldetix.enterprise.glaflyenterprisepro.ui.fragment.MineFragment;
import com.raldetix.enterprise.glaflyenterprisepro.ui.fragment.OrderManagerFragment;
import com.raldetix.enterprise.glaflyenterprisepro.ui.fragment.WorkTableFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class MainActivityTest extends AppTestBase {
    /**
     * Grant results passed to onRequestPermissionsResult, matched by position with the permissions
     * the activity asked for.
     */
    private static final int[] GRANTED = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};

    @Test
    public void noLoginOpensLogin() {
        // No login has stored a session, so the activity finishes during setup, and next() fails
        // unless LoginActivity is the screen it started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.isFinishing());
        next(main, LoginActivity.class);
    }

    @Test
    public void tabsShowTheirFragmentsAndBackPrompts() throws Exception {
        MainActivity main = mainHoldingStorage(false);
        shadowOf(Looper.getMainLooper()).idle();
        // After login the work table is the tab on show before any button is pressed.
        Fragment work = shown(main, WorkTableFragment.class);
        int[] buttons = {R.id.rb_fightmanager, R.id.rb_ordermanager, R.id.rb_mymanager};
        Class<?>[] tabs = {FightManagerFragment.class, OrderManagerFragment.class, MineFragment.class};
        for (int i = 0; i < 3; i++) {
            main.findViewById(buttons[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            shown(main, tabs[i]);
        }
        main.findViewById(R.id.rb_worktable).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returning to the first tab must show the same instance. With all four tabs visited there
        // are exactly four tab fragments, so tabs are hidden and shown, never rebuilt.
        assertSame(work, shown(main, WorkTableFragment.class));
        assertEquals(4, tabs(main).size());

        // A first back press only warns with the exit toast; the activity stays open.
        main.onBackPressed();
        assertEquals(string(R.string.exit_repeat), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void recreationTakesUpTheRestoredTabs() throws Exception {
        login("merchant");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        click(controller.get().findViewById(R.id.rb_fightmanager));
        // The group-buy tab asks for its running state, and the request log holds that value
        // URL-encoded, so the match is made on the encoded form.
        String running = "PintuanState=" + URLEncoder.encode("拼团中", "UTF-8");
        // Exactly one such request before recreation, so that the second request counted below
        // comes from the restored tab.
        waitUntil(() -> server.requests().stream().filter(r -> r.contains(running)).count() == 1);

        MainActivity again = controller.recreate().get(); // a rotation: the manager restores the tabs
        shadowOf(Looper.getMainLooper()).idle();
        shown(again, FightManagerFragment.class); // the tab the user was on, alone
        // Before recreation two tabs existed (the work table and group-buy), and the recreated
        // activity holds the same two, with none added.
        assertEquals(2, tabs(again).size());
        // the restored group-buy page still lists its own state
        waitUntil(() -> server.requests().stream().filter(r -> r.contains(running)).count() == 2);
    }

    /** The only visible tab (Glide adds a fragment of its own), which must be of the given type. */
    private static Fragment shown(MainActivity main, Class<?> type) {
        Fragment visible = null;
        for (Fragment f : tabs(main)) {
            if (!f.isHidden()) {
                // A second unhidden tab fails here, so the assertion below also proves that only
                // one tab is visible.
                assertNull("two tabs shown", visible);
                visible = f;
            }
        }
        assertTrue(type.isInstance(visible));
        return visible;
    }

    private static List<Fragment> tabs(MainActivity main) {
        List<Fragment> tabs = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Keeping only BaseFragment subclasses leaves out the fragment Glide adds to the
            // manager.
            if (f instanceof BaseFragment) {
                tabs.add(f);
            }
        }
        return tabs;
    }

    @Test
    public void updateAfterPermissionDownloadsOnWifiAndAsksToInstall() throws Exception {
        MainActivity main = mainHoldingStorage(false);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // Without the storage permission the activity asks for it with its own request code, and
        // it makes no version request until it has an answer.
        assertEquals(MainActivity.REQUESTCODE, asked.requestCode);
        assertFalse(versionAsked());

        // The grant is recorded in the application as well as passed to the callback, so that
        // later permission checks also pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MainActivity.PERMS_WRITE);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, GRANTED);
        // The version answer comes from another thread, so the dialog appears only after the
        // looper has been run for a while.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        // The title carries the offered version 1.1.0 from the seed data, and the message is the
        // server's change text as sent.
        assertEquals(string(R.string.dialog_update_version_tips, "1.1.0"), shadowOf(update).getTitle().toString());
        assertEquals("1. 修复已知问题\n2. 优化订单核销", shadowOf(update).getMessage().toString());

        // On Wi-Fi no mobile-data prompt comes up, and with storage mounted the file is written to
        // external storage.
        setNetwork(ConnectivityManager.TYPE_WIFI);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        // The download runs off the main thread; its end shows as the install intent being started
        // for a result.
        waitUntil(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult install = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_VIEW, install.intent.getAction());
        assertEquals("application/vnd.android.package-archive", install.intent.getType());
        // The package is handed to the installer through the app's FileProvider authority, not as
        // a raw file path.
        assertEquals("com.raldetix.enterprise.glaflyenterprisepro.fileProvider", install.intent.getData().getAuthority());
        // The server names the file, and the installer gets the file under that name.
        assertTrue(install.intent.getData().getPath().endsWith("/app-2.apk"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "app-2.apk").length() > 0);
    }

    @Test
    public void onMobileAsksFirstAndAFailedDownloadToasts() throws Exception {
        // With storage already held no request is made, and the version check starts straight
        // away.
        MainActivity main = mainHoldingStorage(true);
        assertNull(shadowOf(main).getLastRequestedPermission());
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        synchronized (server.db()) { // the file is gone from the server
            // The second versions entry is the offered one; renaming its file makes the download
            // fail.
            server.db().getAsJsonArray("versions").get(1).getAsJsonObject().addProperty("file", "gone.apk");
        }
        setNetwork(ConnectivityManager.TYPE_MOBILE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // On mobile data the update button first opens a second dialog asking whether to use
        // mobile data; the download starts only after that dialog is confirmed.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(string(R.string.dialog_mobile_flow_tips), shadowOf(ask).getMessage().toString());

        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        // A failed download toasts, closes the progress dialog and starts no installer.
        waitUntil(() -> string(R.string.dialog_update_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }

    @Test
    public void sameVersionShowsNothing() throws Exception {
        synchronized (server.db()) {
            // With the second entry removed nothing newer is on offer, so the check should show no
            // dialog.
            server.db().getAsJsonArray("versions").remove(1);
        }
        mainHoldingStorage(true);
        waitUntil(this::versionAsked);
        // The request having been made is not enough: settle lets its answer arrive before the
        // check that no dialog came.
        settle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void permanentlyDeniedShowsSettingsAndChecksNothing() throws Exception {
        MainActivity main = mainHoldingStorage(false);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // Both permissions denied leads to a settings dialog titled 需要权限, and no version request
        // follows even after settling.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("需要权限", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        settle();
        assertFalse(versionAsked());
    }

    /** MainActivity after a login, with or without the storage permission held. */
    private MainActivity mainHoldingStorage(boolean storageHeld) throws Exception {
        if (storageHeld) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MainActivity.PERMS_WRITE);
        }
        return loggedInMain("merchant");
    }

    /** Lets answers that are on their way arrive. */
    private static void settle() throws InterruptedException {
        // Fifty rounds of 10 ms give answers from other threads about half a second to reach the
        // main looper.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private boolean versionAsked() {
        for (String request : server.requests()) {
            // The version check is recognised by the path at the start of a logged request.
            if (request.startsWith("/JieKou/App_DownloadPath.aspx")) {
                return true;
            }
        }
        return false;
    }

    private static void setNetwork(int type) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // NetWorkUtils reads this as the active network: connected, of the given type, with
        // subtype 0.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, 0, true, NetworkInfo.State.CONNECTED));
    }
}
