/*
 * Builds a headphone status and settings screen and keeps it in step with the connected device.
 * Each click handler either stores a requested setting in a static request field of SpiAbstract
 * (r_Set…) or opens another activity, after checking connection state on MainActivity.blHelper. A
 * Handler loop on a 100 ms tick reads the reported values from SpiAbstract (r_Bl…, r_ObtainedCom)
 * and blHelper, and repaints the battery, version, mode, EQ, protocol, language and alert-volume
 * views. The handler and runnable are created in onCreateView and kept as fields so that
 * onDestroyView can stop the loop.
 */
package com.jalvaria.bt.Headphone;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.jalvaria.bt.BottomSelector.GenericSelectorBottomSheet;
import com.jalvaria.bt.BottomSelector.SelectorItem;
import com.jalvaria.bt.BottomSelector.nGenericSelectorBottomSheet;
import com.jalvaria.bt.BottomSelector.nSelectorItem;
import com.jalvaria.bt.Headphone.Ota.OtaActivity;
import com.jalvaria.bt.Headphone.Spi.SpiAbstract;
import com.jalvaria.bt.Headphone.Spi.SpiManager;
import com.jalvaria.bt.Headphone.Touch.TouchSettingsActivity;
import com.jalvaria.bt.MainActivity;
import com.jalvaria.bt.R;
import com.jalvaria.bt.User.ThemeLanguageHelper;
import com.jalvaria.bt.Util.DevicesItem;
import com.jalvaria.bt.Util.SaveDevices;

import java.util.Arrays;
import java.util.List;

public class mp10_InfoFragment extends Fragment {

    /**
     * Kept as a field because the refresh runnable rewrites its text on every tick, and
     * onCreateView also sets it once before returning.
     */
    private TextView bt_contentStatus;
    /**
     * The handler and runnable are fields only so onDestroyView can cancel the pending post; both
     * are null until onCreateView has run.
     */
    private Handler handler;
    private Runnable runnable;
    /**
     * Saved entry for the current target device, read once when the view is created and not
     * refreshed afterwards.
     */
    DevicesItem TargetItem;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Uses the address of blHelper.TargetDevice, so a target must already be chosen; the next
        // line dereferences the result, so the lookup must return an item for that address.
        TargetItem = SaveDevices.GetConnectedDeviceItem(requireContext(), MainActivity.blHelper.TargetDevice.getAddress());
        if(TargetItem.getValues()[11] == 0){
            //表示没有设置设备类型
            Intent intent = new Intent(requireContext(), imageSelectorActivity.class) ;
            // With FLAG_ACTIVITY_NO_HISTORY the started activity is not kept on the back stack
            // once the user leaves it. The launch does not stop this method, so the view below is
            // still built and returned.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivity(intent);

        }

        View rootView = inflater.inflate(R.layout.device_info_mp10, container, false);


        ImageView InfoImage = rootView.findViewById(R.id.iv_infoImage);
        InfoImage.setImageResource(MainActivity.blHelper.getTargetDrawableImage()); //获取当前目标需要的图片


        bt_contentStatus = rootView.findViewById(R.id.bt_contentStatus);

        //蓝牙状态
        bt_contentStatus.setOnClickListener(v -> {
            // A tap during an attempt is ignored, so repeated taps cannot start overlapping
            // connections.
            if(MainActivity.blHelper.isConnecting){
                //如果正在连接则退出
                return;
            }
            // TargetDevice.equals(null) is false, so with nothing connected this always starts a
            // connection; it is skipped only when the target is already the connected device.
            if(!(MainActivity.blHelper.TargetDevice.equals(MainActivity.blHelper.connectedDevice))){
                MainActivity.blHelper.connectToDevice(MainActivity.blHelper.TargetDevice,null);
            }
        });


        //定义降噪设置区域
        TextView tv_noise_reduce = rootView.findViewById(R.id.tv_noise_reduce);
        TextView tv_wind_noise = rootView.findViewById(R.id.tv_wind_noise);
        TextView tv_normal = rootView.findViewById(R.id.tv_normal) ;
        TextView tv_transparent = rootView.findViewById(R.id.tv_transparent);

