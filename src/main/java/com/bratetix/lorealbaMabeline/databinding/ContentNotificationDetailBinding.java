/*
 * Binds the notification-detail layout, whose root is a RelativeLayout rather than the
 * LinearLayout used by the other content layouts here. It gives typed access to an image, a card,
 * two text views and a video view. inflate creates the tree, and bind looks up the five children
 * in order. A binding is returned only when every child exists, otherwise an exception names the
 * first absent id.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class ContentNotificationDetailBinding implements ViewBinding {
  /**
   * getRoot returns this field as a RelativeLayout, so callers can use RelativeLayout APIs without
   * casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNotification;

  /**
   * Held as an androidx CardView, so the view with id parent_text_msg must be that type or a
   * subclass.
   */
  @NonNull
  public final CardView parentTextMsg;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * All five views are required, including this one. A layout without video_view makes bind throw
   * rather than leave the field unset.
   */
  @NonNull
  public final VideoView videoView;

  private ContentNotificationDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgNotification, @NonNull CardView parentTextMsg,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.imgNotification = imgNotification;
    this.parentTextMsg = parentTextMsg;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, the parent lets the inflater apply the root's layout_ attributes, even though
   * attaching happens separately.
   */
  @NonNull
  public static ContentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_notification_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNotificationDetailBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    // Checks run in this order: img_notification, parent_text_msg, tv_message, tv_title,
    // video_view. If tv_message and video_view are both absent, only tv_message is reported.
    missingId: {
      id = R.id.img_notification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.parent_text_msg;
      CardView parentTextMsg = ViewBindings.findChildViewById(rootView, id);
      if (parentTextMsg == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Cast to RelativeLayout to match the field type; a root of another type throws
      // ClassCastException here.
      return new ContentNotificationDetailBinding((RelativeLayout) rootView, imgNotification,
          parentTextMsg, tvMessage, tvTitle, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
