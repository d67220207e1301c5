/*
 * Keeps one Base64 text record per headset in a preferences file of its own and rebuilds
 * DevicesItem objects from every stored entry. Saving under an existing key replaces that entry.
 * Writes use apply, so they are written to disk in the background while readers in the same
 * process see them at once. A removed key simply disappears from the list the next time it is
 * read.
 */
package com.jalvaria.bt.Util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Saved headsets in a SharedPreferences file of their own: key = MAC "AA:BB:..", value = the
 * device record in Base64.
 */
public class BluetoothDeviceStorage {
    private static final String PREFS_NAME = "BluetoothDevices";

    public static void saveBluetoothDeviceInfo(Context context, String mac, String base64Values) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(mac, base64Values);
        editor.apply();
    }

    public static void removeBluetoothDeviceInfo(Context context, String mac) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(mac);
        editor.apply();
    }

    //获得所有已保存的设备
    public static List<DevicesItem> getAllBluetoothDeviceInfo(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        List<DevicesItem> itemList = new ArrayList<>();
        // Entries come in the order of the map that getAll returns; no sorting is done.
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            // Values of any other type in the file are skipped.
            if (entry.getValue() instanceof String) {
                // The text is decoded back into the raw bytes that are passed to DevicesItem
                // together with the key.
                byte[] data = Base64.decode((String) entry.getValue(), Base64.DEFAULT);
                itemList.add(new DevicesItem(entry.getKey(), data));
            }
        }
        return itemList;
    }
}
