/*
 * Wraps the big button layout so callers get its click-effect overlay, root frame and two text
 * views as typed fields instead of repeated id lookups. Both inflate overloads end in bind, which
 * resolves each child by id and builds the immutable holder. A missing child stops construction
 * with a NullPointerException that names the id that failed.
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

public final class BigButtonViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View clickEffect;

  /**
   * Same object as the root returned by getRoot, because bind casts rootView itself rather than
   * looking this view up by id.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView text;

  private BigButtonViewBinding(@NonNull FrameLayout rootView, @NonNull View clickEffect,
      @NonNull FrameLayout frameLayout, @NonNull TextView subText, @NonNull TextView text) {
    this.rootView = rootView;
    this.clickEffect = clickEffect;
    this.frameLayout = frameLayout;
    this.subText = subText;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching is
    // done by hand below. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.big_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigButtonViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.click_effect;
      View clickEffect = ViewBindings.findChildViewById(rootView, id);
      if (clickEffect == null) {
        break missingId;
      }

      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.sub_text;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new BigButtonViewBinding((FrameLayout) rootView, clickEffect, frameLayout, subText,
          text);
    }
    // Turns the numeric id of the last lookup tried into its resource name, so the exception
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
