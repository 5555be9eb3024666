/*
 * Binds the four TextViews of one row layout; this tree has no card. Inflation feeds the root into
 * bind, which resolves datewith_day, product_name, txt_qty and txt_salevalue in that order. It
 * constructs the instance only after all four are found. A failed lookup raises
 * NullPointerException with the id's resource name, so callers never receive an instance with a
 * missing field.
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

public final class RowReportConsumerProductWiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView datewithDay;

  /**
   * product_name is the same id name as in the skuwise row, but the lookup here is confined to
   * this row's root.
   */
  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtSalevalue;

  private RowReportConsumerProductWiseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView datewithDay, @NonNull TextView productName, @NonNull TextView txtQty,
      @NonNull TextView txtSalevalue) {
    this.rootView = rootView;
    this.datewithDay = datewithDay;
    this.productName = productName;
    this.txtQty = txtQty;
    this.txtSalevalue = txtSalevalue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReportConsumerProductWiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, which leaves placement of getRoot to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReportConsumerProductWiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; it only decides the addView below, so the
    // row is added at most once.
    View root = inflater.inflate(R.layout.row_report_consumer_product_wise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReportConsumerProductWiseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.datewith_day;
      TextView datewithDay = ViewBindings.findChildViewById(rootView, id);
      if (datewithDay == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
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

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new RowReportConsumerProductWiseBinding((LinearLayout) rootView, datewithDay,
          productName, txtQty, txtSalevalue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
