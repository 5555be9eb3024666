/*
 * Connects the competition-offer details layout to typed references for its widgets. inflate turns
 * the layout resource into a view tree and hands it to bind. bind looks up every required child by
 * resource ID and only then calls the private constructor. The result holds the root LinearLayout
 * plus one final reference per child, so callers read the spinners, edit fields, date views and
 * add button straight from the fields. Because construction only goes through bind, each field is
 * non-null once an instance exists; a missing child stops construction with an exception instead.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Generated ViewBinding class for competitionoffer_details.xml.
 */
public final class CompetitionofferDetailsBinding implements ViewBinding {
    /**
     * Root of the bound tree, exposed through getRoot; bind casts the passed view to LinearLayout,
     * so a root of any other type fails with a ClassCastException before this is ever set.
     */
    private final LinearLayout rootView;

    /**
     * The public view fields are final and assigned once by the constructor, so a binding always
     * refers to the widgets it was created with; calling inflate again produces a new binding over
     * a new tree rather than updating these.
     */
    public final AppCompatEditText avgOfftakeET;

    public final AppCompatEditText avgTargetET;

    public final FloatingActionButton btnAdd;

    public final CardView cardView;

    public final LinearLayout containerBAViews;

    public final EditText edtBuyQTY;

    public final EditText edtGetQTY;

    public final EditText edtNewLaunchMrp;

    public final EditText edtPromotionDetails;

    public final ImageView gwpIV;

    public final TextView gwpQuestionTV;

    public final ImageView imgButtonNo;

    public final ImageView imgButtonYes;

    public final ImageView imgComoOffer;

    public final ImageView imgFromDate;

    public final ImageView imgToDate;

    public final LinearLayout llHide;

    public final RecyclerView recyclCompDetails;

    public final NestedScrollView scrollView;

    public final Spinner spinBuy;

    public final Spinner spinCompany;

    public final Spinner spinDataforMonth;

    public final Spinner spinGetTypeInput;

    public final Spinner spinNuance;

    public final Spinner spinPromoGet;

    public final Spinner spinPromoType;

    public final Spinner spinba;

    public final Spinner spinbuyType;

    public final Spinner spinbuytypeinput;

    public final Spinner spincounter;

    public final Spinner spingwp;

    public final Spinner spinmonthlysale;

    public final TextView tvFromDate;

    public final TextView tvToDate;

    public final AppCompatEditText tvapercentET;

