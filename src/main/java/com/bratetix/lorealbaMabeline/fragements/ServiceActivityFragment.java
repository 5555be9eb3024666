/*
 * Shows a vertical RecyclerView list of service entries. In onCreateView the list is built with a
 * single export-database entry that has a grey entry icon and no fragment attached. The inner
 * adapter reads the fragment's own serviceList, so the row count follows that list, and each row
 * inflates settings_item_layout. ServiceGetterSetter holds the name, icon and fragment for one
 * entry. The Home/Up action finishes the host activity.
 */
package com.bratetix.lorealbaMabeline.fragements;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;

import java.util.ArrayList;

public class ServiceActivityFragment extends Fragment {


    Context context;
    RecyclerView rec;
    SharedPreferences preferences;
    String user_name;
    /**
     * Created in onCreateView; the adapter reads it on every count and bind, so the adapter is
     * only attached after the list is filled.
     */
    ArrayList<ServiceGetterSetter> serviceList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_service, container, false);
        rec =  rootView.findViewById(R.id.rec_daily_entry_menu);
        context = rootView.getContext();
        preferences = PrefHelper.getPrefs(context);
        // Null when no username is stored.
        user_name = preferences.getString("USERNAME", null);


        ServiceGetterSetter obj = new ServiceGetterSetter();
        obj.setName(getString(R.string.export_database));
        obj.setIcon(R.mipmap.entry_grey);
        // This entry carries no fragment to open.
        obj.setFragment(null);
        serviceList = new ArrayList<>();
        serviceList.add(obj);



        // A LinearLayoutManager built with its default orientation lists rows vertically.
        rec.setLayoutManager(new LinearLayoutManager(getActivity()));

        // As a non-static inner class, the adapter reads this fragment's serviceList directly
        // rather than holding its own copy.
        ServiceAdapter serviceAdapter = new ServiceAdapter();
        rec.setAdapter(serviceAdapter);

        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only android.R.id.home is handled: it finishes the host activity, and then the
        // superclass result is still returned.
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                requireActivity().finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ViewHolder>{


        @NonNull
        @Override
        public ServiceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_item_layout, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Rows are matched to entries by adapter position in serviceList.
            ServiceGetterSetter model = serviceList.get(position);




        }

        @Override
        public int getItemCount() {
            return serviceList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * The row's image view, found by the btn_is_present id.
             */
            public ImageView btn_is_present;


            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                btn_is_present = itemView.findViewById(R.id.btn_is_present);


            }
        }
    }

    /**
     * Holds one list entry: display name, icon resource id and an optional fragment, set through
     * the setters before the entry is added to serviceList.
     */
    class ServiceGetterSetter{
        String name;
        int icon;
        Fragment fragment;

        public Fragment getFragment() {
            return fragment;
        }

        public int getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public void setFragment(Fragment fragment) {
            this.fragment = fragment;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
