/*
 * Wraps the inflated content_counter_value_volume layout, which has a LinearLayout root, and holds
 * its fifteen required children: two RecyclerViews, three nested LinearLayouts and ten TextViews.
 * The one-argument inflate delegates to the three-argument form with no parent. That form inflates
 * without attaching, attaches by hand if asked, and passes the layout root to bind. bind resolves
 * each child in a fixed order and either constructs the binding with all fifteen or throws, naming
 * the first missing id.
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

public final class ContentCounterValueVolumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView AvgPerDayVolume;

  @NonNull
  public final TextView AvgPerDayVolumePlaceholder;

  /**
   * rec_subaxe, rlTesterCounter, tvParamCode and tvParamName are also ids in the inword detail
   * binding. Each binding searches only under the root it was given, so the two don't interfere
   * unless both layouts are bound from one shared root.
   */
  @NonNull
  public final RecyclerView recSubaxe;

  @NonNull
  public final RecyclerView recyclCounterVolumeDetail;

  @NonNull
  public final LinearLayout rlCounterVolume;

  @NonNull
  public final LinearLayout rlCounterVolumeDetails;

  @NonNull
  public final LinearLayout rlTesterCounter;

  @NonNull
  public final TextView tvAvgPerDayVolumeDetail;

  @NonNull
  public final TextView tvCounterValue;

  @NonNull
  public final TextView tvCounterVolumeDetail;

  @NonNull
  public final TextView tvMTDVolume;

  @NonNull
  public final TextView tvMTDVolumeDetail;

  @NonNull
  public final TextView tvMTDVolumePlaceholder;

  @NonNull
  public final TextView tvParamCode;

  @NonNull
  public final TextView tvParamName;

  /**
   * Only bind calls this. Ten of the parameters are TextViews matched purely by position, so
   * editing this list without the matching bind call can swap views without any compile error.
   */
  private ContentCounterValueVolumeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView AvgPerDayVolume, @NonNull TextView AvgPerDayVolumePlaceholder,
      @NonNull RecyclerView recSubaxe, @NonNull RecyclerView recyclCounterVolumeDetail,
      @NonNull LinearLayout rlCounterVolume, @NonNull LinearLayout rlCounterVolumeDetails,
      @NonNull LinearLayout rlTesterCounter, @NonNull TextView tvAvgPerDayVolumeDetail,
      @NonNull TextView tvCounterValue, @NonNull TextView tvCounterVolumeDetail,
      @NonNull TextView tvMTDVolume, @NonNull TextView tvMTDVolumeDetail,
      @NonNull TextView tvMTDVolumePlaceholder, @NonNull TextView tvParamCode,
      @NonNull TextView tvParamName) {
    this.rootView = rootView;
    this.AvgPerDayVolume = AvgPerDayVolume;
    this.AvgPerDayVolumePlaceholder = AvgPerDayVolumePlaceholder;
    this.recSubaxe = recSubaxe;
    this.recyclCounterVolumeDetail = recyclCounterVolumeDetail;
    this.rlCounterVolume = rlCounterVolume;
    this.rlCounterVolumeDetails = rlCounterVolumeDetails;
    this.rlTesterCounter = rlTesterCounter;
    this.tvAvgPerDayVolumeDetail = tvAvgPerDayVolumeDetail;
    this.tvCounterValue = tvCounterValue;
    this.tvCounterVolumeDetail = tvCounterVolumeDetail;
    this.tvMTDVolume = tvMTDVolume;
    this.tvMTDVolumeDetail = tvMTDVolumeDetail;
    this.tvMTDVolumePlaceholder = tvMTDVolumePlaceholder;
    this.tvParamCode = tvParamCode;
    this.tvParamName = tvParamName;
  }

  /**
   * Returns the same view bind was given, the top of the tree that all the fields point into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCounterValueVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCounterValueVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.content_counter_value_volume, parent, false);
    if (attachToParent) {
      // Only safe with a non-null parent; addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCounterValueVolumeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its id can be reported.
    int id;
    // id always holds the most recently looked-up view id, so after a break it identifies the one
    // that came back null. For example, if tvMTDVolume and tvParamName are both absent, the loop
    // of checks stops at tvMTDVolume, the eleventh, and that is the id reported.
    missingId: {
      id = R.id.AvgPerDayVolume;
      TextView AvgPerDayVolume = ViewBindings.findChildViewById(rootView, id);
      if (AvgPerDayVolume == null) {
        break missingId;
      }

      id = R.id.AvgPerDayVolumePlaceholder;
      TextView AvgPerDayVolumePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (AvgPerDayVolumePlaceholder == null) {
        break missingId;
      }

      id = R.id.rec_subaxe;
      // findChildViewById walks the root's children in order and returns the first view with this
      // id in any of their subtrees, or null if none has it.
      RecyclerView recSubaxe = ViewBindings.findChildViewById(rootView, id);
      if (recSubaxe == null) {
        break missingId;
      }

      id = R.id.recyclCounterVolumeDetail;
      RecyclerView recyclCounterVolumeDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclCounterVolumeDetail == null) {
        break missingId;
      }

      id = R.id.rlCounterVolume;
      LinearLayout rlCounterVolume = ViewBindings.findChildViewById(rootView, id);
      if (rlCounterVolume == null) {
        break missingId;
      }

      id = R.id.rlCounterVolumeDetails;
      LinearLayout rlCounterVolumeDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlCounterVolumeDetails == null) {
        break missingId;
      }

      id = R.id.rlTesterCounter;
      LinearLayout rlTesterCounter = ViewBindings.findChildViewById(rootView, id);
      if (rlTesterCounter == null) {
        break missingId;
      }

      id = R.id.tvAvgPerDayVolumeDetail;
      TextView tvAvgPerDayVolumeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPerDayVolumeDetail == null) {
        break missingId;
      }

      id = R.id.tvCounterValue;
      TextView tvCounterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterValue == null) {
        break missingId;
      }

      id = R.id.tvCounterVolumeDetail;
      TextView tvCounterVolumeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterVolumeDetail == null) {
        break missingId;
      }

      id = R.id.tvMTDVolume;
      TextView tvMTDVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvMTDVolume == null) {
        break missingId;
      }

      id = R.id.tvMTDVolumeDetail;
      TextView tvMTDVolumeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMTDVolumeDetail == null) {
        break missingId;
      }

      id = R.id.tvMTDVolumePlaceholder;
      TextView tvMTDVolumePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvMTDVolumePlaceholder == null) {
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

      // Reached only after all fifteen lookups succeeded; the cast throws ClassCastException if
      // the given root is not a LinearLayout.
      return new ContentCounterValueVolumeBinding((LinearLayout) rootView, AvgPerDayVolume,
          AvgPerDayVolumePlaceholder, recSubaxe, recyclCounterVolumeDetail, rlCounterVolume,
          rlCounterVolumeDetails, rlTesterCounter, tvAvgPerDayVolumeDetail, tvCounterValue,
          tvCounterVolumeDetail, tvMTDVolume, tvMTDVolumeDetail, tvMTDVolumePlaceholder,
          tvParamCode, tvParamName);
    }
    // Only reached by a break. The id becomes a package:type/entry name, so the message shows
    // which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
