/*
 * Binds the row_tva_drill_down layout by finding one card and six text views by id and storing
 * them in final public fields beside the LinearLayout root. Both inflate overloads build the view
 * tree and hand it to bind, so callers can either inflate a fresh row or bind a view they already
 * hold. bind stops at the first id it cannot find and throws a NullPointerException naming that
 * id. A layout edit that drops or renames one of these views therefore fails at bind time, not
 * later when a field is used.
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

public final class RowTvaDrillDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardtotalValues;

  @NonNull
  public final TextView tvAchPer;

  @NonNull
  public final TextView tvCalculatedSales;

  @NonNull
  public final TextView tvProductGroup;

  @NonNull
  public final TextView tvTargets;

  @NonNull
  public final TextView tvTotalSales;

  @NonNull
  public final TextView tvtotalTargets;

  /**
   * The constructor is private, so every instance comes through bind and holds only views that
   * were actually found in the tree.
   */
  private RowTvaDrillDownBinding(@NonNull LinearLayout rootView, @NonNull CardView cardtotalValues,
      @NonNull TextView tvAchPer, @NonNull TextView tvCalculatedSales,
      @NonNull TextView tvProductGroup, @NonNull TextView tvTargets, @NonNull TextView tvTotalSales,
      @NonNull TextView tvtotalTargets) {
    this.rootView = rootView;
    this.cardtotalValues = cardtotalValues;
    this.tvAchPer = tvAchPer;
    this.tvCalculatedSales = tvCalculatedSales;
    this.tvProductGroup = tvProductGroup;
    this.tvTargets = tvTargets;
    this.tvTotalSales = tvTotalSales;
    this.tvtotalTargets = tvtotalTargets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTvaDrillDownBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams until the
    // view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTvaDrillDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams, and attaching
    // happens separately below. When attachToParent is true, parent must be non-null because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.row_tva_drill_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTvaDrillDownBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error code below.
    // Reaching the return inside the block means all seven views were found.
    missingId: {
      id = R.id.cardtotalValues;
      CardView cardtotalValues = ViewBindings.findChildViewById(rootView, id);
      if (cardtotalValues == null) {
        break missingId;
      }

      id = R.id.tvAchPer;
      TextView tvAchPer = ViewBindings.findChildViewById(rootView, id);
      if (tvAchPer == null) {
        break missingId;
      }

      id = R.id.tvCalculatedSales;
      TextView tvCalculatedSales = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculatedSales == null) {
        break missingId;
      }

      id = R.id.tvProductGroup;
      TextView tvProductGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvProductGroup == null) {
        break missingId;
      }

      id = R.id.tvTargets;
      TextView tvTargets = ViewBindings.findChildViewById(rootView, id);
      if (tvTargets == null) {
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

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new RowTvaDrillDownBinding((LinearLayout) rootView, cardtotalValues, tvAchPer,
          tvCalculatedSales, tvProductGroup, tvTargets, tvTotalSales, tvtotalTargets);
    }
    // Because id is set just before each lookup and the lookups stop at the first gap, id names
    // the view that failed. For example, if tvTargets is absent, the message names tvTargets, even
    // though the four earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
