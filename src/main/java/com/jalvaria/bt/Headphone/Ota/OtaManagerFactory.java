package com.jalvaria.bt.Headphone.Ota;

import android.content.Context;

public class OtaManagerFactory {
    /**
     * Number 32 gets OtaWQ. Every other number, including unknown ones, gets OtaAB.
     */
    public static OtaAbstract createOtaManager(Context context, int number) {
        if (number == 32) {
            return new OtaWQ(context);
        } else {
            return new OtaAB(context);
        }
    }
}
