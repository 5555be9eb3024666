/*
 * Binds the counter_growth_detail layout, rooted in a LinearLayout, to fields for a close image,
 * two LinearLayout rows and a set of TextViews. inflate creates the tree and passes it to bind,
 * which looks up each view in a fixed order. Twelve of the lookups are required, and the first one
 * that fails stops binding with a NullPointerException naming its id. The other two,
 * tvClosingStockLastMonth and tvNOD, are stored exactly as found, so those two fields may be null
 * and callers must check them before use.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class CounterGrowthDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TvGrowthOverL3MPer;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout rlParamCode;

  @NonNull
  public final LinearLayout rlParamName;

  /**
   * May be null: bind stores the lookup result for this id without a check, so code reading this
   * field must test it first.
   */
  @Nullable
  public final TextView tvClosingStockLastMonth;

  @NonNull
  public final TextView tvCurrentMonthSale;

  @NonNull
  public final TextView tvGrowthOverLastYearPer;

  @NonNull
  public final TextView tvL3MAvgSale;

  @NonNull
  public final TextView tvLastYearSameMonthSale;

  /**
   * Nullable for the same reason as tvClosingStockLastMonth; its absence never stops binding.
   */
  @Nullable
  public final TextView tvNOD;

  @NonNull
  public final TextView tvParamCode;

  @NonNull
  public final TextView tvParamCodePlaceHolder;

  @NonNull
  public final TextView tvParamName;

  @NonNull
  public final TextView tvParamNamePlaceHolder;

  private CounterGrowthDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TvGrowthOverL3MPer, @NonNull ImageView imgClose,
      @NonNull LinearLayout rlParamCode, @NonNull LinearLayout rlParamName,
      @Nullable TextView tvClosingStockLastMonth, @NonNull TextView tvCurrentMonthSale,
      @NonNull TextView tvGrowthOverLastYearPer, @NonNull TextView tvL3MAvgSale,
      @NonNull TextView tvLastYearSameMonthSale, @Nullable TextView tvNOD,
      @NonNull TextView tvParamCode, @NonNull TextView tvParamCodePlaceHolder,
      @NonNull TextView tvParamName, @NonNull TextView tvParamNamePlaceHolder) {
    this.rootView = rootView;
    this.TvGrowthOverL3MPer = TvGrowthOverL3MPer;
    this.imgClose = imgClose;
    this.rlParamCode = rlParamCode;
    this.rlParamName = rlParamName;
    this.tvClosingStockLastMonth = tvClosingStockLastMonth;
    this.tvCurrentMonthSale = tvCurrentMonthSale;
    this.tvGrowthOverLastYearPer = tvGrowthOverLastYearPer;
    this.tvL3MAvgSale = tvL3MAvgSale;
    this.tvLastYearSameMonthSale = tvLastYearSameMonthSale;
    this.tvNOD = tvNOD;
    this.tvParamCode = tvParamCode;
    this.tvParamCodePlaceHolder = tvParamCodePlaceHolder;
    this.tvParamName = tvParamName;
    this.tvParamNamePlaceHolder = tvParamNamePlaceHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CounterGrowthDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounterGrowthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is always the layout's own LinearLayout because the inflater does not attach it.
    // parent, if given, only provides layout parameters, and attachToParent true requires it to be
    // non-null.
    View root = inflater.inflate(R.layout.counter_growth_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounterGrowthDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    // Required views are checked top to bottom, and the first null breaks out. For example, with
    // img_close and tvParamName both absent, the message names img_close because it is checked
    // first.
    missingId: {
      id = R.id.TvGrowth_over_L3M_Per;
      TextView TvGrowthOverL3MPer = ViewBindings.findChildViewById(rootView, id);
      if (TvGrowthOverL3MPer == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rlParamCode;
      LinearLayout rlParamCode = ViewBindings.findChildViewById(rootView, id);
      if (rlParamCode == null) {
        break missingId;
      }

      id = R.id.rlParamName;
      LinearLayout rlParamName = ViewBindings.findChildViewById(rootView, id);
      if (rlParamName == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants.
      id = R.id.tvClosing_Stock_LastMonth;
      // No null check follows, so a missing view leaves this local null and binding goes on. id is
      // reassigned before any later break, so the message can never name this id.
      TextView tvClosingStockLastMonth = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvCurrent_Month_Sale;
      TextView tvCurrentMonthSale = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMonthSale == null) {
        break missingId;
      }

      id = R.id.tvGrowth_over_Last_Year_Per;
      TextView tvGrowthOverLastYearPer = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthOverLastYearPer == null) {
        break missingId;
      }

      id = R.id.tvL3M_Avg_Sale;
      TextView tvL3MAvgSale = ViewBindings.findChildViewById(rootView, id);
      if (tvL3MAvgSale == null) {
        break missingId;
      }

      id = R.id.tvLast_Year_SameMonthSale;
      TextView tvLastYearSameMonthSale = ViewBindings.findChildViewById(rootView, id);
      if (tvLastYearSameMonthSale == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants.
      id = R.id.tvNOD;
      // As with tvClosingStockLastMonth, a null result flows on into the constructor, and the next
      // step overwrites id before it could reach the message.
      TextView tvNOD = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvParamCode;
      TextView tvParamCode = ViewBindings.findChildViewById(rootView, id);
      if (tvParamCode == null) {
        break missingId;
      }

      id = R.id.tvParamCodePlaceHolder;
      TextView tvParamCodePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvParamCodePlaceHolder == null) {
        break missingId;
      }

      id = R.id.tvParamName;
      TextView tvParamName = ViewBindings.findChildViewById(rootView, id);
      if (tvParamName == null) {
        break missingId;
      }

      id = R.id.tvParamNamePlaceHolder;
      TextView tvParamNamePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvParamNamePlaceHolder == null) {
        break missingId;
      }

      // At this point the twelve required locals are non-null, while the two optional ones may
      // still be null. The constructor takes them in field order, so the field list, the
      // constructor and this call must change together.
      return new CounterGrowthDetailBinding((LinearLayout) rootView, TvGrowthOverL3MPer, imgClose,
          rlParamCode, rlParamName, tvClosingStockLastMonth, tvCurrentMonthSale,
          tvGrowthOverLastYearPer, tvL3MAvgSale, tvLastYearSameMonthSale, tvNOD, tvParamCode,
          tvParamCodePlaceHolder, tvParamName, tvParamNamePlaceHolder);
    }
    // id holds the last value set before the break. That is always a required view, since optional
    // ids are overwritten before any later check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
