/*
 * Maps an int model number to the per-model pieces this file knows about: a display name, a
 * product image for a color, a version-info URL, an Spi manager, an Ota manager, an info Fragment
 * and a list of image items. Each lookup is a static switch over the model constants, and no state
 * is kept between calls. Several numbers share one implementation: M3b and MP10_1 reuse other
 * models' classes for most lookups but have their own URL source. Four models (M3, M30, M3a, M3b)
 * form a group that sets the key, headset and touch flags the same way and has its address bytes
 * re-encoded.
 */
package com.jalvaria.bt.Type;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.jalvaria.bt.Headphone.Ota.OtaAB;
import com.jalvaria.bt.Headphone.Ota.OtaAbstract;
import com.jalvaria.bt.Headphone.Ota.OtaWQ;
import com.jalvaria.bt.Headphone.Spi.SpiAbstract;
import com.jalvaria.bt.R;
import com.jalvaria.bt.Type.m2.SpiM2;
import com.jalvaria.bt.Type.m2.m2;
import com.jalvaria.bt.Type.m2.m2_InfoFragment;
import com.jalvaria.bt.Type.m2d.SpiM2d;
import com.jalvaria.bt.Type.m2d.m2d;
import com.jalvaria.bt.Type.m2d.m2d_InfoFragment;
import com.jalvaria.bt.Type.m3.SpiM3;
import com.jalvaria.bt.Type.m3.m3;
import com.jalvaria.bt.Type.m3.m3_InfoFragment;
import com.jalvaria.bt.Type.m30.SpiM30;
import com.jalvaria.bt.Type.m30.m30;
import com.jalvaria.bt.Type.m30.m30_InfoFragment;
import com.jalvaria.bt.Type.m3a.SpiM3a;
import com.jalvaria.bt.Type.m3a.m3a;
import com.jalvaria.bt.Type.m3a.m3a_InfoFragment;
import com.jalvaria.bt.Type.m3a.m3b;
import com.jalvaria.bt.Type.m7d.SpiM7d;
import com.jalvaria.bt.Type.m7d.m7d;
import com.jalvaria.bt.Type.m7d.m7d_InfoFragment;
import com.jalvaria.bt.Type.m8.Spi;
import com.jalvaria.bt.Type.m8.m8;
import com.jalvaria.bt.Type.m8.m8_InfoFragment;
import com.jalvaria.bt.Type.m88.SpiM88;
import com.jalvaria.bt.Type.m88.m88;
import com.jalvaria.bt.Type.m88.m88_InfoFragment;
import com.jalvaria.bt.Type.m8ud.SpiM8ud;
import com.jalvaria.bt.Type.m8ud.m8ud;
import com.jalvaria.bt.Type.m8ud.m8ud_InfoFragment;
import com.jalvaria.bt.Type.mp10.SpiMP10;
import com.jalvaria.bt.Type.mp10.mp10;
import com.jalvaria.bt.Type.mp10.mp10_1;
import com.jalvaria.bt.Type.mp10.mp10_InfoFragment;
import com.jalvaria.bt.Type.mp10d.SpiMP10d;
import com.jalvaria.bt.Type.mp10d.mp10d;
import com.jalvaria.bt.Type.mp10d.mp10d_InfoFragment;
import com.jalvaria.bt.Type.mp12.SpiMP12;
import com.jalvaria.bt.Type.mp12.mp12;
import com.jalvaria.bt.Type.mp12.mp12_InfoFragment;
import com.jalvaria.bt.Type.mp16.SpiMP16;
import com.jalvaria.bt.Type.mp16.mp16;
import com.jalvaria.bt.Type.mp16.mp16_InfoFragment;
import com.jalvaria.bt.Type.r3.SpiR3;
import com.jalvaria.bt.Type.r3.r3;
import com.jalvaria.bt.Type.r3.r3_InfoFragment;
import com.jalvaria.bt.Type.r3c.SpiR3c;
import com.jalvaria.bt.Type.r3c.r3c;
import com.jalvaria.bt.Type.r3c.r3c_InfoFragment;
import com.jalvaria.bt.Util.ImageItem;

