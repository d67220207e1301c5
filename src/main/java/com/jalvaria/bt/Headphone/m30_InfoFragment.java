/*
 * Shows a status and control screen for one headphone model and keeps it in step with the device.
 * Each control's click handler checks the connection and then only stores a requested value in a
 * static SpiAbstract field such as r_SetBlNoise or r_SetBlEq. A runnable that reschedules itself
 * every 100 ms reads the values the device reports from other static SpiAbstract fields and from
 * MainActivity.blHelper, then repaints the status text, battery row, mode highlights, language,
 * alert volume and version. That same loop counts down blHelper.BackLinkCnt and retries the
 * connection at set points. The loop is posted in onCreateView and must be removed in
 * onDestroyView.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * Fragment for the device's info page; it reads and writes state shared across the app through the
 * static MainActivity.blHelper and SpiAbstract fields instead of holding its own copy of the
 * device settings.
 */
public class m30_InfoFragment extends Fragment {

    /**
     * Saved record of the target device, looked up by its Bluetooth address when the view is
     * created; its number later decides whether firmware upgrade is offered.
     */
    DevicesItem TargetItem;
    /**
     * Connect/status button; kept as a field because both the click handler and the polling
     * runnable change its text.
     */
    private TextView bt_contentStatus;
    /**
     * Handler that drives the 100 ms polling loop; created on the thread that runs onCreateView,
     * normally the main thread, so the runnable may touch views.
     */
    private Handler handler;
    /**
     * Self-rescheduling refresh task; onDestroyView needs this exact instance to cancel it.
     */
    private Runnable runnable;

