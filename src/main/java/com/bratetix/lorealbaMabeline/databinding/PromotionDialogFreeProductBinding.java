/*
 * Gives typed access to the six child views of R.layout.promotion_dialog_free_product plus its
 * LinearLayout root. inflate builds the view tree and passes its root to bind. bind resolves each
 * view by id and builds the immutable binding. Several ids match those in the promotion dialog
 * layout, but each lookup searches only below the root passed in, so the layouts do not interfere.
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

public final class PromotionDialogFreeProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView cancetBtn;

  @NonNull
  public final TextView promoName;

  @NonNull
  public final RecyclerView recyclPromotion;

  @NonNull
  public final CardView reportCardview;

  @NonNull
  public final TextView tvTitle;

  private PromotionDialogFreeProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnAdd, @NonNull ImageView cancetBtn, @NonNull TextView promoName,
      @NonNull RecyclerView recyclPromotion, @NonNull CardView reportCardview,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.cancetBtn = cancetBtn;
    this.promoName = promoName;
    this.recyclPromotion = recyclPromotion;
    this.reportCardview = reportCardview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionDialogFreeProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionDialogFreeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent gives the root layout params suited to that container. Passing false keeps
    // root as the inflated layout rather than the parent, so bind receives the right view. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.promotion_dialog_free_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionDialogFreeProductBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Ids are tried in the order btn_add, cancet_btn, promo_name, recycl_promotion,
    // report_cardview, tvTitle. If, for example, promo_name is absent, the break leaves id set to
    // it and the later lookups never run.
    missingId: {
      id = R.id.btn_add;
      // findChildViewById searches the descendants of rootView. A view carrying this id but of
      // another class would throw ClassCastException on assignment instead of reaching the
      // missing-id path.
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cancet_btn;
      ImageView cancetBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancetBtn == null) {
        break missingId;
      }

      id = R.id.promo_name;
      TextView promoName = ViewBindings.findChildViewById(rootView, id);
      if (promoName == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so every @NonNull field is filled.
      // The root must be a LinearLayout for the cast to succeed.
      return new PromotionDialogFreeProductBinding((LinearLayout) rootView, btnAdd, cancetBtn,
          promoName, recyclPromotion, reportCardview, tvTitle);
    }
    // id still holds the value set just before the failing lookup, so the resource name identifies
    // exactly which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
