/*
 * Binds the content_mainmenu layout: inflation or an existing tree goes through bind, which finds
 * a NestedScrollView, four LinearLayouts and two TextViews below the root. Lookups run in a fixed
 * order and stop at the first id that is not found, whose resource name then appears in a
 * NullPointerException. A returned binding has all seven fields set, and every one of them points
 * into the tree returned by getRoot.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class ContentMainmenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as NestedScrollView, so a plain ScrollView at this id would fail the assignment in bind
   * with ClassCastException.
   */
  @NonNull
  public final NestedScrollView dealerbScrollView;

  /**
   * A LinearLayout container looked up like the others; bind only finds it and leaves its
   * visibility as the layout sets it.
   */
  @NonNull
  public final LinearLayout noDataLay;

  /**
   * rlBa, rlBa2 and rlMe are three separate lookups with three ids; each must exist on its own for
   * bind to succeed.
   */
  @NonNull
  public final LinearLayout rlBa;

  @NonNull
  public final LinearLayout rlBa2;

  @NonNull
  public final LinearLayout rlMe;

  @NonNull
  public final TextView txtDashboard;

  @NonNull
  public final TextView txtMore;

  /**
   * Receives only views that bind has already checked, all from the tree rooted at rootView.
   */
  private ContentMainmenuBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView dealerbScrollView, @NonNull LinearLayout noDataLay,
      @NonNull LinearLayout rlBa, @NonNull LinearLayout rlBa2, @NonNull LinearLayout rlMe,
      @NonNull TextView txtDashboard, @NonNull TextView txtMore) {
    this.rootView = rootView;
    this.dealerbScrollView = dealerbScrollView;
    this.noDataLay = noDataLay;
    this.rlBa = rlBa;
    this.rlBa2 = rlBa2;
    this.rlMe = rlMe;
    this.txtDashboard = txtDashboard;
    this.txtMore = txtMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent so LayoutParams are built, but without attaching, so the inflater
    // returns the layout root rather than parent.
    @SuppressLint("InflateParamsMissingNullCheck") View root = inflater.inflate(R.layout.content_mainmenu, parent, false);
    if (attachToParent) {
      // Attached only when asked; the caller must pass a non-null parent in that case, or this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainmenuBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // First lookup, so a tree with none of these ids reports dealerb_scroll_view in the
      // exception.
      id = R.id.dealerb_scroll_view;
      NestedScrollView dealerbScrollView = ViewBindings.findChildViewById(rootView, id);
      if (dealerbScrollView == null) {
        break missingId;
      }

      id = R.id.no_data_lay;
      LinearLayout noDataLay = ViewBindings.findChildViewById(rootView, id);
      if (noDataLay == null) {
        break missingId;
      }

      id = R.id.rl_ba;
      LinearLayout rlBa = ViewBindings.findChildViewById(rootView, id);
      if (rlBa == null) {
        break missingId;
      }

      id = R.id.rl_ba2;
      LinearLayout rlBa2 = ViewBindings.findChildViewById(rootView, id);
      if (rlBa2 == null) {
        break missingId;
      }

      id = R.id.rl_me;
      LinearLayout rlMe = ViewBindings.findChildViewById(rootView, id);
      if (rlMe == null) {
        break missingId;
      }

      // Example: if the first five lookups succeed and txt_dashboard is missing, id stays
      // R.id.txt_dashboard and txt_more is never checked.
      id = R.id.txt_dashboard;
      TextView txtDashboard = ViewBindings.findChildViewById(rootView, id);
      if (txtDashboard == null) {
        break missingId;
      }

      id = R.id.txt_more;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all seven lookups; a root of another
      // type throws ClassCastException.
      return new ContentMainmenuBinding((LinearLayout) rootView, dealerbScrollView, noDataLay,
          rlBa, rlBa2, rlMe, txtDashboard, txtMore);
    }
    // Runs only after a break; getResourceName gives the full name of the failed id for the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
