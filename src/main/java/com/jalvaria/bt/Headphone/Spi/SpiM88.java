/*
 * Translates between the action codes stored in the inherited per-ear, per-gesture SpiAB fields
 * and the labels, selector positions and display text used by the touch and language settings
 * screens. GetKeySettingsType and GetKeySettingsTypeStr turn a gesture label into a number from 1
 * to 8 and back. GetCurrentKeyMode reads the stored code for one gesture and turns it into a
 * position in the SetTouchSelectorItem list, and GetKeySettingsValue turns a chosen position back
 * into a code. getLeftEarItems and getRightEarItems show either the stored codes or fixed
 * defaults, depending on r_ObtainedCom. The selector list, both code/position switches and
 * GetKeySettingsValueStr describe the same eight actions, so they have to change together.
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
 * SpiAB subclass whose action table offers noise control at selector position 6, stored as device
 * code 9.
 */
public class SpiM88 extends SpiAB {
    public SpiM88(Context context) {
      super(context);
    }

    /**
     * Returns the selector position for the gesture whose label equals KeyName, taking the code
     * from the matching inherited field. If no label matches, including a null KeyName
     * (String.equals(null) is false), the value stays 0 and comes back as position 0.
     */
    @Override
    public byte GetCurrentKeyMode(String KeyName,Context context)
    {
        byte CurrentKeyMode=0;
        // Matching compares content, so KeyName matches any String equal to one the resources
        // return.
        if(context.getResources().getString(R.string.ClickLeftEarSettings).equals(KeyName)){
            CurrentKeyMode=r_EplShortKeyMode;
        }
        else if(context.getResources().getString(R.string.ClickRightEarSettings).equals(KeyName)){
            CurrentKeyMode=r_EprShortKeyMode;
        }
        else if(context.getResources().getString(R.string.DoubleClickLeftEarSettings).equals(KeyName)) {
            CurrentKeyMode=r_EplComboKey2Mode;
        }
        else if(context.getResources().getString(R.string.DoubleClickRightEarSettings).equals(KeyName)) {
            CurrentKeyMode=r_EprComboKey2Mode;
        }
        else if(context.getResources().getString(R.string.ThreeHitLeftEarSettings).equals(KeyName)) {
            CurrentKeyMode=r_EplComboKey3Mode;
        }
        else if(context.getResources().getString(R.string.ThreeHitRightEarSettings).equals(KeyName)) {
            CurrentKeyMode=r_EprComboKey3Mode;
        }
        else if(context.getResources().getString(R.string.LongPressLeftEarSetting).equals(KeyName)) {
            CurrentKeyMode=r_EplLongKeyMode;
        }
        else if (context.getResources().getString(R.string.LongPressRightEarSetting).equals(KeyName)) {
            CurrentKeyMode=r_EprLongKeyMode;
        }

        // Device code to selector position, the inverse of GetKeySettingsValue. For example,
        // stored 9 gives 6, the NoiseControl entry of SetTouchSelectorItem, and stored 7 gives 5,
        // PlayPause. Codes with no case, such as 1 or 8, skip every branch and are returned
        // unchanged.
        switch (CurrentKeyMode)
        {
            case 0:
                CurrentKeyMode= 0x00;
                break;
            case 5:
                CurrentKeyMode= 0x01;
                break;
            case 6:
                CurrentKeyMode= 0x02;
                break;
            case 3:
                CurrentKeyMode= 0x03;
                break;
            case 4:
                CurrentKeyMode= 0x04;
                break;
            case 7:
                CurrentKeyMode= 0x05;
                break;
            case 9:
                CurrentKeyMode= 0x06;
                break;
            // Code 2 takes the last selector position, 7.
            case 2:
                //语音助手
                CurrentKeyMode= 0x07;
                break;
        }

        return CurrentKeyMode;
    }


