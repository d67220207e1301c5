/*
 * Holds typed references to the views of the activity_main layout, including the fragment
 * container and the two navigation entries. inflate builds the tree and calls bind, which fetches
 * twelve children by id, uses the root itself for llActivity, and passes everything to the private
 * constructor. The first lookup that finds nothing makes bind throw a NullPointerException naming
 * that id, so a returned binding has no null fields. The root must be a ConstraintLayout.
 */
package com.jalvaria.bt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaria.bt.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind fills it by casting the root it was
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the id name found_titleBar, which also appears in activity_earphone_devices; the lookup
   * searches only under this binding's root, so the two layouts do not mix.
   */
  @NonNull
  public final ConstraintLayout foundTitleBar;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView iconHeadphone;

  @NonNull
  public final ImageView iconUser;

  /**
   * Same object as rootView: bind assigns the cast root here instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout llActivity;

  @NonNull
  public final ImageButton navReturn;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final LinearLayout navTitleBar;

  @NonNull
  public final LinearLayout navView;

  @NonNull
  public final RelativeLayout navigationHeadphone;

  @NonNull
  public final RelativeLayout navigationUser;

  @NonNull
  public final TextView titleHeadphone;

  @NonNull
  public final TextView titleUser;

  /**
   * Private, so instances come only from bind, with arguments already checked for null and given
   * in field order.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout foundTitleBar, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView iconHeadphone, @NonNull ImageView iconUser,
      @NonNull ConstraintLayout llActivity, @NonNull ImageButton navReturn,
      @NonNull TextView navTitle, @NonNull LinearLayout navTitleBar, @NonNull LinearLayout navView,
      @NonNull RelativeLayout navigationHeadphone, @NonNull RelativeLayout navigationUser,
      @NonNull TextView titleHeadphone, @NonNull TextView titleUser) {
    this.rootView = rootView;
    this.foundTitleBar = foundTitleBar;
    this.fragmentContainer = fragmentContainer;
    this.iconHeadphone = iconHeadphone;
    this.iconUser = iconUser;
    this.llActivity = llActivity;
    this.navReturn = navReturn;
    this.navTitle = navTitle;
    this.navTitleBar = navTitleBar;
    this.navView = navView;
    this.navigationHeadphone = navigationHeadphone;
    this.navigationUser = navigationUser;
    this.titleHeadphone = titleHeadphone;
    this.titleUser = titleUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view is unattached and its root layout params have no
   * container to resolve against.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Needs a non-null parent whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root; parent supplies only layout params, and
    // attaching happens below through addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // id holds the id of the lookup in progress, so a break reports the view that failed. For
    // example, if nav_view is missing, the first four lookups and the three nav_ lookups after the
    // root cast succeed, and nav_view is named in the error.
    missingId: {
      id = R.id.found_titleBar;
      ConstraintLayout foundTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (foundTitleBar == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.icon_Headphone;
      ImageView iconHeadphone = ViewBindings.findChildViewById(rootView, id);
      if (iconHeadphone == null) {
        break missingId;
      }

      id = R.id.icon_User;
      ImageView iconUser = ViewBindings.findChildViewById(rootView, id);
      if (iconUser == null) {
        break missingId;
      }

      // Placed after the first four lookups, so a missing title bar, fragment container or icon is
      // reported before a root of the wrong type triggers ClassCastException.
      ConstraintLayout llActivity = (ConstraintLayout) rootView;

      id = R.id.nav_return;
      ImageButton navReturn = ViewBindings.findChildViewById(rootView, id);
      if (navReturn == null) {
        break missingId;
      }

      id = R.id.nav_title;
      TextView navTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.nav_titleBar;
      LinearLayout navTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (navTitleBar == null) {
        break missingId;
      }

      id = R.id.nav_view;
      LinearLayout navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.navigation_Headphone;
      RelativeLayout navigationHeadphone = ViewBindings.findChildViewById(rootView, id);
      if (navigationHeadphone == null) {
        break missingId;
      }

      id = R.id.navigation_User;
      RelativeLayout navigationUser = ViewBindings.findChildViewById(rootView, id);
      if (navigationUser == null) {
        break missingId;
      }

      id = R.id.title_Headphone;
      TextView titleHeadphone = ViewBindings.findChildViewById(rootView, id);
      if (titleHeadphone == null) {
        break missingId;
      }

      id = R.id.title_User;
      TextView titleUser = ViewBindings.findChildViewById(rootView, id);
      if (titleUser == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new ActivityMainBinding((ConstraintLayout) rootView, foundTitleBar, fragmentContainer,
          iconHeadphone, iconUser, llActivity, navReturn, navTitle, navTitleBar, navView,
          navigationHeadphone, navigationUser, titleHeadphone, titleUser);
    }
    // getResourceName gives the package:type/entry form of the id, so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
