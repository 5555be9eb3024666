/*
 * Binds the PIN layout, which has two Pinview widgets from com.goodiebag.pinview, pinviewStart and
 * pinviewConfirm. The layout also has two CardViews, cardSetPinLayout and cardConfirmPinLayout,
 * two labels, a clear control and a done button. inflate creates the LinearLayout root, and bind
 * resolves the eight children in a fixed order. The binding is constructed only when every child
 * is found. The fields are final, so the same view objects stay bound for the life of the binding.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;
import com.goodiebag.pinview.Pinview;

public final class ContentPinViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, not Button, so the view with id btn_clear only has to be a TextView. A
   * Button would also match, since Button extends TextView.
   */
  @NonNull
  public final TextView btnClear;

  /**
   * Must be a Button or a subclass, which is stricter than the type required for btnClear.
   */
  @NonNull
  public final Button btnDone;

  @NonNull
  public final CardView cardConfirmPinLayout;

  @NonNull
  public final CardView cardSetPinLayout;

  /**
   * If the view with this id is of any class other than Pinview, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Pinview pinviewConfirm;

  @NonNull
  public final Pinview pinviewStart;

  @NonNull
  public final TextView txtConfirmPin;

  @NonNull
  public final TextView txtSetPin;

  /**
   * Parameter order matches both the field order and the order of the lookups in bind.
   */
  private ContentPinViewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClear,
      @NonNull Button btnDone, @NonNull CardView cardConfirmPinLayout,
      @NonNull CardView cardSetPinLayout, @NonNull Pinview pinviewConfirm,
      @NonNull Pinview pinviewStart, @NonNull TextView txtConfirmPin, @NonNull TextView txtSetPin) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnDone = btnDone;
    this.cardConfirmPinLayout = cardConfirmPinLayout;
    this.cardSetPinLayout = cardSetPinLayout;
    this.pinviewConfirm = pinviewConfirm;
    this.pinviewStart = pinviewStart;
    this.txtConfirmPin = txtConfirmPin;
    this.txtSetPin = txtSetPin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPinViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static ContentPinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_pin_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPinViewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    // For example, if card_set_pin_layout is missing, the checks for btn_clear, btn_done and
    // card_confirm_pin_layout pass and the fourth one breaks. The message then names
    // card_set_pin_layout, and the two Pinviews and the labels are never looked up.
    missingId: {
      id = R.id.btn_clear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.card_confirm_pin_layout;
      CardView cardConfirmPinLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardConfirmPinLayout == null) {
        break missingId;
      }

      id = R.id.card_set_pin_layout;
      CardView cardSetPinLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardSetPinLayout == null) {
        break missingId;
      }

      id = R.id.pinview_confirm;
      Pinview pinviewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (pinviewConfirm == null) {
        break missingId;
      }

      id = R.id.pinview_start;
      Pinview pinviewStart = ViewBindings.findChildViewById(rootView, id);
      if (pinviewStart == null) {
        break missingId;
      }

      id = R.id.txt_confirm_pin;
      TextView txtConfirmPin = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmPin == null) {
        break missingId;
      }

      id = R.id.txt_set_pin;
      TextView txtSetPin = ViewBindings.findChildViewById(rootView, id);
      if (txtSetPin == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the root must be a LinearLayout for the
      // cast.
      return new ContentPinViewBinding((LinearLayout) rootView, btnClear, btnDone,
          cardConfirmPinLayout, cardSetPinLayout, pinviewConfirm, pinviewStart, txtConfirmPin,
          txtSetPin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
