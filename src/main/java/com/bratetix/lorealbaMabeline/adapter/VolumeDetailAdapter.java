/*
 * Fills row_counter_volume rows from a list of ReportCounterVolumeDetail, one row per entry. Each
 * row shows parameter code, parameter name, month-to-date volume and average per-day volume. All
 * four go through one helper that sets black text, the value and a view id equal to the row
 * position. A null volume is shown as "0".
 */
package com.bratetix.lorealbaMabeline.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.countervolune.ReportCounterVolumeDetail;

import java.util.List;

public class VolumeDetailAdapter extends RecyclerView.Adapter<VolumeDetailAdapter.MyViewHolder> {


    LayoutInflater inflator;
    List<ReportCounterVolumeDetail> data;

    public VolumeDetailAdapter(Context ctx, List<ReportCounterVolumeDetail> data) {
        inflator = LayoutInflater.from(ctx);
        this.data = data;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

        View view = inflator.inflate(R.layout.row_counter_volume, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint({"NewApi", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int pos) {

        ReportCounterVolumeDetail data1 = data.get(pos);
        setText(holder.tvParamCode, pos, data1.getParamCode(), inflator.getContext());
        setText(holder.tvParamName, pos, data1.getParamName(), inflator.getContext());
        // A null MTD volume appears as "0". Any other value is shown with its own toString, so no
        // number formatting is applied here.
        setText(holder.tvRMTDVolume, pos, data1.getMTDVolume() != null ? data1.getMTDVolume().toString() : "0", inflator.getContext());
        // The average per-day volume follows the same null-to-"0" rule as the MTD volume.
        setText(holder.tvAvgPerDayVolume, pos, data1.getAvgPerDayVolume() != null ? data1.getAvgPerDayVolume().toString() : "0", inflator.getContext());
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Sets the colour on every bind, so a recycled view never keeps a colour set elsewhere. All
     * four views of a row end up with the same id, pos.
     */
    private void setText(TextView textview, int pos, String value, Context ctx) {
        textview.setTextColor(ContextCompat.getColor(ctx, R.color.black));
        textview.setText(value);
        textview.setId(pos);
    }


    /**
     * Holds the four TextViews of one row, found once when the row is inflated.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvAvgPerDayVolume, tvRMTDVolume, tvParamCode, tvParamName;


        public MyViewHolder(View itemView) {
            super(itemView);

            tvAvgPerDayVolume = itemView.findViewById(R.id.tvAvgPerDayVolume);
            tvRMTDVolume = itemView.findViewById(R.id.tvRMTDVolume);
            tvParamCode = itemView.findViewById(R.id.tvParamCode);
            tvParamName = itemView.findViewById(R.id.tvParamName);
        }
    }


}
