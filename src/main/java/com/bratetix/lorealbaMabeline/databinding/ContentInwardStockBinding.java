/*
 * Binds content_inward_stock, a LinearLayout whose twelve required children are exposed as final
 * fields. They are a CheckBox, a search EditText, three ImageViews, four TextViews, an
 * ExpandableListView, a RecyclerView and a Spinner. Both inflate overloads inflate the layout and
 * pass its root to bind. bind verifies each id in turn and throws naming the first one absent;
 * otherwise it constructs the binding through the private constructor.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class ContentInwardStockBinding implements ViewBinding {
  /**
   * Private and final; getRoot returns it with the LinearLayout type that bind casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox confirmationCheckAll;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgClearSubaxe;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ImageView imgUnfilled;

  @NonNull
  public final TextView invoiceNumber;

  @NonNull
  public final TextView invoiceType;

  @NonNull
  public final ExpandableListView lvExpStockCheck;

  @NonNull
  public final RecyclerView recSubaxe;

  @NonNull
  public final Spinner skuSpin;

  @NonNull
  public final TextView txtActualQty;

  @NonNull
  public final TextView txtInvoiceQty;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null for the
   * binding's life.
   */
  private ContentInwardStockBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox confirmationCheckAll, @NonNull EditText etSearch,
      @NonNull ImageView imgClearSubaxe, @NonNull ImageView imgScan, @NonNull ImageView imgUnfilled,
      @NonNull TextView invoiceNumber, @NonNull TextView invoiceType,
      @NonNull ExpandableListView lvExpStockCheck, @NonNull RecyclerView recSubaxe,
      @NonNull Spinner skuSpin, @NonNull TextView txtActualQty, @NonNull TextView txtInvoiceQty) {
    this.rootView = rootView;
    this.confirmationCheckAll = confirmationCheckAll;
    this.etSearch = etSearch;
    this.imgClearSubaxe = imgClearSubaxe;
    this.imgScan = imgScan;
    this.imgUnfilled = imgUnfilled;
    this.invoiceNumber = invoiceNumber;
    this.invoiceType = invoiceType;
    this.lvExpStockCheck = lvExpStockCheck;
    this.recSubaxe = recSubaxe;
    this.skuSpin = skuSpin;
    this.txtActualQty = txtActualQty;
    this.txtInvoiceQty = txtInvoiceQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentInwardStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentInwardStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is what bind casts to LinearLayout. Attachment happens afterwards via addView.
    View root = inflater.inflate(R.layout.content_inward_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentInwardStockBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id for the error message.
    int id;
    missingId: {
      // The twelve checks run in declaration order. If et_search and sku_spin are both missing,
      // the thrown message names et_search because the block exits there first.
      id = R.id.confirmation_check_all;
      CheckBox confirmationCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCheckAll == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_clear_subaxe;
      ImageView imgClearSubaxe = ViewBindings.findChildViewById(rootView, id);
      if (imgClearSubaxe == null) {
        break missingId;
      }

      id = R.id.img_scan;
      ImageView imgScan = ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.img_unfilled;
      ImageView imgUnfilled = ViewBindings.findChildViewById(rootView, id);
      if (imgUnfilled == null) {
        break missingId;
      }

      id = R.id.invoice_number;
      TextView invoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumber == null) {
        break missingId;
      }

      id = R.id.invoice_type;
      TextView invoiceType = ViewBindings.findChildViewById(rootView, id);
      if (invoiceType == null) {
        break missingId;
      }

      id = R.id.lvExp_stock_check;
      ExpandableListView lvExpStockCheck = ViewBindings.findChildViewById(rootView, id);
      if (lvExpStockCheck == null) {
        break missingId;
      }

      // rec_subaxe is also looked up by other bindings, but the search covers only descendants of
      // this rootView, so only a child of this tree is returned.
      id = R.id.rec_subaxe;
      RecyclerView recSubaxe = ViewBindings.findChildViewById(rootView, id);
      if (recSubaxe == null) {
        break missingId;
      }

      id = R.id.sku_spin;
      Spinner skuSpin = ViewBindings.findChildViewById(rootView, id);
      if (skuSpin == null) {
        break missingId;
      }

      id = R.id.txt_actual_qty;
      TextView txtActualQty = ViewBindings.findChildViewById(rootView, id);
      if (txtActualQty == null) {
        break missingId;
      }

      id = R.id.txt_invoice_qty;
      TextView txtInvoiceQty = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceQty == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; otherwise
      // ClassCastException is thrown after all lookups succeed.
      return new ContentInwardStockBinding((LinearLayout) rootView, confirmationCheckAll, etSearch,
          imgClearSubaxe, imgScan, imgUnfilled, invoiceNumber, invoiceType, lvExpStockCheck,
          recSubaxe, skuSpin, txtActualQty, txtInvoiceQty);
    }
    // Reached only via break. id is the first absent view, converted to its package:id/name string
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
