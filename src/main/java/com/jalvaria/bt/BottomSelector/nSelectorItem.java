/*
 * Immutable pair of an id and a display name for the multi-select sheet, where the id also serves
 * as the item's bit position in the selection mask. It is written to a Parcel as the id and then
 * the name, and CREATOR rebuilds it through the Parcel constructor, which reads the fields in that
 * same order.
 */
package com.jalvaria.bt.BottomSelector;

import android.os.Parcel;
import android.os.Parcelable;

public class nSelectorItem implements nGenericSelectorBottomSheet.nSelectableItem, Parcelable {
    private final int id;
    private final String displayName;

    public nSelectorItem(int id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    protected nSelectorItem(Parcel in) {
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
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(displayName);
    }

    public static final Creator<nSelectorItem> CREATOR = new Creator<nSelectorItem>() {
        @Override
        public nSelectorItem createFromParcel(Parcel in) {
            return new nSelectorItem(in);
        }

        @Override
        public nSelectorItem[] newArray(int size) {
            return new nSelectorItem[size];
        }
    };
}
