/*
 * Wraps the inflated content_counter_inword_detail layout, which has a LinearLayout root, and
 * holds direct references to its twenty-one required child views so callers don't repeat the
 * lookups. Both inflate overloads end in bind. bind looks up each child by id in a fixed order and
 * passes them by position to the private constructor. If any lookup fails, bind throws with the
 * resource name of the first missing id instead of returning a partly filled object. After
 * construction every field is final and non-null, so one instance stays tied to one view tree.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class ContentCounterInwordDetailBinding implements ViewBinding {
  /**
   * The layout's root, which is the same object bind received after it was cast to LinearLayout,
   * and the value getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerStk;

  @NonNull
  public final TextView headerStkDetail;

  @NonNull
  public final RecyclerView recSubaxe;

  @NonNull
  public final RecyclerView recyclCounterInwordStkDetail;

  @NonNull
  public final LinearLayout rlCounterInwordStk;

  @NonNull
  public final LinearLayout rlCounterInwordStkDetails;

  @NonNull
  public final LinearLayout rlTesterCounter;

  @NonNull
  public final TextView tvActualQty;

  @NonNull
  public final TextView tvDamageQty;

  @NonNull
  public final TextView tvInvoiceQty;

  @NonNull
  public final TextView tvMissingQTY;

  @NonNull
  public final TextView tvParamCode;

  @NonNull
  public final TextView tvParamName;

  @NonNull
  public final TextView tvPlaceActual;

  @NonNull
  public final TextView tvPlaceActualDetail;

  @NonNull
  public final TextView tvPlaceDamage;

  @NonNull
  public final TextView tvPlaceDamageDetail;

  @NonNull
  public final TextView tvPlaceInvoice;

  @NonNull
  public final TextView tvPlaceInvoiceDetail;

  @NonNull
  public final TextView tvPlaceMissing;

  @NonNull
  public final TextView tvPlaceMissingDetail;

  /**
   * Only bind calls this, and the arguments are matched by position; most of them are TextViews,
   * so a swapped or reordered pair would still compile and silently bind the wrong views. Change
   * this signature and the bind call together.
   */
  private ContentCounterInwordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerStk, @NonNull TextView headerStkDetail,
      @NonNull RecyclerView recSubaxe, @NonNull RecyclerView recyclCounterInwordStkDetail,
      @NonNull LinearLayout rlCounterInwordStk, @NonNull LinearLayout rlCounterInwordStkDetails,
      @NonNull LinearLayout rlTesterCounter, @NonNull TextView tvActualQty,
      @NonNull TextView tvDamageQty, @NonNull TextView tvInvoiceQty, @NonNull TextView tvMissingQTY,
      @NonNull TextView tvParamCode, @NonNull TextView tvParamName,
      @NonNull TextView tvPlaceActual, @NonNull TextView tvPlaceActualDetail,
      @NonNull TextView tvPlaceDamage, @NonNull TextView tvPlaceDamageDetail,
      @NonNull TextView tvPlaceInvoice, @NonNull TextView tvPlaceInvoiceDetail,
      @NonNull TextView tvPlaceMissing, @NonNull TextView tvPlaceMissingDetail) {
    this.rootView = rootView;
    this.headerStk = headerStk;
    this.headerStkDetail = headerStkDetail;
    this.recSubaxe = recSubaxe;
    this.recyclCounterInwordStkDetail = recyclCounterInwordStkDetail;
    this.rlCounterInwordStk = rlCounterInwordStk;
    this.rlCounterInwordStkDetails = rlCounterInwordStkDetails;
    this.rlTesterCounter = rlTesterCounter;
    this.tvActualQty = tvActualQty;
    this.tvDamageQty = tvDamageQty;
    this.tvInvoiceQty = tvInvoiceQty;
    this.tvMissingQTY = tvMissingQTY;
    this.tvParamCode = tvParamCode;
    this.tvParamName = tvParamName;
    this.tvPlaceActual = tvPlaceActual;
    this.tvPlaceActualDetail = tvPlaceActualDetail;
    this.tvPlaceDamage = tvPlaceDamage;
    this.tvPlaceDamageDetail = tvPlaceDamageDetail;
    this.tvPlaceInvoice = tvPlaceInvoice;
    this.tvPlaceInvoiceDetail = tvPlaceInvoiceDetail;
    this.tvPlaceMissing = tvPlaceMissing;
    this.tvPlaceMissingDetail = tvPlaceMissingDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view bind received, not a copy, so it is the whole tree that the public
    // fields point into.
    return rootView;
  }

  @NonNull
  public static ContentCounterInwordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCounterInwordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent is used only to build the
    // root's layout params. With attachToRoot true the inflater would return the parent instead,
    // and bind would then receive the wrong root.
    View root = inflater.inflate(R.layout.content_counter_inword_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // with no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCounterInwordDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its id can be reported.
    int id;
    // Each step sets id before its lookup, so when a null result breaks out of this labelled
    // block, id still names the view that was missing. For example, if only tvParamCode is absent,
    // the eleven lookups before it succeed and id equals R.id.tvParamCode at the break.
    missingId: {
      id = R.id.headerStk;
      // findChildViewById searches only below rootView, child subtree by child subtree, and
      // returns the first match. A duplicated id therefore resolves to the earliest subtree that
      // holds it, and a rootView that isn't a ViewGroup yields null.
      TextView headerStk = ViewBindings.findChildViewById(rootView, id);
      if (headerStk == null) {
        break missingId;
      }

      id = R.id.headerStkDetail;
      TextView headerStkDetail = ViewBindings.findChildViewById(rootView, id);
      if (headerStkDetail == null) {
        break missingId;
      }

      id = R.id.rec_subaxe;
      RecyclerView recSubaxe = ViewBindings.findChildViewById(rootView, id);
      if (recSubaxe == null) {
        break missingId;
      }

      id = R.id.recyclCounterInwordStkDetail;
      RecyclerView recyclCounterInwordStkDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclCounterInwordStkDetail == null) {
        break missingId;
      }

      id = R.id.rlCounterInwordStk;
      LinearLayout rlCounterInwordStk = ViewBindings.findChildViewById(rootView, id);
      if (rlCounterInwordStk == null) {
        break missingId;
      }

      id = R.id.rlCounterInwordStkDetails;
      LinearLayout rlCounterInwordStkDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlCounterInwordStkDetails == null) {
        break missingId;
      }

      id = R.id.rlTesterCounter;
      LinearLayout rlTesterCounter = ViewBindings.findChildViewById(rootView, id);
      if (rlTesterCounter == null) {
        break missingId;
      }

      id = R.id.tvActualQty;
      TextView tvActualQty = ViewBindings.findChildViewById(rootView, id);
      if (tvActualQty == null) {
        break missingId;
      }

      id = R.id.tvDamageQty;
      TextView tvDamageQty = ViewBindings.findChildViewById(rootView, id);
      if (tvDamageQty == null) {
        break missingId;
      }

      id = R.id.tvInvoiceQty;
      // The local is named tvInwordInvoiceQty but sits in the tvInvoiceQty position of the
      // constructor call, so it ends up in the tvInvoiceQty field.
      TextView tvInwordInvoiceQty = ViewBindings.findChildViewById(rootView, id);
      if (tvInwordInvoiceQty == null) {
        break missingId;
      }

      id = R.id.tvMissingQTY;
      TextView tvMissingQTY = ViewBindings.findChildViewById(rootView, id);
      if (tvMissingQTY == null) {
        break missingId;
      }

      id = R.id.tvParamCode;
      TextView tvParamCode = ViewBindings.findChildViewById(rootView, id);
      if (tvParamCode == null) {
        break missingId;
      }

      id = R.id.tvParamName;
      TextView tvParamName = ViewBindings.findChildViewById(rootView, id);
      if (tvParamName == null) {
        break missingId;
      }

      id = R.id.tvPlaceActual;
      TextView tvPlaceActual = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceActual == null) {
        break missingId;
      }

      id = R.id.tvPlaceActualDetail;
      TextView tvPlaceActualDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceActualDetail == null) {
        break missingId;
      }

      id = R.id.tvPlaceDamage;
      TextView tvPlaceDamage = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceDamage == null) {
        break missingId;
      }

      id = R.id.tvPlaceDamageDetail;
      TextView tvPlaceDamageDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceDamageDetail == null) {
        break missingId;
      }

      id = R.id.tvPlaceInvoice;
      // Likewise, this local and the detail lookup below fill the tvPlaceInvoice and
      // tvPlaceInvoiceDetail fields.
      TextView tvPlaceInwordInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceInwordInvoice == null) {
        break missingId;
      }

      id = R.id.tvPlaceInvoiceDetail;
      TextView tvPlaceInwordInvoiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceInwordInvoiceDetail == null) {
        break missingId;
      }

      id = R.id.tvPlaceMissing;
      TextView tvPlaceMissing = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceMissing == null) {
        break missingId;
      }

      id = R.id.tvPlaceMissingDetail;
      TextView tvPlaceMissingDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceMissingDetail == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast then throws ClassCastException
      // if the view passed to bind is not a LinearLayout, even though all of its children were
      // found.
      return new ContentCounterInwordDetailBinding((LinearLayout) rootView, headerStk,
          headerStkDetail, recSubaxe, recyclCounterInwordStkDetail, rlCounterInwordStk,
          rlCounterInwordStkDetails, rlTesterCounter, tvActualQty, tvDamageQty,
          tvInwordInvoiceQty, tvMissingQTY, tvParamCode, tvParamName, tvPlaceActual,
          tvPlaceActualDetail, tvPlaceDamage, tvPlaceDamageDetail, tvPlaceInwordInvoice,
          tvPlaceInwordInvoiceDetail, tvPlaceMissing, tvPlaceMissingDetail);
    }
    // Reached only after a break. getResourceName turns the int id into its full
    // package:type/entry name for the message, and it throws Resources.NotFoundException itself if
    // the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, makes a layout and this class that are out of
    // step fail at bind time instead of at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
