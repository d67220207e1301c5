/*
 * Holds typed references to the views of the activity_custom_eq_manager layout so callers reach
 * them without repeated lookups. A caller either uses inflate, which builds the layout and passes
 * its root to bind, or calls bind directly on a root that is already inflated. bind resolves the
 * five required children by ID in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. The instance it returns is immutable, and getRoot hands back the
 * ConstraintLayout it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaria.bt.R;

public final class ActivityCustomEqManagerBinding implements ViewBinding {
  /**
   * Private so the root is reachable only through getRoot; typed as ConstraintLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout customEqManageListBar;

  @NonNull
  public final RecyclerView customEqManageListView;

  @NonNull
  public final ImageButton customEqManageReturn;

  @NonNull
  public final TextView customEqManageTitle;

  @NonNull
  public final ConstraintLayout customEqManageTitleBar;

  /**
   * Private so every instance comes through bind, which has already checked that no argument is
   * null.
   */
  private ActivityCustomEqManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout customEqManageListBar, @NonNull RecyclerView customEqManageListView,
      @NonNull ImageButton customEqManageReturn, @NonNull TextView customEqManageTitle,
      @NonNull ConstraintLayout customEqManageTitleBar) {
    this.rootView = rootView;
    this.customEqManageListBar = customEqManageListBar;
    this.customEqManageListView = customEqManageListView;
    this.customEqManageReturn = customEqManageReturn;
    this.customEqManageTitle = customEqManageTitle;
    this.customEqManageTitleBar = customEqManageTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomEqManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomEqManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching as a separate step below; a non-null parent is still used here
    // to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_custom_eq_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomEqManagerBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below; reaching
    // the return means all five views were found.
    missingId: {
      id = R.id.customEqManage_listBar;
      LinearLayout customEqManageListBar = ViewBindings.findChildViewById(rootView, id);
      if (customEqManageListBar == null) {
        break missingId;
      }

      id = R.id.customEqManageListView;
      RecyclerView customEqManageListView = ViewBindings.findChildViewById(rootView, id);
      if (customEqManageListView == null) {
        break missingId;
      }

      id = R.id.customEqManageReturn;
      ImageButton customEqManageReturn = ViewBindings.findChildViewById(rootView, id);
      if (customEqManageReturn == null) {
        break missingId;
      }

      id = R.id.customEqManage_title;
      TextView customEqManageTitle = ViewBindings.findChildViewById(rootView, id);
      if (customEqManageTitle == null) {
        break missingId;
      }

      id = R.id.customEqManage_titleBar;
      ConstraintLayout customEqManageTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customEqManageTitleBar == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCustomEqManagerBinding((ConstraintLayout) rootView,
          customEqManageListBar, customEqManageListView, customEqManageReturn, customEqManageTitle,
          customEqManageTitleBar);
    }
    // Turns the numeric ID into its full resource name, for example
    // com.jalvaria.bt:id/customEqManageReturn, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
