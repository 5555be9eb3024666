/*
 * Gives typed access to the row_promotion_list layout. bind finds the card_view CardView and the
 * tvstorename TextView beneath a LinearLayout root, and both inflate overloads build the tree and
 * delegate to it.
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

public final class RowPromotionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvstorename;

  private RowPromotionListBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView tvstorename) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvstorename = tvstorename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPromotionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_promotion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPromotionListBinding bind(@NonNull View rootView) {
    int id;
    // If card_view is absent, id stays R.id.card_view, tvstorename is never searched, and the
    // throw below names card_view.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tvstorename;
      TextView tvstorename = ViewBindings.findChildViewById(rootView, id);
      if (tvstorename == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both lookups succeed, so a wrong root type
      // surfaces as ClassCastException instead of the NullPointerException below.
      return new RowPromotionListBinding((LinearLayout) rootView, cardView, tvstorename);
    }
    // The ID is converted to its resource name so the message identifies the child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
