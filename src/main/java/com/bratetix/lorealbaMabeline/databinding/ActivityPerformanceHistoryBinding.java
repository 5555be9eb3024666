/*
 * Binds activity_performance_history's twelve views to final fields, so the screen reaches them
 * without repeated lookups. inflate inflates the layout and hands the root to bind. bind looks up
 * each id in field order and stops at the first one missing, throwing NullPointerException with
 * that id's resource name. Only when all twelve are found does the private constructor run. The
 * root must be a CoordinatorLayout, since bind casts it, and getRoot returns it for setContentView
 * or a parent.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

/**
 * Holds the views of activity_performance_history: the toolbar with the counter code, the TVA
 * line, the leader board list and the L3M offtake list, each section with its container.
 */
public final class ActivityPerformanceHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other field is a descendant found beneath it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCounterCode;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final LinearLayout rlTVADetails;

  @NonNull
  public final TextView tvKPI;

  @NonNull
  public final TextView tvtotalTargets;

  @NonNull
  public final TextView tvTotalSales;

  @NonNull
  public final TextView tvTotalAch;

  @NonNull
  public final LinearLayout rlLeaderBInfo;

  @NonNull
  public final RecyclerView recycleLeaderb;

  @NonNull
  public final LinearLayout rlSalesGrowthCounter;

  @NonNull
  public final RecyclerView recyclHistory;

  /**
   * Private, so only bind builds an instance and none of the fields can be null.
   */
  private ActivityPerformanceHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull TextView txtCounterCode,
      @NonNull TextView tvNodata,
      @NonNull LinearLayout rlTVADetails,
      @NonNull TextView tvKPI,
      @NonNull TextView tvtotalTargets,
      @NonNull TextView tvTotalSales,
      @NonNull TextView tvTotalAch,
      @NonNull LinearLayout rlLeaderBInfo,
      @NonNull RecyclerView recycleLeaderb,
      @NonNull LinearLayout rlSalesGrowthCounter,
      @NonNull RecyclerView recyclHistory) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.txtCounterCode = txtCounterCode;
    this.tvNodata = tvNodata;
    this.rlTVADetails = rlTVADetails;
    this.tvKPI = tvKPI;
    this.tvtotalTargets = tvtotalTargets;
    this.tvTotalSales = tvTotalSales;
    this.tvTotalAch = tvTotalAch;
    this.rlLeaderBInfo = rlLeaderBInfo;
    this.recycleLeaderb = recycleLeaderb;
    this.rlSalesGrowthCounter = rlSalesGrowthCounter;
    this.recyclHistory = recyclHistory;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached view tree, e.g. for setContentView, through the three-argument form with no
   * parent.
   */
  @NonNull
  public static ActivityPerformanceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerformanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a parent, if given, only supplies layout
    // params, and attaching happens below so one path covers both cases.
    View root = inflater.inflate(R.layout.activity_performance_history, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerformanceHistoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: with no toolbar,
      // toolbar is named even if later views are also absent.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Ids with underscores, txt_counter_code and recycl_history, land in the camel-case fields
      // txtCounterCode and recyclHistory.
      id = R.id.txt_counter_code;
      TextView txtCounterCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCounterCode == null) {
        break missingId;
      }

      id = R.id.tvNodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.rlTVADetails;
      // findChildViewById returns the view typed as the local's type, so an id that belongs to a
      // different widget class in the layout fails with a ClassCastException, not the missing-view
      // exception.
      LinearLayout rlTVADetails = ViewBindings.findChildViewById(rootView, id);
      if (rlTVADetails == null) {
        break missingId;
      }

      id = R.id.tvKPI;
      TextView tvKPI = ViewBindings.findChildViewById(rootView, id);
      if (tvKPI == null) {
        break missingId;
      }

      id = R.id.tvtotalTargets;
      TextView tvtotalTargets = ViewBindings.findChildViewById(rootView, id);
      if (tvtotalTargets == null) {
        break missingId;
      }

      id = R.id.tvTotalSales;
      TextView tvTotalSales = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSales == null) {
        break missingId;
      }

      id = R.id.tvTotalAch;
      TextView tvTotalAch = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAch == null) {
        break missingId;
      }

      id = R.id.rlLeaderBInfo;
      LinearLayout rlLeaderBInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlLeaderBInfo == null) {
        break missingId;
      }

      id = R.id.recycleLeaderb;
      RecyclerView recycleLeaderb = ViewBindings.findChildViewById(rootView, id);
      if (recycleLeaderb == null) {
        break missingId;
      }

      id = R.id.rlSalesGrowthCounter;
      LinearLayout rlSalesGrowthCounter = ViewBindings.findChildViewById(rootView, id);
      if (rlSalesGrowthCounter == null) {
        break missingId;
      }

      id = R.id.recycl_history;
      RecyclerView recyclHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclHistory == null) {
        break missingId;
      }

      // The cast is the last check: a root of any other type throws ClassCastException even when
      // every child was found.
      return new ActivityPerformanceHistoryBinding((CoordinatorLayout) rootView, toolbar,
          txtCounterCode, tvNodata, rlTVADetails, tvKPI, tvtotalTargets, tvTotalSales, tvTotalAch,
          rlLeaderBInfo, recycleLeaderb, rlSalesGrowthCounter, recyclHistory);
    }
    // Reached only through a break, so id is the last one assigned, the failed lookup; e.g. a
    // missing tvKPI is reported in its package:id/tvKPI form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
