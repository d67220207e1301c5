/*
 * Immutable selector entry. GenericSelectorBottomSheet reads its id and label through
 * SelectableItem, and callers holding the concrete type also read the language code. It is
 * Parcelable, so it can travel in a Bundle.
 */
package com.jalvaria.bt.User;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvaria.bt.BottomSelector.GenericSelectorBottomSheet;

public class LanguageItem implements GenericSelectorBottomSheet.SelectableItem, Parcelable {
    private final int id;
    private final String displayName;
    private final String languageCode;

    public LanguageItem(int id, String displayName, String languageCode) {
        this.id = id;
        this.displayName = displayName;
        this.languageCode = languageCode;
    }

    // Parcelable构造函数
    protected LanguageItem(Parcel in) {
        // These reads must keep the order writeToParcel uses (id, displayName, languageCode);
        // changing one side alone misreads the fields.
        id = in.readInt();
        displayName = in.readString();
        languageCode = in.readString();
    }

    // 从SelectableItem接口继承
    @Override
    public String getDisplayName() {
        return displayName;
    }

    // 从SelectableItem接口继承
    @Override
    public int getId() {
        return id;
    }

    // 持有一个扩展的属性，如果接口不匹配我们需要的
    // 可以写一个针对性的实现，比如这里是语言代码
    public String getLanguageCode() {
        return languageCode;
    }

    // Parcelable实现
    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(displayName);
        dest.writeString(languageCode);
    }

    /**
     * Android finds this public static CREATOR field by name when rebuilding items or arrays from
     * a parcel.
     */
    public static final Creator<LanguageItem> CREATOR = new Creator<LanguageItem>() {
        @Override
        public LanguageItem createFromParcel(Parcel in) {
            return new LanguageItem(in);
        }

        @Override
        public LanguageItem[] newArray(int size) {
            return new LanguageItem[size];
        }
    };
}
