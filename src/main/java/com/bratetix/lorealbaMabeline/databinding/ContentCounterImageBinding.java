/*
 * Holds typed references to the views of the content_counter_image layout: six ImageViews and two
 * nested LinearLayouts under a LinearLayout root. inflate builds the tree and hands its root to
 * bind. bind resolves all eight children in a fixed order before the private constructor stores
 * them, so an instance exists only when none is missing. A missing child ends in a
 * NullPointerException that names the first absent ID, and the class keeps no other state.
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

public final class ContentCounterImageBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView counterImgOne;

  @NonNull
  public final ImageView counterImgTwo;

  /**
   * Two LinearLayout groups; hiding one hides whatever views the layout places inside it, and this
   * class does not record which views those are.
   */
  @NonNull
  public final LinearLayout layoutForBaCounterimg;

  @NonNull
  public final LinearLayout layoutForMeCounterimg;

  /**
   * The image fields come in One/Two pairs; bind sets no image, so each shows whatever the layout
   * or callers give it.
   */
  @NonNull
  public final ImageView postSetupImgOne;

  @NonNull
  public final ImageView postSetupImgTwo;

  @NonNull
  public final ImageView presetupImgOne;

  @NonNull
  public final ImageView presetupImgTwo;

  /**
   * Private, so every instance comes from bind with all eight children found; the arguments follow
   * the lookup order in bind.
   */
  private ContentCounterImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView counterImgOne, @NonNull ImageView counterImgTwo,
      @NonNull LinearLayout layoutForBaCounterimg, @NonNull LinearLayout layoutForMeCounterimg,
      @NonNull ImageView postSetupImgOne, @NonNull ImageView postSetupImgTwo,
      @NonNull ImageView presetupImgOne, @NonNull ImageView presetupImgTwo) {
    this.rootView = rootView;
    this.counterImgOne = counterImgOne;
    this.counterImgTwo = counterImgTwo;
    this.layoutForBaCounterimg = layoutForBaCounterimg;
    this.layoutForMeCounterimg = layoutForMeCounterimg;
    this.postSetupImgOne = postSetupImgOne;
    this.postSetupImgTwo = postSetupImgTwo;
    this.presetupImgOne = presetupImgOne;
    this.presetupImgTwo = presetupImgTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCounterImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCounterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root needed by bind rather
    // than the parent.
    View root = inflater.inflate(R.layout.content_counter_image, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCounterImageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.counter_img_one;
      ImageView counterImgOne = ViewBindings.findChildViewById(rootView, id);
      if (counterImgOne == null) {
        break missingId;
      }

      id = R.id.counter_img_two;
      ImageView counterImgTwo = ViewBindings.findChildViewById(rootView, id);
      if (counterImgTwo == null) {
        break missingId;
      }

      id = R.id.layout_for_ba_counterimg;
      LinearLayout layoutForBaCounterimg = ViewBindings.findChildViewById(rootView, id);
      if (layoutForBaCounterimg == null) {
        break missingId;
      }

      id = R.id.layout_for_me_counterimg;
      LinearLayout layoutForMeCounterimg = ViewBindings.findChildViewById(rootView, id);
      if (layoutForMeCounterimg == null) {
        break missingId;
      }

      id = R.id.post_setup_img_one;
      ImageView postSetupImgOne = ViewBindings.findChildViewById(rootView, id);
      if (postSetupImgOne == null) {
        break missingId;
      }

      id = R.id.post_setup_img_two;
      ImageView postSetupImgTwo = ViewBindings.findChildViewById(rootView, id);
      if (postSetupImgTwo == null) {
        break missingId;
      }

      id = R.id.presetup_img_one;
      ImageView presetupImgOne = ViewBindings.findChildViewById(rootView, id);
      if (presetupImgOne == null) {
        break missingId;
      }

      id = R.id.presetup_img_two;
      ImageView presetupImgTwo = ViewBindings.findChildViewById(rootView, id);
      if (presetupImgTwo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even though every
      // child was found.
      return new ContentCounterImageBinding((LinearLayout) rootView, counterImgOne, counterImgTwo,
          layoutForBaCounterimg, layoutForMeCounterimg, postSetupImgOne, postSetupImgTwo,
          presetupImgOne, presetupImgTwo);
    }
    // getResourceName gives the full package:type/entry name. If counter_img_two and
    // presetup_img_two were both missing, only counter_img_two would be named, since it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
