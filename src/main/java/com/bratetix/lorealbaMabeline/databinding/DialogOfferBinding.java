/*
 * Gives typed access to the dialog_offer layout's two image views, an OK image and an offer image.
 * Both inflate overloads build the tree and then call bind; bind looks the two views up in turn
 * and stops at the first one it cannot find. If both are present, it returns a binding holding
 * them with the LinearLayout root; otherwise it throws.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class DialogOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnOk;

  @NonNull
  public final ImageView imgOfferPage;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private DialogOfferBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnOk,
      @NonNull ImageView imgOfferPage) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgOfferPage = imgOfferPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only shapes layout params; attaching is separate and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order btn_ok, then img_offer_page, and id tracks the one in progress.
      id = R.id.btn_ok;
      ImageView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // Only reached if btn_ok was found, so a thrown error names at most one view even when both
      // are missing.
      id = R.id.img_offer_page;
      ImageView imgOfferPage = ViewBindings.findChildViewById(rootView, id);
      if (imgOfferPage == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new DialogOfferBinding((LinearLayout) rootView, btnOk, imgOfferPage);
    }
    // For example, if img_offer_page is missing, id is R.id.img_offer_page at the break and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
