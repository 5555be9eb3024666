/*
 * Binds a layout whose only exposed view is its RelativeLayout root, offered both through getRoot
 * and as rlDialog. With no child lookups, bind cannot fail on a missing id. It rejects only a null
 * root and a root of another type.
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

public final class CommentforCounterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlDialog;

  private CommentforCounterLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static CommentforCounterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentforCounterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.commentfor_counter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentforCounterLayoutBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast, since casting null never throws, and
    // produce a binding whose two fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up pointing to this one view.
    RelativeLayout rlDialog = (RelativeLayout) rootView;

    return new CommentforCounterLayoutBinding((RelativeLayout) rootView, rlDialog);
  }
}
