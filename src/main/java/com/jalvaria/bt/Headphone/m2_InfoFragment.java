/*
 * Builds and drives the info screen for a connected headset: battery levels, firmware version, and
 * selectors for work mode, noise mode, EQ, audio protocol, voice language, alert volume and ANC
 * switch, plus links to other settings screens. Each control's click checks that a device is
 * usable and then only writes a requested value into a static r_Set* field of SpiAbstract; no
 * command is sent from this class. Display goes the other way: a Handler tick every 100 ms reads
 * the static r_* fields and the shared connection helper MainActivity.blHelper, then repaints each
 * section once SpiAbstract.r_ObtainedCom reaches that section's threshold. The same tick also
 * counts down blHelper.BackLinkCnt and retries the connection inside a fixed window. The tick is
 * started in onCreateView and must be stopped in onDestroyView, because it calls requireContext
 * and requireActivity on every run.
 */
package com.jalvaria.bt.Headphone;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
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

public class m2_InfoFragment extends Fragment {
    /**
     * Connection status button; kept as a field because both the 100 ms tick and the end of
     * onCreateView write its text.
     */
    private TextView bt_contentStatus;
    /**
     * Created on the thread that runs onCreateView, so every tick runs on that thread and may
     * touch views directly.
     */
    private Handler handler;
    /**
     * Self-rescheduling refresh task; the same instance must be passed to removeCallbacks in
     * onDestroyView or the loop never stops.
     */
    private Runnable runnable;
    /**
     * Stored record for the connected target device, read once here and used again by the
     * firmware-upgrade click.
     */
    DevicesItem TargetItem;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Looks the record up by blHelper.TargetDevice's address, so TargetDevice must already be
        // set before this screen is created.
        TargetItem = SaveDevices.GetConnectedDeviceItem(this.requireContext(), MainActivity.blHelper.TargetDevice.getAddress());
        // When the twelfth stored value of the record is zero, the image selector activity is
        // opened on top of this screen. Inflation still continues, so the screen exists
        // underneath.
        if(TargetItem.getValues()[11]==0){
            Intent intent = new Intent(this.requireContext(), imageSelectorActivity.class);
            // Sets bit 30 of the intent flags as a raw shift rather than a named constant.
            intent.addFlags(1<<30);
            startActivity(intent);
        }
        //加载xml文件
        View view = inflater.inflate(R.layout.device_info_m2, container, false);

        ImageView iv_infoImage = view.findViewById(R.id.iv_infoImage);
        // The headset image comes from blHelper and is set only once here; the tick never updates
        // it.
        iv_infoImage.setImageResource(MainActivity.blHelper.getTargetDrawableImage());

        bt_contentStatus = view.findViewById(R.id.bt_contentStatus);
        // The button does nothing while a connection attempt is running. Otherwise it connects
        // only when the target differs from the connected device. With connectedDevice null,
        // equals returns false, so a tap starts a connection.
        bt_contentStatus.setOnClickListener(view1 -> {
            if(MainActivity.blHelper.isConnecting){
                return;
            }
            if(!MainActivity.blHelper.TargetDevice.equals(MainActivity.blHelper.connectedDevice)){
            MainActivity.blHelper.connectToDevice(MainActivity.blHelper.TargetDevice, null);
            }
        });

        TextView tv_noise_reduce = view.findViewById(R.id.tv_noise_reduce);
        TextView tv_wind_noise = view.findViewById(R.id.tv_wind_noise);
        TextView tv_normal = view.findViewById(R.id.tv_normal);
        TextView tv_transparent = view.findViewById(R.id.tv_transparent);
        ImageView iv_noise_reduce = view.findViewById(R.id.iv_noise_reduce);
        // The four noise buttons use the gate SpiAbstract.IsTwsConnAndOutCase instead of a null
        // check on connectedDevice. They request codes 1 for noise reduction, 0 for wind, 3 for
        // normal and 2 for transparent. The tick uses the same codes when it highlights the
        // current mode from r_BlNoiseMode.
        iv_noise_reduce.setOnClickListener(view12 -> {
            if(!SpiAbstract.IsTwsConnAndOutCase(this.requireContext())){
                return;
            }
            // Only records the request; the highlighted icon changes when r_BlNoiseMode later
            // reports the new mode and r_ObtainedCom is at least 8.
            SpiAbstract.r_SetBlNoise=1;
        });
        ImageView iv_wind_noise = view.findViewById(R.id.iv_wind_noise);
        iv_wind_noise.setOnClickListener(view13 -> {
            if(!SpiAbstract.IsTwsConnAndOutCase(this.requireContext())){
                return;
            }
            SpiAbstract.r_SetBlNoise=0;
        });
        ImageView iv_normal = view.findViewById(R.id.iv_normal);
        iv_normal.setOnClickListener(view14 -> {
            if(!SpiAbstract.IsTwsConnAndOutCase(this.requireContext())){
                return;
            }
            SpiAbstract.r_SetBlNoise=3;
        });
        ImageView iv_transparent = view.findViewById(R.id.iv_transparent);
        iv_transparent.setOnClickListener(view15 -> {
            if(!SpiAbstract.IsTwsConnAndOutCase(this.requireContext())){
                return;
            }
            SpiAbstract.r_SetBlNoise=2;
        });

