/*
 * Gives typed access to the row_manual_list layout, whose root is a CardView holding a product
 * TextView, minus and plus Buttons and a stock value TextView. The inflate overloads create the
 * tree and pass it to bind, which looks up the four children by ID before the private constructor
 * stores them.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class RowManualListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView product;

  @NonNull
  public final Button stockImgMinus;

  @NonNull
  public final Button stockImgPlus;

  @NonNull
  public final TextView stockTextValue;

  private RowManualListBinding(@NonNull CardView rootView, @NonNull TextView product,
      @NonNull Button stockImgMinus, @NonNull Button stockImgPlus,
      @NonNull TextView stockTextValue) {
    this.rootView = rootView;
    this.product = product;
    this.stockImgMinus = stockImgMinus;
    this.stockImgPlus = stockImgPlus;
    this.stockTextValue = stockTextValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowManualListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowManualListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_manual_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowManualListBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the throw below, with id naming that child. For example, an
    // absent stock_img_plus leaves id at R.id.stock_img_plus, and stock_text_value is never
    // searched.
    missingId: {
      id = R.id.product;
      TextView product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }

      // Resource IDs with underscores map to camelCase fields, so stock_img_minus is stored as
      // stockImgMinus.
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

      // The root must be a CardView for this cast to succeed; the four children found above are
      // passed in declaration order.
      return new RowManualListBinding((CardView) rootView, product, stockImgMinus, stockImgPlus,
          stockTextValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the child's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