    /**
     * Gesture label to a number from 1 to 8 in the order click, double, triple, long press, with
     * odd numbers for the left ear and even numbers for the right. It returns 0 when nothing
     * matches, and GetKeySettingsTypeStr reverses it.
     */
    @Override
    public byte GetKeySettingsType(String KeyName,Context context)
    {
        // Label matching compares content here too, as in GetCurrentKeyMode.
        byte KeySettingsType=0;
        if(context.getResources().getString(R.string.ClickLeftEarSettings).equals(KeyName)){
            KeySettingsType=1;
        }
        else if(context.getResources().getString(R.string.ClickRightEarSettings).equals(KeyName)){
            KeySettingsType=2;
        }
        else if(context.getResources().getString(R.string.DoubleClickLeftEarSettings).equals(KeyName)) {
            KeySettingsType=3;
        }
        else if(context.getResources().getString(R.string.DoubleClickRightEarSettings).equals(KeyName)) {
            KeySettingsType=4;
        }
        else if(context.getResources().getString(R.string.ThreeHitLeftEarSettings).equals(KeyName)) {
            KeySettingsType=5;
        }
        else if(context.getResources().getString(R.string.ThreeHitRightEarSettings).equals(KeyName)) {
            KeySettingsType=6;
        }
        else if(context.getResources().getString(R.string.LongPressLeftEarSetting).equals(KeyName)) {
            KeySettingsType=7;
        }
        else if (context.getResources().getString(R.string.LongPressRightEarSetting).equals(KeyName)) {
            KeySettingsType=8;
        }

        return KeySettingsType;
    }
    /**
     * Inverse of GetKeySettingsType: for example, 3 gives the left double-click label and 6 gives
     * the right triple-press label. Any number outside 1 to 8, including 0, returns null, so
     * callers must be ready for null.
     */
    @Override
    public String GetKeySettingsTypeStr(byte KeySettingsType,Context context)
    {
        String KeySettingsTypeStr=null;
        if(KeySettingsType==1){
            KeySettingsTypeStr=context.getResources().getString(R.string.ClickLeftEarSettings);
        }
        else if(KeySettingsType==2){
            KeySettingsTypeStr=context.getResources().getString(R.string.ClickRightEarSettings);
        }
        else if(KeySettingsType==3) {
            KeySettingsTypeStr=context.getResources().getString(R.string.DoubleClickLeftEarSettings);
        }
        else if(KeySettingsType==4) {
            KeySettingsTypeStr=context.getResources().getString(R.string.DoubleClickRightEarSettings);
        }
        else if(KeySettingsType==5) {
            KeySettingsTypeStr=context.getResources().getString(R.string.ThreeHitLeftEarSettings);
        }
        else if(KeySettingsType==6) {
            KeySettingsTypeStr=context.getResources().getString(R.string.ThreeHitRightEarSettings);
        }
        else if(KeySettingsType==7) {
            KeySettingsTypeStr=context.getResources().getString(R.string.LongPressLeftEarSetting);
        }
        else if (KeySettingsType == 8) {
            KeySettingsTypeStr=context.getResources().getString(R.string.LongPressRightEarSetting);
        }

        return KeySettingsTypeStr;
    }

    /**
     * Display text for a device action code. It knows ten codes, two more than the selector
     * offers: 8 and 1 have labels here, but GetKeySettingsValue never produces them. Any other
     * code returns null, and that null is passed into the TouchSettingsItem rows built by the ear
     * item methods.
     */
    @Override
    public String GetKeySettingsValueStr(byte KeySettingsValue,Context context)
    {
        String KeySettingsValueStr=null;
        if(KeySettingsValue==0){
            KeySettingsValueStr=context.getResources().getString(R.string.NoEffect);
        }
        else if(KeySettingsValue==5){
            KeySettingsValueStr=context.getResources().getString(R.string.IncreaseVolume);
        }
        else if(KeySettingsValue==6) {
            KeySettingsValueStr=context.getResources().getString(R.string.ReduceVolume);
        }
        else if(KeySettingsValue==3) {
            KeySettingsValueStr=context.getResources().getString(R.string.PreviousSong);
        }
        else if(KeySettingsValue==4) {
            KeySettingsValueStr=context.getResources().getString(R.string.NextSong);
        }
        else if(KeySettingsValue==7) {
            KeySettingsValueStr=context.getResources().getString(R.string.PlayPause);
        }
        else if (KeySettingsValue == 9) {
            KeySettingsValueStr=context.getResources().getString(R.string.NoiseControl);
        }
        else if (KeySettingsValue == 2) {
            KeySettingsValueStr=context.getResources().getString(R.string.VoiceAssistant);
        }
        else if (KeySettingsValue == 8) {
            KeySettingsValueStr=context.getResources().getString(R.string.GameMode);
        }
        else if (KeySettingsValue == 1) {
            KeySettingsValueStr=context.getResources().getString(R.string.Phone);
        }
        return KeySettingsValueStr;
    }

