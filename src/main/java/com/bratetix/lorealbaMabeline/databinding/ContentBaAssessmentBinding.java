/*
 * Binds the content_ba_assessment layout, whose ConstraintLayout root holds a ProgressBar and an
 * AdvancedWebView. inflate builds the view tree and passes its root to bind. bind finds both
 * children by id and returns a holder of plain references, or throws a NullPointerException naming
 * the child it could not find.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

import im.delight.android.webview.AdvancedWebView;

public final class ContentBaAssessmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AdvancedWebView webviewbaAssessment;

  private ContentBaAssessmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull AdvancedWebView webviewbaAssessment) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webviewbaAssessment = webviewbaAssessment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBaAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBaAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the root layout params from parent without attaching
    // it; attaching happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_ba_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBaAssessmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each step stores its id before searching, so a break leaves id at the view that failed: with
    // progressBar found and webviewbaAssessment absent, the message names webviewbaAssessment.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webviewbaAssessment;
      AdvancedWebView webviewbaAssessment = ViewBindings.findChildViewById(rootView, id);
      if (webviewbaAssessment == null) {
        break missingId;
      }

      // Reached only when both lookups have returned views.
      return new ContentBaAssessmentBinding((ConstraintLayout) rootView, progressBar,
          webviewbaAssessment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
