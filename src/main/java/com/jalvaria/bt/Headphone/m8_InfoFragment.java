/*
 * Builds the headphone status and control screen, then keeps it current by polling shared static
 * state on a 100 ms handler loop. Taps never talk to the headset directly: each one checks for a
 * connection and then writes a request value into a static r_Set* field on SpiAbstract, or opens
 * another activity or a bottom-sheet selector. The repeating runnable reads the matching reported
 * fields (r_BlNoiseMode, r_BlEqMode, r_AudioProtocol and others), gated by how far r_ObtainedCom
 * has advanced, and redraws labels, icons and highlights from them. The runnable also counts down
 * the reconnect counter on MainActivity.blHelper and fires reconnect attempts inside a fixed
 * window. onDestroyView stops the loop, so the view may be polled only while it exists.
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

/**
 * Fragment for the headset's info page; all device state it shows lives in static fields, so
 * creating a new instance does not reset what is displayed once the next tick runs.
 */
public class m8_InfoFragment extends Fragment {
    /**
     * Self-reposting poll task created in onCreateView; onDestroyView needs the same reference to
     * cancel it.
     */
    private Runnable runnable;
    /**
     * Handler built on the thread that runs onCreateView, the main thread, so the runnable may
     * touch views directly.
     */
    private Handler handler;
    /**
     * Connection status button; its text is set both at creation time and on every tick.
     */
    private TextView bt_contentStatus;
    /**
     * Saved device entry for the current target, looked up by address; read at creation and again
     * when the firmware row is tapped.
     */
    DevicesItem TargetItem;

