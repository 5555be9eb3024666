/*
 * Binds the views of the adapter_custom_history_product layout to typed final fields, so callers
 * reach them without repeated lookups. A caller gets an instance in one of two ways: it calls one
 * of the inflate methods, which finish in bind, or it passes an already inflated view straight to
 * bind. bind looks up seven ids in a fixed order and builds the object only when all seven are
 * found. The first missing id stops the search and raises a NullPointerException that names it.
 * The private constructor is called only from bind, so every field of a built instance holds a
 * found view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class AdapterCustomHistoryProductBinding implements ViewBinding {
  /**
   * The layout's outer LinearLayout, kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view found under the matching snake_case id; for example,
   * consumeProduct comes from R.id.consume_product and totalAmountTxt from R.id.total_amount_txt.
   */
  @NonNull
  public final TextView consumeProduct;

  @NonNull
  public final TextView consumeProductQtyWithDate;

  @NonNull
  public final CardView consumerhistoryCard;

  @NonNull
  public final TextView qtySoldTxt;

  @NonNull
  public final LinearLayout rlVisitDate;

  @NonNull
  public final TextView textVisitDate;

  @NonNull
  public final TextView totalAmountTxt;

  private AdapterCustomHistoryProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView consumeProduct, @NonNull TextView consumeProductQtyWithDate,
      @NonNull CardView consumerhistoryCard, @NonNull TextView qtySoldTxt,
      @NonNull LinearLayout rlVisitDate, @NonNull TextView textVisitDate,
      @NonNull TextView totalAmountTxt) {
    this.rootView = rootView;
    this.consumeProduct = consumeProduct;
    this.consumeProductQtyWithDate = consumeProductQtyWithDate;
    this.consumerhistoryCard = consumerhistoryCard;
    this.qtySoldTxt = qtySoldTxt;
    this.rlVisitDate = rlVisitDate;
    this.textVisitDate = textVisitDate;
    this.totalAmountTxt = totalAmountTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, which is also the view that inflate adds to the
    // parent when asked.
    return rootView;
  }

  @NonNull
  public static AdapterCustomHistoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout_ attributes are not applied until a container supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCustomHistoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params, and attaching
    // is done separately on the next line. A true attachToParent therefore needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_custom_history_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCustomHistoryProductBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // Worked example of the lookup order: if consume_product and consume_product_qty_with_date
      // are found but consumerhistory_card is not, id still holds R.id.consumerhistory_card at the
      // break. The exception then names that id, and the last four ids are never searched.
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

      id = R.id.rl_visit_date;
      LinearLayout rlVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (rlVisitDate == null) {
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

      // Reached only after all seven lookups succeed. The cast requires the layout's root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new AdapterCustomHistoryProductBinding((LinearLayout) rootView, consumeProduct,
          consumeProductQtyWithDate, consumerhistoryCard, qtySoldTxt, rlVisitDate, textVisitDate,
          totalAmountTxt);
    }
    // getResourceName turns the numeric id back into its package:type/name text, so the message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
