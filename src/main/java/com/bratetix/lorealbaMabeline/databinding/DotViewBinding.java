/*
 * Gives typed access to the dot_view layout, a FrameLayout root with two child views whose ids are
 * selected and unselected. Both inflate overloads build the tree and then call bind; bind requires
 * both children and throws naming the first one it cannot find. The two fields are typed as plain
 * View, so a caller gets no widget-specific methods from them.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class DotViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as View, so any widget class under this id is accepted.
   */
  @NonNull
  public final View selected;

  @NonNull
  public final View unselected;

  /**
   * Private; bind is the only path that creates an instance.
   */
  private DotViewBinding(@NonNull FrameLayout rootView, @NonNull View selected,
      @NonNull View unselected) {
    this.rootView = rootView;
    this.selected = selected;
    this.unselected = unselected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DotViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DotViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by the addView below instead of by the inflater, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DotViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // selected is checked before unselected; if both are missing, only selected is reported.
      id = R.id.selected;
      View selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.unselected;
      View unselected = ViewBindings.findChildViewById(rootView, id);
      if (unselected == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new DotViewBinding((FrameLayout) rootView, selected, unselected);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
