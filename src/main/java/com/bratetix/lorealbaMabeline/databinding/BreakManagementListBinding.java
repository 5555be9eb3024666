/*
 * Holds the four text views of the break-management list layout under a LinearLayout root, each
 * found by id once. A caller can then set start time, end time, total duration and break type
 * without further lookups. The inflate overloads build the layout and pass it to bind. bind checks
 * the children in a fixed order and throws at the first one that is absent.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class BreakManagementListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTym;

  @NonNull
  public final TextView startTym;

  @NonNull
  public final TextView totalDuration;

  @NonNull
  public final TextView txtBreakType;

  private BreakManagementListBinding(@NonNull LinearLayout rootView, @NonNull TextView endTym,
      @NonNull TextView startTym, @NonNull TextView totalDuration,
      @NonNull TextView txtBreakType) {
    this.rootView = rootView;
    this.endTym = endTym;
    this.startTym = startTym;
    this.totalDuration = totalDuration;
    this.txtBreakType = txtBreakType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BreakManagementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BreakManagementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards makes the return value the
    // inflated root itself, which bind needs. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.break_management_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreakManagementListBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is endTym, startTym, totalDuration, txtBreakType. If, say, startTym is
    // absent, the block breaks with id equal to R.id.startTym, so only that first missing view is
    // reported.
    missingId: {
      id = R.id.endTym;
      TextView endTym = ViewBindings.findChildViewById(rootView, id);
      if (endTym == null) {
        break missingId;
      }

      id = R.id.startTym;
      TextView startTym = ViewBindings.findChildViewById(rootView, id);
      if (startTym == null) {
        break missingId;
      }

      id = R.id.totalDuration;
      TextView totalDuration = ViewBindings.findChildViewById(rootView, id);
      if (totalDuration == null) {
        break missingId;
      }

      id = R.id.txt_breakType;
      TextView txtBreakType = ViewBindings.findChildViewById(rootView, id);
      if (txtBreakType == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all four children were found.
      return new BreakManagementListBinding((LinearLayout) rootView, endTym, startTym,
          totalDuration, txtBreakType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
