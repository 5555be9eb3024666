/*
 * Binds the list_group_me_sale_stock_entry layout: a LinearLayout root with a CardView, a
 * TextView, and an ImageView. It follows the same pattern as ListGroupInwardStockBinding, except
 * that the third view is an ImageView from stock_cam rather than a CheckBox. bind resolves
 * card_view, lblListHeader and stock_cam in that order and throws on the first one absent.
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

public final class ListGroupMeSaleStockEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView lblListHeader;

  /**
   * Bound from R.id.stock_cam; it is the only ImageView in this binding.
   */
  @NonNull
  public final ImageView stockCam;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already been
   * checked for null.
   */
  private ListGroupMeSaleStockEntryBinding(@NonNull LinearLayout rootView,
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
  public static ListGroupMeSaleStockEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupMeSaleStockEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params, and the view is added to it only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.list_group_me_sale_stock_entry, parent, false);
    // A null parent with attachToParent true throws here, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupMeSaleStockEntryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, a layout without lblListHeader passes the card_view check, stops before looking
    // up stock_cam, and the error names lblListHeader.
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

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ListGroupMeSaleStockEntryBinding((LinearLayout) rootView, cardView, lblListHeader,
          stockCam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