    /**
     * Private, so the only way to build an instance is through bind, which has already checked
     * that every argument was found in the tree; the parameter order must match the argument order
     * in bind's final call, since many parameters share a type and a swap would not be caught by
     * the compiler.
     */
    private CompetitionofferDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatEditText avgOfftakeET, @NonNull AppCompatEditText avgTargetET,
            @NonNull FloatingActionButton btnAdd, @NonNull CardView cardView,
            @NonNull LinearLayout containerBAViews, @NonNull EditText edtBuyQTY,
            @NonNull EditText edtGetQTY, @NonNull EditText edtNewLaunchMrp,
            @NonNull EditText edtPromotionDetails, @NonNull ImageView gwpIV,
            @NonNull TextView gwpQuestionTV, @NonNull ImageView imgButtonNo,
            @NonNull ImageView imgButtonYes, @NonNull ImageView imgComoOffer,
            @NonNull ImageView imgFromDate, @NonNull ImageView imgToDate,
            @NonNull LinearLayout llHide, @NonNull RecyclerView recyclCompDetails,
            @NonNull NestedScrollView scrollView, @NonNull Spinner spinBuy,
            @NonNull Spinner spinCompany, @NonNull Spinner spinDataforMonth,
            @NonNull Spinner spinGetTypeInput, @NonNull Spinner spinNuance,
            @NonNull Spinner spinPromoGet, @NonNull Spinner spinPromoType, @NonNull Spinner spinba,
            @NonNull Spinner spinbuyType, @NonNull Spinner spinbuytypeinput,
            @NonNull Spinner spincounter, @NonNull Spinner spingwp, @NonNull Spinner spinmonthlysale,
            @NonNull TextView tvFromDate, @NonNull TextView tvToDate,
            @NonNull AppCompatEditText tvapercentET) {
        this.rootView = rootView;
        this.avgOfftakeET = avgOfftakeET;
        this.avgTargetET = avgTargetET;
        this.btnAdd = btnAdd;
        this.cardView = cardView;
        this.containerBAViews = containerBAViews;
        this.edtBuyQTY = edtBuyQTY;
        this.edtGetQTY = edtGetQTY;
        this.edtNewLaunchMrp = edtNewLaunchMrp;
        this.edtPromotionDetails = edtPromotionDetails;
        this.gwpIV = gwpIV;
        this.gwpQuestionTV = gwpQuestionTV;
        this.imgButtonNo = imgButtonNo;
        this.imgButtonYes = imgButtonYes;
        this.imgComoOffer = imgComoOffer;
        this.imgFromDate = imgFromDate;
        this.imgToDate = imgToDate;
        this.llHide = llHide;
        this.recyclCompDetails = recyclCompDetails;
        this.scrollView = scrollView;
        this.spinBuy = spinBuy;
        this.spinCompany = spinCompany;
        this.spinDataforMonth = spinDataforMonth;
        this.spinGetTypeInput = spinGetTypeInput;
        this.spinNuance = spinNuance;
        this.spinPromoGet = spinPromoGet;
        this.spinPromoType = spinPromoType;
        this.spinba = spinba;
        this.spinbuyType = spinbuyType;
        this.spinbuytypeinput = spinbuytypeinput;
        this.spincounter = spincounter;
        this.spingwp = spingwp;
        this.spinmonthlysale = spinmonthlysale;
        this.tvFromDate = tvFromDate;
        this.tvToDate = tvToDate;
        this.tvapercentET = tvapercentET;
    }

    /**
     * Returns the same LinearLayout given to the constructor, which is the view passed to bind or
     * the one inflate created.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut that inflates with no parent: no container layout parameters are applied and the
     * view is not attached, so getRoot() must be added to a hierarchy by the caller.
     */
    @NonNull
    public static CompetitionofferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompetitionofferDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the parent only supplies layout
        // parameters. LayoutInflater.inflate then returns the inflated root rather than the
        // parent, which is the view bind must search.
        View root = inflater.inflate(R.layout.competitionoffer_details, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly; the one-argument inflate never takes this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so if a required child is missing the exception is
        // thrown after the view has already been added to the parent.
        return bind(root);
    }

    /**
     * Takes a view that was inflated elsewhere; the view must be a LinearLayout and must contain
     * all 35 child IDs looked up below.
     */
    @NonNull
    public static CompetitionofferDetailsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        // The labeled block acts as a single exit for failures. Each failed lookup breaks out with
        // id still holding the ID just tried, and the block never falls through because its last
        // statement returns. Example: if btn_add is absent but avgOfftakeET and avgTargetET are
        // present, the block exits at the third check with id equal to R.id.btn_add.
        missingId: {
            id = R.id.avgOfftakeET;
            // findChildViewById searches below rootView, and its generic return type lets the
            // result be assigned to each widget type. A view with the right ID but an incompatible
            // class fails here with a ClassCastException rather than the missing-view error.
            AppCompatEditText avgOfftakeET = ViewBindings.findChildViewById(rootView, id);
            if (avgOfftakeET == null) {
                break missingId;
            }

            id = R.id.avgTargetET;
            AppCompatEditText avgTargetET = ViewBindings.findChildViewById(rootView, id);
            if (avgTargetET == null) {
                break missingId;
            }

            id = R.id.btn_add;
            FloatingActionButton btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.containerBAViews;
            LinearLayout containerBAViews = ViewBindings.findChildViewById(rootView, id);
            if (containerBAViews == null) {
                break missingId;
            }

            id = R.id.edtBuyQTY;
            EditText edtBuyQTY = ViewBindings.findChildViewById(rootView, id);
            if (edtBuyQTY == null) {
                break missingId;
            }

            id = R.id.edtGetQTY;
            EditText edtGetQTY = ViewBindings.findChildViewById(rootView, id);
            if (edtGetQTY == null) {
                break missingId;
            }

            id = R.id.edtNewLaunchMrp;
            EditText edtNewLaunchMrp = ViewBindings.findChildViewById(rootView, id);
            if (edtNewLaunchMrp == null) {
                break missingId;
            }

            id = R.id.edtPromotionDetails;
            EditText edtPromotionDetails = ViewBindings.findChildViewById(rootView, id);
            if (edtPromotionDetails == null) {
                break missingId;
            }

            id = R.id.gwpIV;
            ImageView gwpIV = ViewBindings.findChildViewById(rootView, id);
            if (gwpIV == null) {
                break missingId;
            }

            id = R.id.gwp_questionTV;
            TextView gwpQuestionTV = ViewBindings.findChildViewById(rootView, id);
            if (gwpQuestionTV == null) {
                break missingId;
            }

            id = R.id.img_button_no;
            ImageView imgButtonNo = ViewBindings.findChildViewById(rootView, id);
            if (imgButtonNo == null) {
                break missingId;
            }

            id = R.id.img_button_yes;
            ImageView imgButtonYes = ViewBindings.findChildViewById(rootView, id);
            if (imgButtonYes == null) {
                break missingId;
            }

            id = R.id.imgComoOffer;
            ImageView imgComoOffer = ViewBindings.findChildViewById(rootView, id);
            if (imgComoOffer == null) {
                break missingId;
            }

            id = R.id.img_FromDate;
            ImageView imgFromDate = ViewBindings.findChildViewById(rootView, id);
            if (imgFromDate == null) {
                break missingId;
            }

            id = R.id.img_toDate;
            ImageView imgToDate = ViewBindings.findChildViewById(rootView, id);
            if (imgToDate == null) {
                break missingId;
            }

            id = R.id.ll_hide;
            LinearLayout llHide = ViewBindings.findChildViewById(rootView, id);
            if (llHide == null) {
                break missingId;
            }

            id = R.id.recyclCompDetails;
            RecyclerView recyclCompDetails = ViewBindings.findChildViewById(rootView, id);
            if (recyclCompDetails == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.spinBuy;
            Spinner spinBuy = ViewBindings.findChildViewById(rootView, id);
            if (spinBuy == null) {
                break missingId;
            }

            id = R.id.spinCompany;
            Spinner spinCompany = ViewBindings.findChildViewById(rootView, id);
            if (spinCompany == null) {
                break missingId;
            }

            id = R.id.spinDataforMonth;
            Spinner spinDataforMonth = ViewBindings.findChildViewById(rootView, id);
            if (spinDataforMonth == null) {
                break missingId;
            }

            id = R.id.spinGetTypeInput;
            Spinner spinGetTypeInput = ViewBindings.findChildViewById(rootView, id);
            if (spinGetTypeInput == null) {
                break missingId;
            }

            id = R.id.spinNuance;
            Spinner spinNuance = ViewBindings.findChildViewById(rootView, id);
            if (spinNuance == null) {
                break missingId;
            }

            id = R.id.spinPromoGet;
            Spinner spinPromoGet = ViewBindings.findChildViewById(rootView, id);
            if (spinPromoGet == null) {
                break missingId;
            }

            id = R.id.spinPromoType;
            Spinner spinPromoType = ViewBindings.findChildViewById(rootView, id);
            if (spinPromoType == null) {
                break missingId;
            }

            id = R.id.spinba;
            Spinner spinba = ViewBindings.findChildViewById(rootView, id);
            if (spinba == null) {
                break missingId;
            }

            id = R.id.spinbuyType;
            Spinner spinbuyType = ViewBindings.findChildViewById(rootView, id);
            if (spinbuyType == null) {
                break missingId;
            }

            id = R.id.spinbuytypeinput;
            Spinner spinbuytypeinput = ViewBindings.findChildViewById(rootView, id);
            if (spinbuytypeinput == null) {
                break missingId;
            }

            id = R.id.spincounter;
            Spinner spincounter = ViewBindings.findChildViewById(rootView, id);
            if (spincounter == null) {
                break missingId;
            }

            id = R.id.spingwp;
            Spinner spingwp = ViewBindings.findChildViewById(rootView, id);
            if (spingwp == null) {
                break missingId;
            }

            id = R.id.spinmonthlysale;
            Spinner spinmonthlysale = ViewBindings.findChildViewById(rootView, id);
            if (spinmonthlysale == null) {
                break missingId;
            }

            id = R.id.tvFromDate;
            TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
            if (tvFromDate == null) {
                break missingId;
            }

            id = R.id.tvToDate;
            TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
            if (tvToDate == null) {
                break missingId;
            }

            // Last of the 35 checks; only when it passes can the constructor be reached.
            id = R.id.tvapercentET;
            AppCompatEditText tvapercentET = ViewBindings.findChildViewById(rootView, id);
            if (tvapercentET == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view; the cast of rootView to LinearLayout
            // throws ClassCastException if the root is some other view type.
            return new CompetitionofferDetailsBinding((LinearLayout) rootView, avgOfftakeET,
                    avgTargetET, btnAdd, cardView, containerBAViews, edtBuyQTY, edtGetQTY,
                    edtNewLaunchMrp, edtPromotionDetails, gwpIV, gwpQuestionTV, imgButtonNo,
                    imgButtonYes, imgComoOffer, imgFromDate, imgToDate, llHide, recyclCompDetails,
                    scrollView, spinBuy, spinCompany, spinDataforMonth, spinGetTypeInput, spinNuance,
                    spinPromoGet, spinPromoType, spinba, spinbuyType, spinbuytypeinput, spincounter,
                    spingwp, spinmonthlysale, tvFromDate, tvToDate, tvapercentET);
        }
        // getResourceName turns the numeric ID into its full name of the form package:type/entry,
        // so the message names the absent view; it throws Resources.NotFoundException if the ID is
        // unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing ID in lookup order is reported, so once that view is added to the
        // layout the next missing one, if any, appears on the following run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
