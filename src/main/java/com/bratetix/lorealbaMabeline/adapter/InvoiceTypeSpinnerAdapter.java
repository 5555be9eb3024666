/*
 * Backs a Spinner with MasterInvoiceType items, each shown as its invoice type text. Both the
 * closed view and the dropdown rows inflate the layout id given to the constructor and fill its
 * txt_sp_text view. That layout must therefore contain a TextView with that id. The list handed to
 * super is the same one read here, so positions line up with the spinner's selection.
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
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterInvoiceType;

import java.util.ArrayList;
import java.util.List;

public class InvoiceTypeSpinnerAdapter extends ArrayAdapter<MasterInvoiceType> {

    Context context;
    List<MasterInvoiceType> list;
    int resourceId;
    public InvoiceTypeSpinnerAdapter(@NonNull Context context, int resource, @NonNull ArrayList<MasterInvoiceType> masterChecklist) {
        super(context, resource, masterChecklist);
        this.context= context;
        list= masterChecklist;
        resourceId=resource;
    }

    /**
     * A new view is inflated on every call and convertView is ignored, so no recycled row can
     * carry stale text.
     */
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(resourceId,parent,false);
        MasterInvoiceType ctr=list.get(position);
        TextView textView=(TextView)view.findViewById(R.id.txt_sp_text);
        textView.setText(list.get(position).getInvoiceType());
        return view;
    }

    /**
     * The dropdown rows use the same layout and text as the closed spinner, so both show the same
     * label for a position.
     */
    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(resourceId,parent,false);
        MasterInvoiceType ctr=list.get(position);
        TextView textView=(TextView)view.findViewById(R.id.txt_sp_text);
        textView.setText(ctr.getInvoiceType());
        return view;
    }
}
