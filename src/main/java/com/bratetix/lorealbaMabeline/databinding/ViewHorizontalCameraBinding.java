/*
 * Binds view_horizontal_camera, whose LinearLayout root contains a dots_progress view of the app's
 * HorizontalProgressBar type. inflate builds the tree and bind finds that one child. If the child
 * is absent, bind throws a NullPointerException with its resource name.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.HorizontalProgressBar;

public final class ViewHorizontalCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalProgressBar dotsProgress;

  private ViewHorizontalCameraBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalProgressBar dotsProgress) {
    this.rootView = rootView;
    this.dotsProgress = dotsProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHorizontalCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHorizontalCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends LayoutParams to the root without attaching it. Attachment happens below
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_horizontal_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHorizontalCameraBinding bind(@NonNull View rootView) {
    int id = R.id.dots_progress;
    // The lookup is generic, so the result is assigned as a HorizontalProgressBar without an
    // explicit cast. A view with this id but a different type would throw ClassCastException at
    // this assignment.
    HorizontalProgressBar dotsProgress = ViewBindings.findChildViewById(rootView, id);
    if (dotsProgress == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This line is reached only when dots_progress exists, and the cast requires a LinearLayout
    // root.
    return new ViewHorizontalCameraBinding((LinearLayout) rootView, dotsProgress);
  }
}
