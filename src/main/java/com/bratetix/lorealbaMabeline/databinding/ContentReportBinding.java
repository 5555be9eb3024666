/*
 * Binds the report layout's text views and its two RecyclerViews under a LinearLayout root,
 * obtained by inflate followed by bind. Unlike every other view here, rec_subaxe may be absent:
 * bind looks it up without a break, so the binding is still built and recSubaxe is then null. A
 * missing view with any other ID makes bind throw.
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

public final class ContentReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView promoEanCode;

  /**
   * Null when the inflated layout has no rec_subaxe view. Check it before use, since nothing else
   * in this class guards it.
   */
  @Nullable
  public final RecyclerView recSubaxe;

  @NonNull
  public final RecyclerView recycleReports;

  @NonNull
  public final TextView strAvgperdayCalume;

  @NonNull
  public final TextView strMtdValume;

  private ContentReportBinding(@NonNull LinearLayout rootView, @NonNull TextView productName,
      @NonNull TextView promoEanCode, @Nullable RecyclerView recSubaxe,
      @NonNull RecyclerView recycleReports, @NonNull TextView strAvgperdayCalume,
      @NonNull TextView strMtdValume) {
    this.rootView = rootView;
    this.productName = productName;
    this.promoEanCode = promoEanCode;
    this.recSubaxe = recSubaxe;
    this.recycleReports = recycleReports;
    this.strAvgperdayCalume = strAvgperdayCalume;
    this.strMtdValume = strMtdValume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to the parent only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.content_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.promo_ean_code;
      TextView promoEanCode = ViewBindings.findChildViewById(rootView, id);
      if (promoEanCode == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      id = R.id.rec_subaxe;
      // There is no null check here, and id is reassigned on the next lookup, so the error message
      // can never name rec_subaxe even when it is missing.
      RecyclerView recSubaxe = ViewBindings.findChildViewById(rootView, id);

      id = R.id.recycle_reports;
      RecyclerView recycleReports = ViewBindings.findChildViewById(rootView, id);
      if (recycleReports == null) {
        break missingId;
      }

      id = R.id.str_avgperday_calume;
      TextView strAvgperdayCalume = ViewBindings.findChildViewById(rootView, id);
      if (strAvgperdayCalume == null) {
        break missingId;
      }

      id = R.id.str_mtd_valume;
      TextView strMtdValume = ViewBindings.findChildViewById(rootView, id);
      if (strMtdValume == null) {
        break missingId;
      }

      // recSubaxe is passed through as found, possibly null. The cast requires the root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ContentReportBinding((LinearLayout) rootView, productName, promoEanCode,
          recSubaxe, recycleReports, strAvgperdayCalume, strMtdValume);
    }
    // id still holds the ID of the last lookup attempted, which is the first required view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
