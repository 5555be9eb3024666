/*
 * Gives typed access to the views of R.layout.promotion_product_dialog: two icons, a promotion
 * name label, a card, a Spinner, minus and plus Buttons and the TextView between them. These eight
 * views and the LinearLayout root are held in final fields. inflate builds the layout and
 * delegates to bind. bind resolves every id before constructing the object, so a binding either
 * has all its views or is never created. Adding a view means updating the layout, a field, the
 * constructor and a lookup step in bind together.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class PromotionProductDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView cancetBtn;

  @NonNull
  public final TextView promotionName;

  @NonNull
  public final CardView reportCardview;

  @NonNull
  public final Spinner spinPromo;

  @NonNull
  public final Button stockImgMinus;

  @NonNull
  public final Button stockImgPlus;

  @NonNull
  public final TextView stockTextValue;

  private PromotionProductDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAdd,
      @NonNull ImageView cancetBtn, @NonNull TextView promotionName,
      @NonNull CardView reportCardview, @NonNull Spinner spinPromo,
      @NonNull Button stockImgMinus, @NonNull Button stockImgPlus,
      @NonNull TextView stockTextValue) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.cancetBtn = cancetBtn;
    this.promotionName = promotionName;
    this.reportCardview = reportCardview;
    this.spinPromo = spinPromo;
    this.stockImgMinus = stockImgMinus;
    this.stockImgPlus = stockImgPlus;
    this.stockTextValue = stockTextValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionProductDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionProductDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params, and false stops the inflater
    // from returning the parent in place of the layout root. Attaching happens next via addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.promotion_product_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionProductDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Eight lookups run in field order; the first null one ends the block. For example, when all
    // views except stock_img_plus exist, seven lookups succeed and the exception names
    // stock_img_plus.
    missingId: {
      id = R.id.btn_add;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cancet_btn;
      ImageView cancetBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancetBtn == null) {
        break missingId;
      }

      id = R.id.promotion_name;
      TextView promotionName = ViewBindings.findChildViewById(rootView, id);
      if (promotionName == null) {
        break missingId;
      }

      id = R.id.report_cardview;
      CardView reportCardview = ViewBindings.findChildViewById(rootView, id);
      if (reportCardview == null) {
        break missingId;
      }

      id = R.id.spin_promo;
      Spinner spinPromo = ViewBindings.findChildViewById(rootView, id);
      if (spinPromo == null) {
        break missingId;
      }

      // stock_img_minus and stock_img_plus are fetched as Button, not ImageView, so the layout
      // must declare them as Button or a subclass. Otherwise the assignment throws
      // ClassCastException.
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

      // All eight views are known non-null here. The root must be a LinearLayout or the cast
      // fails.
      return new PromotionProductDialogBinding((LinearLayout) rootView, btnAdd, cancetBtn,
          promotionName, reportCardview, spinPromo, stockImgMinus, stockImgPlus, stockTextValue);
    }
    // getResourceName gives the full package:type/entry name of the last id tried, which is the
    // one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
