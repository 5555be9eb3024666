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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

/**
 * A view Binding holder class that holds a reference to the base view and all the views for which an id was
 * provided for the layout file <b>gwp_item_layout.xml</b>.
 *
 * <p>The use of Binding class allows to modify the state of the view without a need to call findViewById().
 *
 * @see GwpItemLayoutBinding#inflate(LayoutInflater)
 * @see GwpItemLayoutBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see GwpItemLayoutBinding#bind(View)
 */
public final class GwpItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. All seventeen child views below are found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView edStock;

  @NonNull
  public final EditText etStock;

  @NonNull
  public final ImageView imgCam;

  @NonNull
  public final TextView lblListItem;

  @NonNull
  public final TextView mrp;

  @NonNull
  public final TextView posStock;

  @NonNull
  public final Button posStockImgMinus;

  @NonNull
  public final Button posStockImgPlus;

  @NonNull
  public final TextView posStockTextValue;

  @NonNull
  public final LinearLayout reasonLayout;

  @NonNull
  public final Spinner reasonSpinner;

  @NonNull
  public final LinearLayout rlStockEntry;

  @NonNull
  public final LinearLayout rlStockReceived;

  @NonNull
  public final TextView skuTextRecieved;

  @NonNull
  public final Button stockImgMinus;

  @NonNull
  public final Button stockImgPlus;

  /**
   * Several parameters share a type, such as the TextViews and the Buttons. The argument order in
   * bind must match this order, or views end up swapped with no compile error.
   */
  private GwpItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView edStock, @NonNull EditText etStock, @NonNull ImageView imgCam,
      @NonNull TextView lblListItem, @NonNull TextView mrp, @NonNull TextView posStock,
      @NonNull Button posStockImgMinus, @NonNull Button posStockImgPlus,
      @NonNull TextView posStockTextValue, @NonNull LinearLayout reasonLayout,
      @NonNull Spinner reasonSpinner, @NonNull LinearLayout rlStockEntry,
      @NonNull LinearLayout rlStockReceived, @NonNull TextView skuTextRecieved,
      @NonNull Button stockImgMinus, @NonNull Button stockImgPlus) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.edStock = edStock;
    this.etStock = etStock;
    this.imgCam = imgCam;
    this.lblListItem = lblListItem;
    this.mrp = mrp;
    this.posStock = posStock;
    this.posStockImgMinus = posStockImgMinus;
    this.posStockImgPlus = posStockImgPlus;
    this.posStockTextValue = posStockTextValue;
    this.reasonLayout = reasonLayout;
    this.reasonSpinner = reasonSpinner;
    this.rlStockEntry = rlStockEntry;
    this.rlStockReceived = rlStockReceived;
    this.skuTextRecieved = skuTextRecieved;
    this.stockImgMinus = stockImgMinus;
    this.stockImgPlus = stockImgPlus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the layout file <b>com.bratetix.lorealbaMabeline.R.layout.gwp_item_layout</b>, and bind the views to the resources
   * provided by the view id.
   *
   * @param inflater The layout inflater to inflate the layout resource.
   * @return The new instance of this view Binding class holding all the views for the layout.
   */
  @NonNull
  public static GwpItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the LinearLayout root's layout_ attributes are ignored. List adapters
    // usually need the three-argument form.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the layout file <b>com.bratetix.lorealbaMabeline.R.layout.gwp_item_layout</b>, and bind the views to the resources
   * provided by the view id.
   *
   * @param inflater The layout inflater to inflate the layout resource.
   * @return The new instance of this view Binding class holding all the views for the layout.
   * @param parentViewGroup Optional view to be the parent of the generated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   * parentViewGroup. If false, root is only used to create the
   * correct subclass of LayoutParams for the root view in the XML.
   */
  @NonNull
  public static GwpItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parentViewGroup, boolean attachToParent) {
    // The false flag keeps the returned view as the LinearLayout root. Passing true to the
    // inflater would return parentViewGroup.
    View root = inflater.inflate(R.layout.gwp_item_layout, parentViewGroup, false);
    if (attachToParent) {
    // Throws NullPointerException when attachToParent is true and parentViewGroup is null.
    parentViewGroup.addView(root);
    }
    return bind(root);
  }

  /**
   * @param rootView The gwp_item_layout view to bind views to.
   * @return The new instance of this view Binding class holding all the views for the layout.
   */
  @NonNull
  public static GwpItemLayoutBinding bind(@NonNull View rootView) {
    // Set before each of the seventeen lookups. The first one that returns null stops the rest and
    // is the only one named in the error.
    int id;
    missingId: {
      id = R.id.card_view;
      // The lookup is generic, so a view of the wrong type under an id throws ClassCastException
      // at the assignment. That happens before the null check.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // ed_Stock and et_stock are separate ids bound to a TextView and an EditText. Both must be
      // present.
      id = R.id.ed_Stock;
      TextView edStock = ViewBindings.findChildViewById(rootView, id);
      if (edStock == null) {
        break missingId;
      }

      id = R.id.et_stock;
      EditText etStock = ViewBindings.findChildViewById(rootView, id);
      if (etStock == null) {
        break missingId;
      }

      id = R.id.img_cam;
      ImageView imgCam = ViewBindings.findChildViewById(rootView, id);
      if (imgCam == null) {
        break missingId;
      }

      id = R.id.lblListItem;
      TextView lblListItem = ViewBindings.findChildViewById(rootView, id);
      if (lblListItem == null) {
        break missingId;
      }

      id = R.id.mrp;
      TextView mrp = ViewBindings.findChildViewById(rootView, id);
      if (mrp == null) {
        break missingId;
      }

      id = R.id.pos_stock;
      TextView posStock = ViewBindings.findChildViewById(rootView, id);
      if (posStock == null) {
        break missingId;
      }

      // The two pos_stock buttons are Buttons, and the next line's id is read into a TextView.
      // Changing a widget type in the layout requires matching changes here.
      id = R.id.pos_stock_img_minus;
      Button posStockImgMinus = ViewBindings.findChildViewById(rootView, id);
      if (posStockImgMinus == null) {
        break missingId;
      }

      id = R.id.pos_stock_img_plus;
      Button posStockImgPlus = ViewBindings.findChildViewById(rootView, id);
      if (posStockImgPlus == null) {
        break missingId;
      }

      id = R.id.pos_stock_text_value;
      TextView posStockTextValue = ViewBindings.findChildViewById(rootView, id);
      if (posStockTextValue == null) {
        break missingId;
      }

      // reason_layout and reason_spinner are both required, even if one of them is hidden at
      // runtime.
      id = R.id.reason_layout;
      LinearLayout reasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = R.id.reason_spinner;
      Spinner reasonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (reasonSpinner == null) {
        break missingId;
      }

      id = R.id.rl_stock_entry;
      LinearLayout rlStockEntry = ViewBindings.findChildViewById(rootView, id);
      if (rlStockEntry == null) {
        break missingId;
      }

      id = R.id.rl_stock_received;
      LinearLayout rlStockReceived = ViewBindings.findChildViewById(rootView, id);
      if (rlStockReceived == null) {
        break missingId;
      }

      id = R.id.sku_text_recieved;
      TextView skuTextRecieved = ViewBindings.findChildViewById(rootView, id);
      if (skuTextRecieved == null) {
        break missingId;
      }

      id = R.id.stock_img_minus;
      Button stockImgMinus = ViewBindings.findChildViewById(rootView, id);
      if (stockImgMinus == null) {
        break missingId;
      }

      id = R.id.stock_img_plus;
      Button stockImgPlus = ViewBindings.findChildViewById(rootView, id);
      if (stockImgPlus == null) {
        break missingId;
      }

      // The arguments follow the constructor's order exactly. A non-LinearLayout root throws
      // ClassCastException here, after every lookup has passed.
      return new GwpItemLayoutBinding((LinearLayout) rootView, cardView, edStock, etStock, imgCam,
          lblListItem, mrp, posStock, posStockImgMinus, posStockImgPlus, posStockTextValue,
          reasonLayout, reasonSpinner, rlStockEntry, rlStockReceived, skuTextRecieved,
          stockImgMinus, stockImgPlus);
    }
    // Only reached by break. id still holds the resource whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
