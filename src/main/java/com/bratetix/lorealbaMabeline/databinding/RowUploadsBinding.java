/*
 * Binds the row_uploads layout, exposing its image view, card and pending-data text view as final
 * fields beside the LinearLayout root. Both inflate overloads end in bind. bind checks the three
 * ids in order and throws a NullPointerException carrying the resource name of the first one it
 * cannot find.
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

public final class RowUploadsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUpload;

  @NonNull
  public final CardView saleCard;

  @NonNull
  public final TextView txtPendingData;

  private RowUploadsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgUpload,
      @NonNull CardView saleCard, @NonNull TextView txtPendingData) {
    this.rootView = rootView;
    this.imgUpload = imgUpload;
    this.saleCard = saleCard;
    this.txtPendingData = txtPendingData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUploadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUploadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's LayoutParams. The
    // attach step below runs only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_uploads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUploadsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // Lookups run in the order img_upload, sale_card, txt_pending_data. A break leaves id set to
    // the one that failed, so with sale_card absent the error names sale_card even though
    // img_upload was found.
    missingId: {
      id = R.id.img_upload;
      ImageView imgUpload = ViewBindings.findChildViewById(rootView, id);
      if (imgUpload == null) {
        break missingId;
      }

      id = R.id.sale_card;
      CardView saleCard = ViewBindings.findChildViewById(rootView, id);
      if (saleCard == null) {
        break missingId;
      }

      id = R.id.txt_pending_data;
      TextView txtPendingData = ViewBindings.findChildViewById(rootView, id);
      if (txtPendingData == null) {
        break missingId;
      }

      // This line is reached only after all three lookups succeed, and the cast fails if the
      // layout's root is not a LinearLayout.
      return new RowUploadsBinding((LinearLayout) rootView, imgUpload, saleCard, txtPendingData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
