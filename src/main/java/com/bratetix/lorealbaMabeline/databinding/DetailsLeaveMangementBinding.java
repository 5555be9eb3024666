/*
 * Wraps the details_leave_mangement layout so callers reach its root LinearLayout and five
 * TextViews through typed final fields instead of repeated id lookups. Both inflate overloads end
 * in bind, which is the only place an instance is built. bind looks up each required child in a
 * fixed order and either returns a fully populated binding or throws, naming the first id it could
 * not find.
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

public final class DetailsLeaveMangementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDateOfAppliedLeave;

  @NonNull
  public final TextView txtFromDate;

  @NonNull
  public final TextView txtLeaveStatus;

  @NonNull
  public final TextView txtLeavetype;

  @NonNull
  public final TextView txtToDate;

  /**
   * Private, so every instance comes from bind, which has found all five views before any field is
   * set.
   */
  private DetailsLeaveMangementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDateOfAppliedLeave, @NonNull TextView txtFromDate,
      @NonNull TextView txtLeaveStatus, @NonNull TextView txtLeavetype, @NonNull TextView txtToDate) {
    this.rootView = rootView;
    this.txtDateOfAppliedLeave = txtDateOfAppliedLeave;
    this.txtFromDate = txtFromDate;
    this.txtLeaveStatus = txtLeaveStatus;
    this.txtLeavetype = txtLeavetype;
    this.txtToDate = txtToDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsLeaveMangementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsLeaveMangementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can still derive layout
    // params from it, while the actual add happens below. A non-null parent is required whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.details_leave_mangement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsLeaveMangementBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // On success the method returns from inside this block, so the lines after it run only after a
    // break, with id left at the lookup that returned null. If txt_from_date is absent, for
    // example, id ends as R.id.txt_from_date.
    missingId: {
      id = R.id.txt_date_of_applied_leave;
      TextView txtDateOfAppliedLeave = ViewBindings.findChildViewById(rootView, id);
      if (txtDateOfAppliedLeave == null) {
        break missingId;
      }

      id = R.id.txt_from_date;
      TextView txtFromDate = ViewBindings.findChildViewById(rootView, id);
      if (txtFromDate == null) {
        break missingId;
      }

      id = R.id.txt_leave_status;
      TextView txtLeaveStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtLeaveStatus == null) {
        break missingId;
      }

      id = R.id.txt_leavetype;
      TextView txtLeavetype = ViewBindings.findChildViewById(rootView, id);
      if (txtLeavetype == null) {
        break missingId;
      }

      id = R.id.txt_to_date;
      TextView txtToDate = ViewBindings.findChildViewById(rootView, id);
      if (txtToDate == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new DetailsLeaveMangementBinding((LinearLayout) rootView, txtDateOfAppliedLeave,
          txtFromDate, txtLeaveStatus, txtLeavetype, txtToDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
