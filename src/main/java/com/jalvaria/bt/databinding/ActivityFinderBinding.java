/*
 * Holds typed references to the views of the activity_finder layout. inflate builds the tree and
 * hands it to bind, which fetches eleven children by id and passes them to the private
 * constructor. bind stops at the first id it cannot find and throws a NullPointerException that
 * names it, so a returned binding has no null fields. Layout ids carry underscores that the field
 * names drop; for example, ll_FinderClose becomes llFinderClose.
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

public final class ActivityFinderBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; the view given to bind must be a
   * ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton FinderReturn;

  @NonNull
  public final TextView FinderTitle;

  @NonNull
  public final ConstraintLayout FinderTitleBar;

  @NonNull
  public final LinearLayout llFinderClose;

  @NonNull
  public final LinearLayout llFinderLR;

  @NonNull
  public final LinearLayout llFinderLeft;

  @NonNull
  public final LinearLayout llFinderRight;

  @NonNull
  public final TextView tvFinderClose;

  @NonNull
  public final TextView tvFinderLR;

  @NonNull
  public final TextView tvFinderLeft;

  @NonNull
  public final TextView tvFinderRight;

  /**
   * Only bind calls this, after every view has been found, so each parameter is non-null.
   */
  private ActivityFinderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton FinderReturn, @NonNull TextView FinderTitle,
      @NonNull ConstraintLayout FinderTitleBar, @NonNull LinearLayout llFinderClose,
      @NonNull LinearLayout llFinderLR, @NonNull LinearLayout llFinderLeft,
      @NonNull LinearLayout llFinderRight, @NonNull TextView tvFinderClose,
      @NonNull TextView tvFinderLR, @NonNull TextView tvFinderLeft,
      @NonNull TextView tvFinderRight) {
    this.rootView = rootView;
    this.FinderReturn = FinderReturn;
    this.FinderTitle = FinderTitle;
    this.FinderTitleBar = FinderTitleBar;
    this.llFinderClose = llFinderClose;
    this.llFinderLR = llFinderLR;
    this.llFinderLeft = llFinderLeft;
    this.llFinderRight = llFinderRight;
    this.tvFinderClose = tvFinderClose;
    this.tvFinderLR = tvFinderLR;
    this.tvFinderLeft = tvFinderLeft;
    this.tvFinderRight = tvFinderRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the view unattached and its root layout_ attributes without
   * a container.
   */
  @NonNull
  public static ActivityFinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at parent.addView, so a parent is required in
   * that case.
   */
  @NonNull
  public static ActivityFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of the parent, while parent
    // still provides layout params; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_finder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // id is updated before each lookup, so after a break it holds the failed id. For example, if
    // ll_FinderLR is missing, the first four lookups succeed, the fifth returns null, and
    // ll_FinderLR is reported.
    missingId: {
      id = R.id.FinderReturn;
      ImageButton FinderReturn = ViewBindings.findChildViewById(rootView, id);
      if (FinderReturn == null) {
        break missingId;
      }

      id = R.id.FinderTitle;
      TextView FinderTitle = ViewBindings.findChildViewById(rootView, id);
      if (FinderTitle == null) {
        break missingId;
      }

      id = R.id.Finder_titleBar;
      ConstraintLayout FinderTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (FinderTitleBar == null) {
        break missingId;
      }

      id = R.id.ll_FinderClose;
      LinearLayout llFinderClose = ViewBindings.findChildViewById(rootView, id);
      if (llFinderClose == null) {
        break missingId;
      }

      id = R.id.ll_FinderLR;
      LinearLayout llFinderLR = ViewBindings.findChildViewById(rootView, id);
      if (llFinderLR == null) {
        break missingId;
      }

      id = R.id.ll_FinderLeft;
      LinearLayout llFinderLeft = ViewBindings.findChildViewById(rootView, id);
      if (llFinderLeft == null) {
        break missingId;
      }

      id = R.id.ll_FinderRight;
      LinearLayout llFinderRight = ViewBindings.findChildViewById(rootView, id);
      if (llFinderRight == null) {
        break missingId;
      }

      id = R.id.tv_FinderClose;
      TextView tvFinderClose = ViewBindings.findChildViewById(rootView, id);
      if (tvFinderClose == null) {
        break missingId;
      }

      id = R.id.tv_FinderLR;
      TextView tvFinderLR = ViewBindings.findChildViewById(rootView, id);
      if (tvFinderLR == null) {
        break missingId;
      }

      id = R.id.tv_FinderLeft;
      TextView tvFinderLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvFinderLeft == null) {
        break missingId;
      }

      id = R.id.tv_FinderRight;
      TextView tvFinderRight = ViewBindings.findChildViewById(rootView, id);
      if (tvFinderRight == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root is cast to ConstraintLayout here,
      // so a root of another type throws ClassCastException only after every child was found.
      return new ActivityFinderBinding((ConstraintLayout) rootView, FinderReturn, FinderTitle,
          FinderTitleBar, llFinderClose, llFinderLR, llFinderLeft, llFinderRight, tvFinderClose,
          tvFinderLR, tvFinderLeft, tvFinderRight);
    }
    // Converts the id to its package:type/entry resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
