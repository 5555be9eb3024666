/*
 * Exposes the card and the three texts of one row layout as typed fields. bind searches the root
 * for the four ids in order and either builds the object or throws a NullPointerException naming
 * the first absent id. Both inflate overloads end in bind, and the constructor is private, so
 * creation always goes through this check. getRoot returns the same LinearLayout the children were
 * found under.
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

public final class RowQualifiedProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView qtyQualified;

  @NonNull
  public final TextView rateQualified;

  /**
   * tvstorename uses the same id name as the spin-list row, but each binding resolves it only
   * within its own inflated tree.
   */
  @NonNull
  public final TextView tvstorename;

  private RowQualifiedProductsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView qtyQualified, @NonNull TextView rateQualified,
      @NonNull TextView tvstorename) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.qtyQualified = qtyQualified;
    this.rateQualified = rateQualified;
    this.tvstorename = tvstorename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowQualifiedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowQualifiedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_qualified_products, parent, false);
    // A true flag with a null parent throws NullPointerException on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQualifiedProductsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.qty_qualified;
      TextView qtyQualified = ViewBindings.findChildViewById(rootView, id);
      if (qtyQualified == null) {
        break missingId;
      }

      id = R.id.rate_qualified;
      TextView rateQualified = ViewBindings.findChildViewById(rootView, id);
      if (rateQualified == null) {
        break missingId;
      }

      id = R.id.tvstorename;
      TextView tvstorename = ViewBindings.findChildViewById(rootView, id);
      if (tvstorename == null) {
        break missingId;
      }

      return new RowQualifiedProductsBinding((LinearLayout) rootView, cardView, qtyQualified,
          rateQualified, tvstorename);
    }
    // getResourceName yields the package:type/entry form, so the message ends in id/rate_qualified
    // when rate_qualified is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