        ImageView iv_noise_reduce = rootView.findViewById(R.id.iv_noise_reduce);
        // The four noise buttons store these codes in r_SetBlNoise: noise reduce 1, wind 0, normal
        // 3, transparent 2. The refresh block matching r_BlNoiseMode uses the same codes, so a
        // change here must be made in both places. These handlers and the others guarded by
        // IsTwsConnAndOutCase return with no toast of their own when it yields false.
        iv_noise_reduce.setOnClickListener((v)->{
            if(!SpiAbstract.IsTwsConnAndOutCase(requireContext())) return;
            SpiAbstract.r_SetBlNoise = 1;
        });


        ImageView iv_wind_noise = rootView.findViewById(R.id.iv_wind_noise);
        iv_wind_noise.setOnClickListener((v)->{
            if(!SpiAbstract.IsTwsConnAndOutCase(requireContext())) return;
            SpiAbstract.r_SetBlNoise = 0;
        });
        ImageView iv_normal = rootView.findViewById(R.id.iv_normal);
        iv_normal.setOnClickListener((v)->{
            if(!SpiAbstract.IsTwsConnAndOutCase(requireContext())) return;
            SpiAbstract.r_SetBlNoise = 3;
        });
        ImageView iv_transparent = rootView.findViewById(R.id.iv_transparent);

        iv_transparent.setOnClickListener((v)->{
            if(!SpiAbstract.IsTwsConnAndOutCase(requireContext())) return;
            SpiAbstract.r_SetBlNoise = 2;
        });


        //定义游戏区域

        TextView tv_musicMode = rootView.findViewById(R.id.tv_musicMode);
        ImageView iv_musicMode = rootView.findViewById(R.id.iv_musicMode);
        TextView tv_gameMode = rootView.findViewById(R.id.tv_gameMode);
        ImageView iv_gameMode = rootView.findViewById(R.id.iv_gameMode);


