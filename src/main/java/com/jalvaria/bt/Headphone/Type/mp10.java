/*
 * Maps a color index from 1 to 6 to a drawable resource id; unlike the m88 table, 5 picks beige
 * and 6 picks red, and any other index gets the unknown image.
 */
package com.jalvaria.bt.Headphone.Type;

import com.jalvaria.bt.R;

public class mp10 {
    public static int getDrawableImage(int colorIndex) {
        return switch (colorIndex) {
            case 1 -> R.drawable.mp10_black;
            case 2 -> R.drawable.mp10_write;
            case 3 -> R.drawable.mp10_pink;
            case 4 -> R.drawable.mp10_purple;
            case 5 -> R.drawable.mp10_beige;
            case 6 -> R.drawable.mp10_red;
            default -> R.drawable.mp10_unknown;
        };
    }
}
