/*
 * Binds the row_report_inword_stock layout, a LinearLayout root with eight TextViews, to final
 * fields so a caller reads them without its own view lookups. Both inflate overloads end in bind,
 * which checks all eight ids in a fixed order before building the object through the private
 * constructor; the constructor only stores what bind found. Any absent id stops the checks and
 * becomes a NullPointerException whose message carries that id's resource name, so no half-filled
 * binding is returned.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class RowReportInwordStockBinding implements ViewBinding {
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
  public final TextView sourceTxt;

  @NonNull
  public final TextView totalLineTxt;

  private RowReportInwordStockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confrmLineTxt, @NonNull TextView invoiceDateTxt,
      @NonNull TextView invoiceNoTxt, @NonNull TextView invoiceTypeTxt,
      @NonNull TextView invoiceValueTxt, @NonNull TextView pendingLineTxt,
      @NonNull TextView sourceTxt, @NonNull TextView totalLineTxt) {
    this.rootView = rootView;
    this.confrmLineTxt = confrmLineTxt;
    this.invoiceDateTxt = invoiceDateTxt;
    this.invoiceNoTxt = invoiceNoTxt;
    this.invoiceTypeTxt = invoiceTypeTxt;
    this.invoiceValueTxt = invoiceValueTxt;
    this.pendingLineTxt = pendingLineTxt;
    this.sourceTxt = sourceTxt;
    this.totalLineTxt = totalLineTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReportInwordStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated row has no parent and the caller adds
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReportInwordStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_report_inword_stock, parent, false);
    // Attachment is done here rather than by the inflater so that bind receives the row's own
    // root; had the inflater attached it, inflater.inflate would have returned the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReportInwordStockBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Eight lookups run in the order of the fields; with confrm_line_txt through invoice_value_txt
    // present but pending_line_txt missing, five succeed and id names pending_line_txt in the
    // exception.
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

      // The root is cast only after all eight lookups succeed, so a missing child is reported
      // before a root of the wrong type would raise ClassCastException.
      return new RowReportInwordStockBinding((LinearLayout) rootView, confrmLineTxt, invoiceDateTxt,
          invoiceNoTxt, invoiceTypeTxt, invoiceValueTxt, pendingLineTxt, sourceTxt, totalLineTxt);
    }
    // getResourceName gives the full name (package, type and entry) rather than the numeric id,
    // which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
