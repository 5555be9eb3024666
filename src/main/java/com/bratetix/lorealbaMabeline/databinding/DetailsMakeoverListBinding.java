/*
 * Wraps the details_makeover_list layout, exposing its root LinearLayout, two TextViews, an
 * ImageView and a CardView as typed final fields. The inflate overloads delegate to bind. bind
 * resolves the four children in declaration order and builds the binding only once all are
 * present; otherwise it throws with the first missing id.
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

public final class DetailsMakeoverListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lookCreated;

  @NonNull
  public final ImageView posIcon;

  @NonNull
  public final CardView saleCard;

  @NonNull
  public final TextView saleTrckingName;

  private DetailsMakeoverListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lookCreated, @NonNull ImageView posIcon, @NonNull CardView saleCard,
      @NonNull TextView saleTrckingName) {
    this.rootView = rootView;
    this.lookCreated = lookCreated;
    this.posIcon = posIcon;
    this.saleCard = saleCard;
    this.saleTrckingName = saleTrckingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsMakeoverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsMakeoverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params. The
    // explicit addView then attaches only when requested, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.details_makeover_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsMakeoverListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Each lookup's generic result is assigned to its declared type, so a view with the right id
    // but a different class throws ClassCastException instead of reaching the break.
    missingId: {
      id = R.id.look_created;
      TextView lookCreated = ViewBindings.findChildViewById(rootView, id);
      if (lookCreated == null) {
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

      id = R.id.sale_trcking_name;
      TextView saleTrckingName = ViewBindings.findChildViewById(rootView, id);
      if (saleTrckingName == null) {
        break missingId;
      }

      return new DetailsMakeoverListBinding((LinearLayout) rootView, lookCreated, posIcon, saleCard,
          saleTrckingName);
    }
    // If pos_icon is the first id not found, id still holds R.id.pos_icon here, and the message
    // ends with its full resource name in package:id/pos_icon form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
