/*
 * Binds the content_tabularview_leave layout, whose ConstraintLayout root is exposed twice:
 * through getRoot and through the public parent field. The layout also has a RecyclerView, an
 * AppCompatTextView and a TextView found by id. The inflate overloads build the tree and call
 * bind, which mixes id lookups with a direct cast of the root. It either returns a full binding or
 * throws naming the first absent id.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class ContentTabularviewLeaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView leveRecyl;

  /**
   * Refers to the same ConstraintLayout object as rootView and getRoot. It is not a separate child
   * view.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final TextView tvNodata;

  private ContentTabularviewLeaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView leveRecyl, @NonNull ConstraintLayout parent,
      @NonNull AppCompatTextView tvHeader, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.leveRecyl = leveRecyl;
    this.parent = parent;
    this.tvHeader = tvHeader;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTabularviewLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the caller to add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTabularviewLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; adding happens below when asked.
    View root = inflater.inflate(R.layout.content_tabularview_leave, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTabularviewLeaveBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.leveRecyl;
      RecyclerView leveRecyl = ViewBindings.findChildViewById(rootView, id);
      if (leveRecyl == null) {
        break missingId;
      }

      // The root is cast and stored as parent with no id lookup. Because this cast comes before
      // the tvHeader and tvNodata lookups, a root of the wrong type throws ClassCastException
      // here, even if those views are also missing.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tvHeader;
      // The assignment casts the found view to AppCompatTextView. A plain TextView with this id
      // fails with ClassCastException rather than being reported as missing.
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvNodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      return new ContentTabularviewLeaveBinding((ConstraintLayout) rootView, leveRecyl, parent,
          tvHeader, tvNodata);
    }
    // Reached only by break. id then names whichever of leveRecyl, tvHeader or tvNodata failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
