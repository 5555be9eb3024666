/*
 * Wraps one row layout with three texts and a card, resolved once and kept as final fields. Both
 * inflate overloads produce the root and pass it to bind. bind fetches att_status, last_month_txt,
 * mtd_txt and sale_card in that order and returns an instance only if every lookup succeeds;
 * otherwise it throws, naming the first missing id.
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

public final class RowReportAttSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attStatus;

  @NonNull
  public final TextView lastMonthTxt;

  @NonNull
  public final TextView mtdTxt;

  @NonNull
  public final CardView saleCard;

  private RowReportAttSummaryBinding(@NonNull LinearLayout rootView, @NonNull TextView attStatus,
      @NonNull TextView lastMonthTxt, @NonNull TextView mtdTxt, @NonNull CardView saleCard) {
    // The root is stored separately so that getRoot can return it typed as a LinearLayout.
    this.rootView = rootView;
    this.attStatus = attStatus;
    this.lastMonthTxt = lastMonthTxt;
    this.mtdTxt = mtdTxt;
    this.saleCard = saleCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReportAttSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent means the row is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReportAttSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_report_att_summary, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReportAttSummaryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.att_status;
      TextView attStatus = ViewBindings.findChildViewById(rootView, id);
      if (attStatus == null) {
        break missingId;
      }

      id = R.id.last_month_txt;
      TextView lastMonthTxt = ViewBindings.findChildViewById(rootView, id);
      if (lastMonthTxt == null) {
        break missingId;
      }

      id = R.id.mtd_txt;
      TextView mtdTxt = ViewBindings.findChildViewById(rootView, id);
      if (mtdTxt == null) {
        break missingId;
      }

      id = R.id.sale_card;
      CardView saleCard = ViewBindings.findChildViewById(rootView, id);
      if (saleCard == null) {
        break missingId;
      }

      // Any root type other than LinearLayout fails this cast with ClassCastException.
      return new RowReportAttSummaryBinding((LinearLayout) rootView, attStatus, lastMonthTxt,
          mtdTxt, saleCard);
    }
    // If mtd_txt is the first missing view, the message ends with id/mtd_txt, since
    // getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
