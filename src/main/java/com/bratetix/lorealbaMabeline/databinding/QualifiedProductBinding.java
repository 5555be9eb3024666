/*
 * Gives typed access to R.layout.qualified_product: a close icon, a RecyclerView, a card and a
 * WebView under a LinearLayout root. inflate builds the layout and passes it to bind. bind finds
 * the four views by id and stores them in final fields. If any id is absent, bind throws with that
 * id's name instead of returning a partial binding.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class QualifiedProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclPromotion;

  @NonNull
  public final CardView reportCardview;

  @NonNull
  public final WebView webView;

  private QualifiedProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull RecyclerView recyclPromotion, @NonNull CardView reportCardview,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.recyclPromotion = recyclPromotion;
    this.reportCardview = reportCardview;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualifiedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualifiedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater size the root for that container. false keeps the returned
    // view as the layout root for bind. With attachToParent true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.qualified_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualifiedProductBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Ids are checked in the order img_close, recycl_promotion, report_cardview, web_view. If only
    // web_view is missing, three lookups succeed and id is R.id.web_view at the break.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recycl_promotion;
      RecyclerView recyclPromotion = ViewBindings.findChildViewById(rootView, id);
      if (recyclPromotion == null) {
        break missingId;
      }

      id = R.id.report_cardview;
      CardView reportCardview = ViewBindings.findChildViewById(rootView, id);
      if (reportCardview == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The view found under web_view must be a WebView or subclass; another type throws
      // ClassCastException on this assignment.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The top view of the layout must be a LinearLayout for this cast.
      return new QualifiedProductBinding((LinearLayout) rootView, imgClose, recyclPromotion,
          reportCardview, webView);
    }
    // The message uses the id's package:type/entry name, taken from the id assigned just before
    // the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