    /**
     * Selector position to device code, undoing the switch in GetCurrentKeyMode: for example,
     * position 6 gives 9 and position 5 gives 7. Positions outside 0 to 7 keep the initial 0x00,
     * the same code used for NoEffect.
     */
    @Override
    public byte GetKeySettingsValue(int selectorMsg){
        byte KeySettingsValue=0x00;
        switch (selectorMsg)
        {
            case 0:
                KeySettingsValue= (byte) 0x00;
                break;
            case 1:
                KeySettingsValue= (byte) 0x05;
                break;
            case 2:
                KeySettingsValue= (byte) 0x06;
                break;
            case 3:
                KeySettingsValue= (byte) 0x03;
                break;
            case 4:
                KeySettingsValue= (byte) 0x04;
                break;
            case 5:
                KeySettingsValue= (byte) 0x07;
                break;
            case 6:
                KeySettingsValue= (byte) 0x09;
                break;
            case 7:
                KeySettingsValue= (byte) 0x02;
                break;
        }
        return KeySettingsValue;
    }

    /**
     * Language code to its broadcast label. Codes 0 and 1 match the ids in
     * SetLanguageSelectorItem, and any other byte returns null.
     */
    @Override
    public String GetBlLanguageName(byte r_blLanguage,Context context) {
        String r_blLanguageName=null;
        switch (r_blLanguage)
        {
            case (byte)0x00:
                r_blLanguageName=context.getResources().getString(R.string.ChineseBroadcast);
                break;
            case (byte)0x01:
                r_blLanguageName=context.getResources().getString(R.string.EnglishBroadcast);
                break;
        }
        return r_blLanguageName;
    }

    /**
     * Builds the four left-ear rows in the order click, double, triple, long press. The text is
     * looked up through MainActivity.blHelper.SpiManager rather than this object, so it comes from
     * whatever instance is installed there, while the codes come from this object's fields.
     */
    @Override
    public List<TouchSettingsItem> getLeftEarItems(Context context) {
        List<TouchSettingsItem> leftEarItems = new ArrayList<>();
        // When r_ObtainedCom is 5 or more, the stored codes are shown; below 5, the fixed defaults
        // in the else branch are shown and the fields are not read.
        if (r_ObtainedCom>=5) {
            leftEarItems.add(new TouchSettingsItem(context.getResources().getString(R.string.ClickLeftEarSettings), MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(r_EplShortKeyMode,context)));
            leftEarItems.add(new TouchSettingsItem(context.getResources().getString(R.string.DoubleClickLeftEarSettings),MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(r_EplComboKey2Mode,context)));
            leftEarItems.add(new TouchSettingsItem(context.getResources().getString(R.string.ThreeHitLeftEarSettings), MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(r_EplComboKey3Mode, context)));
            leftEarItems.add(new TouchSettingsItem(context.getResources().getString(R.string.LongPressLeftEarSetting), MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(r_EplLongKeyMode,context)));
        } else {
            // Default left-ear rows: reduce volume, play/pause, previous song and noise control.
            leftEarItems.add(new TouchSettingsItem(context.getResources().getString(R.string.ClickLeftEarSettings), context.getResources().getString(R.string.ReduceVolume)));
            leftEarItems.add(new TouchSettingsItem(context.getResources().getString(R.string.DoubleClickLeftEarSettings), context.getResources().getString(R.string.PlayPause)));
            leftEarItems.add(new TouchSettingsItem(context.getResources().getString(R.string.ThreeHitLeftEarSettings), context.getResources().getString(R.string.PreviousSong)));
            leftEarItems.add(new TouchSettingsItem(context.getResources().getString(R.string.LongPressLeftEarSetting), context.getResources().getString(R.string.NoiseControl)));
        }
        return leftEarItems;
    }

