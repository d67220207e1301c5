/*
 * Wraps a raw device record byte array with a display title and decodes fixed byte offsets into a
 * maker code, type, model number and colour. The model number drives three lookups: a display
 * name, a drawable resource chosen by model and colour, and a per-model firmware version URL. The
 * decoding getters read the array held by the instance, and setColor writes back into that same
 * array, so a colour change is seen by later image lookups.
 */
package com.jalvaria.bt.Util;

import com.jalvaria.bt.Headphone.Type.m88;
import com.jalvaria.bt.Headphone.Type.mp10;
import com.jalvaria.bt.R;

public class DevicesItem {

    private String title;
    /**
     * Offsets used by the getters are 0–1 maker, 2 type, 3–4 model number and 11 colour, so the
     * array needs at least 12 bytes before getColor, setColor or getDrawableImage is called.
     */
    private byte[] values;
    public static final int Maker = 33816;

    /**
     * Colour codes are split between these byte constants and the int ones below; being bytes,
     * BLUE and BROWN can be passed straight to setColor.
     */
    public static final byte BLUE = 3;
    public static final byte BROWN = 6;


    public static final String M8 = "ACME Glaze Max";
    /**
     * Each model number pairs with the display name just above it and is matched against
     * getNumber.
     */
    public static final int M8_Num = 32;
    public static final String M3 = "ACME Awaken Max" ;
    public static final int M3_Num = 33;
    public static final String M30 = "ACME MS-M30";
    public static final int M30_Num = 34;
    public static final String M88 = "ACME MS-M88";
    public static final int M88_Num = 35;
    public static final String MP10 = "ACME MS-MP10";
    public static final int MP10_Num = 36;
    public static final String MP12 = "ACME MS-MP12";
    public static final int MP12_Num = 37;

    public static final String M2 = "ACME MS-M2";
    public static final int M2_Num = 38;


    public static final String M3a = "ACME MS-M3";
    public static final int M3a_Num = 39;
    public static final String Unnamed = "Unnamed";

    public static final int CONDUCT_TYPE = 5;
    public static final int OWS_TYPE = 3;
    public static final int SPORT_TYPE = 4;
    public static final int HEAD_TYPE = 2;
    public static final int TWS_TYPE = 1;


    /**
     * Together with BLUE and BROWN these give colour codes 1 to 6, which getDrawableImage compares
     * with getColor.
     */
    public static final int BLACK = 1;
    public static final int WRITE = 2;
    public static final int PINK = 5;
    public static final int GREEN = 4;

    public DevicesItem(String title,byte [] values){
        this.title = title;
        // The array is stored without copying, so later changes made by the caller show up here,
        // and setColor writes into the caller's array.
        this.values = values;
    }

