/*
 * Wraps the content_sales_report layout: three product TextViews plus the rec_subaxe and
 * recycle_reports RecyclerViews. The inflate methods build the tree from
 * R.layout.content_sales_report and pass its root to bind. bind resolves the five children in
 * order and constructs the binding only when every one is present. The ID constants must match the
 * layout's IDs exactly, including the mixed product_name, productQty and productValue spellings.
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

public final class ContentSalesReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * productName, productQty and productValue are only located here; their text stays as the layout
   * defines it until the caller sets it.
   */
  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productQty;

  @NonNull
  public final TextView productValue;

  /**
   * Both RecyclerViews need an adapter and a layout manager from the caller before they display
   * rows.
   */
  @NonNull
  public final RecyclerView recSubaxe;

  @NonNull
  public final RecyclerView recycleReports;

  /**
   * Private, so only bind can supply the five views, after checking each one.
   */
  private ContentSalesReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView productName, @NonNull TextView productQty, @NonNull TextView productValue,
      @NonNull RecyclerView recSubaxe, @NonNull RecyclerView recycleReports) {
    this.rootView = rootView;
    this.productName = productName;
    this.productQty = productQty;
    this.productValue = productValue;
    this.recSubaxe = recSubaxe;
    this.recycleReports = recycleReports;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSalesReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSalesReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build parent-suited layout params without
    // attaching. A true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.content_sales_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSalesReportBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The order product_name, productQty, productValue, rec_subaxe, recycle_reports decides
      // which ID the error reports when several are missing.
      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productQty;
      TextView productQty = ViewBindings.findChildViewById(rootView, id);
      if (productQty == null) {
        break missingId;
      }

      id = R.id.productValue;
      TextView productValue = ViewBindings.findChildViewById(rootView, id);
      if (productValue == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new ContentSalesReportBinding((LinearLayout) rootView, productName, productQty,
          productValue, recSubaxe, recycleReports);
    }
    // For example, if productValue and recycle_reports are both absent, the message names
    // productValue, the earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
