/*
 * Shows a titled list in a bottom sheet where several items can be on at once, tracked as a bit
 * mask in selectedId: the item with id n is on when bit n is set. newInstance packs the title,
 * items and starting mask into the arguments, and onCreate loads them after loading language
 * settings and setting the style. onCreateView then builds one row per item. Each tap toggles that
 * item's bit and at once passes the whole mask to the listener, which comes from the setter or
 * from a host context in onAttach and is cleared in onDetach.
 */
package com.jalvaria.bt.BottomSelector;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jalvaria.bt.R;
import com.jalvaria.bt.User.ThemeLanguageHelper;

import java.util.ArrayList;
import java.util.List;

public class nGenericSelectorBottomSheet<T extends nGenericSelectorBottomSheet.nSelectableItem & Parcelable> extends BottomSheetDialogFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_ITEMS = "items";
    private static final String ARG_SELECTED_ID = "selectedId";

    public interface nSelectableItem {
        String getDisplayName();
        int getId();
    } // 定义一个接口用于标识可选项，这个接口用于确保传递到 BottomSheetDialogFragment 的对象实现了所需的方法

    public interface OnItemSelectedListener<T> {
        void onItemSelected(int selectedId);
    }
    // 定义一个监听器接口，用于回调用户的选择结果

    private String title;
    private List<T> items;
    /**
     * Ids act as bit positions, so they must lie in 0..31 to get distinct bits; Java uses only the
     * low five bits of a shift count, so id 33 lands on bit 1, the same as id 1.
     */
    private int selectedId;  // 用于存储已选中的位的ID
    private OnItemSelectedListener<T> listener;

    // 提供一个静态方法来创建Fragment的新实例
    public static <T extends nSelectableItem & Parcelable> nGenericSelectorBottomSheet<T> newInstance(String title, List<T> items, int selectedId) {
        nGenericSelectorBottomSheet<T> fragment = new nGenericSelectorBottomSheet<>();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);

        // 直接将items作为参数传递，无需转换类型
        ArrayList<Parcelable> parcelableItems = new ArrayList<>(items);
        args.putParcelableArrayList(ARG_ITEMS, parcelableItems);
        args.putInt(ARG_SELECTED_ID, selectedId);  // 存储和传递选中的ID
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeLanguageHelper.loadLangSettings(requireContext());  // 加载语言设置
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.GenericBottomSheetDialog); //将 GenericBottomSheetDialog 设置为BottomSheetDialogFragment的样式
        if (getArguments() != null) {
            title = getArguments().getString(ARG_TITLE);
            items = getArguments().getParcelableArrayList(ARG_ITEMS);
            // A missing mask reads as 0, so no item starts on.
            selectedId = getArguments().getInt(ARG_SELECTED_ID);  // 获取已选中的位标志
        }
    }

    // 动态填充内容，并监听RadioButton的点击事件
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_generic_selector, container, false);

        // 设置标题
        TextView titleText = view.findViewById(R.id.selectorTitle);
        titleText.setText(title);
        // 设置标题居中
        titleText.setGravity(Gravity.CENTER);

        // 动态生成所有选项项
        RadioGroup radioGroup = view.findViewById(R.id.selectorRadioGroup);

        for (T item : items) {
            // 动态填充每个选项
            View itemView = inflater.inflate(R.layout.item_selector_option, radioGroup, false);
            TextView optionText = itemView.findViewById(R.id.optionText);
            RadioButton radioButton = itemView.findViewById(R.id.optionRadioButton);
            LinearLayout linearLayout = itemView.findViewById(R.id.ab123);

            optionText.setText(item.getDisplayName());
            radioButton.setId(item.getId());

            // 自动设置选中状态，选中已经选中的选项（通过位标志运算）
            if ((selectedId & (1 << item.getId())) != 0) {
                // Example: mask 5 is binary 101, so ids 0 and 2 start checked and id 1 does not.
                radioButton.setChecked(true);
            }

            // 为 RadioButton 设置监听器
            radioButton.setOnClickListener(v -> {
                // 如果当前项已选中，点击后则取消选中
                if ((selectedId & (1 << item.getId())) != 0) {
                    // The button state is set from the mask, not from the tap, because a
                    // RadioButton's own click only ever checks it and cannot clear it. From mask
                    // 5, tapping id 0 clears bit 0 to give 4, and tapping id 1 sets bit 1 to give
                    // 7.
                    radioButton.setChecked(false);
                    selectedId &= ~(1 << item.getId());  // 取消选中，清除该位标志
                } else {
                    radioButton.setChecked(true);
                    selectedId |= (1 << item.getId());  // 选中，设置该位标志
                }
                // 通知回调，传递新的 selectedId
                if (listener != null) {
                    // The listener gets the whole mask after every tap rather than the item, and
                    // the sheet is not dismissed here.
                    listener.onItemSelected(selectedId);
                }
            });

            // 为整个 item 区域设置点击监听器
            linearLayout.setOnClickListener(v -> {
                // 如果当前项已选中，点击后则取消选中
                if ((selectedId & (1 << item.getId())) != 0) {
                    // The row area runs the same toggle on the same shared field, so tapping the
                    // text or the button has one effect.
                    radioButton.setChecked(false);
                    selectedId &= ~(1 << item.getId());  // 取消选中，清除该位标志
                } else {
                    radioButton.setChecked(true);
                    selectedId |= (1 << item.getId());  // 选中，设置该位标志
                }
                // 通知回调，传递新的 selectedId
                if (listener != null) {
                    listener.onItemSelected(selectedId);
                }
            });

            // 将每个 item 添加到 radioGroup
            radioGroup.addView(itemView);

            // 如果不是最后一个选项，添加分割线
            if (items.indexOf(item) < items.size() - 1) {
                // A divider follows every row but the last, so n items get n-1 dividers.
                View divider = new View(requireContext());
                divider.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 1)); // 设置分割线的高度为1px
                divider.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.bottomSheetBackground)); // 设置分割线颜色
                radioGroup.addView(divider); // 在每个选项之间添加分割线
            }
        }

        return view;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // When the host context implements the interface, it replaces a listener set before
        // show().
        if (context instanceof OnItemSelectedListener) {
            listener = (OnItemSelectedListener<T>) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
