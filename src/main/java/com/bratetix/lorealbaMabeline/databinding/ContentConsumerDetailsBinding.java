/*
 * Wraps the views of the content_consumer_details layout (a LinearLayout root with an ImageView,
 * three TextViews and a RecyclerView) as typed fields. inflate builds the view tree without
 * attaching it, optionally adds it to the given parent, and passes the root to bind. bind looks up
 * five children one by one and either returns a fully populated instance or throws naming the
 * first missing id.
 */
package com.bratetix.lorealbaMabeline.databinding;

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

public final class ContentConsumerDetailsBinding implements ViewBinding {
  /**
   * Held as a LinearLayout because bind casts the root to that type; it is exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, not Button, so only ImageView and View methods apply.
   */
  @NonNull
  public final ImageView btnSaletraAddPerforma;

  @NonNull
  public final TextView countCst;

  @NonNull
  public final TextView discountValue;

  @NonNull
  public final RecyclerView saleTrackingRecycle;

  @NonNull
  public final TextView totalSales;

  /**
   * Private; reached only from bind, once all five lookups have returned non-null views.
   */
  private ContentConsumerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnSaletraAddPerforma, @NonNull TextView countCst,
      @NonNull TextView discountValue, @NonNull RecyclerView saleTrackingRecycle,
      @NonNull TextView totalSales) {
    this.rootView = rootView;
    this.btnSaletraAddPerforma = btnSaletraAddPerforma;
    this.countCst = countCst;
    this.discountValue = discountValue;
    this.saleTrackingRecycle = saleTrackingRecycle;
    this.totalSales = totalSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentConsumerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentConsumerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater never adds the view itself; attachToParent true needs a
    // non-null parent, or parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.content_consumer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentConsumerDetailsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // Each id assignment comes before its lookup so that, on a break, id names the missing child;
    // for example count_cst when only that child is absent.
    missingId: {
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

      id = R.id.discount_value;
      TextView discountValue = ViewBindings.findChildViewById(rootView, id);
      if (discountValue == null) {
        break missingId;
      }

      id = R.id.sale_tracking_recycle;
      RecyclerView saleTrackingRecycle = ViewBindings.findChildViewById(rootView, id);
      if (saleTrackingRecycle == null) {
        break missingId;
      }

      id = R.id.total_sales;
      TextView totalSales = ViewBindings.findChildViewById(rootView, id);
      if (totalSales == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type, and only after
      // the child checks pass.
      return new ContentConsumerDetailsBinding((LinearLayout) rootView, btnSaletraAddPerforma,
          countCst, discountValue, saleTrackingRecycle, totalSales);
    }
    // getResourceName maps the numeric id to a resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
