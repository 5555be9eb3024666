/*
 * Gives typed access to the entry_grooming_content layout: three cards, three images and three
 * time texts named for morning, noon and evening, plus a login-time text, under a LinearLayout
 * root. Both inflate overloads build the tree and then call bind. bind looks up all ten children
 * one after another and stops at the first one missing, so one call either returns a binding with
 * every field set or throws. The lookups run in order of id name (cards, then grooming images,
 * then time texts, then txt_login_tym), not in the order the views appear on screen. A thrown
 * error therefore names the first missing id in that order.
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

public final class EntryGroomingContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor; the binding never changes which
   * view it points to.
   */
  @NonNull
  public final CardView cardMorning;

  @NonNull
  public final CardView cardNoon;

  /**
   * Its id is cardview_evening, unlike card_morning and card_noon, so a lookup by the shorter
   * pattern would not find it.
   */
  @NonNull
  public final CardView cardviewEvening;

  @NonNull
  public final ImageView groomingImgEvning;

  @NonNull
  public final ImageView groomingImgMorng;

  @NonNull
  public final ImageView groomingImgNoon;

  @NonNull
  public final TextView timeEvningTxt;

  @NonNull
  public final TextView timeMorngTxt;

  @NonNull
  public final TextView timeNoonTxt;

  @NonNull
  public final TextView txtLoginTym;

  /**
   * Private; only bind calls it, after all ten lookups have returned non-null.
   */
  private EntryGroomingContentBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardMorning, @NonNull CardView cardNoon,
      @NonNull CardView cardviewEvening, @NonNull ImageView groomingImgEvning,
      @NonNull ImageView groomingImgMorng, @NonNull ImageView groomingImgNoon,
      @NonNull TextView timeEvningTxt, @NonNull TextView timeMorngTxt,
      @NonNull TextView timeNoonTxt, @NonNull TextView txtLoginTym) {
    this.rootView = rootView;
    this.cardMorning = cardMorning;
    this.cardNoon = cardNoon;
    this.cardviewEvening = cardviewEvening;
    this.groomingImgEvning = groomingImgEvning;
    this.groomingImgMorng = groomingImgMorng;
    this.groomingImgNoon = groomingImgNoon;
    this.timeEvningTxt = timeEvningTxt;
    this.timeMorngTxt = timeMorngTxt;
    this.timeNoonTxt = timeNoonTxt;
    this.txtLoginTym = txtLoginTym;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryGroomingContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryGroomingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView below does it, and that needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.entry_grooming_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryGroomingContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup so that a break leaves it holding the id that failed.
      id = R.id.card_morning;
      CardView cardMorning = ViewBindings.findChildViewById(rootView, id);
      if (cardMorning == null) {
        break missingId;
      }

      // For example, if card_noon is missing, the break happens here and the remaining eight
      // lookups never run.
      id = R.id.card_noon;
      CardView cardNoon = ViewBindings.findChildViewById(rootView, id);
      if (cardNoon == null) {
        break missingId;
      }

      id = R.id.cardview_evening;
      CardView cardviewEvening = ViewBindings.findChildViewById(rootView, id);
      if (cardviewEvening == null) {
        break missingId;
      }

      // From here the image lookups begin; the ids spell evening and morning as evning and morng,
      // and the R.id names must match exactly.
      id = R.id.grooming_img_evning;
      ImageView groomingImgEvning = ViewBindings.findChildViewById(rootView, id);
      if (groomingImgEvning == null) {
        break missingId;
      }

      id = R.id.grooming_img_morng;
      ImageView groomingImgMorng = ViewBindings.findChildViewById(rootView, id);
      if (groomingImgMorng == null) {
        break missingId;
      }

      id = R.id.grooming_img_noon;
      ImageView groomingImgNoon = ViewBindings.findChildViewById(rootView, id);
      if (groomingImgNoon == null) {
        break missingId;
      }

      // The time texts use the same evning and morng spellings in their ids.
      id = R.id.time_evning_txt;
      TextView timeEvningTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeEvningTxt == null) {
        break missingId;
      }

      id = R.id.time_morng_txt;
      TextView timeMorngTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeMorngTxt == null) {
        break missingId;
      }

      id = R.id.time_noon_txt;
      TextView timeNoonTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeNoonTxt == null) {
        break missingId;
      }

      // This is the last check; passing it means all ten views exist.
      id = R.id.txt_login_tym;
      TextView txtLoginTym = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginTym == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; swapping two views of the same
      // type would still compile but bind the wrong widgets.
      return new EntryGroomingContentBinding((LinearLayout) rootView, cardMorning, cardNoon,
          cardviewEvening, groomingImgEvning, groomingImgMorng, groomingImgNoon, timeEvningTxt,
          timeMorngTxt, timeNoonTxt, txtLoginTym);
    }
    // For example, if only txt_login_tym is missing, id is R.id.txt_login_tym here and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