import java.util.List;

public class FactoryManager {
    public static final int Maker = 0x8418;//33816

    //Highest supported model number.
    public static final int M_Max_Num = 48;
    // Accessory type
    public static final int TWS_TYPE = 1;
    public static final int HEAD_TYPE = 2;
    public static final int OWS_TYPE = 3;
    public static final int SPORT_TYPE = 4;
    public static final int CONDUCT_TYPE = 5;

    //Colors
    public static final int BLACK = 1;
    public static final int WRITE = 2;
    /**
     * BLUE and BROWN are declared byte while the other colors are int; the values fit and widen to
     * int, so passing one as the color argument of getDrawableImageByNum gives the same number an
     * int constant would.
     */
    public static final byte BLUE = 3;
    public static final int GREEN = 4;
    public static final int PINK = 5;
    public static final byte BROWN = 6;

    //Model numbers
    public static final int M_Min_Num = 32;
    public static final int M8_Num = 32;
    public static final int M88_Num = 35;
    public static final int M3_Num = 33;
    /**
     * M3b (48) is routed differently per lookup: m3 for the name, image and image list, m3b for
     * the URL, SpiM3a for the Spi manager and m3a_InfoFragment for the fragment.
     */
    public static final int M3b_Num = 48;
    public static final int M3a_Num = 39;
    public static final int M30_Num = 34;
    public static final int MP10_Num = 36;
    /**
     * MP10_1 (43) shares the MP10 name, image, Spi manager, fragment and image list, and differs
     * only in its URL source, mp10_1.
     */
    public static final int MP10_1_Num = 43;
    public static final int MP16_Num = 41;
    public static final int MP12_Num = 37;
    public static final int R3_Num = 40;
    public static final int M2_Num = 38;
    public static final int R3c_Num = 42;
    public static final int M7d_Num = 44;
    public static final int MP10d_Num = 45;
    public static final int M2d_Num = 46;
    public static final int M8ud_Num = 47;

    /**
     * M3 and M3b share one name, as do MP10 and MP10_1. Since all 17 numbers from 32 to 48 are
     * listed, "Unnamed" is returned only for values outside that range, never null, so the result
     * can be shown without a null check.
     */
    public static String getShowNameByNum(int number) {
        switch (number) {
            case M8_Num:
                return "JALVARIA Glaze Max";
            case M3_Num:
            case M3b_Num:
                return "JALVARIA Awaken Max";
            case M30_Num:
                return "JALVARIA MS-M30";
            case M88_Num:
                return "JALVARIA MS-M88";
            case MP10_Num:
            case MP10_1_Num:
                return "JALVARIA MS-MP10";
            case M3a_Num:
                return "JALVARIA MS-M3";
            case M2_Num:
                return "JALVARIA MS-M2";
            case M7d_Num:
                return "JALVARIA MS-M7d";
            case MP12_Num:
                return "JALVARIA MS-MP12";
            case MP16_Num:
                return "JALVARIA MS-MP16";
            case M2d_Num:
                return "JALVARIA MS-M2d";
            case M8ud_Num:
                return "JALVARIA MS-M8ud";
            case MP10d_Num:
                return "JALVARIA MS-MP10d";
            case R3_Num:
                return "JALVARIA MS-R3";
            case R3c_Num:
                return "JALVARIA MS-R3c";
            default:
                return "Unnamed";
        }
    }

    /**
     * Delegates to the model's class with the caller's color, so how an unlisted color is treated
     * is up to that class; numbers outside 32 to 48 get the fixed mp12_unknown drawable id instead
     * of an error.
     */
    public static int getDrawableImageByNum(int number, int color) {
        switch (number) {
            case M8_Num:
                return m8.getDrawableImage(color);
            case M3_Num:
            case M3b_Num:
                return m3.getDrawableImage(color);
            case M88_Num:
                return m88.getDrawableImage(color);
            case M30_Num:
                return m30.getDrawableImage(color);
            case MP10_Num:
            case MP10_1_Num:
                return mp10.getDrawableImage(color);
            case M3a_Num:
                return m3a.getDrawableImage(color);
            case M7d_Num:
                return m7d.getDrawableImage(color);
            case M2_Num:
                return m2.getDrawableImage(color);
            case MP12_Num:
                return mp12.getDrawableImage(color);
            case MP16_Num:
                return mp16.getDrawableImage(color);
            case M2d_Num:
                return m2d.getDrawableImage(color);
            case M8ud_Num:
                return m8ud.getDrawableImage(color);
            case MP10d_Num:
                return mp10d.getDrawableImage(color);
            case R3_Num:
                return r3.getDrawableImage(color);
            case R3c_Num:
                return r3c.getDrawableImage(color);
            default:
                return R.drawable.mp12_unknown;
        }
    }

