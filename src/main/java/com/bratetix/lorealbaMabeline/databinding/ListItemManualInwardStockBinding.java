/*
 * Binds the list_item_manual_inward_stock layout, exposing thirteen typed children: texts, a
 * checkbox, three image views, a reason layout and spinner, an entry row and two buttons. Either
 * inflate method inflates the layout and then calls bind, which can also be used on its own with
 * an already inflated view. bind treats every child as required and stops at the first absent one,
 * so a returned binding always has all fields set and the views stay owned by the inflated
 * hierarchy it wraps.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public final class ListItemManualInwardStockBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; it is the same object that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox confirmCheck;

  @NonNull
  public final TextView manualActualQty;

  @NonNull
  public final TextView manualBrandName;

  /**
   * The three image views are separate required children; bind fails if any one of them is absent
   * from the layout.
   */
  @NonNull
  public final ImageView manualCancelProduct;

  @NonNull
  public final ImageView manualDeleteAddedProduct;

  @NonNull
  public final ImageView manualEditProduct;

  @NonNull
  public final TextView manualInvoiceQty;

  @NonNull
  public final LinearLayout manualReasonLayout;

  @NonNull
  public final Spinner manualReasonSpinner;

  @NonNull
  public final LinearLayout manualRlStockEntry;

  @NonNull
  public final Button manualStockImgMinus;

  @NonNull
  public final Button manualStockImgPlus;

  /**
   * Arguments follow the field declaration order, and bind must pass them in that same order;
   * swapping two of the same type, such as the two Buttons or two of the TextViews, still compiles
   * but binds the wrong views.
   */
  private ListItemManualInwardStockBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull CheckBox confirmCheck,
      @NonNull TextView manualActualQty, @NonNull TextView manualBrandName,
      @NonNull ImageView manualCancelProduct, @NonNull ImageView manualDeleteAddedProduct,
      @NonNull ImageView manualEditProduct, @NonNull TextView manualInvoiceQty,
      @NonNull LinearLayout manualReasonLayout, @NonNull Spinner manualReasonSpinner,
      @NonNull LinearLayout manualRlStockEntry, @NonNull Button manualStockImgMinus,
      @NonNull Button manualStockImgPlus) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.confirmCheck = confirmCheck;
    this.manualActualQty = manualActualQty;
    this.manualBrandName = manualBrandName;
    this.manualCancelProduct = manualCancelProduct;
    this.manualDeleteAddedProduct = manualDeleteAddedProduct;
    this.manualEditProduct = manualEditProduct;
    this.manualInvoiceQty = manualInvoiceQty;
    this.manualReasonLayout = manualReasonLayout;
    this.manualReasonSpinner = manualReasonSpinner;
    this.manualRlStockEntry = manualRlStockEntry;
    this.manualStockImgMinus = manualStockImgMinus;
    this.manualStockImgPlus = manualStockImgPlus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; the root's layout_ attributes are ignored because
   * there is no parent to build layout params from.
   */
  @NonNull
  public static ListItemManualInwardStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemManualInwardStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually keeps the parent's layout params while
    // letting bind always receive the inflated root itself.
    View root = inflater.inflate(R.layout.list_item_manual_inward_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemManualInwardStockBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its id before searching so a break leaves the failing id behind; with
    // both manual_edit_product and manual_stock_img_plus absent, the message names
    // manual_edit_product, the earlier lookup.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.confirm_check;
      CheckBox confirmCheck = ViewBindings.findChildViewById(rootView, id);
      if (confirmCheck == null) {
        break missingId;
      }

      id = R.id.manual_actual_qty;
      TextView manualActualQty = ViewBindings.findChildViewById(rootView, id);
      if (manualActualQty == null) {
        break missingId;
      }

      id = R.id.manual_brand_name;
      TextView manualBrandName = ViewBindings.findChildViewById(rootView, id);
      if (manualBrandName == null) {
        break missingId;
      }

      id = R.id.manual_cancel_product;
      ImageView manualCancelProduct = ViewBindings.findChildViewById(rootView, id);
      if (manualCancelProduct == null) {
        break missingId;
      }

      id = R.id.manual_delete_added_product;
      ImageView manualDeleteAddedProduct = ViewBindings.findChildViewById(rootView, id);
      if (manualDeleteAddedProduct == null) {
        break missingId;
      }

      id = R.id.manual_edit_product;
      ImageView manualEditProduct = ViewBindings.findChildViewById(rootView, id);
      if (manualEditProduct == null) {
        break missingId;
      }

      id = R.id.manual_invoice_qty;
      TextView manualInvoiceQty = ViewBindings.findChildViewById(rootView, id);
      if (manualInvoiceQty == null) {
        break missingId;
      }

      id = R.id.manual_reason_layout;
      LinearLayout manualReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (manualReasonLayout == null) {
        break missingId;
      }

      id = R.id.manual_reason_spinner;
      Spinner manualReasonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (manualReasonSpinner == null) {
        break missingId;
      }

      id = R.id.manual_rl_stock_entry;
      LinearLayout manualRlStockEntry = ViewBindings.findChildViewById(rootView, id);
      if (manualRlStockEntry == null) {
        break missingId;
      }

      id = R.id.manual_stock_img_minus;
      Button manualStockImgMinus = ViewBindings.findChildViewById(rootView, id);
      if (manualStockImgMinus == null) {
        break missingId;
      }

      id = R.id.manual_stock_img_plus;
      Button manualStockImgPlus = ViewBindings.findChildViewById(rootView, id);
      if (manualStockImgPlus == null) {
        break missingId;
      }

      // Only reached after all thirteen lookups succeed; a root that is not a LinearLayout makes
      // the cast throw ClassCastException.
      return new ListItemManualInwardStockBinding((LinearLayout) rootView, cardView, confirmCheck,
          manualActualQty, manualBrandName, manualCancelProduct, manualDeleteAddedProduct,
          manualEditProduct, manualInvoiceQty, manualReasonLayout, manualReasonSpinner,
          manualRlStockEntry, manualStockImgMinus, manualStockImgPlus);
    }
    // The failing id is turned into its full resource name so the exception names the view instead
    // of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
