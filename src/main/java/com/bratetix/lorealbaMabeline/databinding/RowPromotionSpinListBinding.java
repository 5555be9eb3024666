/*
 * Binds the children of one row layout holding a card, a check box, two images and two texts, so
 * callers use typed fields instead of repeated id lookups. The inflate overloads build the layout
 * and defer to bind. bind resolves each child under the given root and constructs the object only
 * when all six are present; otherwise it throws with the missing id's resource name. The instance
 * keeps no state beyond these final references and the root.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class RowPromotionSpinListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aplyedProducts;

  @NonNull
  public final CardView cardView;

  /**
   * Only the view is held; its checked state is neither read nor written in this class.
   */
  @NonNull
  public final CheckBox checkPromo;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView imgPromo;

  @NonNull
  public final TextView tvstorename;

  /**
   * Private so that instances come only from bind, after every lookup has returned non-null.
   */
  private RowPromotionSpinListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aplyedProducts, @NonNull CardView cardView, @NonNull CheckBox checkPromo,
      @NonNull ImageView imgProduct, @NonNull ImageView imgPromo, @NonNull TextView tvstorename) {
    this.rootView = rootView;
    this.aplyedProducts = aplyedProducts;
    this.cardView = cardView;
    this.checkPromo = checkPromo;
    this.imgProduct = imgProduct;
    this.imgPromo = imgPromo;
    this.tvstorename = tvstorename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPromotionSpinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPromotionSpinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent to false lets the root get parent-based layout
    // params without being added twice; the explicit addView then attaches it when asked.
    View root = inflater.inflate(R.layout.row_promotion_spin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPromotionSpinListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups start with aplyed_products, so if several ids are absent, that one is reported.
      id = R.id.aplyed_products;
      TextView aplyedProducts = ViewBindings.findChildViewById(rootView, id);
      if (aplyedProducts == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.check_promo;
      CheckBox checkPromo = ViewBindings.findChildViewById(rootView, id);
      if (checkPromo == null) {
        break missingId;
      }

      id = R.id.img_product;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.img_promo;
      ImageView imgPromo = ViewBindings.findChildViewById(rootView, id);
      if (imgPromo == null) {
        break missingId;
      }

      id = R.id.tvstorename;
      TextView tvstorename = ViewBindings.findChildViewById(rootView, id);
      if (tvstorename == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      return new RowPromotionSpinListBinding((LinearLayout) rootView, aplyedProducts, cardView,
          checkPromo, imgProduct, imgPromo, tvstorename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