    /**
     * Returns null for numbers outside 32 to 48, so callers must check for null before using the
     * URL. Unlike the other lookups, M3b and MP10_1 each have their own source here (m3b and
     * mp10_1).
     */
    public static String getJsonUrlByNum(int number) {
        switch (number) {
            case M8_Num:
                return m8.getEpVersionUrl();
            case M3_Num:
                return m3.getEpVersionUrl();
            case M3b_Num:
                return m3b.getEpVersionUrl();
            case M3a_Num:
                return m3a.getEpVersionUrl();
            case M88_Num:
                return m88.getEpVersionUrl();
            case M30_Num:
                return m30.getEpVersionUrl();
            case MP10_Num:
                return mp10.getEpVersionUrl();
            case MP10_1_Num:
                return mp10_1.getEpVersionUrl();
            case M2_Num:
                return m2.getEpVersionUrl();
            case M7d_Num:
                return m7d.getEpVersionUrl();
            case MP12_Num:
                return mp12.getEpVersionUrl();
            case MP16_Num:
                return mp16.getEpVersionUrl();
            case M2d_Num:
                return m2d.getEpVersionUrl();
            case R3_Num:
                return r3.getEpVersionUrl();
            case M8ud_Num:
                return m8ud.getEpVersionUrl();
            case MP10d_Num:
                return mp10d.getEpVersionUrl();
            case R3c_Num:
                return r3c.getEpVersionUrl();
            default:
                return null;
        }
    }

    /**
     * Builds a new manager bound to the given context on each call. M8 uses the class named Spi,
     * MP10_1 shares SpiMP10, and M3b shares SpiM3a with M3a rather than SpiM3. Unknown numbers
     * return null.
     */
    public static SpiAbstract createSpiManager(Context context, int type) {
        switch (type) {
            case M8_Num:
                return new Spi(context);
            case M3_Num:
                return new SpiM3(context);
            case M30_Num:
                return new SpiM30(context);
            case M88_Num:
                return new SpiM88(context);
            case MP10_Num:
            case MP10_1_Num:
                return new SpiMP10(context);
            case M3a_Num:
            case M3b_Num:
                return new SpiM3a(context);
            case M2_Num:
                return new SpiM2(context);
            case M7d_Num:
                return new SpiM7d(context);
            case MP12_Num:
                return new SpiMP12(context);
            case MP16_Num:
                return new SpiMP16(context);
            case M2d_Num:
                return new SpiM2d(context);
            case MP10d_Num:
                return new SpiMP10d(context);
            case M8ud_Num:
                return new SpiM8ud(context);
            case R3_Num:
                return new SpiR3(context);
            case R3c_Num:
                return new SpiR3c(context);
            default:
                return null;
        }
    }

    /**
     * Only M8 gets OtaWQ; every other value, including numbers outside 32 to 48, gets OtaAB, so
     * this never returns null. For example type 33 and type 0 both yield an OtaAB.
     */
    public static OtaAbstract createOtaManager(Context context, int type) {
        if(type ==M8_Num){
            return new OtaWQ(context);
        }
        return new OtaAB(context);
    }

