/*
 * Plain holder pairing an int resource id with a display name.
 */
package com.jalvaria.bt.Util;

public class ImageItem {
    public String name;
    public int resId;

    public ImageItem(int resId, String name) {
        this.resId = resId;
        this.name = name;
    }
}
