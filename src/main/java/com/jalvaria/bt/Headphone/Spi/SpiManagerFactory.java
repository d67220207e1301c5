/*
 * Picks the model-specific handler from a headphone type byte: each value from 0x20 to 0x27 maps
 * to exactly one class, and any other value returns null, so the result has to be checked before
 * use.
 */
package com.jalvaria.bt.Headphone.Spi;

import android.content.Context;

public class SpiManagerFactory {
    public static SpiAbstract createSpiManager(Context context, int headphoneTypeValue) {
        switch (headphoneTypeValue) {
            case 0x20:
                return new Spi(context);
            case 0x21:
                return new SpiM3(context);
            case 0x22:
                return new SpiM30(context);
            case 0x23:
                return new SpiM88(context);
            case 0x24:
                return new SpiMP10(context);
            case 0x25:
                return new SpiMP12(context);
            case 0x26:
                return new SpiM2(context);
            case 0x27:
                return new SpiM3a(context);
            default:
                return null;
        }
    }
}