    /**
     * Right-ear counterpart of getLeftEarItems, with the same threshold of 5 on r_ObtainedCom and
     * the same row order.
     */
    @Override
    public List<TouchSettingsItem> getRightEarItems(Context context) {
        List<TouchSettingsItem> rightEarItems = new ArrayList<>();

        if (r_ObtainedCom>=5) {
            rightEarItems.add(new TouchSettingsItem(context.getResources().getString(R.string.ClickRightEarSettings), MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(r_EprShortKeyMode,context)));
            rightEarItems.add(new TouchSettingsItem(context.getResources().getString(R.string.DoubleClickRightEarSettings), MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(r_EprComboKey2Mode,context)));
            rightEarItems.add(new TouchSettingsItem(context.getResources().getString(R.string.ThreeHitRightEarSettings),MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(r_EprComboKey3Mode,context)));
            rightEarItems.add(new TouchSettingsItem(context.getResources().getString(R.string.LongPressRightEarSetting), MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(r_EprLongKeyMode,context)));
        } else {
            // The right-ear defaults differ from the left only on click and triple press, which
            // use increase volume and next song.
            rightEarItems.add(new TouchSettingsItem(context.getResources().getString(R.string.ClickRightEarSettings),  context.getResources().getString(R.string.IncreaseVolume)));
            rightEarItems.add(new TouchSettingsItem(context.getResources().getString(R.string.DoubleClickRightEarSettings),  context.getResources().getString(R.string.PlayPause)));
            rightEarItems.add(new TouchSettingsItem(context.getResources().getString(R.string.ThreeHitRightEarSettings),  context.getResources().getString(R.string.NextSong)));
            rightEarItems.add(new TouchSettingsItem(context.getResources().getString(R.string.LongPressRightEarSetting), context.getResources().getString(R.string.NoiseControl)));
        }
        return rightEarItems;
    }

    /**
     * Arrays.asList gives a fixed-size list, so adding or removing entries throws. Ids 0 and 1 are
     * the language codes that GetBlLanguageName accepts.
     */
    @Override
    public List<SelectorItem> SetLanguageSelectorItem(Context context) {
        return Arrays.asList(
                new SelectorItem(0,context.getResources().getString(R.string.ChineseBroadcast)),
                new SelectorItem(1,context.getResources().getString(R.string.EnglishBroadcast))
        );
    }

    /**
     * Each item id is a selector position: GetCurrentKeyMode produces it and GetKeySettingsValue
     * turns it into a device code. The label at each position must match GetKeySettingsValueStr
     * for that code; for example, id 6 is NoiseControl, which is code 9. Reordering this list
     * without also changing both switches would show one action and send another.
     */
    @Override
    public List<SelectorItem> SetTouchSelectorItem(Context context) {
        return Arrays.asList(
                new SelectorItem(0,context.getResources().getString(R.string.NoEffect)),
                new SelectorItem(1,context.getResources().getString(R.string.IncreaseVolume)),
                new SelectorItem(2,context.getResources().getString(R.string.ReduceVolume)),
                new SelectorItem(3,context.getResources().getString(R.string.PreviousSong)),
                new SelectorItem(4,context.getResources().getString(R.string.NextSong)),
                new SelectorItem(5,context.getResources().getString(R.string.PlayPause)),
                new SelectorItem(6,context.getResources().getString(R.string.NoiseControl)),
                new SelectorItem(7,context.getResources().getString(R.string.VoiceAssistant))
        );
    }
}
