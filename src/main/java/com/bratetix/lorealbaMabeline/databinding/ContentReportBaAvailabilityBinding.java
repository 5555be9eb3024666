/*
 * Binds the BA availability report layout: four text views, AchievedMandays, BudgetedMandays,
 * TotalTime and dateTxt, plus one report RecyclerView, all under a LinearLayout root. inflate
 * builds the tree and calls bind, which resolves the five IDs in order. bind either returns a
 * binding holding every view or throws naming the first one missing.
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

public final class ContentReportBaAvailabilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView AchievedMandays;

  @NonNull
  public final TextView BudgetedMandays;

  @NonNull
  public final TextView TotalTime;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final RecyclerView recycleReports;

  private ContentReportBaAvailabilityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView AchievedMandays, @NonNull TextView BudgetedMandays,
      @NonNull TextView TotalTime, @NonNull TextView dateTxt,
      @NonNull RecyclerView recycleReports) {
    this.rootView = rootView;
    this.AchievedMandays = AchievedMandays;
    this.BudgetedMandays = BudgetedMandays;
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
  public static ContentReportBaAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReportBaAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout parameters apply, then adds the root
    // itself when asked. Calling with attachToParent true and a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.content_report_ba_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReportBaAvailabilityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups run in a fixed order and each one overwrites id first. If, say, both
    // TotalTime and date_txt are missing, the break happens at TotalTime and only that name is
    // reported.
    missingId: {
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

      return new ContentReportBaAvailabilityBinding((LinearLayout) rootView, AchievedMandays,
          BudgetedMandays, TotalTime, dateTxt, recycleReports);
    }
    // getResourceName turns the numeric ID back into its full resource name for the message. It
    // needs the root's resources, which is why it is called through rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
