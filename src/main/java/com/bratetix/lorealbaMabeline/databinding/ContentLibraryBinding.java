/*
 * Binds the content_library layout: each inflate overload builds the tree and hands it to bind,
 * which finds the rl_no_internet container and the AdvancedWebView and stores them as final
 * fields, or throws naming the first missing id. Because the lookups run in a fixed order, the
 * message names rl_no_internet when both views are absent.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

import im.delight.android.webview.AdvancedWebView;

public final class ContentLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlNoInternet;

  /**
   * Only the reference is bound; nothing in this class loads content into the web view.
   */
  @NonNull
  public final AdvancedWebView webview;

  private ContentLibraryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlNoInternet,
      @NonNull AdvancedWebView webview) {
    this.rootView = rootView;
    this.rlNoInternet = rlNoInternet;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams for the root without attaching it. A true attachToParent with a
    // null parent fails at addView.
    @SuppressLint("InflateParamsMissingNullCheck") View root = inflater.inflate(R.layout.content_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLibraryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rl_no_internet;
      LinearLayout rlNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (rlNoInternet == null) {
        break missingId;
      }

      id = R.id.webview;
      AdvancedWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a LinearLayout fails with
      // ClassCastException here.
      return new ContentLibraryBinding((LinearLayout) rootView, rlNoInternet, webview);
    }
    // Runs only after a break, so id is whichever of the two lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
