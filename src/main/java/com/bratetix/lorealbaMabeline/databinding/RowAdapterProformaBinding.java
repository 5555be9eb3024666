/*
 * Wraps one row layout that holds a delete icon, two row containers and four text views, so that
 * callers reach each child through a final field instead of repeated findViewById calls. Both
 * inflate forms load the layout and pass its root to bind. bind resolves every child once and
 * builds the instance, and it can also wrap a view that was inflated elsewhere. A row that lacks
 * any required child fails when it is bound, not when the child is first used.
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

public final class RowAdapterProformaBinding implements ViewBinding {
  /**
   * The same view that was passed to bind; getRoot hands it out typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteAddedProduct;

  @NonNull
  public final LinearLayout selectProductRl;

  @NonNull
  public final LinearLayout selectPromoProductRl;

  @NonNull
  public final TextView textItem;

  @NonNull
  public final TextView textQty;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtPromoStr;

  private RowAdapterProformaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteAddedProduct, @NonNull LinearLayout selectProductRl,
      @NonNull LinearLayout selectPromoProductRl, @NonNull TextView textItem,
      @NonNull TextView textQty, @NonNull TextView txtAmount, @NonNull TextView txtPromoStr) {
    this.rootView = rootView;
    this.deleteAddedProduct = deleteAddedProduct;
    this.selectProductRl = selectProductRl;
    this.selectPromoProductRl = selectPromoProductRl;
    this.textItem = textItem;
    this.textQty = textQty;
    this.txtAmount = txtAmount;
    this.txtPromoStr = txtPromoStr;
  }

  /**
   * Narrows the interface's View return type, so callers can use LinearLayout methods without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAdapterProformaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the row root, so the root's
    // layout_width and layout_height attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAdapterProformaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so that inflate returns the row root and not the
    // parent; a non-null parent still lets the root's LayoutParams be built from the XML.
    View root = inflater.inflate(R.layout.row_adapter_proforma, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAdapterProformaBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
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

      // The cast runs only after all seven lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view error.
      return new RowAdapterProformaBinding((LinearLayout) rootView, deleteAddedProduct,
          selectProductRl, selectPromoProductRl, textItem, textQty, txtAmount, txtPromoStr);
    }
    // id still holds the lookup that failed. For example, a missing text_qty is reported as
    // "com.bratetix.lorealbaMabeline:id/text_qty".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means the private constructor is reached only with every
    // field found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
