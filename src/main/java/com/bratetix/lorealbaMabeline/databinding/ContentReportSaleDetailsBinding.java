/*
 * Binds the content_report_sale_details layout, exposing two charts, two RecyclerViews, three
 * inner LinearLayouts and six TextViews on a LinearLayout root. Either inflate overload builds the
 * tree and passes it to bind. bind fetches the thirteen children in a fixed order and calls the
 * private constructor only when all exist. A missing one aborts with a NullPointerException that
 * names its ID, so a constructed binding holds no null view.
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
import com.bratetix.lorealbaMabeline.utils.RoundedBarChart;
import com.github.mikephil.charting.charts.CombinedChart;

public final class ContentReportSaleDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout must declare this view as a CombinedChart or a subclass, since bind assigns the
   * lookup result to that type.
   */
  @NonNull
  public final CombinedChart combinedChart;

  /**
   * RoundedBarChart comes from the app's utils package, and the view under idBarChart must be of
   * that class for the cast in bind to succeed.
   */
  @NonNull
  public final RoundedBarChart idBarChart;

  @NonNull
  public final RecyclerView recycleLeaderb;

  @NonNull
  public final RecyclerView recycleReports;

  @NonNull
  public final LinearLayout rlIncentiveDetail;

  @NonNull
  public final LinearLayout rlLeaderBInfo;

  @NonNull
  public final LinearLayout rlTVADetails;

  @NonNull
  public final TextView tvEIncentive;

  @NonNull
  public final TextView tvFlatIncentive;

  @NonNull
  public final TextView tvMaxIncentive;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvSaleLinkedIncentive;

  @NonNull
  public final TextView tvTotalIncentive;

  /**
   * Parameter order matches the lookup order in bind, which is the only caller.
   */
  private ContentReportSaleDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CombinedChart combinedChart, @NonNull RoundedBarChart idBarChart,
      @NonNull RecyclerView recycleLeaderb, @NonNull RecyclerView recycleReports,
      @NonNull LinearLayout rlIncentiveDetail, @NonNull LinearLayout rlLeaderBInfo,
      @NonNull LinearLayout rlTVADetails, @NonNull TextView tvEIncentive,
      @NonNull TextView tvFlatIncentive, @NonNull TextView tvMaxIncentive,
      @NonNull TextView tvNodata, @NonNull TextView tvSaleLinkedIncentive,
      @NonNull TextView tvTotalIncentive) {
    this.rootView = rootView;
    this.combinedChart = combinedChart;
    this.idBarChart = idBarChart;
    this.recycleLeaderb = recycleLeaderb;
    this.recycleReports = recycleReports;
    this.rlIncentiveDetail = rlIncentiveDetail;
    this.rlLeaderBInfo = rlLeaderBInfo;
    this.rlTVADetails = rlTVADetails;
    this.tvEIncentive = tvEIncentive;
    this.tvFlatIncentive = tvFlatIncentive;
    this.tvMaxIncentive = tvMaxIncentive;
    this.tvNodata = tvNodata;
    this.tvSaleLinkedIncentive = tvSaleLinkedIncentive;
    this.tvTotalIncentive = tvTotalIncentive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReportSaleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReportSaleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root itself; the parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.content_report_sale_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReportSaleDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    // With thirteen lookups in sequence, id holds the last one attempted when a break happens. For
    // example, if recycleLeaderb and tvNodata are both absent, combinedChart and idBarChart are
    // found, the third lookup fails, and only recycleLeaderb is reported.
    missingId: {
      id = R.id.combinedChart;
      // The lookup result is cast to the declared type on assignment, so a view of the wrong class
      // under this ID throws ClassCastException instead of the missing-view error.
      CombinedChart combinedChart = ViewBindings.findChildViewById(rootView, id);
      if (combinedChart == null) {
        break missingId;
      }

      id = R.id.idBarChart;
      RoundedBarChart idBarChart = ViewBindings.findChildViewById(rootView, id);
      if (idBarChart == null) {
        break missingId;
      }

      id = R.id.recycleLeaderb;
      RecyclerView recycleLeaderb = ViewBindings.findChildViewById(rootView, id);
      if (recycleLeaderb == null) {
        break missingId;
      }

      id = R.id.recycle_reports;
      RecyclerView recycleReports = ViewBindings.findChildViewById(rootView, id);
      if (recycleReports == null) {
        break missingId;
      }

      id = R.id.rlIncentiveDetail;
      LinearLayout rlIncentiveDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlIncentiveDetail == null) {
        break missingId;
      }

      id = R.id.rlLeaderBInfo;
      LinearLayout rlLeaderBInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlLeaderBInfo == null) {
        break missingId;
      }

      id = R.id.rlTVADetails;
      LinearLayout rlTVADetails = ViewBindings.findChildViewById(rootView, id);
      if (rlTVADetails == null) {
        break missingId;
      }

      id = R.id.tvEIncentive;
      TextView tvEIncentive = ViewBindings.findChildViewById(rootView, id);
      if (tvEIncentive == null) {
        break missingId;
      }

      id = R.id.tvFlatIncentive;
      TextView tvFlatIncentive = ViewBindings.findChildViewById(rootView, id);
      if (tvFlatIncentive == null) {
        break missingId;
      }

      id = R.id.tvMaxIncentive;
      TextView tvMaxIncentive = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxIncentive == null) {
        break missingId;
      }

      id = R.id.tvNodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tvSaleLinkedIncentive;
      TextView tvSaleLinkedIncentive = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleLinkedIncentive == null) {
        break missingId;
      }

      id = R.id.tvTotalIncentive;
      TextView tvTotalIncentive = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncentive == null) {
        break missingId;
      }

      // Getting here means every lookup was non-null; the cast then requires the root passed to
      // bind to be a LinearLayout.
      return new ContentReportSaleDetailsBinding((LinearLayout) rootView, combinedChart, idBarChart,
          recycleLeaderb, recycleReports, rlIncentiveDetail, rlLeaderBInfo, rlTVADetails,
          tvEIncentive, tvFlatIncentive, tvMaxIncentive, tvNodata, tvSaleLinkedIncentive,
          tvTotalIncentive);
    }
    // getResourceName needs id to be a real resource. It always is here, because id was set from
    // an R.id constant before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
