/*
 * Rebuilds a grid of BA task icons each time the dashboard passes a gate value, replacing the
 * adapter instead of patching it. onCreateView reads the counter, date, user and role from
 * preferences and registers the listener. getdata reads the counter images and grooming state from
 * the database and picks each entry's icon. add then either includes an entry with its live or
 * grey icon or drops it.
 */
package com.bratetix.lorealbaMabeline.fragements;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.DealarBoardActivity;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.databinding.FragmentItemList2Binding;
import com.bratetix.lorealbaMabeline.delegates.NavMenuItemGetterSetter;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;

import java.util.ArrayList;
import java.util.List;

/**
 * Icon menu of the BA's own tasks (BA and TBA). The dashboard sends the gate value through its
 * BA menu refresh listener: "0" all open, "1" counter image not taken yet, "2" break running.
 */
public class BaMenuFragment extends Fragment {

    Lorealba_Database db;
    String counterId, username, visit_date, user_type;
    FragmentItemList2Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentItemList2Binding.inflate(inflater, container, false);
        db = new Lorealba_Database(getActivity());
        db.open();
        SharedPreferences preferences = PrefHelper.getPrefs(getActivity());
        counterId = preferences.getString("COUNTER_ID", "");
        visit_date = preferences.getString("DATE", "");
        username = preferences.getString("USERNAME", "");
        user_type = preferences.getString("RIGHTNAME", "");

        // The grid has 5 columns on a tablet and 3 otherwise. The host must be a
        // DealarBoardActivity; its listener builds a new adapter from getdata and passes along the
        // same gate value.
        binding.list.setLayoutManager(new GridLayoutManager(binding.list.getContext(), CommonFunctions.isTablet(binding.list.getContext()) ? 5 : 3));
        ((DealarBoardActivity) requireActivity()).setBaMenuRefreshListener(message ->
                binding.list.setAdapter(new MyAdaperForIcon(binding.list.getContext(), getdata(message), message)));
        return binding.getRoot();
    }

    /**
     * Counter image and training are always open; during a break the break icon too. A closed
     * entry shows its grey icon, which opens nothing; an entry with no grey icon is left out.
     */
    public List<NavMenuItemGetterSetter> getdata(String value) {
        List<NavMenuItemGetterSetter> list = new ArrayList<>();
        // Only "0" opens everything; "1" and "2" both close the gated entries, and "2" differs
        // only by keeping Break Management open.
        boolean open = value.equals("0");
        db.open();
        JourneyPlan images = db.getinserted_counter_images(counterId, visit_date);
        // Either of the two BA counter images is enough for the tick icon.
        boolean counterImage = !TextUtils.isEmpty(images.getCounter_img_onefor_ba())
                || !TextUtils.isEmpty(images.getCounter_img_two_for_ba());
        String groomed = db.isGroomedChecked(counterId, username, visit_date);

        add(list, "Counter Image", counterImage ? R.mipmap.counter_img_tick : R.mipmap.counter_image, 0, true);
        // "Green" and "Amber" get their coloured icons and any other state gets the plain one;
        // when gated, the entry goes grey whatever the state.
        add(list, "Grooming", groomed.equals("Green") ? R.mipmap.groomed_green : groomed.equals("Amber") ? R.mipmap.groomed_amber : R.mipmap.grooming,
                R.mipmap.groomed_grey, open);
        add(list, "Training", R.mipmap.training, 0, true);
        add(list, "BA Survey", R.mipmap.ba_survey, 0, open);
        add(list, "BA Assessment", R.mipmap.ba_assessment, 0, open);
        // TBA and ME reach leave through the drawer, which hides its leave items for BA
        if (user_type.equalsIgnoreCase("BA")) {
            add(list, "Leave Management", R.mipmap.leave_management, R.mipmap.leave_m_grey, open);
        }
        // E.g. for a BA with gate "1", five of seven remain: Counter Image, Grooming (grey),
        // Training, Leave Management (grey) and Break Management (grey). BA Survey and BA
        // Assessment have no grey icon and are dropped.
        add(list, "Break Management", R.mipmap.b_mangement, R.mipmap.break_m_grey, open || value.equals("2"));
        return list;
    }

    static void add(List<NavMenuItemGetterSetter> list, String title, int icon, int greyIcon, boolean enabled) {
        // greyIcon 0 marks an entry with no closed form, so a closed one is dropped instead of
        // shown.
        if (!enabled && greyIcon == 0) {
            return;
        }
        NavMenuItemGetterSetter gsmodel = new NavMenuItemGetterSetter();
        gsmodel.setIconImg(enabled ? icon : greyIcon);
        gsmodel.setIconName(title);
        list.add(gsmodel);
    }
}
