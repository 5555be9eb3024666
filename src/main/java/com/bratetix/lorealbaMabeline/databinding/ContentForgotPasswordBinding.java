/*
 * Binds content_forgot_password, a LinearLayout screen with fourteen required children. These
 * include two password EditTexts, a Pinview from the pinview library, a project RoundedImageView,
 * a Spinner, and several text and image views. inflate creates the tree and forwards it to bind,
 * which looks up each id beneath the root and stops at the first absent one, throwing with its
 * resource name. Only when all fourteen are present does bind construct the binding. Every field
 * is final and set once by the private constructor.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.RoundedImageView;
import com.goodiebag.pinview.Pinview;

public final class ContentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardForgotPasswordLayout;

  @NonNull
  public final CardView cardViewForgotPasswordTop;

  @NonNull
  public final EditText edtConfirmPassword;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final TextView forgotUserName;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgInvisible;

  /**
   * Typed as the library's Pinview. findChildViewById's generic result is cast on assignment in
   * bind, so a view with this id of another class fails with ClassCastException there.
   */
  @NonNull
  public final Pinview pinviewOtp;

  @NonNull
  public final TextView profileUser;

  @NonNull
  public final TextView profileUserType;

  @NonNull
  public final LinearLayout rlOtpPinview;

  @NonNull
  public final RoundedImageView roundImgPic;

  @NonNull
  public final TextView txtConfirmPin;

  @NonNull
  public final Spinner userSpin;

  /**
   * Private, so a binding can only come from bind, which guarantees every argument is non-null.
   * The argument order must match the call at the end of bind.
   */
  private ContentForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardForgotPasswordLayout, @NonNull CardView cardViewForgotPasswordTop,
      @NonNull EditText edtConfirmPassword, @NonNull EditText edtPassword,
      @NonNull TextView forgotUserName, @NonNull ImageView imgInfo, @NonNull ImageView imgInvisible,
      @NonNull Pinview pinviewOtp, @NonNull TextView profileUser, @NonNull TextView profileUserType,
      @NonNull LinearLayout rlOtpPinview, @NonNull RoundedImageView roundImgPic,
      @NonNull TextView txtConfirmPin, @NonNull Spinner userSpin) {
    this.rootView = rootView;
    this.cardForgotPasswordLayout = cardForgotPasswordLayout;
    this.cardViewForgotPasswordTop = cardViewForgotPasswordTop;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtPassword = edtPassword;
    this.forgotUserName = forgotUserName;
    this.imgInfo = imgInfo;
    this.imgInvisible = imgInvisible;
    this.pinviewOtp = pinviewOtp;
    this.profileUser = profileUser;
    this.profileUserType = profileUserType;
    this.rlOtpPinview = rlOtpPinview;
    this.roundImgPic = roundImgPic;
    this.txtConfirmPin = txtConfirmPin;
    this.userSpin = userSpin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only informs layout params. When attachToParent is true,
    // the root is then added with addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.content_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentForgotPasswordBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id for the error message.
    int id;
    missingId: {
      // The order of these checks fixes which id is reported. With both cards and pinview_otp
      // missing, the exception names card_forgot_password_layout because it is tested first.
      id = R.id.card_forgot_password_layout;
      CardView cardForgotPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardForgotPasswordLayout == null) {
        break missingId;
      }

      id = R.id.card_view_forgot_password_top;
      CardView cardViewForgotPasswordTop = ViewBindings.findChildViewById(rootView, id);
      if (cardViewForgotPasswordTop == null) {
        break missingId;
      }

      id = R.id.edt_confirm_password;
      EditText edtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.forgot_user_name;
      TextView forgotUserName = ViewBindings.findChildViewById(rootView, id);
      if (forgotUserName == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.img_invisible;
      ImageView imgInvisible = ViewBindings.findChildViewById(rootView, id);
      if (imgInvisible == null) {
        break missingId;
      }

      id = R.id.pinview_otp;
      Pinview pinviewOtp = ViewBindings.findChildViewById(rootView, id);
      if (pinviewOtp == null) {
        break missingId;
      }

      id = R.id.profile_user;
      TextView profileUser = ViewBindings.findChildViewById(rootView, id);
      if (profileUser == null) {
        break missingId;
      }

      id = R.id.profile_user_type;
      TextView profileUserType = ViewBindings.findChildViewById(rootView, id);
      if (profileUserType == null) {
        break missingId;
      }

      id = R.id.rl_otp_pinview;
      LinearLayout rlOtpPinview = ViewBindings.findChildViewById(rootView, id);
      if (rlOtpPinview == null) {
        break missingId;
      }

      id = R.id.round_img_pic;
      // A view with this id that is not a RoundedImageView throws ClassCastException on this
      // assignment, not the missing-view error.
      RoundedImageView roundImgPic = ViewBindings.findChildViewById(rootView, id);
      if (roundImgPic == null) {
        break missingId;
      }

      id = R.id.txt_confirm_pin;
      TextView txtConfirmPin = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmPin == null) {
        break missingId;
      }

      id = R.id.user_spin;
      Spinner userSpin = ViewBindings.findChildViewById(rootView, id);
      if (userSpin == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return non-null; the root cast requires a
      // LinearLayout.
      return new ContentForgotPasswordBinding((LinearLayout) rootView, cardForgotPasswordLayout,
          cardViewForgotPasswordTop, edtConfirmPassword, edtPassword, forgotUserName, imgInfo,
          imgInvisible, pinviewOtp, profileUser, profileUserType, rlOtpPinview, roundImgPic,
          txtConfirmPin, userSpin);
    }
    // Runs only after a break, when id holds the first missing view. getResourceName converts it
    // to a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
