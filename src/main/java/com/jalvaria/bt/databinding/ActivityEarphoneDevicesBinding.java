/*
 * Holds typed references to the views of the activity_earphone_devices layout. inflate builds the
 * view tree from that layout, optionally adds it to a parent, and passes it to bind. bind looks up
 * each required child by id and hands them all to the private constructor. A lookup that finds
 * nothing ends bind with a NullPointerException naming that id, so every field of a returned
 * binding is set. The root must be a ConstraintLayout, and it is exposed both as getRoot() and as
 * foundActivity.
 */
package com.jalvaria.bt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaria.bt.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityEarphoneDevicesBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so the layout's root must be one or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClassicsFooter HeadphoneRefreshFooter;

  @NonNull
  public final ClassicsHeader HeadphoneRefreshHeader;

  /**
   * Same object as rootView: bind assigns the cast root here rather than searching for it by id.
   */
  @NonNull
  public final ConstraintLayout foundActivity;

  @NonNull
  public final Button foundAddDevices;

  @NonNull
  public final TextView foundDescribe;

  @NonNull
  public final RecyclerView foundDeviceListView;

  @NonNull
  public final LinearLayout foundListBar;

  @NonNull
  public final ImageView foundPrompt;

  @NonNull
  public final LinearLayout foundPromptBar;

  @NonNull
  public final ImageButton foundReturn;

  @NonNull
  public final TextView foundState;

  @NonNull
  public final TextView foundTitle;

  @NonNull
  public final ConstraintLayout foundTitleBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so instances come only from bind, which passes every argument after checking it for
   * null, in the same order as the fields.
   */
  private ActivityEarphoneDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClassicsFooter HeadphoneRefreshFooter,
      @NonNull ClassicsHeader HeadphoneRefreshHeader, @NonNull ConstraintLayout foundActivity,
      @NonNull Button foundAddDevices, @NonNull TextView foundDescribe,
      @NonNull RecyclerView foundDeviceListView, @NonNull LinearLayout foundListBar,
      @NonNull ImageView foundPrompt, @NonNull LinearLayout foundPromptBar,
      @NonNull ImageButton foundReturn, @NonNull TextView foundState, @NonNull TextView foundTitle,
      @NonNull ConstraintLayout foundTitleBar, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.HeadphoneRefreshFooter = HeadphoneRefreshFooter;
    this.HeadphoneRefreshHeader = HeadphoneRefreshHeader;
    this.foundActivity = foundActivity;
    this.foundAddDevices = foundAddDevices;
    this.foundDescribe = foundDescribe;
    this.foundDeviceListView = foundDeviceListView;
    this.foundListBar = foundListBar;
    this.foundPrompt = foundPrompt;
    this.foundPromptBar = foundPromptBar;
    this.foundReturn = foundReturn;
    this.foundState = foundState;
    this.foundTitle = foundTitle;
    this.foundTitleBar = foundTitleBar;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to build layout
   * params from, and the view is left unattached.
   */
  @NonNull
  public static ActivityEarphoneDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityEarphoneDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout root itself rather than the
    // parent; parent here only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_earphone_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarphoneDevicesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the missing
    // view. For example, if found_describe is absent, the footer, header and add-button checks
    // pass, the fourth lookup returns null, and the error names found_describe.
    missingId: {
      id = R.id.HeadphoneRefreshFooter;
      ClassicsFooter HeadphoneRefreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (HeadphoneRefreshFooter == null) {
        break missingId;
      }

      id = R.id.HeadphoneRefreshHeader;
      ClassicsHeader HeadphoneRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (HeadphoneRefreshHeader == null) {
        break missingId;
      }

      // The cast comes after the footer and header checks, so a missing footer or header is
      // reported before a root of the wrong type.
      ConstraintLayout foundActivity = (ConstraintLayout) rootView;

      id = R.id.found_AddDevices;
      Button foundAddDevices = ViewBindings.findChildViewById(rootView, id);
      if (foundAddDevices == null) {
        break missingId;
      }

      id = R.id.found_describe;
      TextView foundDescribe = ViewBindings.findChildViewById(rootView, id);
      if (foundDescribe == null) {
        break missingId;
      }

      id = R.id.foundDeviceListView;
      RecyclerView foundDeviceListView = ViewBindings.findChildViewById(rootView, id);
      if (foundDeviceListView == null) {
        break missingId;
      }

      id = R.id.found_listBar;
      LinearLayout foundListBar = ViewBindings.findChildViewById(rootView, id);
      if (foundListBar == null) {
        break missingId;
      }

      id = R.id.found_prompt;
      ImageView foundPrompt = ViewBindings.findChildViewById(rootView, id);
      if (foundPrompt == null) {
        break missingId;
      }

      id = R.id.found_promptBar;
      LinearLayout foundPromptBar = ViewBindings.findChildViewById(rootView, id);
      if (foundPromptBar == null) {
        break missingId;
      }

      id = R.id.found_return;
      ImageButton foundReturn = ViewBindings.findChildViewById(rootView, id);
      if (foundReturn == null) {
        break missingId;
      }

      id = R.id.found_state;
      TextView foundState = ViewBindings.findChildViewById(rootView, id);
      if (foundState == null) {
        break missingId;
      }

      id = R.id.found_title;
      TextView foundTitle = ViewBindings.findChildViewById(rootView, id);
      if (foundTitle == null) {
        break missingId;
      }

      id = R.id.found_titleBar;
      ConstraintLayout foundTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (foundTitleBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ActivityEarphoneDevicesBinding((ConstraintLayout) rootView,
          HeadphoneRefreshFooter, HeadphoneRefreshHeader, foundActivity, foundAddDevices,
          foundDescribe, foundDeviceListView, foundListBar, foundPrompt, foundPromptBar, foundReturn,
          foundState, foundTitle, foundTitleBar, refreshLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // with something like id/found_state rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
