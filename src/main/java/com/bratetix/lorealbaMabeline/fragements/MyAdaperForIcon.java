/*
 * Binds dashboard menu tiles, each made of an icon, a label and a card, for a RecyclerView, and
 * opens the matching screen when a tile is tapped. The item's icon resource id acts as its
 * identity: it decides the label colour and which activity is started. The constructor opens the
 * local database and reads the counter, visit date, user id, username and role from shared
 * preferences once, and these values are reused on every bind and tap. Label colour is set in two
 * passes: first by the mode string passed in, then by the saleable and GWP completion statuses,
 * which are queried from the database on each bind. Some taps delete saved data for the counter
 * and visit date before opening their screen.
 */
package com.bratetix.lorealbaMabeline.fragements;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.breakmanagement.BreakManagementActivity;
import com.bratetix.lorealbaMabeline.competitionoffer.CompetitionOfferActivity;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.consumeractivity.ConsumerIntractionDetailActivity;
import com.bratetix.lorealbaMabeline.dailyactivity.BASurveyListActivity;
import com.bratetix.lorealbaMabeline.dailyactivity.BaAssessmentActivity;
import com.bratetix.lorealbaMabeline.dailyactivity.ConsumerReturnActivity;
import com.bratetix.lorealbaMabeline.dailyactivity.CounterImageActivity;
import com.bratetix.lorealbaMabeline.dailyactivity.CounterProfileActivity;
import com.bratetix.lorealbaMabeline.dailyactivity.DamagedCategoryActivity;
import com.bratetix.lorealbaMabeline.dailyactivity.GWPActivity;
import com.bratetix.lorealbaMabeline.dailyactivity.GroomedActivity;
import com.bratetix.lorealbaMabeline.dailyactivity.InWardStockActivity;
import com.bratetix.lorealbaMabeline.dailyactivity.MeQuizListActivity;
import com.bratetix.lorealbaMabeline.dailyactivity.RetailExcellenceActivity;
import com.bratetix.lorealbaMabeline.dailyactivity.SampleStockActivity;
import com.bratetix.lorealbaMabeline.dailyactivity.SkinGeniusCategoryActivity;
import com.bratetix.lorealbaMabeline.dailyactivity.StockCheckActivity;
import com.bratetix.lorealbaMabeline.dailyactivity.SuggestedStockActivity;
import com.bratetix.lorealbaMabeline.dailyactivity.TesterStockActivity;
import com.bratetix.lorealbaMabeline.dailyactivity.VisibilityElimentsActivity;
import com.bratetix.lorealbaMabeline.delegates.NavMenuItemGetterSetter;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.geotag.GeoTaggingActivity;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterPosm;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.TCounterInvoice;
import com.bratetix.lorealbaMabeline.leavemanagement.LeaveManagemntActivity;
import com.bratetix.lorealbaMabeline.makeupexpert.MakeoverActivity;
import com.bratetix.lorealbaMabeline.reports.MyLibraryActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyAdaperForIcon extends RecyclerView.Adapter<MyAdaperForIcon.ViewHolder> {
    /**
     * Starts as an empty list; the constructor replaces it with the caller's list, which
     * getItemCount and binding then read directly.
     */
    List<NavMenuItemGetterSetter> data = Collections.emptyList();
    Context context;
    final LayoutInflater inflator;
    /**
     * Colour mode: "1" and "2" each turn a fixed set of icons black and the rest background_color,
     * while any other value turns every label black.
     */
    String value;
    Lorealba_Database db;
    String visit_date = "";
    SharedPreferences preferences;
    /**
     * Read once in the constructor, so preference changes made after the adapter is built are not
     * seen here.
     */
    String counter_id, userId, username, user_type;
    /**
     * Taps on geotag tiles open the geotagging screen only while this is "N", and only when no
     * earlier icon branch matched.
     */
    String storeGeoTag = "N";
    /**
     * Filled from the database when the visibility tile is tapped, and checked to decide whether
     * to open that screen.
     */
    ArrayList<MasterPosm> promotionList = new ArrayList<>();

    public MyAdaperForIcon(Context context, List<NavMenuItemGetterSetter> data, String value) {
        inflator = LayoutInflater.from(context);
        this.context = context;
        this.data = data;
        this.value = value;
        // Opened here and left open for the queries made during binding and taps; some tap
        // branches call open again before they query.
        db = new Lorealba_Database(context);
        db.open();
        preferences = PrefHelper.getPrefs(context);
        // Missing preference keys give empty strings rather than null, so the string comparisons
        // below do not receive null.
        counter_id = preferences.getString("COUNTER_ID", "");
        visit_date = preferences.getString("DATE", "");
        userId = preferences.getString("User_Id", "");
        username = preferences.getString("USERNAME", "");
        user_type = preferences.getString("RIGHTNAME", "");


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Role "ME", in any letter case, gets the custom_row_me layout; every other role,
        // including an empty one, gets custom_row.
        if (user_type.equalsIgnoreCase("ME")) {
            view = inflator.inflate(R.layout.custom_row_me, parent, false);
        } else {
            view = inflator.inflate(R.layout.custom_row, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final NavMenuItemGetterSetter current = data.get(position);
        holder.list_icon.setImageResource(current.getIconImg());
        // The holder keeps direct references to its views, so replacing their ids with the
        // position does not break later binds of this holder.
        holder.list_icon.setId(position);
        holder.icon_txtname.setText(current.getIconName());
        holder.icon_txtname.setId(position);

        // Mode "1" makes the counter image, ticked counter image and training labels black. Mode
        // "2" does the same and also includes break management and geotag.
        if (value.equals("1")) {
            if (current.getIconImg() == R.mipmap.counter_image || current.getIconImg() == R.mipmap.training || current.getIconImg() == R.mipmap.counter_img_tick) {

                holder.icon_txtname.setTextColor(context.getResources().getColor(R.color.black));
                holder.icon_txtname.setId(position);
            } else {
                holder.icon_txtname.setTextColor(context.getResources().getColor(R.color.background_color));
                holder.icon_txtname.setId(position);
            }
        } else if (value.equals("2")) {
            if (current.getIconImg() == R.mipmap.counter_image || current.getIconImg() == R.mipmap.b_mangement || current.getIconImg() == R.mipmap.training || current.getIconImg() == R.mipmap.counter_img_tick || current.getIconImg() == R.mipmap.geotag) {
                holder.icon_txtname.setTextColor(context.getResources().getColor(R.color.black));
                holder.icon_txtname.setId(position);
            } else {
                holder.icon_txtname.setTextColor(context.getResources().getColor(R.color.background_color));
                holder.icon_txtname.setId(position);
            }
        } else {
            holder.icon_txtname.setTextColor(context.getResources().getColor(R.color.black));
            holder.icon_txtname.setId(position);
        }

        // These two lookups run on every bind, so scrolling queries the database twice per row
        // that comes into view.
        String saleableStatus = db.getStatus("SaleableStatus",counter_id);
        String gwpStatus = db.getStatus("GwpStatus", counter_id);

        // A null status, or any status other than "Complete" (letter case ignored), counts as
        // incomplete. For example, saleable "Complete" with GWP null takes the first branch, where
        // the grey stock, consumer, competition, retail and ME-sale icons get background_color.
        // Only when both are complete do the normal versions of those icons get black. This pass
        // overrides the mode colouring for those icons.
        if (saleableStatus == null || !saleableStatus.equalsIgnoreCase("Complete")
                || gwpStatus == null || !gwpStatus.equalsIgnoreCase("Complete")) {

            if (current.getIconImg() == R.mipmap.damage_stock_grey || current.getIconImg() == R.mipmap.inward_stock_grey
                    || current.getIconImg() == R.mipmap.consumer_intraction_grey || current.getIconImg() == R.mipmap.consumer_return_grey
                    || current.getIconImg() == R.mipmap.competition_offers_gray || current.getIconImg() == R.mipmap.retail_excellence_grey
                    || current.getIconImg() == R.mipmap.me_sales_grey) {
                holder.icon_txtname.setTextColor(context.getResources().getColor(R.color.background_color));
                holder.icon_txtname.setId(position);
            }
        } else {
            if (current.getIconImg() == R.mipmap.damage_stock || current.getIconImg() == R.mipmap.inward_stock
                    || current.getIconImg() == R.mipmap.consumer_interaction || current.getIconImg() == R.mipmap.consumer_return
                    || current.getIconImg() == R.mipmap.competition_offers || current.getIconImg() == R.mipmap.retail_excellence
                    || current.getIconImg() == R.mipmap.me_sale) {
                holder.icon_txtname.setTextColor(context.getResources().getColor(R.color.black));
                holder.icon_txtname.setId(position);
            }
        }


        // The tap is matched against icon ids in order, and the first match wins. Grey versions
        // match no branch, and the geotag check at the end only accepts geotag icons, so tapping a
        // grey tile starts nothing.
        holder.dashbrd_card_view.setOnClickListener(view -> {
            if (current.getIconImg() == R.mipmap.counter_image || current.getIconImg() == R.mipmap.counter_img_tick) {
                context.startActivity(new Intent(context, CounterImageActivity.class));
            } else if (current.getIconImg() == R.mipmap.grooming || current.getIconImg() == R.mipmap.groomed_amber || current.getIconImg() == R.mipmap.groomed_green) {
                context.startActivity(new Intent(context, GroomedActivity.class));
            } else if (current.getIconImg() == R.mipmap.consumer_return) {
                context.startActivity(new Intent(context, ConsumerReturnActivity.class));
            } else if (current.getIconImg() == R.mipmap.stock_check) {
                context.startActivity(new Intent(context, StockCheckActivity.class));
            } else if (current.getIconImg() == R.mipmap.damage_stock) {
                context.startActivity(new Intent(context, DamagedCategoryActivity.class));
            } else if (current.getIconImg() == R.mipmap.sample_stock) {
                context.startActivity(new Intent(context, SampleStockActivity.class));
            } else if (current.getIconImg() == R.mipmap.suggested_stock) {
                context.startActivity(new Intent(context, SuggestedStockActivity.class));
            } else if (current.getIconImg() == R.mipmap.tester_stock) {
                context.startActivity(new Intent(context, TesterStockActivity.class));
            } else if (current.getIconImg() == R.mipmap.visibility) {
                // The visibility screen opens only if the counter has visibility master rows;
                // otherwise a toast is shown.
                promotionList = db.getVisibility_master_data(counter_id);
                if (!promotionList.isEmpty()) {
                    context.startActivity(new Intent(context, VisibilityElimentsActivity.class));
                } else {
                    AlertandMessages.showToastMsg(context, "Visibility Data Not Found");
                }
            } else if (current.getIconImg() == R.mipmap.inward_stock) {
                db.open();
                // Saved automatic and manual inward stock rows for this counter and visit date are
                // both deleted before the screen opens, so earlier entries for that day are
                // discarded.
                ArrayList<ProductMaster> inwardstocklist = db.getinwardStockTransactionList(counter_id, visit_date);
                ArrayList<TCounterInvoice> BasinwardstocklistObj = db.getManualInwardStockList(counter_id, visit_date);
                if (!inwardstocklist.isEmpty()) {
                    db.deleteInwardStockData(counter_id,visit_date);
                }
                if (!BasinwardstocklistObj.isEmpty()) {
                    db.deleteManualStockData(counter_id,visit_date);
                }
                context.startActivity(new Intent(context, InWardStockActivity.class));
            } else if (current.getIconImg() == R.mipmap.ba_survey) {
                db.open();
                // The journey plan for this user and counter is passed to the saved-answer lookup.
                // Any saved BA survey answers for the counter and date are deleted before the list
                // opens with SurveyType "BA".
                JourneyPlan model = db.getBIDfromJCP(username, counter_id);
                if (!db.getBASurveySavedData1("BA", model, visit_date).isEmpty()) {
                    db.deleteBASurveyData(counter_id, visit_date);
                }
                context.startActivity(new Intent(context, BASurveyListActivity.class).putExtra("SurveyType", "BA"));
            } else if (current.getIconImg() == R.mipmap.ba_assessment) {
                context.startActivity(new Intent(context, BaAssessmentActivity.class));
            }  else if (current.getIconImg() == R.mipmap.survey) {
                db.open();
                // Works the same way as the BA survey tile, but deletes counter survey answers and
                // opens the same list with SurveyType "Counter".
                JourneyPlan model = db.getBIDfromJCP(username, counter_id);
                if (!db.getBASurveySavedData1("Counter", model, visit_date).isEmpty()) {
                    db.deleteCounterSurveyData(counter_id, visit_date);
                }
                context.startActivity(new Intent(context, BASurveyListActivity.class).putExtra("SurveyType", "Counter"));
            } else if (current.getIconImg() == R.mipmap.consumer_interaction) {
                // Consumer interaction and ME sale open the same activity and are told apart by
                // the "from" extra, "BA" or "ME".
                context.startActivity(new Intent(context, ConsumerIntractionDetailActivity.class).putExtra("from", "BA"));
            } else if (current.getIconImg() == R.mipmap.leave_management) {
                context.startActivity(new Intent(context, LeaveManagemntActivity.class));
            } else if (current.getIconImg() == R.mipmap.b_mangement) {
                context.startActivity(new Intent(context, BreakManagementActivity.class));
            } else if (current.getIconImg() == R.mipmap.pwp_gwp) {
                context.startActivity(new Intent(context, GWPActivity.class));
            } else if (current.getIconImg() == R.mipmap.counterprofile) {
                context.startActivity(new Intent(context, CounterProfileActivity.class));
            } else if (current.getIconImg() == R.mipmap.training) {
                // The library screen is opened with the "Body" extra set to "1".
                context.startActivity(new Intent(context, MyLibraryActivity.class).putExtra("Body", "1"));
            }  else if (current.getIconImg() == R.mipmap.makeover) {
                context.startActivity(new Intent(context, MakeoverActivity.class));
            }else if (current.getIconImg() == R.mipmap.quiz) {
                context.startActivity(new Intent(context, MeQuizListActivity.class));
            }else if (current.getIconImg() == R.mipmap.me_sale) {
                context.startActivity(new Intent(context, ConsumerIntractionDetailActivity.class).putExtra("from","ME"));
            }else if (current.getIconImg() == R.mipmap.vto) {
                context.startActivity(new Intent(context,SkinGeniusCategoryActivity.class));
            }else if (current.getIconImg() == R.mipmap.competition_offers) {
                context.startActivity(new Intent(context,CompetitionOfferActivity.class));
            }else if (current.getIconImg() == R.mipmap.retail_excellence) {
                context.startActivity(new Intent(context,RetailExcellenceActivity.class));
            } else if (storeGeoTag.equals("N")) {
                if (current.getIconImg() == R.mipmap.geotag || current.getIconImg() == R.mipmap.geotag_done) {
                    context.startActivity(new Intent(context, GeoTaggingActivity.class));
                }
            }
        });
        // The card background and id are set again on every bind, because recycled cards arrive
        // carrying the previous row's values.
        holder.dashbrd_card_view.setBackgroundResource(R.drawable.round_corner_parent);
        holder.dashbrd_card_view.setId(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the three views once per inflated row. Both row layouts must contain these ids,
     * because binding calls methods on all three views.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView list_icon;
        TextView icon_txtname;
        CardView dashbrd_card_view;

        public ViewHolder(View itemView) {
            super(itemView);
            list_icon = (ImageView) itemView.findViewById(R.id.list_icon);
            icon_txtname = (TextView) itemView.findViewById(R.id.icon_txtname);
            dashbrd_card_view = (CardView) itemView.findViewById(R.id.dashbrd_card_view);

        }

    }
}
