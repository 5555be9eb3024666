/*
 * Binds the invoice row layout to final fields: five text views and two row containers. Each
 * inflate form loads the layout and passes its root to bind. bind looks up the seven children in a
 * fixed order and either returns a filled binding or throws an error that names the first id it
 * could not find. Nothing is looked up again after construction, so the fields stay tied to the
 * views found at bind time.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class RowAdapterProformaInvoiceBinding implements ViewBinding {
  /**
   * The row root as given to bind; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView product;

  @NonNull
  public final TextView qty;

  @NonNull
  public final TextView rate;

  @NonNull
  public final LinearLayout selectProductRl;

  @NonNull
  public final LinearLayout selectPromoProductRl;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView txtPromoStr;

  private RowAdapterProformaInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView product, @NonNull TextView qty, @NonNull TextView rate,
      @NonNull LinearLayout selectProductRl, @NonNull LinearLayout selectPromoProductRl,
      @NonNull TextView totalAmount, @NonNull TextView txtPromoStr) {
    this.rootView = rootView;
    this.product = product;
    this.qty = qty;
    this.rate = rate;
    this.selectProductRl = selectProductRl;
    this.selectPromoProductRl = selectPromoProductRl;
    this.totalAmount = totalAmount;
    this.txtPromoStr = txtPromoStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAdapterProformaInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater builds no LayoutParams for the root and the root's XML
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAdapterProformaInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the row root; attaching, if wanted, happens on the
    // next lines.
    View root = inflater.inflate(R.layout.row_adapter_proforma_invoice, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAdapterProformaInvoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out of this labelled block past the return, leaving id set to the
    // resource that was not found.
    missingId: {
      id = R.id.product;
      TextView product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }

      id = R.id.qty;
      TextView qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      // The same container ids appear in the proforma row bindings; each lookup only searches
      // beneath this rootView, so rows do not clash.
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

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.txt_promo_str;
      TextView txtPromoStr = ViewBindings.findChildViewById(rootView, id);
      if (txtPromoStr == null) {
        break missingId;
      }

      // Reached only when all seven children are found; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new RowAdapterProformaInvoiceBinding((LinearLayout) rootView, product, qty, rate,
          selectProductRl, selectPromoProductRl, totalAmount, txtPromoStr);
    }
    // For a row without the rate view, id is R.id.rate, and the message ends with ":id/rate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
