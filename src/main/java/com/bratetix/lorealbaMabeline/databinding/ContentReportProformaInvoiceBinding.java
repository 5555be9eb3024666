/*
 * Exposes the views of the content_report_proforma_invoice layout as typed fields: a RecyclerView,
 * six TextViews, an inner LinearLayout and a SwitchCompat, all under a LinearLayout root. Both
 * inflate overloads create the tree from that layout and hand it to bind; bind may also be called
 * on a root inflated elsewhere. bind looks up the nine children in order and constructs the
 * binding only if every one is found, so no field is null on a constructed instance.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class ContentReportProformaInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView drawerLayoutRecycleStore;

  @NonNull
  public final TextView invoiceGstNo;

  @NonNull
  public final TextView invoiceStorename;

  @NonNull
  public final TextView invoiceStorenameAddress;

  @NonNull
  public final LinearLayout rlPos;

  /**
   * Typed as SwitchCompat, so bind requires the view with ID switch_pos_sale to be that class or a
   * subclass; any other widget class fails the cast in bind.
   */
  @NonNull
  public final SwitchCompat switchPosSale;

  @NonNull
  public final TextView textCusName;

  @NonNull
  public final TextView textInrValue;

  @NonNull
  public final TextView textMobileNumber;

  /**
   * Private, so bind is the single entry point, and every argument it passes has already been
   * null-checked.
   */
  private ContentReportProformaInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView drawerLayoutRecycleStore, @NonNull TextView invoiceGstNo,
      @NonNull TextView invoiceStorename, @NonNull TextView invoiceStorenameAddress,
      @NonNull LinearLayout rlPos, @NonNull SwitchCompat switchPosSale,
      @NonNull TextView textCusName, @NonNull TextView textInrValue,
      @NonNull TextView textMobileNumber) {
    this.rootView = rootView;
    this.drawerLayoutRecycleStore = drawerLayoutRecycleStore;
    this.invoiceGstNo = invoiceGstNo;
    this.invoiceStorename = invoiceStorename;
    this.invoiceStorenameAddress = invoiceStorenameAddress;
    this.rlPos = rlPos;
    this.switchPosSale = switchPosSale;
    this.textCusName = textCusName;
    this.textInrValue = textInrValue;
    this.textMobileNumber = textMobileNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReportProformaInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReportProformaInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root; the real parent is
    // passed only for layout params.
    View root = inflater.inflate(R.layout.content_report_proforma_invoice, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReportProformaInvoiceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    // Each failed lookup leaves id on the ID just tried. The missing-view message below therefore
    // names the first absent view in this order, starting from drawer_layout_recycle_store.
    missingId: {
      id = R.id.drawer_layout_recycle_store;
      RecyclerView drawerLayoutRecycleStore = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayoutRecycleStore == null) {
        break missingId;
      }

      id = R.id.invoice_gst_no;
      TextView invoiceGstNo = ViewBindings.findChildViewById(rootView, id);
      if (invoiceGstNo == null) {
        break missingId;
      }

      id = R.id.invoice_storename;
      TextView invoiceStorename = ViewBindings.findChildViewById(rootView, id);
      if (invoiceStorename == null) {
        break missingId;
      }

      id = R.id.invoice_storename_address;
      TextView invoiceStorenameAddress = ViewBindings.findChildViewById(rootView, id);
      if (invoiceStorenameAddress == null) {
        break missingId;
      }

      id = R.id.rl_pos;
      LinearLayout rlPos = ViewBindings.findChildViewById(rootView, id);
      if (rlPos == null) {
        break missingId;
      }

      id = R.id.switch_pos_sale;
      // The generic lookup result is cast to SwitchCompat on assignment, so a found view of
      // another type throws ClassCastException here, not the missing-view error.
      SwitchCompat switchPosSale = ViewBindings.findChildViewById(rootView, id);
      if (switchPosSale == null) {
        break missingId;
      }

      id = R.id.text_cus_name;
      TextView textCusName = ViewBindings.findChildViewById(rootView, id);
      if (textCusName == null) {
        break missingId;
      }

      id = R.id.text_inr_value;
      TextView textInrValue = ViewBindings.findChildViewById(rootView, id);
      if (textInrValue == null) {
        break missingId;
      }

      id = R.id.text_mobile_number;
      TextView textMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (textMobileNumber == null) {
        break missingId;
      }

      // All nine checks have passed, so the cast of rootView to LinearLayout is the only remaining
      // way this method can fail.
      return new ContentReportProformaInvoiceBinding((LinearLayout) rootView,
          drawerLayoutRecycleStore, invoiceGstNo, invoiceStorename, invoiceStorenameAddress, rlPos,
          switchPosSale, textCusName, textInrValue, textMobileNumber);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.bratetix.lorealbaMabeline:id/rl_pos when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
