/*
 * Holds direct references to the twelve child views of the content_report_tester layout, so
 * callers can reach its text fields, two RecyclerViews and three LinearLayout sections without
 * repeated lookups. Either inflate method builds the tree from R.layout.content_report_tester and
 * passes its root to bind. bind finds every child by ID and only then calls the private
 * constructor. bind can also wrap a tree that was inflated elsewhere. Once built, the binding
 * never changes: every field is final and assigned exactly once.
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

public final class ContentReportTesterBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the root to LinearLayout, so a root of any
   * other type fails with ClassCastException before this field exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final LinearLayout cardTotalSalestock;

  /**
   * recSubaxe and recycleReports are only looked up by ID. Nothing here sets an adapter or layout
   * manager, so the caller must attach them before any rows appear.
   */
  @NonNull
  public final RecyclerView recSubaxe;

  @NonNull
  public final RecyclerView recycleReports;

  @NonNull
  public final LinearLayout rlOthers;

  @NonNull
  public final LinearLayout rlTester;

  @NonNull
  public final TextView saleValueTotal;

  @NonNull
  public final TextView testernameTxt;

  @NonNull
  public final TextView totalSalesQty;

  @NonNull
  public final TextView tvTesterName;

  @NonNull
  public final TextView tvUnitOfTester;

  @NonNull
  public final TextView unitOfTestertxt;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found.
   */
  private ContentReportTesterBinding(@NonNull LinearLayout rootView, @NonNull TextView brandName,
      @NonNull LinearLayout cardTotalSalestock, @NonNull RecyclerView recSubaxe,
      @NonNull RecyclerView recycleReports, @NonNull LinearLayout rlOthers,
      @NonNull LinearLayout rlTester, @NonNull TextView saleValueTotal,
      @NonNull TextView testernameTxt, @NonNull TextView totalSalesQty,
      @NonNull TextView tvTesterName, @NonNull TextView tvUnitOfTester,
      @NonNull TextView unitOfTestertxt) {
    this.rootView = rootView;
    this.brandName = brandName;
    this.cardTotalSalestock = cardTotalSalestock;
    this.recSubaxe = recSubaxe;
    this.recycleReports = recycleReports;
    this.rlOthers = rlOthers;
    this.rlTester = rlTester;
    this.saleValueTotal = saleValueTotal;
    this.testernameTxt = testernameTxt;
    this.totalSalesQty = totalSalesQty;
    this.tvTesterName = tvTesterName;
    this.tvUnitOfTester = tvUnitOfTester;
    this.unitOfTestertxt = unitOfTestertxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML have no container to resolve
   * against; use the three-argument form when the view goes into a known ViewGroup.
   */
  @NonNull
  public static ContentReportTesterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReportTesterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit the parent, while
    // adding the view is left to the explicit addView below. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.content_report_tester, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is a LinearLayout. A child found under an
   * expected ID but of another view type fails with ClassCastException at its assignment.
   */
  @NonNull
  public static ContentReportTesterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in a fixed order, from brand_name to unit_of_testertxt, and that order decides
      // which ID is reported when several children are absent.
      id = R.id.brand_name;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.card_total_salestock;
      LinearLayout cardTotalSalestock = ViewBindings.findChildViewById(rootView, id);
      if (cardTotalSalestock == null) {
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

      id = R.id.rlOthers;
      LinearLayout rlOthers = ViewBindings.findChildViewById(rootView, id);
      if (rlOthers == null) {
        break missingId;
      }

      id = R.id.rlTester;
      LinearLayout rlTester = ViewBindings.findChildViewById(rootView, id);
      if (rlTester == null) {
        break missingId;
      }

      id = R.id.sale_value_total;
      TextView saleValueTotal = ViewBindings.findChildViewById(rootView, id);
      if (saleValueTotal == null) {
        break missingId;
      }

      id = R.id.testername_txt;
      TextView testernameTxt = ViewBindings.findChildViewById(rootView, id);
      if (testernameTxt == null) {
        break missingId;
      }

      id = R.id.total_sales_qty;
      TextView totalSalesQty = ViewBindings.findChildViewById(rootView, id);
      if (totalSalesQty == null) {
        break missingId;
      }

      id = R.id.tvTesterName;
      TextView tvTesterName = ViewBindings.findChildViewById(rootView, id);
      if (tvTesterName == null) {
        break missingId;
      }

      id = R.id.tvUnit_of_tester;
      TextView tvUnitOfTester = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitOfTester == null) {
        break missingId;
      }

      id = R.id.unit_of_testertxt;
      TextView unitOfTestertxt = ViewBindings.findChildViewById(rootView, id);
      if (unitOfTestertxt == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups succeed, so a missing child is reported before
      // a wrong root type.
      return new ContentReportTesterBinding((LinearLayout) rootView, brandName, cardTotalSalestock,
          recSubaxe, recycleReports, rlOthers, rlTester, saleValueTotal, testernameTxt,
          totalSalesQty, tvTesterName, tvUnitOfTester, unitOfTestertxt);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns the int back into its full resource name. For example, if brand_name and rec_subaxe
    // are both absent, the message names brand_name, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
