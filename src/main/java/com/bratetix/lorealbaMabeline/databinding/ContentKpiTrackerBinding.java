/*
 * Binds content_kpi_tracker, a LinearLayout with two required RecyclerViews and a TextView, to
 * final fields. inflate produces the view tree and hands it to bind. bind checks the three ids in
 * order and either builds the binding or throws naming the first missing one.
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

public final class ContentKpiTrackerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recSubaxe;

  @NonNull
  public final RecyclerView recycleReports;

  @NonNull
  public final TextView tvRunRate;

  private ContentKpiTrackerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recSubaxe, @NonNull RecyclerView recycleReports,
      @NonNull TextView tvRunRate) {
    this.rootView = rootView;
    this.recSubaxe = recSubaxe;
    this.recycleReports = recycleReports;
    this.tvRunRate = tvRunRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentKpiTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentKpiTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. With attachToParent true, it is
    // added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.content_kpi_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentKpiTrackerBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id for the error message.
    int id;
    missingId: {
      // For example, if recycle_reports is absent but rec_subaxe is present, the first check
      // passes, id becomes recycle_reports, and the exception reports that id.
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

      id = R.id.tvRunRate;
      TextView tvRunRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRunRate == null) {
        break missingId;
      }

      return new ContentKpiTrackerBinding((LinearLayout) rootView, recSubaxe, recycleReports,
          tvRunRate);
    }
    // getResourceName converts the int id into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
