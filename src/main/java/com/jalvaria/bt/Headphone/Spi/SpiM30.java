/*
 * Translates touch-key settings between the raw bytes held in inherited SpiAB fields and the
 * strings and selector lists a settings screen uses. Key names arrive as localized R.string texts
 * and are matched by a chain of equals checks, so callers must pass exactly those resource
 * strings. GetCurrentKeyMode turns a stored raw mode into an ordinal of the SetTouchSelectorItem
 * list, and GetKeySettingsValue turns an ordinal back into a raw byte. GetKeySettingsType and
 * GetKeySettingsTypeStr pair key names with codes 1 to 8. The ear lists show stored modes only
 * once r_ObtainedCom reaches 0x05, and fixed defaults before that.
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

/**
 * Every method here is an override, and the raw mode fields and r_ObtainedCom that they use come
 * from SpiAB; this class only reads those fields and never writes them.
 */
public class SpiM30 extends SpiAB {

    public SpiM30(Context context) {
        super(context);
    }

    /**
     * Looks up the raw mode stored for the key whose label equals keyName, then maps it to a touch
     * selector ordinal. For example, a left single click stored as 0x07 yields 5, the PlayPause
     * entry.
     */
    @Override
    public byte GetCurrentKeyMode(String keyName, Context context) {
        // Stays 0 when keyName matches none of the eight labels, so an unknown or null name skips
        // the conversion and returns 0, the same ordinal as NoEffect. The resource string is
        // always the receiver of equals, so a null keyName matches nothing instead of throwing.
        byte keyMode = 0x00;  // 设定一个值

        //先判断是哪一个按键
        if (context.getResources().getString(R.string.ClickKeyDecSettings).equals(keyName)) {
            keyMode = r_EplShortKeyMode;   // 左单机 ---> 点击向下箭头的原始信息
        } else if (context.getResources().getString(R.string.ClickKeyIncSettings).equals(keyName)) {
            keyMode = r_EprShortKeyMode;   // 右单机 -----》 点击向上箭头的原始信息
        } else if (context.getResources().getString(R.string.DoubleClickKeyDecSettings).equals(keyName)) {
            keyMode = r_EplComboKey2Mode;   // 左双击 ---》 点击向下箭头的原始信息
        } else if (context.getResources().getString(R.string.DoubleClickKeyIncSettings).equals(keyName)) {
            keyMode = r_EprComboKey2Mode;   // 右双击 ---》 点击向上箭头的原始信息
        } else if (context.getResources().getString(R.string.ThreeHitKeyDecSettings).equals(keyName)) {
            keyMode = r_EplComboKey3Mode;    //  左三击 ---》 点击向下箭头的原始信息
        } else if (context.getResources().getString(R.string.ThreeHitKeyIncSettings).equals(keyName)) {
            keyMode = r_EprComboKey3Mode;   //  右三击  ---》 点击向上箭头的原始信息
        } else if (context.getResources().getString(R.string.LongPressKeyDecSetting).equals(keyName)) {
            keyMode = r_EplLongKeyMode;    // 左长按 ---》 点击向下箭头的原始信息
        } else if (context.getResources().getString(R.string.LongPressKeyIncSetting).equals(keyName)) {
            keyMode = r_EprLongKeyMode;   // 右长按 ---》点击向上箭头的原始信息
        }

        // 耳机的按键模式值 转换成 选择列表中的序号
        if (keyMode != 0x00) {
            // Raw mode to selector ordinal: 0x05 becomes 1, 0x06 becomes 2, 0x07 becomes 5 and
            // 0x02 becomes 6, so the result lines up with the ordinals in SetTouchSelectorItem.
            // 0x01 (phone) becomes -1, and 0x08 and 0x09 come back unchanged, past the last ordinal
            // 6 there, so none of the three shows a wrong entry as chosen.
            switch (keyMode) {
                case 0x00:
                    keyMode = 0x00;
                    break;
                case 0x01:
                    keyMode = -1;
                    break;
                case 0x02:
                    keyMode = 0x06;
                    break;
                // 0x03 and 0x04 keep their value because PreviousSong and NextSong also sit at
                // ordinals 3 and 4 in the selector.
                case 0x03:
                    keyMode = 0x03;
                    break;
                case 0x04:
                    keyMode = 0x04;
                    break;
                case 0x05:
                    keyMode = 0x01;
                    break;
                case 0x06:
                    keyMode = 0x02;
                    break;
                case 0x07:
                    keyMode = 0x05;
                    break;
                case 0x08:
                    keyMode = 0x08;
                    break;
                case 0x09:
                    keyMode = 0x09;
                    break;
                // Bytes outside 0x00 to 0x09, negative ones included, pass through unchanged.
                default:
                    break;
            }
        }
        return keyMode;
    }

