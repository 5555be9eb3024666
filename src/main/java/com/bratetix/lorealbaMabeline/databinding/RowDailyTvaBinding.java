/*
 * Gives typed access to the four TextViews of the row_daily_tva layout. Both inflate overloads
 * build the view tree and pass it to bind, which looks up each child by ID and hands them to the
 * private constructor. bind can also wrap a view tree inflated elsewhere.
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

public final class RowDailyTvaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAchPer;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTotalSale;

  @NonNull
  public final TextView tvVisitedDate;

  private RowDailyTvaBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAchPer,
      @NonNull TextView tvTarget, @NonNull TextView tvTotalSale, @NonNull TextView tvVisitedDate) {
    this.rootView = rootView;
    this.tvAchPer = tvAchPer;
    this.tvTarget = tvTarget;
    this.tvTotalSale = tvTotalSale;
    this.tvVisitedDate = tvVisitedDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDailyTvaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDailyTvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater create fitting layout params, while attaching is left to
    // the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_daily_tva, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDailyTvaBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control jumps past the return while id still holds the ID just tried. So
    // if tvTarget is absent, the message names tvTarget and tvTotalSale is never looked up.
    missingId: {
      id = R.id.tvAchPer;
      TextView tvAchPer = ViewBindings.findChildViewById(rootView, id);
      if (tvAchPer == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tvTotalSale;
      TextView tvTotalSale = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSale == null) {
        break missingId;
      }

      id = R.id.tvVisitedDate;
      TextView tvVisitedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitedDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new RowDailyTvaBinding((LinearLayout) rootView, tvAchPer, tvTarget, tvTotalSale,
          tvVisitedDate);
    }
    // The numeric ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
