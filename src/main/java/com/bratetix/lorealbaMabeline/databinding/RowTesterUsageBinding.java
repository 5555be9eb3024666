/*
 * Binds the row_tester_usage layout: the root LinearLayout, two inner LinearLayouts, and fourteen
 * text views. Twelve of the text views form six pairs, each a name and the same name with Detail.
 * inflate creates the tree, optionally attaches it, and calls bind. bind takes the root itself as
 * rlParent without a lookup. It then finds sixteen children by id in declared order and throws on
 * the first that is absent. A returned binding therefore holds all seventeen views, and rootView
 * and rlParent are the same object.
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

public final class RowTesterUsageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, set by a cast in bind rather than by an id lookup. Changes made
     * through either field affect the one root view.
     */
    @NonNull
    public final LinearLayout rlParent;

    /**
     * Inner container, found by the id rlTesterCounter.
     */
    @NonNull
    public final LinearLayout rlTesterCounter;

    /**
     * Second inner container, found by the id rlTesterUsageDetail. Both containers must exist, or
     * bind throws.
     */
    @NonNull
    public final LinearLayout rlTesterUsageDetail;

    /**
     * First of six name/Detail pairs. bind requires both halves of every pair, so removing one
     * from the layout breaks binding.
     */
    @NonNull
    public final TextView tvInvQTY;

    @NonNull
    public final TextView tvInvQTYDetail;

    @NonNull
    public final TextView tvOPSSTK;

    @NonNull
    public final TextView tvOPSSTKDetail;

    /**
     * Single text view with no Detail partner.
     */
    @NonNull
    public final TextView tvParamCode;

    @NonNull
    public final TextView tvRCVDQTY;

    @NonNull
    public final TextView tvRCVDQTYDetail;

    /**
     * Single text view with no Detail partner, looked up after the tvRCVDQTY pair.
     */
    @NonNull
    public final TextView tvRowParamName;

    @NonNull
    public final TextView tvTesterSTKAVAIL;

    @NonNull
    public final TextView tvTesterSTKAVAILDetail;

    @NonNull
    public final TextView tvTesterUsed;

    @NonNull
    public final TextView tvTesterUsedDetail;

    @NonNull
    public final TextView tvTesterUsedPer;

    @NonNull
    public final TextView tvTesterUsedPerDetail;

    /**
     * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
     * rlParent.
     */
    private RowTesterUsageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlParent,
            @NonNull LinearLayout rlTesterCounter, @NonNull LinearLayout rlTesterUsageDetail,
            @NonNull TextView tvInvQTY, @NonNull TextView tvInvQTYDetail,
            @NonNull TextView tvOPSSTK, @NonNull TextView tvOPSSTKDetail,
            @NonNull TextView tvParamCode, @NonNull TextView tvRCVDQTY,
            @NonNull TextView tvRCVDQTYDetail, @NonNull TextView tvRowParamName,
            @NonNull TextView tvTesterSTKAVAIL, @NonNull TextView tvTesterSTKAVAILDetail,
            @NonNull TextView tvTesterUsed, @NonNull TextView tvTesterUsedDetail,
            @NonNull TextView tvTesterUsedPer, @NonNull TextView tvTesterUsedPerDetail) {
        this.rootView = rootView;
        this.rlParent = rlParent;
        this.rlTesterCounter = rlTesterCounter;
        this.rlTesterUsageDetail = rlTesterUsageDetail;
        this.tvInvQTY = tvInvQTY;
        this.tvInvQTYDetail = tvInvQTYDetail;
        this.tvOPSSTK = tvOPSSTK;
        this.tvOPSSTKDetail = tvOPSSTKDetail;
        this.tvParamCode = tvParamCode;
        this.tvRCVDQTY = tvRCVDQTY;
        this.tvRCVDQTYDetail = tvRCVDQTYDetail;
        this.tvRowParamName = tvRowParamName;
        this.tvTesterSTKAVAIL = tvTesterSTKAVAIL;
        this.tvTesterSTKAVAILDetail = tvTesterSTKAVAILDetail;
        this.tvTesterUsed = tvTesterUsed;
        this.tvTesterUsedDetail = tvTesterUsedDetail;
        this.tvTesterUsedPer = tvTesterUsedPer;
        this.tvTesterUsedPerDetail = tvTesterUsedPerDetail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowTesterUsageBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the row without a parent: no parent layout params, no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowTesterUsageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachment happens below, and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.row_tester_usage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowTesterUsageBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        // id is assigned before every break, so on exit it always holds the id whose lookup
        // failed.
        missingId: {
            // This cast needs no lookup and cannot yield null. If the root is not a LinearLayout,
            // it throws ClassCastException before any id is checked.
            LinearLayout rlParent = (LinearLayout) rootView;

            // First of sixteen lookups. Each null result ends the search and skips the lookups
            // after it.
            id = R.id.rlTesterCounter;
            LinearLayout rlTesterCounter = ViewBindings.findChildViewById(rootView, id);
            if (rlTesterCounter == null) {
                break missingId;
            }

            id = R.id.rlTesterUsageDetail;
            LinearLayout rlTesterUsageDetail = ViewBindings.findChildViewById(rootView, id);
            if (rlTesterUsageDetail == null) {
                break missingId;
            }

            // The pairs are checked name first, then Detail. For example, if only tvInvQTYDetail
            // is missing, tvInvQTY is found and the error names tvInvQTYDetail.
            id = R.id.tvInvQTY;
            TextView tvInvQTY = ViewBindings.findChildViewById(rootView, id);
            if (tvInvQTY == null) {
                break missingId;
            }

            id = R.id.tvInvQTYDetail;
            TextView tvInvQTYDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvInvQTYDetail == null) {
                break missingId;
            }

            id = R.id.tvOPSSTK;
            TextView tvOPSSTK = ViewBindings.findChildViewById(rootView, id);
            if (tvOPSSTK == null) {
                break missingId;
            }

            id = R.id.tvOPSSTKDetail;
            TextView tvOPSSTKDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvOPSSTKDetail == null) {
                break missingId;
            }

            // tvParamCode sits between the tvOPSSTK and tvRCVDQTY pairs in the check order, so it
            // is reported before any later missing view.
            id = R.id.tvParamCode;
            TextView tvParamCode = ViewBindings.findChildViewById(rootView, id);
            if (tvParamCode == null) {
                break missingId;
            }

            id = R.id.tvRCVDQTY;
            TextView tvRCVDQTY = ViewBindings.findChildViewById(rootView, id);
            if (tvRCVDQTY == null) {
                break missingId;
            }

            id = R.id.tvRCVDQTYDetail;
            TextView tvRCVDQTYDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvRCVDQTYDetail == null) {
                break missingId;
            }

            // tvRowParamName is checked after the tvRCVDQTY pair and before the tvTesterSTKAVAIL
            // pair.
            id = R.id.tvRowParamName;
            TextView tvRowParamName = ViewBindings.findChildViewById(rootView, id);
            if (tvRowParamName == null) {
                break missingId;
            }

            id = R.id.tvTesterSTKAVAIL;
            TextView tvTesterSTKAVAIL = ViewBindings.findChildViewById(rootView, id);
            if (tvTesterSTKAVAIL == null) {
                break missingId;
            }

            id = R.id.tvTesterSTKAVAILDetail;
            TextView tvTesterSTKAVAILDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvTesterSTKAVAILDetail == null) {
                break missingId;
            }

            id = R.id.tvTesterUsed;
            TextView tvTesterUsed = ViewBindings.findChildViewById(rootView, id);
            if (tvTesterUsed == null) {
                break missingId;
            }

            id = R.id.tvTesterUsedDetail;
            TextView tvTesterUsedDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvTesterUsedDetail == null) {
                break missingId;
            }

            id = R.id.tvTesterUsedPer;
            TextView tvTesterUsedPer = ViewBindings.findChildViewById(rootView, id);
            if (tvTesterUsedPer == null) {
                break missingId;
            }

            // Last lookup; passing it means all sixteen children resolved.
            id = R.id.tvTesterUsedPerDetail;
            TextView tvTesterUsedPerDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvTesterUsedPerDetail == null) {
                break missingId;
            }

            // rootView and rlParent receive the same object here; the remaining arguments follow
            // the field order.
            return new RowTesterUsageBinding((LinearLayout) rootView, rlParent, rlTesterCounter,
                    rlTesterUsageDetail, tvInvQTY, tvInvQTYDetail, tvOPSSTK, tvOPSSTKDetail,
                    tvParamCode, tvRCVDQTY, tvRCVDQTYDetail, tvRowParamName, tvTesterSTKAVAIL,
                    tvTesterSTKAVAILDetail, tvTesterUsed, tvTesterUsedDetail, tvTesterUsedPer,
                    tvTesterUsedPerDetail);
        }
        // Turns the failing id into a package:id/entry name so the exception identifies the view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
