/*
 * Binds the list_item_stock_entory layout, exposing its card, several texts, an input field, two
 * pairs of plus and minus buttons, a reason layout and spinner and two rows as typed fields.
 * inflate always ends in bind, which resolves each child once and throws at the first required
 * child that is absent. One child, etStock, is looked up without a check and may stay null; every
 * other field is guaranteed non-null once bind returns, so only that field needs a null check
 * before use.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class ListItemStockEntoryBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind casts the root to LinearLayout before storing it
   * here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView edStock;

  /**
   * The only field allowed to be null: bind passes through whatever the lookup returned without
   * testing it, so callers must check it before use.
   */
  @Nullable
  public final EditText etStock;

  @NonNull
  public final TextView lblListItem;

  @NonNull
  public final TextView mrp;

  @NonNull
  public final TextView posStock;

  @NonNull
  public final Button posStockImgMinus;

  @NonNull
  public final Button posStockImgPlus;

  @NonNull
  public final TextView posStockTextValue;

  @NonNull
  public final LinearLayout reasonLayout;

  @NonNull
  public final Spinner reasonSpinner;

  @NonNull
  public final LinearLayout rlStockEntry;

  @NonNull
  public final LinearLayout rlStockReceived;

  @NonNull
  public final TextView skuTextRecieved;

  @NonNull
  public final Button stockImgMinus;

  @NonNull
  public final Button stockImgPlus;

  /**
   * Parameter order mirrors the field order and must match the call in bind; several parameters
   * share a type, so a swap would compile yet bind the wrong views.
   */
  private ListItemStockEntoryBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView edStock, @Nullable EditText etStock, @NonNull TextView lblListItem,
      @NonNull TextView mrp, @NonNull TextView posStock, @NonNull Button posStockImgMinus,
      @NonNull Button posStockImgPlus, @NonNull TextView posStockTextValue,
      @NonNull LinearLayout reasonLayout, @NonNull Spinner reasonSpinner,
      @NonNull LinearLayout rlStockEntry, @NonNull LinearLayout rlStockReceived,
      @NonNull TextView skuTextRecieved, @NonNull Button stockImgMinus,
      @NonNull Button stockImgPlus) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.edStock = edStock;
    this.etStock = etStock;
    this.lblListItem = lblListItem;
    this.mrp = mrp;
    this.posStock = posStock;
    this.posStockImgMinus = posStockImgMinus;
    this.posStockImgPlus = posStockImgPlus;
    this.posStockTextValue = posStockTextValue;
    this.reasonLayout = reasonLayout;
    this.reasonSpinner = reasonSpinner;
    this.rlStockEntry = rlStockEntry;
    this.rlStockReceived = rlStockReceived;
    this.skuTextRecieved = skuTextRecieved;
    this.stockImgMinus = stockImgMinus;
    this.stockImgPlus = stockImgPlus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's layout_ attributes are ignored, since the inflater has no container
   * to create layout params from.
   */
  @NonNull
  public static ListItemStockEntoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStockEntoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is done separately below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_stock_entory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStockEntoryBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed required lookup breaks out with id still set to that view; when mrp and
    // stock_img_plus are both absent, mrp is named because it is tried earlier.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ed_Stock;
      TextView edStock = ViewBindings.findChildViewById(rootView, id);
      if (edStock == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant.
      EditText etStock = ViewBindings.findChildViewById(rootView, R.id.et_stock);

      // The optional lookup above used R.id.et_stock directly rather than id, so its result never
      // reaches the error path and id is set again here.
      id = R.id.lblListItem;
      TextView lblListItem = ViewBindings.findChildViewById(rootView, id);
      if (lblListItem == null) {
        break missingId;
      }

      id = R.id.mrp;
      TextView mrp = ViewBindings.findChildViewById(rootView, id);
      if (mrp == null) {
        break missingId;
      }

      id = R.id.pos_stock;
      TextView posStock = ViewBindings.findChildViewById(rootView, id);
      if (posStock == null) {
        break missingId;
      }

      id = R.id.pos_stock_img_minus;
      Button posStockImgMinus = ViewBindings.findChildViewById(rootView, id);
      if (posStockImgMinus == null) {
        break missingId;
      }

      id = R.id.pos_stock_img_plus;
      Button posStockImgPlus = ViewBindings.findChildViewById(rootView, id);
      if (posStockImgPlus == null) {
        break missingId;
      }

      id = R.id.pos_stock_text_value;
      TextView posStockTextValue = ViewBindings.findChildViewById(rootView, id);
      if (posStockTextValue == null) {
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

      id = R.id.rl_stock_received;
      LinearLayout rlStockReceived = ViewBindings.findChildViewById(rootView, id);
      if (rlStockReceived == null) {
        break missingId;
      }

      id = R.id.sku_text_recieved;
      TextView skuTextRecieved = ViewBindings.findChildViewById(rootView, id);
      if (skuTextRecieved == null) {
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

      // Reached only after every required lookup succeeded; etStock is passed on possibly null,
      // and the cast throws ClassCastException if the root is not a LinearLayout.
      return new ListItemStockEntoryBinding((LinearLayout) rootView, cardView, edStock, etStock,
          lblListItem, mrp, posStock, posStockImgMinus, posStockImgPlus, posStockTextValue,
          reasonLayout, reasonSpinner, rlStockEntry, rlStockReceived, skuTextRecieved,
          stockImgMinus, stockImgPlus);
    }
    // Only a break leads here, so id is the required view that failed, and getResourceName gives
    // the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException carrying the resource name, e.g.
    // com.bratetix.lorealbaMabeline:id/mrp when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
