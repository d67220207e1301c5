/*
 * Declares what each headphone model handler supplies: the touch and language option lists,
 * conversions of key actions between selector positions, stored codes and display text, and
 * continued parsing of device replies from a received byte buffer. OnDataReceivedListener reports
 * the three outcomes of an exchange: data arrived, sending failed, or receiving went wrong.
 */
package com.jalvaria.bt.Headphone.Spi;

import android.content.Context;

import com.jalvaria.bt.BottomSelector.SelectorItem;
import com.jalvaria.bt.Headphone.Touch.TouchSettingsItem;

import java.util.List;

public interface SpiManager {
    interface OnDataReceivedListener {
        void onDataReceived(String data);
        void onDataSendingFailed();
        void onDataReceivingError();
    }
    public List<TouchSettingsItem> getLeftEarItems(Context context);
    public List<TouchSettingsItem> getRightEarItems(Context context);
    public List<SelectorItem> SetLanguageSelectorItem(Context context);
    public List<SelectorItem> SetTouchSelectorItem(Context context);
    public byte GetKeySettingsValue(int index);
    byte GetCurrentKeyMode(String type, Context context);
    byte GetKeySettingsType(String type, Context context);
    String GetKeySettingsTypeStr(byte type, Context context);
    String GetKeySettingsValueStr(byte Value, Context context);
    String GetBlLanguageName(byte Value, Context context);

    void ContinueGetEarphoneInfo(byte[] RxBuff, int RxBuffSize);
}