    /**
     * Turns a SetTouchSelectorItem ordinal from 0 to 6 into the raw mode byte, undoing the mapping
     * in GetCurrentKeyMode. In a round trip, a stored 0x06 becomes ordinal 2 there, and
     * GetKeySettingsValue(2) gives 0x06 again.
     */
    @Override
    public byte GetKeySettingsValue(int KeyMode) {
        int keyValue = 0x00;

        switch (KeyMode) {
            case 0:
                keyValue = 0x00;
                break;
            case 1:
                keyValue = 0x05;
                break;
            case 2:
                keyValue = 0x06;
                break;
            case 3:
                keyValue = 0x03;
                break;
            case 4:
                keyValue = 0x04;
                break;
            case 5:
                keyValue = 0x07;
                break;
            case 6:
                keyValue = 0x02;
                break;
            // Any other input, such as the -1, 8 or 9 that GetCurrentKeyMode can return, yields
            // 0x00, the raw code that GetKeySettingsValueStr labels NoEffect.
            default:
                keyValue = 0x00;
                break;
        }

        // The narrowing cast loses nothing, since every value set above is at most 0x07.
        return (byte) keyValue;
    }

    /**
     * Gives each of the eight key labels a code from 0x01 to 0x08, odd for the Dec labels and even
     * for the Inc labels, and 0x00 when nothing matches. GetKeySettingsTypeStr undoes it:
     * ThreeHitKeyIncSettings gives 0x06, and 0x06 gives that label back.
     */
    @Override
    public byte GetKeySettingsType(String keyName, Context context) {
        byte result;

        if (context.getResources().getString(R.string.ClickKeyDecSettings).equals(keyName)) {
            result = 0x01;
        } else if (context.getResources().getString(R.string.ClickKeyIncSettings).equals(keyName)) {
            result = 0x02;
        } else if (context.getResources().getString(R.string.DoubleClickKeyDecSettings).equals(keyName)) {
            result = 0x03;
        } else if (context.getResources().getString(R.string.DoubleClickKeyIncSettings).equals(keyName)) {
            result = 0x04;
        } else if (context.getResources().getString(R.string.ThreeHitKeyDecSettings).equals(keyName)) {
            result = 0x05;
        } else if (context.getResources().getString(R.string.ThreeHitKeyIncSettings).equals(keyName)) {
            result = 0x06;
        } else if (context.getResources().getString(R.string.LongPressKeyDecSetting).equals(keyName)) {
            result = 0x07;
        } else if (context.getResources().getString(R.string.LongPressKeyIncSetting).equals(keyName)) {
            result = 0x08;
        } else {
            result = 0x00;
        }
        return result;
    }

