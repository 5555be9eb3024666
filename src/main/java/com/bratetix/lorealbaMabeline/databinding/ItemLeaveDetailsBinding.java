/*
 * Gives typed access to the views of the item_leave_details layout: a LinearLayout container and
 * five TextViews under a LinearLayout root. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each required child by id and throws on the first one it cannot find, so
 * any instance it returns holds all six views. The fields are final and set once in the private
 * constructor, so an instance stays tied to the tree it was bound from.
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

public final class ItemLeaveDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlLeaveDetail;

  @NonNull
  public final TextView tvDatefromTo;

  @NonNull
  public final TextView tvLeaveType;

  @NonNull
  public final TextView tvNoOfDays;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private ItemLeaveDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlLeaveDetail, @NonNull TextView tvDatefromTo,
      @NonNull TextView tvLeaveType, @NonNull TextView tvNoOfDays, @NonNull TextView tvRemark,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.rlLeaveDetail = rlLeaveDetail;
    this.tvDatefromTo = tvDatefromTo;
    this.tvLeaveType = tvLeaveType;
    this.tvNoOfDays = tvNoOfDays;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater gives the root no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater even when attachToParent is false, so the root's layout
    // params are built for that parent type; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_leave_details, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaveDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so a break leaves it naming the view that was not found.
    // For example, a layout without tvNoOfDays passes rlLeaveDetail, tvDatefromTo and tvLeaveType,
    // stops there, never looks up tvRemark or tvStatus, and the error names tvNoOfDays.
    missingId: {
      id = R.id.rlLeaveDetail;
      LinearLayout rlLeaveDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlLeaveDetail == null) {
        break missingId;
      }

      id = R.id.tvDatefromTo;
      TextView tvDatefromTo = ViewBindings.findChildViewById(rootView, id);
      if (tvDatefromTo == null) {
        break missingId;
      }

      id = R.id.tvLeaveType;
      TextView tvLeaveType = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveType == null) {
        break missingId;
      }

      id = R.id.tvNoOfDays;
      TextView tvNoOfDays = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfDays == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ItemLeaveDetailsBinding((LinearLayout) rootView, rlLeaveDetail, tvDatefromTo,
          tvLeaveType, tvNoOfDays, tvRemark, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
