/*
 * Binds the dashboard item layout into one object with a final field for each view. The layout's
 * LinearLayout root holds cards, two donut progress views, a half gauge and many text views.
 * inflate builds the tree against an optional parent and hands it to bind. bind resolves each
 * child id in a fixed order and throws on the first one it cannot find, so a returned binding
 * always has every field set. The root is exposed twice, through getRoot and through parentLayout,
 * and both refer to the same view.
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

import com.ixrerio.donutprogress.DonutProgress;
import com.bratetix.lorealbaMabeline.R;
import com.ekn.gruzer.gaugelibrary.HalfGauge;

public final class DashboardItemAdapterBinding implements ViewBinding {
  /**
   * Same object as parentLayout, since both come from casting the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardDonutIncentive;

  @NonNull
  public final CardView cardDonutProgress;

  @NonNull
  public final CardView cardLeaderBoard;

  /**
   * Gauge view from an external library. bind only checks that some view carries the chart id, so
   * a view of another type under that id fails the assignment with a ClassCastException.
   */
  @NonNull
  public final HalfGauge chart;

  @NonNull
  public final CardView dashCard;

  @NonNull
  public final DonutProgress donutProgress;

  @NonNull
  public final DonutProgress donutProgressIncentive;

  @NonNull
  public final ImageView noDashImg;

  @NonNull
  public final CardView noDataCard;

  /**
   * Not found by id like the other fields; it is the root itself, cast in bind. State set through
   * this field or through getRoot shows on the same LinearLayout.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final LinearLayout rlDashInfo;

  @NonNull
  public final LinearLayout rlViewReport;

  @NonNull
  public final TextView tvAchIncentive;

  @NonNull
  public final TextView tvAchievment;

  @NonNull
  public final TextView tvAchievmentHalf;

  @NonNull
  public final TextView tvCounterId;

  @NonNull
  public final TextView tvCounterName;

  @NonNull
  public final TextView tvLeaderbAchPer;

  @NonNull
  public final TextView tvLeaderbKPI;

  @NonNull
  public final TextView tvLeaderbaName;

  @NonNull
  public final TextView tvMaximumIncentive;

  @NonNull
  public final TextView tvTargets;

  @NonNull
  public final TextView tvTargetsHalf;

  /**
   * Takes the root and the 23 child views in field order. It is private, so only bind, after every
   * lookup has succeeded, can call it.
   */
  private DashboardItemAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardDonutIncentive, @NonNull CardView cardDonutProgress,
      @NonNull CardView cardLeaderBoard, @NonNull HalfGauge chart, @NonNull CardView dashCard,
      @NonNull DonutProgress donutProgress, @NonNull DonutProgress donutProgressIncentive,
      @NonNull ImageView noDashImg, @NonNull CardView noDataCard,
      @NonNull LinearLayout parentLayout, @NonNull LinearLayout rlDashInfo,
      @NonNull LinearLayout rlViewReport, @NonNull TextView tvAchIncentive,
      @NonNull TextView tvAchievment, @NonNull TextView tvAchievmentHalf,
      @NonNull TextView tvCounterId, @NonNull TextView tvCounterName,
      @NonNull TextView tvLeaderbAchPer, @NonNull TextView tvLeaderbKPI,
      @NonNull TextView tvLeaderbaName, @NonNull TextView tvMaximumIncentive,
      @NonNull TextView tvTargets, @NonNull TextView tvTargetsHalf) {
    this.rootView = rootView;
    this.cardDonutIncentive = cardDonutIncentive;
    this.cardDonutProgress = cardDonutProgress;
    this.cardLeaderBoard = cardLeaderBoard;
    this.chart = chart;
    this.dashCard = dashCard;
    this.donutProgress = donutProgress;
    this.donutProgressIncentive = donutProgressIncentive;
    this.noDashImg = noDashImg;
    this.noDataCard = noDataCard;
    this.parentLayout = parentLayout;
    this.rlDashInfo = rlDashInfo;
    this.rlViewReport = rlViewReport;
    this.tvAchIncentive = tvAchIncentive;
    this.tvAchievment = tvAchievment;
    this.tvAchievmentHalf = tvAchievmentHalf;
    this.tvCounterId = tvCounterId;
    this.tvCounterName = tvCounterName;
    this.tvLeaderbAchPer = tvLeaderbAchPer;
    this.tvLeaderbKPI = tvLeaderbKPI;
    this.tvLeaderbaName = tvLeaderbaName;
    this.tvMaximumIncentive = tvMaximumIncentive;
    this.tvTargets = tvTargets;
    this.tvTargetsHalf = tvTargetsHalf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout parameters for the root from
    // its layout attributes, and nothing is attached. Use the three-argument form when those
    // attributes must take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root itself; with true it would return the parent,
    // and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.dashboard_item_adapter, parent, false);
    // Passing true with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardItemAdapterBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id is declared before the labelled block so its last value survives the break and can be
    // turned into a resource name afterwards. The String local named missingId does not clash with
    // the label, because Java keeps labels in a separate namespace.
    missingId: {
      id = R.id.cardDonutIncentive;
      CardView cardDonutIncentive = ViewBindings.findChildViewById(rootView, id);
      if (cardDonutIncentive == null) {
        break missingId;
      }

      id = R.id.cardDonutProgress;
      CardView cardDonutProgress = ViewBindings.findChildViewById(rootView, id);
      if (cardDonutProgress == null) {
        break missingId;
      }

      id = R.id.cardLeaderBoard;
      CardView cardLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (cardLeaderBoard == null) {
        break missingId;
      }

      id = R.id.chart;
      HalfGauge chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.dash_card;
      CardView dashCard = ViewBindings.findChildViewById(rootView, id);
      if (dashCard == null) {
        break missingId;
      }

      id = R.id.donut_progress;
      DonutProgress donutProgress = ViewBindings.findChildViewById(rootView, id);
      if (donutProgress == null) {
        break missingId;
      }

      id = R.id.donut_progress_incentive;
      DonutProgress donutProgressIncentive = ViewBindings.findChildViewById(rootView, id);
      if (donutProgressIncentive == null) {
        break missingId;
      }

      id = R.id.no_dash_img;
      ImageView noDashImg = ViewBindings.findChildViewById(rootView, id);
      if (noDashImg == null) {
        break missingId;
      }

      id = R.id.no_data_card;
      CardView noDataCard = ViewBindings.findChildViewById(rootView, id);
      if (noDataCard == null) {
        break missingId;
      }

      // This cast runs partway through the sequence and does no lookup. If the root is not a
      // LinearLayout, it throws a ClassCastException here, after the first nine lookups have
      // already run and before the remaining ones are tried.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.rlDashInfo;
      LinearLayout rlDashInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlDashInfo == null) {
        break missingId;
      }

      id = R.id.rlViewReport;
      LinearLayout rlViewReport = ViewBindings.findChildViewById(rootView, id);
      if (rlViewReport == null) {
        break missingId;
      }

      id = R.id.tvAchIncentive;
      TextView tvAchIncentive = ViewBindings.findChildViewById(rootView, id);
      if (tvAchIncentive == null) {
        break missingId;
      }

      id = R.id.tvAchievment;
      TextView tvAchievment = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievment == null) {
        break missingId;
      }

      id = R.id.tvAchievmentHalf;
      TextView tvAchievmentHalf = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievmentHalf == null) {
        break missingId;
      }

      id = R.id.tvCounterId;
      TextView tvCounterId = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterId == null) {
        break missingId;
      }

      id = R.id.tvCounterName;
      TextView tvCounterName = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterName == null) {
        break missingId;
      }

      id = R.id.tvLeaderbAchPer;
      TextView tvLeaderbAchPer = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderbAchPer == null) {
        break missingId;
      }

      id = R.id.tvLeaderbKPI;
      TextView tvLeaderbKPI = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderbKPI == null) {
        break missingId;
      }

      id = R.id.tvLeaderbaName;
      TextView tvLeaderbaName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderbaName == null) {
        break missingId;
      }

      id = R.id.tvMaximumIncentive;
      TextView tvMaximumIncentive = ViewBindings.findChildViewById(rootView, id);
      if (tvMaximumIncentive == null) {
        break missingId;
      }

      id = R.id.tvTargets;
      TextView tvTargets = ViewBindings.findChildViewById(rootView, id);
      if (tvTargets == null) {
        break missingId;
      }

      id = R.id.tvTargetsHalf;
      TextView tvTargetsHalf = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetsHalf == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument. That argument and parentLayout
      // receive the same object, so the two fields can never point at different views.
      return new DashboardItemAdapterBinding((LinearLayout) rootView, cardDonutIncentive,
          cardDonutProgress, cardLeaderBoard, chart, dashCard, donutProgress,
          donutProgressIncentive, noDashImg, noDataCard, parentLayout, rlDashInfo, rlViewReport,
          tvAchIncentive, tvAchievment, tvAchievmentHalf, tvCounterId, tvCounterName,
          tvLeaderbAchPer, tvLeaderbKPI, tvLeaderbaName, tvMaximumIncentive, tvTargets,
          tvTargetsHalf);
    }
    // Example: if every lookup up to tvCounterId succeeds and tvCounterName is absent, id still
    // holds R.id.tvCounterName, and the message ends with package:id/tvCounterName. The exception
    // is a NullPointerException, so callers that catch by type must expect that class rather than
    // a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
