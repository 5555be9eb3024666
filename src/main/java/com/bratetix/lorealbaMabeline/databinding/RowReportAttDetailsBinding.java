/*
 * Holds typed references to the three texts and the card inside one row layout. Creation runs
 * inflate and then bind: the layout is inflated without the inflater attaching it, optionally
 * added to the parent, and then its four children are resolved by id before the private
 * constructor runs. A missing child stops the process with an exception naming it, so no partly
 * filled instance is returned.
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

public final class RowReportAttDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attBaNameTxt;

  @NonNull
  public final TextView attDate;

  @NonNull
  public final TextView attendanceTxt;

  /**
   * Found by the same sale_card id as in the summary row, but only within this row's own tree.
   */
  @NonNull
  public final CardView saleCard;

  private RowReportAttDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attBaNameTxt, @NonNull TextView attDate, @NonNull TextView attendanceTxt,
      @NonNull CardView saleCard) {
    this.rootView = rootView;
    this.attBaNameTxt = attBaNameTxt;
    this.attDate = attDate;
    this.attendanceTxt = attendanceTxt;
    this.saleCard = saleCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReportAttDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReportAttDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false passed here keeps the inflater from attaching; the check below does the attaching
    // instead, and only when asked.
    View root = inflater.inflate(R.layout.row_report_att_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReportAttDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    // Checks run att_ba_name_txt, att_date, attendance_txt and then sale_card; the first absent
    // one ends the block.
    missingId: {
      id = R.id.att_ba_name_txt;
      TextView attBaNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (attBaNameTxt == null) {
        break missingId;
      }

      id = R.id.att_date;
      TextView attDate = ViewBindings.findChildViewById(rootView, id);
      if (attDate == null) {
        break missingId;
      }

      id = R.id.attendance_txt;
      TextView attendanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (attendanceTxt == null) {
        break missingId;
      }

      id = R.id.sale_card;
      CardView saleCard = ViewBindings.findChildViewById(rootView, id);
      if (saleCard == null) {
        break missingId;
      }

      // Casting requires the row's top element to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new RowReportAttDetailsBinding((LinearLayout) rootView, attBaNameTxt, attDate,
          attendanceTxt, saleCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
