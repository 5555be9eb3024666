/*
 * Binds the app_bar_dealar_board layout, whose root is a CoordinatorLayout, to final fields for a
 * floating action button, a Toolbar and a text view. Callers reach bind either through an inflate
 * method or by passing an already inflated view. bind checks three ids in order and returns an
 * instance only when all are found. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class AppBarDealarBoardBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this document, the root here is a CoordinatorLayout, and getRoot
   * returns that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The three public fields come from R.id.fab_download, R.id.toolbar and R.id.txt_counter_code
   * and are non-null in any built instance.
   */
  @NonNull
  public final FloatingActionButton fabDownload;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCounterCode;

  private AppBarDealarBoardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabDownload, @NonNull Toolbar toolbar,
      @NonNull TextView txtCounterCode) {
    this.rootView = rootView;
    this.fabDownload = fabDownload;
    this.toolbar = toolbar;
    this.txtCounterCode = txtCounterCode;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarDealarBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the CoordinatorLayout root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarDealarBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately on the next line, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.app_bar_dealar_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarDealarBoardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // Example: if fab_download is present but toolbar is missing, id holds R.id.toolbar at the
      // break, the message names it, and txt_counter_code is not searched.
      id = R.id.fab_download;
      FloatingActionButton fabDownload = ViewBindings.findChildViewById(rootView, id);
      if (fabDownload == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This lookup must find an androidx.appcompat Toolbar; a platform Toolbar under the same id
      // would fail the implicit cast with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_counter_code;
      TextView txtCounterCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCounterCode == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CoordinatorLayout and throws
      // ClassCastException otherwise.
      return new AppBarDealarBoardBinding((CoordinatorLayout) rootView, fabDownload, toolbar,
          txtCounterCode);
    }
    // Converts the failing id to its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
