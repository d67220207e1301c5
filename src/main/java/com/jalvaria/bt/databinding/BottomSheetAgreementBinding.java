/*
 * Inflates or wraps the bottom-sheet agreement layout and exposes its title, agreement text, and
 * agree and disagree buttons as typed fields. Construction goes only through bind, which checks
 * the four ids in order and either returns a complete instance or throws.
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

public final class BottomSheetAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnDisagree;

  @NonNull
  public final TextView title;

  /**
   * btnAgree and btnDisagree are both Buttons, so passing them in swapped order would compile and
   * wire each field to the other button.
   */
  private BottomSheetAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreementText, @NonNull Button btnAgree, @NonNull Button btnDisagree,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.agreementText = agreementText;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return parent, so attachToRoot is false and
    // attachment, if asked, happens on the next lines.
    View root = inflater.inflate(R.layout.bottom_sheet_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAgreementBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be named in the exception.
    int id;
    missingId: {
      id = R.id.agreement_text;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_disagree;
      Button btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      // The id title is generic, so this lookup takes whichever view with that id is found first
      // beneath rootView.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BottomSheetAgreementBinding((LinearLayout) rootView, agreementText, btnAgree,
          btnDisagree, title);
    }
    // For example, with btn_disagree absent the message names it in package:id/btn_disagree form
    // and the title lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
