/*
 * Inflates or binds the password_rule_dialog layout and exposes only its root LinearLayout, since
 * no child view is bound. Bind just checks for null and casts.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetix.lorealbaMabeline.R;

public final class PasswordRuleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PasswordRuleDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordRuleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordRuleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.password_rule_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordRuleDialogBinding bind(@NonNull View rootView) {
    // Runtime null check, because @NonNull on the parameter does not stop a null from being
    // passed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only failure besides null is a ClassCastException when the root is not a LinearLayout.
    return new PasswordRuleDialogBinding((LinearLayout) rootView);
  }
}
