/*
 * Holds typed references to the five views of the activity_image_selector layout. inflate builds
 * the tree and calls bind, which finds each child by id and passes them to the private
 * constructor. bind throws a NullPointerException naming the first id it cannot find, so a
 * returned binding has every field set. The root must be a ConstraintLayout.
 */
package com.jalvaria.bt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaria.bt.R;

public final class ActivityImageSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageButton imageReturn;

  @NonNull
  public final TextView imageTitle;

  @NonNull
  public final ConstraintLayout imageTitleBar;

  @NonNull
  public final LinearLayout parentGridView;

  /**
   * Only bind calls this, with every view already found.
   */
  private ActivityImageSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridView gridView, @NonNull ImageButton imageReturn, @NonNull TextView imageTitle,
      @NonNull ConstraintLayout imageTitleBar, @NonNull LinearLayout parentGridView) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.imageReturn = imageReturn;
    this.imageTitle = imageTitle;
    this.imageTitleBar = imageTitleBar;
    this.parentGridView = parentGridView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent, and parent
    // contributes only layout params before addView attaches the view.
    View root = inflater.inflate(R.layout.activity_image_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageSelectorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // id tracks the current lookup, so a break reports the right view. For example, if
    // image_titleBar is missing, gridView, imageReturn and imageTitle are found, and
    // image_titleBar is named in the error.
    missingId: {
      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.imageReturn;
      ImageButton imageReturn = ViewBindings.findChildViewById(rootView, id);
      if (imageReturn == null) {
        break missingId;
      }

      id = R.id.imageTitle;
      TextView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.image_titleBar;
      ConstraintLayout imageTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (imageTitleBar == null) {
        break missingId;
      }

      id = R.id.parent_gridView;
      LinearLayout parentGridView = ViewBindings.findChildViewById(rootView, id);
      if (parentGridView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ActivityImageSelectorBinding((ConstraintLayout) rootView, gridView, imageReturn,
          imageTitle, imageTitleBar, parentGridView);
    }
    // Turns the id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
