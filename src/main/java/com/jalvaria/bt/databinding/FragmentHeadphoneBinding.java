/*
 * Holds typed references to the views of the fragment_headphone layout, so callers can reach them
 * without their own findViewById calls. The inflate methods build the view tree and pass it to
 * bind. bind looks up the footer, header, add button, container and refresh layout in that order,
 * and throws NullPointerException naming the first ID it cannot find. A finished binding keeps
 * every reference in a final field, and getRoot returns the ConstraintLayout that holds them.
 */
package com.jalvaria.bt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaria.bt.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 耳机设备控制主界面片段
 *
 * 提供核心交互功能：
 * <ul>
 *   <li>SmartRefreshLayout 实现上拉加载/下拉刷新</li>
 *   <li>添加设备按钮</li>
 *   <li>FrameLayout 作为子页面容器</li>
 * </ul>
 *
 * 布局：
 * <ul>
 *   <li>使用 ConstraintLayout 作为根布局</li>
 * </ul>
 */
public final class FragmentHeadphoneBinding implements ViewBinding {
  /**
   * No lookup sets this field: bind casts the view it was given to ConstraintLayout, so a root of
   * another type fails with ClassCastException once all five lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClassicsFooter HeadphoneRefreshFooter;

  @NonNull
  public final ClassicsHeader HeadphoneRefreshHeader;

  @NonNull
  public final Button actionAddDevices;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentHeadphoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClassicsFooter HeadphoneRefreshFooter,
      @NonNull ClassicsHeader HeadphoneRefreshHeader, @NonNull Button actionAddDevices,
      @NonNull FrameLayout fragmentContainer, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.HeadphoneRefreshFooter = HeadphoneRefreshFooter;
    this.HeadphoneRefreshHeader = HeadphoneRefreshHeader;
    this.actionAddDevices = actionAddDevices;
    this.fragmentContainer = fragmentContainer;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeadphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent only supplies layout
   * parameters for the root. When attachToParent is true, the root is added afterwards with
   * addView, which needs a non-null parent. Either way the binding wraps the same root.
   */
  @NonNull
  public static FragmentHeadphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_headphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeadphoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID before it searches, so on a break id still names the view that came
    // back null, and the lookups after it never run.
    missingId: {
      id = R.id.HeadphoneRefreshFooter;
      ClassicsFooter HeadphoneRefreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (HeadphoneRefreshFooter == null) {
        break missingId;
      }

      id = R.id.HeadphoneRefreshHeader;
      ClassicsHeader HeadphoneRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (HeadphoneRefreshHeader == null) {
        break missingId;
      }

      id = R.id.action_AddDevices;
      Button actionAddDevices = ViewBindings.findChildViewById(rootView, id);
      if (actionAddDevices == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast comes only here, after all five lookups have passed.
      return new FragmentHeadphoneBinding((ConstraintLayout) rootView, HeadphoneRefreshFooter,
          HeadphoneRefreshHeader, actionAddDevices, fragmentContainer, refreshLayout);
    }
    // Example: if only the refresh header is missing, the message ends in
    // com.jalvaria.bt:id/HeadphoneRefreshHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
