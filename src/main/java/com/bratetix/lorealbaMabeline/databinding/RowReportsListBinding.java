/*
 * Binds the row_reports_list layout, a LinearLayout root with five TextViews, and gives callers
 * those views as final fields plus the root through getRoot. inflate creates the row from the
 * layout resource and delegates to bind, which looks up each id in turn; the private constructor
 * is reached only once all five are found. A layout edit that drops or renames one of these ids
 * surfaces as a NullPointerException from bind naming the first absent id.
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

public final class RowReportsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the ids in lower camel case, e.g. avgperday_calume becomes avgperdayCalume
   * and mtd_valume becomes mtdValume.
   */
  @NonNull
  public final TextView avgperdayCalume;

  @NonNull
  public final TextView brandNameTxt;

  @NonNull
  public final TextView mtdValume;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView promoEanCode;

  private RowReportsListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView avgperdayCalume, @NonNull TextView brandNameTxt,
      @NonNull TextView mtdValume, @NonNull TextView productName,
      @NonNull TextView promoEanCode) {
    this.rootView = rootView;
    this.avgperdayCalume = avgperdayCalume;
    this.brandNameTxt = brandNameTxt;
    this.mtdValume = mtdValume;
    this.productName = productName;
    this.promoEanCode = promoEanCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReportsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and not attached, so placing getRoot() into a container is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReportsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_reports_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReportsListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Traced with a layout missing only product_name: avgperday_calume, brand_name_txt and
    // mtd_valume resolve, the fourth lookup returns null, and promo_ean_code is skipped.
    missingId: {
      id = R.id.avgperday_calume;
      TextView avgperdayCalume = ViewBindings.findChildViewById(rootView, id);
      if (avgperdayCalume == null) {
        break missingId;
      }

      id = R.id.brand_name_txt;
      TextView brandNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (brandNameTxt == null) {
        break missingId;
      }

      id = R.id.mtd_valume;
      TextView mtdValume = ViewBindings.findChildViewById(rootView, id);
      if (mtdValume == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.promo_ean_code;
      TextView promoEanCode = ViewBindings.findChildViewById(rootView, id);
      if (promoEanCode == null) {
        break missingId;
      }

      // The constructor takes views in the order of its parameters; swapping two TextView
      // arguments would still compile and bind the wrong views to the fields.
      return new RowReportsListBinding((LinearLayout) rootView, avgperdayCalume, brandNameTxt,
          mtdValume, productName, promoEanCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
