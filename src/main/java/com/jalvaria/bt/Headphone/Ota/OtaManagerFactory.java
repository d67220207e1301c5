/*
 * Picks the OTA implementation by device number: OtaWQ for DevicesItem.M8_Num, OtaAB for any other
 * value, returned as OtaAbstract.
 */
package com.jalvaria.bt.Headphone.Ota;

import android.content.Context;

import com.jalvaria.bt.Util.DevicesItem;

public class OtaManagerFactory {
    public static OtaAbstract createOtaManager(Context context, int number) {
        if (number == DevicesItem.M8_Num) {
            return new OtaWQ(context);
        } else {
            return new OtaAB(context);
        }
    }
}
