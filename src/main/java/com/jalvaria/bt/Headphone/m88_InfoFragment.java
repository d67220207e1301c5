/*
 * Shows one headphone's status screen and turns taps on its tiles into writes to static request
 * fields in SpiAbstract or into launches of other activities. Taps never repaint views themselves.
 * A 100 ms loop repaints every tile from SpiAbstract's reported fields, so a change appears only
 * once the reported value comes back. The same loop counts down MainActivity.blHelper.BackLinkCnt
 * and retries the connection during part of that count. onCreateView starts the loop and
 * onDestroyView stops it; each run reposts itself, so it never ends on its own.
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

/**
 * All state shared with the device lives in static fields of SpiAbstract and
 * MainActivity.blHelper. This fragment only reads and writes those fields and keeps no copy of
 * device settings.
 */
public class m88_InfoFragment extends Fragment {
    /**
     * Kept as a field because the tap handler, the polling loop and the final status setup in
     * onCreateView all write its text.
     */
    private TextView bt_contentStatus;
    /**
     * Created in onCreateView with the no-argument constructor, so it posts to the looper of the
     * thread that inflates the view. The loop can therefore touch views directly.
     */
    private Handler handler;
    /**
     * The self-reposting repaint loop. It is kept as a field so onDestroyView can remove its
     * pending post.
     */
    private Runnable runnable;
    /**
     * Looked up by the address of MainActivity.blHelper.TargetDevice, which must already be set
     * when the view is created.
     */
    DevicesItem TargetItem;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads the stored entry for the target device. The next line indexes its values with no
        // null check, so the entry must exist.
        TargetItem = SaveDevices.GetConnectedDeviceItem(requireContext(), MainActivity.blHelper.TargetDevice.getAddress());
        // Slot 11 of the stored values decides whether the image selector opens. Only the exact
        // value 0 opens it; any other value leaves the screen as it is.
        int SelectedImageNum = TargetItem.getValues()[11];
        if(SelectedImageNum == 0){
            // FLAG_ACTIVITY_NO_HISTORY drops the selector from the back stack once the user leaves
            // it, so Back does not return to it. The fragment keeps inflating underneath it.
            Intent intent = new Intent(requireContext(), imageSelectorActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivity(intent);
        }

        View rootView = inflater.inflate(R.layout.device_info_m88, container, false);
        ImageView iv_infoImage = rootView.findViewById(R.id.iv_infoImage);
        // The header image comes from blHelper for the current target, not from the slot-11 value
        // read above.
        iv_infoImage.setImageResource(MainActivity.blHelper.getTargetDrawableImage());

        bt_contentStatus= rootView.findViewById(R.id.bt_contentStatus);
        // Tapping the status text is the manual connect button. It does nothing while a connection
        // attempt is running or when the target is already the connected device.
        bt_contentStatus.setOnClickListener(v -> {
            if(MainActivity.blHelper.isConnecting){
                return;
            }
            // With no connected device, equals gets null and the branch is taken, so a tap while
            // disconnected always starts a connect.
            if(!MainActivity.blHelper.TargetDevice.equals(MainActivity.blHelper.connectedDevice)){
                MainActivity.blHelper.connectToDevice(MainActivity.blHelper.TargetDevice, null);
            }
        });
        //降噪模式↓
        TextView tv_noise_reduce = rootView.findViewById(R.id.tv_noise_reduce);
        TextView tv_wind_noise = rootView.findViewById(R.id.tv_wind_noise);
        TextView tv_normal = rootView.findViewById(R.id.tv_normal);
        TextView tv_transparent = rootView.findViewById(R.id.tv_transparent);

        ImageView iv_noise_reduce = rootView.findViewById(R.id.iv_noise_reduce);
        // The four noise tiles each write one code to r_SetBlNoise: noise reduce 0x01, wind 0x00,
        // normal 0x03, transparent 0x02. The loop below highlights tiles with the same mapping
        // read from r_BlNoiseMode.
        iv_noise_reduce.setOnClickListener(v -> {
            // These tiles are gated by IsTwsConnAndOutCase instead of the plain connectedDevice
            // check. No toast is shown here on failure.
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext())) {
                return;
            }
            SpiAbstract.r_SetBlNoise = (byte) 0x01;
        });
        ImageView iv_wind_noise = rootView.findViewById(R.id.iv_wind_noise);
        iv_wind_noise.setOnClickListener(v -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext())) {
                return;
            }
            SpiAbstract.r_SetBlNoise = (byte) 0x00;
        });
        ImageView iv_normal = rootView.findViewById(R.id.iv_normal);
        iv_normal.setOnClickListener(v -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext())) {
                return;
            }
            SpiAbstract.r_SetBlNoise = (byte) 0x03;
        });
        ImageView iv_transparent = rootView.findViewById(R.id.iv_transparent);
        iv_transparent.setOnClickListener(v -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext())) {
                return;
            }
            SpiAbstract.r_SetBlNoise = (byte) 0x02;
        });

        //降噪模式↑
        //功能模式↓
        TextView tv_musicMode = rootView.findViewById(R.id.tv_musicMode);
        ImageView iv_musicMode = rootView.findViewById(R.id.iv_musicMode);
        TextView tv_gameMode = rootView.findViewById(R.id.tv_gameMode);
        ImageView iv_gameMode = rootView.findViewById(R.id.iv_gameMode);
        LinearLayout ll_musicMode = rootView.findViewById(R.id.ll_musicMode);
        // The work-mode tiles write r_SetBlWork as 0x00 for music and 0x01 for game, the same
        // codes the loop reads from r_BlWorkMode.
        ll_musicMode.setOnClickListener(v -> {
            // Unlike the IsTwsConnAndOutCase gate, this check only needs some connected device. It
            // shows its own "not connected" toast before returning.
            if(MainActivity.blHelper.connectedDevice == null){
                Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                return;
            }
            SpiAbstract.r_SetBlWork = 0x00;
        });

        LinearLayout ll_gameMode = rootView.findViewById(R.id.ll_gameMode);
        ll_gameMode.setOnClickListener(v -> {
            if(MainActivity.blHelper.connectedDevice == null){
                Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                return;
            }
            SpiAbstract.r_SetBlWork = 0x01;
        });

        LinearLayout ll_musicModeInfo = rootView.findViewById(R.id.ll_musicModeInfo);
        LinearLayout ll_gameModeInfo = rootView.findViewById(R.id.ll_gameModeInfo);

        //功能模式↑
        //播放模式↓
        TextView tv_HiFi = rootView.findViewById(R.id.tv_HiFi);
        TextView tv_pop = rootView.findViewById(R.id.tv_pop);
        TextView tv_rock = rootView.findViewById(R.id.tv_rock);

        LinearLayout ll_HiFi = rootView.findViewById(R.id.ll_HiFi);
        // The EQ tiles write r_SetBlEq as 0x00 HiFi, 0x01 pop and 0x02 rock, matching the
        // r_BlEqMode cases in the loop.
        ll_HiFi.setOnClickListener(v -> {
            if(MainActivity.blHelper.connectedDevice == null){
                Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                return;
            }
            SpiAbstract.r_SetBlEq = 0x00;
        });

        LinearLayout ll_pop = rootView.findViewById(R.id.ll_pop);
        ll_pop.setOnClickListener(v -> {
            if(MainActivity.blHelper.connectedDevice == null){
                Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                return;
            }
            SpiAbstract.r_SetBlEq = 0x01;
        });

        LinearLayout ll_rock = rootView.findViewById(R.id.ll_rock);
        ll_rock.setOnClickListener(v -> {
            if(MainActivity.blHelper.connectedDevice == null){
                Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                return;
            }
            SpiAbstract.r_SetBlEq = 0x02;
        });
        //播放模式↑
        //音频协议部分↓
        TextView tv_AudioProtocolInfo = rootView.findViewById(R.id.tv_AudioProtocolInfo);
        ImageView iv_AudioPackUp = rootView.findViewById(R.id.iv_AudioPackUp);
        // The collapse icon and the info text are shown and hidden together. The unknown icon
        // opens them and the collapse icon closes them, so both always share one visibility.
        iv_AudioPackUp.setOnClickListener(v -> {
            iv_AudioPackUp.setVisibility(View.GONE);
            tv_AudioProtocolInfo.setVisibility(View.GONE);
        });
        ImageView iv_AudioUnknown = rootView.findViewById(R.id.iv_AudioUnknown);
        iv_AudioUnknown.setOnClickListener(v -> {
            iv_AudioPackUp.setVisibility(View.VISIBLE);
            tv_AudioProtocolInfo.setVisibility(View.VISIBLE);
        });

        TextView tv_DualDevice = rootView.findViewById(R.id.tv_DualDevice);
        TextView tv_LDAC = rootView.findViewById(R.id.tv_LDAC);
        TextView tv_LHDC = rootView.findViewById(R.id.tv_LHDC);
        TextView tv_AAC = rootView.findViewById(R.id.tv_AAC);
        LinearLayout ll_DualDevice = rootView.findViewById(R.id.ll_DualDevice);
        // The protocol tiles write r_SetAudioProtocol as 0x00 dual device, 0x01 LDAC, 0x03 LHDC
        // and 0x02 AAC. Each shows a hint toast after the write, and the selection is not
        // repainted until r_AudioProtocol reports it.
        ll_DualDevice.setOnClickListener(v -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext())) {
                return;
            }
            SpiAbstract.r_SetAudioProtocol = 0x00;
            Toast.makeText(requireContext(), getResources().getString(R.string.AudioHint), Toast.LENGTH_SHORT).show();
        });
        LinearLayout ll_LDAC = rootView.findViewById(R.id.ll_LDAC);
        ll_LDAC.setOnClickListener(v -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext())) {
                return;
            }
            SpiAbstract.r_SetAudioProtocol = 0x01;
            Toast.makeText(requireContext(), getResources().getString(R.string.AudioHint), Toast.LENGTH_SHORT).show();
        });
        LinearLayout ll_LHDC = rootView.findViewById(R.id.ll_LHDC);
        ll_LHDC.setOnClickListener(v -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext())) {
                return;
            }
            SpiAbstract.r_SetAudioProtocol = 0x03;
            Toast.makeText(requireContext(), getResources().getString(R.string.AudioHint), Toast.LENGTH_SHORT).show();
        });
        LinearLayout ll_AAC = rootView.findViewById(R.id.ll_AAC);
        ll_AAC.setOnClickListener(v -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext())) {
                return;
            }
            SpiAbstract.r_SetAudioProtocol = 0x02;
            Toast.makeText(requireContext(), getResources().getString(R.string.AudioHint), Toast.LENGTH_SHORT).show();
        });
        //音频协议部分↑

        //触控设置↓
        LinearLayout TouchSettings = rootView.findViewById(R.id.TouchSettings);
        // Touch settings are opened only when IsTwsConnAndOutCase passes, the same gate used for
        // the noise and protocol tiles.
        TouchSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SpiAbstract.IsTwsConnAndOutCase(requireContext())) {
                    return;
                }
                Intent intent = new Intent(getActivity(), TouchSettingsActivity.class);
                startActivity(intent);
            }
        });

        //语言
        TextView tv_HeadsetLanguageSettingInfo = rootView.findViewById(R.id.tv_HeadsetLanguageSettingInfo);
        LinearLayout HeadsetLanguageSetting = rootView.findViewById(R.id.HeadsetLanguageSetting);
        HeadsetLanguageSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.blHelper.connectedDevice == null) {
                    Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The language options come from SpiManager for the current context. The reported
                // r_BlLanguage is passed as the initially selected id.
                List<SelectorItem> languages = MainActivity.blHelper.SpiManager.SetLanguageSelectorItem(requireContext());
                GenericSelectorBottomSheet<SelectorItem> languageSelectorBottomSheet = GenericSelectorBottomSheet.newInstance(
                        getString(R.string.HeadsetLanguageSetting),
                        languages,
                        SpiAbstract.r_BlLanguage
                );
                // A pick is written to r_SetBlLanguage as the item id cast to a byte. The info
                // line changes only when the loop later reads r_BlLanguage.
                languageSelectorBottomSheet.setOnItemSelectedListener(item -> {
                    SpiAbstract.r_SetBlLanguage = (byte) item.getId();
                });
                languageSelectorBottomSheet.show(getChildFragmentManager(), "HeadsetLanguageSettingSelector");
            }
        });

        //提示音量
        TextView tv_AlertVolumeInfo = rootView.findViewById(R.id.tv_AlertVolumeInfo);
        LinearLayout AlertVolume = rootView.findViewById(R.id.AlertVolume);
        AlertVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MainActivity.blHelper.connectedDevice == null){
                    Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The list is built fresh on every tap and has five fixed levels whose ids equal
                // their labels. For example, picking "3" writes 0x03 to r_SetBlAlertVolume.
                List<SelectorItem> variety = Arrays.asList(
                        new SelectorItem((byte) 0x01, "1"),
                        new SelectorItem((byte) 0x02, "2"),
                        new SelectorItem((byte) 0x03, "3"),
                        new SelectorItem((byte) 0x04, "4"),
                        new SelectorItem((byte) 0x05, "5")
                );
                // The current level comes from r_BlAlertVolume. If that value is not one of 1 to
                // 5, none of these ids matches it.
                GenericSelectorBottomSheet<SelectorItem> languageSelectorBottomSheet = GenericSelectorBottomSheet.newInstance(
                        getString(R.string.AlertVolume),
                        variety,
                        SpiAbstract.r_BlAlertVolume
                );
                languageSelectorBottomSheet.setOnItemSelectedListener(item -> {
                    SpiAbstract.r_SetBlAlertVolume = (byte) item.getId();
                });
                languageSelectorBottomSheet.show(getChildFragmentManager(), "SetBlAlertVolumeSelector");
            }
        });
        //AncModeSwitch
        LinearLayout AncModeSwitch = rootView.findViewById(R.id.AncModeSwitch);
        AncModeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MainActivity.blHelper.connectedDevice == null){
                    Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                    return;
                }
                // This sheet uses the nSelectorItem and nGenericSelectorBottomSheet types, with
                // int ids 0x00 to 0x02 and labels taken from string resources.
                List<nSelectorItem> nAncModeSwitchItem = Arrays.asList(
                        new nSelectorItem(0x00, getResources().getString(R.string.AAC)),
                        new nSelectorItem(0x01, getResources().getString(R.string.DualDeviceConnection)),
                        new nSelectorItem(0x02, getResources().getString(R.string.LDAC))
                );
                // r_BlAncModeSwitch is overwritten with 0x03 on every tap, before it is passed as
                // the preselected id. The sheet therefore always opens with that value rather than
                // a reported one.
                SpiAbstract.r_BlAncModeSwitch = 0x03;
                nGenericSelectorBottomSheet AncModeSwitchBottomSheet = nGenericSelectorBottomSheet.newInstance(
                        getString(R.string.AncModeSwitch),
                        nAncModeSwitchItem,
                        SpiAbstract.r_BlAncModeSwitch
                );
                // The chosen id is cast to a byte and stored in r_SetBlAncModeSwitch. Nothing on
                // this screen reads that value back.
                AncModeSwitchBottomSheet.setOnItemSelectedListener(selectedId -> {
                    SpiAbstract.r_SetBlAncModeSwitch = (byte) selectedId;
                });
                AncModeSwitchBottomSheet.show(getChildFragmentManager(), "nSetBlAncModeSwitchSelector");
            }
        });

        //寻回活动
        LinearLayout Finder = rootView.findViewById(R.id.Finder);
        // The finder and more-settings screens need only a connected device. The firmware upgrade
        // screen uses the stricter IsTwsConnAndOutCase gate.
        Finder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MainActivity.blHelper.connectedDevice == null){
                    Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(getActivity(), FinderActivity.class);
                startActivity(intent);
            }
        });

        //更多设置
        LinearLayout MoreSettings = rootView.findViewById(R.id.MoreSettings);
        MoreSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MainActivity.blHelper.connectedDevice == null){
                    Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(getActivity(), HeadphoneMoreSettingsActivity.class);
                startActivity(intent);
            }
        });

        //耳机固件升级
        LinearLayout HeadsetFirmwareUpgrade = rootView.findViewById(R.id.HeadsetFirmwareUpgrade);
        HeadsetFirmwareUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SpiAbstract.IsTwsConnAndOutCase(requireContext())) {
                    return;
                }
                Intent intent = new Intent(getActivity(), OtaActivity.class);
                startActivity(intent);
            }
        });

        // Installs a listener whose three callbacks are empty. Data, receive errors and send
        // failures reach this screen only through the SpiAbstract fields that the loop polls.
        SpiAbstract.setOnDataReceivedListener(new SpiManager.OnDataReceivedListener() {
            @Override
            public void onDataReceived(String data) {

            }
            @Override
            public void onDataReceivingError() {

            }
            @Override
            public void onDataSendingFailed() {

            }
        });

        //电量与版本
        TextView tv_BlLVol = rootView.findViewById(R.id.tv_BlLVol);
        ProgressBar pb_BlLVol = rootView.findViewById(R.id.pb_BlLVol);
        ImageView iv_BlLVol = rootView.findViewById(R.id.iv_BlLVol);
        ImageView ivv_BlLVol = rootView.findViewById(R.id.ivv_BlLVol);
        TextView tv_BlRVol = rootView.findViewById(R.id.tv_BlRVol);
        ProgressBar pb_BlRVol = rootView.findViewById(R.id.pb_BlRVol);
        ImageView iv_BlRVol = rootView.findViewById(R.id.iv_BlRVol);
        ImageView ivv_BlRVol = rootView.findViewById(R.id.ivv_BlRVol);
        TextView tv_CaseVol = rootView.findViewById(R.id.tv_CaseVol);
        ProgressBar pb_CaseVol = rootView.findViewById(R.id.pb_CaseVol);
        ImageView ivv_CaseVol = rootView.findViewById(R.id.ivv_CaseVol);
        TextView tv_HeadsetFirmwareUpgradeInfo = rootView.findViewById(R.id.tv_HeadsetFirmwareUpgradeInfo);

        // Every tile view looked up above is captured by the runnable below. Those references stay
        // tied to this view hierarchy until onDestroyView removes the pending post.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Theme and language settings are re-synced on every tick, before any repaint, so
                // text read through getResources below follows the current language.
                ThemeLanguageHelper.syncFragmentConfiguration(requireActivity(), requireContext(), ThemeLanguageHelper.currentThemeId);
                ThemeLanguageHelper.loadLangSettings(requireContext());
                // BackLinkCnt drops by one per tick, about 10 per second. A reconnect is attempted
                // on each tick where the new value is between 300 and 320. For example, starting
                // from 330, ticks 10 through 30 each call connectToDevice, 21 attempts in about 2
                // s. The count then runs down to 0 with no further attempts.
                if(MainActivity.blHelper.BackLinkCnt>0){
                    MainActivity.blHelper.BackLinkCnt--;
                    if(MainActivity.blHelper.BackLinkCnt<=320&&MainActivity.blHelper.BackLinkCnt>=300){
                        MainActivity.blHelper.connectToDevice(MainActivity.blHelper.TargetDevice, null);
                    }
                }else{
                    // A negative count is reset to 0, so it never stays below zero and never
                    // counts as a pending reconnect.
                    if(MainActivity.blHelper.BackLinkCnt!=0){
                        MainActivity.blHelper.BackLinkCnt = 0;
                    }
                }

                if(MainActivity.blHelper.connectedDevice == null){//已断开连接
                    // While disconnected, a running attempt or any remaining BackLinkCnt shows
                    // "Connecting". Only when both are clear does the text invite a tap to
                    // connect.
                    if(MainActivity.blHelper.isConnecting||MainActivity.blHelper.BackLinkCnt>0){
                        bt_contentStatus.setText(getResources().getString(R.string.Connecting));
                    }else{
                        bt_contentStatus.setText(getResources().getString(R.string.ClickConnect));
                    }
                    // On disconnect only the battery and version fields are cleared. Mode, EQ,
                    // protocol, language and volume tiles keep the last highlight they were given.
                    tv_BlLVol.setText("-");
                    pb_BlLVol.setProgress(0);
                    // The charging icons are hidden here, but ivv_BlLVol, ivv_BlRVol and
                    // ivv_CaseVol are never changed by this loop.
                    iv_BlLVol.setVisibility(View.GONE);
                    tv_BlRVol.setText("-");
                    pb_BlRVol.setProgress(0);
                    iv_BlRVol.setVisibility(View.GONE);
                    tv_CaseVol.setText("-");
                    pb_CaseVol.setProgress(0);
                    tv_HeadsetFirmwareUpgradeInfo.setText(getResources().getString(R.string.CurrentVersionUnknown));
                }else{
                    bt_contentStatus.setText(getResources().getString(R.string.Connected));
                    byte ObtainedCom = SpiAbstract.r_ObtainedCom;
                    // r_ObtainedCom is treated as a progress count of replies received. Each block
                    // repaints only once the count reaches its threshold: 1 battery, 2 version, 4
                    // EQ, 6 work mode, 7 language, 8 noise, 9 alert volume, 11 audio protocol. For
                    // example, at a count of 5 the battery, version and EQ tiles update while the
                    // rest keep their old state.
                    if(SpiAbstract.r_ObtainedCom>=1){
                        // The low 7 bits hold the percentage, so a raw value with the top bit set,
                        // like 0xE4, shows as 100%. The progress bar is given the same masked
                        // value.
                        tv_BlLVol.setText((SpiAbstract.r_BlLVol&0x7F)+"%");
                        pb_BlLVol.setProgress(SpiAbstract.r_BlLVol&0x7F);
                        // Each charging icon follows its own flag on every tick, so it can flip
                        // without any change in the percentage.
                        if(SpiAbstract.b_BlLChargeStatus){
                            iv_BlLVol.setVisibility(View.VISIBLE);
                        }else{
                            iv_BlLVol.setVisibility(View.GONE);
                        }
                        tv_BlRVol.setText((SpiAbstract.r_BlRVol&0x7F)+"%");
                        pb_BlRVol.setProgress(SpiAbstract.r_BlRVol&0x7F);
                        if(SpiAbstract.b_BlRChargeStatus){
                            iv_BlRVol.setVisibility(View.VISIBLE);
                        }else{
                            iv_BlRVol.setVisibility(View.GONE);
                        }
                        // The case level is cast and used as-is with no 0x7F mask. Unlike the
                        // earbud levels, any high bit stays in the value given to the text and the
                        // progress bar.
                        tv_CaseVol.setText((int)SpiAbstract.r_CaseVol + "%");
                        pb_CaseVol.setProgress(SpiAbstract.r_CaseVol);
                    }
                    if(SpiAbstract.r_ObtainedCom>=2){
                        // The version string is appended directly after the resource label, with
                        // no separator added here.
                        tv_HeadsetFirmwareUpgradeInfo.setText(getResources().getString(R.string.CurrentVersion)+SpiAbstract.r_BlVersion);
                    }
                    if(SpiAbstract.r_ObtainedCom>=6){
                        // Only 0x00 and 0x01 change the work-mode tiles. Any other value leaves
                        // the backgrounds and info panels as they were last set.
                        if(SpiAbstract.r_BlWorkMode==0x00){
                            ll_musicMode.setBackgroundResource(R.drawable.shape_left_rounded_select);
                            ll_gameMode.setBackgroundResource(R.drawable.shape_right_rounded);
                            ll_gameModeInfo.setVisibility(View.GONE);
                            ll_musicModeInfo.setVisibility(View.VISIBLE);
                        }else if(SpiAbstract.r_BlWorkMode==0x01){
                            ll_musicMode.setBackgroundResource(R.drawable.shape_left_rounded);
                            ll_gameMode.setBackgroundResource(R.drawable.shape_right_rounded_select);
                            ll_gameModeInfo.setVisibility(View.VISIBLE);
                            ll_musicModeInfo.setVisibility(View.GONE);
                        }
                    }
                    if(SpiAbstract.r_ObtainedCom>=8){
                        // Each noise case repaints all four labels and icons, so exactly one tile
                        // is highlighted after any known code. An unknown code leaves the previous
                        // highlight.
                        if(SpiAbstract.r_BlNoiseMode==0x00){
                            tv_wind_noise.setTextColor(ContextCompat.getColor(getContext(), R.color.lightBlue));
                            tv_noise_reduce.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            tv_normal.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            tv_transparent.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            iv_wind_noise.setImageResource(R.drawable.noise_wind1);
                            iv_noise_reduce.setImageResource(R.drawable.noise_anc0);
                            iv_normal.setImageResource(R.drawable.noise_ordinary0);
                            iv_transparent.setImageResource(R.drawable.noise_transparent0);
                        }else if(SpiAbstract.r_BlNoiseMode==0x01){
                            tv_wind_noise.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            tv_noise_reduce.setTextColor(ContextCompat.getColor(getContext(), R.color.lightBlue));
                            tv_normal.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            tv_transparent.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            iv_wind_noise.setImageResource(R.drawable.noise_wind0);
                            iv_noise_reduce.setImageResource(R.drawable.noise_anc1);
                            iv_normal.setImageResource(R.drawable.noise_ordinary0);
                            iv_transparent.setImageResource(R.drawable.noise_transparent0);
                        }else if(SpiAbstract.r_BlNoiseMode==0x03){
                            tv_wind_noise.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            tv_noise_reduce.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            tv_normal.setTextColor(ContextCompat.getColor(getContext(), R.color.lightBlue));
                            tv_transparent.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            iv_wind_noise.setImageResource(R.drawable.noise_wind0);
                            iv_noise_reduce.setImageResource(R.drawable.noise_anc0);
                            iv_normal.setImageResource(R.drawable.noise_ordinary1);
                            iv_transparent.setImageResource(R.drawable.noise_transparent0);
                        }else if(SpiAbstract.r_BlNoiseMode==0x02){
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
                        // In the EQ group, the middle pop tile uses a plain background color while
                        // the outer tiles swap between rounded drawables. Each case resets all
                        // three so only the selected one stands out.
                        if(SpiAbstract.r_BlEqMode==0x00){
                            ll_HiFi.setBackgroundResource(R.drawable.shape_left_rounded_select);
                            ll_pop.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_rock.setBackgroundResource(R.drawable.shape_right_rounded);
                        }else if(SpiAbstract.r_BlEqMode==0x01){
                            ll_HiFi.setBackgroundResource(R.drawable.shape_left_rounded);
                            ll_pop.setBackgroundColor(getResources().getColor(R.color.lightBlue));
                            ll_rock.setBackgroundResource(R.drawable.shape_right_rounded);
                        }else if(SpiAbstract.r_BlEqMode==0x02){
                            ll_HiFi.setBackgroundResource(R.drawable.shape_left_rounded);
                            ll_pop.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_rock.setBackgroundResource(R.drawable.shape_right_rounded_select);
                        }
                    }
                    if(SpiAbstract.r_ObtainedCom>=11){
                        // In the protocol group, AAC is the left end and LDAC the right end, using
                        // drawables. Dual device and LHDC are middle tiles colored directly.
                        // Values other than 0 to 3 leave the group unchanged.
                        if(SpiAbstract.r_AudioProtocol==0x02){
                            ll_AAC.setBackgroundResource(R.drawable.shape_left_rounded_select);
                            ll_DualDevice.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_LHDC.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_LDAC.setBackgroundResource(R.drawable.shape_right_rounded);
                        }else if(SpiAbstract.r_AudioProtocol==0x00){
                            ll_AAC.setBackgroundResource(R.drawable.shape_left_rounded);
                            ll_DualDevice.setBackgroundColor(getResources().getColor(R.color.lightBlue));
                            ll_LHDC.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_LDAC.setBackgroundResource(R.drawable.shape_right_rounded);
                        }else if(SpiAbstract.r_AudioProtocol==0x03){
                            ll_AAC.setBackgroundResource(R.drawable.shape_left_rounded);
                            ll_DualDevice.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_LHDC.setBackgroundColor(getResources().getColor(R.color.lightBlue));
                            ll_LDAC.setBackgroundResource(R.drawable.shape_right_rounded);
                        }else if(SpiAbstract.r_AudioProtocol==0x01){
                            ll_AAC.setBackgroundResource(R.drawable.shape_left_rounded);
                            ll_DualDevice.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_LHDC.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_LDAC.setBackgroundResource(R.drawable.shape_right_rounded_select);
                        }
                    }
                    if(SpiAbstract.r_ObtainedCom>=7){
                        // The displayed name is looked up by SpiManager from the reported code, so
                        // a code it does not know yields whatever that lookup returns.
                        tv_HeadsetLanguageSettingInfo.setText(MainActivity.blHelper.SpiManager.GetBlLanguageName(SpiAbstract.r_BlLanguage,requireContext()));
                    }
                    if(SpiAbstract.r_ObtainedCom>=9){
                        // The level is shown as a plain number with no mapping, so a reported 3
                        // shows "3".
                        tv_AlertVolumeInfo.setText(String.valueOf(SpiAbstract.r_BlAlertVolume));
                    }
                }

                // Reposting at the end schedules the next run only after this one has finished. If
                // a step above throws, no next tick is scheduled.
                handler.postDelayed(this, 100);
            }
        };
        // The first run is delayed by one interval, so the views would start in their layout state
        // for that time without the setup below.
        handler.postDelayed(runnable, 100);

        // Sets the status text at once so it is right before the first tick. Unlike the loop, this
        // ignores BackLinkCnt and clears only the version line.
        if( MainActivity.blHelper.connectedDevice == null){
            if(MainActivity.blHelper.isConnecting){
                bt_contentStatus.setText(getResources().getString(R.string.Connecting));
            }else{
                bt_contentStatus.setText(getResources().getString(R.string.ClickConnect));
            }
            tv_HeadsetFirmwareUpgradeInfo.setText(getResources().getString(R.string.CurrentVersionUnknown));
        }else{
            bt_contentStatus.setText(getResources().getString(R.string.Connected));
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the one pending post ends the chain, because each run posts the next only while
        // it runs. Without this, the loop would outlive the view and its requireContext and
        // requireActivity calls would throw once the fragment is detached.
        handler.removeCallbacks(runnable);
    }
}
