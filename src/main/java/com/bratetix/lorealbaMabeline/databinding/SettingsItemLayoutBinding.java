/*
 * Binds settings_item_layout, whose only required child is the btn_is_present image view, held
 * next to the LinearLayout root. inflate builds the tree and passes it to bind. With a single
 * lookup there is only one place to fail, so bind needs no labeled block.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class SettingsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnIsPresent;

  private SettingsItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnIsPresent) {
    this.rootView = rootView;
    this.btnIsPresent = btnIsPresent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent but not attached, then added only when asked, which
    // gives the root the parent's LayoutParams. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.settings_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.btn_is_present;
    ImageView btnIsPresent = ViewBindings.findChildViewById(rootView, id);
    // A missing image view is reported by its resource name instead of being stored as a null
    // field.
    if (btnIsPresent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast holds only if the layout's root is a LinearLayout.
    return new SettingsItemLayoutBinding((LinearLayout) rootView, btnIsPresent);
  }
}
