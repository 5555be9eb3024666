/*
 * Gives typed access to the item_stock_layout views: a CardView, six TextViews, one EditText, two
 * pairs of minus and plus Buttons, a Spinner, and three LinearLayouts, all under a LinearLayout
 * root. inflate builds the tree and bind resolves all sixteen children by id in a fixed order. The
 * first child it cannot find stops bind with an exception naming that id, so a binding is never
 * returned with only some of its views. All fields are public and final, so callers read the views
 * directly and cannot swap them out.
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

public final class ItemStockLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.card_view; ListGroupInwardStockBinding and ListGroupMeSaleStockEntryBinding
   * use the same id name, but each lookup searches only under its own root.
   */
  @NonNull
  public final CardView cardView;

  /**
   * A TextView despite the ed prefix, bound from R.id.ed_Stock with a capital S; do not confuse it
   * with etStock, which differs by one letter.
   */
  @NonNull
  public final TextView edStock;

  /**
   * The only EditText here, bound from R.id.et_stock.
   */
  @NonNull
  public final EditText etStock;

  @NonNull
  public final TextView lblListItem;

  @NonNull
  public final TextView mrp;

  @NonNull
  public final TextView posStock;

  /**
   * posStockImgMinus and posStockImgPlus come from pos_stock_img_minus and pos_stock_img_plus and
   * are a separate pair from stockImgMinus and stockImgPlus.
   */
  @NonNull
  public final Button posStockImgMinus;

  @NonNull
  public final Button posStockImgPlus;

  /**
   * Bound from R.id.pos_stock_text_value; it sits in the same pos_stock group of ids as posStock
   * and the pos_stock buttons.
   */
  @NonNull
  public final TextView posStockTextValue;

  @NonNull
  public final LinearLayout reasonLayout;

  /**
   * Looked up by R.id.reason_spinner on its own, so callers can reach it without going through
   * reasonLayout.
   */
  @NonNull
  public final Spinner reasonSpinner;

  @NonNull
  public final LinearLayout rlStockEntry;

  @NonNull
  public final LinearLayout rlStockReceived;

  /**
   * The field keeps the spelling of the layout id sku_text_recieved; renaming one without the
   * other breaks the R.id reference in bind.
   */
  @NonNull
  public final TextView skuTextRecieved;

  @NonNull
  public final Button stockImgMinus;

  @NonNull
  public final Button stockImgPlus;

  /**
   * Takes seventeen parameters in the order bind passes them. Six are TextViews and four are
   * Buttons, so swapping two of the same type still compiles and silently binds the wrong view.
   */
  private ItemStockLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView edStock, @NonNull EditText etStock, @NonNull TextView lblListItem,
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

  @NonNull
  public static ItemStockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attach false, the root gets layout params suited to that parent;
    // adding it is left to the step below.
    View root = inflater.inflate(R.layout.item_stock_layout, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id keeps the last one tried. For example, a layout lacking
    // reason_spinner passes the ten views before it, skips the five after it, and the error names
    // reason_spinner.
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

      id = R.id.et_stock;
      EditText etStock = ViewBindings.findChildViewById(rootView, id);
      if (etStock == null) {
        break missingId;
      }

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

      // The arguments must match the constructor's order; the root cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new ItemStockLayoutBinding((LinearLayout) rootView, cardView, edStock, etStock,
          lblListItem, mrp, posStock, posStockImgMinus, posStockImgPlus, posStockTextValue,
          reasonLayout, reasonSpinner, rlStockEntry, rlStockReceived, skuTextRecieved,
          stockImgMinus, stockImgPlus);
    }
    // Gives a name such as com.bratetix.lorealbaMabeline:id/stock_img_minus for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
