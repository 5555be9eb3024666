/*
 * Wraps the content_geo_tagging layout without exposing any child views. The binding holds only
 * the root, which may be any View type, and both inflate overloads inflate the layout and pass it
 * to bind.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetix.lorealbaMabeline.R;

public final class ContentGeoTaggingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ContentGeoTaggingBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGeoTaggingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGeoTaggingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_geo_tagging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGeoTaggingBinding bind(@NonNull View rootView) {
    // An explicit check replaces id lookups since there are no children to verify; a null root
    // fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentGeoTaggingBinding(rootView);
  }
}
