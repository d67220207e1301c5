/*
 * Inflates or wraps the device-disconnect layout, a LinearLayout holding two TextViews, tvAddress
 * and tvSelectBlName, and exposes them as typed fields; bind checks tv_Address before
 * tv_SelectBlName and throws on the first one missing.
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

import com.jalvaria.bt.R;

public final class DeviceDisconnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSelectBlName;

  /**
   * Both children are TextViews, so the parameter order alone keeps tvAddress and tvSelectBlName
   * from being swapped.
   */
  private DeviceDisconnectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvSelectBlName) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvSelectBlName = tvSelectBlName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root bind needs, rather than parent.
    View root = inflater.inflate(R.layout.device_disconnect, parent, false);
    // Requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDisconnectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_Address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_SelectBlName;
      TextView tvSelectBlName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBlName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DeviceDisconnectBinding((LinearLayout) rootView, tvAddress, tvSelectBlName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
