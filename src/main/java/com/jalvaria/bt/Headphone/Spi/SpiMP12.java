/*
 * Adapts the shared SpiAB behaviour to one headphone model by translating between three forms of a
 * touch-key action: the byte code held in the inherited r_ key-mode fields, the position of an
 * option in the selector list, and the display string from resources. GetCurrentKeyMode turns a
 * stored code into a selector position, GetKeySettingsValue turns a chosen position back into a
 * code, and GetKeySettingsValueStr turns a code into text, so all three tables must be changed
 * together when an action is added. The ear item lists show the stored codes only once
 * r_ObtainedCom reaches 5, and fixed default text otherwise.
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

public class SpiMP12 extends SpiAB {
    public SpiMP12(Context context) {
        super(context);
    }

    /**
     * Reads the stored code for the key named by type and returns that action's position in the
     * SetTouchSelectorItem list, so a selector can start on the current action.
     */
    @Override
    public byte GetCurrentKeyMode(String type, Context context) {
        byte KeyMode = 0;
        // type is compared by content with equals, so any String equal to the one returned for
        // this resource matches; a type that matches none of them leaves KeyMode
        // at 0.
        if (context.getResources().getString(R.string.ClickLeftEarSettings).equals(type)) {
            KeyMode = r_EplShortKeyMode;
        } else if (context.getResources().getString(R.string.ClickRightEarSettings).equals(type)) {
            KeyMode = r_EprShortKeyMode;
        } else if (context.getResources().getString(R.string.DoubleClickLeftEarSettings).equals(type)) {
            KeyMode = r_EplComboKey2Mode;
        } else if (context.getResources().getString(R.string.DoubleClickRightEarSettings).equals(type)) {
            KeyMode = r_EprComboKey2Mode;
        } else if (context.getResources().getString(R.string.ThreeHitLeftEarSettings).equals(type)) {
            KeyMode = r_EplComboKey3Mode;
        } else if (context.getResources().getString(R.string.ThreeHitRightEarSettings).equals(type)) {
            KeyMode = r_EprComboKey3Mode;
        } else if (context.getResources().getString(R.string.LongPressLeftEarSetting).equals(type)) {
            KeyMode = r_EplLongKeyMode;
        } else if (context.getResources().getString(R.string.LongPressRightEarSetting).equals(type)) {
            KeyMode = r_EprLongKeyMode;
        }
        // Code-to-position table, the inverse of GetKeySettingsValue: a stored 0x06 becomes 2
        // (ReduceVolume) and 0x07 becomes 5 (PlayPause), while a code of 0 and an unmatched type
        // both give 0 (NoEffect).
        byte keyModeValue = 0;
        if (KeyMode != 0) {
            keyModeValue = 1;
            // 0x05 needs no branch of its own because keyModeValue already holds 1 at this point.
            if (KeyMode != 0x05) {
                // A code outside the table, such as 0x08 or 0x09, falls to the final else and is
                // returned unchanged, so it is not a position in the eight-entry selector list.
                if (KeyMode == 0x06) keyModeValue = 2;
                else if (KeyMode == 0x03) keyModeValue = 3;
                else if (KeyMode == 0x04) keyModeValue = 4;
                else if (KeyMode == 0x07) keyModeValue = 5;
                else if (KeyMode == 0x01) keyModeValue = 6;
                else if (KeyMode == 0x02) keyModeValue = 7;
                else keyModeValue = KeyMode;
            }
        }
        return keyModeValue;
    }

    /**
     * Gives each of the eight key strings a number from 0x01 to 0x08, alternating left then right
     * for single, double, triple and long press; a string that matches none of them gives 0, and
     * GetKeySettingsTypeStr is the exact inverse.
     */
    @Override
    public byte GetKeySettingsType(String type, Context context) {
        byte KeyTypeValue = 0;
        if (context.getResources().getString(R.string.ClickLeftEarSettings).equals(type)) {
            KeyTypeValue = 0x01;
        } else if (context.getResources().getString(R.string.ClickRightEarSettings).equals(type)) {
            KeyTypeValue = 0x02;
        } else if (context.getResources().getString(R.string.DoubleClickLeftEarSettings).equals(type)) {
            KeyTypeValue = 0x03;
        } else if (context.getResources().getString(R.string.DoubleClickRightEarSettings).equals(type)) {
            KeyTypeValue = 0x04;
        } else if (context.getResources().getString(R.string.ThreeHitLeftEarSettings).equals(type)) {
            KeyTypeValue = 0x05;
        } else if (context.getResources().getString(R.string.ThreeHitRightEarSettings).equals(type)) {
            KeyTypeValue = 0x06;
        } else if (context.getResources().getString(R.string.LongPressLeftEarSetting).equals(type)) {
            KeyTypeValue = 0x07;
        } else if (context.getResources().getString(R.string.LongPressRightEarSetting).equals(type)) {
            KeyTypeValue = 0x08;
        }
        return KeyTypeValue;
    }

    /**
     * Inverse of GetKeySettingsType; any byte outside 0x01 to 0x08, including 0, leaves typeString
     * null and that null is returned.
     */
    @Override
    public String GetKeySettingsTypeStr(byte type, Context context) {
        String typeString = null;
        if (type == 0x01) {
            typeString = context.getResources().getString(R.string.ClickLeftEarSettings);
        } else if (type == 0x02) {
            typeString = context.getResources().getString(R.string.ClickRightEarSettings);
        } else if (type == 0x03) {
            typeString = context.getResources().getString(R.string.DoubleClickLeftEarSettings);
        } else if (type == 0x04) {
            typeString = context.getResources().getString(R.string.DoubleClickRightEarSettings);
        } else if (type == 0x05) {
            typeString = context.getResources().getString(R.string.ThreeHitLeftEarSettings);
        } else if (type == 0x06) {
            typeString = context.getResources().getString(R.string.ThreeHitRightEarSettings);
        } else if (type == 0x07) {
            typeString = context.getResources().getString(R.string.LongPressLeftEarSetting);
        } else if (type == 0x08) {
            typeString = context.getResources().getString(R.string.LongPressRightEarSetting);
        }
        return typeString;
    }

    /**
     * Text for a stored action code; it also names 0x08 and 0x09, which SetTouchSelectorItem does
     * not offer, so those codes still display a label, and any other code returns null.
     */
    @Override
    public String GetKeySettingsValueStr(byte Value, Context context) {
        String valueString = null;
        if (Value == 0x00) {
            valueString = context.getResources().getString(R.string.NoEffect);
        } else if (Value == 0x05) {
            valueString = context.getResources().getString(R.string.IncreaseVolume);
        } else if (Value == 0x06) {
            valueString = context.getResources().getString(R.string.ReduceVolume);
        } else if (Value == 0x03) {
            valueString = context.getResources().getString(R.string.PreviousSong);
        } else if (Value == 0x04) {
            valueString = context.getResources().getString(R.string.NextSong);
        } else if (Value == 0x07) {
            valueString = context.getResources().getString(R.string.PlayPause);
        } else if (Value == 0x09) {
            valueString = context.getResources().getString(R.string.NoiseControl);
        } else if (Value == 0x02) {
            valueString = context.getResources().getString(R.string.VoiceAssistant);
        } else if (Value == 0x08) {
            valueString = context.getResources().getString(R.string.GameMode);
        } else if (Value == 0x01) {
            valueString = context.getResources().getString(R.string.Phone);
        }
        return valueString;
    }

    /**
     * Codes 0x00 and 0x01 are the same values as the ids in SetLanguageSelectorItem; any other
     * byte returns null.
     */
    @Override
    public String GetBlLanguageName(byte Value, Context context) {
        String valueString = null;
        if (Value == 0x00) {
            valueString = context.getResources().getString(R.string.ChineseBroadcast);
        } else if (Value == 0x01) {
            valueString = context.getResources().getString(R.string.EnglishBroadcast);
        }
        return valueString;
    }

    /**
     * Builds the four left-ear rows in a fixed order (single, double, triple, long press), pairing
     * each key label with the name of its action.
     */
    @Override
    public List<TouchSettingsItem> getLeftEarItems(Context context) {
        List<TouchSettingsItem> itemList = new ArrayList<>();
        // When the inherited r_ObtainedCom is below 5, the rows show fixed default labels instead
        // of reading the stored left-ear codes.
        if (r_ObtainedCom >= 5) {
            // The label is looked up through the manager held by MainActivity.blHelper rather than
            // through this object, so the text follows whichever implementation that field holds;
            // a code it does not map gives a null value in the row.
            itemList.add(new TouchSettingsItem(context.getResources().getString(R.string.ClickLeftEarSettings), MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(r_EplShortKeyMode, context)));
            itemList.add(new TouchSettingsItem(context.getResources().getString(R.string.DoubleClickLeftEarSettings), MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(r_EplComboKey2Mode, context)));
            itemList.add(new TouchSettingsItem(context.getResources().getString(R.string.ThreeHitLeftEarSettings), MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(r_EplComboKey3Mode, context)));
            itemList.add(new TouchSettingsItem(context.getResources().getString(R.string.LongPressLeftEarSetting), MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(r_EplLongKeyMode, context)));
        } else {
            // Left-ear defaults: single press ReduceVolume, double PlayPause, triple PreviousSong,
            // long press VoiceAssistant.
            itemList.add(new TouchSettingsItem(context.getResources().getString(R.string.ClickLeftEarSettings), context.getResources().getString(R.string.ReduceVolume)));
            itemList.add(new TouchSettingsItem(context.getResources().getString(R.string.DoubleClickLeftEarSettings), context.getResources().getString(R.string.PlayPause)));
            itemList.add(new TouchSettingsItem(context.getResources().getString(R.string.ThreeHitLeftEarSettings), context.getResources().getString(R.string.PreviousSong)));
            itemList.add(new TouchSettingsItem(context.getResources().getString(R.string.LongPressLeftEarSetting), context.getResources().getString(R.string.VoiceAssistant)));
        }
        return itemList;
    }

    /**
     * Mirror of getLeftEarItems that reads the right-ear fields and uses the right-ear labels.
     */
    @Override
    public List<TouchSettingsItem> getRightEarItems(Context context) {
        List<TouchSettingsItem> itemList = new ArrayList<>();
        if (r_ObtainedCom >= 5) {
            itemList.add(new TouchSettingsItem(context.getResources().getString(R.string.ClickRightEarSettings), MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(r_EprShortKeyMode, context)));
            itemList.add(new TouchSettingsItem(context.getResources().getString(R.string.DoubleClickRightEarSettings), MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(r_EprComboKey2Mode, context)));
            itemList.add(new TouchSettingsItem(context.getResources().getString(R.string.ThreeHitRightEarSettings), MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(r_EprComboKey3Mode, context)));
            itemList.add(new TouchSettingsItem(context.getResources().getString(R.string.LongPressRightEarSetting), MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(r_EprLongKeyMode, context)));
        } else {
            // Right-ear defaults differ from the left ones only for single press (IncreaseVolume)
            // and triple press (NextSong).
            itemList.add(new TouchSettingsItem(context.getResources().getString(R.string.ClickRightEarSettings), context.getResources().getString(R.string.IncreaseVolume)));
            itemList.add(new TouchSettingsItem(context.getResources().getString(R.string.DoubleClickRightEarSettings), context.getResources().getString(R.string.PlayPause)));
            itemList.add(new TouchSettingsItem(context.getResources().getString(R.string.ThreeHitRightEarSettings), context.getResources().getString(R.string.NextSong)));
            itemList.add(new TouchSettingsItem(context.getResources().getString(R.string.LongPressRightEarSetting), context.getResources().getString(R.string.VoiceAssistant)));
        }
        return itemList;
    }

    /**
     * Arrays.asList returns a fixed-size list, so callers can replace entries but not add or
     * remove them; ids 0 and 1 are the bytes GetBlLanguageName turns back into text.
     */
    @Override
    public List<SelectorItem> SetLanguageSelectorItem(Context context) {
        List<SelectorItem> items = Arrays.asList(
                new SelectorItem(0, context.getResources().getString(R.string.ChineseBroadcast)),
                new SelectorItem(1, context.getResources().getString(R.string.EnglishBroadcast))
        );
        return items;
    }

    /**
     * The ids are list positions, not device codes; GetKeySettingsValue converts a chosen position
     * into its code, so 6 (Phone) becomes 0x01 and 1 (IncreaseVolume) becomes 0x05.
     */
    @Override
    public List<SelectorItem> SetTouchSelectorItem(Context context) {
        List<SelectorItem> items = Arrays.asList(
                new SelectorItem(0, context.getResources().getString(R.string.NoEffect)),
                new SelectorItem(1, context.getResources().getString(R.string.IncreaseVolume)),
                new SelectorItem(2, context.getResources().getString(R.string.ReduceVolume)),
                new SelectorItem(3, context.getResources().getString(R.string.PreviousSong)),
                new SelectorItem(4, context.getResources().getString(R.string.NextSong)),
                new SelectorItem(5, context.getResources().getString(R.string.PlayPause)),
                new SelectorItem(6, context.getResources().getString(R.string.Phone)),
                new SelectorItem(7, context.getResources().getString(R.string.VoiceAssistant))
        );
        return items;
    }

    /**
     * Position-to-code table matching SetTouchSelectorItem; any index outside 0 to 7, including a
     * negative one, matches no case and yields 0x00, the NoEffect code.
     */
    @Override
    public byte GetKeySettingsValue(int index) {
        int value = 0;
        switch (index) {
            case 0:
                value = 0x00;
                break;
            case 1:
                value = 0x05;
                break;
            case 2:
                value = 0x06;
                break;
            case 3:
                value = 0x03;
                break;
            case 4:
                value = 0x04;
                break;
            case 5:
                value = 0x07;
                break;
            case 6:
                value = 0x01;
                break;
            case 7:
                value = 0x02;
                break;
        }
        return (byte) value;
    }
}
