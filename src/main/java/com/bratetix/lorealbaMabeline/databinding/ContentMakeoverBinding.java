/*
 * Binds the content_makeover layout: each inflate overload builds the tree and hands it to bind,
 * which finds an ImageView, a TextView and a RecyclerView below the root. bind checks these three
 * ids in order, constructing the binding if all are present and otherwise throwing a
 * NullPointerException that names the first missing id. All three fields are final, so the binding
 * is tied to this one view tree.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class ContentMakeoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView, not a Button, so click handling is whatever the caller sets on it.
   */
  @NonNull
  public final ImageView btnSaletraAddPerforma;

  /**
   * Only the view is bound; any count shown in it has to be written with setText by the caller.
   */
  @NonNull
  public final TextView countCst;

  /**
   * Bound without an adapter or layout manager; both must be set before it can show rows.
   */
  @NonNull
  public final RecyclerView saleTrackingRecycle;

  private ContentMakeoverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnSaletraAddPerforma, @NonNull TextView countCst,
      @NonNull RecyclerView saleTrackingRecycle) {
    this.rootView = rootView;
    this.btnSaletraAddPerforma = btnSaletraAddPerforma;
    this.countCst = countCst;
    this.saleTrackingRecycle = saleTrackingRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMakeoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMakeoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for LayoutParams and attaches below, so bind gets the layout root.
    // attachToParent true with a null parent throws at addView.
    @SuppressLint("InflateParamsMissingNullCheck") View root = inflater.inflate(R.layout.content_makeover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMakeoverBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // First lookup, so a tree with none of the three ids reports btn_saletra_add_performa.
      id = R.id.btn_saletra_add_performa;
      ImageView btnSaletraAddPerforma = ViewBindings.findChildViewById(rootView, id);
      if (btnSaletraAddPerforma == null) {
        break missingId;
      }

      id = R.id.count_cst;
      TextView countCst = ViewBindings.findChildViewById(rootView, id);
      if (countCst == null) {
        break missingId;
      }

      id = R.id.sale_tracking_recycle;
      RecyclerView saleTrackingRecycle = ViewBindings.findChildViewById(rootView, id);
      if (saleTrackingRecycle == null) {
        break missingId;
      }

      // Built only after all three views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ContentMakeoverBinding((LinearLayout) rootView, btnSaletraAddPerforma, countCst,
          saleTrackingRecycle);
    }
    // id holds the lookup that broke out, for example R.id.count_cst when only the image view was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
