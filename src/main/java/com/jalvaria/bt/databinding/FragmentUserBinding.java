/*
 * Exposes the views of the fragment_user layout as final fields: five LinearLayouts, five
 * ImageViews and five TextViews, named in matching sets for user info, language selection, theme
 * selection, app info and contact. inflate creates the LinearLayout root and hands it to bind.
 * bind looks up all fifteen child IDs one after another and builds the binding only when every one
 * is found. Otherwise it throws NullPointerException naming the first missing ID.
 */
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
 * 用户中心页面布局
 *
 * 包含入口：
 * - 用户信息
 * - 语言选择
 * - 主题选择
 * - 应用信息
 * - 联系我们
 *
 * 使用示例：
 * <pre>
 * {@code
 * // 在 Fragment 中使用
 * FragmentUserBinding binding =
 *     FragmentUserBinding.inflate(inflater, container, false);
 * }
 * </pre>
 */
public final class FragmentUserBinding implements ViewBinding {
  /**
   * The root is never looked up by ID. bind casts the view passed to it to LinearLayout, so that
   * view must be the layout's top view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields and constructor parameters are sorted by name, with uppercase before lowercase, which
   * is why ContactUs comes before appInfo.
   */
  @NonNull
  public final LinearLayout ContactUs;

  @NonNull
  public final LinearLayout appInfo;

  @NonNull
  public final ImageView ivAppInfo;

  @NonNull
  public final ImageView ivContactUs;

  @NonNull
  public final ImageView ivLanguageSelection;

  @NonNull
  public final ImageView ivThemeSelection;

  @NonNull
  public final ImageView ivUserInfo;

  @NonNull
  public final LinearLayout languageSelection;

  @NonNull
  public final LinearLayout themeSelection;

  @NonNull
  public final TextView tvAppInfo;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvLanguageSelection;

  @NonNull
  public final TextView tvThemeSelection;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final LinearLayout userInfo;

  /**
   * Only bind calls this, with every argument non-null. Positions must match the field order:
   * several parameters share a type, so swapping two TextViews would still compile but would bind
   * the wrong views.
   */
  private FragmentUserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ContactUs,
      @NonNull LinearLayout appInfo, @NonNull ImageView ivAppInfo,
      @NonNull ImageView ivContactUs, @NonNull ImageView ivLanguageSelection,
      @NonNull ImageView ivThemeSelection, @NonNull ImageView ivUserInfo,
      @NonNull LinearLayout languageSelection, @NonNull LinearLayout themeSelection,
      @NonNull TextView tvAppInfo, @NonNull TextView tvContactUs,
      @NonNull TextView tvLanguageSelection, @NonNull TextView tvThemeSelection,
      @NonNull TextView tvUserInfo, @NonNull LinearLayout userInfo) {
    this.rootView = rootView;
    this.ContactUs = ContactUs;
    this.appInfo = appInfo;
    this.ivAppInfo = ivAppInfo;
    this.ivContactUs = ivContactUs;
    this.ivLanguageSelection = ivLanguageSelection;
    this.ivThemeSelection = ivThemeSelection;
    this.ivUserInfo = ivUserInfo;
    this.languageSelection = languageSelection;
    this.themeSelection = themeSelection;
    this.tvAppInfo = tvAppInfo;
    this.tvContactUs = tvContactUs;
    this.tvLanguageSelection = tvLanguageSelection;
    this.tvThemeSelection = tvThemeSelection;
    this.tvUserInfo = tvUserInfo;
    this.userInfo = userInfo;
  }

  /**
   * Returns the same LinearLayout that was passed to bind and stored by the constructor.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent only provides layout parameters. Attaching is done
   * separately with addView when attachToParent is true, and that step needs a non-null parent.
   * The no-parent overload passes null and false, so the root gets no parent's layout parameters.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its ID into id before searching. The first null breaks out with that ID
    // still held, the remaining views are not searched, and exactly one ID is reported.
    missingId: {
      id = R.id.ContactUs;
      LinearLayout ContactUs = ViewBindings.findChildViewById(rootView, id);
      if (ContactUs == null) {
        break missingId;
      }

      // R.id constants keep the layout's own spelling, such as app_info for the appInfo field and
      // ContactUs for ContactUs, so the two names do not always match in style.
      id = R.id.app_info;
      LinearLayout appInfo = ViewBindings.findChildViewById(rootView, id);
      if (appInfo == null) {
        break missingId;
      }

      id = R.id.iv_app_info;
      ImageView ivAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppInfo == null) {
        break missingId;
      }

      id = R.id.iv_ContactUs;
      ImageView ivContactUs = ViewBindings.findChildViewById(rootView, id);
      if (ivContactUs == null) {
        break missingId;
      }

      id = R.id.iv_language_selection;
      ImageView ivLanguageSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageSelection == null) {
        break missingId;
      }

      id = R.id.iv_theme_selection;
      ImageView ivThemeSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeSelection == null) {
        break missingId;
      }

      id = R.id.iv_user_info;
      ImageView ivUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInfo == null) {
        break missingId;
      }

      id = R.id.language_selection;
      LinearLayout languageSelection = ViewBindings.findChildViewById(rootView, id);
      if (languageSelection == null) {
        break missingId;
      }

      id = R.id.theme_selection;
      LinearLayout themeSelection = ViewBindings.findChildViewById(rootView, id);
      if (themeSelection == null) {
        break missingId;
      }

      id = R.id.tv_app_info;
      TextView tvAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAppInfo == null) {
        break missingId;
      }

      id = R.id.tv_ContactUs;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_language_selection;
      TextView tvLanguageSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageSelection == null) {
        break missingId;
      }

      id = R.id.tv_theme_selection;
      TextView tvThemeSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeSelection == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // user_info is checked last, so a layout missing both ContactUs and user_info reports only
      // ContactUs.
      id = R.id.user_info;
      LinearLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all fifteen lookups succeed. A root of another
      // type therefore fails with ClassCastException rather than the missing-ID error.
      return new FragmentUserBinding((LinearLayout) rootView, ContactUs, appInfo, ivAppInfo,
          ivContactUs, ivLanguageSelection, ivThemeSelection, ivUserInfo, languageSelection,
          themeSelection, tvAppInfo, tvContactUs, tvLanguageSelection, tvThemeSelection,
          tvUserInfo, userInfo);
    }
    // Reached only through a break. For example, a layout lacking tv_user_info, with all earlier
    // lookups succeeding, gives "Missing required view with ID: com.jalvaria.bt:id/tv_user_info".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
