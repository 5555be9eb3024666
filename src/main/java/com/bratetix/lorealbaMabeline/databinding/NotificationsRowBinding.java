/*
 * Binds the notifications_row layout, giving typed access to its root LinearLayout and three
 * TextViews. The inflate overloads inflate the layout, optionally add it to a parent, then
 * delegate to bind. Bind checks the three ids in turn and builds the instance only when all are
 * present. The references are final and are fixed at construction.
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

public final class NotificationsRowBinding implements ViewBinding {
  /**
   * Returned through getRoot as a LinearLayout; bind's cast sets that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView sendarTxt;

  @NonNull
  public final TextView textVisitDate;

  private NotificationsRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationText, @NonNull TextView sendarTxt,
      @NonNull TextView textVisitDate) {
    this.rootView = rootView;
    this.notificationText = notificationText;
    this.sendarTxt = sendarTxt;
    this.textVisitDate = textVisitDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach off, leaving the new root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater. Attaching is done explicitly below, and only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.notifications_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of checks: notification_text, then sendar_txt, then text_visit_date. Since id is
    // updated before each search, id names the view that broke out of the block.
    missingId: {
      id = R.id.notification_text;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.sendar_txt;
      TextView sendarTxt = ViewBindings.findChildViewById(rootView, id);
      if (sendarTxt == null) {
        break missingId;
      }

      id = R.id.text_visit_date;
      TextView textVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (textVisitDate == null) {
        break missingId;
      }

      return new NotificationsRowBinding((LinearLayout) rootView, notificationText, sendarTxt,
          textVisitDate);
    }
    // Example: if sendar_txt is missing, notification_text resolves, the second lookup returns
    // null and the message carries sendar_txt's full resource name. text_visit_date is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
