/*
 * Binds the row_returns_history layout to typed fields: a printer icon and its container, a
 * replacement-product container, a card, two RecyclerViews and two text views. The inflate
 * overloads create the view tree and pass its root to bind. bind finds each child by id, stopping
 * at the first one that is absent. Only when all eight are present does it build the binding,
 * which keeps final references and nothing else. The two lists are only located here. Their
 * adapters and layout managers are left to whoever uses the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class RowReturnsHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * ImageView inside the row; the binding sets no image or click handler on it.
     */
    @NonNull
    public final ImageView imgPrinter;

    @NonNull
    public final LinearLayout rlPrinter;

    @NonNull
    public final LinearLayout rlReplaceProduct;

    @NonNull
    public final CardView saleCard;

    /**
     * RecyclerView found by id only; callers must attach an adapter before it shows anything.
     */
    @NonNull
    public final RecyclerView skuListReplaceProduct;

    /**
     * Second, independent list in the same row; it shares no adapter or state with
     * skuListReplaceProduct.
     */
    @NonNull
    public final RecyclerView skuListReturns;

    @NonNull
    public final TextView textBillNo;

    @NonNull
    public final TextView txtNameWithMobile;

    /**
     * Private; bind is the single path that reaches it, after confirming none of the nine
     * references is null.
     */
    private RowReturnsHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPrinter,
            @NonNull LinearLayout rlPrinter, @NonNull LinearLayout rlReplaceProduct,
            @NonNull CardView saleCard, @NonNull RecyclerView skuListReplaceProduct,
            @NonNull RecyclerView skuListReturns, @NonNull TextView textBillNo,
            @NonNull TextView txtNameWithMobile) {
        this.rootView = rootView;
        this.imgPrinter = imgPrinter;
        this.rlPrinter = rlPrinter;
        this.rlReplaceProduct = rlReplaceProduct;
        this.saleCard = saleCard;
        this.skuListReplaceProduct = skuListReplaceProduct;
        this.skuListReturns = skuListReturns;
        this.textBillNo = textBillNo;
        this.txtNameWithMobile = txtNameWithMobile;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowReturnsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means the root has no layout params from a container and is not
        // added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowReturnsHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the parent supply layout params.
        // addView below then performs the single attach when asked.
        View root = inflater.inflate(R.layout.row_returns_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowReturnsHistoryBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        // The label block exits early on the first missing view, leaving id set to that view's id
        // for the message after the block.
        missingId: {
            id = R.id.img_printer;
            // Returns null when no matching child exists, which ends the search here.
            ImageView imgPrinter = ViewBindings.findChildViewById(rootView, id);
            if (imgPrinter == null) {
                break missingId;
            }

            id = R.id.rl_printer;
            LinearLayout rlPrinter = ViewBindings.findChildViewById(rootView, id);
            if (rlPrinter == null) {
                break missingId;
            }

            id = R.id.rl_replace_product;
            LinearLayout rlReplaceProduct = ViewBindings.findChildViewById(rootView, id);
            if (rlReplaceProduct == null) {
                break missingId;
            }

            id = R.id.sale_card;
            // The CardView is found like any other child; its type must match the layout, or the
            // assignment fails at runtime.
            CardView saleCard = ViewBindings.findChildViewById(rootView, id);
            if (saleCard == null) {
                break missingId;
            }

            id = R.id.sku_list_replace_product;
            RecyclerView skuListReplaceProduct = ViewBindings.findChildViewById(rootView, id);
            if (skuListReplaceProduct == null) {
                break missingId;
            }

            id = R.id.sku_list_returns;
            RecyclerView skuListReturns = ViewBindings.findChildViewById(rootView, id);
            if (skuListReturns == null) {
                break missingId;
            }

            id = R.id.text_bill_no;
            TextView textBillNo = ViewBindings.findChildViewById(rootView, id);
            if (textBillNo == null) {
                break missingId;
            }

            id = R.id.txt_name_with_mobile;
            TextView txtNameWithMobile = ViewBindings.findChildViewById(rootView, id);
            if (txtNameWithMobile == null) {
                break missingId;
            }

            // Runs only after all eight lookups return non-null. The cast requires the layout's
            // root to be a LinearLayout.
            return new RowReturnsHistoryBinding((LinearLayout) rootView, imgPrinter, rlPrinter,
                    rlReplaceProduct, saleCard, skuListReplaceProduct, skuListReturns, textBillNo,
                    txtNameWithMobile);
        }
        // Yields a package:id/entry name, for example ending in id/sale_card if the card lookup
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
