/*
 * Gives typed access to the views of R.layout.promotion_dialog. inflate creates the layout and
 * hands its root to bind. bind looks up six child views by id in a fixed order and keeps them,
 * with the LinearLayout root, in final fields for callers to use. The layout file and this class
 * must agree on every id and view type, or bind fails before any binding object exists.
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

public final class PromotionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView cancetBtn;

  @NonNull
  public final TextView headerTxt;

  @NonNull
  public final RecyclerView recyclPromotion;

  @NonNull
  public final CardView reportCardview;

  @NonNull
  public final LinearLayout rlChangesColor;

  private PromotionDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAdd,
      @NonNull ImageView cancetBtn, @NonNull TextView headerTxt,
      @NonNull RecyclerView recyclPromotion, @NonNull CardView reportCardview,
      @NonNull LinearLayout rlChangesColor) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.cancetBtn = cancetBtn;
    this.headerTxt = headerTxt;
    this.recyclPromotion = recyclPromotion;
    this.reportCardview = reportCardview;
    this.rlChangesColor = rlChangesColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent to create matching layout params. Attaching is done
    // separately so that root stays the layout's own top view. Calling with attachToParent true
    // and a null parent fails at addView.
    View root = inflater.inflate(R.layout.promotion_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first miss. If btn_add and cancet_btn are found but header_txt is not,
    // id holds R.id.header_txt at the break, so only that view is named even when later ones are
    // also absent.
    missingId: {
      id = R.id.btn_add;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cancet_btn;
      ImageView cancetBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancetBtn == null) {
        break missingId;
      }

      id = R.id.header_txt;
      TextView headerTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerTxt == null) {
        break missingId;
      }

      id = R.id.recycl_promotion;
      RecyclerView recyclPromotion = ViewBindings.findChildViewById(rootView, id);
      if (recyclPromotion == null) {
        break missingId;
      }

      id = R.id.report_cardview;
      CardView reportCardview = ViewBindings.findChildViewById(rootView, id);
      if (reportCardview == null) {
        break missingId;
      }

      id = R.id.rl_changes_color;
      LinearLayout rlChangesColor = ViewBindings.findChildViewById(rootView, id);
      if (rlChangesColor == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new PromotionDialogBinding((LinearLayout) rootView, btnAdd, cancetBtn, headerTxt,
          recyclPromotion, reportCardview, rlChangesColor);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // the name used in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
