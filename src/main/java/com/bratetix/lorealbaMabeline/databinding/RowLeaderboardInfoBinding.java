/*
 * Gives typed access to the three TextViews of the row_leaderboard_info layout. inflate builds the
 * tree, bind resolves tvAchPer, tvProductGroup and tvTotalSales by ID, and the private constructor
 * stores them with the LinearLayout root that getRoot returns.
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

public final class RowLeaderboardInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAchPer;

  @NonNull
  public final TextView tvProductGroup;

  @NonNull
  public final TextView tvTotalSales;

  private RowLeaderboardInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAchPer,
      @NonNull TextView tvProductGroup, @NonNull TextView tvTotalSales) {
    this.rootView = rootView;
    this.tvAchPer = tvAchPer;
    this.tvProductGroup = tvProductGroup;
    this.tvTotalSales = tvTotalSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The override narrows the return type to LinearLayout, so callers get the concrete root
    // without a cast.
    return rootView;
  }

  @NonNull
  public static RowLeaderboardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeaderboardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_leaderboard_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeaderboardInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw below with id still naming the absent child. So one
    // call either returns a fully populated binding or throws a NullPointerException, and no
    // partly filled instance is created.
    missingId: {
      id = R.id.tvAchPer;
      TextView tvAchPer = ViewBindings.findChildViewById(rootView, id);
      if (tvAchPer == null) {
        break missingId;
      }

      id = R.id.tvProductGroup;
      TextView tvProductGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvProductGroup == null) {
        break missingId;
      }

      id = R.id.tvTotalSales;
      TextView tvTotalSales = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSales == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type throws
      // ClassCastException.
      return new RowLeaderboardInfoBinding((LinearLayout) rootView, tvAchPer, tvProductGroup,
          tvTotalSales);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
