/*
 * Binds the content_visibility_eliments layout, rooted in a ConstraintLayout, to its one
 * RecyclerView. inflate builds the tree and passes it to bind. bind either wraps the root and the
 * list together or throws a NullPointerException naming drawer_layout_recycle_store when that view
 * is absent.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class ContentVisibilityElimentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView drawerLayoutRecycleStore;

  private ContentVisibilityElimentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView drawerLayoutRecycleStore) {
    this.rootView = rootView;
    this.drawerLayoutRecycleStore = drawerLayoutRecycleStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVisibilityElimentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVisibilityElimentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_visibility_eliments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVisibilityElimentsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    // The labeled block lets the single failure path below read id. With only one lookup, id
    // always names drawer_layout_recycle_store there.
    missingId: {
      id = R.id.drawer_layout_recycle_store;
      RecyclerView drawerLayoutRecycleStore = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayoutRecycleStore == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind gets a root that is not a ConstraintLayout,
      // even though the RecyclerView was found.
      return new ContentVisibilityElimentsBinding((ConstraintLayout) rootView,
          drawerLayoutRecycleStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
