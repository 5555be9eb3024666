/*
 * Inflates or wraps the item_approved_leaves view tree and exposes its children as typed fields,
 * with a LinearLayoutCompat as the root. inflate builds the tree and passes it to bind. bind runs
 * eight child lookups in a fixed order and uses the root itself for the ninth field, rlParent. The
 * first failed lookup throws a NullPointerException naming that ID. The private constructor runs
 * only after every lookup succeeds.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class ItemApprovedLeavesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView approveCardView;

  @NonNull
  public final AppCompatTextView dateTV;

  @NonNull
  public final AppCompatTextView descTV;

  @NonNull
  public final CardView pendingCardView;

  @NonNull
  public final CardView rejectCardView;

  /**
   * Holds the same object as rootView rather than a separate child, so changes made through
   * rlParent or getRoot reach one view.
   */
  @NonNull
  public final LinearLayoutCompat rlParent;

  @NonNull
  public final AppCompatTextView titleTV;

  @NonNull
  public final TextView tvApprovePrmopt;

  @NonNull
  public final AppCompatTextView tvStatus;

  private ItemApprovedLeavesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView approveCardView, @NonNull AppCompatTextView dateTV,
      @NonNull AppCompatTextView descTV, @NonNull CardView pendingCardView,
      @NonNull CardView rejectCardView, @NonNull LinearLayoutCompat rlParent,
      @NonNull AppCompatTextView titleTV, @NonNull TextView tvApprovePrmopt,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.approveCardView = approveCardView;
    this.dateTV = dateTV;
    this.descTV = descTV;
    this.pendingCardView = pendingCardView;
    this.rejectCardView = rejectCardView;
    this.rlParent = rlParent;
    this.titleTV = titleTV;
    this.tvApprovePrmopt = tvApprovePrmopt;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApprovedLeavesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApprovedLeavesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, the addView below
    // attaches the root, and a null parent would then throw.
    View root = inflater.inflate(R.layout.item_approved_leaves, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApprovedLeavesBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.approveCardView;
      CardView approveCardView = ViewBindings.findChildViewById(rootView, id);
      if (approveCardView == null) {
        break missingId;
      }

      id = R.id.dateTV;
      AppCompatTextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.descTV;
      AppCompatTextView descTV = ViewBindings.findChildViewById(rootView, id);
      if (descTV == null) {
        break missingId;
      }

      id = R.id.pendingCardView;
      CardView pendingCardView = ViewBindings.findChildViewById(rootView, id);
      if (pendingCardView == null) {
        break missingId;
      }

      id = R.id.rejectCardView;
      CardView rejectCardView = ViewBindings.findChildViewById(rootView, id);
      if (rejectCardView == null) {
        break missingId;
      }

      // No lookup and no update to id happen here, because the root is used directly.
      // ViewBindings.findChildViewById searches only the children of rootView and would never
      // match the root's own ID. A root that is not a LinearLayoutCompat makes this cast throw
      // ClassCastException before titleTV is checked.
      LinearLayoutCompat rlParent = (LinearLayoutCompat) rootView;

      id = R.id.titleTV;
      AppCompatTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.tvApprovePrmopt;
      TextView tvApprovePrmopt = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovePrmopt == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemApprovedLeavesBinding((LinearLayoutCompat) rootView, approveCardView, dateTV,
          descTV, pendingCardView, rejectCardView, rlParent, titleTV, tvApprovePrmopt, tvStatus);
    }
    // id holds the last ID assigned before the break. For example, if tvStatus is absent, the
    // message reports R.id.tvStatus's resource name, because every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
