/*
 * Wraps the content_skin_genius_category layout and its three CardView children, skin_genius_img,
 * skin_maybeline_img and skingenius_uploadscreenshot_img. The inflate methods build the tree and
 * pass its root to bind. bind finds each card in that order and creates the binding only when all
 * three exist. No click handling is set here; callers attach listeners to the card fields
 * themselves.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class ContentSkinGeniusCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three cards are CardView instances. A different view type under one of these IDs fails
   * with ClassCastException in bind.
   */
  @NonNull
  public final CardView skinGeniusImg;

  @NonNull
  public final CardView skinMaybelineImg;

  @NonNull
  public final CardView skingeniusUploadscreenshotImg;

  /**
   * Private, so cards reach a binding only through bind, after each lookup has succeeded.
   */
  private ContentSkinGeniusCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull CardView skinGeniusImg, @NonNull CardView skinMaybelineImg,
      @NonNull CardView skingeniusUploadscreenshotImg) {
    this.rootView = rootView;
    this.skinGeniusImg = skinGeniusImg;
    this.skinMaybelineImg = skinMaybelineImg;
    this.skingeniusUploadscreenshotImg = skingeniusUploadscreenshotImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSkinGeniusCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSkinGeniusCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // attaching. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.content_skin_genius_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSkinGeniusCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The three lookups run in a fixed order, so the first missing card is the one named in the
      // error.
      id = R.id.skin_genius_img;
      CardView skinGeniusImg = ViewBindings.findChildViewById(rootView, id);
      if (skinGeniusImg == null) {
        break missingId;
      }

      id = R.id.skin_maybeline_img;
      CardView skinMaybelineImg = ViewBindings.findChildViewById(rootView, id);
      if (skinMaybelineImg == null) {
        break missingId;
      }

      id = R.id.skingenius_uploadscreenshot_img;
      CardView skingeniusUploadscreenshotImg = ViewBindings.findChildViewById(rootView, id);
      if (skingeniusUploadscreenshotImg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ContentSkinGeniusCategoryBinding((LinearLayout) rootView, skinGeniusImg,
          skinMaybelineImg, skingeniusUploadscreenshotImg);
    }
    // For example, if only skingenius_uploadscreenshot_img is absent, the first two lookups pass
    // and the message names that third ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
