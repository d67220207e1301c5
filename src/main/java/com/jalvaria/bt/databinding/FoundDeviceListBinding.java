package com.jalvaria.bt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaria.bt.R;

/**
 * 附近设备列表视图
 *
 * 特性：
 * <ul>
 *   <li>设备图标展示</li>
 *   <li>设备名称显示</li>
 * </ul>
 *
 * 使用示例：
 * <pre>
 * {@code
 * FoundDeviceListBinding binding = FoundDeviceListBinding.inflate(inflater, parent, false);
 * }
 * </pre>
 */
public final class FoundDeviceListBinding implements ViewBinding {
  /**
   * Returned by getRoot. For this layout it is the same object as ListItemFound.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the root itself here, not a child found by id, so it is never null and equals
   * getRoot().
   */
  @NonNull
  public final LinearLayout ListItemFound;

  @NonNull
  public final ImageView ivFoundImage;

  @NonNull
  public final TextView tvFoundBlName;

  /**
   * Private. bind is the only caller, and it passes only views that passed its null checks.
   */
  private FoundDeviceListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ListItemFound, @NonNull ImageView ivFoundImage,
      @NonNull TextView tvFoundBlName) {
    this.rootView = rootView;
    this.ListItemFound = ListItemFound;
    this.ivFoundImage = ivFoundImage;
    this.tvFoundBlName = tvFoundBlName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoundDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are generated for the root's layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoundDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. The parent only supplies LayoutParams, and addView below does
    // the attaching, so the view is added at most once.
    View root = inflater.inflate(R.layout.found_device_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoundDeviceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    LinearLayout ListItemFound = (LinearLayout) rootView;

    int id;
    // The root was cast above, before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException first. Each lookup stores its id before searching, so a break leaves id
    // naming the missing view.
    missingId: {
      id = R.id.iv_FoundImage;
      ImageView ivFoundImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFoundImage == null) {
        break missingId;
      }

      id = R.id.tv_FoundBlName;
      TextView tvFoundBlName = ViewBindings.findChildViewById(rootView, id);
      if (tvFoundBlName == null) {
        break missingId;
      }

      return new FoundDeviceListBinding((LinearLayout) rootView, ListItemFound, ivFoundImage,
          tvFoundBlName);
    }
    // Reached only through a break. Example message: "Missing required view with ID:
    // com.jalvaria.bt:id/iv_FoundImage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
