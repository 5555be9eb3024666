/*
 * Wraps spinner_leave, a layout whose root is one TextView that getRoot returns as a TextView,
 * with no ids searched. Both inflate overloads finish in bind, which only checks and casts the
 * root.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetix.lorealbaMabeline.R;

public final class SpinnerLeaveBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerLeaveBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is inflated against the parent for its LayoutParams but left detached unless
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.spinner_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerLeaveBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException carrying the parameter name. The cast below then
    // requires the root to be a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpinnerLeaveBinding((TextView) rootView);
  }
}
