/*
 * Binds the counter-volume row layout, whose root LinearLayout holds four text views for parameter
 * code, name and two volume figures. inflate loads the layout and passes its root to bind. bind
 * takes rlParent from the root itself, then looks up the four text views in order, and either
 * returns the binding or throws an error that names the first missing id.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class RowCounterVolumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind assigns it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout rlParent;

  @NonNull
  public final TextView tvAvgPerDayVolume;

  @NonNull
  public final TextView tvParamCode;

  @NonNull
  public final TextView tvParamName;

  @NonNull
  public final TextView tvRMTDVolume;

  private RowCounterVolumeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlParent,
      @NonNull TextView tvAvgPerDayVolume, @NonNull TextView tvParamCode,
      @NonNull TextView tvParamName, @NonNull TextView tvRMTDVolume) {
    this.rootView = rootView;
    this.rlParent = rlParent;
    this.tvAvgPerDayVolume = tvAvgPerDayVolume;
    this.tvParamCode = tvParamCode;
    this.tvParamName = tvParamName;
    this.tvRMTDVolume = tvRMTDVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCounterVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCounterVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the view returned is the row root that bind wraps.
    View root = inflater.inflate(R.layout.row_counter_volume, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCounterVolumeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout fails with ClassCastException before
      // any child lookup.
      LinearLayout rlParent = (LinearLayout) rootView;

      id = R.id.tvAvgPerDayVolume;
      TextView tvAvgPerDayVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPerDayVolume == null) {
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

      id = R.id.tvRMTDVolume;
      TextView tvRMTDVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvRMTDVolume == null) {
        break missingId;
      }

      // Reached only when all four text views were found.
      return new RowCounterVolumeBinding((LinearLayout) rootView, rlParent, tvAvgPerDayVolume,
          tvParamCode, tvParamName, tvRMTDVolume);
    }
    // Reports the failed id by name, e.g. "com.bratetix.lorealbaMabeline:id/tvRMTDVolume".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so the constructor runs only with every field filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
