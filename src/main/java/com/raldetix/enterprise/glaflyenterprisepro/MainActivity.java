/*
 * Hosts four bottom-tab fragments in R.id.content and switches between them through a RadioGroup,
 * after a stored login flag has been checked; without that flag the user is sent to LoginActivity
 * instead. On the logged-in path init creates the presenter and takes back any fragments already
 * restored under tags "0" to "3". It then either runs the version check at once, when storage
 * permissions are held, or requests them, and onPermissionsGranted runs the check later. The
 * presenter answers through setMainCheckVersion, which may show an update dialog. The four
 * fragment fields are shared by showFragment and hideFragment, so each tab is created at most once
 * and afterwards only shown or hidden.
 */
package com.raldetix.enterprise.glaflyenterprisepro;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.Bind;

import com.raldetix.enterprise.glaflyenterprisepro.base.BaseActivity;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseFragment;
import com.raldetix.enterprise.glaflyenterprisepro.contract.MainNeedContract;
import com.raldetix.enterprise.glaflyenterprisepro.entity.CheckVersionEntity;
import com.raldetix.enterprise.glaflyenterprisepro.presenter.MainNeedPresenter;
import com.raldetix.enterprise.glaflyenterprisepro.ui.activity.LoginActivity;
import com.raldetix.enterprise.glaflyenterprisepro.ui.fragment.FightManagerFragment;
import com.raldetix.enterprise.glaflyenterprisepro.ui.fragment.MineFragment;
import com.raldetix.enterprise.glaflyenterprisepro.ui.fragment.OrderManagerFragment;
import com.raldetix.enterprise.glaflyenterprisepro.ui.fragment.WorkTableFragment;
import com.raldetix.enterprise.glaflyenterprisepro.utils.AppMethodUtils;
import com.raldetix.enterprise.glaflyenterprisepro.utils.NetWorkUtils;
import com.raldetix.enterprise.glaflyenterprisepro.utils.SharedPreferencesUtil;
import com.raldetix.enterprise.glaflyenterprisepro.utils.topstatus.UIUtils;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity implements View.OnClickListener, MainNeedContract.View, EasyPermissions.PermissionCallbacks {
    /**
     * First item of the last version response with status 200, passed to the update dialog.
     */
    CheckVersionEntity.ItemsBean itemsBean;
    MainNeedPresenter presenter;
    @Bind(R.id.main_radio)
    RadioGroup main_radio;
    /**
     * Request code handed to EasyPermissions, so the storage request can be told apart in the
     * permission callbacks.
     */
    public static int REQUESTCODE = 100;
    /**
     * The same pair of permissions is both checked before the version check and requested when
     * missing.
     */
    public static final String[] PERMS_WRITE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public FragmentManager FM;
    private FragmentTransaction ft;
    /**
     * Each tab field stays null until its tab is first shown or is found by tag in init; a
     * non-null value means the fragment is already in the manager, so showFragment only shows it.
     */
    private BaseFragment workTableFragment;//工作台
    private BaseFragment fightManagerFragment;//拼团管理
    private BaseFragment orderManagerFragment;//订单管理
    private BaseFragment myFragment;//我的


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Asks the presenter for version data only when a network is connected; offline, nothing
     * happens and no retry is scheduled. The presenter must already exist, which holds because
     * this is reached only after init has created it.
     */
    private void initCheckdata() {
        if (NetWorkUtils.isConnected(instance)) {
            presenter.getMainCheckVersion();
        }
    }

    /**
     * 初始化相关信息
     */
    private void init() {
        // A missing or empty flag counts as not logged in; finish() keeps back navigation from
        // returning here, and initListener is never reached, so no tab is shown or wired up.
        String loginState = SharedPreferencesUtil.get("loginSuccess");
        if (TextUtils.isEmpty(loginState)) {
            intent = new Intent(instance, LoginActivity.class);
            startActivity(intent);
            finish();
        } else {
            // Created before the permission branch because initCheckdata, called right away or
            // later from onPermissionsGranted, uses it.
            presenter = new MainNeedPresenter(this);

            FM = getSupportFragmentManager();
            // Tabs that the manager restored after a recreation are taken up again, not added anew.
            workTableFragment = (BaseFragment) FM.findFragmentByTag("0");
            fightManagerFragment = (BaseFragment) FM.findFragmentByTag("1");
            orderManagerFragment = (BaseFragment) FM.findFragmentByTag("2");
            myFragment = (BaseFragment) FM.findFragmentByTag("3");
            if (AppMethodUtils.hasPermissions(instance, PERMS_WRITE)) {
                initCheckdata();
            } else {
                EasyPermissions.requestPermissions(this, getString(R.string.rationale_storage),
                        REQUESTCODE, PERMS_WRITE);
            }
            // Runs whatever the permission outcome, so the tabs work while the permission dialog
            // is still pending.
            initListener();
        }
    }

    private void initListener() {
        // The listener is not attached yet, so this check fires no callback; that is why
        // showFragment(0) is called directly on the next line.
        main_radio.check(R.id.rb_worktable);
        showFragment(0);
        /**
         * 底部导航栏监听
         */
        main_radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each button id maps to the index that showFragment also uses as the fragment
                // tag; any other id is ignored.
                switch (checkedId) {
                    case R.id.rb_worktable:
                        showFragment(0);
                        break;
                    case R.id.rb_fightmanager:
                        showFragment(1);
                        break;
                    case R.id.rb_ordermanager:
                        showFragment(2);
                        break;
                    case R.id.rb_mymanager:
                        showFragment(3);
                        break;
                }
            }
        });
    }

    /**
     * Each call opens a new transaction, hides every tab that exists, then adds or shows the
     * chosen one and commits. Example: on a fresh start showFragment(0) adds the work-table tab as
     * "0"; tapping the order tab then hides it and adds a new OrderManagerFragment under "2";
     * tapping back to 0 hides "2" and shows the existing "0". An index outside 0 to 3 leaves every
     * tab hidden.
     */
    public void showFragment(int i) {
        ft = getSupportFragmentManager().beginTransaction();
        hideFragment(ft);
        // Index 0 passes colour 0 in its case below, while tabs 1 to 3 all pass 1.
        AppMethodUtils.setStatusBarColor(instance, i);
        switch (i) {
            case 0:
                AppMethodUtils.setStatusBarColor(instance, 0);
                if (workTableFragment == null) {
                    workTableFragment = new WorkTableFragment();
                    ft.add(R.id.content, workTableFragment, "0");
                } else {
                    ft.show(workTableFragment);
                }
                break;
            case 1:
                AppMethodUtils.setStatusBarColor(instance, 1);
                if (fightManagerFragment == null) {
                    fightManagerFragment = new FightManagerFragment();
                    ft.add(R.id.content, fightManagerFragment, "1");
                } else {
                    ft.show(fightManagerFragment);
                }
                break;
            case 2:
                AppMethodUtils.setStatusBarColor(instance, 1);
                if (orderManagerFragment == null) {
                    orderManagerFragment = new OrderManagerFragment();
                    ft.add(R.id.content, orderManagerFragment, "2");
                } else {
                    ft.show(orderManagerFragment);
                }
                break;
            case 3:
                AppMethodUtils.setStatusBarColor(instance, 1);
                if (myFragment == null) {
                    myFragment = new MineFragment();
                    ft.add(R.id.content, myFragment, "3");
                } else {
                    ft.show(myFragment);
                }
                break;
            default:
                break;
        }
        ft.commit();
    }

    /**
     * Only fragments that have been created are hidden; null fields were never added, so there is
     * nothing to hide.
     */
    public void hideFragment(FragmentTransaction ft) {
        if (workTableFragment != null) {
            ft.hide(workTableFragment);
        }
        if (fightManagerFragment != null) {
            ft.hide(fightManagerFragment);
        }
        if (orderManagerFragment != null) {
            ft.hide(orderManagerFragment);
        }
        if (myFragment != null) {
            ft.hide(myFragment);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }


    /**
     * Time of the last back press that showed the toast; it starts at 0, so the first press always
     * shows the toast.
     */
    long newTime;

    /**
     * 重写返回键，双击退出程序
     */
    @Override
    public void onBackPressed() {
        // Example: a press at 10,000 ms shows the toast and stores 10,000; a press at 11,500 is
        // 1,500 ms later, within 2000, so the process exits; a press at 12,500 instead would be
        // 2,500 ms later, showing the toast again and restarting the window.
        if (System.currentTimeMillis() - newTime > 2000) {
            newTime = System.currentTimeMillis();
            Toast.makeText(this, UIUtils.getString(R.string.exit_repeat), Toast.LENGTH_SHORT).show();
        } else {
            System.exit(0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 检查版本
     *
     * @param checkVersionModel
     */
    @Override
    public void setMainCheckVersion(CheckVersionEntity checkVersionModel) {
        // Only status 200 is acted on. The response must hold at least one item and a numeric
        // version string, otherwise get(0) or parseInt throws. Example: installed code 5 and
        // server "6" show the dialog; server "5" does nothing.
        if (checkVersionModel.getStatus() == 200) {
            itemsBean = checkVersionModel.getItems().get(0);
            if (AppMethodUtils.getVersionCode(instance) < Integer.parseInt(itemsBean.getVersion()))
                AppMethodUtils.showUpdateDialog(instance, itemsBean);
        }
    }

    /**
     * 请求权限结果回调
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The request code is not checked, so any grant reported here starts the version check.
        initCheckdata();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // (Optional) Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // When the denial is not permanent nothing is shown and the version check is skipped
            // for this launch.
            new AppSettingsDialog.Builder(this).build().show();
        }
    }
}
