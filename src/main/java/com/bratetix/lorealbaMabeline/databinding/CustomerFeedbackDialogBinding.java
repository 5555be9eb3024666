/*
 * Wraps the customer feedback dialog layout as one object with a final field for each child view.
 * The layout has a LinearLayout root holding six image views and one text view. Callers either use
 * inflate, which builds the view tree and passes it to bind, or call bind directly on a tree that
 * already exists. bind looks up every child by id and then either returns a fully populated
 * binding or throws before any instance exists, so a binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class CustomerFeedbackDialogBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it receives to LinearLayout,
   * so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dismissDialog;

  @NonNull
  public final ImageView excellent;

  @NonNull
  public final ImageView good;

  @NonNull
  public final ImageView imgBad;

  @NonNull
  public final ImageView ok;

  @NonNull
  public final TextView txtBarCode;

  @NonNull
  public final ImageView veryGood;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already passed its
   * null check there.
   */
  private CustomerFeedbackDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dismissDialog, @NonNull ImageView excellent, @NonNull ImageView good,
      @NonNull ImageView imgBad, @NonNull ImageView ok, @NonNull TextView txtBarCode,
      @NonNull ImageView veryGood) {
    this.rootView = rootView;
    this.dismissDialog = dismissDialog;
    this.excellent = excellent;
    this.good = good;
    this.imgBad = imgBad;
    this.ok = ok;
    this.txtBarCode = txtBarCode;
    this.veryGood = veryGood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters suited to it. Attachment is false
    // here, so inflate returns the layout's own root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.customer_feedback_dialog, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerFeedbackDialogBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.dismiss_dialog;
      ImageView dismissDialog = ViewBindings.findChildViewById(rootView, id);
      if (dismissDialog == null) {
        break missingId;
      }

      id = R.id.excellent;
      ImageView excellent = ViewBindings.findChildViewById(rootView, id);
      if (excellent == null) {
        break missingId;
      }

      id = R.id.good;
      ImageView good = ViewBindings.findChildViewById(rootView, id);
      if (good == null) {
        break missingId;
      }

      id = R.id.img_bad;
      ImageView imgBad = ViewBindings.findChildViewById(rootView, id);
      if (imgBad == null) {
        break missingId;
      }

      id = R.id.ok;
      ImageView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.txt_bar_code;
      TextView txtBarCode = ViewBindings.findChildViewById(rootView, id);
      if (txtBarCode == null) {
        break missingId;
      }

      id = R.id.very_good;
      ImageView veryGood = ViewBindings.findChildViewById(rootView, id);
      if (veryGood == null) {
        break missingId;
      }

      return new CustomerFeedbackDialogBinding((LinearLayout) rootView, dismissDialog, excellent,
          good, imgBad, ok, txtBarCode, veryGood);
    }
    // id still holds the constant whose lookup failed. For example, if excellent is found but good
    // is not, the message ends with the resource name of R.id.good, in package:id/good form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
