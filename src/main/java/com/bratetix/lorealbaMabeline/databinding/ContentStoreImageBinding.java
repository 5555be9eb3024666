/*
 * Binds the content_store_image layout: a LinearLayout root with one Button and two ImageViews.
 * The inflate overloads build the tree and pass it to bind, which finds the three children by id
 * in order. bind either returns a fully populated binding through the private constructor or
 * throws naming the first absent id. Callers use getRoot for the tree and the public fields for
 * the widgets.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class ContentStoreImageBinding implements ViewBinding {
  /**
   * Private root returned unchanged by getRoot; it is the view handed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSaveSelfie;

  @NonNull
  public final ImageView imgCamSelfie;

  @NonNull
  public final ImageView imgSelfie;

  private ContentStoreImageBinding(@NonNull LinearLayout rootView, @NonNull Button btnSaveSelfie,
      @NonNull ImageView imgCamSelfie, @NonNull ImageView imgSelfie) {
    this.rootView = rootView;
    this.btnSaveSelfie = btnSaveSelfie;
    this.imgCamSelfie = imgCamSelfie;
    this.imgSelfie = imgSelfie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStoreImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStoreImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; adding to it is done separately, and
    // only when the flag asks for it.
    View root = inflater.inflate(R.layout.content_store_image, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStoreImageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // btn_save_selfie is checked first, so a layout missing both it and img_selfie reports
      // btn_save_selfie.
      id = R.id.btn_save_selfie;
      Button btnSaveSelfie = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveSelfie == null) {
        break missingId;
      }

      id = R.id.img_cam_selfie;
      ImageView imgCamSelfie = ViewBindings.findChildViewById(rootView, id);
      if (imgCamSelfie == null) {
        break missingId;
      }

      id = R.id.img_selfie;
      ImageView imgSelfie = ViewBindings.findChildViewById(rootView, id);
      if (imgSelfie == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new ContentStoreImageBinding((LinearLayout) rootView, btnSaveSelfie, imgCamSelfie,
          imgSelfie);
    }
    // Runs only after a break, with id holding the failed lookup's id, which getResourceName turns
    // into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
