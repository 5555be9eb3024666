/*
 * Binds inward stock detail records to RecyclerView rows. Each row shows the parameter code and
 * name and four quantities: invoice, actual, damage and missed. Every cell goes through the
 * private setText helper, which fixes the text colour and re-ids the view. Null quantities are
 * shown as "0" rather than left blank or carried over from a recycled row.
 */
package com.bratetix.lorealbaMabeline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.inwordDetail.ReportCounterInwardStockDetail;

import java.util.List;

public class InwardStkDetailAdapter extends RecyclerView.Adapter<InwardStkDetailAdapter.MyViewHolder> {

    LayoutInflater inflator;
    List<ReportCounterInwardStockDetail> data;

    /**
     * The list is kept by reference; getItemCount and binding read it directly.
     */
    public InwardStkDetailAdapter(Context ctx, List<ReportCounterInwardStockDetail> data) {
        inflator = LayoutInflater.from(ctx);
        this.data = data;
    }

    @Override
    public InwardStkDetailAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v;
        v = inflator.inflate(R.layout.row_counter_inward_details, viewGroup, false);
        InwardStkDetailAdapter.MyViewHolder holder = new InwardStkDetailAdapter.MyViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(InwardStkDetailAdapter.MyViewHolder myViewHolder, int position) {

        ReportCounterInwardStockDetail current = data.get(position);

        setText(myViewHolder.tvParamCode, position, current.getParamCode(), inflator.getContext());
        setText(myViewHolder.tvParamName, position, current.getParamName(), inflator.getContext());
        // Each quantity is a nullable boxed value turned into text. For example, an actual
        // quantity of null shows "0", while 12 shows "12".
        setText(myViewHolder.tvInvoiceQty, position, current.getInvoiceQty() != null ? current.getInvoiceQty().toString() : "0", inflator.getContext());
        setText(myViewHolder.tvActualQty, position, current.getActualQty() != null ? current.getActualQty().toString() : "0", inflator.getContext());
        setText(myViewHolder.tvDamageQty, position, current.getDamageQty() != null ? current.getDamageQty().toString() : "0", inflator.getContext());
        setText(myViewHolder.tvMissedQty, position, current.getMissedQty() != null ? current.getMissedQty().toString() : "0", inflator.getContext());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds the six cells looked up once at inflation. Later binds use these fields rather than
     * R.id lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvParamCode, tvParamName, tvInvoiceQty, tvActualQty, tvDamageQty, tvMissedQty;


        public MyViewHolder(View itemView) {
            super(itemView);
            tvMissedQty = (TextView) itemView.findViewById(R.id.tvMissedQty);
            tvInvoiceQty = (TextView) itemView.findViewById(R.id.tvInvoiceQty);
            tvActualQty = (TextView) itemView.findViewById(R.id.tvActualQty);
            tvDamageQty = (TextView) itemView.findViewById(R.id.tvDamageQty);
            tvParamCode = (TextView) itemView.findViewById(R.id.tvParamCode);
            tvParamName = (TextView) itemView.findViewById(R.id.tvParamName);
        }
    }

    /**
     * Sets black text and replaces the view's id with the row position. After the first bind, all
     * six cells of a row share that position as their id. Lookups by their layout R.id in that row
     * then no longer match, which is why the holder's fields are used instead.
     */
    private void setText(TextView textView, int position, String text, Context context) {
        textView.setTextColor(ContextCompat.getColor(context, R.color.black));
        textView.setText(text);
        textView.setId(position);
    }
}
