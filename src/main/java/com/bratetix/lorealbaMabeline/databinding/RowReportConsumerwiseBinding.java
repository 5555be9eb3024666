/*
 * Resolves the five TextViews of one row layout and keeps them as final public fields beside the
 * LinearLayout root. Either inflate overload inflates the layout and passes the root to bind. bind
 * looks up consumer_name, datewith_day, mobile_no, txt_qty and txt_salevalue in that order.
 * Construction happens only after the last lookup succeeds; any null result leads to an exception
 * naming that id instead.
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

public final class RowReportConsumerwiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consumerName;

  @NonNull
  public final TextView datewithDay;

  @NonNull
  public final TextView mobileNo;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtSalevalue;

  /**
   * Reachable only through bind, so every argument has already been checked for null.
   */
  private RowReportConsumerwiseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView consumerName, @NonNull TextView datewithDay, @NonNull TextView mobileNo,
      @NonNull TextView txtQty, @NonNull TextView txtSalevalue) {
    this.rootView = rootView;
    this.consumerName = consumerName;
    this.datewithDay = datewithDay;
    this.mobileNo = mobileNo;
    this.txtQty = txtQty;
    this.txtSalevalue = txtSalevalue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReportConsumerwiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and leaving the row unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReportConsumerwiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attachToParent to false for the inflater while still passing parent gives the root
    // suitable layout params; the attaching is done explicitly afterwards.
    View root = inflater.inflate(R.layout.row_report_consumerwise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReportConsumerwiseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.consumer_name;
      TextView consumerName = ViewBindings.findChildViewById(rootView, id);
      if (consumerName == null) {
        break missingId;
      }

      id = R.id.datewith_day;
      TextView datewithDay = ViewBindings.findChildViewById(rootView, id);
      if (datewithDay == null) {
        break missingId;
      }

      id = R.id.mobile_no;
      TextView mobileNo = ViewBindings.findChildViewById(rootView, id);
      if (mobileNo == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RowReportConsumerwiseBinding((LinearLayout) rootView, consumerName, datewithDay,
          mobileNo, txtQty, txtSalevalue);
    }
    // With mobile_no and txt_qty both absent, only mobile_no is reported, in a message ending with
    // id/mobile_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
