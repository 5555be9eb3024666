/*
 * Binds the manual_layout_view layout, exposing three buttons, two cards, two image views, a
 * RecyclerView, an invoice date text, an invoice number input, an invoice type spinner and two
 * quantity texts as typed fields. Both inflate methods inflate the layout and pass its root to
 * bind, which may also be called directly on a view inflated elsewhere. bind requires all thirteen
 * children and throws at the first one it cannot find, so a returned binding has every field set;
 * it only holds references and configures none of the views.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class ManualLayoutViewBinding implements ViewBinding {
  /**
   * Private and handed out through getRoot; it is the root that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEnterCode;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final Button btnSkuList;

  @NonNull
  public final CardView cardLayoutScan;

  @NonNull
  public final CardView cardLayoutTitle;

  @NonNull
  public final ImageView dateImg;

  /**
   * bind only finds this RecyclerView; no adapter or layout manager is set here, so the caller has
   * to set both before it can show items.
   */
  @NonNull
  public final RecyclerView drawerLayoutRecycleStore;

  @NonNull
  public final TextView invoiceDate;

  @NonNull
  public final EditText invoiceNo;

  @NonNull
  public final Spinner invoiceType;

  @NonNull
  public final ImageView manualinvoiceImg;

  @NonNull
  public final TextView txtActualQty;

  @NonNull
  public final TextView txtInvoiceQty;

  /**
   * Arguments arrive in field declaration order from bind; several share a type, so reordering
   * them would compile but connect the wrong views.
   */
  private ManualLayoutViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnEnterCode,
      @NonNull Button btnScan, @NonNull Button btnSkuList, @NonNull CardView cardLayoutScan,
      @NonNull CardView cardLayoutTitle, @NonNull ImageView dateImg,
      @NonNull RecyclerView drawerLayoutRecycleStore, @NonNull TextView invoiceDate,
      @NonNull EditText invoiceNo, @NonNull Spinner invoiceType, @NonNull ImageView manualinvoiceImg,
      @NonNull TextView txtActualQty, @NonNull TextView txtInvoiceQty) {
    this.rootView = rootView;
    this.btnEnterCode = btnEnterCode;
    this.btnScan = btnScan;
    this.btnSkuList = btnSkuList;
    this.cardLayoutScan = cardLayoutScan;
    this.cardLayoutTitle = cardLayoutTitle;
    this.dateImg = dateImg;
    this.drawerLayoutRecycleStore = drawerLayoutRecycleStore;
    this.invoiceDate = invoiceDate;
    this.invoiceNo = invoiceNo;
    this.invoiceType = invoiceType;
    this.manualinvoiceImg = manualinvoiceImg;
    this.txtActualQty = txtActualQty;
    this.txtInvoiceQty = txtInvoiceQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are ignored and the view is not attached
   * anywhere.
   */
  @NonNull
  public static ManualLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManualLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params; the explicit addView below runs only on
    // request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.manual_layout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManualLayoutViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id is updated before each lookup, so a break leaves the failing view's id behind; if
    // date_img and txt_invoice_qty are both absent, date_img is named because it is tried first.
    missingId: {
      id = R.id.btn_enter_code;
      Button btnEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterCode == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      Button btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btn_sku_list;
      Button btnSkuList = ViewBindings.findChildViewById(rootView, id);
      if (btnSkuList == null) {
        break missingId;
      }

      id = R.id.card_layout_scan;
      CardView cardLayoutScan = ViewBindings.findChildViewById(rootView, id);
      if (cardLayoutScan == null) {
        break missingId;
      }

      id = R.id.card_layout_title;
      CardView cardLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardLayoutTitle == null) {
        break missingId;
      }

      id = R.id.date_img;
      ImageView dateImg = ViewBindings.findChildViewById(rootView, id);
      if (dateImg == null) {
        break missingId;
      }

      id = R.id.drawer_layout_recycle_store;
      RecyclerView drawerLayoutRecycleStore = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayoutRecycleStore == null) {
        break missingId;
      }

      id = R.id.invoice_date;
      TextView invoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDate == null) {
        break missingId;
      }

      id = R.id.invoice_no;
      EditText invoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNo == null) {
        break missingId;
      }

      id = R.id.invoice_type;
      Spinner invoiceType = ViewBindings.findChildViewById(rootView, id);
      if (invoiceType == null) {
        break missingId;
      }

      id = R.id.manualinvoice_img;
      ImageView manualinvoiceImg = ViewBindings.findChildViewById(rootView, id);
      if (manualinvoiceImg == null) {
        break missingId;
      }

      id = R.id.txt_actual_qty;
      TextView txtActualQty = ViewBindings.findChildViewById(rootView, id);
      if (txtActualQty == null) {
        break missingId;
      }

      id = R.id.txt_invoice_qty;
      TextView txtInvoiceQty = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceQty == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ManualLayoutViewBinding((LinearLayout) rootView, btnEnterCode, btnScan, btnSkuList,
          cardLayoutScan, cardLayoutTitle, dateImg, drawerLayoutRecycleStore, invoiceDate, invoiceNo,
          invoiceType, manualinvoiceImg, txtActualQty, txtInvoiceQty);
    }
    // The failing numeric id is converted to its full resource name so the exception identifies
    // the absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. com.bratetix.lorealbaMabeline:id/btn_scan when
    // that button is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
