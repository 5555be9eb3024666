/*
 * Wraps the promo offer details layout. An inflate call builds the view tree and hands the root to
 * bind, which looks up the image and three text views by ID and stores them in final fields.
 * Either a full instance comes back with every view present, or bind throws naming the first ID it
 * could not find, so callers never get a half-filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class ContentPromoOfferDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView promoDescription;

  @NonNull
  public final TextView promoendTxt;

  @NonNull
  public final TextView promostartTxt;

  private ContentPromoOfferDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView promoDescription, @NonNull TextView promoendTxt,
      @NonNull TextView promostartTxt) {
    this.rootView = rootView;
    this.image = image;
    this.promoDescription = promoDescription;
    this.promoendTxt = promoendTxt;
    this.promostartTxt = promostartTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPromoOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPromoOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout parameters. The step
    // below does the attaching, so the root is added only once.
    View root = inflater.inflate(R.layout.content_promo_offer_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPromoOfferDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // set to the first view that was not found. The lookups run in the order image, description,
    // end, start.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.promo_description;
      TextView promoDescription = ViewBindings.findChildViewById(rootView, id);
      if (promoDescription == null) {
        break missingId;
      }

      id = R.id.promoend_txt;
      TextView promoendTxt = ViewBindings.findChildViewById(rootView, id);
      if (promoendTxt == null) {
        break missingId;
      }

      id = R.id.promostart_txt;
      TextView promostartTxt = ViewBindings.findChildViewById(rootView, id);
      if (promostartTxt == null) {
        break missingId;
      }

      return new ContentPromoOfferDetailsBinding((LinearLayout) rootView, image, promoDescription,
          promoendTxt, promostartTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