        final LinearLayout ll_musicMode = rootView.findViewById(R.id.ll_musicMode);
        // The work-mode buttons store 0 for music and 1 for game in r_SetBlWork; the highlight
        // only changes once the refresh loop sees r_BlWorkMode take the new value, not when the
        // tap happens.
        ll_musicMode.setOnClickListener((v)->{
            if(MainActivity.blHelper.connectedDevice == null) {
                Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected),Toast.LENGTH_SHORT).show();
                return;
            }
            SpiAbstract.r_SetBlWork = 0 ;
        });


        final LinearLayout ll_gameMode = rootView.findViewById(R.id.ll_gameMode);
        ll_gameMode.setOnClickListener((v)->{
            if(MainActivity.blHelper.connectedDevice == null) {
                Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected),Toast.LENGTH_SHORT).show();
                return;
            }
            SpiAbstract.r_SetBlWork = 1;
        });

        final LinearLayout ll_musicModeInfo = rootView.findViewById(R.id.ll_musicModeInfo);
        final  LinearLayout ll_gameModeInfo = rootView.findViewById(R.id.ll_gameModeInfo);

        //音乐区域
        final LinearLayout ll_HiFi = rootView.findViewById(R.id.ll_HiFi);
        // EQ request codes are HiFi 0, rock 2 and Lc 4; they must match the values the refresh
        // loop compares r_BlEqMode against.
        ll_HiFi.setOnClickListener((v)-> {
            if(MainActivity.blHelper.connectedDevice == null) {
                Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected),Toast.LENGTH_SHORT).show();
                return;
            }
            SpiAbstract.r_SetBlEq = 0;
        });

        final LinearLayout ll_rock = rootView.findViewById(R.id.ll_rock);
        ll_rock.setOnClickListener((v)->{
            if(MainActivity.blHelper.connectedDevice == null) {
                Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected),Toast.LENGTH_SHORT).show();
                return; //如果没有连接则退出
            }
            SpiAbstract.r_SetBlEq = 2;
        });
        final LinearLayout ll_Lc = rootView.findViewById(R.id.ll_Lc);

        ll_Lc.setOnClickListener((v)->{
            if(MainActivity.blHelper.connectedDevice == null) {
                Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected),Toast.LENGTH_SHORT).show();
                return;
            }
            SpiAbstract.r_SetBlEq = 4;    //设置蓝牙对应EQ
        });

        final TextView tv_AudioProtocolInfo = rootView.findViewById(R.id.tv_AudioProtocolInfo);
        ImageView iv_AudioPackUp = rootView.findViewById(R.id.iv_AudioPackUp);
        // The collapse icon hides both the protocol info text and itself; the icon below shows
        // both again, so the two always appear together.
        iv_AudioPackUp.setOnClickListener((v)->{
            iv_AudioPackUp.setVisibility(View.GONE);
            tv_AudioProtocolInfo.setVisibility(View.GONE);
        });
        ImageView iv_AudioUnknown = rootView.findViewById(R.id.iv_AudioUnknown);
        iv_AudioUnknown.setOnClickListener((v)->{
            iv_AudioPackUp.setVisibility(View.VISIBLE);
            tv_AudioProtocolInfo.setVisibility(View.VISIBLE);
        });

        final TextView tv_DualDevice = rootView.findViewById(R.id.tv_DualDevice);
        final TextView tv_LDAC = rootView.findViewById(R.id.tv_LDAC);
        final TextView tv_LHDC = rootView.findViewById(R.id.tv_LHDC);
        final TextView tv_AAC = rootView.findViewById(R.id.tv_AAC);
        final LinearLayout ll_DualDevice = rootView.findViewById(R.id.ll_DualDevice);
        // Protocol codes written to r_SetAudioProtocol are dual device 0, LDAC 1, AAC 2 and LHDC
        // 3, matching the r_AudioProtocol branches in the refresh loop. The hint toast appears
        // only after the request is stored, never when the guard fails.
        ll_DualDevice.setOnClickListener((v)->{
            if(!SpiAbstract.IsTwsConnAndOutCase(requireContext())) return;
            SpiAbstract.r_SetAudioProtocol = 0;
            Toast.makeText(requireContext(), getResources().getString(R.string.AudioHint),Toast.LENGTH_SHORT).show();
        });

        final LinearLayout ll_LDAC = rootView.findViewById(R.id.ll_LDAC);
        ll_LDAC.setOnClickListener((v)->{
            if(!SpiAbstract.IsTwsConnAndOutCase(requireContext())) return;
            SpiAbstract.r_SetAudioProtocol = 1;
            Toast.makeText(requireContext(), getResources().getString(R.string.AudioHint),Toast.LENGTH_SHORT).show();
        });

        final LinearLayout ll_LHDC = rootView.findViewById(R.id.ll_LHDC);
        ll_LHDC.setOnClickListener((v)->{
            if(!SpiAbstract.IsTwsConnAndOutCase(requireContext())) return;
            SpiAbstract.r_SetAudioProtocol = 3;
            Toast.makeText(requireContext(), getResources().getString(R.string.AudioHint),Toast.LENGTH_SHORT).show();
        });

        final LinearLayout ll_AAC = rootView.findViewById(R.id.ll_AAC);
        ll_AAC.setOnClickListener((v)->{
            if(!SpiAbstract.IsTwsConnAndOutCase(requireContext())) return;
            SpiAbstract.r_SetAudioProtocol = 2;
            Toast.makeText(requireContext(), getResources().getString(R.string.AudioHint),Toast.LENGTH_SHORT).show();
        });


        // Touch settings and firmware upgrade use the IsTwsConnAndOutCase guard rather than the
        // connectedDevice null check used by most other rows, so the two groups can differ in when
        // they open.
        LinearLayout ll_TouchSettings = rootView.findViewById(R.id.TouchSettings);
        ll_TouchSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!SpiAbstract.IsTwsConnAndOutCase(requireContext())) return;
                Intent intent = new Intent(getActivity(), TouchSettingsActivity.class);
                startActivity(intent);
            }
        });


        TextView tv_HeadsetLanguageSettingInfo = rootView.findViewById(R.id.tv_HeadsetLanguageSettingInfo);
        LinearLayout LL_HeadsetLanguageSetting = rootView.findViewById(R.id.HeadsetLanguageSetting);
        LL_HeadsetLanguageSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MainActivity.blHelper.connectedDevice == null) {
                    Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected),Toast.LENGTH_SHORT).show();
                    return;
                }

                // The language list comes from the SpiManager held by blHelper; the dialog also
                // receives r_BlLanguage, the last language value reported.
                List<SelectorItem> items = MainActivity.blHelper.SpiManager.SetLanguageSelectorItem(requireContext());
                GenericSelectorBottomSheet selectorDialog = GenericSelectorBottomSheet.newInstance(getString(R.string.HeadsetLanguageSetting), items, SpiAbstract.r_BlLanguage);
                selectorDialog.setOnItemSelectedListener(new GenericSelectorBottomSheet.OnItemSelectedListener<SelectorItem>() {
                    @Override
                    public void onItemSelected(SelectorItem selectedItem) {
                        // The item id is narrowed to a byte, so ids above 127 would wrap to
                        // negative values; the stored request is picked up outside this class, as
                        // with the other r_Set fields.
                        SpiAbstract.r_SetBlLanguage = (byte) selectedItem.getId();
                    }
                });
                selectorDialog.show(getChildFragmentManager(), "HeadsetLanguageSettingSelector");


            }
        });


        TextView tv_AlertVolumeInfo = rootView.findViewById(R.id.tv_AlertVolumeInfo);
        LinearLayout LL_AlertVolume = rootView.findViewById(R.id.AlertVolume);
        LL_AlertVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MainActivity.blHelper.connectedDevice == null) {
                    Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected),Toast.LENGTH_SHORT).show();
                    return;
                }
                // Fixed choices 1 to 5 where id and label are the same, so the value in
                // r_BlAlertVolume is shown directly by the refresh loop (e.g. 3 shows "3").
                List<SelectorItem> items = Arrays.asList(
                        new SelectorItem(1, "1"),
                        new SelectorItem(2, "2"),
                        new SelectorItem(3, "3"),
                        new SelectorItem(4, "4"),
                        new SelectorItem(5, "5")
                );
                GenericSelectorBottomSheet selectorDialog = GenericSelectorBottomSheet.newInstance(getString(R.string.AlertVolume), items, SpiAbstract.r_BlAlertVolume);
                selectorDialog.setOnItemSelectedListener(new GenericSelectorBottomSheet.OnItemSelectedListener<SelectorItem>() {
                    @Override
                    public void onItemSelected(SelectorItem selectedItem) {
                        // Ids 1 to 5 fit in a byte without change.
                        SpiAbstract.r_SetBlAlertVolume = (byte) selectedItem.getId();

                    }
                });
                selectorDialog.show(getChildFragmentManager(), "SetBlAlertVolumeSelector");



            }
        });



        LinearLayout AncModeSwitch = rootView.findViewById(R.id.AncModeSwitch);
        AncModeSwitch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(MainActivity.blHelper.connectedDevice == null) {
                    Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected),Toast.LENGTH_SHORT).show();
                    return;
                }
                List<nSelectorItem> items = Arrays.asList(
                        new nSelectorItem(0, getResources().getString(R.string.AAC)),
                        new nSelectorItem(1, getResources().getString(R.string.DualDeviceConnection)),
                        new nSelectorItem(2, getResources().getString(R.string.LDAC))
                );
                SpiAbstract.r_BlAncModeSwitch = 3;
                nGenericSelectorBottomSheet nselectorDialog = nGenericSelectorBottomSheet.newInstance(getString(R.string.AncModeSwitch), items, SpiAbstract.r_BlAncModeSwitch);
                // This selector returns the chosen index as an int rather than an item; it is cast
                // to byte for r_SetBlAncModeSwitch.
                nselectorDialog.setOnItemSelectedListener(new nGenericSelectorBottomSheet.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int selectedItem) {
                        SpiAbstract.r_SetBlAncModeSwitch = (byte) selectedItem;

                    }
                });
                nselectorDialog.show(getChildFragmentManager(), "nSetBlAncModeSwitchSelector");



            }
        });


        // Finder and more-settings open their activities only when a device is connected;
        // otherwise a toast is shown and nothing starts.
        LinearLayout Finder = rootView.findViewById(R.id.Finder);
        Finder.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(MainActivity.blHelper.connectedDevice == null) {
                    Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected),Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intent = new Intent(getActivity(), FinderActivity.class);
                startActivity(intent);

            }
        });

        LinearLayout MoreSettings = rootView.findViewById(R.id.MoreSettings);
        MoreSettings.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(MainActivity.blHelper.connectedDevice == null) {
                    Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected),Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intent = new Intent(getActivity(), HeadphoneMoreSettingsActivity.class);
                startActivity(intent);

            }
        });


        //固件升级
        LinearLayout HeadsetFirmwareUpgrade = rootView.findViewById(R.id.HeadsetFirmwareUpgrade);
        HeadsetFirmwareUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!SpiAbstract.IsTwsConnAndOutCase(requireContext())) return;
                Intent intent = new Intent(getActivity(), OtaActivity.class);
                startActivity(intent);
            }
        });

        //定义通信接收
        SpiManager.OnDataReceivedListener mSpiDataReceivedListener = new SpiManager.OnDataReceivedListener() {
            @Override
            public void onDataReceived(String data) {

            }

            @Override
            public void onDataReceivingError() {

            }

            @Override
            public void onDataSendingFailed() {

            }
        };

        //设置监听
        SpiAbstract.setOnDataReceivedListener(mSpiDataReceivedListener);


        //L R C定义
        TextView tv_BlLVol = rootView.findViewById(R.id.tv_BlLVol);
        ProgressBar pb_BlLVol =  rootView.findViewById(R.id.pb_BlLVol);
        ImageView iv_BlLVol = rootView.findViewById(R.id.iv_BlLVol);
        ImageView ivv_BlLVol = rootView.findViewById(R.id.ivv_BlLVol);



        TextView tv_BlRVol = rootView.findViewById(R.id.tv_BlRVol);
        ProgressBar pb_BlRVol =  rootView.findViewById(R.id.pb_BlRVol);
        ImageView iv_BlRVol = rootView.findViewById(R.id.iv_BlRVol);
        ImageView ivv_BlRVol = rootView.findViewById(R.id.ivv_BlRVol);

        TextView tv_CaseVol = rootView.findViewById(R.id.tv_CaseVol);
        ProgressBar pb_CaseVol =  rootView.findViewById(R.id.pb_CaseVol);
        ImageView ivv_CaseVol = rootView.findViewById(R.id.ivv_CaseVol);

        TextView tv_HeadsetFirmwareUpgradeInfo = rootView.findViewById(R.id.tv_HeadsetFirmwareUpgradeInfo);


        // Created with no Looper argument, the Handler binds to the thread running onCreateView,
        // so each tick runs on the UI thread and may touch the views.
        handler = new Handler(); //定时刷新状态
        runnable = new Runnable() {
            @Override
            public void run() {
                ThemeLanguageHelper.syncFragmentConfiguration(requireActivity(),requireContext(),ThemeLanguageHelper.currentThemeId);
                ThemeLanguageHelper.loadLangSettings(requireContext());

                // BackLinkCnt is a countdown that drops by one per 100 ms tick while positive. A
                // reconnect is requested on each tick where the new value lies in 300 to 320, so
                // up to 21 calls; e.g. starting at 321, the ticks reaching 320 down to 300 each
                // call connectToDevice, then the count falls to 0 with no more calls.
                if(MainActivity.blHelper.BackLinkCnt > 0){  //0表示空闲
                    MainActivity.blHelper.BackLinkCnt--;
                    if(MainActivity.blHelper.BackLinkCnt <= 320 && MainActivity.blHelper.BackLinkCnt >= 300){
                        MainActivity.blHelper.connectToDevice(MainActivity.blHelper.TargetDevice, null);
                    }
                }
                else if(MainActivity.blHelper.BackLinkCnt !=0) {
                    MainActivity.blHelper.BackLinkCnt = 0;
                }

                //检测当前一状态来修改背景
                if(MainActivity.blHelper.connectedDevice == null){
                    if(MainActivity.blHelper.isConnecting == false && MainActivity.blHelper.BackLinkCnt <= 0){
                        bt_contentStatus.setText(getResources().getString(R.string.ClickConnect));
                    }
                    else{
                        bt_contentStatus.setText(getResources().getString(R.string.Connecting));
                    }
                    tv_BlLVol.setText("-");
                    pb_BlLVol.setProgress(0);
                    iv_BlLVol.setVisibility(View.GONE);

                    tv_BlRVol.setText("-");
                    pb_BlRVol.setProgress(0);
                    iv_BlRVol.setVisibility(View.GONE);

                    tv_CaseVol.setText("-");
                    pb_CaseVol.setProgress(0);


                    tv_HeadsetFirmwareUpgradeInfo.setText(getResources().getString(R.string.CurrentVersionUnknown));
                }
                else{   //已经连接上
                    bt_contentStatus.setText(getResources().getString(R.string.Connected));

                    // r_ObtainedCom works as a progress level: each block below paints only once
                    // it reaches that block's threshold (1 battery, 2 version, 4 EQ, 6 work mode,
                    // 7 language, 8 noise, 9 alert volume, 11 protocol). Below a threshold those
                    // views keep what they last showed.
                    if(SpiAbstract.r_ObtainedCom >= 1) {
                        //设定L R
                        int disLvol = (SpiAbstract.r_BlLVol) & 0x7F;
                        tv_BlLVol.setText(disLvol + "%");
                        pb_BlLVol.setProgress(SpiAbstract.r_BlLVol);

                        if (SpiAbstract.b_BlLChargeStatus==true) {
                            iv_BlLVol.setVisibility(View.VISIBLE);
                        } else {
                            iv_BlLVol.setVisibility(View.GONE);
                        }

                        disLvol = (SpiAbstract.r_BlRVol) & 0x7F;
                        tv_BlRVol.setText(disLvol + "%");
                        pb_BlRVol.setProgress(SpiAbstract.r_BlRVol);

                        if (SpiAbstract.b_BlRChargeStatus==true) {
                            iv_BlRVol.setVisibility(View.VISIBLE);
                        } else {
                            iv_BlRVol.setVisibility(View.GONE);
                        }

                        // The int cast makes the case level print as a number when the field's
                        // type is narrower or char-like.
                        tv_CaseVol.setText((int)SpiAbstract.r_CaseVol + "%");
                        pb_CaseVol.setProgress(SpiAbstract.r_CaseVol);
                    }

                    // The version text is the CurrentVersion string with r_BlVersion appended as
                    // reported.
                    if(SpiAbstract.r_ObtainedCom >= 2) {
                        //设定版本号
                        tv_HeadsetFirmwareUpgradeInfo.setText(getResources().getString(R.string.CurrentVersion) + SpiAbstract.r_BlVersion);
                    }

                    // Only work modes 0 and 1 are handled; any other value leaves both backgrounds
                    // and info panels as they were.
                    if(SpiAbstract.r_ObtainedCom >= 6) {
                        //设定工作模式
                        if(SpiAbstract.r_BlWorkMode == 0){
                            ll_musicMode.setBackgroundResource(R.drawable.shape_left_rounded_select); //音乐被标记时
                            ll_gameMode.setBackgroundResource(R.drawable.shape_right_rounded);
                            ll_gameModeInfo.setVisibility(View.GONE);
                            ll_musicModeInfo.setVisibility(View.VISIBLE);
                        }
                        else if(SpiAbstract.r_BlWorkMode == 1){
                            ll_musicMode.setBackgroundResource(R.drawable.shape_left_rounded); //游戏标记时
                            ll_gameMode.setBackgroundResource(R.drawable.shape_right_rounded_select);
                            ll_gameModeInfo.setVisibility(View.VISIBLE);
                            ll_musicModeInfo.setVisibility(View.GONE);
                        }
                    }

                    // Each noise branch sets one label to lightBlue and its icon to the "1"
                    // drawable, and sets the other three back to the normal color and "0"
                    // drawables, so exactly one mode looks selected.
                    if(SpiAbstract.r_ObtainedCom >= 8) {
                        //设定降噪
                        if(SpiAbstract.r_BlNoiseMode == 0){
                            tv_wind_noise.setTextColor(ContextCompat.getColor(getContext(), R.color.lightBlue));
                            tv_noise_reduce.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            tv_normal.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            tv_transparent.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));

                            iv_wind_noise.setImageResource(R.drawable.noise_wind1);
                            iv_noise_reduce.setImageResource(R.drawable.noise_anc0);
                            iv_normal.setImageResource(R.drawable.noise_ordinary0);
                            iv_transparent.setImageResource(R.drawable.noise_transparent0);
                        }
                        else if(SpiAbstract.r_BlNoiseMode == 1){
                            tv_wind_noise.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            tv_noise_reduce.setTextColor(ContextCompat.getColor(getContext(), R.color.lightBlue));
                            tv_normal.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            tv_transparent.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));

                            iv_wind_noise.setImageResource(R.drawable.noise_wind0);
                            iv_noise_reduce.setImageResource(R.drawable.noise_anc1);
                            iv_normal.setImageResource(R.drawable.noise_ordinary0);
                            iv_transparent.setImageResource(R.drawable.noise_transparent0);
                        }
                        else if(SpiAbstract.r_BlNoiseMode == 3){
                            tv_wind_noise.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            tv_noise_reduce.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            tv_normal.setTextColor(ContextCompat.getColor(getContext(), R.color.lightBlue));
                            tv_transparent.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));

                            iv_wind_noise.setImageResource(R.drawable.noise_wind0);
                            iv_noise_reduce.setImageResource(R.drawable.noise_anc0);
                            iv_normal.setImageResource(R.drawable.noise_ordinary1);
                            iv_transparent.setImageResource(R.drawable.noise_transparent0);
                        }
                        else if(SpiAbstract.r_BlNoiseMode == 2){
                            tv_wind_noise.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            tv_noise_reduce.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            tv_normal.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            tv_transparent.setTextColor(ContextCompat.getColor(getContext(), R.color.lightBlue));

                            iv_wind_noise.setImageResource(R.drawable.noise_wind0);
                            iv_noise_reduce.setImageResource(R.drawable.noise_anc0);
                            iv_normal.setImageResource(R.drawable.noise_ordinary0);
                            iv_transparent.setImageResource(R.drawable.noise_transparent1);
                        }

                    }

                    // The EQ branches repaint all three buttons each time so a previous highlight
                    // is cleared; values not listed (e.g. 3) leave the last paint in place.
                    if(SpiAbstract.r_ObtainedCom >= 4) {
                        if (SpiAbstract.r_BlEqMode == 0) {
                            ll_HiFi.setBackgroundResource(R.drawable.shape_left_rounded_select);
                            ll_rock.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_Lc.setBackgroundResource(R.drawable.shape_right_rounded);
                        } else if (SpiAbstract.r_BlEqMode == 1) {
                            ll_HiFi.setBackgroundResource(R.drawable.shape_left_rounded);
                            ll_rock.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_Lc.setBackgroundResource(R.drawable.shape_right_rounded);
                        } else if (SpiAbstract.r_BlEqMode == 2) {
                            ll_HiFi.setBackgroundResource(R.drawable.shape_left_rounded);
                            ll_rock.setBackgroundColor(getResources().getColor(R.color.lightBlue));
                            ll_Lc.setBackgroundResource(R.drawable.shape_right_rounded);
                        } else if (SpiAbstract.r_BlEqMode == 4) {
                            ll_HiFi.setBackgroundResource(R.drawable.shape_left_rounded);
                            ll_rock.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_Lc.setBackgroundResource(R.drawable.shape_right_rounded_select);
                        }
                    }

                    // The rounded drawables go on the end buttons (AAC left, LDAC right), while
                    // the two middle buttons change by background color only.
                    if(SpiAbstract.r_ObtainedCom >= 11) {
                        if (SpiAbstract.r_AudioProtocol == 2) {
                            ll_AAC.setBackgroundResource(R.drawable.shape_left_rounded_select);
                            ll_DualDevice.setBackgroundColor(requireContext().getResources().getColor(R.color.E0E0E0));
                            ll_LHDC.setBackgroundColor(requireContext().getResources().getColor(R.color.E0E0E0));
                            ll_LDAC.setBackgroundResource(R.drawable.shape_right_rounded);
                        } else if (SpiAbstract.r_AudioProtocol == 0) {
                            ll_AAC.setBackgroundResource(R.drawable.shape_left_rounded);
                            ll_DualDevice.setBackgroundColor(requireContext().getResources().getColor(R.color.lightBlue));
                            ll_LHDC.setBackgroundColor(requireContext().getResources().getColor(R.color.E0E0E0));
                            ll_LDAC.setBackgroundResource(R.drawable.shape_right_rounded);
                        } else if (SpiAbstract.r_AudioProtocol == 3) {
                            ll_AAC.setBackgroundResource(R.drawable.shape_left_rounded);
                            ll_DualDevice.setBackgroundColor(requireContext().getResources().getColor(R.color.E0E0E0));
                            ll_LHDC.setBackgroundColor(requireContext().getResources().getColor(R.color.lightBlue));
                            ll_LDAC.setBackgroundResource(R.drawable.shape_right_rounded);
                        } else if (SpiAbstract.r_AudioProtocol == 1) {
                            ll_AAC.setBackgroundResource(R.drawable.shape_left_rounded);
                            ll_DualDevice.setBackgroundColor(requireContext().getResources().getColor(R.color.E0E0E0));
                            ll_LHDC.setBackgroundColor(requireContext().getResources().getColor(R.color.E0E0E0));
                            ll_LDAC.setBackgroundResource(R.drawable.shape_right_rounded_select);
                        }
                    }

                    // The language name is resolved from r_BlLanguage on every tick through the
                    // SpiManager held by blHelper.
                    if(SpiAbstract.r_ObtainedCom >= 7) {
                        tv_HeadsetLanguageSettingInfo.setText(MainActivity.blHelper.SpiManager.GetBlLanguageName(SpiAbstract.r_BlLanguage, requireContext()));
                    }

                    // The reported alert volume is shown as its plain number, matching the 1 to 5
                    // labels in the selector.
                    if(SpiAbstract.r_ObtainedCom >= 9) {
                        tv_AlertVolumeInfo.setText(String.valueOf(SpiAbstract.r_BlAlertVolume));
                    }


                }

                // 100ms 后再次执行该 Runnable
                handler.postDelayed(this, 100);
            }
        };
        // The first run is 100 ms after creation; each run then posts itself again at its end, so
        // the loop goes on until onDestroyView removes it.
        handler.postDelayed(runnable, 100);

        // Sets the status and version text now so they match the connection state before the first
        // tick. Battery readouts are left alone here and are filled in by the loop.
        if(MainActivity.blHelper.connectedDevice == null){
            if(MainActivity.blHelper.isConnecting == true){
                bt_contentStatus.setText(getResources().getString(R.string.Connecting));
            }
            else{
                bt_contentStatus.setText(getResources().getString(R.string.ClickConnect));
            }

            tv_HeadsetFirmwareUpgradeInfo.setText(getResources().getString(R.string.CurrentVersionUnknown));
        }
        else{
            bt_contentStatus.setText(getResources().getString(R.string.Connected));
        }



        return rootView;
    }

    /**
     * Removing the pending runnable stops the self-posting loop; without it, later ticks would run
     * after the view is gone, and requireContext or requireActivity would throw once the fragment
     * is detached.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 移除 Handler 中的 Runnable
        handler.removeCallbacks(runnable);
    }
}
