/*
 * Binds the editable sale row layout, which holds delete, update and verify icons, minus and plus
 * buttons, four text views and four containers, one final field each. inflate loads the layout and
 * hands its root to bind. bind resolves the thirteen children in a fixed order and stops at the
 * first gap. When two children are missing, only the one checked first is reported. If both
 * rl_edit and verify_icon are absent, the error names rl_edit, because its lookup runs second and
 * verify_icon's runs last.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class RowAdapterProformaSaleBinding implements ViewBinding {
  /**
   * The row root given to bind; getRoot exposes it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteAddedProduct;

  @NonNull
  public final LinearLayout rlEdit;

  @NonNull
  public final LinearLayout rlIncreaseqty;

  @NonNull
  public final LinearLayout selectProductRl;

  @NonNull
  public final LinearLayout selectPromoProductRl;

  /**
   * Typed as Button, unlike the ImageView icons, so the layout element with this id must be a
   * Button or a subclass of it.
   */
  @NonNull
  public final Button stockImgMinus;

  @NonNull
  public final Button stockImgPlus;

  @NonNull
  public final TextView textItem;

  @NonNull
  public final TextView textQty;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtPromoStr;

  @NonNull
  public final ImageView updateImg;

  @NonNull
  public final ImageView verifyIcon;

  /**
   * Private, so instances come only from bind, after each of the thirteen lookups has returned a
   * view.
   */
  private RowAdapterProformaSaleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteAddedProduct, @NonNull LinearLayout rlEdit,
      @NonNull LinearLayout rlIncreaseqty, @NonNull LinearLayout selectProductRl,
      @NonNull LinearLayout selectPromoProductRl, @NonNull Button stockImgMinus,
      @NonNull Button stockImgPlus, @NonNull TextView textItem, @NonNull TextView textQty,
      @NonNull TextView txtAmount, @NonNull TextView txtPromoStr, @NonNull ImageView updateImg,
      @NonNull ImageView verifyIcon) {
    this.rootView = rootView;
    this.deleteAddedProduct = deleteAddedProduct;
    this.rlEdit = rlEdit;
    this.rlIncreaseqty = rlIncreaseqty;
    this.selectProductRl = selectProductRl;
    this.selectPromoProductRl = selectPromoProductRl;
    this.stockImgMinus = stockImgMinus;
    this.stockImgPlus = stockImgPlus;
    this.textItem = textItem;
    this.textQty = textQty;
    this.txtAmount = txtAmount;
    this.txtPromoStr = txtPromoStr;
    this.updateImg = updateImg;
    this.verifyIcon = verifyIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAdapterProformaSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater builds no LayoutParams for the root and the root's XML
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAdapterProformaSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the row root even when the caller asked to attach;
    // the attach is done just below.
    View root = inflater.inflate(R.layout.row_adapter_proforma_sale, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAdapterProformaSaleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return; id keeps the value
    // set just before that lookup.
    missingId: {
      id = R.id.delete_added_product;
      ImageView deleteAddedProduct = ViewBindings.findChildViewById(rootView, id);
      if (deleteAddedProduct == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      LinearLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rl_increaseqty;
      LinearLayout rlIncreaseqty = ViewBindings.findChildViewById(rootView, id);
      if (rlIncreaseqty == null) {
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

      id = R.id.stock_img_minus;
      // findChildViewById returns its generic type by casting, so an element with this id that is
      // not a Button throws ClassCastException here rather than reaching the missing-view path.
      Button stockImgMinus = ViewBindings.findChildViewById(rootView, id);
      if (stockImgMinus == null) {
        break missingId;
      }

      id = R.id.stock_img_plus;
      Button stockImgPlus = ViewBindings.findChildViewById(rootView, id);
      if (stockImgPlus == null) {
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

      id = R.id.update_img;
      ImageView updateImg = ViewBindings.findChildViewById(rootView, id);
      if (updateImg == null) {
        break missingId;
      }

      id = R.id.verify_icon;
      ImageView verifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (verifyIcon == null) {
        break missingId;
      }

      // All thirteen views were found; the root cast can still throw ClassCastException if the
      // layout root is not a LinearLayout.
      return new RowAdapterProformaSaleBinding((LinearLayout) rootView, deleteAddedProduct, rlEdit,
          rlIncreaseqty, selectProductRl, selectPromoProductRl, stockImgMinus, stockImgPlus,
          textItem, textQty, txtAmount, txtPromoStr, updateImg, verifyIcon);
    }
    // id holds the last id tried, which is the one that failed, e.g.
    // "com.bratetix.lorealbaMabeline:id/verify_icon".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException keeps bind from ever returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
