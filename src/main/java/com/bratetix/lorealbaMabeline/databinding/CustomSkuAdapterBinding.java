/*
 * Holds the seven child views of the custom_sku_adapter layout as typed non-null fields. Either
 * inflate overload builds the tree and returns through bind, and bind alone calls the private
 * constructor. Before that, bind checks each required id in order and throws for the first one it
 * cannot find. The root view must be a LinearLayout for the final cast to succeed.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

/**
 * Instances exist only after bind has found all seven views, so no field needs a null check by
 * callers.
 */
public final class CustomSkuAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView dismissDialog;

  @NonNull
  public final RecyclerView recyclSku;

  @NonNull
  public final CardView reportCardview;

  @NonNull
  public final CardView saleCard;

  @NonNull
  public final TextView saleTrckingName;

  @NonNull
  public final TextView txtBarCode;

  /**
   * Two parameters share the CardView type and two the TextView type, so their order must match
   * the call in bind or the fields would hold swapped views.
   */
  private CustomSkuAdapterBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView dismissDialog, @NonNull RecyclerView recyclSku,
      @NonNull CardView reportCardview, @NonNull CardView saleCard,
      @NonNull TextView saleTrckingName, @NonNull TextView txtBarCode) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.dismissDialog = dismissDialog;
    this.recyclSku = recyclSku;
    this.reportCardview = reportCardview;
    this.saleCard = saleCard;
    this.saleTrckingName = saleTrckingName;
    this.txtBarCode = txtBarCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSkuAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSkuAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation so that the returned root, not the parent, is
    // what bind inspects; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_sku_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with btn_submit, dismiss_dialog and recycl_sku found but report_cardview absent, the
   * break leaves id at R.id.report_cardview and the exception message names it.
   */
  @NonNull
  public static CustomSkuAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // R.id.btn_submit is bound as an ImageView in CustomSelectedInvoiceBinding, but here the
      // result is assigned to a Button, so a different widget under this id in this layout fails
      // the cast with ClassCastException.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.dismiss_dialog;
      ImageView dismissDialog = ViewBindings.findChildViewById(rootView, id);
      if (dismissDialog == null) {
        break missingId;
      }

      id = R.id.recycl_sku;
      RecyclerView recyclSku = ViewBindings.findChildViewById(rootView, id);
      if (recyclSku == null) {
        break missingId;
      }

      id = R.id.report_cardview;
      CardView reportCardview = ViewBindings.findChildViewById(rootView, id);
      if (reportCardview == null) {
        break missingId;
      }

      id = R.id.sale_card;
      CardView saleCard = ViewBindings.findChildViewById(rootView, id);
      if (saleCard == null) {
        break missingId;
      }

      id = R.id.sale_trcking_name;
      TextView saleTrckingName = ViewBindings.findChildViewById(rootView, id);
      if (saleTrckingName == null) {
        break missingId;
      }

      id = R.id.txt_bar_code;
      TextView txtBarCode = ViewBindings.findChildViewById(rootView, id);
      if (txtBarCode == null) {
        break missingId;
      }

      return new CustomSkuAdapterBinding((LinearLayout) rootView, btnSubmit, dismissDialog,
          recyclSku, reportCardview, saleCard, saleTrckingName, txtBarCode);
    }
    // Runs only after a break, so id is always the first missing view in check order rather than a
    // later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
