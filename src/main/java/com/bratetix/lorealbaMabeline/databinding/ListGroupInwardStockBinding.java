/*
 * Binds the list_group_inward_stock layout: a LinearLayout root with a CardView, a CheckBox and a
 * TextView. inflate builds the tree and passes it to bind. bind resolves card_view,
 * header_confirmation_check_all and lblListHeader in that order and throws on the first one
 * absent, so an instance always holds all three views.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class ListGroupInwardStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.card_view, an id name also used by ItemStockLayoutBinding; each bind searches
   * only under its own root, so the two do not clash.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Bound from R.id.header_confirmation_check_all.
   */
  @NonNull
  public final CheckBox headerConfirmationCheckAll;

  @NonNull
  public final TextView lblListHeader;

  /**
   * Private; bind passes the root and the three children in the order the fields are declared.
   */
  private ListGroupInwardStockBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CheckBox headerConfirmationCheckAll, @NonNull TextView lblListHeader) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.headerConfirmationCheckAll = headerConfirmationCheckAll;
    this.lblListHeader = lblListHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupInwardStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupInwardStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params, and the view is only added to it by the step below.
    View root = inflater.inflate(R.layout.list_group_inward_stock, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupInwardStockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the CheckBox is absent, card_view is found, lblListHeader is never looked up, and the
    // message names header_confirmation_check_all.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.header_confirmation_check_all;
      CheckBox headerConfirmationCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (headerConfirmationCheckAll == null) {
        break missingId;
      }

      id = R.id.lblListHeader;
      TextView lblListHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblListHeader == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ListGroupInwardStockBinding((LinearLayout) rootView, cardView,
          headerConfirmationCheckAll, lblListHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
