/*
 * Binds the tester usage detail layout into an object with one final field for each view. The
 * layout's LinearLayout root holds a close image, two LinearLayout rows and ten text views. Views
 * reach the binding through inflate, which creates the tree and calls bind, or through bind on a
 * tree inflated elsewhere. bind checks thirteen ids in order and throws on the first one it cannot
 * find, so a constructed binding never holds a null view. getRoot hands back the root that bind
 * cast.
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

public final class DetailTesterUsageBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it is given to LinearLayout, so a different root
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * Assigned from whatever view carries this id. The layout must declare a LinearLayout under that
   * id, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout rlParamCode;

  @NonNull
  public final LinearLayout rlParamName;

  @NonNull
  public final TextView tvInvQTY;

  @NonNull
  public final TextView tvOPSSTK;

  @NonNull
  public final TextView tvParamCode;

  @NonNull
  public final TextView tvParamCodePlaceHolder;

  @NonNull
  public final TextView tvParamName;

  @NonNull
  public final TextView tvParamNamePlaceHolder;

  @NonNull
  public final TextView tvRecievedqty;

  @NonNull
  public final TextView tvTeserUsed;

  @NonNull
  public final TextView tvTesterSTKAVAIL;

  @NonNull
  public final TextView tvTesterUsedPer;

  /**
   * Takes the root and the thirteen children in field order. It is private, so instances come only
   * from bind, after each lookup has been checked for null.
   */
  private DetailTesterUsageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout rlParamCode, @NonNull LinearLayout rlParamName,
      @NonNull TextView tvInvQTY, @NonNull TextView tvOPSSTK, @NonNull TextView tvParamCode,
      @NonNull TextView tvParamCodePlaceHolder, @NonNull TextView tvParamName,
      @NonNull TextView tvParamNamePlaceHolder, @NonNull TextView tvRecievedqty,
      @NonNull TextView tvTeserUsed, @NonNull TextView tvTesterSTKAVAIL,
      @NonNull TextView tvTesterUsedPer) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rlParamCode = rlParamCode;
    this.rlParamName = rlParamName;
    this.tvInvQTY = tvInvQTY;
    this.tvOPSSTK = tvOPSSTK;
    this.tvParamCode = tvParamCode;
    this.tvParamCodePlaceHolder = tvParamCodePlaceHolder;
    this.tvParamName = tvParamName;
    this.tvParamNamePlaceHolder = tvParamNamePlaceHolder;
    this.tvRecievedqty = tvRecievedqty;
    this.tvTeserUsed = tvTeserUsed;
    this.tvTesterSTKAVAIL = tvTesterSTKAVAIL;
    this.tvTesterUsedPer = tvTesterUsedPer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailTesterUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root's layout attributes are not turned into layout
    // parameters and nothing is attached. The caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailTesterUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to build fitting layout parameters. Attachment stays false so the
    // returned view is the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.detail_tester_usage, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same freshly inflated root whether or not it was attached, so attaching
    // does not change which views are found.
    return bind(root);
  }

  @NonNull
  public static DetailTesterUsageBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // Lookups stop at the first null. If the root contains none of these ids, the exception
      // names img_close and the remaining ids are never tried.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rlParamCode;
      LinearLayout rlParamCode = ViewBindings.findChildViewById(rootView, id);
      if (rlParamCode == null) {
        break missingId;
      }

      id = R.id.rlParamName;
      LinearLayout rlParamName = ViewBindings.findChildViewById(rootView, id);
      if (rlParamName == null) {
        break missingId;
      }

      id = R.id.tvInvQTY;
      TextView tvInvQTY = ViewBindings.findChildViewById(rootView, id);
      if (tvInvQTY == null) {
        break missingId;
      }

      id = R.id.tvOPSSTK;
      TextView tvOPSSTK = ViewBindings.findChildViewById(rootView, id);
      if (tvOPSSTK == null) {
        break missingId;
      }

      id = R.id.tvParamCode;
      TextView tvParamCode = ViewBindings.findChildViewById(rootView, id);
      if (tvParamCode == null) {
        break missingId;
      }

      id = R.id.tvParamCodePlaceHolder;
      TextView tvParamCodePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvParamCodePlaceHolder == null) {
        break missingId;
      }

      id = R.id.tvParamName;
      TextView tvParamName = ViewBindings.findChildViewById(rootView, id);
      if (tvParamName == null) {
        break missingId;
      }

      id = R.id.tvParamNamePlaceHolder;
      TextView tvParamNamePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvParamNamePlaceHolder == null) {
        break missingId;
      }

      id = R.id.tvRecievedqty;
      TextView tvRecievedqty = ViewBindings.findChildViewById(rootView, id);
      if (tvRecievedqty == null) {
        break missingId;
      }

      id = R.id.tvTeserUsed;
      TextView tvTeserUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvTeserUsed == null) {
        break missingId;
      }

      id = R.id.tvTesterSTKAVAIL;
      TextView tvTesterSTKAVAIL = ViewBindings.findChildViewById(rootView, id);
      if (tvTesterSTKAVAIL == null) {
        break missingId;
      }

      id = R.id.tvTesterUsedPer;
      TextView tvTesterUsedPer = ViewBindings.findChildViewById(rootView, id);
      if (tvTesterUsedPer == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups succeed, so a wrong root type surfaces
      // only for a tree that has every child.
      return new DetailTesterUsageBinding((LinearLayout) rootView, imgClose, rlParamCode,
          rlParamName, tvInvQTY, tvOPSSTK, tvParamCode, tvParamCodePlaceHolder, tvParamName,
          tvParamNamePlaceHolder, tvRecievedqty, tvTeserUsed, tvTesterSTKAVAIL, tvTesterUsedPer);
    }
    // Example: if tvOPSSTK is absent while the earlier four ids are present, id holds
    // R.id.tvOPSSTK, and the message ends with package:id/tvOPSSTK.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
