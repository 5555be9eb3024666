/*
 * Binds the content_report_inword layout, exposing eight TextViews and two RecyclerViews as public
 * final fields on a LinearLayout root. Instances come only from bind, reached directly or through
 * either inflate overload. bind resolves the ten children one by one in a fixed order and stops at
 * the first that is absent. Either all fields are set together or no object is made.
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

public final class ContentReportInwordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confrmLineTxt;

  @NonNull
  public final TextView invoiceDateTxt;

  @NonNull
  public final TextView invoiceNoTxt;

  @NonNull
  public final TextView invoiceTypeTxt;

  @NonNull
  public final TextView invoiceValueTxt;

  @NonNull
  public final TextView pendingLineTxt;

  @NonNull
  public final RecyclerView recSubaxe;

  @NonNull
  public final RecyclerView recycleReports;

  @NonNull
  public final TextView sourceTxt;

  @NonNull
  public final TextView totalLineTxt;

  /**
   * Only bind calls this constructor, after checking each argument for null; the fields are final
   * and never reassigned.
   */
  private ContentReportInwordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confrmLineTxt, @NonNull TextView invoiceDateTxt,
      @NonNull TextView invoiceNoTxt, @NonNull TextView invoiceTypeTxt,
      @NonNull TextView invoiceValueTxt, @NonNull TextView pendingLineTxt,
      @NonNull RecyclerView recSubaxe, @NonNull RecyclerView recycleReports,
      @NonNull TextView sourceTxt, @NonNull TextView totalLineTxt) {
    this.rootView = rootView;
    this.confrmLineTxt = confrmLineTxt;
    this.invoiceDateTxt = invoiceDateTxt;
    this.invoiceNoTxt = invoiceNoTxt;
    this.invoiceTypeTxt = invoiceTypeTxt;
    this.invoiceValueTxt = invoiceValueTxt;
    this.pendingLineTxt = pendingLineTxt;
    this.recSubaxe = recSubaxe;
    this.recycleReports = recycleReports;
    this.sourceTxt = sourceTxt;
    this.totalLineTxt = totalLineTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that was given to bind, typed as LinearLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ContentReportInwordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReportInwordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build the root's layout params
    // from the parent, while leaving attachment to the check below.
    View root = inflater.inflate(R.layout.content_report_inword, parent, false);
    if (attachToParent) {
      // The parent must be non-null here; with a null parent and attachToParent true, this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReportInwordBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID that failed. For
    // example, if only source_txt is absent, the first eight lookups succeed, id ends as
    // R.id.source_txt, and that name goes into the message.
    missingId: {
      id = R.id.confrm_line_txt;
      TextView confrmLineTxt = ViewBindings.findChildViewById(rootView, id);
      if (confrmLineTxt == null) {
        break missingId;
      }

      id = R.id.invoice_date_txt;
      TextView invoiceDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDateTxt == null) {
        break missingId;
      }

      id = R.id.invoice_no_txt;
      TextView invoiceNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNoTxt == null) {
        break missingId;
      }

      id = R.id.invoice_type_txt;
      TextView invoiceTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTypeTxt == null) {
        break missingId;
      }

      id = R.id.invoice_value_txt;
      TextView invoiceValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (invoiceValueTxt == null) {
        break missingId;
      }

      id = R.id.pending_line_txt;
      TextView pendingLineTxt = ViewBindings.findChildViewById(rootView, id);
      if (pendingLineTxt == null) {
        break missingId;
      }

      id = R.id.rec_subaxe;
      RecyclerView recSubaxe = ViewBindings.findChildViewById(rootView, id);
      if (recSubaxe == null) {
        break missingId;
      }

      id = R.id.recycle_reports;
      RecyclerView recycleReports = ViewBindings.findChildViewById(rootView, id);
      if (recycleReports == null) {
        break missingId;
      }

      id = R.id.source_txt;
      TextView sourceTxt = ViewBindings.findChildViewById(rootView, id);
      if (sourceTxt == null) {
        break missingId;
      }

      id = R.id.total_line_txt;
      TextView totalLineTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalLineTxt == null) {
        break missingId;
      }

      // Reaching here means all ten lookups returned non-null views, which is what makes the
      // @NonNull field annotations hold.
      return new ContentReportInwordBinding((LinearLayout) rootView, confrmLineTxt, invoiceDateTxt,
          invoiceNoTxt, invoiceTypeTxt, invoiceValueTxt, pendingLineTxt, recSubaxe, recycleReports,
          sourceTxt, totalLineTxt);
    }
    // If several views are missing, only the first in lookup order is named; the ones after it are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
