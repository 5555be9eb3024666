/*
 * Binds the custom_sku_list_with_category layout, the largest set of views in these bindings. It
 * has twenty-four required children, including five Spinners, three invoice-type Buttons, a
 * plus/minus Button pair with its value text, two EditTexts and five LinearLayout sections.
 * inflate creates the tree and passes its root to bind. bind checks every id in a fixed order,
 * throws for the first absent one, and otherwise builds the object through the private
 * constructor. The root must be a LinearLayout, and because all fields are final the binding never
 * changes which views it refers to.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * Constructing through bind is the only route, so callers can rely on each of the twenty-four
 * fields being non-null.
 */
public final class CustomSkuListWithCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualQtyDialog;

  @NonNull
  public final ImageView btnAdd;

  /**
   * The three invoice-type Buttons are separate fields; this class keeps no record of which one is
   * selected, and txtCurrentInvoiceType is only a TextView reference.
   */
  @NonNull
  public final Button btnInvoiceTypeGwp;

  @NonNull
  public final Button btnInvoiceTypeSaleable;

  @NonNull
  public final Button btnInvoiceTypeSample;

  @NonNull
  public final ImageView cancetBtn;

  /**
   * The four dialog Spinners are bound independently; this class only exposes them and sets no
   * adapters or listeners, so nothing here links their selections.
   */
  @NonNull
  public final Spinner dialogBrandSpin;

  @NonNull
  public final Spinner dialogProductSpin;

  @NonNull
  public final Spinner dialogReferenceSpin;

  @NonNull
  public final Spinner dialogSubbrandSpin;

  /**
   * edtActualQtyReaturn and etSearch are the only editable inputs in this binding; this class
   * never reads or writes their contents.
   */
  @NonNull
  public final EditText edtActualQtyReaturn;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final CardView reportCardview;

  @NonNull
  public final Spinner returnReasonSpin;

  /**
   * The five LinearLayout fields are containers, so a caller can act on a whole section, such as
   * its visibility, through one reference.
   */
  @NonNull
  public final LinearLayout rlActualQty;

  @NonNull
  public final LinearLayout rlActualreaturnQty;

  @NonNull
  public final LinearLayout rlInvoiceType;

  @NonNull
  public final LinearLayout rlQuantity;

  @NonNull
  public final LinearLayout rlReturnReason;

  /**
   * stockImgMinus and stockImgPlus are typed as Button, so the layout must use a Button or
   * subclass for these ids or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button stockImgMinus;

  @NonNull
  public final Button stockImgPlus;

  @NonNull
  public final TextView stockTextValue;

  @NonNull
  public final TextView txtBarCode;

  @NonNull
  public final TextView txtCurrentInvoiceType;

  /**
   * Parameters are positional and many share a type, so swapping two Spinner or LinearLayout
   * arguments would still compile but bind the wrong views; the order must match the call at the
   * end of bind.
   */
  private CustomSkuListWithCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actualQtyDialog, @NonNull ImageView btnAdd,
      @NonNull Button btnInvoiceTypeGwp, @NonNull Button btnInvoiceTypeSaleable,
      @NonNull Button btnInvoiceTypeSample, @NonNull ImageView cancetBtn,
      @NonNull Spinner dialogBrandSpin, @NonNull Spinner dialogProductSpin,
      @NonNull Spinner dialogReferenceSpin, @NonNull Spinner dialogSubbrandSpin,
      @NonNull EditText edtActualQtyReaturn, @NonNull EditText etSearch,
      @NonNull CardView reportCardview, @NonNull Spinner returnReasonSpin,
      @NonNull LinearLayout rlActualQty, @NonNull LinearLayout rlActualreaturnQty,
      @NonNull LinearLayout rlInvoiceType, @NonNull LinearLayout rlQuantity,
      @NonNull LinearLayout rlReturnReason, @NonNull Button stockImgMinus,
      @NonNull Button stockImgPlus, @NonNull TextView stockTextValue, @NonNull TextView txtBarCode,
      @NonNull TextView txtCurrentInvoiceType) {
    this.rootView = rootView;
    this.actualQtyDialog = actualQtyDialog;
    this.btnAdd = btnAdd;
    this.btnInvoiceTypeGwp = btnInvoiceTypeGwp;
    this.btnInvoiceTypeSaleable = btnInvoiceTypeSaleable;
    this.btnInvoiceTypeSample = btnInvoiceTypeSample;
    this.cancetBtn = cancetBtn;
    this.dialogBrandSpin = dialogBrandSpin;
    this.dialogProductSpin = dialogProductSpin;
    this.dialogReferenceSpin = dialogReferenceSpin;
    this.dialogSubbrandSpin = dialogSubbrandSpin;
    this.edtActualQtyReaturn = edtActualQtyReaturn;
    this.etSearch = etSearch;
    this.reportCardview = reportCardview;
    this.returnReasonSpin = returnReasonSpin;
    this.rlActualQty = rlActualQty;
    this.rlActualreaturnQty = rlActualreaturnQty;
    this.rlInvoiceType = rlInvoiceType;
    this.rlQuantity = rlQuantity;
    this.rlReturnReason = rlReturnReason;
    this.stockImgMinus = stockImgMinus;
    this.stockImgPlus = stockImgPlus;
    this.stockTextValue = stockTextValue;
    this.txtBarCode = txtBarCode;
    this.txtCurrentInvoiceType = txtCurrentInvoiceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSkuListWithCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSkuListWithCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, because inflating with attach true
    // returns the parent rather than the layout root that bind casts.
    View root = inflater.inflate(R.layout.custom_sku_list_with_category, parent, false);
    // Passing true with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the views beneath rootView, not rootView itself, and takes the first
   * match in child order, so if two descendants share an id the one under the earlier child is
   * bound. A rootView that is not a ViewGroup makes every lookup return null, so bind throws
   * naming actual_qty_dialog.
   */
  @NonNull
  public static CustomSkuListWithCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their names, not layout order. Example: if
      // actual_qty_dialog through dialog_brand_spin are found but dialog_product_spin is absent,
      // the block exits at the eighth check with id holding R.id.dialog_product_spin. The
      // remaining sixteen views are never looked up.
      id = R.id.actual_qty_dialog;
      TextView actualQtyDialog = ViewBindings.findChildViewById(rootView, id);
      if (actualQtyDialog == null) {
        break missingId;
      }

      id = R.id.btn_add;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_invoice_type_gwp;
      Button btnInvoiceTypeGwp = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoiceTypeGwp == null) {
        break missingId;
      }

      id = R.id.btn_invoice_type_saleable;
      Button btnInvoiceTypeSaleable = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoiceTypeSaleable == null) {
        break missingId;
      }

      id = R.id.btn_invoice_type_sample;
      Button btnInvoiceTypeSample = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoiceTypeSample == null) {
        break missingId;
      }

      id = R.id.cancet_btn;
      ImageView cancetBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancetBtn == null) {
        break missingId;
      }

      id = R.id.dialog_brand_spin;
      Spinner dialogBrandSpin = ViewBindings.findChildViewById(rootView, id);
      if (dialogBrandSpin == null) {
        break missingId;
      }

      id = R.id.dialog_product_spin;
      Spinner dialogProductSpin = ViewBindings.findChildViewById(rootView, id);
      if (dialogProductSpin == null) {
        break missingId;
      }

      id = R.id.dialog_reference_spin;
      Spinner dialogReferenceSpin = ViewBindings.findChildViewById(rootView, id);
      if (dialogReferenceSpin == null) {
        break missingId;
      }

      id = R.id.dialog_subbrand_spin;
      Spinner dialogSubbrandSpin = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubbrandSpin == null) {
        break missingId;
      }

      id = R.id.edt_actual_qty_reaturn;
      EditText edtActualQtyReaturn = ViewBindings.findChildViewById(rootView, id);
      if (edtActualQtyReaturn == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.report_cardview;
      CardView reportCardview = ViewBindings.findChildViewById(rootView, id);
      if (reportCardview == null) {
        break missingId;
      }

      id = R.id.return_reason_spin;
      Spinner returnReasonSpin = ViewBindings.findChildViewById(rootView, id);
      if (returnReasonSpin == null) {
        break missingId;
      }

      id = R.id.rl_actual_qty;
      LinearLayout rlActualQty = ViewBindings.findChildViewById(rootView, id);
      if (rlActualQty == null) {
        break missingId;
      }

      id = R.id.rl_actualreaturn_qty;
      LinearLayout rlActualreaturnQty = ViewBindings.findChildViewById(rootView, id);
      if (rlActualreaturnQty == null) {
        break missingId;
      }

      id = R.id.rl_invoice_type;
      LinearLayout rlInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (rlInvoiceType == null) {
        break missingId;
      }

      id = R.id.rl_quantity;
      LinearLayout rlQuantity = ViewBindings.findChildViewById(rootView, id);
      if (rlQuantity == null) {
        break missingId;
      }

      id = R.id.rl_return_reason;
      LinearLayout rlReturnReason = ViewBindings.findChildViewById(rootView, id);
      if (rlReturnReason == null) {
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

      id = R.id.stock_text_value;
      TextView stockTextValue = ViewBindings.findChildViewById(rootView, id);
      if (stockTextValue == null) {
        break missingId;
      }

      id = R.id.txt_bar_code;
      TextView txtBarCode = ViewBindings.findChildViewById(rootView, id);
      if (txtBarCode == null) {
        break missingId;
      }

      id = R.id.txt_current_invoice_type;
      TextView txtCurrentInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentInvoiceType == null) {
        break missingId;
      }

      // The cast is the last check; every lookup has already succeeded, so the only failure left
      // here is a root that is not a LinearLayout.
      return new CustomSkuListWithCategoryBinding((LinearLayout) rootView, actualQtyDialog, btnAdd,
          btnInvoiceTypeGwp, btnInvoiceTypeSaleable, btnInvoiceTypeSample, cancetBtn,
          dialogBrandSpin, dialogProductSpin, dialogReferenceSpin, dialogSubbrandSpin,
          edtActualQtyReaturn, etSearch, reportCardview, returnReasonSpin, rlActualQty,
          rlActualreaturnQty, rlInvoiceType, rlQuantity, rlReturnReason, stockImgMinus,
          stockImgPlus, stockTextValue, txtBarCode, txtCurrentInvoiceType);
    }
    // Reached only through a break; the message carries the resource name of the first missing id,
    // such as dialog_product_spin in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
