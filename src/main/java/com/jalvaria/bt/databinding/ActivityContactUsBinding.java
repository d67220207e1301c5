/*
 * Wraps the activity_contact_us layout, exposing its return button, title text and title bar as
 * typed fields. inflate creates the layout and hands the root to bind. bind finds the three views
 * by ID and either returns the holder or throws a NullPointerException naming the first missing
 * ID. The root view must be a ConstraintLayout for the final cast to succeed.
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

public final class ActivityContactUsBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ContactUsReturn;

  @NonNull
  public final TextView ContactUsTitle;

  @NonNull
  public final ConstraintLayout ContactUsTitleBar;

  /**
   * Private, so instances come only from bind with all three views already found.
   */
  private ActivityContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ContactUsReturn, @NonNull TextView ContactUsTitle,
      @NonNull ConstraintLayout ContactUsTitleBar) {
    this.rootView = rootView;
    this.ContactUsReturn = ContactUsReturn;
    this.ContactUsTitle = ContactUsTitle;
    this.ContactUsTitleBar = ContactUsTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is created detached, for callers that set it as content
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that root is the layout root; attaching, when asked, happens
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out here, with id still naming the missing view.
    missingId: {
      id = R.id.ContactUsReturn;
      ImageButton ContactUsReturn = ViewBindings.findChildViewById(rootView, id);
      if (ContactUsReturn == null) {
        break missingId;
      }

      id = R.id.ContactUsTitle;
      TextView ContactUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (ContactUsTitle == null) {
        break missingId;
      }

      // The field name drops the underscore in ContactUs_titleBar.
      id = R.id.ContactUs_titleBar;
      ConstraintLayout ContactUsTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ContactUsTitleBar == null) {
        break missingId;
      }

      // Runs only after all three lookups succeeded; a root that is not a ConstraintLayout makes
      // this cast throw.
      return new ActivityContactUsBinding((ConstraintLayout) rootView, ContactUsReturn,
          ContactUsTitle, ContactUsTitleBar);
    }
    // Resolves the ID to its resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
