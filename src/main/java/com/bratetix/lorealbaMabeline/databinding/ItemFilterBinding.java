/*
 * Binds the item_filter layout: a LinearLayout root that holds a CardView (item_card) and a
 * TextView (tv_item). inflate creates the view and passes it to bind, which finds both children or
 * throws, so a returned instance always has both fields set.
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

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView itemCard;

  @NonNull
  public final TextView tvItem;

  private ItemFilterBinding(@NonNull LinearLayout rootView, @NonNull CardView itemCard,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.itemCard = itemCard;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // item_card is checked first, so if both views are absent the error names only item_card.
      id = R.id.item_card;
      CardView itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ItemFilterBinding((LinearLayout) rootView, itemCard, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
