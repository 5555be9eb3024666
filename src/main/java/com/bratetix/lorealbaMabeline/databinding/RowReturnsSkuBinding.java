/*
 * Binds the row_returns_sku layout, exposing a card and three text views through final fields.
 * inflate builds the tree, optionally adds it to a parent, and then calls bind. bind checks the
 * four ids in order and builds the binding only if all of them resolve. Otherwise it throws,
 * naming the first id that did not resolve.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class RowReturnsSkuBinding implements ViewBinding {
    /**
     * Root of the inflated row; bind requires it to be a LinearLayout, through the cast in the
     * constructor call.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView saleCard;

    @NonNull
    public final TextView textBillNo;

    @NonNull
    public final TextView totalAmmountTxt;

    @NonNull
    public final TextView txtNameWithMobile;

    /**
     * Only bind calls this, so every field is non-null once an instance exists.
     */
    private RowReturnsSkuBinding(@NonNull LinearLayout rootView, @NonNull CardView saleCard,
            @NonNull TextView textBillNo, @NonNull TextView totalAmmountTxt,
            @NonNull TextView txtNameWithMobile) {
        this.rootView = rootView;
        this.saleCard = saleCard;
        this.textBillNo = textBillNo;
        this.totalAmmountTxt = totalAmmountTxt;
        this.txtNameWithMobile = txtNameWithMobile;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowReturnsSkuBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a standalone row: no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowReturnsSkuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attachment happens separately so it occurs
        // at most once.
        View root = inflater.inflate(R.layout.row_returns_sku, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowReturnsSkuBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        // Breaking out of this block skips the return and carries the failing id to the code after
        // it.
        missingId: {
            id = R.id.sale_card;
            CardView saleCard = ViewBindings.findChildViewById(rootView, id);
            if (saleCard == null) {
                break missingId;
            }

            id = R.id.text_bill_no;
            TextView textBillNo = ViewBindings.findChildViewById(rootView, id);
            if (textBillNo == null) {
                break missingId;
            }

            id = R.id.total_ammount_txt;
            // The field name follows the id total_ammount_txt exactly, since both come from the
            // layout.
            TextView totalAmmountTxt = ViewBindings.findChildViewById(rootView, id);
            if (totalAmmountTxt == null) {
                break missingId;
            }

            id = R.id.txt_name_with_mobile;
            TextView txtNameWithMobile = ViewBindings.findChildViewById(rootView, id);
            if (txtNameWithMobile == null) {
                break missingId;
            }

            // All four views were found; the root and the children are handed over in constructor
            // order.
            return new RowReturnsSkuBinding((LinearLayout) rootView, saleCard, textBillNo,
                    totalAmmountTxt, txtNameWithMobile);
        }
        // Converts the id to a package:id/entry string so the exception shows which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
