/*
 * Upgrades AB chips using the shared upgrade flow, with 120 firmware bytes in each data frame.
 */
package com.jalvaria.bt.Headphone.Ota;

import android.content.Context;

/**
 * AB芯片的固件升级（型号33-39）：每块120字节。
 */
public class OtaAB extends OtaAbstract {
    public OtaAB(Context context) {
        super(context);
    }

    @Override
    protected int blockSize() {
        return 120;
    }
}
