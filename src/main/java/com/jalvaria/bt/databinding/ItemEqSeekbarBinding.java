/*
 * Binds one item of the item_eq_seekbar layout, a LinearLayout holding the app's own vertical seek
 * bar and a frequency label. inflate builds the item and passes its root to bind, which looks up
 * the two children and throws a NullPointerException naming whichever one is absent.
 */
package com.jalvaria.bt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaria.bt.Headphone.customEq.VerticalSeekBar25;
import com.jalvaria.bt.R;

public final class ItemEqSeekbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the private root, so this field and getRoot always return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout itemRootLayout;

  @NonNull
  public final VerticalSeekBar25 itemSeekbar;

  @NonNull
  public final TextView itemTvFreq;

  private ItemEqSeekbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRootLayout, @NonNull VerticalSeekBar25 itemSeekbar,
      @NonNull TextView itemTvFreq) {
    this.rootView = rootView;
    this.itemRootLayout = itemRootLayout;
    this.itemSeekbar = itemSeekbar;
    this.itemTvFreq = itemTvFreq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEqSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEqSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item's own root comes back for bind, and attaching is done
    // separately only when asked.
    View root = inflater.inflate(R.layout.item_eq_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEqSeekbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root itself, so it needs no null check; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout itemRootLayout = (LinearLayout) rootView;

      id = R.id.item_seekbar;
      // The result is cast to VerticalSeekBar25 at this assignment, so a view of another class
      // with this ID throws ClassCastException rather than breaking out.
      VerticalSeekBar25 itemSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (itemSeekbar == null) {
        break missingId;
      }

      id = R.id.item_tv_freq;
      TextView itemTvFreq = ViewBindings.findChildViewById(rootView, id);
      if (itemTvFreq == null) {
        break missingId;
      }

      return new ItemEqSeekbarBinding((LinearLayout) rootView, itemRootLayout, itemSeekbar,
          itemTvFreq);
    }
    // id still holds the ID whose lookup failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
