/*
 * Binds the row_report_three_months layout: a LinearLayout root holding three TextViews found by
 * the ids sales_months, txt_qty and txt_salevalue. inflate creates the row and bind resolves the
 * children, so every public field of a returned object is non-null and getRoot returns the same
 * root that was searched.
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

public final class RowReportThreeMonthsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView salesMonths;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtSalevalue;

  private RowReportThreeMonthsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView salesMonths, @NonNull TextView txtQty, @NonNull TextView txtSalevalue) {
    this.rootView = rootView;
    this.salesMonths = salesMonths;
    this.txtQty = txtQty;
    this.txtSalevalue = txtSalevalue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReportThreeMonthsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReportThreeMonthsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_report_three_months, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReportThreeMonthsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The block exits at the first missing view; if sales_months is absent, neither later id is
    // looked up and the message names sales_months.
    missingId: {
      id = R.id.sales_months;
      TextView salesMonths = ViewBindings.findChildViewById(rootView, id);
      if (salesMonths == null) {
        break missingId;
      }

      // The ids txt_qty and txt_salevalue are also looked up by the daywise row binding; lookups
      // search only under this rootView, so the same id in another row layout does not clash.
      id = R.id.txt_qty;
      TextView txtQty = ViewBindings.findChildViewById(rootView, id);
      if (txtQty == null) {
        break missingId;
      }

      id = R.id.txt_salevalue;
      TextView txtSalevalue = ViewBindings.findChildViewById(rootView, id);
      if (txtSalevalue == null) {
        break missingId;
      }

      return new RowReportThreeMonthsBinding((LinearLayout) rootView, salesMonths, txtQty,
          txtSalevalue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
