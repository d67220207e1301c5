/*
 * Inflates or wraps the privacy screen layout and exposes its return button, body text, title and
 * title bar as typed fields. Both inflate overloads end in bind, which either returns an instance
 * with every field set or throws, so callers never see a partly bound object.
 */
package com.jalvaria.bt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaria.bt.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton PrivacyReturn;

  @NonNull
  public final TextView PrivacyText;

  @NonNull
  public final TextView PrivacyTitle;

  @NonNull
  public final ConstraintLayout PrivacyTitleBar;

  private ActivityPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton PrivacyReturn, @NonNull TextView PrivacyText,
      @NonNull TextView PrivacyTitle, @NonNull ConstraintLayout PrivacyTitleBar) {
    this.rootView = rootView;
    this.PrivacyReturn = PrivacyReturn;
    this.PrivacyText = PrivacyText;
    this.PrivacyTitle = PrivacyTitle;
    this.PrivacyTitleBar = PrivacyTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the same view bind received, typed as ConstraintLayout rather than the plain View
    // that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, but attaching here would
    // make LayoutInflater return parent instead of the layout root, so attachment is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be named in the exception.
    int id;
    missingId: {
      id = R.id.PrivacyReturn;
      ImageButton PrivacyReturn = ViewBindings.findChildViewById(rootView, id);
      if (PrivacyReturn == null) {
        break missingId;
      }

      id = R.id.PrivacyText;
      TextView PrivacyText = ViewBindings.findChildViewById(rootView, id);
      if (PrivacyText == null) {
        break missingId;
      }

      id = R.id.PrivacyTitle;
      TextView PrivacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (PrivacyTitle == null) {
        break missingId;
      }

      id = R.id.Privacy_titleBar;
      ConstraintLayout PrivacyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (PrivacyTitleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a ConstraintLayout, and
      // it runs only after all four children were found.
      return new ActivityPrivacyBinding((ConstraintLayout) rootView, PrivacyReturn, PrivacyText,
          PrivacyTitle, PrivacyTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
