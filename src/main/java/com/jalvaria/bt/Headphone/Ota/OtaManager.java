/*
 * Interface for an over-the-air firmware upgrade: connect to a device by MAC, push firmware bytes,
 * and report progress and outcome through a registered callback.
 */
package com.jalvaria.bt.Headphone.Ota;

public interface OtaManager {
    void connectToDevice(String targetMac);
    void startOtaUpgrade(byte[] firmwareData);
    void setCallback(OtaCallback callback);
    void release(); // 释放资源

    interface OtaCallback {
        void onProgressUpdated(int progress);
        void onUpgradeCompleted();
        void onUpgradeFailed(String reason);
        void onError(String error);
        void onStateChanged(int state);
    }
}
