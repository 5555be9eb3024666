/*
 * Binds the list_item_inward_stock layout, exposing its quantity and brand texts, card,
 * confirmation checkbox, reason layout and spinner, entry row and two buttons as typed fields.
 * inflate always finishes in bind, and bind also accepts a view inflated by other code. All ten
 * children are required: bind either returns a binding with every reference set or throws before
 * creating one, so code holding a binding needs no null checks on its fields.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class ListItemInwardStockBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; typed as LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualQty;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox confirmationCheck;

  @NonNull
  public final TextView invoiceQty;

  @NonNull
  public final LinearLayout reasonLayout;

  @NonNull
  public final Spinner reasonSpinner;

  @NonNull
  public final LinearLayout rlStockEntry;

  @NonNull
  public final Button stockImgMinus;

  @NonNull
  public final Button stockImgPlus;

  /**
   * Private, so instances come only from inflate or bind, which find every argument before calling
   * it.
   */
  private ListItemInwardStockBinding(@NonNull LinearLayout rootView, @NonNull TextView actualQty,
      @NonNull TextView brandName, @NonNull CardView cardView,
      @NonNull CheckBox confirmationCheck, @NonNull TextView invoiceQty,
      @NonNull LinearLayout reasonLayout, @NonNull Spinner reasonSpinner,
      @NonNull LinearLayout rlStockEntry, @NonNull Button stockImgMinus,
      @NonNull Button stockImgPlus) {
    this.rootView = rootView;
    this.actualQty = actualQty;
    this.brandName = brandName;
    this.cardView = cardView;
    this.confirmationCheck = confirmationCheck;
    this.invoiceQty = invoiceQty;
    this.reasonLayout = reasonLayout;
    this.reasonSpinner = reasonSpinner;
    this.rlStockEntry = rlStockEntry;
    this.stockImgMinus = stockImgMinus;
    this.stockImgPlus = stockImgPlus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout params from, so the root's
   * layout_ attributes are ignored until the view is added to a parent.
   */
  @NonNull
  public static ListItemInwardStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInwardStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to derive layout params; attaching is done separately
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_inward_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInwardStockBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field-name order, and that order decides which view is reported when several
    // are missing: if reason_spinner and stock_img_plus are both absent, reason_spinner is named
    // because it is tried first.
    missingId: {
      id = R.id.actual_qty;
      TextView actualQty = ViewBindings.findChildViewById(rootView, id);
      if (actualQty == null) {
        break missingId;
      }

      id = R.id.brand_name;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.confirmation_check;
      CheckBox confirmationCheck = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCheck == null) {
        break missingId;
      }

      id = R.id.invoice_qty;
      TextView invoiceQty = ViewBindings.findChildViewById(rootView, id);
      if (invoiceQty == null) {
        break missingId;
      }

      id = R.id.reason_layout;
      LinearLayout reasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = R.id.reason_spinner;
      Spinner reasonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (reasonSpinner == null) {
        break missingId;
      }

      id = R.id.rl_stock_entry;
      LinearLayout rlStockEntry = ViewBindings.findChildViewById(rootView, id);
      if (rlStockEntry == null) {
        break missingId;
      }

      id = R.id.stock_img_minus;
      Button stockImgMinus = ViewBindings.findChildViewById(rootView, id);
      if (stockImgMinus == null) {
        break missingId;
      }

      id = R.id.stock_img_plus;
      Button stockImgPlus = ViewBindings.findChildViewById(rootView, id);
      if (stockImgPlus == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast fails with ClassCastException if
      // the layout root is not a LinearLayout.
      return new ListItemInwardStockBinding((LinearLayout) rootView, actualQty, brandName, cardView,
          confirmationCheck, invoiceQty, reasonLayout, reasonSpinner, rlStockEntry, stockImgMinus,
          stockImgPlus);
    }
    // Reached only through a break, so id holds the lookup that failed, and getResourceName turns
    // that number into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name, e.g. com.bratetix.lorealbaMabeline:id/actual_qty when
    // that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
