/*
 * Binds the row_report_daywise layout: inflate builds the view tree and hands it to bind, which
 * finds three TextViews under a LinearLayout root and keeps them in final fields. A caller that
 * already has an inflated row can call bind directly. Either path fails with an exception naming
 * the first required id that is absent, so a returned binding holds non-null views for the root
 * and all three fields.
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

public final class RowReportDaywiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView datewithDay;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtSalevalue;

  private RowReportDaywiseBinding(@NonNull LinearLayout rootView, @NonNull TextView datewithDay,
      @NonNull TextView txtQty, @NonNull TextView txtSalevalue) {
    this.rootView = rootView;
    this.datewithDay = datewithDay;
    this.txtQty = txtQty;
    this.txtSalevalue = txtSalevalue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReportDaywiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReportDaywiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can take layout params from it, but attaching is left
    // to the next step; with attachToParent true and a null parent, parent.addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.row_report_daywise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReportDaywiseBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and the labelled block is left at the first null; e.g. if
    // datewith_day and txt_qty are found but txt_salevalue is not, id still holds
    // R.id.txt_salevalue when control reaches the throw.
    missingId: {
      id = R.id.datewith_day;
      TextView datewithDay = ViewBindings.findChildViewById(rootView, id);
      if (datewithDay == null) {
        break missingId;
      }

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

      return new RowReportDaywiseBinding((LinearLayout) rootView, datewithDay, txtQty,
          txtSalevalue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