    /**
     * Looks up the saved entry, may launch the image selector first, inflates the layout, wires
     * every click handler, registers a data listener, then starts the poll loop and sets the
     * initial status text before returning the view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // 从设备列表通过地址返回耳机变量
        TargetItem = SaveDevices.GetConnectedDeviceItem(requireContext(), MainActivity.blHelper.TargetDevice.getAddress());

        // 耳机未设置颜色
        if (TargetItem.getValues()[11] == 0) {
            // 启动颜色和图片设置
            Intent intent0 = new Intent(requireContext(), imageSelectorActivity.class);
            // NO_HISTORY keeps the selector off the back stack once the user leaves it; inflation
            // below goes on regardless, since startActivity does not block.
            intent0.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivity(intent0);
        }
        View inflate = inflater.inflate(R.layout.device_info_m8, container, false);
        ImageView iv_infoImage;
        iv_infoImage = inflate.findViewById(R.id.iv_infoImage);

        // 根据耳机型号获取耳机图片,设置到图片控件
        int imageBigResId = MainActivity.blHelper.getTargetDrawableImage();
        // The resource id comes from blHelper according to the connected model, so the same layout
        // serves different headset images.
        iv_infoImage.setImageResource(imageBigResId);
        bt_contentStatus = inflate.findViewById(R.id.bt_contentStatus);
        // Tapping the status starts a connection only when none is in progress and the target is
        // not already the connected device; otherwise the tap does nothing.
        bt_contentStatus.setOnClickListener(view -> {
            if (MainActivity.blHelper.isConnecting) {
                return;
            }
            if (!MainActivity.blHelper.TargetDevice.equals(MainActivity.blHelper.connectedDevice)) {
                MainActivity.blHelper.connectToDevice(MainActivity.blHelper.TargetDevice, null);
            }
        });
        TextView tv_noise_reduce;
        TextView tv_wind_noise;
        TextView tv_normal;
        TextView tv_transparent;
        tv_noise_reduce = inflate.findViewById(R.id.tv_noise_reduce);
        tv_wind_noise = inflate.findViewById(R.id.tv_wind_noise);
        tv_normal = inflate.findViewById(R.id.tv_normal);
        tv_transparent = inflate.findViewById(R.id.tv_transparent);
        ImageView iv_noise_reduce;
        iv_noise_reduce = inflate.findViewById(R.id.iv_noise_reduce);
        // Noise buttons write codes 1, 0, 3 and 2 for reduce, wind, normal and transparent; the
        // runnable highlights a button only when r_BlNoiseMode reports the same code, so the two
        // mappings must be changed together.
        iv_noise_reduce.setOnClickListener(view -> {
            // This guard is stricter than the plain connectedDevice check used by other rows; it
            // decides on its own what to show the user when it fails.
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext())) {
                return;
            }
            // Only the request field is set here; the highlight changes on a later tick once the
            // reported noise mode matches.
            SpiAbstract.r_SetBlNoise = 1;//降噪,
        });
        ImageView iv_wind_noise;
        iv_wind_noise = inflate.findViewById(R.id.iv_wind_noise);
        iv_wind_noise.setOnClickListener(view -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext())) {
                return;
            }
            SpiAbstract.r_SetBlNoise = 0;// 风噪
        });
        ImageView iv_normal;
        iv_normal = inflate.findViewById(R.id.iv_normal);
        iv_normal.setOnClickListener(view -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext())) {
                return;
            }
            SpiAbstract.r_SetBlNoise = 3;// 正常
        });
        ImageView iv_transparent;
        iv_transparent = inflate.findViewById(R.id.iv_transparent);
        iv_transparent.setOnClickListener(view -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext())) {
                return;
            }
            SpiAbstract.r_SetBlNoise = 2;// 透传
        });
        TextView tv_musicMode;
        ImageView iv_musicMode;
        TextView tv_gameMode;
        ImageView iv_gameMode;
        tv_musicMode = inflate.findViewById(R.id.tv_musicMode);
        iv_musicMode = inflate.findViewById(R.id.iv_musicMode);
        tv_gameMode = inflate.findViewById(R.id.tv_gameMode);
        iv_gameMode = inflate.findViewById(R.id.iv_gameMode);
        LinearLayout ll_musicMode;
        LinearLayout ll_gameMode;
        ll_musicMode = inflate.findViewById(R.id.ll_musicMode);
        // Music and game rows use the plain connection check and show a "not connected" toast
        // instead of the stricter earbud check.
        ll_musicMode.setOnClickListener(view -> {
            if (MainActivity.blHelper.connectedDevice == null) {
                Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                return;
            }
            // Work mode codes are 0 for music and 1 for game, matching the r_BlWorkMode values the
            // runnable compares against.
            SpiAbstract.r_SetBlWork = 0;// 音乐模式
        });
        ll_gameMode = inflate.findViewById(R.id.ll_gameMode);
        ll_gameMode.setOnClickListener(view -> {
            if (MainActivity.blHelper.connectedDevice == null) {
                Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                return;
            }
            SpiAbstract.r_SetBlWork = 1;// 游戏模式
        });
        LinearLayout ll_musicModeInfo;
        LinearLayout ll_gameModeInfo;
        ll_musicModeInfo = inflate.findViewById(R.id.ll_musicModeInfo);
        ll_gameModeInfo = inflate.findViewById(R.id.ll_gameModeInfo);
        TextView tv_HiFi;
        TextView tv_pop;
        TextView tv_rock;
        tv_HiFi = inflate.findViewById(R.id.tv_HiFi);
        tv_pop = inflate.findViewById(R.id.tv_pop);
        tv_rock = inflate.findViewById(R.id.tv_rock);
        LinearLayout ll_HiFi;
        LinearLayout ll_pop;
        LinearLayout ll_rock;
        ll_HiFi = inflate.findViewById(R.id.ll_HiFi);
        // EQ codes are 0, 1 and 2 for the three presets, mirrored by the r_BlEqMode branches in
        // the runnable.
        ll_HiFi.setOnClickListener(view -> {
            if (MainActivity.blHelper.connectedDevice == null) {
                Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                return;
            }
            SpiAbstract.r_SetBlEq = 0;// HiFi模式
        });
        ll_pop = inflate.findViewById(R.id.ll_pop);
        ll_pop.setOnClickListener(view -> {
            if (MainActivity.blHelper.connectedDevice == null) {
                Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                return;
            }
            SpiAbstract.r_SetBlEq = 1;// 流行模式
        });
        ll_rock = inflate.findViewById(R.id.ll_rock);
        ll_rock.setOnClickListener(view -> {
            if (MainActivity.blHelper.connectedDevice == null) {
                Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                return;
            }
            SpiAbstract.r_SetBlEq = 2;// 摇滚模式
        });
        TextView tv_AudioProtocolInfo;
        ImageView iv_AudioPackUp;
        ImageView iv_AudioUnknown;
        tv_AudioProtocolInfo = inflate.findViewById(R.id.tv_AudioProtocolInfo);
        iv_AudioPackUp = inflate.findViewById(R.id.iv_AudioPackUp);
        // Collapses the protocol help text and hides the collapse icon itself, so only the info
        // icon below can bring them back.
        iv_AudioPackUp.setOnClickListener(view -> {
            iv_AudioPackUp.setVisibility(View.GONE);
            tv_AudioProtocolInfo.setVisibility(View.GONE);
        });
        iv_AudioUnknown = inflate.findViewById(R.id.iv_AudioUnknown);
        // Expands the help text and shows the collapse icon; the two handlers toggle the same pair
        // of views.
        iv_AudioUnknown.setOnClickListener(view -> {
            iv_AudioPackUp.setVisibility(View.VISIBLE);
            tv_AudioProtocolInfo.setVisibility(View.VISIBLE);
        });
        TextView tv_DualDevice;
        TextView tv_LDAC;
        TextView tv_LHDC;
        TextView tv_AAC;
        tv_DualDevice = inflate.findViewById(R.id.tv_DualDevice);
        tv_LDAC = inflate.findViewById(R.id.tv_LDAC);
        tv_LHDC = inflate.findViewById(R.id.tv_LHDC);
        tv_AAC = inflate.findViewById(R.id.tv_AAC);
        LinearLayout ll_DualDevice;
        LinearLayout ll_LDAC;
        LinearLayout ll_LHDC;
        LinearLayout ll_AAC;

        ll_DualDevice = inflate.findViewById(R.id.ll_DualDevice);
        // Protocol codes are 0 dual device, 1 LDAC, 2 AAC and 3 LHDC; the four rows are not in
        // code order, so keep each row paired with the r_AudioProtocol branch that highlights it.
        ll_DualDevice.setOnClickListener(view -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext())) {
                return;
            }
            // A hint toast follows every protocol request.
            SpiAbstract.r_SetAudioProtocol = 0;// Dual双设备
            Toast.makeText(requireContext(), getResources().getString(R.string.AudioHint), Toast.LENGTH_SHORT).show();
        });
        ll_LDAC = inflate.findViewById(R.id.ll_LDAC);
        ll_LDAC.setOnClickListener(view -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext())) {
                return;
            }
            SpiAbstract.r_SetAudioProtocol = 1;// LDAC
            Toast.makeText(requireContext(), getResources().getString(R.string.AudioHint), Toast.LENGTH_SHORT).show();
        });
        ll_LHDC = inflate.findViewById(R.id.ll_LHDC);
        ll_LHDC.setOnClickListener(view -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext())) {
                return;
            }
            SpiAbstract.r_SetAudioProtocol = 3;// LHDC
            Toast.makeText(requireContext(), getResources().getString(R.string.AudioHint), Toast.LENGTH_SHORT).show();
        });
        ll_AAC = inflate.findViewById(R.id.ll_AAC);
        ll_AAC.setOnClickListener(view -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext())) {
                return;
            }
            SpiAbstract.r_SetAudioProtocol = 2;// AAC
            Toast.makeText(requireContext(), getResources().getString(R.string.AudioHint), Toast.LENGTH_SHORT).show();
        });
        LinearLayout TouchSettings = inflate.findViewById(R.id.TouchSettings);
        TouchSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Touch settings open only when the earbud check passes, like the noise and
                // protocol rows.
                if (!SpiAbstract.IsTwsConnAndOutCase(requireContext())) {
                    return;
                }

                // 创建 Intent 对象，设置目标 Activity
                Intent intent = new Intent(getActivity(), TouchSettingsActivity.class);
                // 跳转到新的 Activity
                startActivity(intent);
            }
        });
        TextView tv_HeadsetLanguageSettingInfo = inflate.findViewById(R.id.tv_HeadsetLanguageSettingInfo);
        LinearLayout HeadsetLanguageSetting = inflate.findViewById(R.id.HeadsetLanguageSetting);
        HeadsetLanguageSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.blHelper.connectedDevice == null) {
                    Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                    return;
                }

                // The language options come from SpiManager, so their ids are whatever codes it
                // assigns; the chosen id is written back unchanged.
                List<SelectorItem> languageList = MainActivity.blHelper.SpiManager.SetLanguageSelectorItem(requireContext());

                // 创建底部底部选择器
                GenericSelectorBottomSheet<SelectorItem> languageSheet = GenericSelectorBottomSheet.newInstance(getString(R.string.HeadsetLanguageSetting), languageList, SpiAbstract.r_BlLanguage);
                // The selected id is narrowed to a byte; ids above 127 would wrap to negative
                // values.
                languageSheet.setOnItemSelectedListener(item -> {
                    SpiAbstract.r_SetBlLanguage = (byte) item.getId();// 选择切换语言
                });

                // 显示选择语言底部弹出选择器
                languageSheet.show(getChildFragmentManager(), "HeadsetLanguageSettingSelector");
            }
        });
        TextView tv_AlertVolumeInfo = inflate.findViewById(R.id.tv_AlertVolumeInfo);
        LinearLayout AlertVolume = inflate.findViewById(R.id.AlertVolume);
        AlertVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.blHelper.connectedDevice == null) {
                    Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                    return;
                }

                // Alert volume levels 1 to 5 use the same number as id and label, so picking "3"
                // requests level 3; the sheet also gets the last reported r_BlAlertVolume.
                List<SelectorItem> languageList = Arrays.asList(
                        new SelectorItem(1, "1"),
                        new SelectorItem(2, "2"),
                        new SelectorItem(3, "3"),
                        new SelectorItem(4, "4"),
                        new SelectorItem(5, "5")
                );

                // 创建底部底部选择器
                GenericSelectorBottomSheet<SelectorItem> languageSheet = GenericSelectorBottomSheet.newInstance(getString(R.string.AlertVolume), languageList, SpiAbstract.r_BlAlertVolume);
                // Only the request field changes; the label updates when the runnable sees
                // r_BlAlertVolume once r_ObtainedCom reaches 9.
                languageSheet.setOnItemSelectedListener(item -> {
                    SpiAbstract.r_SetBlAlertVolume = (byte) item.getId();// 选择提示音量
                });

                // 显示提示音量底部弹出选择器
                languageSheet.show(getChildFragmentManager(), "SetBlAlertVolumeSelector");
            }
        });
        LinearLayout AncModeSwitch = inflate.findViewById(R.id.AncModeSwitch);
        AncModeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.blHelper.connectedDevice == null) {
                    Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                    return;
                }

                // Options use ids 0 to 2 and the sheet hands back a plain id instead of an item.
                List<nSelectorItem> AncModeSwitchList = Arrays.asList(
                        new nSelectorItem(0, getResources().getString(R.string.AAC)),
                        new nSelectorItem(1, getResources().getString(R.string.DualDeviceConnection)),
                        new nSelectorItem(2, getResources().getString(R.string.LDAC))
                );

                // The reported switch value is overwritten with 3 before the sheet opens, and that
                // value is what the sheet receives as its current value, which lies outside the 0
                // to 2 ids listed above.
                SpiAbstract.r_BlAncModeSwitch = 3;
                // 创建底部底部选择器
                nGenericSelectorBottomSheet languageSheet = nGenericSelectorBottomSheet.newInstance(getResources().getString(R.string.AncModeSwitch), AncModeSwitchList, SpiAbstract.r_BlAncModeSwitch);
                // The picked id is narrowed to a byte and stored as the request value.
                languageSheet.setOnItemSelectedListener(id -> {
                    SpiAbstract.r_SetBlAncModeSwitch = (byte) id;// 选择切换降噪模式
                });

                // 显示降噪模式底部弹出选择器
                languageSheet.show(getChildFragmentManager(), "nSetBlAncModeSwitchSelector");
            }
        });
        LinearLayout Finder = inflate.findViewById(R.id.Finder);
        Finder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The finder screen needs only a connected device, not the stricter earbud check.
                if (MainActivity.blHelper.connectedDevice == null) {
                    Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                    return;
                }
                // 创建 Intent 对象，设置目标 Activity
                Intent intent = new Intent(getActivity(), FinderActivity.class);
                // 跳转到新的 Activity
                startActivity(intent);
            }
        });
        LinearLayout MoreSettings = inflate.findViewById(R.id.MoreSettings);
        MoreSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.blHelper.connectedDevice == null) {
                    Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                    return;
                }

                // 创建 Intent 对象，设置目标 Activity
                Intent intent = new Intent(getActivity(), HeadphoneMoreSettingsActivity.class);
                // 跳转到新的 Activity
                startActivity(intent);
            }
        });
        // Firmware upgrade needs the earbud check to pass and also a device number in a fixed
        // range.
        LinearLayout HeadsetFirmwareUpgrade = inflate.findViewById(R.id.HeadsetFirmwareUpgrade);
        HeadsetFirmwareUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SpiAbstract.IsTwsConnAndOutCase(requireContext())) {
                    return;
                }
                // The number is read from the saved entry found in onCreateView, not reloaded, so
                // it reflects the list as it was when the view was created.
                int colorValue = TargetItem.getNumber();
                Log.d("TAG", "获取到颜色");
                // The range is inclusive: a number of 32 or 39 opens the OTA screen, while 31 or
                // 40 shows the error toast.
                if ((colorValue >= 32 && colorValue <= 39)) {// M8
                    // 创建 Intent 对象，设置目标 Activity
                    Intent intent = new Intent(getActivity(), OtaActivity.class);
                    // 跳转到新的 Activity
                    startActivity(intent);
                } else {
                    Toast.makeText(requireContext(), getResources().getString(R.string.Error) + "找不到对应的机型", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // 设置数据接收监听
        SpiAbstract.setOnDataReceivedListener(new SpiManager.OnDataReceivedListener() {
            // All three callbacks are empty, so on this screen received data shows up only through
            // the static fields the runnable polls.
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

        // Battery views for the left bud, right bud and case, plus the firmware label; the
        // runnable below captures these locals, so they must stay effectively final.
        TextView tv_BlLVol;
        ProgressBar pb_BlLVol;
        ImageView iv_BlLVol;
        ImageView ivv_BlLVol;
        TextView tv_BlRVol;
        ProgressBar pb_BlRVol;
        ImageView iv_BlRVol;
        ImageView ivv_BlRVol;
        TextView tv_CaseVol;
        ProgressBar pb_CaseVol;
        ImageView ivv_CaseVol;
        TextView tv_HeadsetFirmwareUpgradeInfo;
        tv_BlLVol = inflate.findViewById(R.id.tv_BlLVol);
        pb_BlLVol = inflate.findViewById(R.id.pb_BlLVol);
        iv_BlLVol = inflate.findViewById(R.id.iv_BlLVol);
        ivv_BlLVol = inflate.findViewById(R.id.ivv_BlLVol);
        tv_BlRVol = inflate.findViewById(R.id.tv_BlRVol);
        pb_BlRVol = inflate.findViewById(R.id.pb_BlRVol);
        iv_BlRVol = inflate.findViewById(R.id.iv_BlRVol);
        ivv_BlRVol = inflate.findViewById(R.id.ivv_BlRVol);
        tv_CaseVol = inflate.findViewById(R.id.tv_CaseVol);
        pb_CaseVol = inflate.findViewById(R.id.pb_CaseVol);
        ivv_CaseVol = inflate.findViewById(R.id.ivv_CaseVol);
        tv_HeadsetFirmwareUpgradeInfo = inflate.findViewById(R.id.tv_HeadsetFirmwareUpgradeInfo);

        // 获取电量，连接状态
        handler = new Handler();
        // One tick: sync theme and language, advance the reconnect countdown, then either clear
        // the readouts when disconnected or redraw every section whose data has arrived, and
        // finally repost itself.
        runnable = new Runnable() {
            @Override
            public void run() {
                // 同步主题语言
                ThemeLanguageHelper.syncFragmentConfiguration(requireActivity(), requireContext(), ThemeLanguageHelper.currentThemeId);
                // Theme and language are re-applied each tick, so a change made elsewhere shows
                // here within about 100 ms.
                ThemeLanguageHelper.loadLangSettings(requireContext());

                // 启动重连阶段
                if (MainActivity.blHelper.BackLinkCnt > 0) {
                    // The counter drops by one per tick, about ten per second while this view is
                    // alive.
                    MainActivity.blHelper.BackLinkCnt--;
                    // Reconnect fires on each tick whose counter, after decrementing, lies in 300
                    // to 320. Example: starting at 330, ticks 1 to 9 do nothing, then the ticks
                    // that leave 320 down to 300 each call connectToDevice, 21 calls over about
                    // 2.1 seconds, and the count keeps falling to zero without further calls.
                    if (MainActivity.blHelper.BackLinkCnt >= 300 && MainActivity.blHelper.BackLinkCnt <= 320) {
                        // 自动重新连接
                        MainActivity.blHelper.connectToDevice(MainActivity.blHelper.TargetDevice, null);
                    }
                } else if (MainActivity.blHelper.BackLinkCnt != 0) {
                    // A negative count is snapped back to zero so the countdown and the
                    // "connecting" test below see a clean idle state.
                    MainActivity.blHelper.BackLinkCnt = 0;
                }

                if (MainActivity.blHelper.connectedDevice == null) {
                    // While the countdown is still above zero the label stays on "connecting",
                    // even between actual connection attempts.
                    if (MainActivity.blHelper.isConnecting || MainActivity.blHelper.BackLinkCnt > 0) {
                        bt_contentStatus.setText(getResources().getString(R.string.Connecting));
                    } else {
                        bt_contentStatus.setText(getResources().getString(R.string.ClickConnect));
                    }
                    // Disconnected state resets battery and version readouts only; mode, EQ and
                    // protocol highlights keep whatever they last showed until new data arrives.
                    tv_BlLVol.setText("-");
                    pb_BlLVol.setProgress(0);
                    iv_BlLVol.setVisibility(View.GONE);
                    tv_BlRVol.setText("-");
                    pb_BlRVol.setProgress(0);
                    iv_BlRVol.setVisibility(View.GONE);
                    tv_CaseVol.setText("-");
                    pb_CaseVol.setProgress(0);
                    tv_HeadsetFirmwareUpgradeInfo.setText(getResources().getString(R.string.CurrentVersionUnknown));
                } else {
                    bt_contentStatus.setText(getResources().getString(R.string.Connected));
                    // r_ObtainedCom acts as a progress level: each section is drawn only once it
                    // reaches that section's threshold (1 battery, 2 version, 4 EQ, 6 work mode, 7
                    // language, 8 noise, 9 alert volume, 11 protocol), and sections not yet
                    // reached keep their layout defaults.
                    if (SpiAbstract.r_ObtainedCom >= 1) {
                        // The left value goes through a local while the right one is read straight
                        // from the field; both are masked the same way.
                        int LeftVolume = SpiAbstract.r_BlLVol;
                        // The label and the progress bar keep only the low 7 bits. Example: a
                        // stored 0xE4 (228) shows as 100%.
                        tv_BlLVol.setText((LeftVolume & 0x7f) + "%");
                        pb_BlLVol.setProgress(SpiAbstract.r_BlLVol & 0x7f);
                        // Charging icons follow boolean flags reported separately from the battery
                        // bytes.
                        if (SpiAbstract.b_BlLChargeStatus) {
                            iv_BlLVol.setVisibility(View.VISIBLE);
                        } else {
                            iv_BlLVol.setVisibility(View.GONE);
                        }
                        tv_BlRVol.setText((SpiAbstract.r_BlRVol & 0x7f) + "%");
                        pb_BlRVol.setProgress(SpiAbstract.r_BlRVol & 0x7f);
                        if (SpiAbstract.b_BlRChargeStatus) {
                            iv_BlRVol.setVisibility(View.VISIBLE);
                        } else {
                            iv_BlRVol.setVisibility(View.GONE);
                        }
                        // The case value is shown and drawn as a plain int with no masking, unlike
                        // the bud values.
                        tv_CaseVol.setText((int) SpiAbstract.r_CaseVol + "%");
                        pb_CaseVol.setProgress((int) SpiAbstract.r_CaseVol);
                    }
                    // The version string is appended after the localized prefix as it is reported.
                    if (SpiAbstract.r_ObtainedCom >= 2) {
                        tv_HeadsetFirmwareUpgradeInfo.setText(getResources().getString(R.string.CurrentVersion) + SpiAbstract.r_BlVersion);
                    }
                    // 音乐模式游戏模式
                    if (SpiAbstract.r_ObtainedCom >= 6) {
                        // Music mode selects the left shape and shows music details; game mode
                        // selects the right shape and shows game details. Other values leave the
                        // previous drawing in place.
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
                        // 降噪,风噪,正常,透传
                        int BlackValue = tv_pop.getCurrentTextColor();
                        // Each branch lights one text label in lightBlue and swaps its icon to the
                        // "1" variant while the other three get the "0" variant; an unknown mode
                        // code leaves the previous highlight unchanged.
                        if (SpiAbstract.r_BlNoiseMode == 0) {
                            tv_wind_noise.setTextColor(ContextCompat.getColor(getContext(), R.color.lightBlue));
                            tv_noise_reduce.setTextColor(BlackValue);
                            tv_normal.setTextColor(BlackValue);
                            tv_transparent.setTextColor(BlackValue);
                            iv_wind_noise.setImageResource(R.drawable.noise_wind1);
                            iv_noise_reduce.setImageResource(R.drawable.noise_anc0);
                            iv_normal.setImageResource(R.drawable.noise_ordinary0);
                            iv_transparent.setImageResource(R.drawable.noise_transparent0);
                        } else if (SpiAbstract.r_BlNoiseMode == 1) {
                            tv_wind_noise.setTextColor(BlackValue);
                            tv_noise_reduce.setTextColor(ContextCompat.getColor(getContext(), R.color.lightBlue));
                            tv_normal.setTextColor(BlackValue);
                            tv_transparent.setTextColor(BlackValue);
                            iv_wind_noise.setImageResource(R.drawable.noise_wind0);
                            iv_noise_reduce.setImageResource(R.drawable.noise_anc1);
                            iv_normal.setImageResource(R.drawable.noise_ordinary0);
                            iv_transparent.setImageResource(R.drawable.noise_transparent0);
                        } else if (SpiAbstract.r_BlNoiseMode == 3) {
                            tv_wind_noise.setTextColor(BlackValue);
                            tv_noise_reduce.setTextColor(BlackValue);
                            tv_normal.setTextColor(ContextCompat.getColor(getContext(), R.color.lightBlue));
                            tv_transparent.setTextColor(BlackValue);
                            iv_wind_noise.setImageResource(R.drawable.noise_wind0);
                            iv_noise_reduce.setImageResource(R.drawable.noise_anc0);
                            iv_normal.setImageResource(R.drawable.noise_ordinary1);
                            iv_transparent.setImageResource(R.drawable.noise_transparent0);
                        } else if (SpiAbstract.r_BlNoiseMode == 2) {
                            tv_wind_noise.setTextColor(BlackValue);
                            tv_noise_reduce.setTextColor(BlackValue);
                            tv_normal.setTextColor(BlackValue);
                            tv_transparent.setTextColor(ContextCompat.getColor(getContext(), R.color.lightBlue));
                            iv_wind_noise.setImageResource(R.drawable.noise_wind0);
                            iv_noise_reduce.setImageResource(R.drawable.noise_anc0);
                            iv_normal.setImageResource(R.drawable.noise_ordinary0);
                            iv_transparent.setImageResource(R.drawable.noise_transparent1);
                        }
                    }
                    // EQ uses three segments: the outer two swap between plain and selected
                    // rounded shapes, and the middle one, having no rounded shape, is highlighted
                    // by changing its background color.
                    if (SpiAbstract.r_ObtainedCom >= 4) {
                        // HiFi、流行、摇滚.
                        if (SpiAbstract.r_BlEqMode == 0) {
                            ll_HiFi.setBackgroundResource(R.drawable.shape_left_rounded_select);
                            ll_pop.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_rock.setBackgroundResource(R.drawable.shape_right_rounded);

                        } else if (SpiAbstract.r_BlEqMode == 1) {
                            ll_HiFi.setBackgroundResource(R.drawable.shape_left_rounded);
                            ll_pop.setBackgroundColor(getResources().getColor(R.color.lightBlue));
                            ll_rock.setBackgroundResource(R.drawable.shape_right_rounded);
                        } else if (SpiAbstract.r_BlEqMode == 2) {
                            ll_HiFi.setBackgroundResource(R.drawable.shape_left_rounded);
                            ll_pop.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_rock.setBackgroundResource(R.drawable.shape_right_rounded_select);
                        }
                    }
                    // The protocol rows follow the same scheme: AAC and LDAC are the rounded ends,
                    // while dual device and LHDC in the middle change background color.
                    if (SpiAbstract.r_ObtainedCom >= 11) {
                        // 0、双设备  1、 LDAC  2、 AAC  3、 LHDC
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
                    // The language label is resolved through SpiManager from the reported code, so
                    // unknown codes show whatever name that lookup returns.
                    if (SpiAbstract.r_ObtainedCom >= 7) {
                        tv_HeadsetLanguageSettingInfo.setText(MainActivity.blHelper.SpiManager.GetBlLanguageName(SpiAbstract.r_BlLanguage, requireContext()));
                    }
                    // Alert volume shows the raw reported number, matching the 1 to 5 labels of
                    // the selector.
                    if (SpiAbstract.r_ObtainedCom >= 9) {
                        tv_AlertVolumeInfo.setText(String.valueOf(SpiAbstract.r_BlAlertVolume));
                    }
                }
                // Reposting at the end keeps exactly one pending tick; onDestroyView removes it,
                // and without that the loop would call requireContext after the view is gone and
                // throw.
                handler.postDelayed(this, 100);
            }
        };
        // The first tick runs after 100 ms, so the lines below set a starting status that the
        // runnable then overwrites.
        handler.postDelayed(runnable, 100);
        // Unlike the runnable, this initial check ignores the reconnect counter, so during a
        // countdown the label may read "click to connect" until the first tick.
        if (MainActivity.blHelper.connectedDevice == null) {
            if (MainActivity.blHelper.isConnecting) {
                bt_contentStatus.setText(getResources().getString(R.string.Connecting));
            } else {
                bt_contentStatus.setText(getResources().getString(R.string.ClickConnect));
            }
            tv_HeadsetFirmwareUpgradeInfo.setText(getResources().getString(R.string.CurrentVersionUnknown));
        } else {
            bt_contentStatus.setText(getResources().getString(R.string.Connected));
        }
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the pending tick; since each tick posts the next one only at its end, cancelling
        // here ends the loop for good.
        handler.removeCallbacks(runnable);
    }
}
