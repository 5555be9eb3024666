/*
 * Gives typed, ready-found access to the ten child views of the custom_selected_invoice layout, so
 * callers never look them up by id themselves. Both inflate overloads build the tree and hand its
 * root to bind. bind resolves every required view in a fixed order and either constructs the
 * binding or throws, naming the first absent id. The root must be a LinearLayout, because bind
 * casts it. After construction nothing changes: each field is final and refers to a view owned by
 * the inflated tree.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

/**
 * The private constructor makes bind the only way to obtain an instance, which is what lets every
 * public field be declared non-null.
 */
public final class CustomSelectedInvoiceBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, kept with its LinearLayout type so getRoot needs no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnSubmit;

  @NonNull
  public final ImageView cancetBtn;

  @NonNull
  public final RecyclerView recyclReplaceProduct;

  @NonNull
  public final RecyclerView recyclReturnProduct;

  @NonNull
  public final CardView reportCardview;

  @NonNull
  public final LinearLayout rlReplaceProduct;

  @NonNull
  public final TextView totalAmountReplaceProduct;

  @NonNull
  public final TextView totalAmountReturnProduct;

  @NonNull
  public final TextView totalQtyReplaceProduct;

  @NonNull
  public final TextView totalQtyReturnProduct;

  /**
   * Only stores references; bind has already made every null check before this runs.
   */
  private CustomSelectedInvoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnSubmit,
      @NonNull ImageView cancetBtn, @NonNull RecyclerView recyclReplaceProduct,
      @NonNull RecyclerView recyclReturnProduct, @NonNull CardView reportCardview,
      @NonNull LinearLayout rlReplaceProduct, @NonNull TextView totalAmountReplaceProduct,
      @NonNull TextView totalAmountReturnProduct, @NonNull TextView totalQtyReplaceProduct,
      @NonNull TextView totalQtyReturnProduct) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cancetBtn = cancetBtn;
    this.recyclReplaceProduct = recyclReplaceProduct;
    this.recyclReturnProduct = recyclReturnProduct;
    this.reportCardview = reportCardview;
    this.rlReplaceProduct = rlReplaceProduct;
    this.totalAmountReplaceProduct = totalAmountReplaceProduct;
    this.totalAmountReturnProduct = totalAmountReturnProduct;
    this.totalQtyReplaceProduct = totalQtyReplaceProduct;
    this.totalQtyReturnProduct = totalQtyReturnProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so layout params declared on the XML root are not applied to the
   * returned view.
   */
  @NonNull
  public static CustomSelectedInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSelectedInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view separately, because inflating with
    // attach true would return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.custom_selected_invoice, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException, so that combination requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in alphabetical order of their names. For example, if btn_submit is present
   * but cancet_btn is not, the second check breaks out with id equal to R.id.cancet_btn, and the
   * later views are never looked up.
   */
  @NonNull
  public static CustomSelectedInvoiceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.btn_submit;
      ImageView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cancet_btn;
      ImageView cancetBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancetBtn == null) {
        break missingId;
      }

      id = R.id.recycl_replace_product;
      RecyclerView recyclReplaceProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclReplaceProduct == null) {
        break missingId;
      }

      id = R.id.recycl_return_product;
      RecyclerView recyclReturnProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclReturnProduct == null) {
        break missingId;
      }

      id = R.id.report_cardview;
      CardView reportCardview = ViewBindings.findChildViewById(rootView, id);
      if (reportCardview == null) {
        break missingId;
      }

      id = R.id.rl_replaceProduct;
      LinearLayout rlReplaceProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlReplaceProduct == null) {
        break missingId;
      }

      id = R.id.total_amount_replace_product;
      TextView totalAmountReplaceProduct = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountReplaceProduct == null) {
        break missingId;
      }

      id = R.id.total_amount_return_product;
      TextView totalAmountReturnProduct = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountReturnProduct == null) {
        break missingId;
      }

      id = R.id.total_qty_replace_Product;
      TextView totalQtyReplaceProduct = ViewBindings.findChildViewById(rootView, id);
      if (totalQtyReplaceProduct == null) {
        break missingId;
      }

      id = R.id.total_qty_returnProduct;
      TextView totalQtyReturnProduct = ViewBindings.findChildViewById(rootView, id);
      if (totalQtyReturnProduct == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new CustomSelectedInvoiceBinding((LinearLayout) rootView, btnSubmit, cancetBtn,
          recyclReplaceProduct, recyclReturnProduct, reportCardview, rlReplaceProduct,
          totalAmountReplaceProduct, totalAmountReturnProduct, totalQtyReplaceProduct,
          totalQtyReturnProduct);
    }
    // Only a break gets here; getResourceName turns the numeric id into its readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
