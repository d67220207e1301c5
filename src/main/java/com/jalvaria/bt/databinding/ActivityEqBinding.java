/*
 * Binds the activity_eq layout to fifteen typed view fields plus its ConstraintLayout root, so
 * screen code can use buttons, the chart, the seek bar list and the text views directly. inflate
 * builds the layout and passes the root to bind, while bind alone works on a root that already
 * exists. bind looks up every child in a fixed order and stops at the first one that is absent,
 * raising an error that names its resource. After construction every field is final, so a binding
 * always reflects the view tree it was created from and never changes.
 */
package com.jalvaria.bt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaria.bt.Headphone.customEq.SmoothLineChartView;
import com.jalvaria.bt.R;

public final class ActivityEqBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the ConstraintLayout type matches the cast bind performs on the
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final fields let callers use the views directly; bind guarantees none of them is null.
   */
  @NonNull
  public final LinearLayout CustomEqA;

  @NonNull
  public final ImageButton CustomEqReturn;

  @NonNull
  public final LinearLayout CustomEqSelect;

  @NonNull
  public final TextView CustomEqTitle;

  @NonNull
  public final ConstraintLayout CustomEqTitleBar;

  @NonNull
  public final Button btnMobileGame;

  @NonNull
  public final Button btnPcGame;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSave;

  /**
   * Typed as the app's own chart view; bind fails with ClassCastException if the view with this ID
   * is of another class.
   */
  @NonNull
  public final SmoothLineChartView chart;

  @NonNull
  public final LinearLayout eqDefault;

  @NonNull
  public final LinearLayout resetSave;

  @NonNull
  public final RecyclerView rvEqSeekbars;

  @NonNull
  public final TextView tvCustomEqSelect;

  @NonNull
  public final TextView tvCustomEqSelectInfo;

  /**
   * Private so callers must go through bind, which supplies the root and all fifteen children
   * already checked for null.
   */
  private ActivityEqBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout CustomEqA,
      @NonNull ImageButton CustomEqReturn, @NonNull LinearLayout CustomEqSelect,
      @NonNull TextView CustomEqTitle, @NonNull ConstraintLayout CustomEqTitleBar,
      @NonNull Button btnMobileGame, @NonNull Button btnPcGame, @NonNull Button btnReset,
      @NonNull Button btnSave, @NonNull SmoothLineChartView chart, @NonNull LinearLayout eqDefault,
      @NonNull LinearLayout resetSave, @NonNull RecyclerView rvEqSeekbars,
      @NonNull TextView tvCustomEqSelect, @NonNull TextView tvCustomEqSelectInfo) {
    this.rootView = rootView;
    this.CustomEqA = CustomEqA;
    this.CustomEqReturn = CustomEqReturn;
    this.CustomEqSelect = CustomEqSelect;
    this.CustomEqTitle = CustomEqTitle;
    this.CustomEqTitleBar = CustomEqTitleBar;
    this.btnMobileGame = btnMobileGame;
    this.btnPcGame = btnPcGame;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.chart = chart;
    this.eqDefault = eqDefault;
    this.resetSave = resetSave;
    this.rvEqSeekbars = rvEqSeekbars;
    this.tvCustomEqSelect = tvCustomEqSelect;
    this.tvCustomEqSelectInfo = tvCustomEqSelectInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEqBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the caller to place
    // getRoot in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs; attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_eq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEqBinding bind(@NonNull View rootView) {
    // Always set just before its lookup, so when a lookup fails this is the ID that was missing.
    int id;
    // A labeled block lets all fifteen failed checks share one error path instead of repeating the
    // throw.
    missingId: {
      id = R.id.CustomEqA;
      LinearLayout CustomEqA = ViewBindings.findChildViewById(rootView, id);
      if (CustomEqA == null) {
        break missingId;
      }

      id = R.id.CustomEqReturn;
      ImageButton CustomEqReturn = ViewBindings.findChildViewById(rootView, id);
      if (CustomEqReturn == null) {
        break missingId;
      }

      id = R.id.CustomEqSelect;
      LinearLayout CustomEqSelect = ViewBindings.findChildViewById(rootView, id);
      if (CustomEqSelect == null) {
        break missingId;
      }

      id = R.id.CustomEqTitle;
      TextView CustomEqTitle = ViewBindings.findChildViewById(rootView, id);
      if (CustomEqTitle == null) {
        break missingId;
      }

      id = R.id.CustomEq_titleBar;
      ConstraintLayout CustomEqTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (CustomEqTitleBar == null) {
        break missingId;
      }

      id = R.id.btnMobileGame;
      Button btnMobileGame = ViewBindings.findChildViewById(rootView, id);
      if (btnMobileGame == null) {
        break missingId;
      }

      id = R.id.btnPcGame;
      Button btnPcGame = ViewBindings.findChildViewById(rootView, id);
      if (btnPcGame == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_Save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.chart;
      // The generic lookup casts to the declared type at this assignment, so a view of another
      // class with this ID throws ClassCastException rather than returning null.
      SmoothLineChartView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.eq_default;
      LinearLayout eqDefault = ViewBindings.findChildViewById(rootView, id);
      if (eqDefault == null) {
        break missingId;
      }

      id = R.id.reset_Save;
      LinearLayout resetSave = ViewBindings.findChildViewById(rootView, id);
      if (resetSave == null) {
        break missingId;
      }

      id = R.id.rv_eq_seekbars;
      RecyclerView rvEqSeekbars = ViewBindings.findChildViewById(rootView, id);
      if (rvEqSeekbars == null) {
        break missingId;
      }

      id = R.id.tv_CustomEqSelect;
      TextView tvCustomEqSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomEqSelect == null) {
        break missingId;
      }

      id = R.id.tv_CustomEqSelectInfo;
      TextView tvCustomEqSelectInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomEqSelectInfo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityEqBinding((ConstraintLayout) rootView, CustomEqA, CustomEqReturn,
          CustomEqSelect, CustomEqTitle, CustomEqTitleBar, btnMobileGame, btnPcGame, btnReset,
          btnSave, chart, eqDefault, resetSave, rvEqSeekbars, tvCustomEqSelect,
          tvCustomEqSelectInfo);
    }
    // Resolves the ID to its resource name, such as com.jalvaria.bt:id/btn_reset, so the exception
    // message identifies the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
