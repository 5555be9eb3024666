/*
 * Binds the custom_bar_code_dialog layout, rooted in a LinearLayout, to twenty-three typed view
 * fields: TextViews, EditTexts, ImageViews, Buttons, a Spinner, a RecyclerView, a CardView and
 * several LinearLayout rows. Both inflate overloads inflate the layout and delegate to bind, which
 * can also be called on a tree inflated elsewhere. bind resolves the ids in a fixed order, and
 * every one is required, so the binding is either complete with no null fields or not created at
 * all. A missing view ends in a NullPointerException naming its resource, and a view of an
 * unexpected type ends in a ClassCastException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class CustomBarCodeDialogBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received; getRoot returns it, and each public field is a view found
   * by id within it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout RLScanCode;

  @NonNull
  public final TextView actualQtyDialog;

  /**
   * btnAdd and cancetBtn are ImageViews rather than Buttons, so only ImageView and View members
   * are available on them.
   */
  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView cancetBtn;

  @NonNull
  public final Button checkExistSku;

  @NonNull
  public final EditText edtActualQtyReaturn;

  @NonNull
  public final EditText edtScanCode;

  @NonNull
  public final ImageView imgBarCode;

  @NonNull
  public final TextView qrcodeText;

  @NonNull
  public final RecyclerView recyclMutliennterQty;

  @NonNull
  public final CardView reportCardview;

  @NonNull
  public final Spinner returnReasonSpin;

  @NonNull
  public final LinearLayout rlActualQty;

  @NonNull
  public final LinearLayout rlActualreaturnQty;

  @NonNull
  public final LinearLayout rlBarCode;

  @NonNull
  public final LinearLayout rlQuantity;

  @NonNull
  public final LinearLayout rlReturnReason;

  @NonNull
  public final TextView skuName;

  @NonNull
  public final Button stockImgMinus;

  @NonNull
  public final Button stockImgPlus;

  @NonNull
  public final TextView stockTextValue;

  @NonNull
  public final TextView txtBarCode;

  @NonNull
  public final TextView txtEnterbarCode;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * checked for null.
   */
  private CustomBarCodeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout RLScanCode, @NonNull TextView actualQtyDialog,
      @NonNull ImageView btnAdd, @NonNull ImageView cancetBtn, @NonNull Button checkExistSku,
      @NonNull EditText edtActualQtyReaturn, @NonNull EditText edtScanCode,
      @NonNull ImageView imgBarCode, @NonNull TextView qrcodeText,
      @NonNull RecyclerView recyclMutliennterQty, @NonNull CardView reportCardview,
      @NonNull Spinner returnReasonSpin, @NonNull LinearLayout rlActualQty,
      @NonNull LinearLayout rlActualreaturnQty, @NonNull LinearLayout rlBarCode,
      @NonNull LinearLayout rlQuantity, @NonNull LinearLayout rlReturnReason,
      @NonNull TextView skuName, @NonNull Button stockImgMinus, @NonNull Button stockImgPlus,
      @NonNull TextView stockTextValue, @NonNull TextView txtBarCode,
      @NonNull TextView txtEnterbarCode) {
    this.rootView = rootView;
    this.RLScanCode = RLScanCode;
    this.actualQtyDialog = actualQtyDialog;
    this.btnAdd = btnAdd;
    this.cancetBtn = cancetBtn;
    this.checkExistSku = checkExistSku;
    this.edtActualQtyReaturn = edtActualQtyReaturn;
    this.edtScanCode = edtScanCode;
    this.imgBarCode = imgBarCode;
    this.qrcodeText = qrcodeText;
    this.recyclMutliennterQty = recyclMutliennterQty;
    this.reportCardview = reportCardview;
    this.returnReasonSpin = returnReasonSpin;
    this.rlActualQty = rlActualQty;
    this.rlActualreaturnQty = rlActualreaturnQty;
    this.rlBarCode = rlBarCode;
    this.rlQuantity = rlQuantity;
    this.rlReturnReason = rlReturnReason;
    this.skuName = skuName;
    this.stockImgMinus = stockImgMinus;
    this.stockImgPlus = stockImgPlus;
    this.stockTextValue = stockTextValue;
    this.txtBarCode = txtBarCode;
    this.txtEnterbarCode = txtEnterbarCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBarCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached; the caller
    // must place getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBarCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's root rather than the
    // parent, and that root is what bind casts to LinearLayout. addView then needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_bar_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBarCodeDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    // Every step assigns id before its lookup, so a null that breaks out leaves id naming that
    // view for the message below.
    missingId: {
      id = R.id.RL_scan_code;
      // The assignment casts the generic lookup result to LinearLayout. If the layout declares
      // another view type under this id, this throws ClassCastException instead of the
      // missing-view error.
      LinearLayout RLScanCode = ViewBindings.findChildViewById(rootView, id);
      if (RLScanCode == null) {
        break missingId;
      }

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

      id = R.id.cancet_btn;
      ImageView cancetBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancetBtn == null) {
        break missingId;
      }

      id = R.id.check_exist_sku;
      Button checkExistSku = ViewBindings.findChildViewById(rootView, id);
      if (checkExistSku == null) {
        break missingId;
      }

      id = R.id.edt_actual_qty_reaturn;
      EditText edtActualQtyReaturn = ViewBindings.findChildViewById(rootView, id);
      if (edtActualQtyReaturn == null) {
        break missingId;
      }

      id = R.id.edt_scan_code;
      EditText edtScanCode = ViewBindings.findChildViewById(rootView, id);
      if (edtScanCode == null) {
        break missingId;
      }

      id = R.id.img_bar_code;
      ImageView imgBarCode = ViewBindings.findChildViewById(rootView, id);
      if (imgBarCode == null) {
        break missingId;
      }

      id = R.id.qrcode_text;
      TextView qrcodeText = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeText == null) {
        break missingId;
      }

      id = R.id.recycl_mutliennter_qty;
      RecyclerView recyclMutliennterQty = ViewBindings.findChildViewById(rootView, id);
      if (recyclMutliennterQty == null) {
        break missingId;
      }

      id = R.id.report_cardview;
      // The field type is the androidx CardView, so the layout must declare that class under
      // report_cardview for this cast to succeed.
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

      id = R.id.rl_bar_code;
      LinearLayout rlBarCode = ViewBindings.findChildViewById(rootView, id);
      if (rlBarCode == null) {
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

      id = R.id.sku_name;
      TextView skuName = ViewBindings.findChildViewById(rootView, id);
      if (skuName == null) {
        break missingId;
      }

      // Order decides which missing view is reported: if stock_img_minus and stock_img_plus are
      // both absent, the message names stock_img_minus because it is checked first.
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

      id = R.id.txt_enterbar_code;
      // This is the final required lookup. If it fails, id names txt_enterbar_code, since every
      // earlier view was found.
      TextView txtEnterbarCode = ViewBindings.findChildViewById(rootView, id);
      if (txtEnterbarCode == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view. The arguments follow field order,
      // so adding a view means changing the field list, the constructor and this call together.
      return new CustomBarCodeDialogBinding((LinearLayout) rootView, RLScanCode, actualQtyDialog,
          btnAdd, cancetBtn, checkExistSku, edtActualQtyReaturn, edtScanCode, imgBarCode,
          qrcodeText, recyclMutliennterQty, reportCardview, returnReasonSpin, rlActualQty,
          rlActualreaturnQty, rlBarCode, rlQuantity, rlReturnReason, skuName, stockImgMinus,
          stockImgPlus, stockTextValue, txtBarCode, txtEnterbarCode);
    }
    // Reached only through a break. getResourceName turns id into its package:type/name form, and
    // the NullPointerException carries it to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
