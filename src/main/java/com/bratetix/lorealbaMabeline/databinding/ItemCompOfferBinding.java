/*
 * Inflates or wraps the item_comp_offer view tree and exposes eighteen children as typed fields
 * under a LinearLayout root. The children are mostly TextViews, plus two AppCompatButtons and one
 * ImageView. inflate builds the tree without attaching it, optionally adds it to the parent, and
 * then calls bind. bind looks up every child in a fixed order, and the first missing one stops it
 * with a NullPointerException naming that ID. The private constructor runs only after all eighteen
 * lookups succeed, so no field of a returned binding is null.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class ItemCompOfferBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot; it is the exact view passed to bind, narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avgofftakeTV;

  @NonNull
  public final TextView avgtargetTV;

  /**
   * deleteBT and imgDelete are distinct views with separate IDs; both are required, so removing
   * either from the layout makes bind throw.
   */
  @NonNull
  public final AppCompatButton deleteBT;

  @NonNull
  public final TextView gwpavailableTV;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView tvBa;

  @NonNull
  public final TextView tvBuyType;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvFromDatee;

  @NonNull
  public final TextView tvNuance;

  @NonNull
  public final TextView tvOfferGet;

  @NonNull
  public final TextView tvOfferSet;

  @NonNull
  public final TextView tvPromoType;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvToDatee;

  @NonNull
  public final TextView tvaperTV;

  /**
   * Typed as AppCompatButton, so the layout element behind this ID must be that class or a
   * subclass, or the assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final AppCompatButton viewbainfoBT;

  private ItemCompOfferBinding(@NonNull LinearLayout rootView, @NonNull TextView avgofftakeTV,
      @NonNull TextView avgtargetTV, @NonNull AppCompatButton deleteBT,
      @NonNull TextView gwpavailableTV, @NonNull ImageView imgDelete, @NonNull TextView tvBa,
      @NonNull TextView tvBuyType, @NonNull TextView tvCompany, @NonNull TextView tvCounter,
      @NonNull TextView tvFromDatee, @NonNull TextView tvNuance, @NonNull TextView tvOfferGet,
      @NonNull TextView tvOfferSet, @NonNull TextView tvPromoType, @NonNull TextView tvSale,
      @NonNull TextView tvToDatee, @NonNull TextView tvaperTV,
      @NonNull AppCompatButton viewbainfoBT) {
    this.rootView = rootView;
    this.avgofftakeTV = avgofftakeTV;
    this.avgtargetTV = avgtargetTV;
    this.deleteBT = deleteBT;
    this.gwpavailableTV = gwpavailableTV;
    this.imgDelete = imgDelete;
    this.tvBa = tvBa;
    this.tvBuyType = tvBuyType;
    this.tvCompany = tvCompany;
    this.tvCounter = tvCounter;
    this.tvFromDatee = tvFromDatee;
    this.tvNuance = tvNuance;
    this.tvOfferGet = tvOfferGet;
    this.tvOfferSet = tvOfferSet;
    this.tvPromoType = tvPromoType;
    this.tvSale = tvSale;
    this.tvToDatee = tvToDatee;
    this.tvaperTV = tvaperTV;
    this.viewbainfoBT = viewbainfoBT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root receives no parent-derived layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so layout params come from parent while any attaching
    // is left to the addView below. That addView needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_comp_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompOfferBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // Eighteen lookups run in sequence, and each walks the children of rootView. Calling bind once
    // per inflated root and keeping the binding avoids repeating those searches. The lookup order
    // decides which ID is reported when several are missing. For example, if both tvBa and tvSale
    // are absent, only tvBa is named, because it is checked first.
    missingId: {
      id = R.id.avgofftakeTV;
      TextView avgofftakeTV = ViewBindings.findChildViewById(rootView, id);
      if (avgofftakeTV == null) {
        break missingId;
      }

      id = R.id.avgtargetTV;
      TextView avgtargetTV = ViewBindings.findChildViewById(rootView, id);
      if (avgtargetTV == null) {
        break missingId;
      }

      id = R.id.deleteBT;
      AppCompatButton deleteBT = ViewBindings.findChildViewById(rootView, id);
      if (deleteBT == null) {
        break missingId;
      }

      id = R.id.gwpavailableTV;
      TextView gwpavailableTV = ViewBindings.findChildViewById(rootView, id);
      if (gwpavailableTV == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.tvBa;
      TextView tvBa = ViewBindings.findChildViewById(rootView, id);
      if (tvBa == null) {
        break missingId;
      }

      id = R.id.tvBuyType;
      TextView tvBuyType = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyType == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tvFromDatee;
      TextView tvFromDatee = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDatee == null) {
        break missingId;
      }

      id = R.id.tvNuance;
      TextView tvNuance = ViewBindings.findChildViewById(rootView, id);
      if (tvNuance == null) {
        break missingId;
      }

      id = R.id.tvOfferGet;
      TextView tvOfferGet = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferGet == null) {
        break missingId;
      }

      id = R.id.tvOfferSet;
      TextView tvOfferSet = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferSet == null) {
        break missingId;
      }

      id = R.id.tvPromoType;
      TextView tvPromoType = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoType == null) {
        break missingId;
      }

      id = R.id.tvSale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tvToDatee;
      TextView tvToDatee = ViewBindings.findChildViewById(rootView, id);
      if (tvToDatee == null) {
        break missingId;
      }

      id = R.id.tvaperTV;
      TextView tvaperTV = ViewBindings.findChildViewById(rootView, id);
      if (tvaperTV == null) {
        break missingId;
      }

      id = R.id.viewbainfoBT;
      AppCompatButton viewbainfoBT = ViewBindings.findChildViewById(rootView, id);
      if (viewbainfoBT == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast to LinearLayout throws
      // ClassCastException if the layout's root element is another type.
      return new ItemCompOfferBinding((LinearLayout) rootView, avgofftakeTV, avgtargetTV, deleteBT,
          gwpavailableTV, imgDelete, tvBa, tvBuyType, tvCompany, tvCounter, tvFromDatee, tvNuance,
          tvOfferGet, tvOfferSet, tvPromoType, tvSale, tvToDatee, tvaperTV, viewbainfoBT);
    }
    // id still holds the ID whose lookup failed. getResourceName turns it into a
    // package:type/entry string for the message, or throws Resources.NotFoundException if the
    // resources do not define it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
