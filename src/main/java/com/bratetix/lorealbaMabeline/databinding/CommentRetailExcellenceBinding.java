/*
 * Gives typed access to the retail excellence comment layout: its RelativeLayout root, repeated as
 * rlDialog, and the tv_comment text view. The inflate and bind paths match the other comment
 * binding and differ only in the layout resource inflated. A missing tv_comment ends binding with
 * a NullPointerException naming that id.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class CommentRetailExcellenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final TextView tvComment;

  private CommentRetailExcellenceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlDialog, @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.rlDialog = rlDialog;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentRetailExcellenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentRetailExcellenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the XML layout params apply against that parent's type even though
    // the view is not attached yet.
    View root = inflater.inflate(R.layout.comment_retail_excellence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentRetailExcellenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Same object as rootView. getRoot and rlDialog both return it, so changes made through
      // either affect one view.
      RelativeLayout rlDialog = (RelativeLayout) rootView;

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      return new CommentRetailExcellenceBinding((RelativeLayout) rootView, rlDialog, tvComment);
    }
    // Only tv_comment can be missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
