/*
 * Binds the notification_list layout, exposing its root LinearLayout and five children: two title
 * texts, a body text, an icon ImageView and a CardView. Callers either inflate the layout through
 * one of the two inflate overloads or hand an existing root to bind. Both paths share bind's
 * all-or-nothing lookup: the binding is built only when all five ids resolve, otherwise a
 * NullPointerException names the first id that did not.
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

public final class NotificationListBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type. A layout whose root is another
   * class cannot produce a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bodyTxt;

  @NonNull
  public final CardView cardNotificationView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleDate;

  @NonNull
  public final TextView titleTxt;

  private NotificationListBinding(@NonNull LinearLayout rootView, @NonNull TextView bodyTxt,
      @NonNull CardView cardNotificationView, @NonNull ImageView iconImage,
      @NonNull TextView titleDate, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.bodyTxt = bodyTxt;
    this.cardNotificationView = cardNotificationView;
    this.iconImage = iconImage;
    this.titleDate = titleDate;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the returned root has no parent until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so attaching happens only through addView below. When
    // attachToParent is true, parent has to be non-null.
    View root = inflater.inflate(R.layout.notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run body_txt, card_notification_view, icon_image, title_date, title_txt. The
    // first null jumps out of this block with id still holding the failing id, and the remaining
    // lookups are skipped.
    missingId: {
      id = R.id.body_txt;
      TextView bodyTxt = ViewBindings.findChildViewById(rootView, id);
      if (bodyTxt == null) {
        break missingId;
      }

      id = R.id.card_notification_view;
      CardView cardNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (cardNotificationView == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title_date;
      TextView titleDate = ViewBindings.findChildViewById(rootView, id);
      if (titleDate == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all five lookups succeed. A root of another class
      // fails here with ClassCastException rather than the missing-view error.
      return new NotificationListBinding((LinearLayout) rootView, bodyTxt, cardNotificationView,
          iconImage, titleDate, titleTxt);
    }
    // Example: a layout lacking both title_date and title_txt reports only title_date, because
    // that lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
