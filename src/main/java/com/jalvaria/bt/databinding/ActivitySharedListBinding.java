/*
 * Inflates or wraps the shared-list screen layout and exposes its title bar, return button, title,
 * text and two LinearLayout sections, SharedListEn and SharedListZh, as typed fields. Inflation
 * goes through bind, which looks up all six children in a fixed order and either builds the
 * instance or throws, naming the first child it could not find.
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

public final class ActivitySharedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout SharedListEn;

  @NonNull
  public final ImageButton SharedListReturn;

  @NonNull
  public final TextView SharedListText;

  @NonNull
  public final TextView SharedListTitle;

  @NonNull
  public final ConstraintLayout SharedListTitleBar;

  @NonNull
  public final LinearLayout SharedListZh;

  /**
   * Private, so each instance comes from bind and its six view fields are set exactly once.
   */
  private ActivitySharedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout SharedListEn, @NonNull ImageButton SharedListReturn,
      @NonNull TextView SharedListText, @NonNull TextView SharedListTitle,
      @NonNull ConstraintLayout SharedListTitleBar, @NonNull LinearLayout SharedListZh) {
    this.rootView = rootView;
    this.SharedListEn = SharedListEn;
    this.SharedListReturn = SharedListReturn;
    this.SharedListText = SharedListText;
    this.SharedListTitle = SharedListTitle;
    this.SharedListTitleBar = SharedListTitleBar;
    this.SharedListZh = SharedListZh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharedListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build params from, so the
    // caller gets a detached view to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; with
    // true the inflater would return parent.
    View root = inflater.inflate(R.layout.activity_shared_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharedListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be named in the exception.
    int id;
    missingId: {
      // The lookups run in declaration order, so when several views are absent only the earliest
      // is reported; a layout lacking both SharedListText and SharedListZh fails on
      // SharedListText.
      id = R.id.SharedListEn;
      LinearLayout SharedListEn = ViewBindings.findChildViewById(rootView, id);
      if (SharedListEn == null) {
        break missingId;
      }

      id = R.id.SharedListReturn;
      ImageButton SharedListReturn = ViewBindings.findChildViewById(rootView, id);
      if (SharedListReturn == null) {
        break missingId;
      }

      id = R.id.SharedListText;
      TextView SharedListText = ViewBindings.findChildViewById(rootView, id);
      if (SharedListText == null) {
        break missingId;
      }

      id = R.id.SharedListTitle;
      TextView SharedListTitle = ViewBindings.findChildViewById(rootView, id);
      if (SharedListTitle == null) {
        break missingId;
      }

      // The id SharedList_titleBar differs in spelling from the field SharedListTitleBar it fills.
      id = R.id.SharedList_titleBar;
      ConstraintLayout SharedListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (SharedListTitleBar == null) {
        break missingId;
      }

      id = R.id.SharedListZh;
      LinearLayout SharedListZh = ViewBindings.findChildViewById(rootView, id);
      if (SharedListZh == null) {
        break missingId;
      }

      return new ActivitySharedListBinding((ConstraintLayout) rootView, SharedListEn,
          SharedListReturn, SharedListText, SharedListTitle, SharedListTitleBar, SharedListZh);
    }
    // Reached only by a break, at which point id still holds the failing lookup's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