    /**
     * Codes 0x01 to 0x08 give back the label that GetKeySettingsType coded. Any other code, 0x00
     * included, gives null, so callers must handle a missing label.
     */
    @Override
    public String GetKeySettingsTypeStr(byte code, Context con) {
        String result;

        if (code == 0x01) {
            result = con.getResources().getString(R.string.ClickKeyDecSettings);
        } else if (code == 0x02) {
            result = con.getResources().getString(R.string.ClickKeyIncSettings);
        } else if (code == 0x03) {
            result = con.getResources().getString(R.string.DoubleClickKeyDecSettings);
        } else if (code == 0x04) {
            result = con.getResources().getString(R.string.DoubleClickKeyIncSettings);
        } else if (code == 0x05) {
            result = con.getResources().getString(R.string.ThreeHitKeyDecSettings);
        } else if (code == 0x06) {
            result = con.getResources().getString(R.string.ThreeHitKeyIncSettings);
        } else if (code == 0x07) {
            result = con.getResources().getString(R.string.LongPressKeyDecSetting);
        } else if (code == 0x08) {
            result = con.getResources().getString(R.string.LongPressKeyIncSetting);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Labels a raw mode byte, not a selector ordinal: 0x05 is IncreaseVolume here, while
     * IncreaseVolume is ordinal 1 in SetTouchSelectorItem. All ten codes from 0x00 to 0x09 have a
     * label, including NoiseControl, GameMode and Phone, which the selector does not offer. Other
     * bytes give null.
     */
    @Override
    public String GetKeySettingsValueStr(byte code, Context con) {
        String result;

        if (code == 0x00) {
            result = con.getResources().getString(R.string.NoEffect);
        } else if (code == 0x05) {
            result = con.getResources().getString(R.string.IncreaseVolume);
        } else if (code == 0x06) {
            result = con.getResources().getString(R.string.ReduceVolume);
        } else if (code == 0x03) {
            result = con.getResources().getString(R.string.PreviousSong);
        } else if (code == 0x04) {
            result = con.getResources().getString(R.string.NextSong);
        } else if (code == 0x07) {
            result = con.getResources().getString(R.string.PlayPause);
        } else if (code == 0x09) {
            result = con.getResources().getString(R.string.NoiseControl);
        } else if (code == 0x02) {
            result = con.getResources().getString(R.string.VoiceAssistant);
        } else if (code == 0x08) {
            result = con.getResources().getString(R.string.GameMode);
        } else if (code == 0x01) {
            result = con.getResources().getString(R.string.Phone);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Codes 0x00 and 0x01 match the ids in SetLanguageSelectorItem, so a selected id converts
     * straight to its name; any other code gives null.
     */
    @Override
    public String GetBlLanguageName(byte code, Context con) {
        String result;

        if (code == 0x00) {
            result = con.getResources().getString(R.string.ChineseBroadcast);
        } else if (code == 0x01) {
            result = con.getResources().getString(R.string.EnglishBroadcast);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Builds the four left-side rows in a fixed order: single click, double click, triple click,
     * then long press. Each call returns a new mutable list.
     */
    @Override
    public List<TouchSettingsItem> getLeftEarItems(Context con) {
        List<TouchSettingsItem> jb;
        // Below 0x05 the stored modes are not shown and the rows get fixed defaults; at 0x05 or
        // above the rows reflect the stored bytes.
        jb = new ArrayList<>();

        if (r_ObtainedCom >= 0x05) //r_ObtainedCom 和 05 进行比较
        {
            // The value text comes from the object at MainActivity.blHelper.SpiManager rather than
            // from this instance, and the raw byte is passed as is.
            jb.add(new TouchSettingsItem(con.getResources().getString(R.string.ClickKeyDecSettings), MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(r_EplShortKeyMode, con)));  //左单机
            jb.add(new TouchSettingsItem(con.getResources().getString(R.string.DoubleClickKeyDecSettings), MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(r_EplComboKey2Mode, con)));  //左双击
            jb.add(new TouchSettingsItem(con.getResources().getString(R.string.ThreeHitKeyDecSettings), MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(r_EplComboKey3Mode, con)));  //左三击
            jb.add(new TouchSettingsItem(con.getResources().getString(R.string.LongPressKeyDecSetting), MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(r_EplLongKeyMode, con)));  //左长按
        } else     //否则显示 默认值
        {
            // These defaults are the labels GetKeySettingsValueStr gives to raw modes 0x06, 0x07,
            // 0x03 and 0x02. They are shown as text only, and nothing is written to the mode
            // fields.
            jb.add(new TouchSettingsItem(con.getResources().getString(R.string.ClickKeyDecSettings), con.getResources().getString(R.string.ReduceVolume))); //左单机
            jb.add(new TouchSettingsItem(con.getResources().getString(R.string.DoubleClickKeyDecSettings), con.getResources().getString(R.string.PlayPause))); //左双击
            jb.add(new TouchSettingsItem(con.getResources().getString(R.string.ThreeHitKeyDecSettings), con.getResources().getString(R.string.PreviousSong))); //左三击
            jb.add(new TouchSettingsItem(con.getResources().getString(R.string.LongPressKeyDecSetting), con.getResources().getString(R.string.VoiceAssistant))); //左长按
        }
        return jb;
    }

    /**
     * Mirrors getLeftEarItems with the Inc labels and the right-side mode fields, in the same row
     * order.
     */
    @Override
    public List<TouchSettingsItem> getRightEarItems(Context con) {
        List<TouchSettingsItem> jb;
        // The same 0x05 threshold on r_ObtainedCom chooses between the stored right-side modes and
        // the defaults.
        jb = new ArrayList<>();

        if (r_ObtainedCom >= 0x05) //r_ObtainedCom 和 05 进行比较
        {
            jb.add(new TouchSettingsItem(con.getResources().getString(R.string.ClickKeyIncSettings), MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(r_EprShortKeyMode, con)));  //右单机
            jb.add(new TouchSettingsItem(con.getResources().getString(R.string.DoubleClickKeyIncSettings), MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(r_EprComboKey2Mode, con)));  //右双击
            jb.add(new TouchSettingsItem(con.getResources().getString(R.string.ThreeHitKeyIncSettings), MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(r_EprComboKey3Mode, con)));  //右三击
            jb.add(new TouchSettingsItem(con.getResources().getString(R.string.LongPressKeyIncSetting), MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(r_EprLongKeyMode, con)));  //右长按
        } else     //否则显示 默认值
        {
            // The right-side defaults differ from the left only in the single and triple click
            // rows, with IncreaseVolume and NextSong.
            jb.add(new TouchSettingsItem(con.getResources().getString(R.string.ClickKeyIncSettings), con.getResources().getString(R.string.IncreaseVolume))); //右单机
            jb.add(new TouchSettingsItem(con.getResources().getString(R.string.DoubleClickKeyIncSettings), con.getResources().getString(R.string.PlayPause))); //右双击
            jb.add(new TouchSettingsItem(con.getResources().getString(R.string.ThreeHitKeyIncSettings), con.getResources().getString(R.string.NextSong))); //右三击
            jb.add(new TouchSettingsItem(con.getResources().getString(R.string.LongPressKeyIncSetting), con.getResources().getString(R.string.VoiceAssistant))); //右长按
        }
        return jb;
    }

    /**
     * Arrays.asList returns a fixed-size list, so callers cannot add or remove entries. Ids 0x00
     * and 0x01 are the codes GetBlLanguageName reads.
     */
    @Override
    public List<SelectorItem> SetLanguageSelectorItem(Context con) {
        return Arrays.asList(new SelectorItem(0x00, con.getResources().getString(R.string.ChineseBroadcast)), new SelectorItem(0x01, con.getResources().getString(R.string.EnglishBroadcast)));
    }

    /**
     * Ids here are ordinals 0 to 6, not raw mode bytes, and GetKeySettingsValue turns a chosen id
     * into its raw byte; for example, id 6, VoiceAssistant, becomes raw 0x02. The returned list is
     * fixed-size.
     */
    @Override
    public List<SelectorItem> SetTouchSelectorItem(Context con) {
        return Arrays.asList(new SelectorItem(0x00, con.getResources().getString(R.string.NoEffect)), new SelectorItem(0x01, con.getResources().getString(R.string.IncreaseVolume)),
                new SelectorItem(0x02, con.getResources().getString(R.string.ReduceVolume)), new SelectorItem(0x03, con.getResources().getString(R.string.PreviousSong)),
                new SelectorItem(0x04, con.getResources().getString(R.string.NextSong)), new SelectorItem(0x05, con.getResources().getString(R.string.PlayPause)),
                new SelectorItem(0x06, con.getResources().getString(R.string.VoiceAssistant)));
    }
}
