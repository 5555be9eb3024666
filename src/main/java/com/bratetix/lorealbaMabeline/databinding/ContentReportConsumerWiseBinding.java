/*
 * Binds the consumer-wise report layout, which holds consumerName, datewithDay, mobileNo, txtQty
 * and txtSalevalue text views and two RecyclerViews under a LinearLayout root. inflate produces
 * the view tree and passes its root to bind. bind fetches the seven views by ID in order and
 * either returns a binding with all of them or throws naming the first absent ID. It shares IDs
 * such as rec_subaxe and txt_qty with the product-wise binding, but has mobile_no in place of
 * product_name.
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

public final class ContentReportConsumerWiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consumerName;

  @NonNull
  public final TextView datewithDay;

  @NonNull
  public final TextView mobileNo;

  @NonNull
  public final RecyclerView recSubaxe;

  @NonNull
  public final RecyclerView recycleReports;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtSalevalue;

  private ContentReportConsumerWiseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView consumerName, @NonNull TextView datewithDay, @NonNull TextView mobileNo,
      @NonNull RecyclerView recSubaxe, @NonNull RecyclerView recycleReports,
      @NonNull TextView txtQty, @NonNull TextView txtSalevalue) {
    this.rootView = rootView;
    this.consumerName = consumerName;
    this.datewithDay = datewithDay;
    this.mobileNo = mobileNo;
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
  public static ContentReportConsumerWiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReportConsumerWiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, since attach is false here, and the addView
    // below attaches the root. Calling with attachToParent true and a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.content_report_consumer_wise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReportConsumerWiseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below with id
    // still set to the ID being searched. For example, id is left at mobile_no if the first two
    // views exist and the third does not.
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

      return new ContentReportConsumerWiseBinding((LinearLayout) rootView, consumerName, datewithDay,
          mobileNo, recSubaxe, recycleReports, txtQty, txtSalevalue);
    }
    // getResourceName gives the full resource name for id. It is only called on the failure path,
    // so a successful bind makes no resource lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
