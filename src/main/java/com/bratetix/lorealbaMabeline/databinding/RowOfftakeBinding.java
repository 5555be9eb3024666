/*
 * Gives typed access to the row_offtake layout: a LinearLayout root with two nested LinearLayouts
 * and sixteen TextViews. The TextViews come in pairs, where each of seven metrics has a plain view
 * and a SubAxe view, plus tvParamCode and tvParamName. Both inflate overloads build the tree and
 * pass it to bind, which checks eighteen child IDs in turn and then calls the private constructor
 * with twenty references. The root is exposed twice, through getRoot and through the public
 * rlParent field, and both refer to the same object.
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

public final class RowOfftakeBinding implements ViewBinding {
  /**
   * Same object as rlParent; kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlParent;

  @NonNull
  public final LinearLayout rlRSalesGrowthCounter;

  @NonNull
  public final LinearLayout rlRowSalesGSubAxe;

  @NonNull
  public final TextView tvClsStkLSTMonth;

  @NonNull
  public final TextView tvClsStkLSTMonthSubAxe;

  @NonNull
  public final TextView tvCurrentMonthSale;

  @NonNull
  public final TextView tvCurrentMonthSaleSubAxe;

  @NonNull
  public final TextView tvGrowthoverL3MPer;

  @NonNull
  public final TextView tvGrowthoverL3MPerSubAxe;

  @NonNull
  public final TextView tvGrowthoverLSTYearPer;

  @NonNull
  public final TextView tvGrowthoverLSTYearPerSubAxe;

  @NonNull
  public final TextView tvL3MAvgSale;

  @NonNull
  public final TextView tvL3MAvgSaleSubAxe;

  @NonNull
  public final TextView tvLSTYSameMoSale;

  @NonNull
  public final TextView tvLSTYSameMoSaleSubAxe;

  @NonNull
  public final TextView tvNOD;

  @NonNull
  public final TextView tvNODSubAxe;

  /**
   * tvParamCode and tvParamName are the only TextViews without a SubAxe partner.
   */
  @NonNull
  public final TextView tvParamCode;

  @NonNull
  public final TextView tvParamName;

  /**
   * Takes the root plus nineteen views in field order; bind passes the root for both of the first
   * two parameters.
   */
  private RowOfftakeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlParent,
      @NonNull LinearLayout rlRSalesGrowthCounter, @NonNull LinearLayout rlRowSalesGSubAxe,
      @NonNull TextView tvClsStkLSTMonth, @NonNull TextView tvClsStkLSTMonthSubAxe,
      @NonNull TextView tvCurrentMonthSale, @NonNull TextView tvCurrentMonthSaleSubAxe,
      @NonNull TextView tvGrowthoverL3MPer, @NonNull TextView tvGrowthoverL3MPerSubAxe,
      @NonNull TextView tvGrowthoverLSTYearPer, @NonNull TextView tvGrowthoverLSTYearPerSubAxe,
      @NonNull TextView tvL3MAvgSale, @NonNull TextView tvL3MAvgSaleSubAxe,
      @NonNull TextView tvLSTYSameMoSale, @NonNull TextView tvLSTYSameMoSaleSubAxe,
      @NonNull TextView tvNOD, @NonNull TextView tvNODSubAxe, @NonNull TextView tvParamCode,
      @NonNull TextView tvParamName) {
    this.rootView = rootView;
    this.rlParent = rlParent;
    this.rlRSalesGrowthCounter = rlRSalesGrowthCounter;
    this.rlRowSalesGSubAxe = rlRowSalesGSubAxe;
    this.tvClsStkLSTMonth = tvClsStkLSTMonth;
    this.tvClsStkLSTMonthSubAxe = tvClsStkLSTMonthSubAxe;
    this.tvCurrentMonthSale = tvCurrentMonthSale;
    this.tvCurrentMonthSaleSubAxe = tvCurrentMonthSaleSubAxe;
    this.tvGrowthoverL3MPer = tvGrowthoverL3MPer;
    this.tvGrowthoverL3MPerSubAxe = tvGrowthoverL3MPerSubAxe;
    this.tvGrowthoverLSTYearPer = tvGrowthoverLSTYearPer;
    this.tvGrowthoverLSTYearPerSubAxe = tvGrowthoverLSTYearPerSubAxe;
    this.tvL3MAvgSale = tvL3MAvgSale;
    this.tvL3MAvgSaleSubAxe = tvL3MAvgSaleSubAxe;
    this.tvLSTYSameMoSale = tvLSTYSameMoSale;
    this.tvLSTYSameMoSaleSubAxe = tvLSTYSameMoSaleSubAxe;
    this.tvNOD = tvNOD;
    this.tvNODSubAxe = tvNODSubAxe;
    this.tvParamCode = tvParamCode;
    this.tvParamName = tvParamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOfftakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOfftakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; a true attachToParent requires a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.row_offtake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a lookup failure throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static RowOfftakeBinding bind(@NonNull View rootView) {
    int id;
    // Because the root cast runs first, a root that is not a LinearLayout throws
    // ClassCastException before any child is searched. After that, the first null lookup breaks
    // out with id naming that child: an absent tvNOD leaves id at R.id.tvNOD and skips
    // tvNODSubAxe, tvParamCode and tvParamName.
    missingId: {
      // The root layout itself serves as rlParent.
      LinearLayout rlParent = (LinearLayout) rootView;

      id = R.id.rlRSalesGrowthCounter;
      // findChildViewById returns whatever type the assignment asks for, so a view of another type
      // at this ID throws ClassCastException here rather than returning null.
      LinearLayout rlRSalesGrowthCounter = ViewBindings.findChildViewById(rootView, id);
      if (rlRSalesGrowthCounter == null) {
        break missingId;
      }

      id = R.id.rlRowSalesGSubAxe;
      LinearLayout rlRowSalesGSubAxe = ViewBindings.findChildViewById(rootView, id);
      if (rlRowSalesGSubAxe == null) {
        break missingId;
      }

      // findChildViewById searches below the root's direct children too, so these TextViews are
      // found at any depth beneath the root.
      id = R.id.tvClsStkLSTMonth;
      TextView tvClsStkLSTMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvClsStkLSTMonth == null) {
        break missingId;
      }

      id = R.id.tvClsStkLSTMonthSubAxe;
      TextView tvClsStkLSTMonthSubAxe = ViewBindings.findChildViewById(rootView, id);
      if (tvClsStkLSTMonthSubAxe == null) {
        break missingId;
      }

      id = R.id.tvCurrentMonthSale;
      TextView tvCurrentMonthSale = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMonthSale == null) {
        break missingId;
      }

      id = R.id.tvCurrentMonthSaleSubAxe;
      TextView tvCurrentMonthSaleSubAxe = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMonthSaleSubAxe == null) {
        break missingId;
      }

      id = R.id.tvGrowthoverL3MPer;
      TextView tvGrowthoverL3MPer = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthoverL3MPer == null) {
        break missingId;
      }

      id = R.id.tvGrowthoverL3MPerSubAxe;
      TextView tvGrowthoverL3MPerSubAxe = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthoverL3MPerSubAxe == null) {
        break missingId;
      }

      id = R.id.tvGrowthoverLSTYearPer;
      TextView tvGrowthoverLSTYearPer = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthoverLSTYearPer == null) {
        break missingId;
      }

      id = R.id.tvGrowthoverLSTYearPerSubAxe;
      TextView tvGrowthoverLSTYearPerSubAxe = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthoverLSTYearPerSubAxe == null) {
        break missingId;
      }

      // The resource ID is tvL3M_AvgSale with an underscore while the field drops it; the same
      // holds for the SubAxe view below.
      id = R.id.tvL3M_AvgSale;
      TextView tvL3MAvgSale = ViewBindings.findChildViewById(rootView, id);
      if (tvL3MAvgSale == null) {
        break missingId;
      }

      id = R.id.tvL3M_AvgSaleSubAxe;
      TextView tvL3MAvgSaleSubAxe = ViewBindings.findChildViewById(rootView, id);
      if (tvL3MAvgSaleSubAxe == null) {
        break missingId;
      }

      id = R.id.tvLSTYSameMoSale;
      TextView tvLSTYSameMoSale = ViewBindings.findChildViewById(rootView, id);
      if (tvLSTYSameMoSale == null) {
        break missingId;
      }

      id = R.id.tvLSTYSameMoSaleSubAxe;
      TextView tvLSTYSameMoSaleSubAxe = ViewBindings.findChildViewById(rootView, id);
      if (tvLSTYSameMoSaleSubAxe == null) {
        break missingId;
      }

      id = R.id.tvNOD;
      TextView tvNOD = ViewBindings.findChildViewById(rootView, id);
      if (tvNOD == null) {
        break missingId;
      }

      id = R.id.tvNODSubAxe;
      TextView tvNODSubAxe = ViewBindings.findChildViewById(rootView, id);
      if (tvNODSubAxe == null) {
        break missingId;
      }

      id = R.id.tvParamCode;
      TextView tvParamCode = ViewBindings.findChildViewById(rootView, id);
      if (tvParamCode == null) {
        break missingId;
      }

      id = R.id.tvParamName;
      TextView tvParamName = ViewBindings.findChildViewById(rootView, id);
      if (tvParamName == null) {
        break missingId;
      }

      // rlParent fills both the rootView and rlParent slots, so getRoot() and the rlParent field
      // return the same object; the remaining eighteen arguments follow field order.
      return new RowOfftakeBinding(rlParent, rlParent, rlRSalesGrowthCounter, rlRowSalesGSubAxe,
          tvClsStkLSTMonth, tvClsStkLSTMonthSubAxe, tvCurrentMonthSale, tvCurrentMonthSaleSubAxe,
          tvGrowthoverL3MPer, tvGrowthoverL3MPerSubAxe, tvGrowthoverLSTYearPer,
          tvGrowthoverLSTYearPerSubAxe, tvL3MAvgSale, tvL3MAvgSaleSubAxe, tvLSTYSameMoSale,
          tvLSTYSameMoSaleSubAxe, tvNOD, tvNODSubAxe, tvParamCode, tvParamName);
    }
    // getResourceName converts the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
