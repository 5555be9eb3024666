/*
 * Binds the eight TextViews of one row layout and exposes them as final public fields next to the
 * LinearLayout root. The inflate overloads create the layout, optionally add it to a parent, and
 * hand the root to bind. bind resolves d_verifydate, ddamgeQTY, dean_code, dmrp, dproduct_code,
 * dproduct_name, dverify and dvisit_date in that order. It builds the instance only when all eight
 * are found; otherwise it throws a NullPointerException naming the first one absent.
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

public final class RowReportDamagedstockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout ids; dVerifydate and dverify are separate views with separate
   * ids.
   */
  @NonNull
  public final TextView dVerifydate;

  @NonNull
  public final TextView ddamgeQTY;

  @NonNull
  public final TextView deanCode;

  @NonNull
  public final TextView dmrp;

  @NonNull
  public final TextView dproductCode;

  @NonNull
  public final TextView dproductName;

  @NonNull
  public final TextView dverify;

  @NonNull
  public final TextView dvisitDate;

  /**
   * Private, so the only way to get an instance is through bind, after all eight lookups succeed.
   */
  private RowReportDamagedstockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dVerifydate, @NonNull TextView ddamgeQTY, @NonNull TextView deanCode,
      @NonNull TextView dmrp, @NonNull TextView dproductCode, @NonNull TextView dproductName,
      @NonNull TextView dverify, @NonNull TextView dvisitDate) {
    this.rootView = rootView;
    this.dVerifydate = dVerifydate;
    this.ddamgeQTY = ddamgeQTY;
    this.deanCode = deanCode;
    this.dmrp = dmrp;
    this.dproductCode = dproductCode;
    this.dproductName = dproductName;
    this.dverify = dverify;
    this.dvisitDate = dvisitDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReportDamagedstockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is built detached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReportDamagedstockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attachToParent only controls the explicit
    // addView, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.row_report_damagedstock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReportDamagedstockBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.d_verifydate;
      TextView dVerifydate = ViewBindings.findChildViewById(rootView, id);
      if (dVerifydate == null) {
        break missingId;
      }

      // The id name keeps its upper-case QTY, so the lookup uses R.id.ddamgeQTY exactly as
      // spelled.
      id = R.id.ddamgeQTY;
      TextView ddamgeQTY = ViewBindings.findChildViewById(rootView, id);
      if (ddamgeQTY == null) {
        break missingId;
      }

      id = R.id.dean_code;
      TextView deanCode = ViewBindings.findChildViewById(rootView, id);
      if (deanCode == null) {
        break missingId;
      }

      id = R.id.dmrp;
      TextView dmrp = ViewBindings.findChildViewById(rootView, id);
      if (dmrp == null) {
        break missingId;
      }

      id = R.id.dproduct_code;
      TextView dproductCode = ViewBindings.findChildViewById(rootView, id);
      if (dproductCode == null) {
        break missingId;
      }

      id = R.id.dproduct_name;
      TextView dproductName = ViewBindings.findChildViewById(rootView, id);
      if (dproductName == null) {
        break missingId;
      }

      id = R.id.dverify;
      TextView dverify = ViewBindings.findChildViewById(rootView, id);
      if (dverify == null) {
        break missingId;
      }

      id = R.id.dvisit_date;
      TextView dvisitDate = ViewBindings.findChildViewById(rootView, id);
      if (dvisitDate == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new RowReportDamagedstockBinding((LinearLayout) rootView, dVerifydate, ddamgeQTY,
          deanCode, dmrp, dproductCode, dproductName, dverify, dvisitDate);
    }
    // Lookup order fixes which id is named: with dmrp and dverify both missing, the message ends
    // in id/dmrp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
