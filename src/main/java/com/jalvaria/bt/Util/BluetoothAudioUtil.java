/*
 * Finds the Bluetooth device audio is going to and hands it to a callback.
 * getCurrentPlayingBluetoothDevice first checks whether any Bluetooth A2DP or SCO output is
 * present, then getA2DPAndHfpDevice asks the adapter for the A2DP profile proxy and, if that lists
 * no connected device, the HEADSET proxy. The result arrives through BluetoothDeviceCallback,
 * either at once with null or later from a profile connection callback.
 */
package com.jalvaria.bt.Util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

import java.util.List;

public class BluetoothAudioUtil {

    /**
     * Receives the found device, or null when there is no Bluetooth audio output, no enabled
     * adapter or no connected device on either profile.
     */
    public interface BluetoothDeviceCallback {
        void onResult(BluetoothDevice device);
    }

    public static void getCurrentPlayingBluetoothDevice(Context context, BluetoothDeviceCallback callback) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        boolean bluetoothAudioOn = false;
        // Any connected A2DP or SCO output counts as Bluetooth audio; the loop stops at the first
        // match.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            for (AudioDeviceInfo device : devices) {
                int type = device.getType();
                if (type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                    bluetoothAudioOn = true;
                    break;
                }
            }
        } else {
            // 兼容旧版本
            bluetoothAudioOn = audioManager.isBluetoothA2dpOn() || audioManager.isBluetoothScoOn();
        }
        if (!bluetoothAudioOn) {
            callback.onResult(null);
            return;
        }
        // 尝试获取当前A2DP设备（优先），否则获取HFP设备
        getA2DPAndHfpDevice(context,callback);
    }

    private static void getA2DPAndHfpDevice(Context context, BluetoothDeviceCallback callback) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            callback.onResult(null);
            return;
        }
        // 先查A2DP
        adapter.getProfileProxy(context, new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceConnected(int profile, BluetoothProfile proxy) {
                List<BluetoothDevice> devices = proxy.getConnectedDevices();
                BluetoothDevice device = devices.isEmpty() ? null : devices.get(0);
                // The proxy is closed before the callback runs, so the callback gets only the
                // device object; if several devices are connected, only the first in the list is
                // reported.
                adapter.closeProfileProxy(profile, proxy);
                if (device != null) {
                    callback.onResult(device);
                } else {
                    // 如果A2DP没有，再查HFP
                    adapter.getProfileProxy(context, new BluetoothProfile.ServiceListener() {
                        // Second lookup, on the HEADSET profile; its result, null included, goes
                        // straight to the callback and ends the chain.
                        @Override
                        public void onServiceConnected(int profile, BluetoothProfile proxy) {
                            List<BluetoothDevice> devices = proxy.getConnectedDevices();
                            BluetoothDevice device = devices.isEmpty() ? null : devices.get(0);
                            adapter.closeProfileProxy(profile, proxy);
                            callback.onResult(device);
                        }
                        @Override
                        public void onServiceDisconnected(int profile) {}
                    }, BluetoothProfile.HEADSET);
                }
            }

            @Override
            public void onServiceDisconnected(int profile) {}
        }, BluetoothProfile.A2DP);
    }
}
