/*
 * Shows a leave history list in a RecyclerView, one TBAMELeaveHistory per row. Rows alternate
 * white and gray backgrounds by position. The date range is laid out on one line on tablets and on
 * two lines otherwise, as decided by CommonFunctions.isTablet. Each text cell is also given the
 * row position as its view id after its text is set.
 */
package com.bratetix.lorealbaMabeline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.tbaleavemodel.TBAMELeaveHistory;

import java.util.List;

public class LeaveDetailAdapter  extends RecyclerView.Adapter<LeaveDetailAdapter.MyViewHolder>{

    LayoutInflater inflator;
    List<TBAMELeaveHistory> data;

    /**
     * The data list is stored by reference and read on every bind and count.
     */
    public LeaveDetailAdapter(Context ctx, List<TBAMELeaveHistory> data){
        inflator = LayoutInflater.from(ctx);
        this.data = data;
    }

    @Override
    public LeaveDetailAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v= inflator.inflate(R.layout.item_leave_details, viewGroup, false);
        LeaveDetailAdapter.MyViewHolder holder = new LeaveDetailAdapter.MyViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(LeaveDetailAdapter.MyViewHolder myViewHolder, int position) {

        TBAMELeaveHistory current=data.get(position);

        // Even positions are white and odd positions are gray, so rows 0, 1, 2 show white, gray,
        // white. Both branches set a colour because holders are reused across positions. The gray
        // colour comes from the multispinnerfilter library's resources, not this app's.
        if (position % 2 == 0) {
            myViewHolder.rlLeaveDetail.setBackgroundColor(ContextCompat.getColor(inflator.getContext(),R.color.white));
        } else {
            myViewHolder.rlLeaveDetail.setBackgroundColor(ContextCompat.getColor(inflator.getContext(),com.androidbuts.multispinnerfilter.R.color.gray));
        }

        // On a tablet, from "01/02" and to "03/02" show as "01/02  -  03/02"; on a phone, the
        // to-date sits on a second line below the from-date.
        if (CommonFunctions.isTablet(inflator.getContext())) {
            myViewHolder.tvDatefromTo.setText(current.getFromDate() + "  -  " + current.getToDate());
        } else {
            myViewHolder.tvDatefromTo.setText(current.getFromDate() + "\n" + current.getToDate());
        }

        myViewHolder.tvDatefromTo.setId(position);
        myViewHolder.tvLeaveType.setText(current.getLeaveType());
        myViewHolder.tvLeaveType.setId(position);
        // A null day count is shown as "0" so a recycled row never keeps the previous row's
        // number.
        myViewHolder.tvNoOfDays.setText(current.getNoOfDays() != null ? current.getNoOfDays().toString() : "0");
        myViewHolder.tvNoOfDays.setId(position);
        myViewHolder.tvStatus.setText(current.getApprovedStatus());
        myViewHolder.tvStatus.setId(position);
        myViewHolder.tvRemark.setText(current.getRejectRemark());
        myViewHolder.tvRemark.setId(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the row container and five text cells once at inflation.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rlLeaveDetail;
        TextView tvDatefromTo, tvLeaveType, tvNoOfDays, tvStatus,tvRemark;

        public MyViewHolder(View itemView) {
            super(itemView);
            rlLeaveDetail=(LinearLayout)itemView.findViewById(R.id.rlLeaveDetail);
            tvDatefromTo=(TextView)itemView.findViewById(R.id.tvDatefromTo);
            tvLeaveType=(TextView)itemView.findViewById(R.id.tvLeaveType);
            tvNoOfDays=(TextView)itemView.findViewById(R.id.tvNoOfDays);
            tvStatus=(TextView)itemView.findViewById(R.id.tvStatus);
            tvRemark=(TextView)itemView.findViewById(R.id.tvRemark);
        }
    }
}
