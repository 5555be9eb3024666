/*
 * Binds the leave_status_details layout, exposing three TextViews under a LinearLayout root. The
 * inflate overloads build the tree and hand it to bind. bind resolves txt_leave_balance,
 * txt_leave_taken and txt_total_leave in that order and throws on the first one absent, so a
 * returned instance always holds all three.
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

public final class LeaveStatusDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the three TextView fields maps to the snake_case id of the same words, such as
   * txt_leave_balance for this one.
   */
  @NonNull
  public final TextView txtLeaveBalance;

  @NonNull
  public final TextView txtLeaveTaken;

  @NonNull
  public final TextView txtTotalLeave;

  /**
   * The parameter order is balance, taken, total; all three are TextViews, so mixing them up
   * compiles and binds the wrong text.
   */
  private LeaveStatusDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtLeaveBalance, @NonNull TextView txtLeaveTaken,
      @NonNull TextView txtTotalLeave) {
    this.rootView = rootView;
    this.txtLeaveBalance = txtLeaveBalance;
    this.txtLeaveTaken = txtLeaveTaken;
    this.txtTotalLeave = txtTotalLeave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveStatusDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveStatusDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, but the view is only added when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.leave_status_details, parent, false);
    // Attaching with a null parent throws, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveStatusDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if only txt_total_leave is absent, the first two lookups succeed, the third
    // breaks out with id still set to it, and the message names txt_total_leave.
    missingId: {
      id = R.id.txt_leave_balance;
      TextView txtLeaveBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtLeaveBalance == null) {
        break missingId;
      }

      id = R.id.txt_leave_taken;
      TextView txtLeaveTaken = ViewBindings.findChildViewById(rootView, id);
      if (txtLeaveTaken == null) {
        break missingId;
      }

      id = R.id.txt_total_leave;
      TextView txtTotalLeave = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalLeave == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LeaveStatusDetailsBinding((LinearLayout) rootView, txtLeaveBalance, txtLeaveTaken,
          txtTotalLeave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