        TextView tv_musicMode = view.findViewById(R.id.tv_musicMode);
        ImageView iv_musicMode = view.findViewById(R.id.iv_musicMode);
        TextView tv_gameMode = view.findViewById(R.id.tv_gameMode);
        ImageView iv_gameMode = view.findViewById(R.id.iv_gameMode);
        LinearLayout ll_musicMode = view.findViewById(R.id.ll_musicMode);
        // Work mode requests use 0 for music and 1 for game, matching r_BlWorkMode in the tick.
        // Without a connected device, the click shows a toast and stores nothing.
        ll_musicMode.setOnClickListener(view16 -> {
            if(MainActivity.blHelper.connectedDevice==null){
                Toast.makeText(this.requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                return;
            }
            SpiAbstract.r_SetBlWork=0;
        });
        LinearLayout ll_gameMode = view.findViewById(R.id.ll_gameMode);
        ll_gameMode.setOnClickListener(view17 -> {
            if(MainActivity.blHelper.connectedDevice==null){
                Toast.makeText(this.requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                return;
            }
            SpiAbstract.r_SetBlWork=1;
        });
        // The two info panels are toggled only by the tick, so exactly one of them becomes visible
        // once r_BlWorkMode is 0 or 1.
        LinearLayout ll_musicModeInfo = view.findViewById(R.id.ll_musicModeInfo);
        LinearLayout ll_gameModeInfo = view.findViewById(R.id.ll_gameModeInfo);

        TextView tv_HiFi = view.findViewById(R.id.tv_HiFi);
        TextView tv_pop = view.findViewById(R.id.tv_pop);
        TextView tv_rock = view.findViewById(R.id.tv_rock);

        LinearLayout ll_HiFi = view.findViewById(R.id.ll_HiFi);
        // EQ requests use 0 for HiFi, 1 for pop and 2 for rock, matching r_BlEqMode in the tick.
        ll_HiFi.setOnClickListener(view18 -> {
            if(MainActivity.blHelper.connectedDevice==null){
                Toast.makeText(this.requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                return;
            }
            SpiAbstract.r_SetBlEq=0;
        });

        LinearLayout ll_pop = view.findViewById(R.id.ll_pop);
        ll_pop.setOnClickListener(view19 -> {
            if(MainActivity.blHelper.connectedDevice==null){
                Toast.makeText(this.requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                return;
            }
            SpiAbstract.r_SetBlEq=1;
        });
        LinearLayout ll_rock = view.findViewById(R.id.ll_rock);
        ll_rock.setOnClickListener(view110 -> {
            if(MainActivity.blHelper.connectedDevice==null){
                Toast.makeText(this.requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                return;
            }
            SpiAbstract.r_SetBlEq=2;
        });

        TextView tv_AudioProtocolInfo = view.findViewById(R.id.tv_AudioProtocolInfo);
        ImageView iv_AudioPackUp = view.findViewById(R.id.iv_AudioPackUp);
        // Collapsing hides the protocol info text together with this collapse icon; the unknown
        // icon below shows both again.
        iv_AudioPackUp.setOnClickListener(view111 -> {
            iv_AudioPackUp.setVisibility(View.GONE);
            tv_AudioProtocolInfo.setVisibility(View.GONE);
        });
        ImageView iv_AudioUnknown = view.findViewById(R.id.iv_AudioUnknown);
        iv_AudioUnknown.setOnClickListener(view112 -> {
            iv_AudioPackUp.setVisibility(View.VISIBLE);
            tv_AudioProtocolInfo.setVisibility(View.VISIBLE);
        });
        TextView tv_DualDevice = view.findViewById(R.id.tv_DualDevice);
        TextView tv_LDAC = view.findViewById(R.id.tv_LDAC);
        TextView tv_LHDC = view.findViewById(R.id.tv_LHDC);
        TextView tv_AAC = view.findViewById(R.id.tv_AAC);
        LinearLayout ll_DualDevice = view.findViewById(R.id.ll_DualDevice);
        // Protocol requests use 0 for dual device, 1 for LDAC, 3 for LHDC and 2 for AAC, matching
        // r_AudioProtocol in the tick. Each accepted click also shows the AudioHint toast.
        ll_DualDevice.setOnClickListener(view113 -> {
            if(!SpiAbstract.IsTwsConnAndOutCase(this.requireContext())){
                return;
            }
            SpiAbstract.r_SetAudioProtocol=0;
            Toast.makeText(this.requireContext(), getResources().getString(R.string.AudioHint), Toast.LENGTH_SHORT).show();
        });
        LinearLayout ll_LDAC = view.findViewById(R.id.ll_LDAC);
        ll_LDAC.setOnClickListener(view114 -> {
            if(!SpiAbstract.IsTwsConnAndOutCase(this.requireContext())){
                return;
            }
            SpiAbstract.r_SetAudioProtocol=1;
            Toast.makeText(this.requireContext(), getResources().getString(R.string.AudioHint), Toast.LENGTH_SHORT).show();
        });
        LinearLayout ll_LHDC = view.findViewById(R.id.ll_LHDC);
        ll_LHDC.setOnClickListener(view115 -> {
            if(!SpiAbstract.IsTwsConnAndOutCase(this.requireContext())){
                return;
            }
            SpiAbstract.r_SetAudioProtocol=3;
            Toast.makeText(this.requireContext(), getResources().getString(R.string.AudioHint), Toast.LENGTH_SHORT).show();
        });
        LinearLayout ll_AAC = view.findViewById(R.id.ll_AAC);
        ll_AAC.setOnClickListener(view116 -> {
            if(!SpiAbstract.IsTwsConnAndOutCase(this.requireContext())){
                return;
            }
            SpiAbstract.r_SetAudioProtocol=2;
            Toast.makeText(this.requireContext(), getResources().getString(R.string.AudioHint), Toast.LENGTH_SHORT).show();
        });

        LinearLayout TouchSettings = view.findViewById(R.id.TouchSettings);
        TouchSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Anonymous listeners call requireContext from the enclosing fragment, which is
                // equivalent to this.requireContext in the lambdas above.
                if(!SpiAbstract.IsTwsConnAndOutCase(requireContext())){
                    return;
                }
                Intent intent = new Intent(getActivity(), TouchSettingsActivity.class);
                startActivity(intent);
            }
        });

        TextView tv_HeadsetLanguageSettingInfo = view.findViewById(R.id.tv_HeadsetLanguageSettingInfo);

        LinearLayout HeadsetLanguageSetting = view.findViewById(R.id.HeadsetLanguageSetting);
        HeadsetLanguageSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MainActivity.blHelper.connectedDevice==null){
                    Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The language list is built by blHelper's SpiManager; each item's id is the
                // language code stored on selection.
                List<SelectorItem> items = MainActivity.blHelper.SpiManager.SetLanguageSelectorItem(requireContext());
                // 创建并显示底部弹出窗体：
                GenericSelectorBottomSheet<SelectorItem> bottomSheet = GenericSelectorBottomSheet.newInstance(getString(R.string.HeadsetLanguageSetting), items,
                        SpiAbstract.r_BlLanguage
                );

                bottomSheet.setOnItemSelectedListener(selectedItem -> {
                    // The item id is narrowed to a byte, so ids above 127 would wrap negative.
                    SpiAbstract.r_SetBlLanguage = (byte) selectedItem.getId();
                });

                bottomSheet.show(getChildFragmentManager(), "HeadsetLanguageSettingSelector");
            }
        });

        TextView tv_AlertVolumeInfo = view.findViewById(R.id.tv_AlertVolumeInfo);
        LinearLayout AlertVolume = view.findViewById(R.id.AlertVolume);
        AlertVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MainActivity.blHelper.connectedDevice==null){
                    Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Alert volume offers ids 1 to 5 with matching labels. The selected id becomes
                // r_SetBlAlertVolume, and the tick shows r_BlAlertVolume once r_ObtainedCom
                // reaches 9.
                SelectorItem[] AlertVolumeSelectorItems = {
                        new SelectorItem(1, "1"),
                        new SelectorItem(2, "2"),
                        new SelectorItem(3, "3"),
                        new SelectorItem(4, "4"),
                        new SelectorItem(5, "5")
                };
                // Arrays.asList returns a fixed-size list backed by the array, so the sheet cannot
                // add or remove entries from it.
                List<SelectorItem> AlertVolumeItems = Arrays.asList(AlertVolumeSelectorItems);

                GenericSelectorBottomSheet<SelectorItem> bottomSheet = GenericSelectorBottomSheet.newInstance(getString(R.string.AlertVolume), AlertVolumeItems,
                        SpiAbstract.r_BlAlertVolume
                );
                bottomSheet.setOnItemSelectedListener(selectedItem -> {
                    SpiAbstract.r_SetBlAlertVolume = (byte) selectedItem.getId();
                });
                bottomSheet.show(getChildFragmentManager(), "SetBlAlertVolumeSelector");
            }
        });

        LinearLayout AncModeSwitch = view.findViewById(R.id.AncModeSwitch);
        AncModeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MainActivity.blHelper.connectedDevice==null){
                    Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                    return;
                }
                nSelectorItem[] AncModeSwitchSelectorItems = {
                        new nSelectorItem(0, getResources().getString(R.string.AAC)),
                        new nSelectorItem(1, getResources().getString(R.string.DualDeviceConnection)),
                        new nSelectorItem(2, getResources().getString(R.string.LDAC))
                };
                List<nSelectorItem> AncModeSwitchItems = Arrays.asList(AncModeSwitchSelectorItems);
                // Overwrites the shared r_BlAncModeSwitch with 3 before opening the sheet, so the
                // value passed as the third argument is always 3 while the item ids are 0 to 2.
                SpiAbstract.r_BlAncModeSwitch=(byte)3;
                nGenericSelectorBottomSheet bottomSheet = nGenericSelectorBottomSheet.newInstance(getString(R.string.AncModeSwitch), AncModeSwitchItems,
                        SpiAbstract.r_BlAncModeSwitch
                );
                // This sheet type hands the listener a plain number rather than an item, and that
                // number is cast straight to the requested byte.
                bottomSheet.setOnItemSelectedListener(selectedItem -> {
                    SpiAbstract.r_SetBlAncModeSwitch = (byte) selectedItem;
                });
                bottomSheet.show(getChildFragmentManager(), "nSetBlAncModeSwitchSelector");
            }
        });

        LinearLayout Finder = view.findViewById(R.id.Finder);
        Finder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finder and More settings use an if/else with no early return, unlike the other
                // null-check handlers; the effect is the same.
                if(MainActivity.blHelper.connectedDevice==null){
                    Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent = new Intent(getActivity(), FinderActivity.class);
                    startActivity(intent);
                }
            }
        });

        LinearLayout MoreSettings = view.findViewById(R.id.MoreSettings);
        MoreSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MainActivity.blHelper.connectedDevice==null){
                    Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent = new Intent(getActivity(), HeadphoneMoreSettingsActivity.class);
                    startActivity(intent);
                }
            }
        });

        LinearLayout HeadsetFirmwareUpgrade = view.findViewById(R.id.HeadsetFirmwareUpgrade);
        HeadsetFirmwareUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!SpiAbstract.IsTwsConnAndOutCase(requireContext())){
                    return;
                }
                //固件升级
                int intColor = TargetItem.getNumber();
                Log.d("TAG", "获取到颜色");
                if(intColor<32||intColor>39){
                    Toast.makeText(requireContext(), getResources().getString(R.string.Error)+"找不到对应的机型", Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent = new Intent(getActivity(), OtaActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Registers callbacks that do nothing; this screen reads received values by polling the
        // static fields in the tick.
        SpiAbstract.setOnDataReceivedListener(new SpiManager.OnDataReceivedListener() {
            @Override
            public void onDataReceived(String data) {

            }
            @Override
            public void onDataSendingFailed() {
            }
            @Override
            public void onDataReceivingError() {

            }
        });

        // Battery widgets for left, right and case. The "iv" icons are shown only while the
        // matching charge flag is set, and the case has no such icon toggled by the tick.
        TextView tv_BlLVol = view.findViewById(R.id.tv_BlLVol);
        ProgressBar pb_BlLVol = view.findViewById(R.id.pb_BlLVol);
        ImageView iv_BlLVol = view.findViewById(R.id.iv_BlLVol);
        ImageView ivv_BlLVol = view.findViewById(R.id.ivv_BlLVol);
        TextView tv_BlRVol = view.findViewById(R.id.tv_BlRVol);
        ProgressBar pb_BlRVol = view.findViewById(R.id.pb_BlRVol);
        ImageView iv_BlRVol = view.findViewById(R.id.iv_BlRVol);
        ImageView ivv_BlRVol = view.findViewById(R.id.ivv_BlRVol);
        TextView tv_CaseVol = view.findViewById(R.id.tv_CaseVol);
        ProgressBar pb_CaseVol = view.findViewById(R.id.pb_CaseVol);
        ImageView ivv_CaseVol = view.findViewById(R.id.ivv_CaseVol);

        TextView tv_HeadsetFirmwareUpgradeInfo = view.findViewById(R.id.tv_HeadsetFirmwareUpgradeInfo);

        // Uses the no-argument Handler constructor, which binds to the current thread's Looper.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {

                // 在这里访问Fragment的方法
                ThemeLanguageHelper.syncFragmentConfiguration(
                        m2_InfoFragment.this.requireActivity(),
                        m2_InfoFragment.this.requireContext(),
                        ThemeLanguageHelper.currentThemeId
                );
                ThemeLanguageHelper.loadLangSettings(m2_InfoFragment.this.requireContext());
                // BackLinkCnt drops by one per tick while positive. While it is between 300 and
                // 320 inclusive, a connection attempt starts on every tick: a counter set to 330
                // waits 10 ticks, then tries 21 times over about 2.1 s, then counts the remaining
                // 300 ticks down with no tries.
                if(MainActivity.blHelper.BackLinkCnt>0){
                    MainActivity.blHelper.BackLinkCnt--;

                    if(MainActivity.blHelper.BackLinkCnt<=320&&MainActivity.blHelper.BackLinkCnt>=300){
                        MainActivity.blHelper.connectToDevice(MainActivity.blHelper.TargetDevice, null);
                    }
                }else {
                    // A negative counter is clamped back to zero, so later ticks treat it as idle.
                    if(MainActivity.blHelper.BackLinkCnt!=0){
                        MainActivity.blHelper.BackLinkCnt=0;
                    }
                }
                if(MainActivity.blHelper.connectedDevice==null){
                    // A positive BackLinkCnt also counts as connecting, so the label reads
                    // Connecting during the whole countdown even between attempts.
                    if(MainActivity.blHelper.isConnecting||MainActivity.blHelper.BackLinkCnt>0){
                        bt_contentStatus.setText(getResources().getString(R.string.Connecting));
                    }else {
                        bt_contentStatus.setText(getResources().getString(R.string.ClickConnect));
                    }
                    // While disconnected, every battery readout is reset to "-" and zero progress,
                    // and the version text reverts. The mode highlights keep their last drawn
                    // state.
                    tv_BlLVol.setText("-");
                    pb_BlLVol.setProgress(0);
                    iv_BlLVol.setVisibility(View.GONE);
                    tv_BlRVol.setText("-");
                    pb_BlRVol.setProgress(0);
                    iv_BlRVol.setVisibility(View.GONE);
                    tv_CaseVol.setText("-");
                    pb_CaseVol.setProgress(0);
                    tv_HeadsetFirmwareUpgradeInfo.setText(getResources().getString(R.string.CurrentVersionUnknown));
                }else {
                    bt_contentStatus.setText(getResources().getString(R.string.Connected));
                    // r_ObtainedCom acts as a progress counter. Battery needs 1, version 2, EQ 4,
                    // work mode 6, language 7, noise mode 8, alert volume 9 and protocol 11. At 5,
                    // for example, battery, version and EQ are refreshed, and the rest keep their
                    // previous look.
                    if(SpiAbstract.r_ObtainedCom>=1){
                        // Only the text masks to the low seven bits, so a raw 0xB2 reads "50%".
                        // The progress bar below receives the raw value unchanged.
                        tv_BlLVol.setText((SpiAbstract.r_BlLVol & 0x7F) + "%");
                        pb_BlLVol.setProgress(SpiAbstract.r_BlLVol);
                        if (SpiAbstract.b_BlLChargeStatus) {
                            iv_BlLVol.setVisibility(View.VISIBLE);
                        } else {
                            iv_BlLVol.setVisibility(View.GONE);
                        }
                        tv_BlRVol.setText((SpiAbstract.r_BlRVol & 0x7F) + "%");
                        pb_BlRVol.setProgress(SpiAbstract.r_BlRVol);
                        if (SpiAbstract.b_BlRChargeStatus) {
                            iv_BlRVol.setVisibility(View.VISIBLE);
                        } else {
                            iv_BlRVol.setVisibility(View.GONE);
                        }
                        // The case level is shown without masking, unlike the two earbud values.
                        tv_CaseVol.setText(SpiAbstract.r_CaseVol+"%");
                        pb_CaseVol.setProgress(SpiAbstract.r_CaseVol);
                    }
                    if(SpiAbstract.r_ObtainedCom>=2){
                        tv_HeadsetFirmwareUpgradeInfo.setText(getResources().getString(R.string.CurrentVersion)+SpiAbstract.r_BlVersion);
                    }
                    byte obtainedCom = SpiAbstract.r_ObtainedCom;
                    if(SpiAbstract.r_ObtainedCom>=6){//设置了耳机工作模式
                        // Any work mode other than 0 or 1 leaves both buttons and info panels as
                        // they were.
                        if(SpiAbstract.r_BlWorkMode==0){
                            ll_musicMode.setBackgroundResource(R.drawable.shape_left_rounded_select);
                            ll_gameMode.setBackgroundResource(R.drawable.shape_right_rounded);
                            ll_gameModeInfo.setVisibility(View.GONE);
                            ll_musicModeInfo.setVisibility(View.VISIBLE);
                        }else if(SpiAbstract.r_BlWorkMode==1){
                            ll_musicMode.setBackgroundResource(R.drawable.shape_left_rounded);
                            ll_gameMode.setBackgroundResource(R.drawable.shape_right_rounded_select);
                            ll_gameModeInfo.setVisibility(View.VISIBLE);
                            ll_musicModeInfo.setVisibility(View.GONE);
                        }
                    }
                    if(SpiAbstract.r_ObtainedCom >=8){//已经获取到降噪模式
                        // Each noise branch highlights one label and one icon variant ending in 1,
                        // and resets the other three to their "0" icons and normal text color.
                        // Unknown codes change nothing.
                        if(SpiAbstract.r_BlNoiseMode==0){
                            tv_wind_noise.setTextColor(ContextCompat.getColor(getContext(), R.color.lightBlue));
                            tv_noise_reduce.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            tv_normal.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            tv_transparent.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            iv_wind_noise.setImageResource(R.drawable.noise_wind1);
                            iv_noise_reduce.setImageResource(R.drawable.noise_anc0);
                            iv_normal.setImageResource(R.drawable.noise_ordinary0);
                            iv_transparent.setImageResource(R.drawable.noise_transparent0);
                        }else if(SpiAbstract.r_BlNoiseMode==1){
                            tv_wind_noise.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            tv_noise_reduce.setTextColor(ContextCompat.getColor(getContext(), R.color.lightBlue));
                            tv_normal.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            tv_transparent.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            iv_wind_noise.setImageResource(R.drawable.noise_wind0);
                            iv_noise_reduce.setImageResource(R.drawable.noise_anc1);
                            iv_normal.setImageResource(R.drawable.noise_ordinary0);
                            iv_transparent.setImageResource(R.drawable.noise_transparent0);
                        }else if(SpiAbstract.r_BlNoiseMode==3){
                            tv_wind_noise.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            tv_noise_reduce.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            tv_normal.setTextColor(ContextCompat.getColor(getContext(), R.color.lightBlue));
                            tv_transparent.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            iv_wind_noise.setImageResource(R.drawable.noise_wind0);
                            iv_noise_reduce.setImageResource(R.drawable.noise_anc0);
                            iv_normal.setImageResource(R.drawable.noise_ordinary1);
                            iv_transparent.setImageResource(R.drawable.noise_transparent0);
                        }else if(SpiAbstract.r_BlNoiseMode==2){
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
                    if(SpiAbstract.r_ObtainedCom>=4){
                        // HiFi and rock sit at the ends and swap rounded shape drawables, while
                        // pop in the middle switches between plain background colors.
                        if(SpiAbstract.r_BlEqMode==0){//HiFi
                            ll_HiFi.setBackgroundResource(R.drawable.shape_left_rounded_select);
                            ll_pop.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_rock.setBackgroundResource(R.drawable.shape_right_rounded);
                        }else if(SpiAbstract.r_BlEqMode==1){//pop
                            ll_HiFi.setBackgroundResource(R.drawable.shape_left_rounded);
                            ll_pop.setBackgroundColor(getResources().getColor(R.color.lightBlue));
                            ll_rock.setBackgroundResource(R.drawable.shape_right_rounded);
                        }else if(SpiAbstract.r_BlEqMode==2){//rock
                            ll_HiFi.setBackgroundResource(R.drawable.shape_left_rounded);
                            ll_pop.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_rock.setBackgroundResource(R.drawable.shape_right_rounded_select);
                        }
                    }
                    if(SpiAbstract.r_ObtainedCom>=11){
                        // The end buttons, AAC on the left and LDAC on the right, use rounded
                        // shapes, and the middle dual-device and LHDC buttons use colors. Exactly
                        // one of the four is highlighted per known code.
                        if(SpiAbstract.r_AudioProtocol==2){
                            ll_AAC.setBackgroundResource(R.drawable.shape_left_rounded_select);
                            ll_DualDevice.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_LHDC.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_LDAC.setBackgroundResource(R.drawable.shape_right_rounded);
                        }else if(SpiAbstract.r_AudioProtocol==0){
                            ll_AAC.setBackgroundResource(R.drawable.shape_left_rounded);
                            ll_DualDevice.setBackgroundColor(getResources().getColor(R.color.lightBlue));
                            ll_LHDC.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_LDAC.setBackgroundResource(R.drawable.shape_right_rounded);
                        }else if(SpiAbstract.r_AudioProtocol==3){
                            ll_AAC.setBackgroundResource(R.drawable.shape_left_rounded);
                            ll_DualDevice.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_LHDC.setBackgroundColor(getResources().getColor(R.color.lightBlue));
                            ll_LDAC.setBackgroundResource(R.drawable.shape_right_rounded);
                        }else if(SpiAbstract.r_AudioProtocol==1){
                            ll_AAC.setBackgroundResource(R.drawable.shape_left_rounded);
                            ll_DualDevice.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_LHDC.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_LDAC.setBackgroundResource(R.drawable.shape_right_rounded_select);
                        }
                    }
                    if(SpiAbstract.r_ObtainedCom>=7){
                        // The language name is resolved from the reported code by SpiManager using
                        // the current context, so it follows the app language applied earlier in
                        // the same tick.
                        tv_HeadsetLanguageSettingInfo.setText(
                                MainActivity.blHelper.SpiManager.
                                        GetBlLanguageName(SpiAbstract.r_BlLanguage,requireContext())
                        );
                    }
                    if(SpiAbstract.r_ObtainedCom>=9){
                        tv_AlertVolumeInfo.setText(String.valueOf(SpiAbstract.r_BlAlertVolume));
                    }

                }
                // Reschedules itself after each pass, so the refresh runs until onDestroyView
                // removes it.
                handler.postDelayed(this, 100);
            }
        };
        // The first tick runs 100 ms after the view is created, so the status set just below is
        // what shows until then.
        handler.postDelayed(runnable, 100);

        // This initial status check looks only at isConnecting and ignores BackLinkCnt; the first
        // tick corrects the label if a countdown is running.
        if(MainActivity.blHelper.connectedDevice==null){
            if(MainActivity.blHelper.isConnecting) {
                bt_contentStatus.setText(getResources().getString(R.string.Connecting));
            }else {
                bt_contentStatus.setText(getResources().getString(R.string.ClickConnect));
            }
            tv_HeadsetFirmwareUpgradeInfo.setText(getResources().getString(R.string.CurrentVersionUnknown));
        }
        else {
            bt_contentStatus.setText(getResources().getString(R.string.Connected));
        }

        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the callback stops the loop. Without it, a tick after the view is gone would
        // call requireContext on a detached fragment and throw, and would keep updating views that
        // no longer exist.
        handler.removeCallbacks(runnable);
    }
}
