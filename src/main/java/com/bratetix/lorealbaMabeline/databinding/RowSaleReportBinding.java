/*
 * Holds typed references to the three text views of the row_sale_report layout and its
 * LinearLayout root. inflate creates the layout, optionally adds it to a parent, and delegates to
 * bind. bind finds each view by id in order and throws on the first one it cannot find, so a
 * returned binding always has all three.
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

public final class RowSaleReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtProductName;

    @NonNull
    public final TextView txtQTY;

    @NonNull
    public final TextView txtValue;

    /**
     * Private; reachable only through bind, which rules out null arguments.
     */
    private RowSaleReportBinding(@NonNull LinearLayout rootView,
            @NonNull TextView txtProductName, @NonNull TextView txtQTY, @NonNull TextView txtValue) {
        this.rootView = rootView;
        this.txtProductName = txtProductName;
        this.txtQTY = txtQTY;
        this.txtValue = txtValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowSaleReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the row with no parent, so it is neither given parent layout params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowSaleReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying the parent while passing false gives correct layout params and leaves
        // attaching to the explicit addView call.
        View root = inflater.inflate(R.layout.row_sale_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowSaleReportBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        // Exits early with id set to the view that was not found. For example, if txt_QTY is
        // absent, the message names txt_QTY, and txtValue is never looked up.
        missingId: {
            id = R.id.txt_product_name;
            TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
            if (txtProductName == null) {
                break missingId;
            }

            id = R.id.txt_QTY;
            TextView txtQTY = ViewBindings.findChildViewById(rootView, id);
            if (txtQTY == null) {
                break missingId;
            }

            id = R.id.txtValue;
            TextView txtValue = ViewBindings.findChildViewById(rootView, id);
            if (txtValue == null) {
                break missingId;
            }

            // Reached only when txt_product_name, txt_QTY and txtValue all resolved.
            return new RowSaleReportBinding((LinearLayout) rootView, txtProductName, txtQTY,
                    txtValue);
        }
        // Resource name of the failing id, in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
