/*
 * Binds the consumer-return row layout to final fields: a delete icon, two row containers and five
 * text views. It matches the proforma row binding except for the extra textActualqty view. inflate
 * loads the layout and passes its root to bind, which finds each child in order. bind returns a
 * binding only when all eight children are found; otherwise it throws an error that names the
 * first missing id.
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

public final class RowAdapterReturnConsumerBinding implements ViewBinding {
  /**
   * Held so that getRoot can return the row root typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteAddedProduct;

  @NonNull
  public final LinearLayout selectProductRl;

  @NonNull
  public final LinearLayout selectPromoProductRl;

  /**
   * The one child not found in the plain proforma row binding; in bind it is looked up between
   * select_promo_productRl and text_item.
   */
  @NonNull
  public final TextView textActualqty;

  @NonNull
  public final TextView textItem;

  @NonNull
  public final TextView textQty;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtPromoStr;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded.
   */
  private RowAdapterReturnConsumerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteAddedProduct, @NonNull LinearLayout selectProductRl,
      @NonNull LinearLayout selectPromoProductRl, @NonNull TextView textActualqty,
      @NonNull TextView textItem, @NonNull TextView textQty, @NonNull TextView txtAmount,
      @NonNull TextView txtPromoStr) {
    this.rootView = rootView;
    this.deleteAddedProduct = deleteAddedProduct;
    this.selectProductRl = selectProductRl;
    this.selectPromoProductRl = selectPromoProductRl;
    this.textActualqty = textActualqty;
    this.textItem = textItem;
    this.textQty = textQty;
    this.txtAmount = txtAmount;
    this.txtPromoStr = txtPromoStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAdapterReturnConsumerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflater builds no LayoutParams for the root and the root's XML
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAdapterReturnConsumerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the row root that bind expects.
    View root = inflater.inflate(R.layout.row_adapter_return_consumer, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAdapterReturnConsumerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Any lookup that returns null breaks out of this labelled block, so the constructor call is
    // skipped and control falls to the error below.
    missingId: {
      id = R.id.delete_added_product;
      ImageView deleteAddedProduct = ViewBindings.findChildViewById(rootView, id);
      if (deleteAddedProduct == null) {
        break missingId;
      }

      id = R.id.select_productRl;
      LinearLayout selectProductRl = ViewBindings.findChildViewById(rootView, id);
      if (selectProductRl == null) {
        break missingId;
      }

      id = R.id.select_promo_productRl;
      LinearLayout selectPromoProductRl = ViewBindings.findChildViewById(rootView, id);
      if (selectPromoProductRl == null) {
        break missingId;
      }

      // If both text_actualqty and text_qty are missing, this earlier check is the one reported.
      id = R.id.text_actualqty;
      TextView textActualqty = ViewBindings.findChildViewById(rootView, id);
      if (textActualqty == null) {
        break missingId;
      }

      id = R.id.text_item;
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      id = R.id.text_qty;
      TextView textQty = ViewBindings.findChildViewById(rootView, id);
      if (textQty == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_promo_str;
      TextView txtPromoStr = ViewBindings.findChildViewById(rootView, id);
      if (txtPromoStr == null) {
        break missingId;
      }

      // The cast runs last, so a root that is not a LinearLayout surfaces as ClassCastException
      // only when every child exists.
      return new RowAdapterReturnConsumerBinding((LinearLayout) rootView, deleteAddedProduct,
          selectProductRl, selectPromoProductRl, textActualqty, textItem, textQty, txtAmount,
          txtPromoStr);
    }
    // Turns the failed numeric id into its resource name, e.g.
    // "com.bratetix.lorealbaMabeline:id/text_actualqty".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers can use every field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
