/*
 * Shows the target headset's status and settings, and turns taps into pending change requests.
 * Taps on the noise, work-mode, EQ, audio-protocol, language and alert-volume controls only write
 * a request code into a static field of SpiAbstract, and nothing in this fragment sends them. A
 * Handler runnable reposts itself every 100 ms. On each tick it reads device state from
 * SpiAbstract's static fields, gated by how far r_ObtainedCom has advanced, and repaints the
 * matching widgets. It also runs the reconnect countdown in MainActivity.blHelper.BackLinkCnt and
 * can raise the shared firmware-update dialog. The loop starts in onCreateView and has to be
 * removed in onDestroyView.
 */
package com.jalvaria.bt.Headphone;

import android.app.AlertDialog;
import android.content.Context;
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
 * Holds no device readings of its own apart from the saved device record. Every live value it
 * displays is read from static fields of SpiAbstract and MainActivity.blHelper.
 */
public class m3_InfoFragment extends Fragment {

    /**
     * Kept as a field because both the polling runnable and the one-off status code after it set
     * this button's text.
     */
    private TextView bt_contentStatus;
    /**
     * Saved record of the target device, looked up by Bluetooth address when the view is built.
     * Its values array decides whether the image picker opens first, and its number decides
     * whether the firmware upgrade may start.
     */
    DevicesItem TargetItem;
    /**
     * Created with the no-argument constructor, so it binds to the looper of the thread running
     * onCreateView. The runnable it receives therefore runs on that same thread and may touch
     * views.
     */
    private Handler handler;
    /**
     * The self-reposting refresh task, kept in a field so onDestroyView can cancel it.
     */
    private Runnable runnable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // getAddress is called on blHelper.TargetDevice, so a target device must already be set
        // before this view is built. When element 11 of the saved values is 0, the image picker is
        // launched. FLAG_ACTIVITY_NO_HISTORY keeps the picker out of the back stack once the user
        // leaves it. The layout below is still inflated and wired in either case.
        TargetItem = SaveDevices.GetConnectedDeviceItem(requireContext(), MainActivity.blHelper.TargetDevice.getAddress());
        if (TargetItem.getValues()[11] == 0){
            Intent intent = new Intent(requireContext(), imageSelectorActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivity(intent);
        }
        // 加载布局
        View view = inflater.inflate(R.layout.device_info_m3, container, false);

        ImageView iv_infoImage = view.findViewById(R.id.iv_infoImage);
        // The header image is whichever drawable blHelper picks for the target device, not a fixed
        // resource.
        iv_infoImage.setImageResource(MainActivity.blHelper.getTargetDrawableImage());

        bt_contentStatus = view.findViewById(R.id.bt_contentStatus);
        // A tap is ignored while blHelper reports a connection in progress. It connects only when
        // the target is not already the connected device. With no connected device, equals(null)
        // is false by the Java equals contract, so a tap then always starts a connect.
        bt_contentStatus.setOnClickListener((v) -> {
            if(MainActivity.blHelper.isConnecting) return;
            if(!MainActivity.blHelper.TargetDevice.equals(MainActivity.blHelper.connectedDevice)){
                MainActivity.blHelper.connectToDevice(MainActivity.blHelper.TargetDevice,null);
            }
        });

        TextView tv_noise_reduce = view.findViewById(R.id.tv_noise_reduce);
        TextView tv_wind_noise = view.findViewById(R.id.tv_wind_noise);
        TextView tv_normal = view.findViewById(R.id.tv_normal);
        TextView tv_transparent = view.findViewById(R.id.tv_transparent);

        ImageView iv_noise_reduce = view.findViewById(R.id.iv_noise_reduce);
        // Noise-mode taps need IsTwsConnAndOutCase to pass, then store a code: 1 for
        // iv_noise_reduce, 0 for iv_wind_noise, 3 for iv_normal, 2 for iv_transparent. These are
        // the same codes the loop compares with r_BlNoiseMode. The highlight is painted from
        // r_BlNoiseMode, not from this request, so it moves only when r_BlNoiseMode changes.
        iv_noise_reduce.setOnClickListener((v) -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext())){return;}
            SpiAbstract.r_SetBlNoise = 1;
        });
        ImageView iv_wind_noise = view.findViewById(R.id.iv_wind_noise);
        iv_wind_noise.setOnClickListener((v) -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext())){return;}
            SpiAbstract.r_SetBlNoise = 0;
        });
        ImageView iv_normal = view.findViewById(R.id.iv_normal);
        iv_normal.setOnClickListener((v) -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext())){return;}
            SpiAbstract.r_SetBlNoise = 3;
        });

        ImageView iv_transparent = view.findViewById(R.id.iv_transparent);
        iv_transparent.setOnClickListener((v) -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext())){return;}
            SpiAbstract.r_SetBlNoise = 2;
        });

        TextView tv_musicMode = view.findViewById(R.id.tv_musicMode);
        ImageView iv_musicMode = view.findViewById(R.id.iv_musicMode);
        TextView tv_gameMode = view.findViewById(R.id.tv_gameMode);
        ImageView iv_gameMode = view.findViewById(R.id.iv_gameMode);
        LinearLayout ll_musicMode = view.findViewById(R.id.ll_musicMode);
        // Work-mode and EQ taps need only a connected device, otherwise they show the
        // DeviceNotConnected toast. They skip the stricter IsTwsConnAndOutCase check. Music writes
        // 0 and game writes 1 to r_SetBlWork, matching the r_BlWorkMode values the loop tests.
        ll_musicMode.setOnClickListener((v) -> {
            if(MainActivity.blHelper.connectedDevice == null){Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();return;}
            SpiAbstract.r_SetBlWork=0;
        });
        LinearLayout ll_gameMode = view.findViewById(R.id.ll_gameMode);
        ll_gameMode.setOnClickListener((v) -> {
            if(MainActivity.blHelper.connectedDevice == null){Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();return;}
            SpiAbstract.r_SetBlWork=1;
        });

        LinearLayout ll_musicModeInfo = view.findViewById(R.id.ll_musicModeInfo);
        LinearLayout ll_gameModeInfo = view.findViewById(R.id.ll_gameModeInfo);

        TextView tv_HiFi = view.findViewById(R.id.tv_HiFi);
        TextView tv_pop = view.findViewById(R.id.tv_pop);
        TextView tv_rock = view.findViewById(R.id.tv_rock);

        LinearLayout ll_HiFi = view.findViewById(R.id.ll_HiFi);
        // EQ request codes are 0 for ll_HiFi, 1 for ll_pop and 2 for ll_rock. These are the values
        // the loop later compares with r_BlEqMode when it paints the selection.
        ll_HiFi.setOnClickListener((v) -> {
            if(MainActivity.blHelper.connectedDevice == null){Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();return;}
            SpiAbstract.r_SetBlEq=0;
        });
        LinearLayout ll_pop = view.findViewById(R.id.ll_pop);
        ll_pop.setOnClickListener((v) -> {
            if(MainActivity.blHelper.connectedDevice == null){Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();return;}
            SpiAbstract.r_SetBlEq=1;
        });
        LinearLayout ll_rock = view.findViewById(R.id.ll_rock);
        ll_rock.setOnClickListener((v) -> {
            if(MainActivity.blHelper.connectedDevice == null){Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();return;}
            SpiAbstract.r_SetBlEq=2;
        });
        TextView tv_AudioProtocolInfo = view.findViewById(R.id.tv_AudioProtocolInfo);
        ImageView iv_AudioPackUp = view.findViewById(R.id.iv_AudioPackUp);
        // This button and iv_AudioUnknown act as a show/hide pair for the protocol explanation
        // text. This one hides both itself and the text, and iv_AudioUnknown makes both visible
        // again.
        iv_AudioPackUp.setOnClickListener((v) -> {
            iv_AudioPackUp.setVisibility(View.GONE);
            tv_AudioProtocolInfo.setVisibility(View.GONE);
        });

        ImageView iv_AudioUnknown = view.findViewById(R.id.iv_AudioUnknown);
        iv_AudioUnknown.setOnClickListener((v) -> {
            iv_AudioPackUp.setVisibility(View.VISIBLE);
            tv_AudioProtocolInfo.setVisibility(View.VISIBLE);
        });

        TextView tv_DualDevice = view.findViewById(R.id.tv_DualDevice);
        TextView tv_LDAC = view.findViewById(R.id.tv_LDAC);
        TextView tv_LHDC = view.findViewById(R.id.tv_LHDC);
        TextView tv_AAC = view.findViewById(R.id.tv_AAC);

        LinearLayout ll_DualDevice = view.findViewById(R.id.ll_DualDevice);
        // Protocol request codes are 0 for ll_DualDevice, 1 for ll_LDAC, 3 for ll_LHDC and 2 for
        // ll_AAC, matching r_AudioProtocol in the loop. An accepted tap also shows the AudioHint
        // toast. A failed IsTwsConnAndOutCase check returns before the request is written and
        // before the toast.
        ll_DualDevice.setOnClickListener((v) -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext())){return;}
            SpiAbstract.r_SetAudioProtocol=0;
            Toast.makeText(requireContext(), getResources().getString(R.string.AudioHint), Toast.LENGTH_SHORT).show();
        });
        LinearLayout ll_LDAC = view.findViewById(R.id.ll_LDAC);
        ll_LDAC.setOnClickListener((v) -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext())){return;}
            SpiAbstract.r_SetAudioProtocol=1;
            Toast.makeText(requireContext(), getResources().getString(R.string.AudioHint), Toast.LENGTH_SHORT).show();
        });
        LinearLayout ll_LHDC = view.findViewById(R.id.ll_LHDC);
        ll_LHDC.setOnClickListener((v) -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext())){return;}
            SpiAbstract.r_SetAudioProtocol=3;
            Toast.makeText(requireContext(), getResources().getString(R.string.AudioHint), Toast.LENGTH_SHORT).show();
        });
        LinearLayout ll_AAC = view.findViewById(R.id.ll_AAC);
        ll_AAC.setOnClickListener((v) -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(requireContext())){return;}
            SpiAbstract.r_SetAudioProtocol=2;
            Toast.makeText(requireContext(), getResources().getString(R.string.AudioHint), Toast.LENGTH_SHORT).show();
        });

        LinearLayout TouchSettings = view.findViewById(R.id.TouchSettings);
        // 设置点击事件监听器
        TouchSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same gate as the noise and protocol controls, so the touch settings
                // screen opens only when IsTwsConnAndOutCase passes.
                if (!SpiAbstract.IsTwsConnAndOutCase(requireContext())){return;}
                // 创建意图，从当前的Fragment切换到TouchSettingsActivity
                Intent intent = new Intent(getActivity(), TouchSettingsActivity.class);
                startActivity(intent);
            }
        });
        // 获取头戴语言设置的TextView
        TextView tv_HeadsetLanguageSettingInfo = view.findViewById(R.id.tv_HeadsetLanguageSettingInfo);

        // 获取头戴语言设置的LinearLayout
        LinearLayout HeadsetLanguageSetting = view.findViewById(R.id.HeadsetLanguageSetting);
        HeadsetLanguageSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.blHelper.connectedDevice == null){
                Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();return;}
                // The language choices come from blHelper.SpiManager for this context, and the
                // sheet is handed the current r_BlLanguage. A pick stores its id, cast to a byte,
                // in r_SetBlLanguage. The label under this entry is repainted by the loop from
                // r_BlLanguage, not from the request.
                List<SelectorItem> items = MainActivity.blHelper.SpiManager.SetLanguageSelectorItem(requireContext());
                GenericSelectorBottomSheet bottomSheet = GenericSelectorBottomSheet.newInstance(
                        getString(R.string.HeadsetLanguageSetting),
                        items,
                        SpiAbstract.r_BlLanguage);

                bottomSheet.setOnItemSelectedListener((GenericSelectorBottomSheet.OnItemSelectedListener<SelectorItem>) item -> {
                    SpiAbstract.r_SetBlLanguage = (byte)item.getId();
                });
                bottomSheet.show(getChildFragmentManager(), "HeadsetLanguageSettingSelector");
            }
        });

        // 获取提示音量设置的TextView
        TextView tv_AlertVolumeInfo = view.findViewById(R.id.tv_AlertVolumeInfo);
        LinearLayout AlertVolume = view.findViewById(R.id.AlertVolume);
        AlertVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.blHelper.connectedDevice == null){
                Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();return;}
                // Offers fixed choices with ids 1 to 5 and matching labels, so picking "3" stores
                // (byte)3 in r_SetBlAlertVolume. The sheet is given the current r_BlAlertVolume.
                // The loop displays that reported value, not the pending request.
                List<SelectorItem> items = Arrays.asList(
                        new SelectorItem(0x01, "1"),
                        new SelectorItem(0x02, "2"),
                        new SelectorItem(0x03, "3"),
                        new SelectorItem(0x04, "4"),
                        new SelectorItem(0x05, "5"));

                GenericSelectorBottomSheet bottomSheet = GenericSelectorBottomSheet.newInstance(
                        getString(R.string.AlertVolume),
                        items,
                        SpiAbstract.r_BlAlertVolume);

                bottomSheet.setOnItemSelectedListener((GenericSelectorBottomSheet.OnItemSelectedListener<SelectorItem>) item -> {
                    SpiAbstract.r_SetBlAlertVolume = (byte)item.getId();
                });
                bottomSheet.show(getChildFragmentManager(), "SetBlAlertVolumeSelector");
            }
        });

        LinearLayout MoreSettings = view.findViewById(R.id.MoreSettings);
                // 设置点击事件监听器
        MoreSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // More settings only requires a connected device, unlike the touch and firmware
                // entries, which use IsTwsConnAndOutCase.
                if (MainActivity.blHelper.connectedDevice == null){
                Toast.makeText(requireContext(), getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();return;}
                // 创建意图，从当前的Fragment切换到MoreSettingsActivity
                Intent intent = new Intent(getActivity(), HeadphoneMoreSettingsActivity.class);
                startActivity(intent);
            }
        });

        LinearLayout HeadsetFirmwareUpgrade = view.findViewById(R.id.HeadsetFirmwareUpgrade);
        HeadsetFirmwareUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SpiAbstract.IsTwsConnAndOutCase(requireContext())){return;}
                // After IsTwsConnAndOutCase passes, the saved device number picks the path. Values
                // 32 to 39 inclusive open OtaActivity, so 35 opens it, while 31 or 40 shows the
                // Error plus notFindModel toast instead.
                int status = TargetItem.getNumber();
                Log.d("TAG", "获取到颜色");
                if(status >= 32 && status <= 39){
                    Intent intent = new Intent(getActivity(), OtaActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(requireContext(), getResources().getString(R.string.Error)+getResources().getString(R.string.notFindModel), Toast.LENGTH_SHORT).show();
                }
            }
        });

        SpiAbstract.setOnDataReceivedListener(new SpiManager.OnDataReceivedListener() {
            @Override
            public void onDataReceived(String sourceString) {

            }

            @Override
            public void onDataReceivingError() {
            }
            @Override
            public void onDataSendingFailed() {
            }
        });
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

        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Theme and language settings are reapplied on every tick, ten times a second.
                // Both calls use requireActivity/requireContext, so the tick assumes the fragment
                // is still attached.
                ThemeLanguageHelper.syncFragmentConfiguration(requireActivity(), requireContext(), ThemeLanguageHelper.currentThemeId);
                ThemeLanguageHelper.loadLangSettings(requireContext());
                // 回连计数：在300~320区间内尝试重新连接目标设备
                if(MainActivity.blHelper.BackLinkCnt > 0){
                    MainActivity.blHelper.BackLinkCnt--;
                    if(MainActivity.blHelper.BackLinkCnt <= 320 && MainActivity.blHelper.BackLinkCnt >= 300){
                        MainActivity.blHelper.connectToDevice(MainActivity.blHelper.TargetDevice,null);
                    }
                }else if(MainActivity.blHelper.BackLinkCnt != 0){
                    MainActivity.blHelper.BackLinkCnt = 0;
                }

                if(MainActivity.blHelper.connectedDevice == null){
                    // While the countdown is still above 0, the button reads Connecting even if no
                    // connect is in progress. ClickConnect appears only when no connect is running
                    // and the countdown has reached 0.
                    if(!MainActivity.blHelper.isConnecting && MainActivity.blHelper.BackLinkCnt <= 0){
                        bt_contentStatus.setText(getResources().getString(R.string.ClickConnect));
                    }else{
                        bt_contentStatus.setText(getResources().getString(R.string.Connecting));
                    }
                    // Without a connection the left-earbud and case rows are hidden. The right row
                    // falls back to "-" with an empty bar and the volhead image, so values from a
                    // previous connection are cleared. The version line shows
                    // CurrentVersionUnknown.
                    tv_BlLVol.setVisibility(View.GONE); pb_BlLVol.setVisibility(View.GONE); iv_BlLVol.setVisibility(View.GONE); ivv_BlLVol.setVisibility(View.GONE);
                    tv_BlRVol.setText("-");pb_BlRVol.setProgress(0);iv_BlRVol.setVisibility(View.GONE);ivv_BlRVol.setImageResource(R.drawable.volhead);
                    tv_CaseVol.setVisibility(View.GONE);pb_CaseVol.setVisibility(View.GONE);ivv_CaseVol.setVisibility(View.GONE);
                    tv_HeadsetFirmwareUpgradeInfo.setText(getResources().getString(R.string.CurrentVersionUnknown));
                }else{
                    bt_contentStatus.setText(getResources().getString(R.string.Connected));

                    // r_ObtainedCom acts as a progress level. Each block below runs once its
                    // threshold is reached: 1 battery, 2 version, 4 EQ, 6 work mode, 7 language, 8
                    // noise, 9 alert volume, 11 protocol. At level 5, battery, version and EQ are
                    // painted but later items are not. The blocks are independent, so their order
                    // in the code does not matter.
                    if(SpiAbstract.r_ObtainedCom >= 1){
                        tv_BlLVol.setVisibility(View.GONE); pb_BlLVol.setVisibility(View.GONE); iv_BlLVol.setVisibility(View.GONE); ivv_BlLVol.setVisibility(View.GONE);
                        // The low 7 bits give the percentage shown, for example 0xD0 & 0x7F = 80,
                        // so "80%"; the progress bar is handed the same masked value.
                        tv_BlRVol.setText(((SpiAbstract.r_BlRVol & 0x7F) + "%"));pb_BlRVol.setProgress(SpiAbstract.r_BlRVol & 0x7F);
                        // The right-earbud charge icon is made visible when b_BlRChargeStatus is
                        // true.
                        if(SpiAbstract.b_BlRChargeStatus) iv_BlRVol.setVisibility(View.VISIBLE);
                        ivv_BlRVol.setImageResource(R.drawable.volhead);
                        tv_CaseVol.setVisibility(View.GONE);pb_CaseVol.setVisibility(View.GONE);ivv_CaseVol.setVisibility(View.GONE);
                    }
                    if(SpiAbstract.r_ObtainedCom >= 2){
                        // Appends the raw reported version number to the CurrentVersion text.
                        tv_HeadsetFirmwareUpgradeInfo.setText(getResources().getString(R.string.CurrentVersion) + SpiAbstract.r_BlVersion);
                        // Versions below 15 raise an update dialog. Because this runs every 100
                        // ms, the shared MainActivity.blUpdateDialog is rebuilt only when it is
                        // absent or not showing. That keeps a single dialog on screen instead of
                        // creating one per tick.
                        if(SpiAbstract.r_BlVersion < 15){
                            if(MainActivity.blUpdateDialog == null || !MainActivity.blUpdateDialog.isShowing()){
                                // The context is captured once so the button callback starts
                                // OtaActivity from the same context the dialog was built with.
                                Context context = requireContext();
                                // 设置对话框标题和内容
                                MainActivity.blUpdateDialog = new AlertDialog.Builder(context)
                                    .setTitle(getResources().getString(R.string.FirmwareUpgrade))
                                    .setMessage(getResources().getString(R.string.blUpdateInfo))
                                    // 设置“是”按钮的点击事件
                                    .setPositiveButton(getResources().getString(R.string.DownloadUpdate), (di, i) -> {
                                        // The download button repeats the firmware entry's checks.
                                        // First IsTwsConnAndOutCase runs on the captured context.
                                        // Then a device number of 32..39 starts OtaActivity, and
                                        // any other number shows the error toast.
                                        if (!SpiAbstract.IsTwsConnAndOutCase(context)){return;}
                                        int status = TargetItem.getNumber();
                                        Log.d("TAG", "获取到颜色");
                                        if(status >= 32 && status <= 39){
                                            Intent intent = new Intent(context, OtaActivity.class);
                                            context.startActivity(intent);
                                        } else {
                                            Toast.makeText(requireContext(), getResources().getString(R.string.Error)+getResources().getString(R.string.notFindModel), Toast.LENGTH_SHORT).show();
                                        }
                                    })
                                    // 设置为可取消（可按返回键或点击对话框外部取消）
                                    .setCancelable(true)
                                    // 创建对话框实例
                                    .create();
                                MainActivity.blUpdateDialog.show();
                            }
                        }
                    }
                    if(SpiAbstract.r_ObtainedCom >= 6){
                        // Work mode 0 selects the left segment and shows the music info panel, and
                        // 1 selects the right segment and shows the game panel. Any other value
                        // leaves both segments and panels as they were.
                        if(SpiAbstract.r_BlWorkMode == 0){
                            ll_musicMode.setBackgroundResource(R.drawable.shape_left_rounded_select);
                            ll_gameMode.setBackgroundResource(R.drawable.shape_right_rounded);
                            ll_gameModeInfo.setVisibility(View.GONE);
                            ll_musicModeInfo.setVisibility(View.VISIBLE);
                        }else if(SpiAbstract.r_BlWorkMode == 1){
                            ll_musicMode.setBackgroundResource(R.drawable.shape_left_rounded);
                            ll_gameMode.setBackgroundResource(R.drawable.shape_right_rounded_select);
                            ll_gameModeInfo.setVisibility(View.VISIBLE);
                            ll_musicModeInfo.setVisibility(View.GONE);
                        }
                    }
                    if(SpiAbstract.r_ObtainedCom >= 8) {
                        // The chosen noise mode's label turns lightBlue and its icon switches to
                        // the "1" drawable. The other three go back to OnWindowBackgroundText and
                        // their "0" drawables. For example, r_BlNoiseMode 3 highlights tv_normal
                        // with noise_ordinary1. Codes other than 0 to 3 change nothing.
                        if(SpiAbstract.r_BlNoiseMode == 0) {
                            tv_wind_noise.setTextColor(ContextCompat.getColor(getContext(), R.color.lightBlue));
                            tv_noise_reduce.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            tv_normal.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            tv_transparent.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            iv_wind_noise.setImageResource(R.drawable.noise_wind1);
                            iv_noise_reduce.setImageResource(R.drawable.noise_anc0);
                            iv_normal.setImageResource(R.drawable.noise_ordinary0);
                            iv_transparent.setImageResource(R.drawable.noise_transparent0);
                        } else if(SpiAbstract.r_BlNoiseMode == 1) {
                            tv_wind_noise.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            tv_noise_reduce.setTextColor(ContextCompat.getColor(getContext(), R.color.lightBlue));
                            tv_normal.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            tv_transparent.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            iv_wind_noise.setImageResource(R.drawable.noise_wind0);
                            iv_noise_reduce.setImageResource(R.drawable.noise_anc1);
                            iv_normal.setImageResource(R.drawable.noise_ordinary0);
                            iv_transparent.setImageResource(R.drawable.noise_transparent0);
                        } else if(SpiAbstract.r_BlNoiseMode == 3) {
                            tv_wind_noise.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            tv_noise_reduce.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            tv_normal.setTextColor(ContextCompat.getColor(getContext(), R.color.lightBlue));
                            tv_transparent.setTextColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
                            iv_wind_noise.setImageResource(R.drawable.noise_wind0);
                            iv_noise_reduce.setImageResource(R.drawable.noise_anc0);
                            iv_normal.setImageResource(R.drawable.noise_ordinary1);
                            iv_transparent.setImageResource(R.drawable.noise_transparent0);
                        } else if(SpiAbstract.r_BlNoiseMode == 2) {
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
                    if(SpiAbstract.r_ObtainedCom >= 4){
                        // In the three-part EQ bar, the outer ll_HiFi and ll_rock use left/right
                        // rounded shape drawables with a _select variant when chosen. The middle
                        // ll_pop is a flat color: lightBlue when chosen, E0E0E0 otherwise. Unknown
                        // EQ codes leave the bar unchanged.
                        if(SpiAbstract.r_BlEqMode == 0){
                            ll_HiFi.setBackgroundResource(R.drawable.shape_left_rounded_select);
                            ll_pop.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_rock.setBackgroundResource(R.drawable.shape_right_rounded);
                        }else if(SpiAbstract.r_BlEqMode == 1){
                            ll_HiFi.setBackgroundResource(R.drawable.shape_left_rounded);
                            ll_pop.setBackgroundColor(getResources().getColor(R.color.lightBlue));
                            ll_rock.setBackgroundResource(R.drawable.shape_right_rounded);
                        }else if(SpiAbstract.r_BlEqMode == 2){
                            ll_HiFi.setBackgroundResource(R.drawable.shape_left_rounded);
                            ll_pop.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_rock.setBackgroundResource(R.drawable.shape_right_rounded_select);
                        }
                    }
                    if(SpiAbstract.r_ObtainedCom >= 11){
                        // ll_AAC and ll_LDAC take the left and right rounded shapes, with a
                        // _select variant when chosen. ll_DualDevice and ll_LHDC are flat colors.
                        // For example, r_AudioProtocol 3 paints ll_LHDC lightBlue and leaves the
                        // other three unselected. Unknown codes leave the bar unchanged.
                        if(SpiAbstract.r_AudioProtocol == 2){
                            ll_AAC.setBackgroundResource(R.drawable.shape_left_rounded_select);
                            ll_DualDevice.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_LHDC.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_LDAC.setBackgroundResource(R.drawable.shape_right_rounded);
                        }else if(SpiAbstract.r_AudioProtocol == 0){
                            ll_AAC.setBackgroundResource(R.drawable.shape_left_rounded);
                            ll_DualDevice.setBackgroundColor(getResources().getColor(R.color.lightBlue));
                            ll_LHDC.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_LDAC.setBackgroundResource(R.drawable.shape_right_rounded);
                        }else if(SpiAbstract.r_AudioProtocol == 3){
                            ll_AAC.setBackgroundResource(R.drawable.shape_left_rounded);
                            ll_DualDevice.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_LHDC.setBackgroundColor(getResources().getColor(R.color.lightBlue));
                            ll_LDAC.setBackgroundResource(R.drawable.shape_right_rounded);
                        }else if(SpiAbstract.r_AudioProtocol == 1){
                            ll_AAC.setBackgroundResource(R.drawable.shape_left_rounded);
                            ll_DualDevice.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_LHDC.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_LDAC.setBackgroundResource(R.drawable.shape_right_rounded_select);
                        }
                    }
                    if(SpiAbstract.r_ObtainedCom >= 7){
                        // The readable language name is looked up by blHelper.SpiManager from the
                        // reported r_BlLanguage code.
                        tv_HeadsetLanguageSettingInfo.setText(MainActivity.blHelper.SpiManager.GetBlLanguageName(SpiAbstract.r_BlLanguage, requireContext()));
                    }
                    if(SpiAbstract.r_ObtainedCom >= 9){
                        // Shows the reported alert volume as a plain number, the same scale as the
                        // 1 to 5 ids offered in the selector.
                        tv_AlertVolumeInfo.setText(String.valueOf(SpiAbstract.r_BlAlertVolume));
                    }
                }
                // Repeat every 100 milliseconds (0.1 seconds)
                handler.postDelayed(this, 100);
            }
        };

        // Start the initial run
        handler.postDelayed(runnable, 100);

        // The status is painted once right away, so the 100 ms before the first tick does not show
        // the layout defaults. This branch checks isConnecting only, while the loop also treats a
        // positive BackLinkCnt as connecting. The label can therefore change on the first tick.
        if(MainActivity.blHelper.connectedDevice == null){
            if(MainActivity.blHelper.isConnecting){
                bt_contentStatus.setText(getResources().getString(R.string.Connecting));
            }else{
                bt_contentStatus.setText(getResources().getString(R.string.ClickConnect));
            }
            tv_HeadsetFirmwareUpgradeInfo.setText(getResources().getString(R.string.CurrentVersionUnknown));
        }else{
            bt_contentStatus.setText(getResources().getString(R.string.Connected));
        }
        // All battery rows start hidden or blank whatever the connection state. The loop fills in
        // the right-earbud row on its first tick once r_ObtainedCom reaches 1.
        tv_BlLVol.setVisibility(View.GONE); pb_BlLVol.setVisibility(View.GONE); iv_BlLVol.setVisibility(View.GONE); ivv_BlLVol.setVisibility(View.GONE);
        tv_BlRVol.setText("  -");pb_BlRVol.setProgress(0);iv_BlRVol.setVisibility(View.GONE);ivv_BlRVol.setImageResource(R.drawable.volhead);
        tv_CaseVol.setVisibility(View.GONE);pb_CaseVol.setVisibility(View.GONE);ivv_CaseVol.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the pending tick. The runnable reposts itself, calls
        // requireActivity/requireContext and writes to this view's widgets. If it kept running
        // after the view is destroyed, it would update views that are gone, and it would throw
        // once the fragment detaches.
        handler.removeCallbacks(runnable);
    }
}
