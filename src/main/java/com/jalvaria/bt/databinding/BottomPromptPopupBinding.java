/*
 * Inflates or wraps the bottom prompt popup layout, a LinearLayout holding a title, content text,
 * and cancel and confirm buttons, and exposes those views as typed fields. bind either returns an
 * instance with all four set or throws naming the first id it could not find.
 */
package com.jalvaria.bt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaria.bt.R;

public final class BottomPromptPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * cancelButton and confirmButton share the Button type, as tvContent and tvTitle share TextView,
   * so argument order is what keeps each field on the right view.
   */
  private BottomPromptPopupBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull Button confirmButton, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives the LinearLayout root, typed more narrowly than ViewBinding's View.
    return rootView;
  }

  @NonNull
  public static BottomPromptPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPromptPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value; parent still supplies layout
    // params when given.
    View root = inflater.inflate(R.layout.bottom_prompt_popup, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPromptPopupBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be named in the exception.
    int id;
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout; this is reached only
      // after all four lookups succeed.
      return new BottomPromptPopupBinding((LinearLayout) rootView, cancelButton, confirmButton,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
