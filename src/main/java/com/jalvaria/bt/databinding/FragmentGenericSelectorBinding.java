package com.jalvaria.bt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaria.bt.R;

/**
 * 通用选择器布局
 *
 * 特性：
 * <ul>
 *   <li>标题栏显示</li>
 *   <li>RadioGroup 实现单选</li>
 * </ul>
 *
 * 使用示例：
 * <pre>
 * {@code
 * FragmentGenericSelectorBinding binding = FragmentGenericSelectorBinding.inflate(inflater, container, false);
 * }
 * </pre>
 */
public final class FragmentGenericSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup selectorRadioGroup;

  @NonNull
  public final TextView selectorTitle;

  /**
   * Private. It is reached only from bind, once both children are found.
   */
  private FragmentGenericSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup selectorRadioGroup, @NonNull TextView selectorTitle) {
    this.rootView = rootView;
    this.selectorRadioGroup = selectorRadioGroup;
    this.selectorTitle = selectorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Attaching happens in the next step, so the view is
    // never added twice.
    View root = inflater.inflate(R.layout.fragment_generic_selector, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in a fixed order. If both views are missing, only selectorRadioGroup is
    // reported.
    missingId: {
      id = R.id.selectorRadioGroup;
      RadioGroup selectorRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectorRadioGroup == null) {
        break missingId;
      }

      id = R.id.selectorTitle;
      TextView selectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectorTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type shows up as
      // ClassCastException only when both children exist.
      return new FragmentGenericSelectorBinding((LinearLayout) rootView, selectorRadioGroup,
          selectorTitle);
    }
    // id still holds the failing lookup's id. For example, a layout lacking only the title gives
    // com.jalvaria.bt:id/selectorTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
