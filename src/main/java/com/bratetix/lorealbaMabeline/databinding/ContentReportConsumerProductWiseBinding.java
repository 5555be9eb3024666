/*
 * Binds the consumer product-wise report layout: consumerName, datewithDay, productName, txtQty
 * and txtSalevalue text views plus two RecyclerViews under a LinearLayout root. inflate builds the
 * tree and hands it to bind, which checks all seven IDs in order. Every one of them is required
 * here, including rec_subaxe, so a layout lacking any of them makes bind throw rather than return
 * a binding.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class ContentReportConsumerProductWiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consumerName;

  @NonNull
  public final TextView datewithDay;

  @NonNull
  public final TextView productName;

  /**
   * Non-null here because bind breaks out when rec_subaxe is missing, unlike the nullable field
   * with the same ID in ContentReportBinding.
   */
  @NonNull
  public final RecyclerView recSubaxe;

  @NonNull
  public final RecyclerView recycleReports;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtSalevalue;

  private ContentReportConsumerProductWiseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView consumerName, @NonNull TextView datewithDay,
      @NonNull TextView productName, @NonNull RecyclerView recSubaxe,
      @NonNull RecyclerView recycleReports, @NonNull TextView txtQty,
      @NonNull TextView txtSalevalue) {
    this.rootView = rootView;
    this.consumerName = consumerName;
    this.datewithDay = datewithDay;
    this.productName = productName;
    this.recSubaxe = recSubaxe;
    this.recycleReports = recycleReports;
    this.txtQty = txtQty;
    this.txtSalevalue = txtSalevalue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReportConsumerProductWiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReportConsumerProductWiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent provide layout parameters. The root is
    // added below only when attachToParent is true, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.content_report_consumer_product_wise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReportConsumerProductWiseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in the order consumer_name, datewith_day, product_name, rec_subaxe,
    // recycle_reports, txt_qty, txt_salevalue, and each sets id first. If, for example, txt_qty
    // and txt_salevalue are both missing, the break at txt_qty leaves id pointing to it, so only
    // txt_qty is reported.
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

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.rec_subaxe;
      RecyclerView recSubaxe = ViewBindings.findChildViewById(rootView, id);
      if (recSubaxe == null) {
        break missingId;
      }

      id = R.id.recycle_reports;
      RecyclerView recycleReports = ViewBindings.findChildViewById(rootView, id);
      if (recycleReports == null) {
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

      // Reached only after all seven lookups succeed. The cast needs a LinearLayout root or it
      // throws ClassCastException.
      return new ContentReportConsumerProductWiseBinding((LinearLayout) rootView, consumerName,
          datewithDay, productName, recSubaxe, recycleReports, txtQty, txtSalevalue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
