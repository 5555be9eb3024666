/*
 * Binds small_button_view, whose FrameLayout root holds a click_effect view and a text view. bind
 * looks up the two children by id and throws a NullPointerException naming the first missing one.
 * It stores the root twice: as the private rootView and as the public frameLayout field.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class SmallButtonViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View clickEffect;

  /**
   * This is the same object that getRoot returns; bind fills it from a cast of the root, not from
   * an id lookup.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView text;

  private SmallButtonViewBinding(@NonNull FrameLayout rootView, @NonNull View clickEffect,
      @NonNull FrameLayout frameLayout, @NonNull TextView text) {
    this.rootView = rootView;
    this.clickEffect = clickEffect;
    this.frameLayout = frameLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams without attaching the view. addView below runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.small_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallButtonViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // Two lookups can fail. If click_effect is missing, the error names click_effect and text is
    // never searched; if only text is missing, id has already moved on to text.
    missingId: {
      id = R.id.click_effect;
      View clickEffect = ViewBindings.findChildViewById(rootView, id);
      if (clickEffect == null) {
        break missingId;
      }

      // The root itself is the frameLayout view, so no lookup is needed. This cast throws
      // ClassCastException if the layout's root is not a FrameLayout, before text is checked.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new SmallButtonViewBinding((FrameLayout) rootView, clickEffect, frameLayout, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
