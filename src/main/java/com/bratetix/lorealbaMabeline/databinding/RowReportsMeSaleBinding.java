/*
 * Binds the row_reports_me_sale layout: a LinearLayout root holding a CardView and five TextViews,
 * each held in a final field named after its id. Both inflate overloads create the row and pass it
 * to bind, which checks the six ids in order and builds the object only when all are present. A
 * binding thus exposes non-null views, and getRoot returns the exact root that bind searched.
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

public final class RowReportsMeSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * contercodeTV, conternameTV, totalsaleTV and totalunitsaleTV match their ids unchanged, since
   * those ids have no underscores to convert.
   */
  @NonNull
  public final TextView contercodeTV;

  @NonNull
  public final TextView conternameTV;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final CardView saleCard;

  @NonNull
  public final TextView totalsaleTV;

  @NonNull
  public final TextView totalunitsaleTV;

  private RowReportsMeSaleBinding(@NonNull LinearLayout rootView, @NonNull TextView contercodeTV,
      @NonNull TextView conternameTV, @NonNull TextView dateTxt, @NonNull CardView saleCard,
      @NonNull TextView totalsaleTV, @NonNull TextView totalunitsaleTV) {
    this.rootView = rootView;
    this.contercodeTV = contercodeTV;
    this.conternameTV = conternameTV;
    this.dateTxt = dateTxt;
    this.saleCard = saleCard;
    this.totalsaleTV = totalsaleTV;
    this.totalunitsaleTV = totalunitsaleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReportsMeSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReportsMeSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, then adds the root
    // by hand, so the view passed to bind is the row and not the parent.
    View root = inflater.inflate(R.layout.row_reports_me_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReportsMeSaleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Six lookups; if sale_card is missing, contercodeTV, conternameTV and date_txt have resolved,
    // the CardView lookup returns null, and totalsaleTV and totalunitsaleTV are not searched.
    missingId: {
      id = R.id.contercodeTV;
      TextView contercodeTV = ViewBindings.findChildViewById(rootView, id);
      if (contercodeTV == null) {
        break missingId;
      }

      id = R.id.conternameTV;
      TextView conternameTV = ViewBindings.findChildViewById(rootView, id);
      if (conternameTV == null) {
        break missingId;
      }

      id = R.id.date_txt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.sale_card;
      CardView saleCard = ViewBindings.findChildViewById(rootView, id);
      if (saleCard == null) {
        break missingId;
      }

      id = R.id.totalsaleTV;
      TextView totalsaleTV = ViewBindings.findChildViewById(rootView, id);
      if (totalsaleTV == null) {
        break missingId;
      }

      id = R.id.totalunitsaleTV;
      TextView totalunitsaleTV = ViewBindings.findChildViewById(rootView, id);
      if (totalunitsaleTV == null) {
        break missingId;
      }

      return new RowReportsMeSaleBinding((LinearLayout) rootView, contercodeTV, conternameTV,
          dateTxt, saleCard, totalsaleTV, totalunitsaleTV);
    }
    // Only one id is reported per failure, so a layout with several missing views shows them one
    // at a time across runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
