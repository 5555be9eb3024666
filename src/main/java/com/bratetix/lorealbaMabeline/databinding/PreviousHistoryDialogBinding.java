/*
 * Binds the previous_history_dialog layout and exposes its root LinearLayout with five children: a
 * dismiss ImageView, an ok Button, a RecyclerView, a CardView and a TextView. The inflate
 * overloads produce the root and hand it to bind. Bind resolves the five ids in turn and calls the
 * private constructor only when all exist. Nothing is configured here: no adapter, layout manager
 * or click handler is set, so the code that uses this binding must wire those itself.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class PreviousHistoryDialogBinding implements ViewBinding {
  /**
   * Private root, exposed as a LinearLayout through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dismissDialog;

  @NonNull
  public final Button ok;

  /**
   * Only located by bind; it has no adapter or layout manager set in this class.
   */
  @NonNull
  public final RecyclerView previoushRecycl;

  @NonNull
  public final CardView reportCardview;

  @NonNull
  public final TextView txtBarCode;

  private PreviousHistoryDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dismissDialog, @NonNull Button ok,
      @NonNull RecyclerView previoushRecycl, @NonNull CardView reportCardview,
      @NonNull TextView txtBarCode) {
    this.rootView = rootView;
    this.dismissDialog = dismissDialog;
    this.ok = ok;
    this.previoushRecycl = previoushRecycl;
    this.reportCardview = reportCardview;
    this.txtBarCode = txtBarCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviousHistoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviousHistoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; addView below does it only on request, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.previous_history_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviousHistoryDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order: dismiss_dialog, ok, previoush_recycl, report_cardview, txt_bar_code. The first null
    // leaves the block with id set to that view's id.
    missingId: {
      id = R.id.dismiss_dialog;
      ImageView dismissDialog = ViewBindings.findChildViewById(rootView, id);
      if (dismissDialog == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.previoush_recycl;
      RecyclerView previoushRecycl = ViewBindings.findChildViewById(rootView, id);
      if (previoushRecycl == null) {
        break missingId;
      }

      id = R.id.report_cardview;
      CardView reportCardview = ViewBindings.findChildViewById(rootView, id);
      if (reportCardview == null) {
        break missingId;
      }

      id = R.id.txt_bar_code;
      TextView txtBarCode = ViewBindings.findChildViewById(rootView, id);
      if (txtBarCode == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new PreviousHistoryDialogBinding((LinearLayout) rootView, dismissDialog, ok,
          previoushRecycl, reportCardview, txtBarCode);
    }
    // Example: if report_cardview is missing, the first three lookups pass, the fourth returns
    // null and the exception names report_cardview; txt_bar_code is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
