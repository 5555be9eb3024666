/*
 * Binds the preview_image layout, exposing its root RelativeLayout, a TextView and an ImageView.
 * The inflate overloads inflate and optionally attach the layout, then pass it to bind. Bind
 * builds the binding only when both children are found, and otherwise throws naming the missing
 * one.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class PreviewImageBinding implements ViewBinding {
  /**
   * Typed RelativeLayout; bind casts the root to that class, so the layout's root must match.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView storeM;

  @NonNull
  public final ImageView tempImg;

  private PreviewImageBinding(@NonNull RelativeLayout rootView, @NonNull TextView storeM,
      @NonNull ImageView tempImg) {
    this.rootView = rootView;
    this.storeM = storeM;
    this.tempImg = tempImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached in every case. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // storeM is searched first, then temp_img, and id tracks whichever is current. If both are
    // missing, only storeM is reported.
    missingId: {
      id = R.id.storeM;
      TextView storeM = ViewBindings.findChildViewById(rootView, id);
      if (storeM == null) {
        break missingId;
      }

      id = R.id.temp_img;
      ImageView tempImg = ViewBindings.findChildViewById(rootView, id);
      if (tempImg == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both lookups succeed.
      return new PreviewImageBinding((RelativeLayout) rootView, storeM, tempImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
