/*
 * Holds the attendance report layout's two RecyclerViews, one for the summary and one for the
 * details, next to the LinearLayout root. inflate creates the view tree and defers to bind, which
 * looks both lists up by ID in that order. bind throws if either is absent, so a returned binding
 * always has both.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class ContentReportAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleReportsAttSummary;

  @NonNull
  public final RecyclerView recycleReportsDetails;

  private ContentReportAttendanceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleReportsAttSummary,
      @NonNull RecyclerView recycleReportsDetails) {
    this.rootView = rootView;
    this.recycleReportsAttSummary = recycleReportsAttSummary;
    this.recycleReportsDetails = recycleReportsDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReportAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReportAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and is added to the parent only when attachToParent is set;
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.content_report_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReportAttendanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the summary list is missing, the break fires before id moves on to the details ID, so the
    // thrown message names the summary list. A missing details list is reported only when the
    // summary one was found.
    missingId: {
      id = R.id.recycle_reports_att_summary;
      RecyclerView recycleReportsAttSummary = ViewBindings.findChildViewById(rootView, id);
      if (recycleReportsAttSummary == null) {
        break missingId;
      }

      id = R.id.recycle_reports_details;
      RecyclerView recycleReportsDetails = ViewBindings.findChildViewById(rootView, id);
      if (recycleReportsDetails == null) {
        break missingId;
      }

      return new ContentReportAttendanceBinding((LinearLayout) rootView,
          recycleReportsAttSummary, recycleReportsDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
