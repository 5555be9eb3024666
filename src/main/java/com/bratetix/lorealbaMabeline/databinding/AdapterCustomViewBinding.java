/*
 * Binds the three text views of the adapter_custom_view layout to final fields on a LinearLayout
 * root. Callers use one of the inflate methods, which end in bind, or call bind on an existing
 * view. bind returns an instance only when all three ids resolve; otherwise it throws a
 * NullPointerException that names the first missing id.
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

public final class AdapterCustomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the three fields is set once from the view under its snake_case id; for example,
   * txtProductMrp comes from R.id.txt_product_mrp.
   */
  @NonNull
  public final TextView txtProductMrp;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtProductQty;

  private AdapterCustomViewBinding(@NonNull LinearLayout rootView, @NonNull TextView txtProductMrp,
      @NonNull TextView txtProductName, @NonNull TextView txtProductQty) {
    this.rootView = rootView;
    this.txtProductMrp = txtProductMrp;
    this.txtProductName = txtProductName;
    this.txtProductQty = txtProductQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind.
    return rootView;
  }

  @NonNull
  public static AdapterCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here, so attachToParent true requires a non-null
    // parent for the addView call on the next line.
    View root = inflater.inflate(R.layout.adapter_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCustomViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // If txt_product_mrp is found but txt_product_name is not, id holds R.id.txt_product_name at
      // the break and txt_product_qty is never searched.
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

      id = R.id.txt_product_qty;
      TextView txtProductQty = ViewBindings.findChildViewById(rootView, id);
      if (txtProductQty == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new AdapterCustomViewBinding((LinearLayout) rootView, txtProductMrp, txtProductName,
          txtProductQty);
    }
    // Builds a readable package:type/name string from the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
