/*
 * Home page of the headphone section. It sets the shared helper's TargetPage to 1, hides the
 * activity's back button, hosts a DevicesFragment child, and handles the add-device button. The
 * add flow first checks a stored agreement flag. If the user has agreed, it asks the host through
 * the permissions listener, and opens FoundBlActivity only when permissions and Bluetooth are both
 * ready. Without agreement it asks the host to show the agreement instead. The pull-to-refresh
 * layout is given no real work.
 */
package com.jalvaria.bt.Headphone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jalvaria.bt.FoundBlActivity;
import com.jalvaria.bt.MainActivity;
import com.jalvaria.bt.R;
import com.jalvaria.bt.User.ThemeLanguageHelper;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class HeadphoneFragment extends Fragment {
    /**
     * Replaced on every onCreateView, so a new DevicesFragment is created each time the view is
     * rebuilt.
     */
    private DevicesFragment fragment;
    /**
     * Both listeners are optional; each call site checks for null, so a host that sets neither
     * simply gets no callbacks.
     */
    private OnShowAgreementBottomSheetListener AgreementListener;
    private OnPermissionsListener PermissionsListener;

    // 定义接口
    public interface OnShowAgreementBottomSheetListener {
        void updateAgreement();  // 更新协议
    }

    // 定义接口的设置方法
    public void setOnShowAgreementBottomSheetListener(OnShowAgreementBottomSheetListener listener) {
        this.AgreementListener = listener;
    }

    // 定义接口
    public interface OnPermissionsListener {
        void permissionsOk();    // 权限都ok后，发送通知
        void permissionsRequest();    // 权限需要重新申请
    }

    // 定义接口的设置方法
    public void setOnPermissionsListener(OnPermissionsListener listener) {
        this.PermissionsListener = listener;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ThemeLanguageHelper.syncFragmentConfiguration(requireActivity(), requireContext(), ThemeLanguageHelper.currentThemeId);
        ThemeLanguageHelper.loadLangSettings(requireContext());
        View view = inflater.inflate(R.layout.fragment_headphone, container, false);
        // Shared page marker on the helper; HeadphoneInfoFragment sets 2 on the same field.
        MainActivity.blHelper.TargetPage = 1;

        // 隐藏返回按钮
        Activity activity = getActivity();
        // The back button belongs to the host activity, so the lookup is skipped when the fragment
        // is detached or the layout has no nav_return view.
        if (activity != null) {
            ImageButton returnButton = activity.findViewById(R.id.nav_return);
            if (returnButton != null) {
                returnButton.setVisibility(View.INVISIBLE);
            }
        }

        // 添加设备按钮监听
        Button btnAddDevices = view.findViewById(R.id.action_AddDevices);
        btnAddDevices.setOnClickListener(v -> {
            // Only a stored hasAgreedToTerms of exactly 1 counts as agreed; a missing key reads as
            // 0.
            SharedPreferences prefs = getActivity().getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
            prefs.getInt("hasAgreedToTerms", 0);

            // 同意过协议才进行跳转
            if (prefs.getInt("hasAgreedToTerms", 0) == 1) {

                // 先请求权限
                if (PermissionsListener != null) {
                    // The request is made on every tap, and the check below runs right after it in
                    // the same click, so it sees the permission and Bluetooth state at that
                    // moment.
                    PermissionsListener.permissionsRequest();
                }

                // If either check fails, nothing more happens on this tap.
                if (MainActivity.blHelper.checkPermissions() && MainActivity.blHelper.isBluetoothEnabled()) {
                    if (PermissionsListener != null) {
                        PermissionsListener.permissionsOk();
                    }

                    startActivity(new Intent(requireActivity(), FoundBlActivity.class));
                }
            } else {    // 没有同意协议弹窗
                if (AgreementListener != null) {
                    AgreementListener.updateAgreement();
                }
            }
        });

        // 初始化 SmartRefreshLayout，但不绑定任何刷新逻辑
        RefreshLayout refreshLayout = view.findViewById(R.id.refreshLayout);

        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setSpinnerStyle(SpinnerStyle.Translate));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Translate));

        // SmartRefreshLayout 只负责滑动，不需要额外配置
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends the refresh after 100 ms, so a pull only plays the header animation; the
                // load-more handler below does the same for the footer.
                refreshLayout.finishRefresh(100);  // 模拟刷新
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(100);
            }
        });

        // 替换子 Fragment
        FragmentManager fragmentManager = getChildFragmentManager();
        // A replace on the child manager removes any fragment already in fragment_container before
        // adding this one.
        fragment = new DevicesFragment();
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ThemeLanguageHelper.loadLangSettings(requireContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
