/*
 * Binds the daily TVA report layout: two RecyclerViews and the four text views tvKPI, tvTotalAch,
 * tvTotalSales and tvtotalTargets, all inside a LinearLayout root. inflate builds the view tree
 * and calls bind, which looks up the six IDs in order. bind returns a binding only when all six
 * are present; otherwise it throws naming the first missing ID.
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

public final class ContentReportDailyTvaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recSubaxe;

  @NonNull
  public final RecyclerView recyclDailyTVa;

  @NonNull
  public final TextView tvKPI;

  @NonNull
  public final TextView tvTotalAch;

  @NonNull
  public final TextView tvTotalSales;

  @NonNull
  public final TextView tvtotalTargets;

  private ContentReportDailyTvaBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recSubaxe, @NonNull RecyclerView recyclDailyTVa,
      @NonNull TextView tvKPI, @NonNull TextView tvTotalAch, @NonNull TextView tvTotalSales,
      @NonNull TextView tvtotalTargets) {
    this.rootView = rootView;
    this.recSubaxe = recSubaxe;
    this.recyclDailyTVa = recyclDailyTVa;
    this.tvKPI = tvKPI;
    this.tvTotalAch = tvTotalAch;
    this.tvTotalSales = tvTotalSales;
    this.tvtotalTargets = tvtotalTargets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReportDailyTvaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReportDailyTvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent gives only layout parameters. Attachment happens below
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_report_daily_tva, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReportDailyTvaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // rec_subaxe is looked up first and is required here. A layout without it fails at the first
    // step, and the message names rec_subaxe whatever else is missing.
    missingId: {
      id = R.id.rec_subaxe;
      RecyclerView recSubaxe = ViewBindings.findChildViewById(rootView, id);
      if (recSubaxe == null) {
        break missingId;
      }

      id = R.id.recyclDailyTVa;
      RecyclerView recyclDailyTVa = ViewBindings.findChildViewById(rootView, id);
      if (recyclDailyTVa == null) {
        break missingId;
      }

      id = R.id.tvKPI;
      TextView tvKPI = ViewBindings.findChildViewById(rootView, id);
      if (tvKPI == null) {
        break missingId;
      }

      id = R.id.tvTotalAch;
      TextView tvTotalAch = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAch == null) {
        break missingId;
      }

      id = R.id.tvTotalSales;
      TextView tvTotalSales = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSales == null) {
        break missingId;
      }

      id = R.id.tvtotalTargets;
      TextView tvtotalTargets = ViewBindings.findChildViewById(rootView, id);
      if (tvtotalTargets == null) {
        break missingId;
      }

      // Reached only when all six lookups found their view. The root is cast to LinearLayout, so a
      // different root type throws ClassCastException.
      return new ContentReportDailyTvaBinding((LinearLayout) rootView, recSubaxe, recyclDailyTVa,
          tvKPI, tvTotalAch, tvTotalSales, tvtotalTargets);
    }
    // id holds the last ID tried, which is the missing one, so its resource name makes the
    // NullPointerException message identify that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
