/*
 * Shows a titled single-choice list in a bottom sheet and passes the picked item to a listener
 * before closing. newInstance packs the title, items and preselected id into the arguments,
 * onCreate copies them into fields, and onCreateView builds one row per item from those fields.
 * The listener comes from setOnItemSelectedListener or from a host context that implements the
 * interface, and onDetach clears it. Tapping a row or its radio button checks it, unchecks the
 * previous one, and 500 ms later reports the item and dismisses the sheet.
 */
package com.jalvaria.bt.BottomSelector;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jalvaria.bt.R;

import java.util.ArrayList;
import java.util.List;

public class GenericSelectorBottomSheet<T extends GenericSelectorBottomSheet.SelectableItem & Parcelable> extends BottomSheetDialogFragment {
    /**
     * The button now shown as checked, or null until the preselected id matches a row or the user
     * taps one. Each radio button sits inside a row layout rather than directly in the RadioGroup,
     * so the group does not uncheck its siblings and this field is used to do it.
     */
    RadioButton lastRadioButton;

    private static final String ARG_TITLE = "title";
    private static final String ARG_ITEMS = "items";
    private static final String ARG_SELECTED_ID = "selectedId";

    public interface SelectableItem {
        String getDisplayName();
        int getId();
    } // 定义一个接口用于标识可选项，这个接口用于确保传递到 BottomSheetDialogFragment 的对象实现了所需的方法

    public interface OnItemSelectedListener<T> {
        void onItemSelected(T item);
    } // 定义一个监听器接口，用于回调用户的选择结果

    private String title;
    private List<T> items;  // 使用泛型
    private int selectedId;  // 用于存储选中的ID
    private OnItemSelectedListener<T> listener;

    // 提供一个静态方法来创建Fragment的新实例，使用泛型
    public static <T extends SelectableItem & Parcelable> GenericSelectorBottomSheet<T> newInstance(String title, List<T> items, int selectedId) {
        GenericSelectorBottomSheet<T> fragment = new GenericSelectorBottomSheet<>();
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
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // 对话框显示时设置窗口属性
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
            Window window = d.getWindow();
            // The window exists once the dialog is showing; if it is still null here, nothing is
            // changed and the theme's defaults stay.
            if (window != null) {
                // 设置对话框背景透明，移除默认背景以便允许自定义布局背景（如圆角矩形）
                window.setDimAmount(0.5f); // 设置背景遮罩
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);  // 启用遮罩背景
                window.setBackgroundDrawableResource(android.R.color.transparent);  // 透明背景
                // 窗口贴底并占满宽度
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
            }
        });

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run here, before onCreateDialog, for the theme to reach the dialog.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.GenericBottomSheetDialog); //将 GenericBottomSheetDialog 设置为BottomSheetDialogFragment的样式
        // Without arguments, items stays null and onCreateView has no list to loop over, so the
        // fragment is built through newInstance; a missing id reads as 0.
        if (getArguments() != null) {
            title = getArguments().getString(ARG_TITLE);
            items = getArguments().getParcelableArrayList(ARG_ITEMS);
            selectedId = getArguments().getInt(ARG_SELECTED_ID);  // 获取选中的ID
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

            // 自动设置选中状态
            if (item.getId() == selectedId) {
                // Only a row whose id equals selectedId starts checked; with no match nothing is
                // checked and the first tap has no previous button to clear.
                radioButton.setChecked(true);
                lastRadioButton = radioButton;
            }

            // 为 RadioButton 设置监听器
            radioButton.setOnClickListener(v -> {
                // The row listener below repeats these steps, so either tap target leaves exactly
                // one button checked.
                if (lastRadioButton != null) {
                    lastRadioButton.setChecked(false);  // 关闭上一个RadioButton
                }
                radioButton.setChecked(true);  // 开启当前RadioButton
                lastRadioButton = radioButton;

                // 延时处理关闭BottomSheet和回调
                v.postDelayed(() -> {
                    // This runs 500 ms after the tap, so the check mark shows before the sheet
                    // closes; if the fragment detached meanwhile, listener is null and only the
                    // dismiss runs. dismissAllowingStateLoss avoids the exception plain dismiss
                    // throws once state is saved.
                    if (listener != null) {
                        listener.onItemSelected(item);
                    }
                    dismissAllowingStateLoss();
                }, 500);  // 延时500ms
            });

            // 为整个 item 区域设置点击监听器
            linearLayout.setOnClickListener(v -> {
                if (lastRadioButton != null) {
                    lastRadioButton.setChecked(false);  // 关闭上一个RadioButton
                }
                radioButton.setChecked(true);  // 开启当前RadioButton
                lastRadioButton = radioButton;
                // 延时处理关闭BottomSheet和回调
                v.postDelayed(() -> {
                    if (listener != null) {
                        listener.onItemSelected(item);
                    }
                    dismissAllowingStateLoss();
                }, 500);  // 延时500ms
            });

            // 将每个 item 添加到 radioGroup
            radioGroup.addView(itemView);

            // 如果不是最后一个选项，添加分割线
            if (items.indexOf(item) < items.size() - 1) {
                // A divider follows every row but the last: with 3 items, indices 0 and 1 each get
                // one, giving 2.
                View divider = new View(requireContext());
                divider.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 1)); // 设置分割线的高度为1px
                divider.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.bottomSheetBackground)); // 设置分割线颜色
                radioGroup.addView(divider); // 在每个选项之间添加分割线
            }
        }

        return view;
    }

    /**
     * If this is called before show(), onAttach later replaces it when the host context implements
     * the interface.
     */
    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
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
