/*
 * Binds activity_bacheckout's views once, so the checkout screen reaches them without repeated
 * lookups. Both inflate overloads end in bind. bind checks the content include, the fab and the
 * toolbar in that order and builds the binding only when all three are present; otherwise it
 * throws with the name of the first missing id. The root is cast to CoordinatorLayout, so the
 * layout's root must be one.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the views of activity_bacheckout: the checkout screen's toolbar, its save button and the
 * included content_bacheckout, bound as contentCheckout.
 */
public final class ActivityBacheckoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentBacheckoutBinding contentCheckout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way in, and every field is non-null once built.
   */
  private ActivityBacheckoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentBacheckoutBinding contentCheckout, @NonNull FloatingActionButton fab,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentCheckout = contentCheckout;
    this.fab = fab;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBacheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBacheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Given a parent, the inflater only takes layout params from it here; the view joins it
    // through addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bacheckout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBacheckoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // The include's id replaces the id of content_bacheckout's root, which is then bound as a
      // whole.
      id = R.id.contentCheckout;
      View contentCheckout = ViewBindings.findChildViewById(rootView, id);
      if (contentCheckout == null) {
        break missingId;
      }
      ContentBacheckoutBinding binding_contentCheckout = ContentBacheckoutBinding.bind(contentCheckout);

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityBacheckoutBinding((CoordinatorLayout) rootView, binding_contentCheckout,
          fab, toolbar);
    }
    // id still holds the id whose lookup failed, e.g. R.id.fab when the include was found but no
    // fab was, and getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
