/*
 * Maps a color index from 1 to 6 to a drawable resource id; every other index, including 0 and
 * negatives, gets the unknown image.
 */
package com.jalvaria.bt.Headphone.Type;

import com.jalvaria.bt.R;

public class m88 {
    public static int getDrawableImage(int colorIndex) {
        return switch (colorIndex) {
            case 1 -> R.drawable.m88_black;
            case 2 -> R.drawable.m88_write;
            case 3 -> R.drawable.m88_pink;
            case 4 -> R.drawable.m88_purple;
            case 5 -> R.drawable.m88_cyan;
            case 6 -> R.drawable.m88_beige;
            default -> R.drawable.m88_unknown;
        };
    }
}
