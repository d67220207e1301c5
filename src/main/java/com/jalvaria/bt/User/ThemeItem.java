/*
 * Selector entry holding an id and a display label. It is Parcelable like LanguageItem:
 * writeToParcel writes id and then displayName, and the parcel constructor reads them back in that
 * order.
 */
package com.jalvaria.bt.User;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvaria.bt.BottomSelector.GenericSelectorBottomSheet;

public class ThemeItem implements GenericSelectorBottomSheet.SelectableItem, Parcelable {
    // 定义主题ID常量
    public static final int LIGHT_MODE = 0;      // 日间模式
    /**
     * The three constants name the ids 0, 1 and 2 that callers pass into the constructor for
     * light, dark and system-following themes.
     */
    public static final int DARK_MODE = 1;       // 夜间模式
    public static final int SYSTEM_MODE = 2;     // 跟随系统

    private final int id;
    private final String displayName;

    /**
     * The id is not checked against LIGHT_MODE, DARK_MODE or SYSTEM_MODE; any int is stored as
     * given.
     */
    public ThemeItem(int id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    protected ThemeItem(Parcel in) {
        id = in.readInt();
        displayName = in.readString();
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(displayName);
    }

    /**
     * Android finds this public static CREATOR field by name when rebuilding items or arrays from
     * a parcel.
     */
    public static final Creator<ThemeItem> CREATOR = new Creator<ThemeItem>() {
        @Override
        public ThemeItem createFromParcel(Parcel in) {
            return new ThemeItem(in);
        }

        @Override
        public ThemeItem[] newArray(int size) {
            return new ThemeItem[size];
        }
    };
}
