/*
 * Inflates or wraps the item_bacheckout view tree: a CardView root plus nine children found by ID,
 * covering images, layouts, an EditText, a Spinner and a TextView. inflate builds the tree with
 * attachment deferred, then calls bind. bind checks each child in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find. The cardView field is the root itself,
 * so it and getRoot refer to one view.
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

public final class ItemBacheckoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ansImg;

  /**
   * Same object as rootView, taken by casting the root rather than by a lookup; it is not a nested
   * card.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout editTextlayout;

  @NonNull
  public final EditText edtAnswer;

  @NonNull
  public final ImageView questionImg;

  @NonNull
  public final LinearLayout rlAnsImg;

  @NonNull
  public final LinearLayout rlQImg;

  @NonNull
  public final LinearLayout rlSpin;

  @NonNull
  public final Spinner spAuditAnswer;

  @NonNull
  public final TextView txtQuestion;

  private ItemBacheckoutBinding(@NonNull CardView rootView, @NonNull ImageView ansImg,
      @NonNull CardView cardView, @NonNull LinearLayout editTextlayout, @NonNull EditText edtAnswer,
      @NonNull ImageView questionImg, @NonNull LinearLayout rlAnsImg, @NonNull LinearLayout rlQImg,
      @NonNull LinearLayout rlSpin, @NonNull Spinner spAuditAnswer, @NonNull TextView txtQuestion) {
    this.rootView = rootView;
    this.ansImg = ansImg;
    this.cardView = cardView;
    this.editTextlayout = editTextlayout;
    this.edtAnswer = edtAnswer;
    this.questionImg = questionImg;
    this.rlAnsImg = rlAnsImg;
    this.rlQImg = rlQImg;
    this.rlSpin = rlSpin;
    this.spAuditAnswer = spAuditAnswer;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBacheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller is responsible for attaching getRoot and for any layout
    // params it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBacheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets LayoutInflater derive layout params from it; the root
    // is added only by the explicit addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_bacheckout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBacheckoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // The labeled block gives every failed lookup a single exit to the error path, with id already
    // set to the failing ID.
    missingId: {
      id = R.id.ansImg;
      ImageView ansImg = ViewBindings.findChildViewById(rootView, id);
      if (ansImg == null) {
        break missingId;
      }

      // Uses the root directly because findChildViewById looks only at descendants of rootView.
      // The cast does not touch id. A non-CardView root therefore throws ClassCastException here,
      // not the missing-view error.
      CardView cardView = (CardView) rootView;

      id = R.id.editTextlayout;
      LinearLayout editTextlayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextlayout == null) {
        break missingId;
      }

      id = R.id.edt_answer;
      EditText edtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (edtAnswer == null) {
        break missingId;
      }

      id = R.id.questionImg;
      ImageView questionImg = ViewBindings.findChildViewById(rootView, id);
      if (questionImg == null) {
        break missingId;
      }

      id = R.id.rlAnsImg;
      LinearLayout rlAnsImg = ViewBindings.findChildViewById(rootView, id);
      if (rlAnsImg == null) {
        break missingId;
      }

      id = R.id.rlQImg;
      LinearLayout rlQImg = ViewBindings.findChildViewById(rootView, id);
      if (rlQImg == null) {
        break missingId;
      }

      id = R.id.rlSpin;
      LinearLayout rlSpin = ViewBindings.findChildViewById(rootView, id);
      if (rlSpin == null) {
        break missingId;
      }

      // Note the layout IDs mix naming styles (sp_auditAnswer, edt_answer, rlSpin); the field
      // names differ from some of them, so searches for a view should use the R.id constant shown
      // here.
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

      return new ItemBacheckoutBinding((CardView) rootView, ansImg, cardView, editTextlayout,
          edtAnswer, questionImg, rlAnsImg, rlQImg, rlSpin, spAuditAnswer, txtQuestion);
    }
    // Example: if rlQImg is absent, lookups before it succeeded, id holds R.id.rlQImg, and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
