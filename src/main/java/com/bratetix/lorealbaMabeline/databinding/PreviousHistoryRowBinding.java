/*
 * Binds the previous_history_row layout, exposing its root LinearLayout and five children: a
 * CardView, two TextViews and two Buttons. Both inflate overloads lead to bind, which looks up
 * each id in order. If all are found, bind passes them to the private constructor; otherwise it
 * throws a NullPointerException naming the first missing id. The binding only holds final
 * references: it sets no text and attaches no listeners, so the plus and minus buttons do nothing
 * until a caller wires them.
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

public final class PreviousHistoryRowBinding implements ViewBinding {
  /**
   * Private, reachable through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView skuTextv;

  /**
   * Typed Button, and paired with stockImgPlus. Both are resolved by bind from stock_img_minus and
   * stock_img_plus.
   */
  @NonNull
  public final Button stockImgMinus;

  @NonNull
  public final Button stockImgPlus;

  /**
   * TextView found under stock_text_value and the last id bind checks. No value is written to it
   * here.
   */
  @NonNull
  public final TextView stockTextValue;

  private PreviousHistoryRowBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView skuTextv, @NonNull Button stockImgMinus, @NonNull Button stockImgPlus,
      @NonNull TextView stockTextValue) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.skuTextv = skuTextv;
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
  public static PreviousHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviousHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The explicit addView only runs when attachToParent is true, and in
    // that case a null parent throws.
    View root = inflater.inflate(R.layout.previous_history_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviousHistoryRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go card_view, sku_textv, stock_img_minus, stock_img_plus, stock_text_value. Because
    // id is updated before each search, a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.sku_textv;
      TextView skuTextv = ViewBindings.findChildViewById(rootView, id);
      if (skuTextv == null) {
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

      // The LinearLayout cast comes only after all five views resolve. A root of another class
      // throws ClassCastException here.
      return new PreviousHistoryRowBinding((LinearLayout) rootView, cardView, skuTextv,
          stockImgMinus, stockImgPlus, stockTextValue);
    }
    // Example: with stock_img_plus missing, three lookups succeed, the fourth returns null and the
    // message holds stock_img_plus's full resource name. stock_text_value is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
