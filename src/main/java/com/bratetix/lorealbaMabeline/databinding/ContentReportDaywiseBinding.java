/*
 * Holds typed references to the views of the content_report_daywise layout: three RecyclerViews,
 * an inner LinearLayout and the LinearLayout root. Callers either inflate the layout or hand an
 * already inflated root to bind. Both paths end in bind, which resolves the four children by ID
 * and passes them to the private constructor, so a constructed binding never holds a null view.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class ContentReportDaywiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recSubaxe;

  @NonNull
  public final RecyclerView recycleReports;

  @NonNull
  public final LinearLayout rlThreemonthsales;

  @NonNull
  public final RecyclerView threemonthSalesRecycle;

  private ContentReportDaywiseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recSubaxe, @NonNull RecyclerView recycleReports,
      @NonNull LinearLayout rlThreemonthsales, @NonNull RecyclerView threemonthSalesRecycle) {
    this.rootView = rootView;
    this.recSubaxe = recSubaxe;
    this.recycleReports = recycleReports;
    this.rlThreemonthsales = rlThreemonthsales;
    this.threemonthSalesRecycle = threemonthSalesRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReportDaywiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReportDaywiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_report_daywise, parent, false);
    // Adding the root here, after inflation, keeps the returned root equal to the layout's own
    // root. If the inflater attached it instead, inflate would return the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReportDaywiseBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.rec_subaxe;
      // findChildViewById returns null when no child carries the ID. Its generic result is cast to
      // RecyclerView here, so a view of another class under this ID fails with ClassCastException
      // rather than the missing-view error.
      RecyclerView recSubaxe = ViewBindings.findChildViewById(rootView, id);
      if (recSubaxe == null) {
        break missingId;
      }

      id = R.id.recycle_reports;
      RecyclerView recycleReports = ViewBindings.findChildViewById(rootView, id);
      if (recycleReports == null) {
        break missingId;
      }

      id = R.id.rl_threemonthsales;
      LinearLayout rlThreemonthsales = ViewBindings.findChildViewById(rootView, id);
      if (rlThreemonthsales == null) {
        break missingId;
      }

      id = R.id.threemonth_salesRecycle;
      RecyclerView threemonthSalesRecycle = ViewBindings.findChildViewById(rootView, id);
      if (threemonthSalesRecycle == null) {
        break missingId;
      }

      // The cast needs the inflated root itself to be a LinearLayout; any other root type throws
      // ClassCastException even when all four children are found.
      return new ContentReportDaywiseBinding((LinearLayout) rootView, recSubaxe, recycleReports,
          rlThreemonthsales, threemonthSalesRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
