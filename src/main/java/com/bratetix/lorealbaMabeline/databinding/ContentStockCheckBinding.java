/*
 * Binds the content_stock_check layout: a LinearLayout root holding sixteen named views, namely
 * four Spinners, an EditText, five ImageViews, an ExpandableListView, a RecyclerView, a CardView,
 * a nested LinearLayout and two TextViews. The inflate overloads create the view tree and hand it
 * to bind. bind finds each view by id in a fixed order and calls the private constructor only when
 * all sixteen are present. Callers then reach the widgets through the public final fields and the
 * root through getRoot, so no caller repeats the id lookups.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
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

public final class ContentStockCheckBinding implements ViewBinding {
  /**
   * Private root of the tree, returned by getRoot. It is the object passed to bind, not one found
   * by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor, so the reference cannot be
   * replaced after binding, though the widget it points to can still be changed by callers.
   */
  @NonNull
  public final Spinner axeSpin;

  @NonNull
  public final CardView cardViewOnly;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgClearSubaxe;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgFilter1;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ImageView imgUnfilled;

  @NonNull
  public final ExpandableListView lvExpStockCheck;

  @NonNull
  public final RecyclerView recSubaxe;

  @NonNull
  public final LinearLayout rlTotalQty;

  @NonNull
  public final Spinner skuSpin;

  @NonNull
  public final Spinner stockBrandSpin;

  @NonNull
  public final Spinner subAxeSpin;

  @NonNull
  public final TextView txtTotalQty;

  @NonNull
  public final TextView txtTotalValue;

  private ContentStockCheckBinding(@NonNull LinearLayout rootView, @NonNull Spinner axeSpin,
      @NonNull CardView cardViewOnly, @NonNull EditText etSearch,
      @NonNull ImageView imgClearSubaxe, @NonNull ImageView imgFilter,
      @NonNull ImageView imgFilter1, @NonNull ImageView imgScan, @NonNull ImageView imgUnfilled,
      @NonNull ExpandableListView lvExpStockCheck, @NonNull RecyclerView recSubaxe,
      @NonNull LinearLayout rlTotalQty, @NonNull Spinner skuSpin, @NonNull Spinner stockBrandSpin,
      @NonNull Spinner subAxeSpin, @NonNull TextView txtTotalQty, @NonNull TextView txtTotalValue) {
    this.rootView = rootView;
    this.axeSpin = axeSpin;
    this.cardViewOnly = cardViewOnly;
    this.etSearch = etSearch;
    this.imgClearSubaxe = imgClearSubaxe;
    this.imgFilter = imgFilter;
    this.imgFilter1 = imgFilter1;
    this.imgScan = imgScan;
    this.imgUnfilled = imgUnfilled;
    this.lvExpStockCheck = lvExpStockCheck;
    this.recSubaxe = recSubaxe;
    this.rlTotalQty = rlTotalQty;
    this.skuSpin = skuSpin;
    this.stockBrandSpin = stockBrandSpin;
    this.subAxeSpin = subAxeSpin;
    this.txtTotalQty = txtTotalQty;
    this.txtTotalValue = txtTotalValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStockCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place getRoot into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStockCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root layout parameters
    // generated by that parent without adding it yet.
    View root = inflater.inflate(R.layout.content_stock_check, parent, false);
    // Attachment happens here, after inflation, so a true flag with a null parent ends in a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStockCheckBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookups run in field order, and the first failure stops the rest. If both img_scan and
    // sku_spin are absent, only img_scan is reported, because it is checked earlier.
    missingId: {
      id = R.id.axe_spin;
      // findChildViewById is generic, so the cast to Spinner happens at this assignment. A view
      // that has this id but is another class throws ClassCastException instead of taking the null
      // path.
      Spinner axeSpin = ViewBindings.findChildViewById(rootView, id);
      if (axeSpin == null) {
        break missingId;
      }

      id = R.id.card_view_only;
      CardView cardViewOnly = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOnly == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_clear_subaxe;
      ImageView imgClearSubaxe = ViewBindings.findChildViewById(rootView, id);
      if (imgClearSubaxe == null) {
        break missingId;
      }

      id = R.id.img_filter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.img_filter1;
      ImageView imgFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter1 == null) {
        break missingId;
      }

      id = R.id.img_scan;
      ImageView imgScan = ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.img_unfilled;
      ImageView imgUnfilled = ViewBindings.findChildViewById(rootView, id);
      if (imgUnfilled == null) {
        break missingId;
      }

      id = R.id.lvExp_stock_check;
      // The ExpandableListView and the RecyclerView below are stored as found. Adapters are not
      // attached here and must be set by whoever uses the binding.
      ExpandableListView lvExpStockCheck = ViewBindings.findChildViewById(rootView, id);
      if (lvExpStockCheck == null) {
        break missingId;
      }

      id = R.id.rec_subaxe;
      RecyclerView recSubaxe = ViewBindings.findChildViewById(rootView, id);
      if (recSubaxe == null) {
        break missingId;
      }

      id = R.id.rl_total_qty;
      LinearLayout rlTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalQty == null) {
        break missingId;
      }

      id = R.id.sku_spin;
      Spinner skuSpin = ViewBindings.findChildViewById(rootView, id);
      if (skuSpin == null) {
        break missingId;
      }

      id = R.id.stock_brand_spin;
      Spinner stockBrandSpin = ViewBindings.findChildViewById(rootView, id);
      if (stockBrandSpin == null) {
        break missingId;
      }

      id = R.id.sub_axe_spin;
      Spinner subAxeSpin = ViewBindings.findChildViewById(rootView, id);
      if (subAxeSpin == null) {
        break missingId;
      }

      id = R.id.txt_total_qty;
      TextView txtTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalQty == null) {
        break missingId;
      }

      id = R.id.txt_total_value;
      TextView txtTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalValue == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The root cast assumes a
      // LinearLayout; any other root type throws ClassCastException at this point.
      return new ContentStockCheckBinding((LinearLayout) rootView, axeSpin, cardViewOnly, etSearch,
          imgClearSubaxe, imgFilter, imgFilter1, imgScan, imgUnfilled, lvExpStockCheck, recSubaxe,
          rlTotalQty, skuSpin, stockBrandSpin, subAxeSpin, txtTotalQty, txtTotalValue);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
