/*
 * Binds the inward-details row layout, whose root LinearLayout holds six quantity and parameter
 * text views. inflate loads the layout and passes its root to bind. Unlike the row bindings that
 * look up every field, bind takes rlParent straight from the root and looks up only the six text
 * views. It returns a filled binding or throws an error that names the first text view it could
 * not find.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class RowCounterInwardDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as rlParent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root itself in bind, not found by id, so it and getRoot always refer to the same
   * view.
   */
  @NonNull
  public final LinearLayout rlParent;

  @NonNull
  public final TextView tvActualQty;

  @NonNull
  public final TextView tvDamageQty;

  @NonNull
  public final TextView tvInvoiceQty;

  @NonNull
  public final TextView tvMissedQty;

  @NonNull
  public final TextView tvParamCode;

  @NonNull
  public final TextView tvParamName;

  private RowCounterInwardDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlParent, @NonNull TextView tvActualQty, @NonNull TextView tvDamageQty,
      @NonNull TextView tvInvoiceQty, @NonNull TextView tvMissedQty, @NonNull TextView tvParamCode,
      @NonNull TextView tvParamName) {
    this.rootView = rootView;
    this.rlParent = rlParent;
    this.tvActualQty = tvActualQty;
    this.tvDamageQty = tvDamageQty;
    this.tvInvoiceQty = tvInvoiceQty;
    this.tvMissedQty = tvMissedQty;
    this.tvParamCode = tvParamCode;
    this.tvParamName = tvParamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCounterInwardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater builds no LayoutParams for the root and the root's XML
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCounterInwardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the row root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.row_counter_inward_details, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCounterInwardDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing-view check runs.
      LinearLayout rlParent = (LinearLayout) rootView;

      id = R.id.tvActualQty;
      TextView tvActualQty = ViewBindings.findChildViewById(rootView, id);
      if (tvActualQty == null) {
        break missingId;
      }

      id = R.id.tvDamageQty;
      TextView tvDamageQty = ViewBindings.findChildViewById(rootView, id);
      if (tvDamageQty == null) {
        break missingId;
      }

      id = R.id.tvInvoiceQty;
      TextView tvInvoiceQty = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceQty == null) {
        break missingId;
      }

      id = R.id.tvMissedQty;
      TextView tvMissedQty = ViewBindings.findChildViewById(rootView, id);
      if (tvMissedQty == null) {
        break missingId;
      }

      id = R.id.tvParamCode;
      TextView tvParamCode = ViewBindings.findChildViewById(rootView, id);
      if (tvParamCode == null) {
        break missingId;
      }

      id = R.id.tvParamName;
      TextView tvParamName = ViewBindings.findChildViewById(rootView, id);
      if (tvParamName == null) {
        break missingId;
      }

      // Passes the root twice: once as rootView and once as rlParent.
      return new RowCounterInwardDetailsBinding((LinearLayout) rootView, rlParent, tvActualQty,
          tvDamageQty, tvInvoiceQty, tvMissedQty, tvParamCode, tvParamName);
    }
    // id is the failed lookup, e.g. "com.bratetix.lorealbaMabeline:id/tvMissedQty". The root cast above
    // cannot reach here.
    String missingId = rootView.getResources().getResourceName(id);
    // For a layout missing tvDamageQty, the lookup order stops there, and the message ends with
    // ":id/tvDamageQty".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
