package com.jalvaria.bt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaria.bt.R;

/**
 * 选择器选项项布局
 *
 * 特性：
 * <ul>
 *   <li>单选按钮状态展示</li>
 *   <li>选项文本显示</li>
 * </ul>
 *
 * 使用示例：
 * <pre>
 * {@code
 * ItemSelectorOptionBinding binding = ItemSelectorOptionBinding.inflate(inflater, parent, false);
 * binding.optionText.setText("选项内容");
 * }
 * </pre>
 */
public final class ItemSelectorOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the root itself here, so it is the same object as rootView and is never looked up
   * by id.
   */
  @NonNull
  public final LinearLayout ab123;

  @NonNull
  public final RadioButton optionRadioButton;

  @NonNull
  public final TextView optionText;

  /**
   * Private. Only bind calls it, with the root passed twice: as rootView and as ab123.
   */
  private ItemSelectorOptionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ab123,
      @NonNull RadioButton optionRadioButton, @NonNull TextView optionText) {
    this.rootView = rootView;
    this.ab123 = ab123;
    this.optionRadioButton = optionRadioButton;
    this.optionText = optionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectorOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, with the parent used only for LayoutParams. addView below attaches it
    // at most once.
    View root = inflater.inflate(R.layout.item_selector_option, parent, false);
    // A true flag with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectorOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked. id is still unassigned here, but no break can
      // happen yet.
      LinearLayout ab123 = (LinearLayout) rootView;

      id = R.id.optionRadioButton;
      RadioButton optionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (optionRadioButton == null) {
        break missingId;
      }

      id = R.id.optionText;
      TextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      return new ItemSelectorOptionBinding((LinearLayout) rootView, ab123, optionRadioButton,
          optionText);
    }
    // Example: "Missing required view with ID: com.jalvaria.bt:id/optionText" when only the text is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
