/*
 * Binds the consumer list detail layout into one object with a final field for each view. The
 * layout's LinearLayout root holds two cards, three icons and six text views. inflate creates the
 * tree, optionally against a parent, and passes it to bind. bind resolves eleven ids in order and
 * either builds the binding or throws on the first one it cannot find. As a result, every public
 * field of a returned binding refers to a view inside the root.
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

public final class DetailsConsumerListBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is set from a cast in bind, so the layout root
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView achvDate;

  @NonNull
  public final TextView achvQtyTotal;

  @NonNull
  public final CardView dashAchvCard;

  @NonNull
  public final ImageView demoIcon;

  @NonNull
  public final TextView discountedRs;

  @NonNull
  public final ImageView posIcon;

  @NonNull
  public final CardView saleCard;

  @NonNull
  public final ImageView saleIcon;

  @NonNull
  public final TextView saleTotalAmount;

  @NonNull
  public final TextView saleTrckingName;

  @NonNull
  public final TextView salesCount;

  /**
   * Takes the root and eleven children in field order. It is private, so only bind, after a null
   * check on each lookup, creates instances.
   */
  private DetailsConsumerListBinding(@NonNull LinearLayout rootView, @NonNull TextView achvDate,
      @NonNull TextView achvQtyTotal, @NonNull CardView dashAchvCard, @NonNull ImageView demoIcon,
      @NonNull TextView discountedRs, @NonNull ImageView posIcon, @NonNull CardView saleCard,
      @NonNull ImageView saleIcon, @NonNull TextView saleTotalAmount,
      @NonNull TextView saleTrckingName, @NonNull TextView salesCount) {
    this.rootView = rootView;
    this.achvDate = achvDate;
    this.achvQtyTotal = achvQtyTotal;
    this.dashAchvCard = dashAchvCard;
    this.demoIcon = demoIcon;
    this.discountedRs = discountedRs;
    this.posIcon = posIcon;
    this.saleCard = saleCard;
    this.saleIcon = saleIcon;
    this.saleTotalAmount = saleTotalAmount;
    this.saleTrckingName = saleTrckingName;
    this.salesCount = salesCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsConsumerListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes are not applied as layout parameters and
    // nothing is attached. The caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsConsumerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is false so that inflate returns the layout root rather than the parent. The
    // parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.details_consumer_list, parent, false);
    // true with a null parent leads to a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsConsumerListBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // The lookups run in the alphabetical order of the ids. That order only decides which id is
      // reported when several are absent; it has no effect on a successful bind.
      id = R.id.achv_date;
      TextView achvDate = ViewBindings.findChildViewById(rootView, id);
      if (achvDate == null) {
        break missingId;
      }

      id = R.id.achv_qty_total;
      TextView achvQtyTotal = ViewBindings.findChildViewById(rootView, id);
      if (achvQtyTotal == null) {
        break missingId;
      }

      id = R.id.dash_achv_card;
      CardView dashAchvCard = ViewBindings.findChildViewById(rootView, id);
      if (dashAchvCard == null) {
        break missingId;
      }

      id = R.id.demo_icon;
      ImageView demoIcon = ViewBindings.findChildViewById(rootView, id);
      if (demoIcon == null) {
        break missingId;
      }

      id = R.id.discountedRs;
      TextView discountedRs = ViewBindings.findChildViewById(rootView, id);
      if (discountedRs == null) {
        break missingId;
      }

      id = R.id.pos_icon;
      ImageView posIcon = ViewBindings.findChildViewById(rootView, id);
      if (posIcon == null) {
        break missingId;
      }

      id = R.id.sale_card;
      CardView saleCard = ViewBindings.findChildViewById(rootView, id);
      if (saleCard == null) {
        break missingId;
      }

      id = R.id.sale_icon;
      ImageView saleIcon = ViewBindings.findChildViewById(rootView, id);
      if (saleIcon == null) {
        break missingId;
      }

      id = R.id.sale_total_amount;
      TextView saleTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (saleTotalAmount == null) {
        break missingId;
      }

      id = R.id.sale_trcking_name;
      TextView saleTrckingName = ViewBindings.findChildViewById(rootView, id);
      if (saleTrckingName == null) {
        break missingId;
      }

      id = R.id.sales_count;
      TextView salesCount = ViewBindings.findChildViewById(rootView, id);
      if (salesCount == null) {
        break missingId;
      }

      // The root is cast here, after all eleven lookups have passed. A root of another type throws
      // a ClassCastException instead of returning a binding.
      return new DetailsConsumerListBinding((LinearLayout) rootView, achvDate, achvQtyTotal,
          dashAchvCard, demoIcon, discountedRs, posIcon, saleCard, saleIcon, saleTotalAmount,
          saleTrckingName, salesCount);
    }
    // Example: if sale_card is absent while every earlier id is present, id holds R.id.sale_card,
    // and the message ends with package:id/sale_card. The failure is raised as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
