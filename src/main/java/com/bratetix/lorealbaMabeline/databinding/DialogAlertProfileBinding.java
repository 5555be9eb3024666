/*
 * Binds the dialog_alert_profile layout, whose root RelativeLayout is the only view exposed:
 * getRoot and rlDialog return the same object. bind does no child lookups, so it fails only on a
 * null argument or a root of another type.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetix.lorealbaMabeline.R;

public final class DialogAlertProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlDialog;

  private DialogAlertProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlDialog) {
    this.rootView = rootView;
    this.rlDialog = rlDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_alert_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertProfileBinding bind(@NonNull View rootView) {
    // Checked explicitly because the @NonNull annotation is not enforced at runtime, and a null
    // would otherwise pass both casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rlDialog is the root itself rather than a found child, so code using either field acts on
    // one view.
    RelativeLayout rlDialog = (RelativeLayout) rootView;

    return new DialogAlertProfileBinding((RelativeLayout) rootView, rlDialog);
  }
}
