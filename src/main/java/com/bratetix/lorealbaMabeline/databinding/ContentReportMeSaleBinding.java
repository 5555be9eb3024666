/*
 * Gives typed access to the content_report_me_sale layout: five TextViews and one RecyclerView
 * under a LinearLayout root. The static inflate methods create the view tree, and bind checks it
 * by looking up the six children in a fixed order. It builds the binding only when all six are
 * present; otherwise it throws a NullPointerException naming the first missing ID.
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

public final class ContentReportMeSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names start with a capital letter because each one mirrors its view ID, as
   * R.id.AchievedMandays in bind shows.
   */
  @NonNull
  public final TextView AchievedMandays;

  @NonNull
  public final TextView BudgetedMandays;

  @NonNull
  public final TextView TotalSale;

  @NonNull
  public final TextView TotalTime;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final RecyclerView recycleReports;

  private ContentReportMeSaleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView AchievedMandays, @NonNull TextView BudgetedMandays,
      @NonNull TextView TotalSale, @NonNull TextView TotalTime, @NonNull TextView dateTxt,
      @NonNull RecyclerView recycleReports) {
    this.rootView = rootView;
    this.AchievedMandays = AchievedMandays;
    this.BudgetedMandays = BudgetedMandays;
    this.TotalSale = TotalSale;
    this.TotalTime = TotalTime;
    this.dateTxt = dateTxt;
    this.recycleReports = recycleReports;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReportMeSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: no parent, and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReportMeSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root; attaching, when
    // asked, happens in the next step.
    View root = inflater.inflate(R.layout.content_report_me_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReportMeSaleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters, and the first null breaks
      // out. For example, with TotalSale and date_txt both absent, the message names TotalSale
      // only.
      id = R.id.AchievedMandays;
      TextView AchievedMandays = ViewBindings.findChildViewById(rootView, id);
      if (AchievedMandays == null) {
        break missingId;
      }

      id = R.id.BudgetedMandays;
      TextView BudgetedMandays = ViewBindings.findChildViewById(rootView, id);
      if (BudgetedMandays == null) {
        break missingId;
      }

      id = R.id.TotalSale;
      TextView TotalSale = ViewBindings.findChildViewById(rootView, id);
      if (TotalSale == null) {
        break missingId;
      }

      id = R.id.TotalTime;
      TextView TotalTime = ViewBindings.findChildViewById(rootView, id);
      if (TotalTime == null) {
        break missingId;
      }

      id = R.id.date_txt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.recycle_reports;
      RecyclerView recycleReports = ViewBindings.findChildViewById(rootView, id);
      if (recycleReports == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even after all
      // six children have been found.
      return new ContentReportMeSaleBinding((LinearLayout) rootView, AchievedMandays,
          BudgetedMandays, TotalSale, TotalTime, dateTxt, recycleReports);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
