/*
 * Holds typed references to the views of the item_damage_layout layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks up each required descendant by id
 * in a fixed order and passes the results to the private constructor. If any view cannot be found,
 * bind throws instead of returning a partly filled object, so every public field is set once an
 * instance exists. Callers reach the widgets through these final fields, and the class keeps no
 * other state.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class ItemDamageLayoutBinding implements ViewBinding {
  /**
   * The view that was handed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView edStock;

  @NonNull
  public final ImageView imgCam;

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

  @NonNull
  public final TextView tvDamage;

  @NonNull
  public final TextView tvStock;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a view.
   */
  private ItemDamageLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView edStock, @NonNull ImageView imgCam, @NonNull TextView lblListItem,
      @NonNull TextView mrp, @NonNull TextView posStock, @NonNull Button posStockImgMinus,
      @NonNull Button posStockImgPlus, @NonNull TextView posStockTextValue,
      @NonNull LinearLayout reasonLayout, @NonNull Spinner reasonSpinner,
      @NonNull LinearLayout rlStockEntry, @NonNull LinearLayout rlStockReceived,
      @NonNull TextView skuTextRecieved, @NonNull Button stockImgMinus,
      @NonNull Button stockImgPlus, @NonNull TextView tvDamage, @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.edStock = edStock;
    this.imgCam = imgCam;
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
    this.tvDamage = tvDamage;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDamageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from its XML attributes and is not
    // attached, so the caller has to add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDamageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout parameters are built for it. Attaching is
    // left false so that inflate returns the inflated root rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.item_damage_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDamageLayoutBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the view that was
    // absent.
    int id;
    // Leaving this labelled block by break skips the return and falls through to the throw below;
    // a run where every view is found returns from inside it.
    missingId: {
      // Lookups stop at the first view that is absent. For example, if card_view and ed_Stock are
      // found but img_cam is not, id is left at R.id.img_cam, and the error names only img_cam
      // even if later views are also missing.
      id = R.id.card_view;
      // findChildViewById searches the views beneath rootView, and a null result counts as a
      // missing required view.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ed_Stock;
      TextView edStock = ViewBindings.findChildViewById(rootView, id);
      if (edStock == null) {
        break missingId;
      }

      id = R.id.img_cam;
      ImageView imgCam = ViewBindings.findChildViewById(rootView, id);
      if (imgCam == null) {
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

      id = R.id.tv_damage;
      TextView tvDamage = ViewBindings.findChildViewById(rootView, id);
      if (tvDamage == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here, after all child lookups have passed.
      return new ItemDamageLayoutBinding((LinearLayout) rootView, cardView, edStock, imgCam,
          lblListItem, mrp, posStock, posStockImgMinus, posStockImgPlus, posStockTextValue,
          reasonLayout, reasonSpinner, rlStockEntry, rlStockReceived, skuTextRecieved,
          stockImgMinus, stockImgPlus, tvDamage, tvStock);
    }
    // Reached only through a break. The numeric id is turned into its resource name for the
    // message, for example "com.bratetix.lorealbaMabeline:id/tv_stock".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
