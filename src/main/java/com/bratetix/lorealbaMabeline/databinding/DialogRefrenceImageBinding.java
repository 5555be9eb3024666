/*
 * Gives typed access to the dialog_refrence_image layout, whose root is a FrameLayout holding an
 * image view and a WebView. Both inflate overloads build the tree and then call bind; bind finds
 * both children, or throws naming the first id it failed to find. Unlike most bindings here,
 * getRoot returns a FrameLayout, matching the root cast in bind.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class DialogRefrenceImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final WebView webview;

  /**
   * Private, so instances are built only by bind with both children already found.
   */
  private DialogRefrenceImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgMain,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.imgMain = imgMain;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefrenceImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefrenceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_refrence_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefrenceImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // img_main is looked up first, so if both views are missing the error names img_main.
      id = R.id.img_main;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.webview;
      // The lookup is typed by the local variable; a view with this id that is not a WebView would
      // fail with ClassCastException rather than the missing-id error.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new DialogRefrenceImageBinding((FrameLayout) rootView, imgMain, webview);
    }
    // id still holds whichever lookup returned null, and getResourceName turns it into its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
