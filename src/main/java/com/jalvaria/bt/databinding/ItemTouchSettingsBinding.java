package com.jalvaria.bt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaria.bt.R;

/**
 * 触摸设置项布局
 *
 * 实现功能：
 * - 显示动作类型
 * - 显示当前设置的功能
 *
 * 使用示例：
 * <pre>
 * {@code
 * // 在 RecyclerView Adapter 中使用
 * ItemTouchSettingsBinding binding =
 *     ItemTouchSettingsBinding.inflate(inflater, parent, false);
 * }
 * </pre>
 */
public final class ItemTouchSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id as a child, so unlike rootView it must exist inside the root or bind throws.
   */
  @NonNull
  public final LinearLayout llTouchSettings;

  @NonNull
  public final TextView tvActionType;

  @NonNull
  public final TextView tvFunctionName;

  /**
   * Private. Only bind constructs it, after all three lookups returned non-null.
   */
  private ItemTouchSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTouchSettings, @NonNull TextView tvActionType,
      @NonNull TextView tvFunctionName) {
    this.rootView = rootView;
    this.llTouchSettings = llTouchSettings;
    this.tvActionType = tvActionType;
    this.tvFunctionName = tvFunctionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTouchSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes get no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTouchSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching. The addView below does it instead, so the view
    // is added at most once.
    View root = inflater.inflate(R.layout.item_touch_settings, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTouchSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching. When several views are missing, the first in this
    // order is the one named in the error.
    missingId: {
      id = R.id.ll_TouchSettings;
      LinearLayout llTouchSettings = ViewBindings.findChildViewById(rootView, id);
      if (llTouchSettings == null) {
        break missingId;
      }

      id = R.id.tv_action_type;
      TextView tvActionType = ViewBindings.findChildViewById(rootView, id);
      if (tvActionType == null) {
        break missingId;
      }

      id = R.id.tv_function_name;
      TextView tvFunctionName = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionName == null) {
        break missingId;
      }

      // The root cast comes after all lookups. A root that is not a LinearLayout then throws
      // ClassCastException.
      return new ItemTouchSettingsBinding((LinearLayout) rootView, llTouchSettings, tvActionType,
          tvFunctionName);
    }
    // Example: a layout lacking tv_function_name gives "Missing required view with ID:
    // com.jalvaria.bt:id/tv_function_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
