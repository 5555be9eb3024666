/*
 * Wraps the manual-upload layout, whose LinearLayout root holds two ImageViews found by id.
 * inflate builds the tree and delegates to bind. bind resolves img_manual_dataupload and then
 * img_manual_imageupload, and returns a binding only if both exist.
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

public final class ContentManualUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgManualDataupload;

  @NonNull
  public final ImageView imgManualImageupload;

  /**
   * Stores the root and the two image views as supplied. bind is the only caller, so none of them
   * is null.
   */
  private ContentManualUploadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgManualDataupload, @NonNull ImageView imgManualImageupload) {
    this.rootView = rootView;
    this.imgManualDataupload = imgManualDataupload;
    this.imgManualImageupload = imgManualImageupload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentManualUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails on the addView call. With false, the parent
   * only shapes the root's layout params.
   */
  @NonNull
  public static ContentManualUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_manual_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentManualUploadBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    // If the first image is missing, the second is never searched and the exception names
    // img_manual_dataupload.
    missingId: {
      id = R.id.img_manual_dataupload;
      ImageView imgManualDataupload = ViewBindings.findChildViewById(rootView, id);
      if (imgManualDataupload == null) {
        break missingId;
      }

      id = R.id.img_manual_imageupload;
      ImageView imgManualImageupload = ViewBindings.findChildViewById(rootView, id);
      if (imgManualImageupload == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ContentManualUploadBinding((LinearLayout) rootView, imgManualDataupload,
          imgManualImageupload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
