/*
 * Gives typed access to the views of the row_reports_tester layout, so callers avoid repeated view
 * lookups. Either inflate method builds the layout and hands its root to bind. bind looks up seven
 * child views by id in a fixed order and passes them, with the root, to the private constructor. A
 * binding exists only when every lookup succeeded; otherwise bind throws. The object holds nothing
 * but these final references into the one inflated tree.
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

public final class RowReportsTesterBinding implements ViewBinding {
    /**
     * The same object getRoot returns; bind casts the given view to LinearLayout, so the layout's
     * top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView brandNameTxt;

    @NonNull
    public final LinearLayout itemRLOther;

    @NonNull
    public final LinearLayout itemRLTester;

    @NonNull
    public final TextView productName;

    @NonNull
    public final TextView testerBalance;

    @NonNull
    public final TextView tvTesterBalances;

    @NonNull
    public final TextView tvTesterName;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     */
    private RowReportsTesterBinding(@NonNull LinearLayout rootView, @NonNull TextView brandNameTxt,
            @NonNull LinearLayout itemRLOther, @NonNull LinearLayout itemRLTester,
            @NonNull TextView productName, @NonNull TextView testerBalance,
            @NonNull TextView tvTesterBalances, @NonNull TextView tvTesterName) {
        this.rootView = rootView;
        this.brandNameTxt = brandNameTxt;
        this.itemRLOther = itemRLOther;
        this.itemRLTester = itemRLTester;
        this.productName = productName;
        this.testerBalance = testerBalance;
        this.tvTesterBalances = tvTesterBalances;
        this.tvTesterName = tvTesterName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowReportsTesterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowReportsTesterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater build layout params for that parent
        // while leaving attachment to the step below, so the root is added once at most.
        View root = inflater.inflate(R.layout.row_reports_tester, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowReportsTesterBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        // Each failed lookup jumps past the constructor call to the error path, with id still
        // naming the view that failed. For example, if brand_name_txt is found but itemRLOther is
        // not, id equals R.id.itemRLOther when the block exits.
        missingId: {
            id = R.id.brand_name_txt;
            // A null result means no view with this id was found under rootView. Lookups stop at
            // the first null, so the views after it are never checked.
            TextView brandNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (brandNameTxt == null) {
                break missingId;
            }

            id = R.id.itemRLOther;
            LinearLayout itemRLOther = ViewBindings.findChildViewById(rootView, id);
            if (itemRLOther == null) {
                break missingId;
            }

            id = R.id.itemRLTester;
            LinearLayout itemRLTester = ViewBindings.findChildViewById(rootView, id);
            if (itemRLTester == null) {
                break missingId;
            }

            id = R.id.product_name;
            TextView productName = ViewBindings.findChildViewById(rootView, id);
            if (productName == null) {
                break missingId;
            }

            id = R.id.tester_balance;
            TextView testerBalance = ViewBindings.findChildViewById(rootView, id);
            if (testerBalance == null) {
                break missingId;
            }

            id = R.id.tvTesterBalances;
            TextView tvTesterBalances = ViewBindings.findChildViewById(rootView, id);
            if (tvTesterBalances == null) {
                break missingId;
            }

            id = R.id.tvTesterName;
            TextView tvTesterName = ViewBindings.findChildViewById(rootView, id);
            if (tvTesterName == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded.
            return new RowReportsTesterBinding((LinearLayout) rootView, brandNameTxt, itemRLOther,
                    itemRLTester, productName, testerBalance, tvTesterBalances, tvTesterName);
        }
        // Turns the numeric id into a resource name of the form package:id/entry, so the message
        // names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
