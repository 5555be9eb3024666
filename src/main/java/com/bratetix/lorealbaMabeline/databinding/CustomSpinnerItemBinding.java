/*
 * Binds the custom_spinner_item layout, exposing its one required TextView, tvAns, alongside the
 * LinearLayout root; inflate passes the new tree to bind, which throws if tv_ans is absent.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class CustomSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAns;

  private CustomSpinnerItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAns) {
    this.rootView = rootView;
    this.tvAns = tvAns;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that bind receives the inflated root rather than parent;
    // passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single view only one id can be missing, so a plain if replaces the labelled block the
   * larger bindings use, while keeping the same message format.
   */
  @NonNull
  public static CustomSpinnerItemBinding bind(@NonNull View rootView) {
    int id = R.id.tv_ans;
    TextView tvAns = ViewBindings.findChildViewById(rootView, id);
    if (tvAns == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CustomSpinnerItemBinding((LinearLayout) rootView, tvAns);
  }
}
