/*
 * Wraps the single_line layout, exposing only its root as a plain View. inflate builds the tree
 * and bind stores the root as it is, with no child ids checked and no cast.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetix.lorealbaMabeline.R;

public final class SingleLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SingleLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes get no LayoutParams until the view is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleLineBinding bind(@NonNull View rootView) {
    // With no ids to look up, the only failure bind can report is a null root. It turns that into
    // a NullPointerException named rootView instead of storing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SingleLineBinding(rootView);
  }
}
