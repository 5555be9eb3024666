/*
 * Gives typed access to the filter_bottom_sheet layout: four cards, five image views, a
 * RecyclerView and five texts for brand, sub-brand, signature and reference filtering, with cancel
 * and clear-filter controls. Both inflate overloads build the tree and then call bind. bind checks
 * the fifteen children one at a time and in order of id name, and throws at the first one it
 * cannot find, so a returned binding always has every field set. Nothing here sets listeners,
 * adapters or text; the binding only hands the views to the caller, who wires them up.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class FilterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each card has a matching image view and text view, and both follow the same brand, reference,
   * signature and sub-brand naming.
   */
  @NonNull
  public final CardView cardBrand;

  @NonNull
  public final CardView cardReference;

  @NonNull
  public final CardView cardSignature;

  @NonNull
  public final CardView cardSubBrand;

  /**
   * imgCancel has no card or text of its own, unlike the four filter images after it.
   */
  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgFilterBrand;

  @NonNull
  public final ImageView imgFilterReference;

  @NonNull
  public final ImageView imgFilterSignature;

  @NonNull
  public final ImageView imgFilterSubBrand;

  /**
   * Only found here; nothing in this class gives it an adapter or layout manager, so it shows no
   * items until the caller supplies them.
   */
  @NonNull
  public final RecyclerView recBrand;

  @NonNull
  public final TextView tvBrand;

  /**
   * tvClearFilter has no matching card or image, unlike the other four texts.
   */
  @NonNull
  public final TextView tvClearFilter;

  @NonNull
  public final TextView tvReference;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvSubBrand;

  /**
   * Private, so instances come only from bind after all fifteen lookups succeed.
   */
  private FilterBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull CardView cardBrand,
      @NonNull CardView cardReference, @NonNull CardView cardSignature,
      @NonNull CardView cardSubBrand, @NonNull ImageView imgCancel,
      @NonNull ImageView imgFilterBrand, @NonNull ImageView imgFilterReference,
      @NonNull ImageView imgFilterSignature, @NonNull ImageView imgFilterSubBrand,
      @NonNull RecyclerView recBrand, @NonNull TextView tvBrand, @NonNull TextView tvClearFilter,
      @NonNull TextView tvReference, @NonNull TextView tvSignature, @NonNull TextView tvSubBrand) {
    this.rootView = rootView;
    this.cardBrand = cardBrand;
    this.cardReference = cardReference;
    this.cardSignature = cardSignature;
    this.cardSubBrand = cardSubBrand;
    this.imgCancel = imgCancel;
    this.imgFilterBrand = imgFilterBrand;
    this.imgFilterReference = imgFilterReference;
    this.imgFilterSignature = imgFilterSignature;
    this.imgFilterSubBrand = imgFilterSubBrand;
    this.recBrand = recBrand;
    this.tvBrand = tvBrand;
    this.tvClearFilter = tvClearFilter;
    this.tvReference = tvReference;
    this.tvSignature = tvSignature;
    this.tvSubBrand = tvSubBrand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does, and that requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.filter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view that returned null.
      id = R.id.card_brand;
      CardView cardBrand = ViewBindings.findChildViewById(rootView, id);
      if (cardBrand == null) {
        break missingId;
      }

      id = R.id.card_reference;
      CardView cardReference = ViewBindings.findChildViewById(rootView, id);
      if (cardReference == null) {
        break missingId;
      }

      id = R.id.card_signature;
      CardView cardSignature = ViewBindings.findChildViewById(rootView, id);
      if (cardSignature == null) {
        break missingId;
      }

      id = R.id.card_sub_brand;
      CardView cardSubBrand = ViewBindings.findChildViewById(rootView, id);
      if (cardSubBrand == null) {
        break missingId;
      }

      // The card lookups are done; from here the image views are checked, with img_cancel first
      // because the checks go in order of id name.
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_filter_brand;
      ImageView imgFilterBrand = ViewBindings.findChildViewById(rootView, id);
      if (imgFilterBrand == null) {
        break missingId;
      }

      id = R.id.img_filter_reference;
      ImageView imgFilterReference = ViewBindings.findChildViewById(rootView, id);
      if (imgFilterReference == null) {
        break missingId;
      }

      id = R.id.img_filter_signature;
      ImageView imgFilterSignature = ViewBindings.findChildViewById(rootView, id);
      if (imgFilterSignature == null) {
        break missingId;
      }

      id = R.id.img_filter_sub_brand;
      ImageView imgFilterSubBrand = ViewBindings.findChildViewById(rootView, id);
      if (imgFilterSubBrand == null) {
        break missingId;
      }

      // The lookup is typed by the local variable; a non-RecyclerView under rec_brand would throw
      // ClassCastException instead of the missing-id error.
      id = R.id.rec_brand;
      RecyclerView recBrand = ViewBindings.findChildViewById(rootView, id);
      if (recBrand == null) {
        break missingId;
      }

      // The text lookups come last, so a missing text is reported only if every card, image and
      // the list were found.
      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_clear_filter;
      TextView tvClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvClearFilter == null) {
        break missingId;
      }

      id = R.id.tv_reference;
      TextView tvReference = ViewBindings.findChildViewById(rootView, id);
      if (tvReference == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      // The final check; reaching the return below means all fifteen views exist.
      id = R.id.tv_sub_brand;
      TextView tvSubBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvSubBrand == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; mixing up two views of the same
      // type would still compile but bind the wrong widgets.
      return new FilterBottomSheetBinding((LinearLayout) rootView, cardBrand, cardReference,
          cardSignature, cardSubBrand, imgCancel, imgFilterBrand, imgFilterReference,
          imgFilterSignature, imgFilterSubBrand, recBrand, tvBrand, tvClearFilter, tvReference,
          tvSignature, tvSubBrand);
    }
    // For example, if card_signature is missing, the break happens after two cards were found, and
    // the message names card_signature even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
