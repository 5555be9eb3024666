/*
 * Gives typed access to the children of one inflated row layout: a card, a product name text, a
 * nested RecyclerView, and quantity, rate and total texts. Both inflate overloads create the
 * layout and pass its root to bind. bind looks the six children up in a fixed order and only then
 * calls the private constructor. Every public field therefore points into the same tree that
 * getRoot returns, and no other state is kept.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class RowPromotionSkuwiseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView productName;

  /**
   * Handed out as found; nothing in this class gives it an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView promoRecyl;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView totalText;

  private RowPromotionSkuwiseListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull TextView productName,
      @NonNull RecyclerView promoRecyl, @NonNull TextView quantity, @NonNull TextView rateText,
      @NonNull TextView totalText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.productName = productName;
    this.promoRecyl = promoRecyl;
    this.quantity = quantity;
    this.rateText = rateText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPromotionSkuwiseListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to resolve against, and the
    // row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPromotionSkuwiseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies layout params, and a null
    // parent with attachToParent true fails at the addView below.
    View root = inflater.inflate(R.layout.row_promotion_skuwise_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPromotionSkuwiseListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.promo_recyl;
      RecyclerView promoRecyl = ViewBindings.findChildViewById(rootView, id);
      if (promoRecyl == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.rate_text;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new RowPromotionSkuwiseListBinding((LinearLayout) rootView, cardView, productName,
          promoRecyl, quantity, rateText, totalText);
    }
    // Only the first absent id in lookup order is named; for example, with product_name and
    // quantity both gone, the message ends in id/product_name, because getResourceName returns the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
