/*
 * Gives typed access to the five TextViews of the row_kpi_tracker layout, rooted in a
 * LinearLayout. The inflate overloads create the view tree and delegate to bind, which resolves
 * each child by ID in declaration order and passes the results to the private constructor. Callers
 * then set text through the public final fields and show the tree through getRoot.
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

public final class RowKpiTrackerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAchPer;

  @NonNull
  public final TextView tvKpiName;

  @NonNull
  public final TextView tvMTDACH;

  @NonNull
  public final TextView tvMTDTGT;

  @NonNull
  public final TextView tvPendingPer;

  private RowKpiTrackerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAchPer,
      @NonNull TextView tvKpiName, @NonNull TextView tvMTDACH, @NonNull TextView tvMTDTGT,
      @NonNull TextView tvPendingPer) {
    this.rootView = rootView;
    this.tvAchPer = tvAchPer;
    this.tvKpiName = tvKpiName;
    this.tvMTDACH = tvMTDACH;
    this.tvMTDTGT = tvMTDTGT;
    this.tvPendingPer = tvPendingPer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowKpiTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowKpiTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_kpi_tracker, parent, false);
    // The inflater was told not to attach, so the root is added here instead; parent must be
    // non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowKpiTrackerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null. Because id is reassigned before
    // each lookup, the error path reports exactly that child: an absent tvMTDACH yields a message
    // with its resource name, and tvMTDTGT and tvPendingPer are skipped.
    missingId: {
      id = R.id.tvAchPer;
      TextView tvAchPer = ViewBindings.findChildViewById(rootView, id);
      if (tvAchPer == null) {
        break missingId;
      }

      id = R.id.tvKpiName;
      TextView tvKpiName = ViewBindings.findChildViewById(rootView, id);
      if (tvKpiName == null) {
        break missingId;
      }

      id = R.id.tvMTDACH;
      TextView tvMTDACH = ViewBindings.findChildViewById(rootView, id);
      if (tvMTDACH == null) {
        break missingId;
      }

      id = R.id.tvMTDTGT;
      TextView tvMTDTGT = ViewBindings.findChildViewById(rootView, id);
      if (tvMTDTGT == null) {
        break missingId;
      }

      id = R.id.tvPendingPer;
      TextView tvPendingPer = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingPer == null) {
        break missingId;
      }

      return new RowKpiTrackerBinding((LinearLayout) rootView, tvAchPer, tvKpiName, tvMTDACH,
          tvMTDTGT, tvPendingPer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
