/*
 * Builds the info page for one headphone model and keeps it in step with the Bluetooth link. Taps
 * never talk to the device here: they only store a requested value in a static SpiAbstract r_Set
 * field or open another activity. A Runnable that reposts itself every 100 ms reads the reported
 * r_ fields and redraws the page. State is shared through static fields on MainActivity.blHelper
 * (target and connected device, connecting flag, reconnect counter) and on SpiAbstract, whose
 * r_ObtainedCom decides how much of the page may be drawn. onCreateView wires the views and starts
 * the loop, and onDestroyView must stop it before the views go away.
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

public class m3a_InfoFragment extends Fragment {
    /**
     * Created in onCreateView without an explicit Looper, so it binds to the thread that builds
     * the view, and the posted Runnable touches views on that same thread.
     */
    private Handler handler;
    /**
     * The self-reposting refresh task. It is kept as a field because onDestroyView removes it by
     * identity, and only this exact instance is ever posted.
     */
    private Runnable runnable;

    /**
     * The loop writes this text on every tick, and the end of onCreateView also sets it once so it
     * is correct before the first tick.
     */
    private TextView bt_contentStatus;

    /**
     * Saved record for the target device's address, looked up once each time the view is created.
     * Its values array drives the selector check below, and its number decides whether firmware
     * upgrade is offered, so a record changed later is not seen until the view is rebuilt.
     */
    DevicesItem TargetItem;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // 获取当前目标设备的颜色
        TargetItem = SaveDevices.GetConnectedDeviceItem(requireContext(), MainActivity.blHelper.TargetDevice.getAddress());
        // Reads index 11 of the stored values array. The lookup must return a record for the
        // target address and the array must have at least 12 entries, or this line throws before
        // any layout is inflated.
        int TargetColor = TargetItem.getValues()[11];

        // 如果还未设置颜色，则跳转到颜色选择界面
        if (TargetColor == 0) {
            // A zero value starts the image selector. The page is still inflated and returned
            // below, so the selector opens on top of this fragment rather than replacing it.
            Intent intent = new Intent(requireContext(), imageSelectorActivity.class);
            // 选择界面不保留在返回栈中
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivity(intent);
        }
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View view = inflater.inflate(R.layout.device_info_m3a, container, false);

        // 设置标题图像
        ImageView iv_infoImage = view.findViewById(R.id.iv_infoImage);
        iv_infoImage.setImageResource(MainActivity.blHelper.getTargetDrawableImage());

        // 连接按钮模块 - 用于显示连接状态和点击连接蓝牙设备
        bt_contentStatus = view.findViewById(R.id.bt_contentStatus);
        // A tap starts a connection only when none is in progress and the connected device differs
        // from the target. A null connectedDevice counts as different because equals(null) returns
        // false, so a disconnected page reconnects, while tapping while already connected to the
        // target does nothing.
        bt_contentStatus.setOnClickListener(v -> {
            if (MainActivity.blHelper.isConnecting) return;
            if (!MainActivity.blHelper.TargetDevice.equals(MainActivity.blHelper.connectedDevice)) {
                // 如果目标设备与连接设备不同，则重新连接
                MainActivity.blHelper.connectToDevice(MainActivity.blHelper.TargetDevice, null);
            }
        });

        // ANC降噪模块
        TextView tv_noise_reduce = view.findViewById(R.id.tv_noise_reduce);
        TextView tv_wind_noise = view.findViewById(R.id.tv_wind_noise);
        TextView tv_normal = view.findViewById(R.id.tv_normal);
        TextView tv_transparent = view.findViewById(R.id.tv_transparent);

        ImageView iv_noise_reduce = view.findViewById(R.id.iv_noise_reduce);
        iv_noise_reduce.setOnClickListener(v -> {
            // The four noise buttons write a mode code into r_SetBlNoise: 1 for noise reduction, 0
            // for wind, 3 for normal and 2 for transparent. The refresh loop compares
            // r_BlNoiseMode against the same codes, so a code changed here must change there too.
            // When IsTwsConnAndOutCase returns false the tap is dropped, and the icons are
            // restyled only when r_BlNoiseMode takes the new value.
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext()))return;
            SpiAbstract.r_SetBlNoise = 1;
        });
        ImageView iv_wind_noise = view.findViewById(R.id.iv_wind_noise);
        iv_wind_noise.setOnClickListener(v -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext()))return;
            SpiAbstract.r_SetBlNoise = 0;
        });
        ImageView iv_normal = view.findViewById(R.id.iv_normal);
        iv_normal.setOnClickListener(v -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext()))return;
            SpiAbstract.r_SetBlNoise = 3;
        });
        ImageView iv_transparent = view.findViewById(R.id.iv_transparent);
        iv_transparent.setOnClickListener(v -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext()))return;
            SpiAbstract.r_SetBlNoise = 2;
        });


        // 模式模块 - 设置音乐模式/游戏模式与开启关闭
        TextView tv_musicMode = view.findViewById(R.id.tv_musicMode);
        ImageView iv_musicMode = view.findViewById(R.id.iv_musicMode);
        TextView tv_gameMode = view.findViewById(R.id.tv_gameMode);
        ImageView iv_gameMode = view.findViewById(R.id.iv_gameMode);
        // Music mode writes 0 and game mode writes 1 to r_SetBlWork, but only with a connected
        // device; otherwise the DeviceNotConnected toast is shown. The highlight follows
        // r_BlWorkMode in the loop, not this tap.
        LinearLayout ll_musicMode = view.findViewById(R.id.ll_musicMode);ll_musicMode.setOnClickListener(v -> {
            if (MainActivity.blHelper.connectedDevice == null) {
                Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                return;
            }
            SpiAbstract.r_SetBlWork = 0;
        });
        LinearLayout ll_gameMode = view.findViewById(R.id.ll_gameMode);ll_gameMode.setOnClickListener(v -> {
            if (MainActivity.blHelper.connectedDevice == null) {
                Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                return;
            }
            SpiAbstract.r_SetBlWork = 1;
        });
        // Only one of these two panels is shown at a time, and the refresh loop picks it from
        // r_BlWorkMode once r_ObtainedCom reaches 6.
        LinearLayout ll_musicModeInfo = view.findViewById(R.id.ll_musicModeInfo);
        LinearLayout ll_gameModeInfo = view.findViewById(R.id.ll_gameModeInfo);
        //HiFi高保真，POP流行，ROCK摇滚，FPS低音
        TextView tv_HiFi = view.findViewById(R.id.tv_HiFi);
        TextView tv_pop = view.findViewById(R.id.tv_pop);
        TextView tv_rock = view.findViewById(R.id.tv_rock);
        // Equaliser taps write 0 to 3 into r_SetBlEq in the order HiFi, pop, rock, FPS, each
        // guarded by the connected-device check. The loop highlights segments in the same order
        // from r_BlEqMode, so the codes here and there must stay paired.
        LinearLayout ll_HiFi = view.findViewById(R.id.ll_HiFi);
        ll_HiFi.setOnClickListener(v -> {
            if (MainActivity.blHelper.connectedDevice == null) {
                Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                return;
            }
            SpiAbstract.r_SetBlEq = 0;
        });
        LinearLayout ll_pop = view.findViewById(R.id.ll_pop);
        ll_pop.setOnClickListener(v -> {
            if (MainActivity.blHelper.connectedDevice == null) {
                Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                return;
            }
            SpiAbstract.r_SetBlEq = 1;
        });
        LinearLayout ll_rock = view.findViewById(R.id.ll_rock);
        ll_rock.setOnClickListener(v -> {
            if (MainActivity.blHelper.connectedDevice == null) {
                Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                return;
            }
            SpiAbstract.r_SetBlEq = 2;
        });
        LinearLayout ll_FPS = view.findViewById(R.id.ll_FPS);
        ll_FPS.setOnClickListener(v -> {
            if (MainActivity.blHelper.connectedDevice == null) {
                Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                return;
            }
            SpiAbstract.r_SetBlEq = 3;
        });


        // 音频模块中的AAC、LDAC、L2-HC、双设备连接模块
        TextView tv_AudioProtocolInfo = view.findViewById(R.id.tv_AudioProtocolInfo);
        // The pack-up icon and the protocol description are always shown and hidden together. The
        // iv_AudioUnknown icon reveals both and the pack-up icon hides both, so no state exists
        // where only one is visible.
        ImageView iv_AudioPackUp = view.findViewById(R.id.iv_AudioPackUp);
        iv_AudioPackUp.setOnClickListener(v -> {
            iv_AudioPackUp.setVisibility(View.GONE);
            tv_AudioProtocolInfo.setVisibility(View.GONE);
        });
        ImageView iv_AudioUnknown = view.findViewById(R.id.iv_AudioUnknown);
        iv_AudioUnknown.setOnClickListener(v -> {
            iv_AudioPackUp.setVisibility(View.VISIBLE);
            tv_AudioProtocolInfo.setVisibility(View.VISIBLE);
        });
        TextView tv_DualDevice = view.findViewById(R.id.tv_DualDevice);
        TextView tv_LDAC = view.findViewById(R.id.tv_LDAC);
        TextView tv_LHDC = view.findViewById(R.id.tv_LHDC);
        TextView tv_AAC = view.findViewById(R.id.tv_AAC);
        // Protocol taps write codes to r_SetAudioProtocol: 0 for dual device, 1 for LDAC, 3 for
        // the ll_LHDC row and 2 for AAC. Each accepted tap shows the AudioHint toast. The
        // on-screen order AAC, dual device, ll_LHDC, LDAC differs from the numeric order, and the
        // loop's highlighting keeps the same mapping.
        LinearLayout ll_DualDevice = view.findViewById(R.id.ll_DualDevice);
        ll_DualDevice.setOnClickListener(v -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext()))return;
            SpiAbstract.r_SetAudioProtocol = 0;
            Toast.makeText(requireContext(), getResources().getString(R.string.AudioHint), Toast.LENGTH_SHORT).show();
        });
        LinearLayout ll_LDAC = view.findViewById(R.id.ll_LDAC);
        ll_LDAC.setOnClickListener(v -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext()))return;
            SpiAbstract.r_SetAudioProtocol = 1;
            Toast.makeText(requireContext(), getResources().getString(R.string.AudioHint), Toast.LENGTH_SHORT).show();
        });
        LinearLayout ll_LHDC = view.findViewById(R.id.ll_LHDC);
        ll_LHDC.setOnClickListener(v -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext()))return;
            SpiAbstract.r_SetAudioProtocol = 3;
            Toast.makeText(requireContext(), getResources().getString(R.string.AudioHint), Toast.LENGTH_SHORT).show();
        });
        LinearLayout ll_AAC = view.findViewById(R.id.ll_AAC);
        ll_AAC.setOnClickListener(v -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext()))return;
            SpiAbstract.r_SetAudioProtocol = 2;
            Toast.makeText(requireContext(), getResources().getString(R.string.AudioHint), Toast.LENGTH_SHORT).show();
        });


        // 控制
        LinearLayout TouchSettings = view.findViewById(R.id.TouchSettings);
        // Touch settings open only after the IsTwsConnAndOutCase check passes. The intent carries
        // no extras, so the activity has to get its data elsewhere.
        TouchSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SpiAbstract.IsTwsConnAndOutCase(requireContext()))return;
                Intent intent = new Intent(getActivity(), TouchSettingsActivity.class);
                startActivity(intent);
            }
        });

        TextView tv_HeadsetLanguageSettingInfo = view.findViewById(R.id.tv_HeadsetLanguageSettingInfo);
        LinearLayout HeadsetLanguageSetting = view.findViewById(R.id.HeadsetLanguageSetting);
        HeadsetLanguageSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.blHelper.connectedDevice == null) {
                    Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                    return;
                }

                List<SelectorItem> items;
                // Options come from the SpiManager held by blHelper. The sheet opens with
                // r_BlLanguage preselected, which is the reported value, not the pending
                // r_SetBlLanguage, so a second tap before the new value is reported still shows
                // the old choice.
                items = MainActivity.blHelper.SpiManager.SetLanguageSelectorItem(requireContext());
                
                GenericSelectorBottomSheet<SelectorItem> bottomSheet = GenericSelectorBottomSheet.newInstance(
                        getString(R.string.HeadsetLanguageSetting),
                        items,
                        (int) SpiAbstract.r_BlLanguage
                );

                bottomSheet.setOnItemSelectedListener(item -> {
                    // The chosen id is narrowed to a byte and stored as a pending request. The
                    // row's text changes only when r_BlLanguage changes and r_ObtainedCom is at
                    // least 7.
                    SpiAbstract.r_SetBlLanguage = (byte) item.getId();
                });

                bottomSheet.show(getChildFragmentManager(), "HeadsetLanguageSettingSelector");
            }
        });


        TextView tv_AlertVolumeInfo = view.findViewById(R.id.tv_AlertVolumeInfo);
        // Alert volume offers fixed ids 1 to 5 whose labels are the same numbers. The sheet starts
        // on r_BlAlertVolume cast to int.
        LinearLayout AlertVolume = view.findViewById(R.id.AlertVolume);
        AlertVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.blHelper.connectedDevice == null) {
                    Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                    return;
                }

                // 创建选项列表
                List<SelectorItem> items = Arrays.asList(
                        new SelectorItem(1, "1"),
                        new SelectorItem(2, "2"),
                        new SelectorItem(3, "3"),
                        new SelectorItem(4, "4"),
                        new SelectorItem(5, "5")
                );

                // 创建BottomSheet实例
                GenericSelectorBottomSheet<SelectorItem> bottomSheet = GenericSelectorBottomSheet.newInstance(
                        getString(R.string.AlertVolume),
                        items,
                        (int) SpiAbstract.r_BlAlertVolume
                );

                // 设置回调监听器
                bottomSheet.setOnItemSelectedListener(item -> {
                    // Narrowing to a byte keeps ids 1 to 5 unchanged. The row's text follows
                    // r_BlAlertVolume, not this pending value, once r_ObtainedCom is at least 9.
                    SpiAbstract.r_SetBlAlertVolume = (byte) item.getId();
                });

                // 显示BottomSheet
                bottomSheet.show(getChildFragmentManager(), "SetBlAlertVolumeSelector");

            }
        });


        // Offers three nSelectorItem entries with ids 0, 1 and 2 in a separate sheet type, guarded
        // by the connected-device check.
        LinearLayout AncModeSwitch = view.findViewById(R.id.AncModeSwitch);
        AncModeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.blHelper.connectedDevice == null) {
                    Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                    return;
                }

                // 创建选项列表
                List<nSelectorItem> items = Arrays.asList(
                        new nSelectorItem(0, getResources().getString(R.string.AAC)),
                        new nSelectorItem(1, getResources().getString(R.string.DualDeviceConnection)),
                        new nSelectorItem(2, getResources().getString(R.string.LDAC))
                );

                SpiAbstract.r_BlAncModeSwitch = 3;

                // 创建BottomSheet实例
                nGenericSelectorBottomSheet bottomSheet = nGenericSelectorBottomSheet.newInstance(
                        getString(R.string.AncModeSwitch),
                        items,
                        (int) SpiAbstract.r_BlAncModeSwitch
                );

                // 设置回调监听器
                bottomSheet.setOnItemSelectedListener(item -> {
                    // The listener of this sheet type receives a numeric value rather than an item
                    // object. It is narrowed to a byte and stored as the pending
                    // r_SetBlAncModeSwitch request.
                    SpiAbstract.r_SetBlAncModeSwitch = (byte) item;
                });

                // 显示BottomSheet
                bottomSheet.show(getChildFragmentManager(), "nSetBlAncModeSwitchSelector");

            }
        });

        // Finder opens only with a connected device; otherwise the DeviceNotConnected toast is
        // shown and no activity starts.
        LinearLayout Finder = view.findViewById(R.id.Finder);
        Finder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.blHelper.connectedDevice == null) {
                    Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Intent intent = new Intent(getActivity(), FinderActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Works the same way as Finder: the activity starts only with a connected device, and
        // nothing is passed in the intent.
        LinearLayout MoreSettings = view.findViewById(R.id.MoreSettings);
        MoreSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.blHelper.connectedDevice == null) {
                    Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Intent intent = new Intent(getActivity(), HeadphoneMoreSettingsActivity.class);
                    startActivity(intent);
                }
            }
        });

        LinearLayout HeadsetFirmwareUpgrade = view.findViewById(R.id.HeadsetFirmwareUpgrade);
        HeadsetFirmwareUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SpiAbstract.IsTwsConnAndOutCase(requireContext()))return;
                // 获取当前目标设备的颜色
                int TargetColor = TargetItem.getNumber();
                Log.d("TAG", "获取到颜色");

                // The upgrade is offered only for a saved device number from 32 to 39 inclusive,
                // after IsTwsConnAndOutCase has passed. For example 35 opens OtaActivity, while 31
                // or 40 shows the Error string followed by a fixed message. The number comes from
                // TargetItem as it was captured when the view was created.
                if (TargetColor >= 32 && TargetColor <= 39) {
                    Intent intent = new Intent(getActivity(), OtaActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(requireContext(), getResources().getString(R.string.Error) + "找不到对应的机型", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        });

        // Registers a listener whose three callbacks are empty, so received data, receive errors
        // and send failures cause no reaction in this fragment. All updates here come from polling
        // in the loop instead.
        SpiAbstract.setOnDataReceivedListener(new SpiManager.OnDataReceivedListener() {
            @Override
            public void onDataReceivingError() {
            }

            @Override
            public void onDataReceived(String info) {

            }

            @Override
            public void onDataSendingFailed() {
            }
        });


        // Left-earbud views are hidden in every branch that touches them: at creation, in the
        // disconnected branch and in the connected branch. Only the right-side battery row is ever
        // shown by this fragment.
        TextView tv_BlLVol = view.findViewById(R.id.tv_BlLVol);
        ProgressBar pb_BlLVol = view.findViewById(R.id.pb_BlLVol);
        ImageView iv_BlLVol = view.findViewById(R.id.iv_BlLVol);
        ImageView ivv_BlLVol = view.findViewById(R.id.ivv_BlLVol);

        TextView tv_BlRVol = view.findViewById(R.id.tv_BlRVol);
        ProgressBar pb_BlRVol = view.findViewById(R.id.pb_BlRVol);
        ImageView iv_BlRVol = view.findViewById(R.id.iv_BlRVol);
        ImageView ivv_BlRVol = view.findViewById(R.id.ivv_BlRVol);

        // Case battery views are likewise hidden in every branch, so none of them becomes visible
        // from this code.
        TextView tv_CaseVol = view.findViewById(R.id.tv_CaseVol);
        ProgressBar pb_CaseVol = view.findViewById(R.id.pb_CaseVol);
        ImageView ivv_CaseVol = view.findViewById(R.id.ivv_CaseVol);

        // Shows the version text once r_ObtainedCom reaches 2, and reverts to
        // CurrentVersionUnknown whenever the link is down.
        TextView tv_HeadsetFirmwareUpgradeInfo = view.findViewById(R.id.tv_HeadsetFirmwareUpgradeInfo);

        // 设置定时任务
        handler = new Handler();
        // Each tick resyncs theme and language, steps the reconnect countdown, and then draws
        // either the disconnected state or whatever the received values allow. Finally it reposts
        // itself. It calls requireActivity and requireContext, which throw once the fragment has
        // lost its host, so it must not outlive the view; onDestroyView removes it for that
        // reason.
        runnable = new Runnable() {
            @Override
            public void run() {
                // 更新 UI

                //同步主题和语言
                ThemeLanguageHelper.syncFragmentConfiguration(requireActivity(), requireContext(), ThemeLanguageHelper.currentThemeId);
                // Runs on every tick, not only at creation, and reads
                // ThemeLanguageHelper.currentThemeId fresh each time.
                ThemeLanguageHelper.loadLangSettings(requireContext());

                // BackLinkCnt drops by one per tick while positive, and any negative value is
                // reset to 0, so after one tick the counter is never below zero.
                if (MainActivity.blHelper.BackLinkCnt > 0) {
                    MainActivity.blHelper.BackLinkCnt--;

                    // A reconnect is requested on every tick whose decremented count falls in 300
                    // to 320 inclusive. Starting from 330, the calls happen at counts 320 down to
                    // 300: 21 calls spread over about two seconds. Counts below 300 only tick
                    // down.
                    if (MainActivity.blHelper.BackLinkCnt <= 320 && MainActivity.blHelper.BackLinkCnt >= 300) {
                        // 当 BackLinkCnt 在 300-320 区间内时尝试重新连接
                        MainActivity.blHelper.connectToDevice(MainActivity.blHelper.TargetDevice, null);
                    }
                } else if (MainActivity.blHelper.BackLinkCnt != 0) {
                    MainActivity.blHelper.BackLinkCnt = 0;
                }

                // While disconnected, the text reads ClickConnect only when no connection is in
                // progress and the countdown has reached zero. A running countdown shows
                // Connecting even on ticks where connectToDevice is not being called.
                if (MainActivity.blHelper.connectedDevice == null) {
                    if (!MainActivity.blHelper.isConnecting && MainActivity.blHelper.BackLinkCnt <= 0) {
                        bt_contentStatus.setText(getResources().getString(R.string.ClickConnect));
                    } else {
                        bt_contentStatus.setText(getResources().getString(R.string.Connecting));
                    }

                    // The disconnected branch resets the battery views to placeholders: right side
                    // "-" with an empty bar and no charge icon, other rows hidden. Values from the
                    // last connection therefore do not linger after the link drops.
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

                    // The version also falls back to unknown here, so a reconnect to another
                    // device never shows the previous firmware string.
                    tv_HeadsetFirmwareUpgradeInfo.setText(getResources().getString(R.string.CurrentVersionUnknown));

                } else {
                    // From here each block is gated on r_ObtainedCom using >=. With a value of 8,
                    // battery (1), version (2), equaliser (4), work mode (6), language (7) and
                    // noise (8) are drawn, while alert volume (9) and audio protocol (11) keep
                    // their previous look. The blocks are independent, so their order in the code
                    // does not change the result.
                    bt_contentStatus.setText(getResources().getString(R.string.Connected));

                    if (SpiAbstract.r_ObtainedCom >= 1) {
                        tv_BlLVol.setVisibility(View.GONE);
                        pb_BlLVol.setVisibility(View.GONE);
                        iv_BlLVol.setVisibility(View.GONE);
                        ivv_BlLVol.setVisibility(View.GONE);

                        // The text uses only the low seven bits, while the progress bar receives
                        // the whole value. For example, a raw 200 prints as 72% (200 & 0x7F) but
                        // passes 200 to setProgress.
                        tv_BlRVol.setText((SpiAbstract.r_BlRVol & 0x7F) + "%");
                        pb_BlRVol.setProgress(SpiAbstract.r_BlRVol);
                        if (SpiAbstract.b_BlRChargeStatus) {
                            iv_BlRVol.setVisibility(View.VISIBLE);
                        }
                        ivv_BlRVol.setImageResource(R.drawable.volhead);

                        tv_CaseVol.setVisibility(View.GONE);
                        pb_CaseVol.setVisibility(View.GONE);
                        ivv_CaseVol.setVisibility(View.GONE);
                    }

                    if (SpiAbstract.r_ObtainedCom >= 2) {
                        tv_HeadsetFirmwareUpgradeInfo.setText(getResources().getString(R.string.CurrentVersion) + SpiAbstract.r_BlVersion);
                    }

                    // Work mode 0 highlights the left segment and shows the music panel, and 1
                    // does the reverse. Any other value leaves the previous highlight and panel in
                    // place.
                    if (SpiAbstract.r_ObtainedCom >= 6) {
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
                    // The selected noise mode gets lightBlue text and its 1 icon variant, and the
                    // other three get OnWindowBackgroundText and their 0 variant. All four are
                    // rewritten each tick, so for codes 0 to 3 exactly one stays highlighted, and
                    // any other code leaves the last drawing unchanged.
                    if (SpiAbstract.r_ObtainedCom >= 8) {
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

                    // End segments use the rounded drawables, with the select variant when chosen.
                    // Middle segments use plain lightBlue or E0E0E0 colours because they have no
                    // rounded corners. Values outside 0 to 3 leave the previous look.
                    if (SpiAbstract.r_ObtainedCom >= 4) {
//                      	HiFi高保真，POP流行，ROCK摇滚，Bass低音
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

                    // Uses the same code-to-row mapping as the protocol taps: 2 AAC, 0 dual
                    // device, 3 ll_LHDC, 1 LDAC. AAC and LDAC sit at the rounded ends, and unknown
                    // codes leave the last highlight.
                    if (SpiAbstract.r_ObtainedCom >= 11) {
//                  		AAC,双设备连接，L2-HC,LDAC
                        if (SpiAbstract.r_AudioProtocol == 2) {
                            ll_AAC.setBackgroundResource(R.drawable.shape_left_rounded_select);
                            ll_DualDevice.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_LHDC.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_LDAC.setBackgroundResource(R.drawable.shape_right_rounded);
                        } else if (SpiAbstract.r_AudioProtocol == 0) {
                            ll_AAC.setBackgroundResource(R.drawable.shape_left_rounded);
                            ll_DualDevice.setBackgroundColor(getResources().getColor(R.color.lightBlue));
                            ll_LHDC.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_LDAC.setBackgroundResource(R.drawable.shape_right_rounded);
                        } else if (SpiAbstract.r_AudioProtocol == 3) {
                            ll_AAC.setBackgroundResource(R.drawable.shape_left_rounded);
                            ll_DualDevice.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_LHDC.setBackgroundColor(getResources().getColor(R.color.lightBlue));
                            ll_LDAC.setBackgroundResource(R.drawable.shape_right_rounded);
                        } else if (SpiAbstract.r_AudioProtocol == 1) {
                            ll_AAC.setBackgroundResource(R.drawable.shape_left_rounded);
                            ll_DualDevice.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_LHDC.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_LDAC.setBackgroundResource(R.drawable.shape_right_rounded_select);
                        }
                    }

                    // The name for the reported language byte is resolved through the same
                    // SpiManager that built the selector items, so the text and the sheet agree.
                    if (SpiAbstract.r_ObtainedCom >= 7) {
                        tv_HeadsetLanguageSettingInfo.setText(MainActivity.blHelper.SpiManager.GetBlLanguageName(SpiAbstract.r_BlLanguage, requireContext()));
                    }

                    // Shows the raw byte as a number. For ids 1 to 5 this matches the selector
                    // labels.
                    if (SpiAbstract.r_ObtainedCom >= 9) {
                        tv_AlertVolumeInfo.setText(String.valueOf(SpiAbstract.r_BlAlertVolume));
                    }


                }

                // Reposting at the end of run leaves a 100 ms gap after each tick's work finishes,
                // rather than keeping a fixed rate, so slow ticks never overlap.
                handler.postDelayed(this, 100); // 每100毫秒执行一次
            }
        };
        // 启动定时任务
        handler.postDelayed(runnable, 100);
        // 获取当前蓝牙状态
        if (MainActivity.blHelper.connectedDevice == null) {
            // Sets the status once at creation, because the first tick runs only after 100 ms.
            // Unlike the loop, this check ignores BackLinkCnt.
            if (MainActivity.blHelper.isConnecting) {
                bt_contentStatus.setText(getResources().getString(R.string.Connecting));
            } else {
                bt_contentStatus.setText(getResources().getString(R.string.ClickConnect));
            }

            // Version starts as unknown only when disconnected. When connected, the text stays as
            // inflated until the loop sees r_ObtainedCom of at least 2.
            tv_HeadsetFirmwareUpgradeInfo.setText(getResources().getString(R.string.CurrentVersionUnknown));

        } else {
            bt_contentStatus.setText(getResources().getString(R.string.Connected));
        }

        // These initial battery placeholders match the disconnected branch, except that the right
        // text has two leading spaces. The first tick overwrites them in either connection state.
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

        // The returned view has already been wired and the loop already posted, so the first tick
        // can run as soon as the main thread is free.
        return view;
    }

    /**
     * Removing the Runnable here stops the loop from updating views released with this view, or
     * calling requireContext after detach. The Handler was assigned in onCreateView before the
     * view was returned.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 停止定时任务
        handler.removeCallbacks(runnable);
    }

}
