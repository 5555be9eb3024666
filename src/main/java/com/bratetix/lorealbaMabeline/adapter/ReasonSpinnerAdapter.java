/*
 * Backs a Spinner with MasterNonStockReason items, labelling each row with its reason text in the
 * txt_sp_text view of the constructor's layout. The closed view and the dropdown rows are built
 * the same way and ignore convertView, inflating a new view each time.
 */
package com.bratetix.lorealbaMabeline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterNonStockReason;

import java.util.ArrayList;
import java.util.List;

public class ReasonSpinnerAdapter  extends ArrayAdapter<MasterNonStockReason> {
    Context context;
    List<MasterNonStockReason> list;
    int resourceId;

    public ReasonSpinnerAdapter(@NonNull Context context, int resource, @NonNull ArrayList<MasterNonStockReason> items) {
        super(context, resource, items);
        this.context = context;
        list = items;
        resourceId = resource;
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        View view = inflater.inflate(this.resourceId, parent, false);
        // A position past the end of the list gives no item instead of throwing.
        MasterNonStockReason ctr = position < list.size() ? list.get(position) : null;
        TextView textView = (TextView) view.findViewById(R.id.txt_sp_text);
        // When the item or its reason is null, the text is left at the layout's default. For
        // example, with two items, position 2 shows that default text.
        if (ctr != null && ctr.getReason() != null)
            textView.setText(ctr.getReason());
        return view;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(resourceId, parent, false);
        // This uses the same bounds and null check as getView, so the dropdown and the closed
        // spinner show the same label for each position.
        MasterNonStockReason ctr = position < list.size() ? list.get(position) : null;
        TextView textView = (TextView) view.findViewById(R.id.txt_sp_text);
        if (ctr != null && ctr.getReason() != null)
            textView.setText(ctr.getReason());
        return view;
    }
}
