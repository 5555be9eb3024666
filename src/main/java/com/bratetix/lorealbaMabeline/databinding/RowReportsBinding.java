/*
 * Binds the row_reports layout: a LinearLayout root holding an ImageView, a TextView and a
 * CardView, unlike the text-only rows beside it. inflate and bind follow the same path as the
 * other row bindings, and bind rejects a tree lacking any of the three ids.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class RowReportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView reportNameTxt;

  /**
   * The CardView is found by id under the root, so it is a child or deeper descendant of the
   * LinearLayout rather than the root itself.
   */
  @NonNull
  public final CardView saleCard;

  private RowReportsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView reportNameTxt, @NonNull CardView saleCard) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.reportNameTxt = reportNameTxt;
    this.saleCard = saleCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReportsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_icon;
      // findChildViewById is typed by the assignment, so a view with id img_icon that is not an
      // ImageView fails with ClassCastException here rather than with the missing-view exception.
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.report_name_txt;
      TextView reportNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (reportNameTxt == null) {
        break missingId;
      }

      id = R.id.sale_card;
      CardView saleCard = ViewBindings.findChildViewById(rootView, id);
      if (saleCard == null) {
        break missingId;
      }

      return new RowReportsBinding((LinearLayout) rootView, imgIcon, reportNameTxt, saleCard);
    }
    // Reached only through a break, when id holds the first absent id among img_icon,
    // report_name_txt and sale_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