    /**
     * Returns a new fragment instance per call, or null for unknown numbers; M3b and M3a share
     * m3a_InfoFragment, and MP10 and MP10_1 share mp10_InfoFragment.
     */
    public static Fragment getTypeInfoFragment(int type) {
        switch (type) {
            case M8_Num:
                return new m8_InfoFragment();
            case M3_Num:
                return new m3_InfoFragment();
            case M3b_Num:
                return new m3a_InfoFragment();
            case M3a_Num:
                return new m3a_InfoFragment();
            case M30_Num:
                return new m30_InfoFragment();
            case M88_Num:
                return new m88_InfoFragment();
            case MP10_Num:
            case MP10_1_Num:
                return new mp10_InfoFragment();
            case M2_Num:
                return new m2_InfoFragment();
            case MP12_Num:
                return new mp12_InfoFragment();
            case MP16_Num:
                return new mp16_InfoFragment();
            case M2d_Num:
                return new m2d_InfoFragment();
            case M7d_Num:
                return new m7d_InfoFragment();
            case M8ud_Num:
                return new m8ud_InfoFragment();
            case MP10d_Num:
                return new mp10d_InfoFragment();
            case R3_Num:
                return new r3_InfoFragment();
            case R3c_Num:
                return new r3c_InfoFragment();
            default:
                return null;
        }
    }

    /**
     * M3b reuses m3's list and MP10_1 reuses mp10's. Returns null for numbers outside 32 to 48, so
     * an unknown model is told apart from a model whose list happens to be empty.
     */
    public static List<ImageItem> initImageItemListByModel(Context context, int number) {
        switch (number) {
            case M8_Num:
                return m8.addImageItemList(context);
            case M3_Num:
            case M3b_Num:
                return m3.addImageItemList(context);
            case M3a_Num:
                return m3a.addImageItemList(context);
            case M30_Num:
                return m30.addImageItemList(context);
            case M88_Num:
                return m88.addImageItemList(context);
            case MP10_Num:
            case MP10_1_Num:
                return mp10.addImageItemList(context);
            case M2_Num:
                return m2.addImageItemList(context);
            case MP12_Num:
                return mp12.addImageItemList(context);
            case M2d_Num:
                return m2d.addImageItemList(context);
            case MP16_Num:
                return mp16.addImageItemList(context);
            case M8ud_Num:
                return m8ud.addImageItemList(context);
            case R3_Num:
                return r3.addImageItemList(context);
            case R3c_Num:
                return r3c.addImageItemList(context);
            case M7d_Num:
                return m7d.addImageItemList(context);
            case MP10d_Num:
                return mp10d.addImageItemList(context);
            default:
                return null;
        }
    }

    /**
     * True only for M3, M30, M3a and M3b (33, 34, 39, 48); IsIntegratedHeadset tests the same set,
     * so the two always agree.
     */
    public static boolean IsIncDecKey(int number) {
        return number == M3_Num || number == M30_Num || number == M3a_Num || number == M3b_Num;
    }

    /**
     * Same four-model set as IsIncDecKey, IsAllowTouch and BlAddrReEncode; keeping them consistent
     * means changing the group in all four places.
     */
    public static boolean IsIntegratedHeadset(int number) {
        return number == M3_Num || number == M30_Num || number == M3a_Num || number == M3b_Num;
    }

    /**
     * Exact negation of IsIntegratedHeadset, so touch is allowed for every number outside the
     * four-model group, unknown ones such as 0 or 99 included.
     */
    public static boolean IsAllowTouch(int number) {
        return number != M3_Num && number != M30_Num && number != M3a_Num && number != M3b_Num;
    }

    /**
     * Modifies readbuf in place and returns the same array, so the caller's buffer changes too.
     * Applying it twice restores the input. For the four-model group the buffer must hold at least
     * 11 bytes or an ArrayIndexOutOfBoundsException is thrown; other types get readbuf back
     * untouched, even when it is null.
     */
    public static byte[] BlAddrReEncode(int type, byte[] readbuf) {
        //解码蓝牙地址（字节 5-10 异或 0xAD）
        if (type == M3_Num || type == M30_Num || type == M3a_Num || type == M3b_Num) {
            // Six bytes, indices 5 to 10, are flipped; the compound ^= narrows the int result back
            // to byte, so for example 0x12 becomes 0xBF.
            for (int i = 5; i < 11; i++)
                readbuf[i] ^= 0xAD;
        }
        return readbuf;
    }
}
