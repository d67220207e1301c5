/*
 * Binds the item_devices layout, whose root is a FrameLayout, to typed fields for a
 * connection-state area, foreground and background layers, an image and a delete button. inflate
 * builds the tree and bind fills the fields. bind checks DeviceConnectState, delete_button,
 * iv_SelectImage, view_background and view_foreground in that order, and throws
 * NullPointerException for the first one that is missing.
 */
package com.jalvaria.bt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaria.bt.R;

/**
 * 已连接设备列表项视图
 *
 * 特性：
 * <ul>
 *   <li>设备连接状态显示</li>
 *   <li>前景/背景层与删除按钮</li>
 * </ul>
 *
 * 使用示例：
 * <pre>
 * {@code
 * ItemDevicesBinding binding = ItemDevicesBinding.inflate(inflater, parent, false);
 * }
 * </pre>
 */
public final class ItemDevicesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout DeviceConnectState;

  /**
   * This is the same object as rootView and as what getRoot returns, not a separate child view.
   */
  @NonNull
  public final FrameLayout ListItemEnter;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final ImageView ivSelectImage;

  @NonNull
  public final LinearLayout viewBackground;

  @NonNull
  public final LinearLayout viewForeground;

  private ItemDevicesBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout DeviceConnectState, @NonNull FrameLayout ListItemEnter,
      @NonNull Button deleteButton, @NonNull ImageView ivSelectImage,
      @NonNull LinearLayout viewBackground, @NonNull LinearLayout viewForeground) {
    this.rootView = rootView;
    this.DeviceConnectState = DeviceConnectState;
    this.ListItemEnter = ListItemEnter;
    this.deleteButton = deleteButton;
    this.ivSelectImage = ivSelectImage;
    this.viewBackground = viewBackground;
    this.viewForeground = viewForeground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, because attachToRoot is always false. With
    // attachToParent true, the root is added by addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first lookup that returns null breaks out with id still set to its ID, so later views
    // are not searched and only one missing ID is reported.
    missingId: {
      id = R.id.DeviceConnectState;
      LinearLayout DeviceConnectState = ViewBindings.findChildViewById(rootView, id);
      if (DeviceConnectState == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup. A root that is not a FrameLayout throws
      // ClassCastException here, after DeviceConnectState is found but before delete_button is
      // checked.
      FrameLayout ListItemEnter = (FrameLayout) rootView;

      id = R.id.delete_button;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.iv_SelectImage;
      ImageView ivSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectImage == null) {
        break missingId;
      }

      id = R.id.view_background;
      LinearLayout viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_foreground;
      LinearLayout viewForeground = ViewBindings.findChildViewById(rootView, id);
      if (viewForeground == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail once the cast at ListItemEnter has passed,
      // so the root and ListItemEnter end up as one object.
      return new ItemDevicesBinding((FrameLayout) rootView, DeviceConnectState, ListItemEnter,
          deleteButton, ivSelectImage, viewBackground, viewForeground);
    }
    // Example: a layout without delete_button gives "Missing required view with ID:
    // com.jalvaria.bt:id/delete_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
