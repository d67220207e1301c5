/*
 * Inflates or wraps the user-agreement screen layout and exposes its title bar, return button,
 * title, text and the UserAgreementEn and UserAgreementZh LinearLayouts as typed fields. Both
 * inflate overloads hand the root to bind, which resolves the six children in a fixed order and
 * produces an instance only when all are present.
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

public final class ActivityUserAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout UserAgreementEn;

  @NonNull
  public final ImageButton UserAgreementReturn;

  @NonNull
  public final TextView UserAgreementText;

  @NonNull
  public final TextView UserAgreementTitle;

  @NonNull
  public final ConstraintLayout UserAgreementTitleBar;

  @NonNull
  public final LinearLayout UserAgreementZh;

  /**
   * UserAgreementEn and UserAgreementZh share a type, as do UserAgreementText and
   * UserAgreementTitle, so swapping them in a call compiles and binds the wrong views.
   */
  private ActivityUserAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout UserAgreementEn, @NonNull ImageButton UserAgreementReturn,
      @NonNull TextView UserAgreementText, @NonNull TextView UserAgreementTitle,
      @NonNull ConstraintLayout UserAgreementTitleBar, @NonNull LinearLayout UserAgreementZh) {
    this.rootView = rootView;
    this.UserAgreementEn = UserAgreementEn;
    this.UserAgreementReturn = UserAgreementReturn;
    this.UserAgreementText = UserAgreementText;
    this.UserAgreementTitle = UserAgreementTitle;
    this.UserAgreementTitleBar = UserAgreementTitleBar;
    this.UserAgreementZh = UserAgreementZh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that bind cast, not a fresh inflation, so repeated calls
    // give the same view.
    return rootView;
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because LayoutInflater returns the parent when attaching, and
    // bind must receive the inflated root itself.
    View root = inflater.inflate(R.layout.activity_user_agreement, parent, false);
    // Attaching manually needs a non-null parent; a null one with true here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAgreementBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be named in the exception.
    int id;
    missingId: {
      id = R.id.UserAgreementEn;
      LinearLayout UserAgreementEn = ViewBindings.findChildViewById(rootView, id);
      if (UserAgreementEn == null) {
        break missingId;
      }

      id = R.id.UserAgreementReturn;
      ImageButton UserAgreementReturn = ViewBindings.findChildViewById(rootView, id);
      if (UserAgreementReturn == null) {
        break missingId;
      }

      id = R.id.UserAgreementText;
      TextView UserAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (UserAgreementText == null) {
        break missingId;
      }

      id = R.id.UserAgreementTitle;
      TextView UserAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (UserAgreementTitle == null) {
        break missingId;
      }

      // Only this id uses the underscore form UserAgreement_titleBar; the field stays
      // UserAgreementTitleBar.
      id = R.id.UserAgreement_titleBar;
      ConstraintLayout UserAgreementTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (UserAgreementTitleBar == null) {
        break missingId;
      }

      id = R.id.UserAgreementZh;
      LinearLayout UserAgreementZh = ViewBindings.findChildViewById(rootView, id);
      if (UserAgreementZh == null) {
        break missingId;
      }

      // Cast after every lookup succeeds; a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view exception.
      return new ActivityUserAgreementBinding((ConstraintLayout) rootView, UserAgreementEn,
          UserAgreementReturn, UserAgreementText, UserAgreementTitle, UserAgreementTitleBar,
          UserAgreementZh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
