/*
 * Rebuilds a grid of counter task icons whenever the dashboard passes a gate value, replacing the
 * adapter each time. onCreateView reads the counter, date and user from preferences, sizes the
 * grid and registers the listener on the DealarBoardActivity. getdata derives two flags from the
 * database, stock completion and geotag state. It hands each entry to the add shared with
 * BaMenuFragment, which keeps, greys or drops it.
 */
package com.bratetix.lorealbaMabeline.fragements;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.DealarBoardActivity;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.databinding.FragmentItemList4Binding;
import com.bratetix.lorealbaMabeline.delegates.NavMenuItemGetterSetter;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;

import java.util.ArrayList;
import java.util.List;

import static com.bratetix.lorealbaMabeline.fragements.BaMenuFragment.add;

/**
 * Icon menu of the counter's tasks (stock, sales, surveys, geotag) for BA and TBA, gated like
 * BaMenuFragment through the dashboard's counter menu refresh listener.
 */
public class CounterMenuFragment extends Fragment {

    Lorealba_Database db;
    String counterId, username, visit_date;
    FragmentItemList4Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentItemList4Binding.inflate(inflater, container, false);
        db = new Lorealba_Database(getActivity());
        db.open();
        SharedPreferences preferences = PrefHelper.getPrefs(getActivity());
        counterId = preferences.getString("COUNTER_ID", "");
        visit_date = preferences.getString("DATE", "");
        username = preferences.getString("USERNAME", "");

        // 5 columns on a tablet and 3 otherwise, so the 16 entries of an open menu fill 4 rows or
        // 6.
        binding.list.setLayoutManager(new GridLayoutManager(binding.list.getContext(), CommonFunctions.isTablet(binding.list.getContext()) ? 5 : 3));
        ((DealarBoardActivity) requireActivity()).setCounterMenuRefreshListener(message ->
                binding.list.setAdapter(new MyAdaperForIcon(binding.list.getContext(), getdata(message), message)));
        return binding.getRoot();
    }

    /**
     * Damage, inward, consumer interaction and return, competition offers and retail excellence
     * stay grey until the saleable and GWP stock counts are complete; geotag is open during a break.
     */
    public List<NavMenuItemGetterSetter> getdata(String value) {
        List<NavMenuItemGetterSetter> list = new ArrayList<>();
        // Only "0" opens the menu; "1" and "2" grey every gated entry, and "2" keeps only Geo Tag
        // open.
        boolean open = value.equals("0");
        db.open();
        String saleableStatus = db.getStatus("SaleableStatus", counterId);
        String gwpStatus = db.getStatus("GwpStatus", counterId);
        // Both statuses must read Complete, in any case; a null status counts as not done.
        boolean stockDone = saleableStatus != null && saleableStatus.equalsIgnoreCase("Complete")
                && gwpStatus != null && gwpStatus.equalsIgnoreCase("Complete");
        boolean geotagged = false;
        // The counter counts as geotagged if any of its plan rows for the day has GeoTag Y, in any
        // case. Calling equalsIgnoreCase on the literal makes a null GeoTag read as not tagged.
        for (JourneyPlan jp : db.getStoreData(visit_date, username, counterId)) {
            geotagged |= "Y".equalsIgnoreCase(jp.getGeoTag());
        }

        add(list, "Stock Check", R.mipmap.stock_check, R.mipmap.stock_check_grey, open);
        add(list, "Tester Stock", R.mipmap.tester_stock, R.mipmap.tester_stock_grey, open);
        add(list, "Sample Stock", R.mipmap.sample_stock, R.mipmap.sample_stock_grey, open);
        add(list, "PWP/GWP", R.mipmap.pwp_gwp, R.mipmap.pwp_gwp_grey, open);
        add(list, "Suggested Stock", R.mipmap.suggested_stock, R.mipmap.suggested_stock_grey, open);
        // These six need both the gate open and stock done. With gate "0" but saleable stock still
        // incomplete, they show grey while the five above are live.
        add(list, "Inward Stock", R.mipmap.inward_stock, R.mipmap.inward_stock_grey, open && stockDone);
        add(list, "Damage Stock", R.mipmap.damage_stock, R.mipmap.damage_stock_grey, open && stockDone);
        add(list, "Consumer Interaction", R.mipmap.consumer_interaction, R.mipmap.consumer_intraction_grey, open && stockDone);
        add(list, "Consumer Return", R.mipmap.consumer_return, R.mipmap.consumer_return_grey, open && stockDone);
        add(list, "Competition Offers", R.mipmap.competition_offers, R.mipmap.competition_offers_gray, open && stockDone);
        add(list, "Retail Excellence", R.mipmap.retail_excellence, R.mipmap.retail_excellence_grey, open && stockDone);
        add(list, "Visibility", R.mipmap.visibility, R.mipmap.visibility_grey, open);
        // No grey icon, so under any closed gate Counter Survey is left out rather than greyed.
        add(list, "Counter Survey", R.mipmap.survey, 0, open);
        add(list, "Counter Profile", R.mipmap.counterprofile, R.mipmap.counterprofile_grey, open);
        add(list, "Skin Genius", R.mipmap.vto, R.mipmap.vto_grey, open);
        // Geo Tag has no grey form either. With gate "1" it vanishes, leaving 14 entries; with "2"
        // it stays live and only Counter Survey drops, leaving 15.
        add(list, "Geo Tag", geotagged ? R.mipmap.geotag_done : R.mipmap.geotag, 0, open || value.equals("2"));
        return list;
    }
}
