/*
 * Feeds a RecyclerView with leave-request rows and picks one of two row layouts from the type
 * string passed to the constructor. With "GovtHolidays", each row shows only the leave type as
 * title and the reason as description. Any other type shows the leave date and a title built from
 * type and subtype. It also shows exactly one of three status cards: pending, rejected or
 * approved. The same type string decides both the inflated layout in onCreateViewHolder and the
 * binding branch, so the two always match.
 */
package com.bratetix.lorealbaMabeline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.leaves.TLeaveRequestDetail;

import java.util.List;

public class ApprovedLeaveAdapter extends RecyclerView.Adapter<ApprovedLeaveAdapter.MyViewHolder> {

    LayoutInflater inflator;
    List<TLeaveRequestDetail> data;
    String type;

    /**
     * The list is held by reference, so later changes to it show after the adapter is notified.
     */
    public ApprovedLeaveAdapter(Context ctx, String type,List<TLeaveRequestDetail> data){
        inflator = LayoutInflater.from(ctx);
        this.data = data;
        this.type = type;
    }

    @Override
    public ApprovedLeaveAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v;
        // The comparison is case-sensitive and runs on every create, so type must not be null.
        if (type.equals("GovtHolidays"))
            v = inflator.inflate(R.layout.item_gov_holidays, viewGroup, false);
        else
            v = inflator.inflate(R.layout.item_approved_leaves, viewGroup, false);
        ApprovedLeaveAdapter.MyViewHolder holder = new ApprovedLeaveAdapter.MyViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ApprovedLeaveAdapter.MyViewHolder myViewHolder, int position) {

        TLeaveRequestDetail current=data.get(position);

        if (type.equals("GovtHolidays")) {
            myViewHolder.titleTV.setText(current.getLeaveType());
            myViewHolder.descTV.setText(current.getReason());
        } else {

            // Day and month are padded to two digits before formatting. For example, day 5 and
            // month 3 of year 2024 give "03/05/2024" (month first) as the input to
            // CommonFunctions.formatDate.
            String day = current.getDay().toString().length() == 1 ? "0" + current.getDay().toString() : current.getDay().toString();
            String month = current.getMonth().toString().length() == 1 ? "0" + current.getMonth().toString() : current.getMonth().toString();
            myViewHolder.dateTV.setText(CommonFunctions.formatDate(month + "/" + day + "/" + current.getYear().toString()));

            // Every branch sets all three cards because recycled holders keep the visibility from
            // their previous row. "Pending" and "Reject" match in any letter case. Any other
            // status, including an empty one, shows the approved card.
            if (!current.getApprovedStatus().isEmpty() && current.getApprovedStatus().equalsIgnoreCase("Pending")){
                myViewHolder.pendingCardView.setVisibility(View.VISIBLE);
                myViewHolder.rejectCardView.setVisibility(View.GONE);
                myViewHolder.approveCardView.setVisibility(View.GONE);
            }else if (!current.getApprovedStatus().isEmpty() && current.getApprovedStatus().equalsIgnoreCase("Reject")) {
                myViewHolder.pendingCardView.setVisibility(View.GONE);
                myViewHolder.rejectCardView.setVisibility(View.VISIBLE);
                myViewHolder.approveCardView.setVisibility(View.GONE);
            }else {
                myViewHolder.pendingCardView.setVisibility(View.GONE);
                myViewHolder.rejectCardView.setVisibility(View.GONE);
                myViewHolder.approveCardView.setVisibility(View.VISIBLE);
            }

            // When a subtype is present, the title joins it to the type. For example, type "CL"
            // and subtype "First Half" give "CL - First Half". The local name here hides the
            // adapter's type field only inside this block.
            if (current.getLeaveSubType() != null && !current.getLeaveSubType().isEmpty()) {
                String type = current.getLeaveType() + " - " + current.getLeaveSubType();
                myViewHolder.titleTV.setText(type);
            } else {
                myViewHolder.titleTV.setText(current.getLeaveType());
            }

            myViewHolder.descTV.setText(current.getReason());
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the views once per inflated row. For "GovtHolidays" rows, the binding code uses
     * only titleTV and descTV.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayoutCompat rlParent;
        TextView dateTV, titleTV, descTV;
        CardView approveCardView,pendingCardView,rejectCardView;
        public MyViewHolder(View itemView) {
            super(itemView);
            rlParent=(LinearLayoutCompat)itemView.findViewById(R.id.rlParent);
            dateTV=(TextView)itemView.findViewById(R.id.dateTV);
            titleTV=(TextView)itemView.findViewById(R.id.titleTV);
            descTV=(TextView)itemView.findViewById(R.id.descTV);
            approveCardView=(CardView)itemView.findViewById(R.id.approveCardView);
            pendingCardView=(CardView)itemView.findViewById(R.id.pendingCardView);
            rejectCardView=(CardView)itemView.findViewById(R.id.rejectCardView);
        }
    }
}
