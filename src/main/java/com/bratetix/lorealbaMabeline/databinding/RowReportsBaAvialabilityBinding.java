/*
 * Binds the row_reports_ba_avialability layout, where a LinearLayout root holds four TextViews
 * fetched by id and kept in final fields named after those ids. inflate produces the view tree and
 * passes it to bind; bind is also the entry point for an already inflated row. Construction goes
 * only through bind, which makes sure none of the four lookups came back null.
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

public final class RowReportsBaAvialabilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names keep the capitalised ids AchievedMandays, BudgetedMandays and TotalTime as they
   * appear in R.id, unlike the lower-camel dateTxt built from date_txt.
   */
  @NonNull
  public final TextView AchievedMandays;

  @NonNull
  public final TextView BudgetedMandays;

  @NonNull
  public final TextView TotalTime;

  @NonNull
  public final TextView dateTxt;

  private RowReportsBaAvialabilityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView AchievedMandays, @NonNull TextView BudgetedMandays,
      @NonNull TextView TotalTime, @NonNull TextView dateTxt) {
    this.rootView = rootView;
    this.AchievedMandays = AchievedMandays;
    this.BudgetedMandays = BudgetedMandays;
    this.TotalTime = TotalTime;
    this.dateTxt = dateTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReportsBaAvialabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReportsBaAvialabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_reports_ba_avialability, parent, false);
    // When attachToParent is true the parent must be non-null, since it is dereferenced here; the
    // one-argument overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReportsBaAvialabilityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Four lookups in field order; e.g. with a layout lacking only TotalTime, the first two
    // succeed, id becomes R.id.TotalTime, and date_txt is not searched.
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

      return new RowReportsBaAvialabilityBinding((LinearLayout) rootView, AchievedMandays,
          BudgetedMandays, TotalTime, dateTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
