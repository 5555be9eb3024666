/*
 * Shows promotional offers from the local database as an auto-scrolling ViewPager carousel with a
 * dot indicator. Only offers whose image file exists in the promos folder are shown: the tablet
 * image name is checked on tablets and the mobile image name otherwise. The list is built once
 * while the view is created and again each time the host activity fires its offer-menu refresh
 * callback. Both builds write into single-element array holders that the slide timer also reads,
 * so page wrapping always uses the latest list. A Timer moves to the next page every few seconds,
 * and onDestroy cancels it.
 */
package com.bratetix.lorealbaMabeline.fragements;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.DealarBoardActivity;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.adapter.MyPager;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterPromoOffer;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import me.relex.circleindicator.CircleIndicator;

public class MonthlyOfferFragment extends Fragment {
    /**
     * Bundle keys that newInstance uses to store its two string arguments.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private ViewPager viewPager;
    private MyPager myPager;
    private CircleIndicator circleIndicator;
    /**
     * Drives the automatic page change; it is created at the end of onCreateView and cancelled in
     * onDestroy.
     */
    Timer timer;
    Lorealba_Database db;



    public MonthlyOfferFragment() {

    }

    /**
     * The values go into the arguments bundle rather than into fields, because the framework keeps
     * the arguments when it recreates the fragment.
     */
    public static MonthlyOfferFragment newInstance(String param1, String param2) {
        MonthlyOfferFragment fragment = new MonthlyOfferFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_monthly_offer, container, false);
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        // One helper per created view; it is opened again before each read, both here and in the
        // refresh callback.
        db=new Lorealba_Database(getContext());
        // single-element holders so the refresh listener can replace the lists
        ArrayList<MasterPromoOffer>[] mListPromoOffers = new ArrayList[]{new ArrayList<>()};
        // Holds the filtered list that is actually shown. The timer task reads index 0 on every
        // tick, so when the refresh callback assigns a new list there, the next page count takes
        // effect without restarting the timer.
        ArrayList<MasterPromoOffer>[] finalMListPromoOffers = new ArrayList[]{new ArrayList<>()};

            ((DealarBoardActivity) requireActivity()).setOfferMenuRefreshListener(() -> {
                db.open();
                mListPromoOffers[0] = db.getmaterPromoOffers();
                if (!mListPromoOffers[0].isEmpty()){
                    // A fresh list is made on each refresh so offers added by an earlier pass are
                    // not added twice.
                    finalMListPromoOffers[0] = new ArrayList<>();
                    for (int i=0; i<mListPromoOffers[0].size(); i++){
                        if (CommonFunctions.isTablet(requireActivity())){
                            // The file name is joined straight onto the promos folder string with
                            // no separator added, so the folder string must already end with one.
                            String filepath = CommonString.getPromosFolder(getContext()) + mListPromoOffers[0].get(i).getPromoOfferTab();
                            File file = new File(filepath);
                            if (file.exists()) {
                                finalMListPromoOffers[0].add(mListPromoOffers[0].get(i));
                            }
                        }else{
                            String filepath = CommonString.getPromosFolder(getContext()) + mListPromoOffers[0].get(i).getPromoOfferMobile();
                            File file = new File(filepath);
                            if (file.exists()) {
                                finalMListPromoOffers[0].add(mListPromoOffers[0].get(i));
                            }
                        }
                    }
                }
                // Stops the pager from having zero pages. For example, if the database returns 3
                // offers but none of their image files are on disk, the list gets one "No Data"
                // offer with empty fields.
                if (finalMListPromoOffers[0].isEmpty()) {
                    MasterPromoOffer offer = new MasterPromoOffer();
                    offer.setPromoId("No Data");
                    offer.setPromoPath("");
                    offer.setPromoOfferTab("");
                    offer.setPromoOfferMobile("");
                    offer.setDescription("");
                    offer.setStartDate("");
                    offer.setEndDate("");
                    finalMListPromoOffers[0].add(offer);
                }
                if (finalMListPromoOffers[0].size() > 0) {
                    // A new adapter replaces the old one instead of updating it, so the indicator
                    // is bound again to the pager below.
                    myPager = new MyPager(view.getContext(), finalMListPromoOffers[0]);
                    viewPager.setAdapter(myPager);
                    circleIndicator = (CircleIndicator) view.findViewById(R.id.circle);
                    circleIndicator.setViewPager(viewPager);
                }
            });


        db.open();
        mListPromoOffers[0] = db.getmaterPromoOffers();
        // If the database returns nothing, the list keeps its empty start value and only the
        // placeholder is added below.
        if (!mListPromoOffers[0].isEmpty()){
            finalMListPromoOffers[0] = new ArrayList<>();
            for (int i=0; i<mListPromoOffers[0].size(); i++){
                if (CommonFunctions.isTablet(requireContext())){
                    String filepath = CommonString.getPromosFolder(getContext()) + mListPromoOffers[0].get(i).getPromoOfferTab();
                    File file = new File(filepath);
                    if (file.exists()) {
                        finalMListPromoOffers[0].add(mListPromoOffers[0].get(i));
                    }
                }else{
                    String filepath = CommonString.getPromosFolder(getContext()) + mListPromoOffers[0].get(i).getPromoOfferMobile();
                    File file = new File(filepath);
                    if (file.exists()) {
                        finalMListPromoOffers[0].add(mListPromoOffers[0].get(i));
                    }
                }
            }
        }
        if (finalMListPromoOffers[0].isEmpty()) {
            MasterPromoOffer offer = new MasterPromoOffer();
            offer.setPromoId("No Data");
            offer.setPromoPath("");
            offer.setPromoOfferTab("");
            offer.setPromoOfferMobile("");
            offer.setDescription("");
            offer.setStartDate("");
            offer.setEndDate("");
            finalMListPromoOffers[0].add(offer);
        }
        if (finalMListPromoOffers[0].size() > 0) {
            myPager = new MyPager(view.getContext(), finalMListPromoOffers[0]);
            viewPager.setAdapter(myPager);
            circleIndicator = (CircleIndicator) view.findViewById(R.id.circle);
            circleIndicator.setViewPager(viewPager);
        }
        // TimerTask runs on the Timer's background thread, so the page change is posted to the
        // pager's UI thread.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                if (viewPager != null) {
                    viewPager.post(() -> {
                        if (!finalMListPromoOffers[0].isEmpty()) {
                            int currentItem = viewPager.getCurrentItem();
                            // Wraps around to the first page. With 3 pages and page 2 showing, (2
                            // + 1) % 3 = 0; with only the placeholder, (0 + 1) % 1 = 0, so the
                            // page stays put.
                            int nextItem = (currentItem + 1) % finalMListPromoOffers[0].size();
                            viewPager.setCurrentItem(nextItem);
                        }
                    });
                }

            }
        };
         // onCreateView can run again on the same fragment instance when its view is recreated.
         // Cancelling the earlier timer keeps two timers from moving the pager at the same time.
         if (timer != null) {
             timer.cancel();
         }
         timer = new Timer();
        // Advance the pager every 3 seconds, starting after 3 seconds
         timer.schedule(timerTask, 3000, 3000);

        return view;
    }



 @Override
 public void onDestroy() {
     // Timer threads keep running until they are cancelled, so this stops the page task from
     // posting to the pager after the fragment is destroyed.
     timer.cancel();
     super.onDestroy();
 }

}
