/*
 * Gives typed field access to the six required child views of the activity_collect_list layout.
 * inflate creates the layout, and bind looks each view up by ID in a fixed order. If a view is
 * missing, bind throws a NullPointerException naming the first missing ID; otherwise it wraps the
 * root, which must be a ConstraintLayout, and the views in one holder.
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

public final class ActivityCollectListBinding implements ViewBinding {
  /**
   * Only reachable through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and CollectListZh are the two LinearLayouts the layout provides under these IDs.
   */
  @NonNull
  public final LinearLayout CollectListEn;

  @NonNull
  public final ImageButton CollectListReturn;

  @NonNull
  public final TextView CollectListText;

  @NonNull
  public final TextView CollectListTitle;

  @NonNull
  public final ConstraintLayout CollectListTitleBar;

  @NonNull
  public final LinearLayout CollectListZh;

  /**
   * Private, so a holder exists only once bind has found every view, and none of these fields is
   * null.
   */
  private ActivityCollectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout CollectListEn, @NonNull ImageButton CollectListReturn,
      @NonNull TextView CollectListText, @NonNull TextView CollectListTitle,
      @NonNull ConstraintLayout CollectListTitleBar, @NonNull LinearLayout CollectListZh) {
    this.rootView = rootView;
    this.CollectListEn = CollectListEn;
    this.CollectListReturn = CollectListReturn;
    this.CollectListText = CollectListText;
    this.CollectListTitle = CollectListTitle;
    this.CollectListTitleBar = CollectListTitleBar;
    this.CollectListZh = CollectListZh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater, so root is always the layout root; when
    // attaching is asked for, it is added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.activity_collect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks out of this block, leaving id set to the view that was not found.
    missingId: {
      id = R.id.CollectListEn;
      LinearLayout CollectListEn = ViewBindings.findChildViewById(rootView, id);
      if (CollectListEn == null) {
        break missingId;
      }

      id = R.id.CollectListReturn;
      ImageButton CollectListReturn = ViewBindings.findChildViewById(rootView, id);
      if (CollectListReturn == null) {
        break missingId;
      }

      id = R.id.CollectListText;
      TextView CollectListText = ViewBindings.findChildViewById(rootView, id);
      if (CollectListText == null) {
        break missingId;
      }

      id = R.id.CollectListTitle;
      TextView CollectListTitle = ViewBindings.findChildViewById(rootView, id);
      if (CollectListTitle == null) {
        break missingId;
      }

      // The field name drops the underscore and capitalises the word after it:
      // CollectList_titleBar becomes CollectListTitleBar.
      id = R.id.CollectList_titleBar;
      ConstraintLayout CollectListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (CollectListTitleBar == null) {
        break missingId;
      }

      id = R.id.CollectListZh;
      LinearLayout CollectListZh = ViewBindings.findChildViewById(rootView, id);
      if (CollectListZh == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityCollectListBinding((ConstraintLayout) rootView, CollectListEn,
          CollectListReturn, CollectListText, CollectListTitle, CollectListTitleBar, CollectListZh);
    }
    // The message carries the resource name rather than the raw integer ID, so a layout missing a
    // view is easy to spot in the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
