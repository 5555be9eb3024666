/*
 * Binds the ten views of the audit_question_list_item layout to typed final fields. They include a
 * question text view, a spinner, two edit texts, a camera image with its container, and a
 * BaProfileMultiSelection view with its container. Callers get an instance through an inflate
 * method, which ends in bind, or by calling bind on an already inflated view. bind looks the ids
 * up in a fixed order and builds the object only if all ten are present. The first missing id ends
 * the search with a NullPointerException naming it, so no field of a returned instance is null.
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
import com.bratetix.lorealbaMabeline.makeupexpert.BaProfileMultiSelection;

public final class AuditQuestionListItemBinding implements ViewBinding {
  /**
   * The outer LinearLayout, reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is set once from the view under the matching id. Most ids are
   * snake_case, such as R.id.card_view for cardView, but a few match the field name exactly, such
   * as R.id.editTextlayout and R.id.searchSpinner.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout editTextlayout;

  @NonNull
  public final EditText edtAnswer;

  @NonNull
  public final EditText edtForOthers;

  @NonNull
  public final ImageView imgCam;

  @NonNull
  public final RelativeLayout parentCamLayout;

  @NonNull
  public final RelativeLayout relayMultisppener;

  @NonNull
  public final BaProfileMultiSelection searchSpinner;

  @NonNull
  public final Spinner spAuditAnswer;

  @NonNull
  public final TextView txtQuestion;

  private AuditQuestionListItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout editTextlayout, @NonNull EditText edtAnswer,
      @NonNull EditText edtForOthers, @NonNull ImageView imgCam,
      @NonNull RelativeLayout parentCamLayout, @NonNull RelativeLayout relayMultisppener,
      @NonNull BaProfileMultiSelection searchSpinner, @NonNull Spinner spAuditAnswer,
      @NonNull TextView txtQuestion) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.editTextlayout = editTextlayout;
    this.edtAnswer = edtAnswer;
    this.edtForOthers = edtForOthers;
    this.imgCam = imgCam;
    this.parentCamLayout = parentCamLayout;
    this.relayMultisppener = relayMultisppener;
    this.searchSpinner = searchSpinner;
    this.spAuditAnswer = spAuditAnswer;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received.
    return rootView;
  }

  @NonNull
  public static AuditQuestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditQuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here, and attaching follows on the next line. For
    // that reason attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.audit_question_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditQuestionListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // Lookups run in field order. If card_view, editTextlayout and edt_answer are found but
      // edt_for_others is missing, id holds R.id.edt_for_others at the break, so the exception
      // names it and the remaining six ids are never searched.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.editTextlayout;
      LinearLayout editTextlayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextlayout == null) {
        break missingId;
      }

      id = R.id.edt_answer;
      // edtAnswer and edtForOthers are separate EditText views under distinct ids, and both must
      // exist for bind to succeed.
      EditText edtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (edtAnswer == null) {
        break missingId;
      }

      id = R.id.edt_for_others;
      EditText edtForOthers = ViewBindings.findChildViewById(rootView, id);
      if (edtForOthers == null) {
        break missingId;
      }

      id = R.id.img_cam;
      ImageView imgCam = ViewBindings.findChildViewById(rootView, id);
      if (imgCam == null) {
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

      id = R.id.searchSpinner;
      // The generic lookup result is cast to BaProfileMultiSelection. A view of another type under
      // this id throws ClassCastException instead of taking the missing-view path.
      BaProfileMultiSelection searchSpinner = ViewBindings.findChildViewById(rootView, id);
      if (searchSpinner == null) {
        break missingId;
      }

      id = R.id.sp_auditAnswer;
      // The id sp_auditAnswer mixes snake_case and camelCase, and the lookup needs that exact id
      // name.
      Spinner spAuditAnswer = ViewBindings.findChildViewById(rootView, id);
      if (spAuditAnswer == null) {
        break missingId;
      }

      id = R.id.txt_question;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new AuditQuestionListItemBinding((LinearLayout) rootView, cardView, editTextlayout,
          edtAnswer, edtForOthers, imgCam, parentCamLayout, relayMultisppener, searchSpinner,
          spAuditAnswer, txtQuestion);
    }
    // getResourceName maps the failing numeric id back to its package:type/name text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
