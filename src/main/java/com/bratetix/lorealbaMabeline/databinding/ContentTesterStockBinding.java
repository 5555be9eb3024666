/*
 * Wraps the content_tester_stock layout, whose ConstraintLayout root has no child views bound, so
 * the binding exposes only getRoot. inflate builds the tree and passes it to bind, which rejects
 * null and casts the root.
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

public final class ContentTesterStockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentTesterStockBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTesterStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTesterStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_tester_stock, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTesterStockBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave the binding with a null root. This check throws a
    // NullPointerException naming the parameter first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout fails here with ClassCastException.
    return new ContentTesterStockBinding((ConstraintLayout) rootView);
  }
}
