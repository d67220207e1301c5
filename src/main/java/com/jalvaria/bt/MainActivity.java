/*
 * Hosts two bottom tabs, swapping a headphone or user fragment into one container and keeping the
 * title and tab colours in step with the page shown. It builds the process-wide BluetoothHelper on
 * first launch and acts as the callback target for both fragments: the agreement sheet, permission
 * requests, and text or theme refresh after a change. On refresh the helper's TargetPage sets the
 * tab state: 2 leaves the tabs alone, 3 marks the user tab and any other value marks the headphone
 * tab.
 */
package com.jalvaria.bt;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvaria.bt.Headphone.HeadphoneFragment;
import com.jalvaria.bt.User.ThemeLanguageHelper;
import com.jalvaria.bt.User.UserFragment;
import com.jalvaria.bt.Util.BluetoothHelper;
import com.jalvaria.bt.Util.SetSystemBar;
import com.jalvaria.bt.Util.SetView;
import com.jalvaria.bt.databinding.ActivityMainBinding;
import com.jalvaria.bt.databinding.BottomSheetAgreementBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 程序入口：底部两个标签页（耳机、用户），耳机页里的设备可打开设备详情页。
 */
public class MainActivity extends AppCompatActivity implements
        HeadphoneFragment.OnShowAgreementBottomSheetListener, HeadphoneFragment.OnPermissionsListener,
        UserFragment.OnLanguageUpdatedListener, UserFragment.OnThemeUpdatedListener {

    // 全局蓝牙帮助类，程序启动时创建一次
    public static BluetoothHelper blHelper;
    // 耳机固件强制升级提示框（m3_InfoFragment 创建，OtaActivity 关闭）
    public static android.app.AlertDialog blUpdateDialog;

    /**
     * Set in onCreate; every other method here reads it, so none of them may run before onCreate.
     */
    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 先加载保存的主题与语言，界面才能按设置显示
        ThemeLanguageHelper.loadSettings(this);
        // 给每个创建或恢复的页面设置回调
        getSupportFragmentManager().addFragmentOnAttachListener((fragmentManager, fragment) -> {
            if (fragment instanceof HeadphoneFragment) {
                ((HeadphoneFragment) fragment).setOnShowAgreementBottomSheetListener(this);
                ((HeadphoneFragment) fragment).setOnPermissionsListener(this);
            } else if (fragment instanceof UserFragment) {
                ((UserFragment) fragment).setOnLanguageUpdatedListener(this);
                ((UserFragment) fragment).setOnThemeUpdatedListener(this);
            }
        });
        // super.onCreate runs only after the attach listener is added, so fragments it restores
        // from saved state also get their callbacks.
        super.onCreate(savedInstanceState);
        // The static helper outlives a recreated activity; only the first creation in a process
        // builds it, from the application context.
        if (blHelper == null) {
            blHelper = new BluetoothHelper(getApplicationContext());
        }

        EdgeToEdge.enable(this);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must follow EdgeToEdge.enable so that the title bar receives the status bar inset.
        SetSystemBar.setTitleBarSize(this, binding.foundTitleBar);

        // Each tap builds a new fragment, so a page's state is not kept when switching tabs.
        binding.navigationHeadphone.setOnClickListener(v -> showPage(new HeadphoneFragment()));
        binding.navigationUser.setOnClickListener(v -> showPage(new UserFragment()));
        // 详情页的返回按钮回到耳机页
        binding.navReturn.setOnClickListener(v -> showPage(new HeadphoneFragment()));

        // Colours are applied before a page is chosen, so both a fresh start and a restored one
        // begin themed.
        updateActivityTheme();
        // On a fresh start the headphone page is shown; after recreation the fragment manager
        // restores the last page, so only the texts and tabs are refreshed.
        if (savedInstanceState == null) {
            showPage(new HeadphoneFragment());
        } else {
            updateActivityTexts();
        }
    }

    // 切换页面并更新标题与标签状态
    private void showPage(Fragment fragment) {
        SetView.replaceFragment(this, fragment, false);
        // Any fragment other than UserFragment, the detail page included, selects the headphone
        // tab.
        updateTabs(fragment instanceof UserFragment);
    }

    private void updateTabs(boolean userPage) {
        // One flag drives the title and both tabs: the selected tab gets the Auxiliary colour and
        // the other the normal text colour.
        binding.navTitle.setText(userPage ? R.string.title_User : R.string.title_Headphone);
        int selected = ContextCompat.getColor(this, R.color.Auxiliary);
        int normal = ContextCompat.getColor(this, R.color.OnWindowBackgroundText1);
        binding.iconHeadphone.setImageTintList(ColorStateList.valueOf(userPage ? normal : selected));
        binding.titleHeadphone.setTextColor(userPage ? normal : selected);
        binding.iconUser.setImageTintList(ColorStateList.valueOf(userPage ? selected : normal));
        binding.titleUser.setTextColor(userPage ? selected : normal);
    }

    @Override
    public void onBackPressed() {
        // 设备详情页按返回键回到耳机页
        if (blHelper.TargetPage == 2) {
            showPage(new HeadphoneFragment());
            return;
        }
        // Any other page falls through to the default back handling.
        super.onBackPressed();
    }

    // 用户协议底部弹窗：同意后记录，不同意只关闭
    @Override
    public void updateAgreement() {
        // A new sheet is built on every call, and nothing here checks whether the user already
        // agreed.
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        BottomSheetAgreementBinding sheet = BottomSheetAgreementBinding.inflate(getLayoutInflater());
        dialog.setContentView(sheet.getRoot());
        sheet.btnAgree.setOnClickListener(v -> {
            SharedPreferences prefs = getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
            // Stored as the int 1 under hasAgreedToTerms in AppPreferences, the same key
            // AgreementTest reads.
            prefs.edit().putInt("hasAgreedToTerms", 1).apply();
            dialog.dismiss();
        });
        // Disagree writes nothing, so the sheet can appear again on the next request.
        sheet.btnDisagree.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Nothing is done when the fragment reports that the permissions are granted.
     */
    @Override
    public void permissionsOk() {
    }

    // 申请缺少的运行时权限，不等待结果
    @Override
    public void permissionsRequest() {
        // API 31 and later needs the scan and connect permissions and older versions need fine
        // location, the same split BluetoothHelper.checkPermissions checks.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
                : new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            // Asks only for the missing ones, with request code 1; when all are granted no dialog
            // is shown.
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), 1);
        }
    }

    // 语言切换后刷新本界面的文字
    @Override
    public void updateActivityTexts() {
        // Reloads the tab labels in the current language, while the title is set through
        // updateTabs.
        binding.titleHeadphone.setText(R.string.title_Headphone);
        binding.titleUser.setText(R.string.title_User);
        // On the detail page, TargetPage 2, the title and tab colours are left as they are.
        if (blHelper.TargetPage != 2) {
            updateTabs(blHelper.TargetPage == 3);
        }
    }

    // 主题切换后刷新标题栏、底部导航与状态栏图标
    @Override
    public void updateActivityTheme() {
        // Colours are read from resources again so the new theme's values take effect.
        binding.llActivity.setBackgroundColor(ContextCompat.getColor(this, R.color.windowBackground));
        binding.navView.setBackgroundColor(ContextCompat.getColor(this, R.color.bottomNavigation));
        binding.navTitle.setTextColor(ContextCompat.getColor(this, R.color.OnWindowBackgroundText));
        // A dark theme needs light status bar icons, and a light theme needs dark ones.
        if (SetSystemBar.isDarkTheme(this)) {
            SetSystemBar.setStatusBarIconsLight(this);
        } else {
            SetSystemBar.setStatusBarIconsDark(this);
        }
        if (blHelper.TargetPage != 2) {
            updateTabs(blHelper.TargetPage == 3);
        }
    }
}
