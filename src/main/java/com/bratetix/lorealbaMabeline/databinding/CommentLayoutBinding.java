/*
 * Binds the comment dialog layout: the RelativeLayout root, which also serves as rlDialog, and the
 * tv_comment text view. bind needs just one lookup. Both inflate overloads route through it, so
 * every path returns the same checked binding.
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

public final class CommentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final TextView tvComment;

  private CommentLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static CommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_layout, parent, false);
    // With attachToParent true, the parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rlDialog is the root itself, not a child, so no lookup or id is needed and it cannot
      // trigger the missing-view exception. The cast throws ClassCastException if the root is
      // another type.
      RelativeLayout rlDialog = (RelativeLayout) rootView;

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      return new CommentLayoutBinding((RelativeLayout) rootView, rlDialog, tvComment);
    }
    // Reached only when tv_comment is absent, so at this point id is always R.id.tv_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
