/*
 * Inflates or wraps the invoice_detail_layout view tree and keeps typed references to nine
 * required children plus the LinearLayout root. Both inflate overloads end in bind, and bind is
 * the only caller of the private constructor. So every instance comes from a root where all nine
 * lookups succeeded. A missing child makes bind throw a NullPointerException that names its ID. A
 * root of another type makes the cast throw ClassCastException.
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

public final class InvoiceDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView approvedLineTxt;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final ImageView draftImage;

  @NonNull
  public final TextView invoiceAmountTxt;

  @NonNull
  public final TextView invoiceNumberTxt;

  @NonNull
  public final TextView invoiceTypeTxt;

  @NonNull
  public final CardView inwardStockView;

  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final TextView noOfLinesTxt;

  private InvoiceDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView approvedLineTxt, @NonNull TextView dateTxt, @NonNull ImageView draftImage,
      @NonNull TextView invoiceAmountTxt, @NonNull TextView invoiceNumberTxt,
      @NonNull TextView invoiceTypeTxt, @NonNull CardView inwardStockView,
      @NonNull LinearLayout layoutBackground, @NonNull TextView noOfLinesTxt) {
    this.rootView = rootView;
    this.approvedLineTxt = approvedLineTxt;
    this.dateTxt = dateTxt;
    this.draftImage = draftImage;
    this.invoiceAmountTxt = invoiceAmountTxt;
    this.invoiceNumberTxt = invoiceNumberTxt;
    this.invoiceTypeTxt = invoiceTypeTxt;
    this.inwardStockView = inwardStockView;
    this.layoutBackground = layoutBackground;
    this.noOfLinesTxt = noOfLinesTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater builds no layout params for the root and nothing is
    // attached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout params and the addView below
    // does any attaching; parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.invoice_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceDetailLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID being
    // sought. For example, if approved_line_txt is found but date_txt is not, id equals
    // R.id.date_txt. The message then ends with that resource name.
    missingId: {
      id = R.id.approved_line_txt;
      TextView approvedLineTxt = ViewBindings.findChildViewById(rootView, id);
      if (approvedLineTxt == null) {
        break missingId;
      }

      id = R.id.date_txt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.draft_image;
      ImageView draftImage = ViewBindings.findChildViewById(rootView, id);
      if (draftImage == null) {
        break missingId;
      }

      id = R.id.invoice_amount_txt;
      TextView invoiceAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmountTxt == null) {
        break missingId;
      }

      id = R.id.invoice_number_txt;
      TextView invoiceNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumberTxt == null) {
        break missingId;
      }

      id = R.id.invoice_type_txt;
      TextView invoiceTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTypeTxt == null) {
        break missingId;
      }

      id = R.id.inward_stock_view;
      CardView inwardStockView = ViewBindings.findChildViewById(rootView, id);
      if (inwardStockView == null) {
        break missingId;
      }

      id = R.id.layout_background;
      LinearLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.no_of_lines_txt;
      TextView noOfLinesTxt = ViewBindings.findChildViewById(rootView, id);
      if (noOfLinesTxt == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null. The cast assumes the layout's root
      // element is a LinearLayout.
      return new InvoiceDetailLayoutBinding((LinearLayout) rootView, approvedLineTxt, dateTxt,
          draftImage, invoiceAmountTxt, invoiceNumberTxt, invoiceTypeTxt, inwardStockView,
          layoutBackground, noOfLinesTxt);
    }
    // getResourceName turns the int ID into a package:type/entry string for the message. It throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
