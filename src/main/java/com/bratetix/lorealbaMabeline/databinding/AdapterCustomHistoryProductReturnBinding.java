/*
 * Binds the views of the adapter_custom_history_product_return layout to typed final fields: a
 * check box, a spinner, two buttons and several text views inside a card. Callers either inflate
 * the layout through the inflate methods, which end in bind, or hand an already inflated view to
 * bind. bind looks up twelve ids one after another and builds the object only when every one is
 * found. The first missing id breaks out and raises a NullPointerException that names it. Because
 * the private constructor is reached only from bind, no field of a returned instance is null.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class AdapterCustomHistoryProductReturnBinding implements ViewBinding {
  /**
   * The layout's outer LinearLayout, returned by getRoot and never exposed as a field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set once in the constructor from the view found under the
   * matching snake_case id; for example, checkReturnProduct comes from R.id.check_return_product
   * and stockTextValue from R.id.stock_text_value.
   */
  @NonNull
  public final CheckBox checkReturnProduct;

  @NonNull
  public final TextView consumeProduct;

  @NonNull
  public final TextView consumeProductQtyWithDate;

  @NonNull
  public final CardView consumerhistoryCard;

  @NonNull
  public final TextView qtySoldTxt;

  @NonNull
  public final Spinner returnReasonSpin;

  @NonNull
  public final LinearLayout rlVisitDate;

  @NonNull
  public final Button stockImgMinus;

  @NonNull
  public final Button stockImgPlus;

  @NonNull
  public final TextView stockTextValue;

  @NonNull
  public final TextView textVisitDate;

  @NonNull
  public final TextView totalAmountTxt;

  private AdapterCustomHistoryProductReturnBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkReturnProduct, @NonNull TextView consumeProduct,
      @NonNull TextView consumeProductQtyWithDate, @NonNull CardView consumerhistoryCard,
      @NonNull TextView qtySoldTxt, @NonNull Spinner returnReasonSpin,
      @NonNull LinearLayout rlVisitDate, @NonNull Button stockImgMinus,
      @NonNull Button stockImgPlus, @NonNull TextView stockTextValue,
      @NonNull TextView textVisitDate, @NonNull TextView totalAmountTxt) {
    this.rootView = rootView;
    this.checkReturnProduct = checkReturnProduct;
    this.consumeProduct = consumeProduct;
    this.consumeProductQtyWithDate = consumeProductQtyWithDate;
    this.consumerhistoryCard = consumerhistoryCard;
    this.qtySoldTxt = qtySoldTxt;
    this.returnReasonSpin = returnReasonSpin;
    this.rlVisitDate = rlVisitDate;
    this.stockImgMinus = stockImgMinus;
    this.stockImgPlus = stockImgPlus;
    this.stockTextValue = stockTextValue;
    this.textVisitDate = textVisitDate;
    this.totalAmountTxt = totalAmountTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind, which is the same view inflate adds to a parent when
    // attachToParent is true.
    return rootView;
  }

  @NonNull
  public static AdapterCustomHistoryProductReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater cannot build layout params for the root, so the
    // root's layout_ attributes take effect only once a container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCustomHistoryProductReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params, and attaching is done separately on the next
    // line. Calling with attachToParent true therefore needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.adapter_custom_history_product_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCustomHistoryProductReturnBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // The twelve lookups run in field order, and each result is cast to the type of its local
      // variable. For example, if the first five are found but return_reason_spin is missing, id
      // still holds R.id.return_reason_spin at the break, so the exception names it and the
      // remaining six ids are skipped.
      id = R.id.check_return_product;
      CheckBox checkReturnProduct = ViewBindings.findChildViewById(rootView, id);
      if (checkReturnProduct == null) {
        break missingId;
      }

      id = R.id.consume_product;
      TextView consumeProduct = ViewBindings.findChildViewById(rootView, id);
      if (consumeProduct == null) {
        break missingId;
      }

      id = R.id.consume_product_qty_with_date;
      TextView consumeProductQtyWithDate = ViewBindings.findChildViewById(rootView, id);
      if (consumeProductQtyWithDate == null) {
        break missingId;
      }

      id = R.id.consumerhistory_card;
      CardView consumerhistoryCard = ViewBindings.findChildViewById(rootView, id);
      if (consumerhistoryCard == null) {
        break missingId;
      }

      id = R.id.qty_sold_txt;
      TextView qtySoldTxt = ViewBindings.findChildViewById(rootView, id);
      if (qtySoldTxt == null) {
        break missingId;
      }

      id = R.id.return_reason_spin;
      // If a view under this id is not a Spinner, the implicit cast from the generic lookup throws
      // ClassCastException rather than taking the missing-view path.
      Spinner returnReasonSpin = ViewBindings.findChildViewById(rootView, id);
      if (returnReasonSpin == null) {
        break missingId;
      }

      id = R.id.rl_visit_date;
      LinearLayout rlVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (rlVisitDate == null) {
        break missingId;
      }

      id = R.id.stock_img_minus;
      // The same id names, such as stock_img_minus, also appear in other layouts; each lookup
      // searches only below this binding's rootView.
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

      id = R.id.text_visit_date;
      TextView textVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (textVisitDate == null) {
        break missingId;
      }

      id = R.id.total_amount_txt;
      TextView totalAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTxt == null) {
        break missingId;
      }

      // Runs only when all twelve views were found. The cast requires the inflated root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new AdapterCustomHistoryProductReturnBinding((LinearLayout) rootView,
          checkReturnProduct, consumeProduct, consumeProductQtyWithDate, consumerhistoryCard,
          qtySoldTxt, returnReasonSpin, rlVisitDate, stockImgMinus, stockImgPlus, stockTextValue,
          textVisitDate, totalAmountTxt);
    }
    // Converts the failing numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
