/*
 * Upgrades WQ chips using the shared upgrade flow, with 64 firmware bytes in each data frame.
 */
package com.jalvaria.bt.Headphone.Ota;

import android.content.Context;

/**
 * WQ芯片的固件升级（型号32）：每块64字节。
 */
public class OtaWQ extends OtaAbstract {
    public OtaWQ(Context context) {
        super(context);
    }

    @Override
    protected int blockSize() {
        return 64;
    }
}
