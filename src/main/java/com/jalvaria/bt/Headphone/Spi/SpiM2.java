/*
 * Headset-specific handler that converts between touch-key settings in the UI and this model's
 * device key codes. Selector indices 0 to 6 from SetTouchSelectorItem become device codes in
 * GetKeySettingsValue and turn back into indices in GetCurrentKeyMode. Localized labels name eight
 * key slots, single, double, triple and long press on each ear, and GetKeySettingsType and
 * GetKeySettingsTypeStr convert those labels to slot numbers 1 to 8 and back. Current codes come
 * from the static per-ear fields in SpiAbstract, and the touch item lists show them only once
 * r_ObtainedCom reaches 0x05, otherwise fixed defaults.
 */
package com.jalvaria.bt.Headphone.Spi;

import android.content.Context;

import com.jalvaria.bt.BottomSelector.SelectorItem;
import com.jalvaria.bt.Headphone.Touch.TouchSettingsItem;
import com.jalvaria.bt.MainActivity;
import com.jalvaria.bt.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SpiM2 extends SpiAB {

    /**
     * The context is passed to SpiAB unchanged.
     */
    public SpiM2(Context context) {
        super(context);
    }

    @Override
    public byte GetCurrentKeyMode(String str, Context context) {
        byte currentKeyMode = 0;
        // The comparison uses equals, so any string with the same content as the one that
        // getString returns matches. An unknown string falls through to 0.
        if (context.getResources().getString(R.string.ClickKeyDecSettings).equals(str)) {
            currentKeyMode = r_EplShortKeyMode;
        } else if (context.getResources().getString(R.string.ClickKeyIncSettings).equals(str)) {
            currentKeyMode = r_EprShortKeyMode;
        } else if (context.getResources().getString(R.string.DoubleClickKeyDecSettings).equals(str)) {
            currentKeyMode = r_EplComboKey2Mode;
        } else if (context.getResources().getString(R.string.DoubleClickKeyIncSettings).equals(str)) {
            currentKeyMode = r_EprComboKey2Mode;
        } else if (context.getResources().getString(R.string.ThreeHitKeyDecSettings).equals(str)) {
            currentKeyMode = r_EplComboKey3Mode;
        } else if (context.getResources().getString(R.string.ThreeHitKeyIncSettings).equals(str)) {
            currentKeyMode = r_EprComboKey3Mode;
        } else if (context.getResources().getString(R.string.LongPressKeyDecSetting).equals(str)) {
            currentKeyMode = r_EplLongKeyMode;
        } else if (context.getResources().getString(R.string.LongPressKeyIncSetting).equals(str)) {
            currentKeyMode = r_EprLongKeyMode;
        }
        // This converts the device key code back into a selector index (0x05 becomes 1, 0x02
        // becomes 6). Codes with no selector entry, such as 0x09, 0x08 or 0x01, become -1, so no
        // entry is shown as chosen.
        switch (currentKeyMode) {
            // A stored 0 stays 0, which SetTouchSelectorItem lists as NoEffect.
            case 0:
                break;
            case 0x05: //调大音量
                currentKeyMode = 1;
                break;
            case 0x06: //调小音量
                currentKeyMode = 2;
                break;
            case 0x03: //上一首
                currentKeyMode = 3;
                break;
            case 0x04: //下一首
                currentKeyMode = 4;
                break;
            case 0x07: //暂停播放
                currentKeyMode = 5;
                break;
            case 0x02: //语音助手
                currentKeyMode = 6;
                break;
            default:
                currentKeyMode = -1;
                break;
        }

        return currentKeyMode;
    }

    @Override
    public byte GetKeySettingsType(String str, Context context) {
        byte keySettingsType = 0x00;
        if (context.getResources().getString(R.string.ClickKeyDecSettings).equals(str)) {
            keySettingsType = 0x01;
        } else if (context.getResources().getString(R.string.ClickKeyIncSettings).equals(str)) {
            keySettingsType = 0x02;
        } else if (context.getResources().getString(R.string.DoubleClickKeyDecSettings).equals(str)) {
            keySettingsType = 0x03;
        } else if (context.getResources().getString(R.string.DoubleClickKeyIncSettings).equals(str)) {
            keySettingsType = 0x04;
        } else if (context.getResources().getString(R.string.ThreeHitKeyDecSettings).equals(str)) {
            keySettingsType = 0x05;
        } else if (context.getResources().getString(R.string.ThreeHitKeyIncSettings).equals(str)) {
            keySettingsType = 0x06;
        } else if (context.getResources().getString(R.string.LongPressKeyDecSetting).equals(str)) {
            keySettingsType = 0x07;
        } else if (context.getResources().getString(R.string.LongPressKeyIncSetting).equals(str)) {
            keySettingsType = 0x08;
        }

        return keySettingsType;
    }

    @Override
    public String GetKeySettingsTypeStr(byte str, Context context) {
        String keySettingsType = null;
        switch (str) {
            case 0x01:
                keySettingsType = context.getResources().getString(R.string.ClickKeyDecSettings);
                break;
            case 0x02:
                keySettingsType = context.getResources().getString(R.string.ClickKeyIncSettings);
                break;
            case 0x03:
                keySettingsType = context.getResources().getString(R.string.DoubleClickKeyDecSettings);
                break;
            case 0x04:
                keySettingsType = context.getResources().getString(R.string.DoubleClickKeyIncSettings);
                break;
            case 0x05:
                keySettingsType = context.getResources().getString(R.string.ThreeHitKeyDecSettings);
                break;
            case 0x06:
                keySettingsType = context.getResources().getString(R.string.ThreeHitKeyIncSettings);
                break;
            case 0x07:
                keySettingsType = context.getResources().getString(R.string.LongPressKeyDecSetting);
                break;
            case 0x08:
                keySettingsType = context.getResources().getString(R.string.LongPressKeyIncSetting);
                break;
        }

        return keySettingsType;
    }

    @Override
    public String GetKeySettingsValueStr(byte str, Context context) {
        String keySettingsValue = null;
        switch (str) {
            case 0x00:
                keySettingsValue = context.getResources().getString(R.string.NoEffect);
                break;
            case 0x05: //调大音量
                keySettingsValue = context.getResources().getString(R.string.IncreaseVolume);
                break;
            case 0x06: //调小音量
                keySettingsValue = context.getResources().getString(R.string.ReduceVolume);
                break;
            case 0x03: //上一首
                keySettingsValue = context.getResources().getString(R.string.PreviousSong);
                break;
            case 0x04: //下一首
                keySettingsValue = context.getResources().getString(R.string.NextSong);
                break;
            case 0x07: //暂停播放
                keySettingsValue = context.getResources().getString(R.string.PlayPause);
                break;
            case 0x09: //降噪模式切换
                keySettingsValue = context.getResources().getString(R.string.NoiseControl);
                break;
            case 0x02: //语音助手
                keySettingsValue = context.getResources().getString(R.string.VoiceAssistant);
                break;
            case 0x08: //游戏模式切换
                keySettingsValue = context.getResources().getString(R.string.GameMode);
                break;
            case 0x01: //唤起电话
                keySettingsValue = context.getResources().getString(R.string.Phone);
                break;
        }

        return keySettingsValue;
    }

    @Override
    public String GetBlLanguageName(byte r_BlVolume, Context context) {
        String BlLanguageName = null;
        switch (r_BlVolume) {
            case 0:
                BlLanguageName = context.getResources().getString(R.string.ChineseBroadcast);
                break;
            case 1:
                BlLanguageName = context.getResources().getString(R.string.EnglishBroadcast);
                break;
        }
        return BlLanguageName;
    }

    @Override
    public List<TouchSettingsItem> getLeftEarItems(Context context) {
        List<TouchSettingsItem> items = new ArrayList<>();

        // 处理左耳按钮
        if (r_ObtainedCom >= 0x05){
            // Labels are looked up through MainActivity.blHelper.SpiManager, the handler the
            // helper currently holds, rather than through this instance.
            items.add(new TouchSettingsItem(context.getResources().getString(R.string.ClickKeyDecSettings),
                    MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(r_EplShortKeyMode, context)));

            items.add(new TouchSettingsItem(context.getResources().getString(R.string.DoubleClickKeyDecSettings),
                    MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(r_EplComboKey2Mode,context)));

            items.add(new TouchSettingsItem(context.getResources().getString(R.string.ThreeHitKeyDecSettings),
                    MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(r_EplComboKey3Mode,context)));

            items.add(new TouchSettingsItem(context.getResources().getString(R.string.LongPressKeyDecSetting),
                    MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(r_EplLongKeyMode,context)));
        }else {
            // Fixed default texts that ignore the stored key fields.
            items.add(new TouchSettingsItem(context.getResources().getString(R.string.ClickKeyDecSettings),
                    context.getResources().getString(R.string.ReduceVolume)));

            items.add(new TouchSettingsItem(context.getResources().getString(R.string.DoubleClickKeyDecSettings),
                    context.getResources().getString(R.string.PlayPause)));

            items.add(new TouchSettingsItem(context.getResources().getString(R.string.ThreeHitKeyDecSettings),
                    context.getResources().getString(R.string.PreviousSong)));

            items.add(new TouchSettingsItem(context.getResources().getString(R.string.LongPressKeyDecSetting),
                    context.getResources().getString(R.string.VoiceAssistant)));
        }

        return items;
    }

    @Override
    public List<TouchSettingsItem> getRightEarItems(Context context) {
        List<TouchSettingsItem> items = new ArrayList<>();

        // 处理右耳按钮
        if (r_ObtainedCom >= 0x05){
            items.add(new TouchSettingsItem(context.getResources().getString(R.string.ClickKeyIncSettings),
                    MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(r_EprShortKeyMode,context)));

            items.add(new TouchSettingsItem(context.getResources().getString(R.string.DoubleClickKeyIncSettings),
                    MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(r_EprComboKey2Mode,context)));

            items.add(new TouchSettingsItem(context.getResources().getString(R.string.ThreeHitKeyIncSettings),
                    MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(r_EprComboKey3Mode,context)));

            items.add(new TouchSettingsItem(context.getResources().getString(R.string.LongPressKeyIncSetting),
                    MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(r_EprLongKeyMode,context)));
        }else {
            // Fixed default texts that ignore the stored key fields.
            items.add(new TouchSettingsItem(context.getResources().getString(R.string.ClickKeyIncSettings),
                    context.getResources().getString(R.string.IncreaseVolume)));

            items.add(new TouchSettingsItem(context.getResources().getString(R.string.DoubleClickKeyIncSettings),
                    context.getResources().getString(R.string.PlayPause)));

            items.add(new TouchSettingsItem(context.getResources().getString(R.string.ThreeHitKeyIncSettings),
                    context.getResources().getString(R.string.NextSong)));

            items.add(new TouchSettingsItem(context.getResources().getString(R.string.LongPressKeyIncSetting),
                    context.getResources().getString(R.string.VoiceAssistant)));
        }

        return items;
    }

    @Override
    public List<SelectorItem> SetLanguageSelectorItem(Context context) {
        return Arrays.asList(
                new SelectorItem(0, context.getResources().getString(R.string.ChineseBroadcast)),
                new SelectorItem(1, context.getResources().getString(R.string.EnglishBroadcast))
        );
    }

    @Override
    public List<SelectorItem> SetTouchSelectorItem(Context context) {
        return Arrays.asList(
                new SelectorItem(0, context.getResources().getString(R.string.NoEffect)),
                new SelectorItem(1, context.getResources().getString(R.string.IncreaseVolume)),
                new SelectorItem(2, context.getResources().getString(R.string.ReduceVolume)),
                new SelectorItem(3, context.getResources().getString(R.string.PreviousSong)),
                new SelectorItem(4, context.getResources().getString(R.string.NextSong)),
                new SelectorItem(5, context.getResources().getString(R.string.PlayPause)),
                new SelectorItem(6, context.getResources().getString(R.string.VoiceAssistant))
        );
    }

    @Override
    public byte GetKeySettingsValue(int str) {
        //触摸设置对应参数
        byte keySettingsValue = 0x00;

        switch (str) {
            case 0: //无效
                keySettingsValue = 0x00;
                break;

            case 1: //调大音量
                keySettingsValue = 0x05;
                break;

            case 2: //调小音量
                keySettingsValue = 0x06;
                break;
            case 3: //上一首
                keySettingsValue = 0x03;
                break;
            case 4: //下一首
                keySettingsValue = 0x04;
                break;
            case 5: //暂停播放
                keySettingsValue = 0x07;
                break;
            case 6: //语音助手
                keySettingsValue = 0x02;
                break;
        }

        return keySettingsValue;
    }



}
