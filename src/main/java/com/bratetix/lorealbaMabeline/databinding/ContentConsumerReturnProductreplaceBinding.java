/*
 * Holds typed references to the views of the content_consumer_return_productreplace layout: a
 * LinearLayout root with three buttons, two CardViews, a RecyclerView and three TextViews. Callers
 * get an instance from inflate, which inflates the layout and passes its root to bind, or by
 * calling bind on a view tree inflated elsewhere. bind finds every child by ID before the private
 * constructor runs. As a result, either all fields are set or no instance is created and a
 * NullPointerException names the first missing ID. Apart from these final references the class
 * keeps no state.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class ContentConsumerReturnProductreplaceBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the same view that was given to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEnterCode;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final Button btnSkuList;

  @NonNull
  public final CardView cardLayoutScan;

  @NonNull
  public final CardView cardLayoutTitle;

  @NonNull
  public final RecyclerView drawerLayoutRecycleStore;

  @NonNull
  public final TextView txtProductMrp;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtReturnQty;

  /**
   * Private, so bind is the only way to create an instance, which keeps every public field
   * non-null; the constructor only stores references and checks nothing.
   */
  private ContentConsumerReturnProductreplaceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEnterCode, @NonNull Button btnScan, @NonNull Button btnSkuList,
      @NonNull CardView cardLayoutScan, @NonNull CardView cardLayoutTitle,
      @NonNull RecyclerView drawerLayoutRecycleStore, @NonNull TextView txtProductMrp,
      @NonNull TextView txtProductName, @NonNull TextView txtReturnQty) {
    this.rootView = rootView;
    this.btnEnterCode = btnEnterCode;
    this.btnScan = btnScan;
    this.btnSkuList = btnSkuList;
    this.cardLayoutScan = cardLayoutScan;
    this.cardLayoutTitle = cardLayoutTitle;
    this.drawerLayoutRecycleStore = drawerLayoutRecycleStore;
    this.txtProductMrp = txtProductMrp;
    this.txtProductName = txtProductName;
    this.txtReturnQty = txtReturnQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentConsumerReturnProductreplaceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentConsumerReturnProductreplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks to. With attach set to
    // true, inflate would return the parent instead of the layout root, and bind needs the root.
    // The parent is still used to build LayoutParams for the root.
    View root = inflater.inflate(R.layout.content_consumer_return_productreplace, parent, false);
    // Attaching needs a parent: a true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentConsumerReturnProductreplaceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.btn_enter_code;
      Button btnEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterCode == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      Button btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btn_sku_list;
      Button btnSkuList = ViewBindings.findChildViewById(rootView, id);
      if (btnSkuList == null) {
        break missingId;
      }

      id = R.id.card_layout_scan;
      CardView cardLayoutScan = ViewBindings.findChildViewById(rootView, id);
      if (cardLayoutScan == null) {
        break missingId;
      }

      id = R.id.card_layout_title;
      CardView cardLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardLayoutTitle == null) {
        break missingId;
      }

      id = R.id.drawer_layout_recycle_store;
      RecyclerView drawerLayoutRecycleStore = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayoutRecycleStore == null) {
        break missingId;
      }

      id = R.id.txt_product_mrp;
      TextView txtProductMrp = ViewBindings.findChildViewById(rootView, id);
      if (txtProductMrp == null) {
        break missingId;
      }

      id = R.id.txt_product_name;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txt_return_qty;
      TextView txtReturnQty = ViewBindings.findChildViewById(rootView, id);
      if (txtReturnQty == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other view type throws
      // ClassCastException, and only after all lookups have succeeded.
      return new ContentConsumerReturnProductreplaceBinding((LinearLayout) rootView, btnEnterCode,
          btnScan, btnSkuList, cardLayoutScan, cardLayoutTitle, drawerLayoutRecycleStore,
          txtProductMrp, txtProductName, txtReturnQty);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // For example, if btn_scan and txt_return_qty were both absent, only btn_scan is reported,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
