/*
 * Binds the content_bacheckout layout: a LinearLayout root with an AppCompatImageView, a
 * ShapeableImageView, a RecyclerView and a TextView. inflate builds the tree and calls bind, which
 * finds each child by id in a fixed order. bind either returns a holder of the four references or
 * throws a NullPointerException naming the first child it cannot find.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ContentBacheckoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgCamSelfie;

  @NonNull
  public final ShapeableImageView imgSelfie;

  @NonNull
  public final RecyclerView recyclQuestionire;

  @NonNull
  public final TextView tvPrompt;

  /**
   * Only bind calls this constructor, after every lookup has returned a view.
   */
  private ContentBacheckoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgCamSelfie, @NonNull ShapeableImageView imgSelfie,
      @NonNull RecyclerView recyclQuestionire, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.imgCamSelfie = imgCamSelfie;
    this.imgSelfie = imgSelfie;
    this.recyclQuestionire = recyclQuestionire;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBacheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBacheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is left to addView, so parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.content_bacheckout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBacheckoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The order is img_cam_selfie, img_selfie, recycl_questionire, tvPrompt. For instance, if only
    // tvPrompt is absent, three lookups succeed and the fourth breaks out with id at tvPrompt, so
    // the message names it.
    missingId: {
      id = R.id.img_cam_selfie;
      AppCompatImageView imgCamSelfie = ViewBindings.findChildViewById(rootView, id);
      if (imgCamSelfie == null) {
        break missingId;
      }

      id = R.id.img_selfie;
      ShapeableImageView imgSelfie = ViewBindings.findChildViewById(rootView, id);
      if (imgSelfie == null) {
        break missingId;
      }

      id = R.id.recycl_questionire;
      RecyclerView recyclQuestionire = ViewBindings.findChildViewById(rootView, id);
      if (recyclQuestionire == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // The cast of the root succeeds only for a LinearLayout.
      return new ContentBacheckoutBinding((LinearLayout) rootView, imgCamSelfie, imgSelfie,
          recyclQuestionire, tvPrompt);
    }
    // Reached only through a break, with id set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
