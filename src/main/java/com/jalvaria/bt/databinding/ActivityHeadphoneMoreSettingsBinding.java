/*
 * Holds typed references to the views of the activity_headphone_more_settings layout. inflate
 * creates the view tree and passes it to bind, which looks up eleven children by id in a fixed
 * order and gives them to the private constructor. The first lookup that returns null makes bind
 * throw a NullPointerException naming that id, so no field of a returned binding is null. The root
 * view must be a ConstraintLayout; it is returned by getRoot.
 */
package com.jalvaria.bt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaria.bt.R;

public final class ActivityHeadphoneMoreSettingsBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind fills it by casting the root it was given, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout BlPowerOffSettings;

  @NonNull
  public final LinearLayout ClearPhonePairing;

  @NonNull
  public final LinearLayout RestoreFactorySettings;

  @NonNull
  public final LinearLayout SelectColor;

  /**
   * Bound to found_title, the same id name used in activity_earphone_devices; each lookup searches
   * only under this binding's root, so a view from the other layout is never picked up here.
   */
  @NonNull
  public final TextView foundTitle;

  @NonNull
  public final ImageButton headphoneMoreReturn;

  @NonNull
  public final ConstraintLayout headphoneMoreTitleBar;

  @NonNull
  public final TextView tvBlPowerOffSettings;

  @NonNull
  public final TextView tvClearPhonePairing;

  @NonNull
  public final TextView tvRestoreFactorySettings;

  @NonNull
  public final TextView tvSelectColor;

  /**
   * Private, so only bind creates instances; arguments arrive already null-checked and in field
   * order.
   */
  private ActivityHeadphoneMoreSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout BlPowerOffSettings, @NonNull LinearLayout ClearPhonePairing,
      @NonNull LinearLayout RestoreFactorySettings, @NonNull LinearLayout SelectColor,
      @NonNull TextView foundTitle, @NonNull ImageButton headphoneMoreReturn,
      @NonNull ConstraintLayout headphoneMoreTitleBar, @NonNull TextView tvBlPowerOffSettings,
      @NonNull TextView tvClearPhonePairing, @NonNull TextView tvRestoreFactorySettings,
      @NonNull TextView tvSelectColor) {
    this.rootView = rootView;
    this.BlPowerOffSettings = BlPowerOffSettings;
    this.ClearPhonePairing = ClearPhonePairing;
    this.RestoreFactorySettings = RestoreFactorySettings;
    this.SelectColor = SelectColor;
    this.foundTitle = foundTitle;
    this.headphoneMoreReturn = headphoneMoreReturn;
    this.headphoneMoreTitleBar = headphoneMoreTitleBar;
    this.tvBlPowerOffSettings = tvBlPowerOffSettings;
    this.tvClearPhonePairing = tvClearPhonePairing;
    this.tvRestoreFactorySettings = tvRestoreFactorySettings;
    this.tvSelectColor = tvSelectColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation: the result is not attached, and its root layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityHeadphoneMoreSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed whenever attachToParent is true, since addView is then called on
   * it.
   */
  @NonNull
  public static ActivityHeadphoneMoreSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so the returned view is the layout root; parent is used
    // only for layout params until addView attaches the view below.
    View root = inflater.inflate(R.layout.activity_headphone_more_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeadphoneMoreSettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Each step writes id before its lookup, so a break leaves id set to the missing view's id.
    // For example, if headphoneMore_return is absent, the four row containers and found_title are
    // found, the sixth lookup fails, and headphoneMore_return is named in the error.
    missingId: {
      id = R.id.BlPowerOffSettings;
      LinearLayout BlPowerOffSettings = ViewBindings.findChildViewById(rootView, id);
      if (BlPowerOffSettings == null) {
        break missingId;
      }

      id = R.id.ClearPhonePairing;
      LinearLayout ClearPhonePairing = ViewBindings.findChildViewById(rootView, id);
      if (ClearPhonePairing == null) {
        break missingId;
      }

      id = R.id.RestoreFactorySettings;
      LinearLayout RestoreFactorySettings = ViewBindings.findChildViewById(rootView, id);
      if (RestoreFactorySettings == null) {
        break missingId;
      }

      id = R.id.SelectColor;
      LinearLayout SelectColor = ViewBindings.findChildViewById(rootView, id);
      if (SelectColor == null) {
        break missingId;
      }

      id = R.id.found_title;
      TextView foundTitle = ViewBindings.findChildViewById(rootView, id);
      if (foundTitle == null) {
        break missingId;
      }

      id = R.id.headphoneMore_return;
      ImageButton headphoneMoreReturn = ViewBindings.findChildViewById(rootView, id);
      if (headphoneMoreReturn == null) {
        break missingId;
      }

      id = R.id.headphoneMore_titleBar;
      ConstraintLayout headphoneMoreTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (headphoneMoreTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_BlPowerOffSettings;
      TextView tvBlPowerOffSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvBlPowerOffSettings == null) {
        break missingId;
      }

      id = R.id.tv_ClearPhonePairing;
      TextView tvClearPhonePairing = ViewBindings.findChildViewById(rootView, id);
      if (tvClearPhonePairing == null) {
        break missingId;
      }

      id = R.id.tv_RestoreFactorySettings;
      TextView tvRestoreFactorySettings = ViewBindings.findChildViewById(rootView, id);
      if (tvRestoreFactorySettings == null) {
        break missingId;
      }

      id = R.id.tv_SelectColor;
      TextView tvSelectColor = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectColor == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found their view; the root cast happens only here,
      // after every child check.
      return new ActivityHeadphoneMoreSettingsBinding((ConstraintLayout) rootView,
          BlPowerOffSettings, ClearPhonePairing, RestoreFactorySettings, SelectColor, foundTitle,
          headphoneMoreReturn, headphoneMoreTitleBar, tvBlPowerOffSettings, tvClearPhonePairing,
          tvRestoreFactorySettings, tvSelectColor);
    }
    // Resolves the numeric id to its package:type/entry name, so the message names the view
    // instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
