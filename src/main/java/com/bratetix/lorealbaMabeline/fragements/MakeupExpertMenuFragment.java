/*
 * Shows the makeup-expert menu as a horizontal row of four titled icons. onCreateView opens the
 * database and reads the counter id from preferences before it calls getdata, which needs both to
 * look up the saleable status. The resulting list goes to MyAdaperForIcon together with a fixed
 * "3" argument.
 */
package com.bratetix.lorealbaMabeline.fragements;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.delegates.NavMenuItemGetterSetter;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;

import java.util.ArrayList;
import java.util.List;

public class MakeupExpertMenuFragment extends Fragment {

    private static final String ARG_COLUMN_COUNT = "column-count";
    Lorealba_Database db;
    String counterId,username;
    String visit_date="";

    public static MakeupExpertMenuFragment newInstance(int columnCount) {
        MakeupExpertMenuFragment fragment = new MakeupExpertMenuFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getInt(ARG_COLUMN_COUNT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_item_me, container, false);
        db = new Lorealba_Database(getActivity());
        db.open();

        SharedPreferences preferences = PrefHelper.getPrefs(getActivity());
        counterId = preferences.getString("COUNTER_ID", "");
        visit_date = preferences.getString("DATE", "");
        // Unlike the other preference keys, a missing username defaults to null rather than an
        // empty string.
        username = preferences.getString("USERNAME", null);

        // Set the adapter
        if (view instanceof RecyclerView) {
            Context context = view.getContext();
            RecyclerView recyclerView = (RecyclerView) view;

            recyclerView.setAdapter(new MyAdaperForIcon(context, getdata(),"3"));
            recyclerView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        }
        return view;
    }

    /**
     * Builds one menu item per icon in a fixed order. The icon and title arrays are parallel: the
     * loop walks img.length and pairs entries by index, so both arrays must keep the same length
     * and order.
     */
    public List<NavMenuItemGetterSetter> getdata() {
        List<NavMenuItemGetterSetter> list = new ArrayList<>();

        db.open();

        // Counter Image
        int counter_img_new = R.mipmap.counter_image;
        // Makeup capture
        int makeup_capture = R.mipmap.makeover;
        int makeup_sale = R.mipmap.me_sales_grey;
        int quiz= R.mipmap.quiz;
        // ME sales icon is active once the saleable status is complete
        String sales_status = db.getStatus("SaleableStatus", counterId);
        // A null status, or any value other than "Complete" in any letter case, keeps the grey
        // sales icon. For example, "complete" switches it to the active icon.
        if(sales_status !=null && sales_status.equalsIgnoreCase("Complete")){
            counter_img_new = R.mipmap.counter_image;
            makeup_sale = R.mipmap.me_sale;
        }

        db.open();

        int img[] = {counter_img_new,makeup_capture,makeup_sale,quiz};
        String title[] = {"Counter Image","Makeover Capturing","ME_Sales", "Quiz"};

        for(int i=0;i<img.length;i++){

            NavMenuItemGetterSetter gsmodel = new NavMenuItemGetterSetter();
            gsmodel.setIconImg(img[i]);
            gsmodel.setIconName(title[i]);
            list.add(gsmodel);
        }

        return list;
    }
}
