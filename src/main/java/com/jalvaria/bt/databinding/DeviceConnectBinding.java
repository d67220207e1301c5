/*
 * Inflates or wraps the device-connect layout, a LinearLayout holding the ImageButton ibDisconnect
 * and the TextView tvSelectBlName, and exposes both as typed fields; bind returns an instance only
 * when both are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaria.bt.R;

public final class DeviceConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibDisconnect;

  @NonNull
  public final TextView tvSelectBlName;

  /**
   * Private; instances come from bind, which supplies the looked-up children.
   */
  private DeviceConnectBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibDisconnect,
      @NonNull TextView tvSelectBlName) {
    this.rootView = rootView;
    this.ibDisconnect = ibDisconnect;
    this.tvSelectBlName = tvSelectBlName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.device_connect, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceConnectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be named in the exception.
    int id;
    missingId: {
      id = R.id.ib_disconnect;
      ImageButton ibDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (ibDisconnect == null) {
        break missingId;
      }

      // The same id tv_SelectBlName is also looked up by DeviceDisconnectBinding, each against its
      // own layout's root.
      id = R.id.tv_SelectBlName;
      TextView tvSelectBlName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBlName == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new DeviceConnectBinding((LinearLayout) rootView, ibDisconnect, tvSelectBlName);
    }
    // Only one id can be named: if ib_disconnect is absent, tv_SelectBlName is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
