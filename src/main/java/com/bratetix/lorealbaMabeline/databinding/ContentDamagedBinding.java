/*
 * Wraps the inflated content_damaged layout, whose ConstraintLayout root is the only view it
 * keeps, so bind does no child lookups and only checks and casts the root.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetix.lorealbaMabeline.R;

public final class ContentDamagedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentDamagedBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDamagedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDamagedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_damaged, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDamagedBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else here touches rootView, and casting null succeeds. This
    // check is what stops a binding from holding a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ContentDamagedBinding((ConstraintLayout) rootView);
  }
}
