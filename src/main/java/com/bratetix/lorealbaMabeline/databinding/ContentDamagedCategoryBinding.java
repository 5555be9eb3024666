/*
 * Binds the content_damaged_category layout, a LinearLayout holding two CardViews, to typed
 * fields. Both inflate overloads end in bind, which looks up each required child by id and builds
 * the binding only when every child is found. Otherwise it throws, naming the first missing id.
 * getRoot hands back the root view so it can be shown or added to a parent.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class ContentDamagedCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView damagedStockImg;

  @NonNull
  public final CardView returntoDistributorDamaged;

  private ContentDamagedCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull CardView damagedStockImg, @NonNull CardView returntoDistributorDamaged) {
    this.rootView = rootView;
    this.damagedStockImg = damagedStockImg;
    this.returntoDistributorDamaged = returntoDistributorDamaged;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDamagedCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDamagedCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without adding the view. Attaching is a separate step below, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.content_damaged_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDamagedCategoryBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when both cards are absent the error names
      // damaged_stock_img, not the second id.
      id = R.id.damaged_stock_img;
      CardView damagedStockImg = ViewBindings.findChildViewById(rootView, id);
      if (damagedStockImg == null) {
        break missingId;
      }

      id = R.id.returnto_distributor_damaged;
      CardView returntoDistributorDamaged = ViewBindings.findChildViewById(rootView, id);
      if (returntoDistributorDamaged == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ContentDamagedCategoryBinding((LinearLayout) rootView, damagedStockImg,
          returntoDistributorDamaged);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
