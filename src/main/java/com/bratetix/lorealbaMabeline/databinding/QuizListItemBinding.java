/*
 * Gives typed access to the views of R.layout.quiz_list_item: a card, a question label, an
 * EditText, a Spinner, a camera icon with its container, and a MultiselectionCategorySpinnerSearch
 * inside its own RelativeLayout. inflate creates the layout and hands the root to bind. bind
 * resolves all eight children by id before building the object, so callers can read any public
 * field without null checks. A missing id makes bind throw naming that id, and a view of the wrong
 * class makes it throw ClassCastException.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.makeupexpert.MultiselectionCategorySpinnerSearch;

public final class QuizListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText edtAnswer;

  @NonNull
  public final ImageView imgCam;

  /**
   * Holds the project's own MultiselectionCategorySpinnerSearch class rather than a platform
   * widget, so the layout must declare that class or a subclass under multispin_search.
   */
  @NonNull
  public final MultiselectionCategorySpinnerSearch multispinSearch;

  @NonNull
  public final RelativeLayout parentCamLayout;

  @NonNull
  public final RelativeLayout relayMultisppener;

  @NonNull
  public final Spinner spAuditAnswer;

  @NonNull
  public final TextView txtQuestion;

  private QuizListItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull EditText edtAnswer, @NonNull ImageView imgCam,
      @NonNull MultiselectionCategorySpinnerSearch multispinSearch,
      @NonNull RelativeLayout parentCamLayout, @NonNull RelativeLayout relayMultisppener,
      @NonNull Spinner spAuditAnswer, @NonNull TextView txtQuestion) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.edtAnswer = edtAnswer;
    this.imgCam = imgCam;
    this.multispinSearch = multispinSearch;
    this.parentCamLayout = parentCamLayout;
    this.relayMultisppener = relayMultisppener;
    this.spAuditAnswer = spAuditAnswer;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; false keeps root as the item's own LinearLayout instead
    // of the parent. A caller passing attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.quiz_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizListItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups follow field order, from card_view to txt_question, and halt at the first miss. If
    // edt_answer is absent, card_view has already been found, id is R.id.edt_answer at the break,
    // and the six later ids are never checked.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.edt_answer;
      EditText edtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (edtAnswer == null) {
        break missingId;
      }

      id = R.id.img_cam;
      ImageView imgCam = ViewBindings.findChildViewById(rootView, id);
      if (imgCam == null) {
        break missingId;
      }

      id = R.id.multispin_search;
      // The generic lookup casts to the custom spinner type at this assignment, so a plain Spinner
      // placed under this id would fail here, not at the null check.
      MultiselectionCategorySpinnerSearch multispinSearch = ViewBindings.findChildViewById(rootView, id);
      if (multispinSearch == null) {
        break missingId;
      }

      id = R.id.parent_cam_layout;
      RelativeLayout parentCamLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentCamLayout == null) {
        break missingId;
      }

      id = R.id.relay_multisppener;
      RelativeLayout relayMultisppener = ViewBindings.findChildViewById(rootView, id);
      if (relayMultisppener == null) {
        break missingId;
      }

      id = R.id.sp_auditAnswer;
      Spinner spAuditAnswer = ViewBindings.findChildViewById(rootView, id);
      if (spAuditAnswer == null) {
        break missingId;
      }

      id = R.id.txt_question;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the item's top view to be
      // a LinearLayout.
      return new QuizListItemBinding((LinearLayout) rootView, cardView, edtAnswer, imgCam,
          multispinSearch, parentCamLayout, relayMultisppener, spAuditAnswer, txtQuestion);
    }
    // id names the view whose lookup just failed. getResourceName renders it as
    // package:type/entry, so the message matches the layout file's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
