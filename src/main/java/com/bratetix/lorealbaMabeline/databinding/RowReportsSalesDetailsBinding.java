/*
 * Binds the row_reports_sales_details layout, whose LinearLayout root holds a hellocharts
 * PieChartView, a CardView and four TextViews. inflate turns the resource into views and calls
 * bind; bind finds each child by id, in the same order as the fields, and passes them to the
 * private constructor. A missing child aborts with an exception naming its id.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

import lecho.lib.hellocharts.view.PieChartView;

public final class RowReportsSalesDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The chart type comes from the hellocharts library, so this binding compiles only with that
   * library present; a view with id chart of a different type throws ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final PieChartView chart;

  @NonNull
  public final CardView dashCard;

  @NonNull
  public final TextView mtdAcheivementText;

  @NonNull
  public final TextView runRateValue;

  @NonNull
  public final TextView targetText;

  @NonNull
  public final TextView txtNameofSale;

  private RowReportsSalesDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull PieChartView chart, @NonNull CardView dashCard,
      @NonNull TextView mtdAcheivementText, @NonNull TextView runRateValue,
      @NonNull TextView targetText, @NonNull TextView txtNameofSale) {
    this.rootView = rootView;
    this.chart = chart;
    this.dashCard = dashCard;
    this.mtdAcheivementText = mtdAcheivementText;
    this.runRateValue = runRateValue;
    this.targetText = targetText;
    this.txtNameofSale = txtNameofSale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReportsSalesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReportsSalesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // row_reports_sales_details is the only layout resource this class reads; bind assumes its
    // root is a LinearLayout.
    View root = inflater.inflate(R.layout.row_reports_sales_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReportsSalesDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The chart is looked up first, so a layout without it reports chart even if other ids are
    // also absent; e.g. missing chart and target_text yields a message naming chart only.
    missingId: {
      id = R.id.chart;
      PieChartView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.dash_card;
      CardView dashCard = ViewBindings.findChildViewById(rootView, id);
      if (dashCard == null) {
        break missingId;
      }

      id = R.id.mtd_acheivement_text;
      TextView mtdAcheivementText = ViewBindings.findChildViewById(rootView, id);
      if (mtdAcheivementText == null) {
        break missingId;
      }

      id = R.id.run_rate_value;
      TextView runRateValue = ViewBindings.findChildViewById(rootView, id);
      if (runRateValue == null) {
        break missingId;
      }

      id = R.id.target_text;
      TextView targetText = ViewBindings.findChildViewById(rootView, id);
      if (targetText == null) {
        break missingId;
      }

      id = R.id.txt_nameof_sale;
      TextView txtNameofSale = ViewBindings.findChildViewById(rootView, id);
      if (txtNameofSale == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if the layout's top element is not a
      // LinearLayout, and only after all six children were found.
      return new RowReportsSalesDetailsBinding((LinearLayout) rootView, chart, dashCard,
          mtdAcheivementText, runRateValue, targetText, txtNameofSale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
