/*
 * Wraps the competition offer BA detail layout, exposing the baListContainer LinearLayout, the
 * closeDialog ImageView and the scroll_view_new NestedScrollView beneath a LinearLayout root.
 * Inflation always goes through bind, which resolves the three children in order. bind throws a
 * NullPointerException naming the first absent id, so a returned binding never has a null field.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class CompetitionOfferBaDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baListContainer;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final NestedScrollView scrollViewNew;

  private CompetitionOfferBaDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baListContainer, @NonNull ImageView closeDialog,
      @NonNull NestedScrollView scrollViewNew) {
    this.rootView = rootView;
    this.baListContainer = baListContainer;
    this.closeDialog = closeDialog;
    this.scrollViewNew = scrollViewNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionOfferBaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitionOfferBaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent, which bind requires.
    View root = inflater.inflate(R.layout.competition_offer_ba_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitionOfferBaDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run baListContainer, closeDialog, scroll_view_new. Each assigns id first, so a
      // break reports exactly the view that was not found.
      id = R.id.baListContainer;
      // findChildViewById searches beneath rootView and returns null when nothing has that id. The
      // result takes the local variable's type without a cast.
      LinearLayout baListContainer = ViewBindings.findChildViewById(rootView, id);
      if (baListContainer == null) {
        break missingId;
      }

      id = R.id.closeDialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.scroll_view_new;
      NestedScrollView scrollViewNew = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewNew == null) {
        break missingId;
      }

      return new CompetitionOfferBaDetailBinding((LinearLayout) rootView, baListContainer,
          closeDialog, scrollViewNew);
    }
    // For example, if closeDialog is absent, id still holds R.id.closeDialog and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
