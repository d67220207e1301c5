/*
 * Immutable pair of an item id and display name for the single-choice sheet, made Parcelable so a
 * list of them fits in the sheet's arguments bundle. writeToParcel writes the id and then the
 * name, and the Parcel constructor reads them back in that same order; CREATOR is what the
 * platform uses to rebuild single instances and arrays.
 */
package com.jalvaria.bt.BottomSelector;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectorItem implements GenericSelectorBottomSheet.SelectableItem, Parcelable {
    private final int id;
    private final String displayName;

    public SelectorItem(int id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    protected SelectorItem(Parcel in) {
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

    public static final Creator<SelectorItem> CREATOR = new Creator<SelectorItem>() {
        @Override
        public SelectorItem createFromParcel(Parcel in) {
            return new SelectorItem(in);
        }

        @Override
        public SelectorItem[] newArray(int size) {
            return new SelectorItem[size];
        }
    };
}