    /**
     * Builds the page, wires every control and starts the refresh loop.
     * MainActivity.blHelper.TargetDevice must be non-null here, since its address is read at once.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TargetItem = SaveDevices.GetConnectedDeviceItem(requireContext(), MainActivity.blHelper.TargetDevice.getAddress());
        // When the byte at index 11 of the saved values is zero, the image selector opens over
        // this page; building the page still goes ahead below.
        byte SelectImage = TargetItem.getValues()[11];
        if (SelectImage == 0) {
            Intent intent = new Intent(requireContext(), imageSelectorActivity.class);
            // With FLAG_ACTIVITY_NO_HISTORY the selector does not stay on the back stack once the
            // user leaves it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivity(intent);
        }
        View view = inflater.inflate(R.layout.device_info_m30, container, false);

        //机型图片修改
        ImageView iv_infoImage = view.findViewById(R.id.iv_infoImage);
        // Product image comes from blHelper, not from the layout, so one layout can serve any
        // model image blHelper picks.
        iv_infoImage.setImageResource(MainActivity.blHelper.getTargetDrawableImage());

        bt_contentStatus = view.findViewById(R.id.bt_contentStatus);
        // Tapping starts a connection only when no attempt is already running and the target is
        // not the connected device; when connectedDevice is null, equals returns false, so a
        // disconnected target always gets a new attempt.
        bt_contentStatus.setOnClickListener(v -> {
            if (MainActivity.blHelper.isConnecting)
                return;
            if (!MainActivity.blHelper.TargetDevice.equals(MainActivity.blHelper.connectedDevice)) {
                MainActivity.blHelper.connectToDevice(MainActivity.blHelper.TargetDevice, null);
            }
        });

        //0.噪声控制
        //降噪
        TextView tv_noise_reduce = view.findViewById(R.id.tv_noise_reduce);
        TextView tv_wind_noise = view.findViewById(R.id.tv_wind_noise);
        TextView tv_normal = view.findViewById(R.id.tv_normal);
        TextView tv_transparent = view.findViewById(R.id.tv_transparent);

        ImageView iv_noise_reduce = view.findViewById(R.id.iv_noise_reduce);
        // The four noise buttons store codes that match the ones the refresh loop checks in
        // r_BlNoiseMode: noise reduce 1, wind 0, normal 3, transparent 2. The highlight changes
        // only after the device reports the new mode, not when the button is tapped.
        iv_noise_reduce.setOnClickListener(v -> {
            // Noise control uses the IsTwsConnAndOutCase check instead of the plain
            // connectedDevice null check that the mode and EQ rows below use.
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext()))
                return;
            SpiAbstract.r_SetBlNoise = 1;
        });
        //普降
        ImageView iv_wind_noise = view.findViewById(R.id.iv_wind_noise);
        iv_wind_noise.setOnClickListener(v -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext()))
                return;
            SpiAbstract.r_SetBlNoise = 0;
        });
        //普通
        ImageView iv_normal = view.findViewById(R.id.iv_normal);
        iv_normal.setOnClickListener(v -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext()))
                return;
            SpiAbstract.r_SetBlNoise = 3;
        });
        //通透
        ImageView iv_transparent = view.findViewById(R.id.iv_transparent);
        iv_transparent.setOnClickListener(v -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext()))
                return;
            SpiAbstract.r_SetBlNoise = 2;
        });

        //1.游戏和音乐模式
        TextView tv_musicMode = view.findViewById(R.id.tv_musicMode);
        ImageView iv_musicMode = view.findViewById(R.id.iv_musicMode);
        TextView tv_gameMode = view.findViewById(R.id.tv_gameMode);
        ImageView iv_gameMode = view.findViewById(R.id.iv_gameMode);

        //音乐模式
        LinearLayout ll_musicMode = view.findViewById(R.id.ll_musicMode);
        // Work mode: music stores 0 and game stores 1 in r_SetBlWork; the loop later shows the
        // matching info panel from r_BlWorkMode.
        ll_musicMode.setOnClickListener(v -> {
            if (MainActivity.blHelper.connectedDevice == null) {
                Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                return;
            }
            SpiAbstract.r_SetBlWork = 0;
        });
        LinearLayout ll_gameMode = view.findViewById(R.id.ll_gameMode);
        ll_gameMode.setOnClickListener(v -> {
            if (MainActivity.blHelper.connectedDevice == null) {
                Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                return;
            }
            SpiAbstract.r_SetBlWork = 1;
        });

        //音乐模式信息
        LinearLayout ll_musicModeInfo = view.findViewById(R.id.ll_musicModeInfo);
        LinearLayout ll_gameModeInfo = view.findViewById(R.id.ll_gameModeInfo);
        //hifi音乐模式
        TextView tv_HiFi = view.findViewById(R.id.tv_HiFi);
        TextView tv_pop = view.findViewById(R.id.tv_pop);
        TextView tv_rock = view.findViewById(R.id.tv_rock);
        LinearLayout ll_HiFi = view.findViewById(R.id.ll_HiFi);
        // The EQ row forms one segmented strip, HiFi 0, pop 1, rock 2, FPS 3; these codes match
        // what the loop compares against r_BlEqMode.
        ll_HiFi.setOnClickListener(v -> {
            if (MainActivity.blHelper.connectedDevice == null) {
                Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                return;
            }
            SpiAbstract.r_SetBlEq = 0;
        });
        //pop音乐模式
        LinearLayout ll_pop = view.findViewById(R.id.ll_pop);
        ll_pop.setOnClickListener(v -> {
            if (MainActivity.blHelper.connectedDevice == null) {
                Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                return;
            }
            SpiAbstract.r_SetBlEq = 1;
        });
        //rock音乐模式
        LinearLayout ll_rock = view.findViewById(R.id.ll_rock);
        ll_rock.setOnClickListener(v -> {
            if (MainActivity.blHelper.connectedDevice == null) {
                Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                return;
            }
            SpiAbstract.r_SetBlEq = 2;
        });
        //FPS游戏模式
        LinearLayout ll_FPS = view.findViewById(R.id.ll_FPS);
        ll_FPS.setOnClickListener(v -> {
            if (MainActivity.blHelper.connectedDevice == null) {
                Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                return;
            }
            SpiAbstract.r_SetBlEq = 3;
        });


        //2.音频协议
        TextView tv_AudioProtocolInfo = view.findViewById(R.id.tv_AudioProtocolInfo);
        ImageView iv_AudioPackUp = view.findViewById(R.id.iv_AudioPackUp);
        // Collapse control for the protocol help text; it hides itself along with the text, and
        // iv_AudioUnknown below shows both again.
        iv_AudioPackUp.setOnClickListener(v -> {
            iv_AudioPackUp.setVisibility(View.GONE);
            tv_AudioProtocolInfo.setVisibility(View.GONE);
        });
        ImageView iv_AudioUnknown = view.findViewById(R.id.iv_AudioUnknown);
        iv_AudioUnknown.setOnClickListener(v -> {
            iv_AudioPackUp.setVisibility(View.VISIBLE);
            tv_AudioProtocolInfo.setVisibility(View.VISIBLE);
        });

        //双设备
        TextView tv_DualDevice = view.findViewById(R.id.tv_DualDevice);
        LinearLayout ll_DualDevice = view.findViewById(R.id.ll_DualDevice);
        // Protocol codes stored: dual device 0, LDAC 1, LC3 4. After each choice a toast shows the
        // AudioHint string.
        ll_DualDevice.setOnClickListener(v -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext()))
                return;
            SpiAbstract.r_SetAudioProtocol = 0;
            Toast.makeText(requireContext(), getResources().getString(R.string.AudioHint), Toast.LENGTH_SHORT).show();
        });
        //LDAC
        TextView tv_LDAC = view.findViewById(R.id.tv_LDAC);
        LinearLayout ll_LDAC = view.findViewById(R.id.ll_LDAC);
        ll_LDAC.setOnClickListener(v -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext()))
                return;
            SpiAbstract.r_SetAudioProtocol = 1;
            Toast.makeText(requireContext(), getResources().getString(R.string.AudioHint), Toast.LENGTH_SHORT).show();
        });
        //LHDC
        TextView tv_LHDC = view.findViewById(R.id.tv_LHDC);
        //AAC
        TextView tv_AAC = view.findViewById(R.id.tv_AAC);
        //LC3
        LinearLayout ll_LC3 = view.findViewById(R.id.ll_LC3);
        ll_LC3.setOnClickListener(v -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext()))
                return;
            SpiAbstract.r_SetAudioProtocol = 4;
            Toast.makeText(requireContext(), getResources().getString(R.string.AudioHint), Toast.LENGTH_SHORT).show();
        });


        //3.触屏设置触发函数
        LinearLayout TouchSettings = view.findViewById(R.id.TouchSettings);
        // Touch settings open in their own activity, and only when IsTwsConnAndOutCase passes.
        TouchSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!SpiAbstract.IsTwsConnAndOutCase(requireContext()))
                    return;
                Intent intent = new Intent(getActivity(), TouchSettingsActivity.class);//跳到触屏界面
                startActivity(intent);
            }
        });


        //4.蓝牙语言
        //蓝牙语言信息
        TextView tv_HeadsetLanguageSettingInfo = view.findViewById(R.id.tv_HeadsetLanguageSettingInfo);
        //蓝牙语言触发函数
        LinearLayout HeadsetLanguageSetting = view.findViewById(R.id.HeadsetLanguageSetting);
        HeadsetLanguageSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.blHelper.connectedDevice == null) {
                    Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Language options come from SpiManager; the current reported language
                // r_BlLanguage is passed as the preselected id.
                List<SelectorItem> options = MainActivity.blHelper.SpiManager.SetLanguageSelectorItem(requireContext());
                int checkedItemId = SpiAbstract.r_BlLanguage;
                GenericSelectorBottomSheet<SelectorItem> bottomSheet = GenericSelectorBottomSheet.newInstance(getString(R.string.HeadsetLanguageSetting), options, checkedItemId);
                bottomSheet.setOnItemSelectedListener(item -> {
                    // The chosen id is narrowed to a byte, so ids above 127 wrap to negative
                    // values, for example 200 becomes -56.
                    SpiAbstract.r_SetBlLanguage = (byte) item.getId();
                });
                bottomSheet.show(getChildFragmentManager(), "HeadsetLanguageSettingSelector");
            }
        });


        //5.提示音量
        TextView tv_AlertVolumeInfo = view.findViewById(R.id.tv_AlertVolumeInfo);
        LinearLayout AlertVolume = view.findViewById(R.id.AlertVolume);
        AlertVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.blHelper.connectedDevice == null) {
                    Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Alert volume offers ids 1 to 5, with labels equal to their ids; the current
                // reported r_BlAlertVolume is the preselected id.
                List<SelectorItem> options = Arrays.asList(
                        new SelectorItem(1, "1"),
                        new SelectorItem(2, "2"),
                        new SelectorItem(3, "3"),
                        new SelectorItem(4, "4"),
                        new SelectorItem(5, "5")
                );
                int checkedItemId = SpiAbstract.r_BlAlertVolume;
                GenericSelectorBottomSheet<SelectorItem> bottomSheet = GenericSelectorBottomSheet.newInstance(getString(R.string.AlertVolume), options, checkedItemId);
                bottomSheet.setOnItemSelectedListener(item -> {
                    SpiAbstract.r_SetBlAlertVolume = (byte) item.getId();
                });
                bottomSheet.show(getChildFragmentManager(), "SetBlAlertVolumeSelector");
            }
        });


        //6.ANC模式开关
        //ANC触发函数
        LinearLayout AncModeSwitch = view.findViewById(R.id.AncModeSwitch);
        AncModeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.blHelper.connectedDevice == null) {
                    Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                    return;
                }
                List<nSelectorItem> options = Arrays.asList(
                        new nSelectorItem(0, getResources().getString(R.string.AAC)),
                        new nSelectorItem(1, getResources().getString(R.string.DualDeviceConnection)),
                        new nSelectorItem(2, getResources().getString(R.string.LDAC))
                );

                // r_BlAncModeSwitch is set to 3 just before it is read, so the preselected id
                // passed to the sheet is always 3, outside the ids 0 to 2 listed above.
                SpiAbstract.r_BlAncModeSwitch = 3;
                int checkedItemId = SpiAbstract.r_BlAncModeSwitch;
                nGenericSelectorBottomSheet bottomSheet = nGenericSelectorBottomSheet.newInstance(getString(R.string.AncModeSwitch), options, checkedItemId);
                // This sheet hands back a bare id instead of an item; it is narrowed to a byte and
                // stored in r_SetBlAncModeSwitch.
                bottomSheet.setOnItemSelectedListener(id -> {
                    SpiAbstract.r_SetBlAncModeSwitch = (byte) id;
                });
                bottomSheet.show(getChildFragmentManager(), "nSetBlAncModeSwitchSelector");
            }
        });


        //7.查找功能
        LinearLayout Finder = view.findViewById(R.id.Finder);
        // Finder and more settings each need only a connected device before they open their
        // activity.
        Finder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.blHelper.connectedDevice == null) {
                    Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(getActivity(), FinderActivity.class);//跳到查找界面
                startActivity(intent);
            }
        });

        //8.更多设置
        LinearLayout MoreSettings = view.findViewById(R.id.MoreSettings);
        MoreSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.blHelper.connectedDevice == null) {
                    Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(getActivity(), HeadphoneMoreSettingsActivity.class);//跳到更多设置界面
                startActivity(intent);
            }
        });


        //9.固件升级
        LinearLayout HeadsetFirmwareUpgrade = view.findViewById(R.id.HeadsetFirmwareUpgrade);
        HeadsetFirmwareUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!SpiAbstract.IsTwsConnAndOutCase(requireContext()))
                    return;
                // Only model numbers 32 through 39 inclusive open the OTA screen; for example 31
                // or 40 shows the error toast instead.
                int Model = TargetItem.getNumber();
                Log.d("TAG", "获取到颜色");
                if ((Model >= 32) && (Model <= 39)) {
                    Intent intent = new Intent(getActivity(), OtaActivity.class);//跳到固件升级界面
                    startActivity(intent);
                } else {
                    Toast.makeText(requireContext(), getResources().getString(R.string.Error) + "找不到对应的机型", Toast.LENGTH_SHORT).show();
                }
            }
        });



        // SpiManager
        SpiAbstract.setOnDataReceivedListener(new SpiManager.OnDataReceivedListener() {
            // All three callbacks do nothing; this page gets its data by polling the static
            // SpiAbstract fields in the runnable below rather than through these events.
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

        //动态更新信息，保证手机显示内容与头戴内容一致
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
        // The battery views above are captured as locals so that the runnable and the setup code
        // after it can both reach them.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Each tick reapplies the current theme and language settings, so changes made
                // elsewhere show up here within about 100 ms.
                ThemeLanguageHelper.syncFragmentConfiguration(requireActivity(), requireContext(), ThemeLanguageHelper.currentThemeId);
                ThemeLanguageHelper.loadLangSettings(requireContext());
                // Reconnect countdown: BackLinkCnt drops by one per tick, and a reconnect is tried
                // on each tick whose new value lies in 300 to 320. For example, starting at 325,
                // tries begin on the fifth tick and continue for 21 ticks, about 2.1 s. Negative
                // values are reset to 0.
                if (MainActivity.blHelper.BackLinkCnt > 0) {
                    MainActivity.blHelper.BackLinkCnt--;
                    if ((MainActivity.blHelper.BackLinkCnt <= 320) && (MainActivity.blHelper.BackLinkCnt >= 300)) {
                        MainActivity.blHelper.connectToDevice(MainActivity.blHelper.TargetDevice, null);//再链接尝试
                    }
                } else if (MainActivity.blHelper.BackLinkCnt != 0) {
                    MainActivity.blHelper.BackLinkCnt = 0;
                }
                // Disconnected: the status shows Connecting while an attempt is running or the
                // countdown is still above zero, and otherwise ClickConnect. The battery row is
                // blanked and the version shown as unknown.
                if (MainActivity.blHelper.connectedDevice == null) {
                    if (MainActivity.blHelper.isConnecting || (MainActivity.blHelper.BackLinkCnt > 0))
                        bt_contentStatus.setText(getResources().getString(R.string.Connecting));
                    else
                        bt_contentStatus.setText(getResources().getString(R.string.ClickConnect));

                    // Left and case indicators are hidden; only the right-side slot is reset to
                    // "-" and 0 so the row keeps its place.
                    tv_BlLVol.setVisibility(View.GONE);
                    pb_BlLVol.setVisibility(View.GONE);
                    iv_BlLVol.setVisibility(View.GONE);
                    ivv_BlLVol.setVisibility(View.GONE);
                    tv_BlRVol.setText("-");
                    pb_BlRVol.setProgress(0);
                    iv_BlRVol.setVisibility(View.GONE);
                    ivv_BlRVol.setImageResource(R.drawable.volhead);
                    tv_CaseVol.setVisibility(View.GONE);
                    pb_CaseVol.setVisibility(View.GONE);
                    ivv_CaseVol.setVisibility(View.GONE);
                    tv_HeadsetFirmwareUpgradeInfo.setText(getResources().getString(R.string.CurrentVersionUnknown));
                } else {
                    // Connected: each block below repaints only once r_ObtainedCom reaches its
                    // threshold, namely 1 battery, 2 version, 4 EQ, 6 work mode, 7 language, 8
                    // noise, 9 alert volume, 11 audio protocol.
                    bt_contentStatus.setText(getResources().getString(R.string.Connected));
                    if (SpiAbstract.r_ObtainedCom >= 1) {
                        tv_BlLVol.setVisibility(View.GONE);
                        pb_BlLVol.setVisibility(View.GONE);
                        iv_BlLVol.setVisibility(View.GONE);
                        ivv_BlLVol.setVisibility(View.GONE);

                        // Masking with 0x7F keeps the low seven bits for the percent text, so a
                        // raw value of 0xC8 (200) shows as 72%. The progress bar gets the unmasked
                        // value.
                        tv_BlRVol.setText((SpiAbstract.r_BlRVol & 0x7F) + "%");
                        pb_BlRVol.setProgress(SpiAbstract.r_BlRVol);
                        // The charging icon is made visible when b_BlRChargeStatus is set; this
                        // branch never hides it again.
                        if (SpiAbstract.b_BlRChargeStatus) {
                            iv_BlRVol.setVisibility(View.VISIBLE);
                        }
                        ivv_BlRVol.setImageResource(R.drawable.volhead);

                        tv_CaseVol.setVisibility(View.GONE);
                        pb_CaseVol.setVisibility(View.GONE);
                        ivv_CaseVol.setVisibility(View.GONE);
                    }
                    if (SpiAbstract.r_ObtainedCom >= 2)
                        tv_HeadsetFirmwareUpgradeInfo.setText(getResources().getString(R.string.CurrentVersion) + SpiAbstract.r_BlVersion);
                    byte ObtainedCom = SpiAbstract.r_ObtainedCom;
                    if (SpiAbstract.r_ObtainedCom >= 6) {
                        // Music highlights the left segment and shows the music info panel; game
                        // highlights the right segment and shows the game panel. Any other value
                        // leaves the previous look.
                        if (SpiAbstract.r_BlWorkMode == 0) {
                            ll_musicMode.setBackgroundResource(R.drawable.shape_left_rounded_select);
                            ll_gameMode.setBackgroundResource(R.drawable.shape_right_rounded);
                            ll_gameModeInfo.setVisibility(View.GONE);
                            ll_musicModeInfo.setVisibility(View.VISIBLE);
                        } else if (SpiAbstract.r_BlWorkMode == 1) {
                            ll_musicMode.setBackgroundResource(R.drawable.shape_left_rounded);
                            ll_gameMode.setBackgroundResource(R.drawable.shape_right_rounded_select);
                            ll_gameModeInfo.setVisibility(View.VISIBLE);
                            ll_musicModeInfo.setVisibility(View.GONE);
                        }
                    }
                    if (SpiAbstract.r_ObtainedCom >= 8) {
                        // Exactly one of the four noise labels turns light blue and uses its "1"
                        // icon, while the other three reset to the default colour and "0" icons. A
                        // value outside 0 to 3 leaves the last drawn state.
                        if (SpiAbstract.r_BlNoiseMode == 0) {
                            tv_wind_noise.setTextColor(ContextCompat.getColor(getContext(), R.color.lightBlue));
                            tv_noise_reduce.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            tv_normal.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            tv_transparent.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));

                            iv_wind_noise.setImageResource(R.drawable.noise_wind1);
                            iv_noise_reduce.setImageResource(R.drawable.noise_anc0);
                            iv_normal.setImageResource(R.drawable.noise_ordinary0);
                            iv_transparent.setImageResource(R.drawable.noise_transparent0);
                        } else if (SpiAbstract.r_BlNoiseMode == 1) {
                            tv_wind_noise.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            tv_noise_reduce.setTextColor(ContextCompat.getColor(getContext(), R.color.lightBlue));
                            tv_normal.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            tv_transparent.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));

                            iv_wind_noise.setImageResource(R.drawable.noise_wind0);
                            iv_noise_reduce.setImageResource(R.drawable.noise_anc1);
                            iv_normal.setImageResource(R.drawable.noise_ordinary0);
                            iv_transparent.setImageResource(R.drawable.noise_transparent0);
                        } else if (SpiAbstract.r_BlNoiseMode == 3) {
                            tv_wind_noise.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            tv_noise_reduce.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            tv_normal.setTextColor(ContextCompat.getColor(getContext(), R.color.lightBlue));
                            tv_transparent.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));

                            iv_wind_noise.setImageResource(R.drawable.noise_wind0);
                            iv_noise_reduce.setImageResource(R.drawable.noise_anc0);
                            iv_normal.setImageResource(R.drawable.noise_ordinary1);
                            iv_transparent.setImageResource(R.drawable.noise_transparent0);
                        } else if (SpiAbstract.r_BlNoiseMode == 2) {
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
                    if (SpiAbstract.r_ObtainedCom >= 4) {
                        // The selected EQ cell is highlighted; end cells swap between the rounded
                        // and rounded_select shapes, and middle cells swap background colours.
                        if (SpiAbstract.r_BlEqMode == 0) {
                            ll_HiFi.setBackgroundResource(R.drawable.shape_left_rounded_select);
                            ll_pop.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_rock.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_FPS.setBackgroundResource(R.drawable.shape_right_rounded);
                        } else if (SpiAbstract.r_BlEqMode == 1) {
                            ll_HiFi.setBackgroundResource(R.drawable.shape_left_rounded);
                            ll_pop.setBackgroundColor(getResources().getColor(R.color.lightBlue));
                            ll_rock.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_FPS.setBackgroundResource(R.drawable.shape_right_rounded);
                        } else if (SpiAbstract.r_BlEqMode == 2) {
                            ll_HiFi.setBackgroundResource(R.drawable.shape_left_rounded);
                            ll_pop.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_rock.setBackgroundColor(getResources().getColor(R.color.lightBlue));
                            ll_FPS.setBackgroundResource(R.drawable.shape_right_rounded);
                        } else if (SpiAbstract.r_BlEqMode == 3) {
                            ll_HiFi.setBackgroundResource(R.drawable.shape_left_rounded);
                            ll_pop.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_rock.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_FPS.setBackgroundResource(R.drawable.shape_right_rounded_select);
                        }
                    }
                    if (SpiAbstract.r_ObtainedCom >= 11) {
                        // Reported protocols 2 and 4 both highlight the LC3 cell, 0 highlights
                        // dual device and 1 highlights LDAC.
                        if ((SpiAbstract.r_AudioProtocol == 2) || (SpiAbstract.r_AudioProtocol == 4)) {
                            ll_LC3.setBackgroundResource(R.drawable.shape_left_rounded_select);
                            ll_DualDevice.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_LDAC.setBackgroundResource(R.drawable.shape_right_rounded);
                        } else if (SpiAbstract.r_AudioProtocol == 0) {
                            ll_LC3.setBackgroundResource(R.drawable.shape_left_rounded);
                            ll_DualDevice.setBackgroundColor(getResources().getColor(R.color.lightBlue));
                            ll_LDAC.setBackgroundResource(R.drawable.shape_right_rounded);
                        } else if (SpiAbstract.r_AudioProtocol == 1) {
                            ll_LC3.setBackgroundResource(R.drawable.shape_left_rounded);
                            ll_DualDevice.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_LDAC.setBackgroundResource(R.drawable.shape_right_rounded_select);
                        }
                    }
                    if (SpiAbstract.r_ObtainedCom >= 7) {
                        // The reported language code is turned into a display name by SpiManager.
                        tv_HeadsetLanguageSettingInfo.setText(MainActivity.blHelper.SpiManager.GetBlLanguageName(SpiAbstract.r_BlLanguage, requireContext()));
                    }
                    if (SpiAbstract.r_ObtainedCom >= 9) {
                        tv_AlertVolumeInfo.setText(String.valueOf(SpiAbstract.r_BlAlertVolume));
                    }
                }
                // Reposting at the end makes the loop run every 100 ms until onDestroyView removes
                // it.
                handler.postDelayed(this, 100);
            }
        };
        // The first tick runs 100 ms from now, so the lines below paint the starting state for
        // that gap.
        handler.postDelayed(runnable, 100);
        // Same status text rule as in the loop, except that the countdown is not considered here.
        if (MainActivity.blHelper.connectedDevice == null) {
            if (MainActivity.blHelper.isConnecting)
                bt_contentStatus.setText(getResources().getString(R.string.Connecting));
            else
                bt_contentStatus.setText(getResources().getString(R.string.ClickConnect));
            tv_HeadsetFirmwareUpgradeInfo.setText(getResources().getString(R.string.CurrentVersionUnknown));
        } else
            bt_contentStatus.setText(getResources().getString(R.string.Connected));

        // Starting battery row: left and case hidden, right shown as a placeholder with an empty
        // bar until data arrives.
        tv_BlLVol.setVisibility(View.GONE);
        pb_BlLVol.setVisibility(View.GONE);
        iv_BlLVol.setVisibility(View.GONE);
        ivv_BlLVol.setVisibility(View.GONE);
        tv_BlRVol.setText("  -");
        pb_BlRVol.setProgress(0);
        iv_BlRVol.setVisibility(View.GONE);
        ivv_BlRVol.setImageResource(R.drawable.volhead);
        tv_CaseVol.setVisibility(View.GONE);
        pb_CaseVol.setVisibility(View.GONE);
        ivv_CaseVol.setVisibility(View.GONE);


        return view;
    }

    /**
     * Cancels the pending refresh tick; without this the runnable would keep running after the
     * view is gone, and its requireContext call would throw once the fragment is detached.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 移除定时任务
        handler.removeCallbacks(runnable);
    }

}
