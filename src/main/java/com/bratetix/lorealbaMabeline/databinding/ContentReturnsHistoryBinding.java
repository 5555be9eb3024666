/*
 * Wraps the content_returns_history layout and its single required RecyclerView, recycl_history.
 * The inflate methods inflate the layout and hand its root to bind, which looks up that child and
 * throws if it is absent, so a binding never holds a null view.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class ContentReturnsHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID only; the caller supplies its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView recyclHistory;

  /**
   * Private, so only bind creates instances, after the lookup has succeeded.
   */
  private ContentReturnsHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclHistory) {
    this.rootView = rootView;
    this.recyclHistory = recyclHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReturnsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReturnsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout param type while
    // attaching stays explicit. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_returns_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReturnsHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.recycl_history;
      RecyclerView recyclHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclHistory == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ContentReturnsHistoryBinding((LinearLayout) rootView, recyclHistory);
    }
    // id can only be R.id.recycl_history at this point, so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
