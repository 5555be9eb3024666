/*
 * Shows ProductMaster entries as cards labelled with their sub-axe names and highlights the one
 * whose name matches selectedSubAxe. When the adapter is enabled, a tap can first check for a
 * network connection. It then records the tapped name as the selection, maps the name to a column
 * key and passes both to the Onclick callback before redrawing the whole list. When disabled, no
 * tap listener is attached and every card is drawn in the disabled colours.
 */
package com.bratetix.lorealbaMabeline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;

import java.util.List;

public class SubAxeValueAdapter extends RecyclerView.Adapter<SubAxeValueAdapter.MyViewHolder> {

    LayoutInflater inflator;
    List<ProductMaster> masterList;
    /**
     * Name of the highlighted item. It starts as the constructor value, is replaced on each
     * accepted tap, and onBindViewHolder compares it without regard to case.
     */
    private String selectedSubAxe;
    boolean disable;
    /**
     * When true, a tap on an offline device only shows a toast and changes nothing.
     */
    boolean network_check;
    Onclick onclick;


    public SubAxeValueAdapter(Context ctx, List<ProductMaster> masterList, String selectedSubAxe, boolean disable, boolean network_check, Onclick onclick) {
        inflator = LayoutInflater.from(ctx);
        this.selectedSubAxe = selectedSubAxe;
        this.network_check = network_check;
        this.onclick = onclick;
        this.masterList = masterList;
        this.disable = disable;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View view = inflator.inflate(R.layout.item_filter, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int pos) {


        // The row position is also used as the view id of the text and the card, so views in
        // different rows share ids with each other.
        final ProductMaster master = masterList.get(pos);
        holder.tv_item.setText(master.getSubAxeName());
        holder.tv_item.setId(pos);
        /* ON CLICK LISTENER */
        if (!disable) {
            holder.tv_item.setOnClickListener(v -> {
                if (network_check) {
                    // This check runs before selectedSubAxe is assigned, so an offline tap leaves
                    // the highlight and the callback untouched.
                    if (!CommonFunctions.checkNetIsAvailable(inflator.getContext())) {
                        AlertandMessages.showToastMsg(inflator.getContext(), inflator.getContext().getString(R.string.nonetwork));
                        return;
                    }

                }
                selectedSubAxe = master.getSubAxeName();
                // The default covers any name outside the switch. For example, "Category" falls
                // through and still yields "Axe Name", the same as "Axe".
                String key = "Axe Name";
                switch (master.getSubAxeName()) {
                    case "Axe":
                        key = "Axe Name";
                        break;
                    case "Sub Axe":
                        key = "Sub Axe Name";
                        break;
                    case "Signature":
                        key = "Signature Name";
                        break;
                    case "Brand":
                        key = "Brand Name";
                        break;
                    case "Sub Brand":
                        key = "Sub Brand Name";
                        break;
                    case "Product":
                        key = "Product Name";
                        break;

                }
                // The callback receives the name and its key before this item is marked selected
                // and the list is redrawn.
                onclick.onClick(master.getSubAxeName(), key);

                master.setSelected(true);
                // Every row is rebound because colour depends only on selectedSubAxe, so the old
                // highlight must be repainted grey and the new one highlighted.
                notifyDataSetChanged();

            });

        }

        if (!disable) {
            holder.tv_item.setTextColor(inflator.getContext().getResources().getColor(R.color.white));
            holder.tv_item.setId(pos);
            // equalsIgnoreCase makes "brand" match a selection of "Brand".
            if (master.getSubAxeName().equalsIgnoreCase(selectedSubAxe)) {
                holder.card.setCardBackgroundColor(inflator.getContext().getResources().getColor(R.color.dashboard_ach));
                holder.card.setId(pos);
            } else {
                holder.card.setCardBackgroundColor(inflator.getContext().getResources().getColor(R.color.grey_dark_background));
                holder.card.setId(pos);

            }
        } else {
            // Disabled rows get a fixed background and text colour whatever the selection is.
            holder.card.setCardBackgroundColor(inflator.getContext().getResources().getColor(R.color.circular_progress_default_background));
            holder.card.setId(pos);
            holder.tv_item.setTextColor(inflator.getContext().getResources().getColor(R.color.disable_txt_color));
            holder.tv_item.setId(pos);
        }


    }

    @Override
    public int getItemCount() {
        return masterList.size();
    }

    /**
     * Caches the label and card of an inflated item_filter row so binding avoids repeated lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_item;
        CardView card;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_item = itemView.findViewById(R.id.tv_item);
            card = itemView.findViewById(R.id.item_card);

        }
    }

    /**
     * Receives the tapped sub-axe name and the key derived from it in the switch above.
     */
    public interface Onclick {
        void onClick(String subaxename, String key);
    }

}
