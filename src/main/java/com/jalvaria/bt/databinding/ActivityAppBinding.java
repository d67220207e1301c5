/*
 * Holds typed references to the views of the activity_app layout, so callers reach them as fields
 * instead of by repeated ID lookups. inflate builds the layout and passes its root to bind. bind
 * finds each of the eleven required child views by ID and returns one holder whose fields cannot
 * change. If any view is absent, it throws a NullPointerException naming that ID's resource. The
 * layout's root must be a ConstraintLayout, because bind casts to it.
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

public final class ActivityAppBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as the layout's ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names drop the underscores of their IDs; this one maps to App_CheckUpdate.
   */
  @NonNull
  public final TextView AppCheckUpdate;

  @NonNull
  public final TextView AppCurrentVersion;

  @NonNull
  public final LinearLayout AppInfoPrivacyBar;

  @NonNull
  public final ImageButton AppInfoReturn;

  @NonNull
  public final TextView AppInfoTitle;

  @NonNull
  public final ConstraintLayout AppInfoTitleBar;

  @NonNull
  public final ConstraintLayout AppInfoUpdateBar;

  @NonNull
  public final LinearLayout llCollectList;

  @NonNull
  public final LinearLayout llPrivacyAgreement;

  @NonNull
  public final LinearLayout llSharedList;

  @NonNull
  public final LinearLayout llUserAgreement;

  /**
   * Private, so instances come only from bind after every view was found, and no field is ever
   * null.
   */
  private ActivityAppBinding(@NonNull ConstraintLayout rootView, @NonNull TextView AppCheckUpdate,
      @NonNull TextView AppCurrentVersion, @NonNull LinearLayout AppInfoPrivacyBar,
      @NonNull ImageButton AppInfoReturn, @NonNull TextView AppInfoTitle,
      @NonNull ConstraintLayout AppInfoTitleBar, @NonNull ConstraintLayout AppInfoUpdateBar,
      @NonNull LinearLayout llCollectList, @NonNull LinearLayout llPrivacyAgreement,
      @NonNull LinearLayout llSharedList, @NonNull LinearLayout llUserAgreement) {
    this.rootView = rootView;
    this.AppCheckUpdate = AppCheckUpdate;
    this.AppCurrentVersion = AppCurrentVersion;
    this.AppInfoPrivacyBar = AppInfoPrivacyBar;
    this.AppInfoReturn = AppInfoReturn;
    this.AppInfoTitle = AppInfoTitle;
    this.AppInfoTitleBar = AppInfoTitleBar;
    this.AppInfoUpdateBar = AppInfoUpdateBar;
    this.llCollectList = llCollectList;
    this.llPrivacyAgreement = llPrivacyAgreement;
    this.llSharedList = llSharedList;
    this.llUserAgreement = llUserAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when attaching, so the returned view is always the
    // layout root rather than the parent; it is then added by hand.
    View root = inflater.inflate(R.layout.activity_app, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id still
    // holding the ID that was not found; reaching the return means all eleven views were present.
    missingId: {
      // Lookups run in this order, so when several views are missing, the first one listed is
      // reported.
      id = R.id.App_CheckUpdate;
      TextView AppCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (AppCheckUpdate == null) {
        break missingId;
      }

      id = R.id.App_CurrentVersion;
      TextView AppCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (AppCurrentVersion == null) {
        break missingId;
      }

      id = R.id.AppInfo_PrivacyBar;
      LinearLayout AppInfoPrivacyBar = ViewBindings.findChildViewById(rootView, id);
      if (AppInfoPrivacyBar == null) {
        break missingId;
      }

      id = R.id.AppInfoReturn;
      ImageButton AppInfoReturn = ViewBindings.findChildViewById(rootView, id);
      if (AppInfoReturn == null) {
        break missingId;
      }

      id = R.id.AppInfoTitle;
      TextView AppInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (AppInfoTitle == null) {
        break missingId;
      }

      id = R.id.AppInfo_titleBar;
      ConstraintLayout AppInfoTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (AppInfoTitleBar == null) {
        break missingId;
      }

      id = R.id.AppInfo_UpdateBar;
      ConstraintLayout AppInfoUpdateBar = ViewBindings.findChildViewById(rootView, id);
      if (AppInfoUpdateBar == null) {
        break missingId;
      }

      id = R.id.ll_CollectList;
      LinearLayout llCollectList = ViewBindings.findChildViewById(rootView, id);
      if (llCollectList == null) {
        break missingId;
      }

      id = R.id.ll_PrivacyAgreement;
      LinearLayout llPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.ll_SharedList;
      LinearLayout llSharedList = ViewBindings.findChildViewById(rootView, id);
      if (llSharedList == null) {
        break missingId;
      }

      id = R.id.ll_UserAgreement;
      LinearLayout llUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llUserAgreement == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityAppBinding((ConstraintLayout) rootView, AppCheckUpdate, AppCurrentVersion,
          AppInfoPrivacyBar, AppInfoReturn, AppInfoTitle, AppInfoTitleBar, AppInfoUpdateBar,
          llCollectList, llPrivacyAgreement, llSharedList, llUserAgreement);
    }
    // Turns the numeric ID into its resource name in package:id/name form, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
