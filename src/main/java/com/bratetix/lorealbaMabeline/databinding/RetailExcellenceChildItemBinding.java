/*
 * Gives typed access to R.layout.retail_excellence_child_item: a card, an answer Spinner and a
 * question TextView under a LinearLayout root. inflate builds the layout and passes it to bind.
 * bind finds the three views by id and either returns a complete binding or throws naming the
 * first missing id.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class RetailExcellenceChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Spinner spAuditAnswer;

  @NonNull
  public final TextView txtQuestion;

  private RetailExcellenceChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull Spinner spAuditAnswer, @NonNull TextView txtQuestion) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.spAuditAnswer = spAuditAnswer;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetailExcellenceChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetailExcellenceChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; false keeps root as the item's own view.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.retail_excellence_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetailExcellenceChildItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Ids are tried as card_view, sp_auditAnswer, then txt_question. If sp_auditAnswer is missing,
    // id holds it at the break and txt_question is never looked up.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      // The cast requires the layout's top view to be a LinearLayout; otherwise ClassCastException
      // is thrown here.
      return new RetailExcellenceChildItemBinding((LinearLayout) rootView, cardView, spAuditAnswer,
          txtQuestion);
    }
    // The package:type/entry name of the failed id makes the message point at the view in the
    // layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
