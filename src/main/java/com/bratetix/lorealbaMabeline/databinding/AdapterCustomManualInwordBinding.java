/*
 * Binds the views of the adapter_custom_manual_inword layout to typed final fields: a check box,
 * an editable quantity field between two buttons, a quantity row, a card and a name text view.
 * Callers inflate the layout through one of the inflate methods, which end in bind, or pass an
 * already inflated view to bind. bind looks up seven ids in order and returns an instance only if
 * all of them are present. Otherwise it throws a NullPointerException that names the first id it
 * could not find.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class AdapterCustomManualInwordBinding implements ViewBinding {
  /**
   * The outer LinearLayout of the layout, handed back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields below are final and come from the view under the matching snake_case id; for
   * example, edtStockTextValue comes from R.id.edt_stock_text_value and saleTrckingName from
   * R.id.sale_trcking_name.
   */
  @NonNull
  public final CheckBox checkInwordItem;

  @NonNull
  public final EditText edtStockTextValue;

  @NonNull
  public final LinearLayout rlQuantity;

  @NonNull
  public final CardView saleCard;

  @NonNull
  public final TextView saleTrckingName;

  @NonNull
  public final Button stockImgMinus;

  @NonNull
  public final Button stockImgPlus;

  private AdapterCustomManualInwordBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkInwordItem, @NonNull EditText edtStockTextValue,
      @NonNull LinearLayout rlQuantity, @NonNull CardView saleCard,
      @NonNull TextView saleTrckingName, @NonNull Button stockImgMinus,
      @NonNull Button stockImgPlus) {
    this.rootView = rootView;
    this.checkInwordItem = checkInwordItem;
    this.edtStockTextValue = edtStockTextValue;
    this.rlQuantity = rlQuantity;
    this.saleCard = saleCard;
    this.saleTrckingName = saleTrckingName;
    this.stockImgMinus = stockImgMinus;
    this.stockImgPlus = stockImgPlus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that bind received.
    return rootView;
  }

  @NonNull
  public static AdapterCustomManualInwordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent-derived layout params are set on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCustomManualInwordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens on the next line. With
    // attachToParent true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_custom_manual_inword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCustomManualInwordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // Example of the order: if check_inword_item, edt_stock_text_value and rl_quantity are found
      // but sale_card is missing, id equals R.id.sale_card at the break, so the message names
      // sale_card and the last three ids are not searched.
      id = R.id.check_inword_item;
      CheckBox checkInwordItem = ViewBindings.findChildViewById(rootView, id);
      if (checkInwordItem == null) {
        break missingId;
      }

      id = R.id.edt_stock_text_value;
      // If a view under this id is not an EditText, the implicit cast from the generic lookup
      // throws ClassCastException instead of reaching the break.
      EditText edtStockTextValue = ViewBindings.findChildViewById(rootView, id);
      if (edtStockTextValue == null) {
        break missingId;
      }

      id = R.id.rl_quantity;
      LinearLayout rlQuantity = ViewBindings.findChildViewById(rootView, id);
      if (rlQuantity == null) {
        break missingId;
      }

      id = R.id.sale_card;
      CardView saleCard = ViewBindings.findChildViewById(rootView, id);
      if (saleCard == null) {
        break missingId;
      }

      id = R.id.sale_trcking_name;
      TextView saleTrckingName = ViewBindings.findChildViewById(rootView, id);
      if (saleTrckingName == null) {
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

      // Reached only when all seven views exist; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new AdapterCustomManualInwordBinding((LinearLayout) rootView, checkInwordItem,
          edtStockTextValue, rlQuantity, saleCard, saleTrckingName, stockImgMinus, stockImgPlus);
    }
    // Maps the failing numeric id back to its package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
