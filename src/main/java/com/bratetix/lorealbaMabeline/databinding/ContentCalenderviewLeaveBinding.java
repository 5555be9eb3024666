/*
 * Wraps the views of the content_calenderview_leave layout (a ConstraintLayout root with a
 * MaterialCalendarView, a LinearLayoutCompat and four AppCompatTextViews) as typed fields. Both
 * inflate methods inflate without letting the inflater attach and then call bind, which callers
 * may also use on a root inflated elsewhere. bind finds each child in turn and builds the object
 * only once all are present; otherwise it throws naming the first absent id. The parent field is
 * not a looked-up child but the root view itself.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class ContentCalenderviewLeaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCalendarView calendarView;

  /**
   * Refers to the same object as rootView: bind sets it from the cast root, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final LinearLayoutCompat rlLeaveDetail;

  @NonNull
  public final AppCompatTextView tvLeaveDate;

  @NonNull
  public final AppCompatTextView tvLeaveDetail;

  @NonNull
  public final AppCompatTextView tvLeaveReason;

  @NonNull
  public final AppCompatTextView tvLeaveType;

  /**
   * Private; bind is the only caller, so all seven fields are non-null once an instance exists.
   */
  private ContentCalenderviewLeaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull ConstraintLayout parent,
      @NonNull LinearLayoutCompat rlLeaveDetail, @NonNull AppCompatTextView tvLeaveDate,
      @NonNull AppCompatTextView tvLeaveDetail, @NonNull AppCompatTextView tvLeaveReason,
      @NonNull AppCompatTextView tvLeaveType) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.parent = parent;
    this.rlLeaveDetail = rlLeaveDetail;
    this.tvLeaveDate = tvLeaveDate;
    this.tvLeaveDetail = tvLeaveDetail;
    this.tvLeaveReason = tvLeaveReason;
    this.tvLeaveType = tvLeaveType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCalenderviewLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent returns the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCalenderviewLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only supplies layout parameters; if attachToParent is true the
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.content_calenderview_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCalenderviewLeaveBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // This cast runs after calendarView is found and before the remaining lookups, so a root
      // that is not a ConstraintLayout throws ClassCastException here rather than the missing-view
      // error.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      // id is reassigned before each lookup, so on a break it holds the id that was being sought.
      id = R.id.rlLeaveDetail;
      LinearLayoutCompat rlLeaveDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlLeaveDetail == null) {
        break missingId;
      }

      id = R.id.tvLeaveDate;
      AppCompatTextView tvLeaveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveDate == null) {
        break missingId;
      }

      id = R.id.tvLeaveDetail;
      AppCompatTextView tvLeaveDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveDetail == null) {
        break missingId;
      }

      id = R.id.tvLeaveReason;
      AppCompatTextView tvLeaveReason = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveReason == null) {
        break missingId;
      }

      id = R.id.tvLeaveType;
      AppCompatTextView tvLeaveType = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveType == null) {
        break missingId;
      }

      return new ContentCalenderviewLeaveBinding((ConstraintLayout) rootView, calendarView, parent,
          rlLeaveDetail, tvLeaveDate, tvLeaveDetail, tvLeaveReason, tvLeaveType);
    }
    // Only a break from the block reaches here; getResourceName turns the stored numeric id into a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
