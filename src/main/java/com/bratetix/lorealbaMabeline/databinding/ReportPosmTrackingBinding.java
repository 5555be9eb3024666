/*
 * Gives typed access to the views of R.layout.report_posm_tracking: an image, two Buttons, a name
 * label, two nested LinearLayouts, a Spinner and a reference label under a LinearLayout root.
 * inflate creates the tree and passes the root to bind. bind resolves each child by id in a fixed
 * order and stores all of them in final fields. A binding therefore exists only when every view
 * was found with the expected type. The field set, constructor and lookup steps must change
 * together when the layout does.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class ReportPosmTrackingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPromotion;

  @NonNull
  public final Button posmBtnFirst;

  @NonNull
  public final Button posmBtnSecond;

  @NonNull
  public final TextView posmName;

  /**
   * promotionRlNon and rlChildPromotion are both LinearLayouts inside the root, so the layout must
   * declare them as LinearLayout or a subclass for their lookups to succeed.
   */
  @NonNull
  public final LinearLayout promotionRlNon;

  @NonNull
  public final Spinner promotionSpin;

  @NonNull
  public final TextView referenceImg;

  @NonNull
  public final LinearLayout rlChildPromotion;

  private ReportPosmTrackingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPromotion,
      @NonNull Button posmBtnFirst, @NonNull Button posmBtnSecond, @NonNull TextView posmName,
      @NonNull LinearLayout promotionRlNon, @NonNull Spinner promotionSpin,
      @NonNull TextView referenceImg, @NonNull LinearLayout rlChildPromotion) {
    this.rootView = rootView;
    this.imgPromotion = imgPromotion;
    this.posmBtnFirst = posmBtnFirst;
    this.posmBtnSecond = posmBtnSecond;
    this.posmName = posmName;
    this.promotionRlNon = promotionRlNon;
    this.promotionSpin = promotionSpin;
    this.referenceImg = referenceImg;
    this.rlChildPromotion = rlChildPromotion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportPosmTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportPosmTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets layout params suited to it. false keeps the returned
    // view as the inflated root, which bind expects. addView below needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.report_posm_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportPosmTrackingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Eight ids are tried in field order. The first null result ends the block with id still set
    // to that view. For example, if posm_btn_second is missing, img_promotion and posm_btn_first
    // have been found and the exception names posm_btn_second.
    missingId: {
      id = R.id.img_promotion;
      ImageView imgPromotion = ViewBindings.findChildViewById(rootView, id);
      if (imgPromotion == null) {
        break missingId;
      }

      id = R.id.posm_btn_first;
      // findChildViewById looks only below rootView. A non-Button view under this id would throw
      // ClassCastException on assignment rather than count as missing.
      Button posmBtnFirst = ViewBindings.findChildViewById(rootView, id);
      if (posmBtnFirst == null) {
        break missingId;
      }

      id = R.id.posm_btn_second;
      Button posmBtnSecond = ViewBindings.findChildViewById(rootView, id);
      if (posmBtnSecond == null) {
        break missingId;
      }

      id = R.id.posm_name;
      TextView posmName = ViewBindings.findChildViewById(rootView, id);
      if (posmName == null) {
        break missingId;
      }

      id = R.id.promotion_rl_non;
      LinearLayout promotionRlNon = ViewBindings.findChildViewById(rootView, id);
      if (promotionRlNon == null) {
        break missingId;
      }

      id = R.id.promotion_spin;
      Spinner promotionSpin = ViewBindings.findChildViewById(rootView, id);
      if (promotionSpin == null) {
        break missingId;
      }

      id = R.id.reference_img;
      TextView referenceImg = ViewBindings.findChildViewById(rootView, id);
      if (referenceImg == null) {
        break missingId;
      }

      id = R.id.rl_child_promotion;
      LinearLayout rlChildPromotion = ViewBindings.findChildViewById(rootView, id);
      if (rlChildPromotion == null) {
        break missingId;
      }

      // Every view is non-null here. The root cast needs the top view to be a LinearLayout.
      return new ReportPosmTrackingBinding((LinearLayout) rootView, imgPromotion, posmBtnFirst,
          posmBtnSecond, posmName, promotionRlNon, promotionSpin, referenceImg, rlChildPromotion);
    }
    // getResourceName yields the package:type/entry form of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
