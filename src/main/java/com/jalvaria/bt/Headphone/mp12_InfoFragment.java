/*
 * Shows the headphone status screen and turns taps into pending setting requests. onCreateView
 * inflates the layout and wires each control. After a connection check, a control either writes a
 * request code into a static r_Set* field of SpiAbstract or opens another screen. It then starts a
 * Handler loop that every 100 ms copies the static state of SpiAbstract and MainActivity.blHelper
 * back into the views. The setting handlers never change the mode highlights themselves; those
 * follow the reported fields on later ticks, and the loop keeps re-posting itself until
 * onDestroyView removes it.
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
 * Holds no device state of its own: settings and readings live in static fields of SpiAbstract and
 * in MainActivity.blHelper, which this fragment reads and writes directly, so a change made
 * elsewhere shows up here on the next tick.
 */
public class mp12_InfoFragment extends Fragment {
    /**
     * Kept as a field because both its own click handler and the refresh loop need it; its text is
     * always one of the Connecting, ClickConnect or Connected strings.
     */
    private TextView bt_contentStatus;
    /**
     * Built with the no-argument constructor inside onCreateView, so it posts to the main thread's
     * looper, which lets the loop touch views directly.
     */
    private Handler handler;
    /**
     * The refresh loop, stored so onDestroyView can hand the same instance to removeCallbacks,
     * which matches posted callbacks by reference.
     */
    private Runnable runnable;
    /**
     * Saved entry for the target device, looked up by its address when the view is created; only
     * index 11 of its values is read here.
     */
    DevicesItem TargetItem;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //判断头戴的图片是否已经经过放大分割检测
        TargetItem = SaveDevices.GetConnectedDeviceItem(requireContext(), MainActivity.blHelper.TargetDevice.getAddress());
        // A value of 0 at index 11 sends the user to imageSelectorActivity before this screen is
        // used, and any other value skips it; the check runs on every view creation, so the
        // selector opens again each time until that saved value changes.
        if (TargetItem.getValues()[11] == 0) {
            //请求选择放大并分割参数
            Intent intent = new Intent(requireContext(), imageSelectorActivity.class);
            // NO_HISTORY keeps the selector off the back stack once the user leaves it, so
            // pressing Back later does not return to it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivity(intent);
        }
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.device_info_mp12, container, false);
        //更新当前的图片
        ImageView iv_infoImage = view.findViewById(R.id.iv_infoImage);
        // The drawable id is read once here, so it reflects the target device at creation time and
        // is not refreshed by the loop.
        iv_infoImage.setImageResource(MainActivity.blHelper.getTargetDrawableImage());
        //连接状态显示
        bt_contentStatus = view.findViewById(R.id.bt_contentStatus);
        // A tap only ever starts a connection: it is ignored while an attempt is running and when
        // the target already is the connected device, so there is no disconnect path. The label
        // change to Connecting comes from the next loop tick, not from this handler.
        bt_contentStatus.setOnClickListener(v -> {
            //连接或断开连接
            if (MainActivity.blHelper.isConnecting) {
                //正在尝试连接,直接退出
                return;
            }
            // By the equals contract a comparison with a null connectedDevice is false, so having
            // no connection at all also leads to a connect call.
            if (!MainActivity.blHelper.TargetDevice.equals(MainActivity.blHelper.connectedDevice)) {
                //当前目标设备与已经连接的设备不同，表示当前的目标设备没有进行连接，进行连接操作
                MainActivity.blHelper.connectToDevice(MainActivity.blHelper.TargetDevice, null);
            }
        });
        // Labels of the four noise controls; the loop colours the active one lightBlue and the
        // other three with OnWindowBackgroundText.
        TextView tv_noise_reduce = view.findViewById(R.id.tv_noise_reduce);
        TextView tv_wind_noise = view.findViewById(R.id.tv_wind_noise);
        TextView tv_normal = view.findViewById(R.id.tv_normal);
        TextView tv_transparent = view.findViewById(R.id.tv_transparent);
        ImageView iv_noise_reduce = view.findViewById(R.id.iv_noise_reduce);
        // All four noise controls follow one pattern: once IsTwsConnAndOutCase passes, store a
        // code in r_SetBlNoise. The codes are reduce 1, wind 0, normal 3, transparent 2, the same
        // numbers the loop matches against r_BlNoiseMode, so tapping wind stores 0 and the wind
        // icon lights only when r_BlNoiseMode later reports 0.
        iv_noise_reduce.setOnClickListener(v -> {
            // When this check fails the tap is dropped without a message from this class, unlike
            // the connectedDevice checks below that show DeviceNotConnected.
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext())) {
                return;
            }
            SpiAbstract.r_SetBlNoise = 1;
        });
        ImageView iv_wind_noise = view.findViewById(R.id.iv_wind_noise);
        iv_wind_noise.setOnClickListener(v -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext())) {
                return;
            }
            SpiAbstract.r_SetBlNoise = 0;
        });

        ImageView iv_normal = view.findViewById(R.id.iv_normal);
        iv_normal.setOnClickListener(v -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext())) {
                return;
            }
            SpiAbstract.r_SetBlNoise = 3;
        });
        ImageView iv_transparent = view.findViewById(R.id.iv_transparent);
        iv_transparent.setOnClickListener(v -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext())) {
                return;
            }
            SpiAbstract.r_SetBlNoise = 2;
        });

        TextView tv_musicMode = view.findViewById(R.id.tv_musicMode);
        ImageView iv_musicMode = view.findViewById(R.id.iv_musicMode);
        TextView tv_gameMode = view.findViewById(R.id.tv_gameMode);
        ImageView iv_gameMode = view.findViewById(R.id.iv_gameMode);
        LinearLayout ll_musicMode = view.findViewById(R.id.ll_musicMode);
        // Music and game share r_SetBlWork, 0 for music and 1 for game, the same values the loop
        // reads from r_BlWorkMode to pick the selected segment and info panel; these two use the
        // plain null check on connectedDevice instead of IsTwsConnAndOutCase.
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

        //EQ模式3个可选 HiFi，Pop，Rock  r_SetBlEq :0 HiFi   1 Pop  2 Rock
        LinearLayout ll_musicModeInfo = view.findViewById(R.id.ll_musicModeInfo);
        // Info panels under the music and game segments; the loop keeps exactly one of them
        // visible once the reported work mode is 0 or 1.
        LinearLayout ll_gameModeInfo = view.findViewById(R.id.ll_gameModeInfo);
        TextView tv_HiFi = view.findViewById(R.id.tv_HiFi);
        TextView tv_pop = view.findViewById(R.id.tv_pop);
        TextView tv_rock = view.findViewById(R.id.tv_rock);
        LinearLayout ll_HiFi = view.findViewById(R.id.ll_HiFi);
        // EQ taps store 0, 1 or 2 in r_SetBlEq as listed above; the highlight moves only when the
        // loop sees r_BlEqMode change, and only after r_ObtainedCom has reached 4.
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

        //音频协议
        TextView tv_AudioProtocolInfo = view.findViewById(R.id.tv_AudioProtocolInfo);
        ImageView iv_AudioPackUp = view.findViewById(R.id.iv_AudioPackUp);
        // Collapses the protocol explanation, and iv_AudioUnknown below expands it again, so the
        // two handlers toggle the same pair of views and the pack-up icon is visible only while
        // the text is.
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
        LinearLayout ll_DualDevice = view.findViewById(R.id.ll_DualDevice);
        // Protocol taps store a code in r_SetAudioProtocol: DualDevice 0, LDAC 1, AAC 2, LHDC 3.
        // These match the loop's r_AudioProtocol cases, so tapping AAC stores 2 and AAC is
        // highlighted once r_AudioProtocol reads 2.
        ll_DualDevice.setOnClickListener(v -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext())) {
                return;
            }
            SpiAbstract.r_SetAudioProtocol = 0;
            // The hint toast appears on every accepted tap, even when the chosen protocol is
            // already the active one.
            Toast.makeText(requireContext(), getResources().getString(R.string.AudioHint), Toast.LENGTH_SHORT).show();
        });

        LinearLayout ll_LDAC = view.findViewById(R.id.ll_LDAC);
        ll_LDAC.setOnClickListener(v -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext())) {
                return;
            }
            SpiAbstract.r_SetAudioProtocol = 1;
            Toast.makeText(requireContext(), getResources().getString(R.string.AudioHint), Toast.LENGTH_SHORT).show();
        });

        LinearLayout ll_LHDC = view.findViewById(R.id.ll_LHDC);
        ll_LHDC.setOnClickListener(v -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext())) {
                return;
            }
            SpiAbstract.r_SetAudioProtocol = 3;
            Toast.makeText(requireContext(), getResources().getString(R.string.AudioHint), Toast.LENGTH_SHORT).show();
        });

        LinearLayout ll_AAC = view.findViewById(R.id.ll_AAC);
        ll_AAC.setOnClickListener(v -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext())) {
                return;
            }
            SpiAbstract.r_SetAudioProtocol = 2;
            Toast.makeText(requireContext(), getResources().getString(R.string.AudioHint), Toast.LENGTH_SHORT).show();
        });

        //触摸设置
        LinearLayout TouchSettings = view.findViewById(R.id.TouchSettings);
        // Opens TouchSettingsActivity only after IsTwsConnAndOutCase passes; the intent carries no
        // extras.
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

        //耳机语言
        TextView tv_HeadsetLanguageSettingInfo = view.findViewById(R.id.tv_HeadsetLanguageSettingInfo);
        LinearLayout HeadsetLanguageSetting = view.findViewById(R.id.HeadsetLanguageSetting);
        // Builds the choice list fresh on each tap from blHelper.SpiManager and marks r_BlLanguage
        // as the current entry. The picked item's int id is narrowed to byte into r_SetBlLanguage,
        // so an id above 127 would wrap to a negative value.
        HeadsetLanguageSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.blHelper.connectedDevice == null) {
                    Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                    return;
                }
                List<SelectorItem> LanguageSelectorItem = MainActivity.blHelper.SpiManager.SetLanguageSelectorItem(requireContext());
                GenericSelectorBottomSheet<SelectorItem> bottomSheet = GenericSelectorBottomSheet.newInstance(getString(R.string.HeadsetLanguageSetting), LanguageSelectorItem, SpiAbstract.r_BlLanguage);
                bottomSheet.setOnItemSelectedListener(item -> {
                    SpiAbstract.r_SetBlLanguage = (byte) item.getId();
                });
                // Shown through the child fragment manager, so the sheet belongs to this fragment
                // and goes away with it.
                bottomSheet.show(getChildFragmentManager(), "HeadsetLanguageSettingSelector");
            }
        });
        //提示音音量
        TextView tv_AlertVolumeInfo = view.findViewById(R.id.tv_AlertVolumeInfo);
        LinearLayout AlertVolume = view.findViewById(R.id.AlertVolume);
        // Offers levels 1 to 5, each id equal to its label, with r_BlAlertVolume as the current
        // one. The pick goes to r_SetBlAlertVolume, while the loop shows r_BlAlertVolume as plain
        // text once r_ObtainedCom reaches 9.
        AlertVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.blHelper.connectedDevice == null) {
                    Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                    return;
                }
                List<SelectorItem> AlertVolumeSelectorItem = Arrays.asList(new SelectorItem(1, "1"), new SelectorItem(2, "2"), new SelectorItem(3, "3"), new SelectorItem(4, "4"), new SelectorItem(5, "5"));
                GenericSelectorBottomSheet<SelectorItem> bottomSheet = GenericSelectorBottomSheet.newInstance(getString(R.string.AlertVolume), AlertVolumeSelectorItem, SpiAbstract.r_BlAlertVolume);
                bottomSheet.setOnItemSelectedListener(item -> {
                    SpiAbstract.r_SetBlAlertVolume = (byte) item.getId();
                });
                bottomSheet.show(getChildFragmentManager(), "SetBlAlertVolumeSelector");
            }
        });

        // 模式切换
        LinearLayout AncModeSwitch = view.findViewById(R.id.AncModeSwitch);
        // Lists three entries with ids 0, 1 and 2, labelled AAC, DualDeviceConnection and LDAC.
        // Before showing, r_BlAncModeSwitch is set to 3, and that value is passed as the sheet's
        // current selection, so each opening starts from 3 whatever was stored before. This
        // sheet's listener receives the chosen value itself rather than an item, and the value is
        // cast to byte into r_SetBlAncModeSwitch.
        AncModeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.blHelper.connectedDevice == null) {
                    Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                    return;
                }
                List<nSelectorItem> nAncModeSwitchSelectorItem = Arrays.asList(new nSelectorItem(0, getResources().getString(R.string.AAC)), new nSelectorItem(1, getResources().getString(R.string.DualDeviceConnection)), new nSelectorItem(2, getResources().getString(R.string.LDAC)));
                SpiAbstract.r_BlAncModeSwitch = 3;
                nGenericSelectorBottomSheet bottomSheet = nGenericSelectorBottomSheet.newInstance(getString(R.string.AncModeSwitch), nAncModeSwitchSelectorItem, SpiAbstract.r_BlAncModeSwitch);
                bottomSheet.setOnItemSelectedListener(item -> {
                    SpiAbstract.r_SetBlAncModeSwitch = (byte) item;
                });
                bottomSheet.show(getChildFragmentManager(), "nSetBlAncModeSwitchSelector");
            }
        });

        //查找
        LinearLayout Finder = view.findViewById(R.id.Finder);
        // Finder and MoreSettings use if/else instead of an early return, but the rule is the
        // same: show DeviceNotConnected when connectedDevice is null, otherwise start the activity
        // with no extras.
        Finder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.blHelper.connectedDevice == null) {
                    Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(getActivity(), FinderActivity.class);
                    startActivity(intent);
                }
            }
        });
        //更多设置
        LinearLayout MoreSettings = view.findViewById(R.id.MoreSettings);
        MoreSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.blHelper.connectedDevice == null) {
                    Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(getActivity(), HeadphoneMoreSettingsActivity.class);
                    startActivity(intent);
                }
            }
        });

        //固件升级
        LinearLayout HeadsetFirmwareUpgrade = view.findViewById(R.id.HeadsetFirmwareUpgrade);
        // Firmware upgrade uses the IsTwsConnAndOutCase check before opening OtaActivity; the
        // version text beside it is filled in by the loop.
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

        //定义耳机数据回调接收接口
        SpiAbstract.setOnDataReceivedListener(new SpiManager.OnDataReceivedListener() {
            @Override
            public void onDataReceived(String receivedData) {
            }

            @Override
            public void onDataReceivingError() {

            }

            @Override
            public void onDataSendingFailed() {
            }
        });

        // Left, right and case battery rows. iv_BlLVol and iv_BlRVol are the charge markers the
        // loop toggles; the case row has no marker toggled here.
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

        //固件版本
        TextView tv_HeadsetFirmwareUpgradeInfo = view.findViewById(R.id.tv_HeadsetFirmwareUpgradeInfo);
        //当前连接状态和音量更新
        handler = new Handler();
        // Each run refreshes the whole screen from shared state and then re-posts itself with a
        // 100 ms delay, so it ticks about ten times a second until onDestroyView removes it. It
        // calls requireActivity and requireContext, which throw once the fragment is detached, so
        // the removal in onDestroyView must stay.
        runnable = new Runnable() {
            @Override
            public void run() {
                //更新语言，颜色模式
                ThemeLanguageHelper.syncFragmentConfiguration(requireActivity(), requireContext(), ThemeLanguageHelper.currentThemeId);
                // Theme and language are re-applied on every tick from the shared currentThemeId
                // rather than once at creation.
                ThemeLanguageHelper.loadLangSettings(requireContext());
                //------------更新设备状态显示---------------------------------------------------------
                //回连计数器
                if (MainActivity.blHelper.BackLinkCnt > 0) {
                    // The counter drops by one per tick, and a connect is requested only while it
                    // lies between 300 and 320 inclusive, which gives 21 attempts about 100 ms
                    // apart. Example: starting from 400, ticks 1 to 79 only count down (399 to
                    // 321), ticks 80 to 100 each call connectToDevice (320 down to 300), and ticks
                    // 101 to 400 count down to 0 while the label keeps showing Connecting.
                    MainActivity.blHelper.BackLinkCnt--;
                    // Inside the window connectToDevice is called on each tick without checking
                    // isConnecting or connectedDevice, so a failed attempt is simply repeated on
                    // the next tick.
                    if (MainActivity.blHelper.BackLinkCnt <= 320 && MainActivity.blHelper.BackLinkCnt >= 300) {
                        //客户端发起回连,若连接失败下一轮监视继续尝试发起连接，每轮延时是100ms
                        MainActivity.blHelper.connectToDevice(MainActivity.blHelper.TargetDevice, null);
                    }
                } else {
                    // A negative counter is pulled back to 0 so that neither the window check
                    // above nor the Connecting test below sees a pending reconnect.
                    if (MainActivity.blHelper.BackLinkCnt != 0) {
                        MainActivity.blHelper.BackLinkCnt = 0;
                    }
                }
                // While disconnected, the label reads Connecting if an attempt is running or the
                // reconnect counter is still positive. The battery and firmware views are reset to
                // placeholders, but the mode, EQ and protocol highlights keep whatever they last
                // showed.
                if (MainActivity.blHelper.connectedDevice == null) {
                    if (MainActivity.blHelper.isConnecting || MainActivity.blHelper.BackLinkCnt > 0) {
                        bt_contentStatus.setText(getResources().getString(R.string.Connecting));
                    } else {
                        bt_contentStatus.setText(getResources().getString(R.string.ClickConnect));
                    }
                    //更新设备信息内容
                    tv_BlLVol.setText("-");
                    pb_BlLVol.setProgress(0);
                    iv_BlLVol.setVisibility(View.GONE);
                    tv_BlRVol.setText("-");
                    pb_BlRVol.setProgress(0);
                    iv_BlRVol.setVisibility(View.GONE);
                    tv_CaseVol.setText("-");
                    pb_CaseVol.setProgress(0);
                    //固件信息
                    tv_HeadsetFirmwareUpgradeInfo.setText(getResources().getString(R.string.CurrentVersionUnknown));

                } else {
                    bt_contentStatus.setText(getResources().getString(R.string.Connected));
                    //更新电量显示
                    if (SpiAbstract.r_ObtainedCom >= 1) {
                        // Only the low seven bits become the percentage, so it ranges 0 to 127;
                        // for example 0x85 (133) shows 5%. The progress bar gets the raw value,
                        // which ProgressBar clamps to its own maximum.
                        int progress = (SpiAbstract.r_BlLVol & 0x7F);
                        tv_BlLVol.setText(progress + "%");//百分比
                        pb_BlLVol.setProgress(SpiAbstract.r_BlLVol);//进度条
                        // The charge markers follow the separate b_BlLChargeStatus and
                        // b_BlRChargeStatus flags, not any bit of the battery value.
                        if (SpiAbstract.b_BlLChargeStatus == true) {
                            iv_BlLVol.setVisibility(View.VISIBLE);//充电标志显示
                        } else {
                            iv_BlLVol.setVisibility(View.GONE);//充电标志隐藏
                        }
                        progress = (SpiAbstract.r_BlRVol & 0x7F);
                        tv_BlRVol.setText(progress + "%");//百分比
                        pb_BlRVol.setProgress(SpiAbstract.r_BlRVol);//进度条
                        if (SpiAbstract.b_BlRChargeStatus == true) {
                            iv_BlRVol.setVisibility(View.VISIBLE);//充电标志显示
                        } else {
                            iv_BlRVol.setVisibility(View.GONE);//充电标志隐藏
                        }
                        // The case value is shown and set without the 0x7F mask used for the
                        // earbuds.
                        tv_CaseVol.setText(SpiAbstract.r_CaseVol + "%");
                        pb_CaseVol.setProgress(SpiAbstract.r_CaseVol);
                    }
                    //固件信息
                    if (SpiAbstract.r_ObtainedCom >= 2) {
                        // The version text is set only once r_ObtainedCom reaches 2; until then
                        // the earlier text stays, such as CurrentVersionUnknown from a
                        // disconnected tick or the first refresh.
                        tv_HeadsetFirmwareUpgradeInfo.setText(getResources().getString(R.string.CurrentVersion) + SpiAbstract.r_BlVersion);
                    }
                    byte tmpByte = SpiAbstract.r_ObtainedCom;
                    // Each section below waits for its own r_ObtainedCom threshold: 6 work mode, 8
                    // noise, 4 EQ, 11 protocol, 7 language, 9 alert volume. The sections are
                    // independent, so their order here does not matter, and a reported value
                    // outside a section's listed cases leaves that section's previous display
                    // unchanged.
                    if (SpiAbstract.r_ObtainedCom >= 6) {
                        //游戏与音乐
                        //选择哪种模式开启相应的显示界面
                        if (SpiAbstract.r_BlWorkMode == 0) {
                            // Music selected: the left segment takes the select shape, the game
                            // panel hides and the music panel shows; work mode 1 gives the mirror
                            // image.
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
                        // Each branch lights one control: its label turns lightBlue and its icon
                        // switches to the variant ending in 1. The other three get
                        // OnWindowBackgroundText and the variant ending in 0. The codes match the
                        // click handlers: 0 wind, 1 reduce, 3 normal, 2 transparent.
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
                            tv_noise_reduce.setTextColor(ContextCompat.getColor(getContext(), R.color.lightBlue));
                            tv_wind_noise.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            tv_normal.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            tv_transparent.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            iv_wind_noise.setImageResource(R.drawable.noise_wind0);
                            iv_noise_reduce.setImageResource(R.drawable.noise_anc1);
                            iv_normal.setImageResource(R.drawable.noise_ordinary0);
                            iv_transparent.setImageResource(R.drawable.noise_transparent0);
                        } else if (SpiAbstract.r_BlNoiseMode == 3) {//普通
                            tv_normal.setTextColor(ContextCompat.getColor(getContext(), R.color.lightBlue));
                            tv_wind_noise.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            tv_noise_reduce.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            tv_transparent.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            iv_wind_noise.setImageResource(R.drawable.noise_wind0);
                            iv_noise_reduce.setImageResource(R.drawable.noise_anc0);
                            iv_normal.setImageResource(R.drawable.noise_ordinary1);
                            iv_transparent.setImageResource(R.drawable.noise_transparent0);
                        } else if (SpiAbstract.r_BlNoiseMode == 2) {
                            tv_transparent.setTextColor(ContextCompat.getColor(getContext(), R.color.lightBlue));
                            tv_wind_noise.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            tv_noise_reduce.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            tv_normal.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            iv_wind_noise.setImageResource(R.drawable.noise_wind0);
                            iv_noise_reduce.setImageResource(R.drawable.noise_anc0);
                            iv_normal.setImageResource(R.drawable.noise_ordinary0);
                            iv_transparent.setImageResource(R.drawable.noise_transparent1);
                        }
                    }
                    //选择哪种模式开启相应的显示界面
                    if (SpiAbstract.r_ObtainedCom >= 4) {
                        // The outer HiFi and Rock segments switch between plain and select rounded
                        // shapes, while the middle Pop segment is coloured directly, lightBlue
                        // when selected and E0E0E0 otherwise.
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

                    if (SpiAbstract.r_ObtainedCom >= 11) {
                        // AAC sits on the left rounded end and LDAC on the right, with DualDevice
                        // and LHDC as plainly coloured middles; code 2 selects AAC, 0 DualDevice,
                        // 3 LHDC and 1 LDAC.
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
                    //耳机语言
                    if (SpiAbstract.r_ObtainedCom >= 7) {
                        // The text is the name SpiManager returns for the numeric r_BlLanguage in
                        // the current context, so it follows the reported value rather than the
                        // last pick in the sheet.
                        tv_HeadsetLanguageSettingInfo.setText(MainActivity.blHelper.SpiManager.GetBlLanguageName(SpiAbstract.r_BlLanguage, requireContext()));
                    }
                    //提示音量值
                    if (SpiAbstract.r_ObtainedCom >= 9) {
                        tv_AlertVolumeInfo.setText(String.valueOf(SpiAbstract.r_BlAlertVolume));
                    }
                }

                //----------------------------------------------------------------------------------------
                handler.postDelayed(this, 100);
            }
        };
        // The first tick runs only after 100 ms, so the status label is set once directly below.
        // Unlike the loop, this first pass ignores BackLinkCnt, so a pending reconnect without an
        // active attempt shows ClickConnect until the first tick.
        handler.postDelayed(runnable, 100);

        //首次刷新
        if (MainActivity.blHelper.connectedDevice == null) {
            if (MainActivity.blHelper.isConnecting) {
                bt_contentStatus.setText(getResources().getString(R.string.Connecting));
            } else {
                bt_contentStatus.setText(getResources().getString(R.string.ClickConnect));
            }
            //版本信息
            tv_HeadsetFirmwareUpgradeInfo.setText(getResources().getString(R.string.CurrentVersionUnknown));

        } else {
            bt_contentStatus.setText(getResources().getString(R.string.Connected));
        }
        return view;
    }

    /**
     * Stops the refresh loop by removing any pending post of the same runnable; without this the
     * loop would keep running after the view is gone. Because the runnable and this method both
     * run on the main thread, no tick can be in progress at the moment of removal.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacks(runnable);
    }
}
