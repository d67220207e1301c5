/*
 * Binds one row of the custom_eq_list layout: a LinearLayout root holding a delete label, a name
 * label and a radio button. Callers get an instance from inflate, which builds the row and passes
 * it on, or from bind on an existing row view. bind fails with a NullPointerException naming the
 * first required child it cannot find.
 */
package com.jalvaria.bt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaria.bt.R;

public final class CustomEqListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customEqDelete;

  /**
   * The same object as the root, so customEqItem and getRoot always return the one LinearLayout.
   */
  @NonNull
  public final LinearLayout customEqItem;

  @NonNull
  public final TextView customEqName;

  @NonNull
  public final RadioButton customEqRadio;

  /**
   * Private so every instance comes through bind with all children already checked for null.
   */
  private CustomEqListBinding(@NonNull LinearLayout rootView, @NonNull TextView customEqDelete,
      @NonNull LinearLayout customEqItem, @NonNull TextView customEqName,
      @NonNull RadioButton customEqRadio) {
    this.rootView = rootView;
    this.customEqDelete = customEqDelete;
    this.customEqItem = customEqItem;
    this.customEqName = customEqName;
    this.customEqRadio = customEqRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEqListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the row's own root, which bind expects, even when a
    // parent is given.
    View root = inflater.inflate(R.layout.custom_eq_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEqListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order; id keeps the current one so the error below can name it.
      id = R.id.customEqDelete;
      TextView customEqDelete = ViewBindings.findChildViewById(rootView, id);
      if (customEqDelete == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root itself, so it cannot be missing and
      // does not update id.
      LinearLayout customEqItem = (LinearLayout) rootView;

      id = R.id.customEqName;
      TextView customEqName = ViewBindings.findChildViewById(rootView, id);
      if (customEqName == null) {
        break missingId;
      }

      id = R.id.customEqRadio;
      RadioButton customEqRadio = ViewBindings.findChildViewById(rootView, id);
      if (customEqRadio == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout, otherwise ClassCastException is
      // thrown here.
      return new CustomEqListBinding((LinearLayout) rootView, customEqDelete, customEqItem,
          customEqName, customEqRadio);
    }
    // Only reached by a break, with id still holding the missing view's ID, which is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
