/*
 * Binds the mpin layout: a LinearLayout root holding a BlurLockView from the app's blurlockview
 * package and an ImageView. inflate produces the tree, and bind resolves blurlockview and then
 * image_1. The binding is constructed only when both are present, so callers can use either field
 * without a null check.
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
import com.bratetix.lorealbaMabeline.blurlockview.BlurLockView;

public final class ContentMpinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the custom BlurLockView. If the view carrying this id is of another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BlurLockView blurlockview;

  @NonNull
  public final ImageView image1;

  private ContentMpinBinding(@NonNull LinearLayout rootView, @NonNull BlurLockView blurlockview,
      @NonNull ImageView image1) {
    this.rootView = rootView;
    this.blurlockview = blurlockview;
    this.image1 = image1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent requires a non-null parent. The root is always inflated detached and added to
   * the parent only afterwards.
   */
  @NonNull
  public static ContentMpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_mpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMpinBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    // If blurlockview is missing, image_1 is never searched and the exception names blurlockview.
    missingId: {
      id = R.id.blurlockview;
      BlurLockView blurlockview = ViewBindings.findChildViewById(rootView, id);
      if (blurlockview == null) {
        break missingId;
      }

      id = R.id.image_1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a LinearLayout for the cast.
      return new ContentMpinBinding((LinearLayout) rootView, blurlockview, image1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