    public String getTitle() {
        return title;
    }
    public byte [] getValues() {
        return values;
    }
    public void setValues(byte [] values) {
        this.values = values;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    /**
     * Little-endian: byte 1 is the high byte. Both bytes are read as unsigned values.
     */
    public int getMaker(){
        // Example: values[0] = 0x34 and values[1] = 0x12 give 0x1234, which is 4660.
        return ((this.values[1] & 0xFF) << 8) + (this.values[0] & 0xFF);
    }

    public int getType(){
        return this.values[2];
    }

    public int getNumber(){
        // Byte 4 is shifted up as the high part and byte 3 is added as the low part; for example,
        // byte 3 = 35 and byte 4 = 0 give 35, which matches M88_Num.
        return (this.values[4] << 8) + this.values[3];
    }
    public int getColor(){
        return this.values[11];
    }
    public void setColor(byte color){
        // Writes in place into the shared array, so getDrawableImage picks up the new colour at
        // once.
        this.values[11] = color;
    }

    public String getShowName(){
        // Any number other than 32 to 39 falls through every check and yields Unnamed.
        int n = getNumber();
        if(n == DevicesItem.M8_Num){
            return DevicesItem.M8;
        }
        if(n == DevicesItem.M3_Num){
            return DevicesItem.M3;
        }
        if(n == DevicesItem.M30_Num){
            return DevicesItem.M30;
        }
        if(n == DevicesItem.M88_Num){
            return DevicesItem.M88;
        }
        if(n == DevicesItem.MP10_Num){
            return DevicesItem.MP10;
        }
        if(n == DevicesItem.MP12_Num){
            return DevicesItem.MP12;
        }
        if(n == DevicesItem.M2_Num){
            return DevicesItem.M2;
        }
        if(n == DevicesItem.M3a_Num){
            return DevicesItem.M3a;
        }

        return DevicesItem.Unnamed;
    }

    public int getDrawableImage() {
        int n = getNumber();
        // The model is matched first and then the colour; a known model with an unlisted colour
        // gets that model's unknown image, so number 32 with colour 7 returns m8_unknown.
        int c = getColor();
        if(n == DevicesItem.M8_Num){
            if(c == DevicesItem.WRITE) return R.drawable.m8_write;
            if(c == DevicesItem.BLUE) return R.drawable.m8_blue;
            if(c == DevicesItem.BLACK) return R.drawable.m8_black;
            if(c == DevicesItem.PINK) return R.drawable.m8_pink;
            if(c == DevicesItem.GREEN) return R.drawable.m8_green;
            if(c == DevicesItem.BROWN) return R.drawable.m8_brown;
            return R.drawable.m8_unknown;
        }

        if(n == DevicesItem.M3_Num){
            if(c == DevicesItem.WRITE) return R.drawable.m3_write;
            if(c == DevicesItem.BLUE) return R.drawable.m3_blue;
            if(c == DevicesItem.BLACK) return R.drawable.m3_black;
            if(c == DevicesItem.PINK) return R.drawable.m3_pink;
            if(c == DevicesItem.GREEN) return R.drawable.m3_green;
            if(c == DevicesItem.BROWN) return R.drawable.m3_brown;
            return R.drawable.m3_unknown;
        }

        if(n == DevicesItem.M30_Num){
            if(c == DevicesItem.WRITE) return R.drawable.m30_write;
            if(c == DevicesItem.BLUE) return R.drawable.m30_blue;
            if(c == DevicesItem.BLACK) return R.drawable.m30_black;
            if(c == DevicesItem.PINK) return R.drawable.m30_pink;
            if(c == DevicesItem.GREEN) return R.drawable.m30_green;
            if(c == DevicesItem.BROWN) return R.drawable.m30_brown;
            return R.drawable.m30_unknown;
        }

        if(n == DevicesItem.M88_Num){
            // M88 and MP10 hand the raw colour code to their own type classes instead of using an
            // inline table.
            return m88.getDrawableImage(c);
        }
        if(n == DevicesItem.MP10_Num){
            return mp10.getDrawableImage(c);
        }
        if(n == DevicesItem.MP12_Num){
            if(c == DevicesItem.WRITE) return R.drawable.mp12_write;
            if(c == DevicesItem.BLUE) return R.drawable.mp12_blue;
            if(c == DevicesItem.BLACK) return R.drawable.mp12_black;
            if(c == DevicesItem.PINK) return R.drawable.mp12_pink;
            if(c == DevicesItem.GREEN) return R.drawable.mp12_green;
            if(c == DevicesItem.BROWN) return R.drawable.mp12_brown;
            return R.drawable.mp12_unknown;
        }
        if(n == DevicesItem.M2_Num){
            if(c == DevicesItem.WRITE) return R.drawable.m2_write;
            if(c == DevicesItem.BLUE) return R.drawable.m2_blue;
            if(c == DevicesItem.BLACK) return R.drawable.m2_black;
            if(c == DevicesItem.PINK) return R.drawable.m2_pink;
            if(c == DevicesItem.GREEN) return R.drawable.m2_green;
            if(c == DevicesItem.BROWN) return R.drawable.m2_brown;
            return R.drawable.m2_unknown;
        }
        if(n == DevicesItem.M3a_Num){
            if(c == DevicesItem.WRITE) return R.drawable.m3a_write;
            if(c == DevicesItem.BLUE) return R.drawable.m3a_blue;
            if(c == DevicesItem.BLACK) return R.drawable.m3a_black;
            if(c == DevicesItem.PINK) return R.drawable.m3a_pink;
            if(c == DevicesItem.GREEN) return R.drawable.m3a_green;
            if(c == DevicesItem.BROWN) return R.drawable.m3a_brown;
            return R.drawable.m3a_unknown;
        }
        // An unknown model number also falls back to the MP12 unknown image, so every input yields
        // some drawable.
        return R.drawable.mp12_unknown;

    }

    public String GetJsonUrlByNumber() {
        int n = getNumber();
        // The base address can be overridden through the com.jalvaria.bt.firmwareServer system
        // property; otherwise the built-in default is used.
        String server = System.getProperty("com.jalvaria.bt.firmwareServer", "https://app.vendor.example");
        if(n == DevicesItem.M8_Num){
            return server + "/firmware/prod/M8-version.php";
        }
        if(n == DevicesItem.M3_Num){
            return server + "/firmware/prod/M3-version.php";
        }
        if(n == DevicesItem.M2_Num){
            return server + "/firmware/prod/M2-version.php";
        }
        if(n == DevicesItem.M30_Num){
            return server + "/firmware/prod/M30-version.php";
        }
        if(n == DevicesItem.M88_Num){
            return server + "/firmware/prod/M88-version.php";
        }
        if(n == DevicesItem.MP12_Num){
            return server + "/firmware/prod/MP12-version.php";
        }
        if(n == DevicesItem.MP10_Num){
            return server + "/firmware/prod/MP10-version.php";
        }
        if(n == DevicesItem.M3a_Num){
            return server + "/firmware/prod/M3a-version.php";
        }
        // Unknown model numbers give null, so callers must check for it before building a request.
        return null;
    }
}
