/*
 * Binds the leave-application layout to typed widget references. inflate creates the view tree
 * from the layout resource and passes it to bind, which looks up sixteen required children by ID
 * before building the binding through the private constructor. The instance exposes the root
 * LinearLayout and final references for the reason field, the apply button, the leave-type
 * spinner, the start and end date views, the radio group with its three buttons, and the
 * leave-status list. Each field is non-null once construction succeeds, since a missing child ends
 * bind with an exception.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

/**
 * Generated ViewBinding class for content_apply_for_leave.xml.
 */
public final class ContentApplyForLeaveBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EditText applyForleaveReasonEdt;

    public final Button btnApplyLeave;

    public final CardView cardApplyLeave;

    public final ImageView imgCalEndDate;

    public final ImageView imgCalStartDate;

    public final Spinner leaveTypeSpin;

    public final LinearLayout onedayRl;

    /**
     * radioF, radioM and radioOther are found by separate lookups from radioGrpLeave; bind does
     * not check that they sit inside that group, only that each ID exists somewhere under the
     * root.
     */
    public final RadioButton radioF;

    public final RadioGroup radioGrpLeave;

    public final RadioButton radioM;

    public final RadioButton radioOther;

    public final RecyclerView recyclLeaveStatus;

    public final LinearLayout rlLeaveStatus;

    public final AppCompatTextView tvHeader;

    public final TextView txtEndDate;

    public final TextView txtStartDate;

    /**
     * Private, so instances come only from bind after all sixteen lookups succeed; parameters must
     * line up with the final call in bind, where several share a type.
     */
    private ContentApplyForLeaveBinding(@NonNull LinearLayout rootView,
            @NonNull EditText applyForleaveReasonEdt, @NonNull Button btnApplyLeave,
            @NonNull CardView cardApplyLeave, @NonNull ImageView imgCalEndDate,
            @NonNull ImageView imgCalStartDate, @NonNull Spinner leaveTypeSpin,
            @NonNull LinearLayout onedayRl, @NonNull RadioButton radioF,
            @NonNull RadioGroup radioGrpLeave, @NonNull RadioButton radioM,
            @NonNull RadioButton radioOther, @NonNull RecyclerView recyclLeaveStatus,
            @NonNull LinearLayout rlLeaveStatus, @NonNull AppCompatTextView tvHeader,
            @NonNull TextView txtEndDate, @NonNull TextView txtStartDate) {
        this.rootView = rootView;
        this.applyForleaveReasonEdt = applyForleaveReasonEdt;
        this.btnApplyLeave = btnApplyLeave;
        this.cardApplyLeave = cardApplyLeave;
        this.imgCalEndDate = imgCalEndDate;
        this.imgCalStartDate = imgCalStartDate;
        this.leaveTypeSpin = leaveTypeSpin;
        this.onedayRl = onedayRl;
        this.radioF = radioF;
        this.radioGrpLeave = radioGrpLeave;
        this.radioM = radioM;
        this.radioOther = radioOther;
        this.recyclLeaveStatus = recyclLeaveStatus;
        this.rlLeaveStatus = rlLeaveStatus;
        this.tvHeader = tvHeader;
        this.txtEndDate = txtEndDate;
        this.txtStartDate = txtStartDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentApplyForLeaveBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout parameters and stays
        // detached until the caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentApplyForLeaveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the inflated LinearLayout itself rather than
        // the parent; attaching is done separately so bind still receives that root.
        View root = inflater.inflate(R.layout.content_apply_for_leave, parent, false);
        // Requires a non-null parent when attachToParent is true, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentApplyForLeaveBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        // Lookups run in the order listed. If both radioF and tvHeader were missing, id would hold
        // R.id.radioF at the break and only that name would be reported.
        missingId: {
            id = R.id.apply_forleave_reason_edt;
            EditText applyForleaveReasonEdt = ViewBindings.findChildViewById(rootView, id);
            if (applyForleaveReasonEdt == null) {
                break missingId;
            }

            id = R.id.btn_apply_leave;
            Button btnApplyLeave = ViewBindings.findChildViewById(rootView, id);
            if (btnApplyLeave == null) {
                break missingId;
            }

            id = R.id.card_applyLeave;
            CardView cardApplyLeave = ViewBindings.findChildViewById(rootView, id);
            if (cardApplyLeave == null) {
                break missingId;
            }

            id = R.id.img_cal_end_date;
            ImageView imgCalEndDate = ViewBindings.findChildViewById(rootView, id);
            if (imgCalEndDate == null) {
                break missingId;
            }

            id = R.id.img_cal_start_date;
            ImageView imgCalStartDate = ViewBindings.findChildViewById(rootView, id);
            if (imgCalStartDate == null) {
                break missingId;
            }

            id = R.id.leaveTypeSpin;
            Spinner leaveTypeSpin = ViewBindings.findChildViewById(rootView, id);
            if (leaveTypeSpin == null) {
                break missingId;
            }

            id = R.id.onedayRl;
            LinearLayout onedayRl = ViewBindings.findChildViewById(rootView, id);
            if (onedayRl == null) {
                break missingId;
            }

            id = R.id.radioF;
            RadioButton radioF = ViewBindings.findChildViewById(rootView, id);
            if (radioF == null) {
                break missingId;
            }

            id = R.id.radioGrp_leave;
            RadioGroup radioGrpLeave = ViewBindings.findChildViewById(rootView, id);
            if (radioGrpLeave == null) {
                break missingId;
            }

            id = R.id.radioM;
            RadioButton radioM = ViewBindings.findChildViewById(rootView, id);
            if (radioM == null) {
                break missingId;
            }

            id = R.id.radio_other;
            RadioButton radioOther = ViewBindings.findChildViewById(rootView, id);
            if (radioOther == null) {
                break missingId;
            }

            id = R.id.recycl_leave_status;
            RecyclerView recyclLeaveStatus = ViewBindings.findChildViewById(rootView, id);
            if (recyclLeaveStatus == null) {
                break missingId;
            }

            id = R.id.rl_leave_status;
            LinearLayout rlLeaveStatus = ViewBindings.findChildViewById(rootView, id);
            if (rlLeaveStatus == null) {
                break missingId;
            }

            id = R.id.tvHeader;
            AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            id = R.id.txt_end_date;
            TextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
            if (txtEndDate == null) {
                break missingId;
            }

            id = R.id.txt_start_date;
            TextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
            if (txtStartDate == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view; the cast requires the root to be a
            // LinearLayout.
            return new ContentApplyForLeaveBinding((LinearLayout) rootView, applyForleaveReasonEdt,
                    btnApplyLeave, cardApplyLeave, imgCalEndDate, imgCalStartDate, leaveTypeSpin,
                    onedayRl, radioF, radioGrpLeave, radioM, radioOther, recyclLeaveStatus,
                    rlLeaveStatus, tvHeader, txtEndDate, txtStartDate);
        }
        // Converts the remaining ID to its package:type/entry resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
