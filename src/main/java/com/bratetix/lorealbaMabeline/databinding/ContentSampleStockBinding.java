/*
 * Wraps the content_sample_stock layout, whose root is a ConstraintLayout and which has no
 * children with IDs to bind. The inflate methods build the tree and pass its root to bind, which
 * only checks it and casts it.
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

public final class ContentSampleStockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds just the root, because no child views are looked up.
   */
  private ContentSampleStockBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSampleStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSampleStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-suited layout params. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_sample_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSampleStockBinding bind(@NonNull View rootView) {
    // With no child lookups there is no earlier use of rootView, and casting null succeeds in
    // Java. Without this check, a null root would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ContentSampleStockBinding((ConstraintLayout) rootView);
  }
}
