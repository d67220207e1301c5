/*
 * Inflates or wraps the touch-settings screen layout and exposes thirteen child views as typed
 * fields: a title bar with its return button and title, three LinearLayouts, the TextView
 * llWarmTip, a RadioGroup with two RadioButtons, two more TextViews and a ViewPager2. bind
 * resolves them in declaration order and either returns a fully populated instance or throws
 * naming the first absent id, so code holding a returned instance needs no null checks on these
 * fields.
 */
package com.jalvaria.bt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvaria.bt.R;

public final class ActivityTouchSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton TouchSettingsReturn;

  @NonNull
  public final TextView TouchSettingsTitle;

  @NonNull
  public final ConstraintLayout TouchSettingsTitleBar;

  @NonNull
  public final LinearLayout llTouchOff;

  @NonNull
  public final LinearLayout llTouchOn;

  @NonNull
  public final LinearLayout llTouchSwitch;

  /**
   * Although the other ll-prefixed fields are LinearLayouts, llWarmTip is typed and looked up as a
   * TextView.
   */
  @NonNull
  public final TextView llWarmTip;

  /**
   * rbLeft and rbRight are looked up independently of rgEarSwitch, so nothing here requires them
   * to be children of that group; each only has to exist somewhere beneath the root.
   */
  @NonNull
  public final RadioButton rbLeft;

  @NonNull
  public final RadioButton rbRight;

  @NonNull
  public final RadioGroup rgEarSwitch;

  @NonNull
  public final TextView tvTouchOff;

  @NonNull
  public final TextView tvTouchOn;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * bind passes the looked-up children positionally, so reordering parameters of equal type, such
   * as the LinearLayouts or TextViews, would silently swap views without a compile error.
   */
  private ActivityTouchSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton TouchSettingsReturn, @NonNull TextView TouchSettingsTitle,
      @NonNull ConstraintLayout TouchSettingsTitleBar, @NonNull LinearLayout llTouchOff,
      @NonNull LinearLayout llTouchOn, @NonNull LinearLayout llTouchSwitch,
      @NonNull TextView llWarmTip, @NonNull RadioButton rbLeft, @NonNull RadioButton rbRight,
      @NonNull RadioGroup rgEarSwitch, @NonNull TextView tvTouchOff, @NonNull TextView tvTouchOn,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.TouchSettingsReturn = TouchSettingsReturn;
    this.TouchSettingsTitle = TouchSettingsTitle;
    this.TouchSettingsTitleBar = TouchSettingsTitleBar;
    this.llTouchOff = llTouchOff;
    this.llTouchOn = llTouchOn;
    this.llTouchSwitch = llTouchSwitch;
    this.llWarmTip = llWarmTip;
    this.rbLeft = rbLeft;
    this.rbRight = rbRight;
    this.rgEarSwitch = rgEarSwitch;
    this.tvTouchOff = tvTouchOff;
    this.tvTouchOn = tvTouchOn;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTouchSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, returning a root the caller must place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTouchSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; attachToRoot is false so this call returns
    // the layout's own root, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.activity_touch_settings, parent, false);
    // With attachToParent true, a null parent causes NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTouchSettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be named in the exception.
    int id;
    missingId: {
      // Resource ids here mix styles, e.g. TouchSettings_return fills TouchSettingsReturn and
      // ll_TouchOff fills llTouchOff, so the field name alone does not give the id to edit.
      id = R.id.TouchSettings_return;
      ImageButton TouchSettingsReturn = ViewBindings.findChildViewById(rootView, id);
      if (TouchSettingsReturn == null) {
        break missingId;
      }

      id = R.id.TouchSettings_title;
      TextView TouchSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (TouchSettingsTitle == null) {
        break missingId;
      }

      id = R.id.TouchSettings_titleBar;
      ConstraintLayout TouchSettingsTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (TouchSettingsTitleBar == null) {
        break missingId;
      }

      id = R.id.ll_TouchOff;
      LinearLayout llTouchOff = ViewBindings.findChildViewById(rootView, id);
      if (llTouchOff == null) {
        break missingId;
      }

      id = R.id.ll_TouchOn;
      LinearLayout llTouchOn = ViewBindings.findChildViewById(rootView, id);
      if (llTouchOn == null) {
        break missingId;
      }

      id = R.id.ll_TouchSwitch;
      LinearLayout llTouchSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llTouchSwitch == null) {
        break missingId;
      }

      id = R.id.ll_WarmTip;
      TextView llWarmTip = ViewBindings.findChildViewById(rootView, id);
      if (llWarmTip == null) {
        break missingId;
      }

      id = R.id.rb_left;
      RadioButton rbLeft = ViewBindings.findChildViewById(rootView, id);
      if (rbLeft == null) {
        break missingId;
      }

      id = R.id.rb_right;
      RadioButton rbRight = ViewBindings.findChildViewById(rootView, id);
      if (rbRight == null) {
        break missingId;
      }

      id = R.id.rg_ear_switch;
      RadioGroup rgEarSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rgEarSwitch == null) {
        break missingId;
      }

      id = R.id.tv_TouchOff;
      TextView tvTouchOff = ViewBindings.findChildViewById(rootView, id);
      if (tvTouchOff == null) {
        break missingId;
      }

      id = R.id.tv_TouchOn;
      TextView tvTouchOn = ViewBindings.findChildViewById(rootView, id);
      if (tvTouchOn == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // A ClassCastException from this cast, if the layout root is not a ConstraintLayout,
      // surfaces only after all thirteen lookups succeeded.
      return new ActivityTouchSettingsBinding((ConstraintLayout) rootView, TouchSettingsReturn,
          TouchSettingsTitle, TouchSettingsTitleBar, llTouchOff, llTouchOn, llTouchSwitch,
          llWarmTip, rbLeft, rbRight, rgEarSwitch, tvTouchOff, tvTouchOn, viewPager2);
    }
    // Example: a layout missing only rb_right leaves id as R.id.rb_right, skips the remaining
    // lookups, and the message ends with ":id/rb_right" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
