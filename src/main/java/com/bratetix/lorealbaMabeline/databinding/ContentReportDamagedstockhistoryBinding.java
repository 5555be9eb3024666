/*
 * Wraps the content_report_damagedstockhistory layout and holds direct references to its two
 * RecyclerViews and its LinearLayout root. Both inflate overloads lead into bind. bind looks up
 * each child by ID in a fixed order, then either builds the object through the private constructor
 * or throws, naming the first missing ID. As a result, every public field is non-null once an
 * instance exists.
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

public final class ContentReportDamagedstockhistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recSubaxe;

  @NonNull
  public final RecyclerView recycleReports;

  private ContentReportDamagedstockhistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recSubaxe, @NonNull RecyclerView recycleReports) {
    this.rootView = rootView;
    this.recSubaxe = recSubaxe;
    this.recycleReports = recycleReports;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReportDamagedstockhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReportDamagedstockhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it, and attaching is
    // done by hand below. With a null parent, attachToParent must be false; otherwise
    // parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.content_report_damagedstockhistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReportDamagedstockhistoryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.rec_subaxe;
      RecyclerView recSubaxe = ViewBindings.findChildViewById(rootView, id);
      if (recSubaxe == null) {
        break missingId;
      }

      id = R.id.recycle_reports;
      RecyclerView recycleReports = ViewBindings.findChildViewById(rootView, id);
      if (recycleReports == null) {
        break missingId;
      }

      return new ContentReportDamagedstockhistoryBinding((LinearLayout) rootView, recSubaxe,
          recycleReports);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
