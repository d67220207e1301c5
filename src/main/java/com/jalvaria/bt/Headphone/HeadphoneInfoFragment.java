/*
 * Device detail page. It settles which Bluetooth device is the target and starts a connection if
 * that device is not the connected one. It then shows the back button and the target's name in the
 * activity's bar, and loads a model-specific child fragment. The target comes from the
 * "selectedItem" address argument when arguments exist, otherwise from the connected device. The
 * model number is read from the saved device entry for the target's address, and each known number
 * has its own child fragment placed into fragment_container.
 */
package com.jalvaria.bt.Headphone;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jalvaria.bt.MainActivity;
import com.jalvaria.bt.R;
import com.jalvaria.bt.User.ThemeLanguageHelper;
import com.jalvaria.bt.Util.DevicesItem;
import com.jalvaria.bt.Util.SaveDevices;

public class HeadphoneInfoFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ThemeLanguageHelper.syncFragmentConfiguration(requireActivity(), requireContext(), ThemeLanguageHelper.currentThemeId);
        // Marks this page as current on the shared helper; HeadphoneFragment sets 1.
        MainActivity.blHelper.TargetPage = 2;
        ThemeLanguageHelper.loadLangSettings(requireContext());
        View view = inflater.inflate(R.layout.device_info_activity, container, false);

        if (getArguments() != null) {
            // The argument is used as a Bluetooth MAC address; getRemoteDevice throws
            // IllegalArgumentException for a string that is not a valid address.
            String address = getArguments().getString("selectedItem");
            MainActivity.blHelper.TargetDevice = MainActivity.blHelper.bluetoothAdapter.getRemoteDevice(address);
        } else {
            // With no arguments and no connected device, TargetDevice keeps whatever value it
            // already had, and the connection check below uses that value.
            if (MainActivity.blHelper.connectedDevice != null) {
                MainActivity.blHelper.TargetDevice = MainActivity.blHelper.connectedDevice;
            }
        }
        // 目标设备未连接时才发起连接
        if (MainActivity.blHelper.connectedDevice == null || !MainActivity.blHelper.connectedDevice.equals(MainActivity.blHelper.TargetDevice)) {
            // 连接设备 这里可以先去连接，但后续需要确认是否连接上
            MainActivity.blHelper.connectToDevice(MainActivity.blHelper.TargetDevice, null);
        }

        // These views belong to the host activity, so they are only updated while the fragment is
        // attached.
        Activity activity = getActivity();
        if (activity != null) {
            // 显示返回按钮
            ImageButton returnButton = activity.findViewById(R.id.nav_return);
            returnButton.setVisibility(View.VISIBLE);

            // 更新标题
            TextView titleTextView = activity.findViewById(R.id.nav_title);
            // Runs after TargetDevice is settled above, so the title names the device chosen here.
            titleTextView.setText(MainActivity.blHelper.getTargetShowName());
        }

        // 获取 Fragment 管理器
        FragmentManager fragmentManager = getChildFragmentManager();
        // Stays null when the model number matches none of the branches below, leaving
        // fragment_container with no child.
        Fragment fragment = null;

        // 获取连接的设备项
        DevicesItem TargetItem = SaveDevices.GetConnectedDeviceItem(
                requireContext(),
                MainActivity.blHelper.TargetDevice.getAddress()
        );

        // 根据设备编号替换 Fragment
        if (TargetItem.getNumber() == DevicesItem.M8_Num) {
            // Each branch maps one model number to its own info fragment class and replaces
            // whatever child is currently in fragment_container.
            fragment = new m8_InfoFragment();
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit();
        } else if (TargetItem.getNumber() == DevicesItem.M3_Num) {
            fragment = new m3_InfoFragment();
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit();
        } else if (TargetItem.getNumber() == DevicesItem.M30_Num) {
            fragment = new m30_InfoFragment();
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit();
        } else if (TargetItem.getNumber() == DevicesItem.M88_Num) {
            fragment = new m88_InfoFragment();
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit();
        } else if (TargetItem.getNumber() == DevicesItem.M3a_Num) {
            fragment = new m3a_InfoFragment();
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit();
        } else if (TargetItem.getNumber() == DevicesItem.MP10_Num) {
            fragment = new mp10_InfoFragment();
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit();
        } else if (TargetItem.getNumber() == DevicesItem.MP12_Num) {
            fragment = new mp12_InfoFragment();
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit();
        } else if (TargetItem.getNumber() == DevicesItem.M2_Num) {
            fragment = new m2_InfoFragment();
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit();
        }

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
