/*
 * Binds the single ListView of the alert_dialog_listview_multi layout to a final field on a
 * LinearLayout root. Callers use the inflate methods, which end in bind, or call bind on an
 * existing view. With only one view to check, bind throws directly instead of breaking out of a
 * labeled block.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class AlertDialogListviewMultiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView alertSearchListView;

  private AlertDialogListviewMultiBinding(@NonNull LinearLayout rootView,
      @NonNull ListView alertSearchListView) {
    // Both fields are set once here and never change afterwards.
    this.rootView = rootView;
    this.alertSearchListView = alertSearchListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogListviewMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogListviewMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params, so attachToParent true requires a non-null parent for
    // the addView call.
    View root = inflater.inflate(R.layout.alert_dialog_listview_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogListviewMultiBinding bind(@NonNull View rootView) {
    int id = R.id.alertSearchListView;
    ListView alertSearchListView = ViewBindings.findChildViewById(rootView, id);
    if (alertSearchListView == null) {
      // The numeric id is turned into its package:type/name form so the exception text names the
      // missing ListView id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the inflated root to be a LinearLayout and throws ClassCastException
    // otherwise.
    return new AlertDialogListviewMultiBinding((LinearLayout) rootView, alertSearchListView);
  }
}
