/*
 * Binds the content_tester_usage layout: a LinearLayout root holding seven named views, namely
 * three RecyclerViews, two nested LinearLayouts and two TextViews. The inflate overloads produce
 * the tree and pass it to bind. bind looks up each id in a fixed order and constructs the binding
 * only when all seven are found. Callers use the public final fields to fill the lists and text,
 * and getRoot to place the whole tree.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class ContentTesterUsageBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the rec_subaxe id, the same id name ContentStockCheckBinding uses. Each binding
   * searches only within its own root, so the two lookups do not interfere.
   */
  @NonNull
  public final RecyclerView recSubaxe;

  @NonNull
  public final RecyclerView recyclTesterCounter;

  @NonNull
  public final RecyclerView recyclTesterUsageDetail;

  /**
   * rlTesterUsage and rlTesterUsageDetails are separate LinearLayout children, each distinct from
   * the LinearLayout root.
   */
  @NonNull
  public final LinearLayout rlTesterUsage;

  @NonNull
  public final LinearLayout rlTesterUsageDetails;

  @NonNull
  public final TextView tvParamCode;

  @NonNull
  public final TextView tvParamName;

  private ContentTesterUsageBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recSubaxe,
      @NonNull RecyclerView recyclTesterCounter, @NonNull RecyclerView recyclTesterUsageDetail,
      @NonNull LinearLayout rlTesterUsage, @NonNull LinearLayout rlTesterUsageDetails,
      @NonNull TextView tvParamCode, @NonNull TextView tvParamName) {
    this.rootView = rootView;
    this.recSubaxe = recSubaxe;
    this.recyclTesterCounter = recyclTesterCounter;
    this.recyclTesterUsageDetail = recyclTesterUsageDetail;
    this.rlTesterUsage = rlTesterUsage;
    this.rlTesterUsageDetails = rlTesterUsageDetails;
    this.tvParamCode = tvParamCode;
    this.tvParamName = tvParamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTesterUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and false; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTesterUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without the view being added; attachment is a separate
    // step.
    View root = inflater.inflate(R.layout.content_tester_usage, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTesterUsageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The first failure ends the sequence. If recyclTesterCounter and tvParamName are both
      // absent, only recyclTesterCounter is named.
      id = R.id.rec_subaxe;
      RecyclerView recSubaxe = ViewBindings.findChildViewById(rootView, id);
      if (recSubaxe == null) {
        break missingId;
      }

      id = R.id.recyclTesterCounter;
      RecyclerView recyclTesterCounter = ViewBindings.findChildViewById(rootView, id);
      if (recyclTesterCounter == null) {
        break missingId;
      }

      id = R.id.recyclTesterUsageDetail;
      // The RecyclerViews are stored as found; no adapter or layout manager is set here, so
      // whoever uses the binding must provide them.
      RecyclerView recyclTesterUsageDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclTesterUsageDetail == null) {
        break missingId;
      }

      id = R.id.rlTesterUsage;
      LinearLayout rlTesterUsage = ViewBindings.findChildViewById(rootView, id);
      if (rlTesterUsage == null) {
        break missingId;
      }

      id = R.id.rlTesterUsageDetails;
      LinearLayout rlTesterUsageDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlTesterUsageDetails == null) {
        break missingId;
      }

      id = R.id.tvParamCode;
      TextView tvParamCode = ViewBindings.findChildViewById(rootView, id);
      if (tvParamCode == null) {
        break missingId;
      }

      id = R.id.tvParamName;
      TextView tvParamName = ViewBindings.findChildViewById(rootView, id);
      if (tvParamName == null) {
        break missingId;
      }

      // Runs only once all seven lookups succeeded. The cast assumes a LinearLayout root and
      // otherwise throws ClassCastException.
      return new ContentTesterUsageBinding((LinearLayout) rootView, recSubaxe, recyclTesterCounter,
          recyclTesterUsageDetail, rlTesterUsage, rlTesterUsageDetails, tvParamCode, tvParamName);
    }
    // id still holds the id of the failed lookup; getResourceName gives its package:id/name form,
    // which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
