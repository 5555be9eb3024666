/*
 * Exposes the single ProgressBar of the circular progress layout together with its LinearLayout
 * root. inflate builds the view tree and hands it to bind. bind finds the child by id and fails
 * with a named NullPointerException if it is absent.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class CircularProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar1;

  private CircularProgressBarBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar1) {
    this.rootView = rootView;
    this.progressBar1 = progressBar1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircularProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircularProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.circular_progress_bar, parent, false);
    // Attaches only when asked; otherwise the caller is responsible for adding getRoot to a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircularProgressBarBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, the labeled block has a single exit. id is set before the lookup,
    // so the message below names progressBar1's resource when that view is missing.
    missingId: {
      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      // A layout with a different root type fails here with ClassCastException rather than the
      // missing-id exception.
      return new CircularProgressBarBinding((LinearLayout) rootView, progressBar1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
