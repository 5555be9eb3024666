/*
 * Gives typed access to the row_promotion layout: a LinearLayout root holding a CardView, a nested
 * LinearLayout, minus and plus Buttons and two TextViews. The inflate overloads create the tree
 * and pass it to bind, which finds the six children by ID in field order and gives them to the
 * private constructor. Callers then use the public final fields and getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class RowPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the row_manual_list binding, the CardView here is a child found by ID, not the root.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout rlSpinProductPromo;

  @NonNull
  public final Button stockImgMinus;

  @NonNull
  public final Button stockImgPlus;

  @NonNull
  public final TextView stockTextValue;

  @NonNull
  public final TextView tvstorename;

  private RowPromotionBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout rlSpinProductPromo, @NonNull Button stockImgMinus,
      @NonNull Button stockImgPlus, @NonNull TextView stockTextValue, @NonNull TextView tvstorename) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.rlSpinProductPromo = rlSpinProductPromo;
    this.stockImgMinus = stockImgMinus;
    this.stockImgPlus = stockImgPlus;
    this.stockTextValue = stockTextValue;
    this.tvstorename = tvstorename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. With attachToParent true, parent must be
    // non-null for the addView below, and bind then runs on the already attached root.
    View root = inflater.inflate(R.layout.row_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPromotionBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id naming that child. An absent rl_spin_product_promo
    // leaves id at R.id.rl_spin_product_promo, and the two Buttons and both TextViews are not
    // searched.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.rl_spin_product_promo;
      LinearLayout rlSpinProductPromo = ViewBindings.findChildViewById(rootView, id);
      if (rlSpinProductPromo == null) {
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

      id = R.id.tvstorename;
      TextView tvstorename = ViewBindings.findChildViewById(rootView, id);
      if (tvstorename == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after all six lookups succeed.
      return new RowPromotionBinding((LinearLayout) rootView, cardView, rlSpinProductPromo,
          stockImgMinus, stockImgPlus, stockTextValue, tvstorename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
