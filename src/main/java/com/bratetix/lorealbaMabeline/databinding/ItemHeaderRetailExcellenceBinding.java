/*
 * Binds the item_header_retail_excellence layout, whose root is a CardView. inflate creates that
 * view and passes it to bind. bind uses the root itself as cardviewExists and searches beneath it,
 * in a fixed order, for an ImageButton, four LinearLayouts, a Spinner, a Button, a ToggleButton
 * and a TextView. If all of them are found, the private constructor keeps them as final public
 * fields. The first absent view ends the search with a NullPointerException that names its id.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class ItemHeaderRetailExcellenceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the root CardView, not a child, so this field and getRoot return the same object.
   */
  @NonNull
  public final CardView cardviewExists;

  @NonNull
  public final ImageButton imageWindow;

  @NonNull
  public final LinearLayout layCamera;

  @NonNull
  public final LinearLayout layReason;

  @NonNull
  public final LinearLayout layWindow;

  @NonNull
  public final LinearLayout lyImage;

  @NonNull
  public final Spinner reasonSpinner;

  @NonNull
  public final Button rfimage;

  @NonNull
  public final ToggleButton switchExists;

  @NonNull
  public final TextView txtHeader;

  private ItemHeaderRetailExcellenceBinding(@NonNull CardView rootView,
      @NonNull CardView cardviewExists, @NonNull ImageButton imageWindow,
      @NonNull LinearLayout layCamera, @NonNull LinearLayout layReason,
      @NonNull LinearLayout layWindow, @NonNull LinearLayout lyImage,
      @NonNull Spinner reasonSpinner, @NonNull Button rfimage, @NonNull ToggleButton switchExists,
      @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.cardviewExists = cardviewExists;
    this.imageWindow = imageWindow;
    this.layCamera = layCamera;
    this.layReason = layReason;
    this.layWindow = layWindow;
    this.lyImage = lyImage;
    this.reasonSpinner = reasonSpinner;
    this.rfimage = rfimage;
    this.switchExists = switchExists;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderRetailExcellenceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout parameters from the XML and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderRetailExcellenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the inflated CardView, not the parent.
    // Adding to the parent is done below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_header_retail_excellence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderRetailExcellenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookups, so a root that is not a CardView fails with
      // ClassCastException even when every child is present.
      CardView cardviewExists = (CardView) rootView;

      // id is updated before every lookup, so the break reports the first gap. If image_window
      // exists but lay_Camera does not, the message names lay_Camera and the later views are never
      // searched.
      id = R.id.image_window;
      ImageButton imageWindow = ViewBindings.findChildViewById(rootView, id);
      if (imageWindow == null) {
        break missingId;
      }

      id = R.id.lay_Camera;
      LinearLayout layCamera = ViewBindings.findChildViewById(rootView, id);
      if (layCamera == null) {
        break missingId;
      }

      id = R.id.lay_reason;
      LinearLayout layReason = ViewBindings.findChildViewById(rootView, id);
      if (layReason == null) {
        break missingId;
      }

      id = R.id.lay_window;
      LinearLayout layWindow = ViewBindings.findChildViewById(rootView, id);
      if (layWindow == null) {
        break missingId;
      }

      id = R.id.ly_image;
      LinearLayout lyImage = ViewBindings.findChildViewById(rootView, id);
      if (lyImage == null) {
        break missingId;
      }

      id = R.id.reason_spinner;
      Spinner reasonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (reasonSpinner == null) {
        break missingId;
      }

      id = R.id.rfimage;
      Button rfimage = ViewBindings.findChildViewById(rootView, id);
      if (rfimage == null) {
        break missingId;
      }

      id = R.id.switch_exists;
      ToggleButton switchExists = ViewBindings.findChildViewById(rootView, id);
      if (switchExists == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      return new ItemHeaderRetailExcellenceBinding((CardView) rootView, cardviewExists, imageWindow,
          layCamera, layReason, layWindow, lyImage, reasonSpinner, rfimage, switchExists,
          txtHeader);
    }
    // Only a break gets here. The int id is converted to its resource name so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
