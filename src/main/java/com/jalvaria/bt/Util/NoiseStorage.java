/*
 * Stores per-device int settings in a SharedPreferences file named by the mac string, so each
 * device keeps its own values under TRANS_KEY, NOISE_KEY or any other key.
 */
package com.jalvaria.bt.Util;

import android.content.Context;
import android.content.SharedPreferences;

public class NoiseStorage {

    public static final String TRANS_KEY = "TranKey";
    public static final String NOISE_KEY = "NoiseKey";
    public static void saveData(Context context, String mac, String key, int data) {
        SharedPreferences prefs = context.getSharedPreferences(mac, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, data);
        // apply updates memory at once and writes to disk in the background, so an immediate
        // getData already sees the value.
        editor.apply();
    }
    public static int getData(Context context, String mac, String key) {
        SharedPreferences prefs = context.getSharedPreferences(mac, Context.MODE_PRIVATE);
        // A missing value reads as 4 for NOISE_KEY and 2 for every other key, TRANS_KEY included.
        int defaultValue = NOISE_KEY.equals(key)?4:2;
        return prefs.getInt(key, defaultValue);
    }

    public static void removeData(Context context, String mac, String key) {
        SharedPreferences prefs = context.getSharedPreferences(mac, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.apply();
    }
}
