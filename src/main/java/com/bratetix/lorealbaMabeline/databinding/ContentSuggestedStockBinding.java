/*
 * Wraps the content_suggested_stock layout, whose root is a ConstraintLayout with no child views
 * bound, so the binding carries only the root. inflate creates the tree and passes it to bind,
 * which checks for null and casts.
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

public final class ContentSuggestedStockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentSuggestedStockBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSuggestedStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSuggestedStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_suggested_stock, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSuggestedStockBinding bind(@NonNull View rootView) {
    // Casting null would succeed in Java and yield a binding with a null root. This check instead
    // fails early with a NullPointerException whose message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ContentSuggestedStockBinding((ConstraintLayout) rootView);
  }
}
