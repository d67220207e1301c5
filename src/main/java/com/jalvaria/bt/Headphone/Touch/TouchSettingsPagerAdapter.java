/*
 * Supplies the two fixed pages of the touch settings pager: position 0 builds the left-ear
 * fragment and any other position builds the right-ear one.
 */
package com.jalvaria.bt.Headphone.Touch;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class TouchSettingsPagerAdapter extends FragmentStateAdapter {

    public TouchSettingsPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // 根据 position 返回对应的 Fragment
        return position == 0 ? new TouchLeftEarFragment() : new TouchRightEarFragment();
    }

    /**
     * Item ids equal positions, so only ids 0 and 1 are valid. FragmentStateAdapter uses this
     * check to decide which saved fragments to keep.
     */
    @Override
    public boolean containsItem(long itemId) {
        return itemId >= 0 && itemId < 2; // 只支持两个 Fragment
    }

    @Override
    public long getItemId(int position) { return position; }

    @Override
    public int getItemCount() {
        return 2; // 两个 Fragment
    }
}
