/*
 * Wraps the inflated content_skin_genius_screenshots layout, whose root is a LinearLayout, and
 * holds final references to two ImageViews and one TextView inside it. Both inflate overloads end
 * in bind. bind looks up each child by id and throws if any is absent; otherwise it builds the
 * object through the private constructor, so a returned binding has every field set. Callers use
 * getRoot to put the tree on screen and the public fields to fill it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class ContentSkinGeniusScreenshotsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same view object that bind
   * received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCamSelfie;

  @NonNull
  public final ImageView imgSelfie;

  @NonNull
  public final TextView skingeniusCapturedTym;

  private ContentSkinGeniusScreenshotsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCamSelfie, @NonNull ImageView imgSelfie,
      @NonNull TextView skingeniusCapturedTym) {
    this.rootView = rootView;
    this.imgCamSelfie = imgCamSelfie;
    this.imgSelfie = imgSelfie;
    this.skingeniusCapturedTym = skingeniusCapturedTym;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSkinGeniusScreenshotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSkinGeniusScreenshotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the inflater build layout
    // parameters from that parent without adding the view. A true flag needs a non-null parent,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.content_skin_genius_screenshots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSkinGeniusScreenshotsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.skingenius_capturedTym;
      TextView skingeniusCapturedTym = ViewBindings.findChildViewById(rootView, id);
      if (skingeniusCapturedTym == null) {
        break missingId;
      }

      // The cast runs only after all three children were found. A root of any other type fails
      // here with ClassCastException, not with the missing-view message.
      return new ContentSkinGeniusScreenshotsBinding((LinearLayout) rootView, imgCamSelfie,
          imgSelfie, skingeniusCapturedTym);
    }
    // Reached only through a break, when id still holds the id of the failed lookup. For example,
    // if img_selfie is absent, getResourceName yields a package:id/img_selfie style name and the
    // exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
