/*
 * Loads the stored device list and finds one device in it by title. GetConnectedDeviceItem also
 * replaces MainActivity.blHelper.selectDeviceList with the fresh list before searching it, as a
 * side effect.
 */
package com.jalvaria.bt.Util;

import android.content.Context;

import com.jalvaria.bt.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class SaveDevices {

    public static List<DevicesItem> GetAllSelectDevicesItem(Context context){
        List<DevicesItem> ScanDevices = new ArrayList<>();

        ScanDevices = BluetoothDeviceStorage.getAllBluetoothDeviceInfo(context);

        return ScanDevices;
    }

    public static DevicesItem GetConnectedDeviceItem(Context context,String Name){

        MainActivity.blHelper.selectDeviceList = SaveDevices.GetAllSelectDevicesItem(context);

        for (DevicesItem tmpItem : MainActivity.blHelper.selectDeviceList) {
            // Name must be non-null; the first item whose title matches exactly is returned, or
            // null if none does.
            if(Name.equals(tmpItem.getTitle())){
                return tmpItem;
            }
        }
        return null;
    }
}
