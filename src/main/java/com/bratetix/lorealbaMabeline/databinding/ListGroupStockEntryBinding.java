/*
 * Wraps an inflated list_group_stock_entry layout and gives typed access to its card, header text
 * and image children. Both inflate methods end in bind, and bind can also be called on a view
 * inflated elsewhere. bind resolves each child once and throws before building an instance if any
 * is absent, so the public fields are never null afterwards.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class ListGroupStockEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView lblListHeader;

  @NonNull
  public final ImageView stockCam;

  private ListGroupStockEntryBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull TextView lblListHeader, @NonNull ImageView stockCam) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.lblListHeader = lblListHeader;
    this.stockCam = stockCam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupStockEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupStockEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching the view; attaching happens below only on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_group_stock_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupStockEntryBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the view just tried, so the
    // code after the block names exactly that view; if card_view and stock_cam are both absent,
    // card_view is named because it is tried first.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.lblListHeader;
      TextView lblListHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblListHeader == null) {
        break missingId;
      }

      id = R.id.stock_cam;
      ImageView stockCam = ViewBindings.findChildViewById(rootView, id);
      if (stockCam == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ListGroupStockEntryBinding((LinearLayout) rootView, cardView, lblListHeader,
          stockCam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
