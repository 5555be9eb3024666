/*
 * Reads the counter, user and visit date saved in preferences, then on every resume queries the
 * database for that user's captures at the counter on that date. It shows how many there are and
 * lists them as cards. The add button opens MakeoverDetailsActivity with no extras. A card opens
 * the same screen with the record read again and a Consumer_Update flag chosen from whether the
 * capture is finished.
 */
package com.bratetix.lorealbaMabeline.makeupexpert;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.databinding.ContentMakeoverBinding;
import com.bratetix.lorealbaMabeline.databinding.DetailsMakeoverListBinding;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InvoiceGetterSetter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Lists the day's makeovers of the logged-in makeup expert at this counter, with their count. The
 * add button starts a new capture (consumer and before photo). Tapping an open capture brings it
 * back to finish it with the after photo and feedback; a finished one opens read-only.
 */
public class MakeoverActivity extends AppCompatActivity implements View.OnClickListener {

    Context context;
    Lorealba_Database db;
    /**
     * Read once in onCreate; each one defaults to an empty string when its key is absent. All
     * three filter every query made here.
     */
    String counter_id, username, visit_date;
    private SharedPreferences preferences;
    ContentMakeoverBinding binding;
    /**
     * Replaced as a whole on each resume rather than edited, so the count and the cards always
     * come from the latest query.
     */
    ArrayList<InvoiceGetterSetter> makeoverList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_makeover);
        context = this;
        db = new Lorealba_Database(context);
        // The database is opened here and again before each query, in onResume and in the card
        // tap.
        db.open();
        preferences = PrefHelper.getPrefs(context);
        counter_id = preferences.getString("COUNTER_ID", "");
        username = preferences.getString("USERNAME", "");
        visit_date = preferences.getString("DATE", "");

        binding = ContentMakeoverBinding.bind(findViewById(R.id.content_makeover));
        binding.btnSaletraAddPerforma.setOnClickListener(this);
        binding.saleTrackingRecycle.setLayoutManager(new LinearLayoutManager(context));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // requireNonNull makes a missing action bar fail here at once, before the two setters run.
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Phones get the smaller title text style; tablets keep the toolbar's default.
        if (!CommonFunctions.isTablet(context)) {
            toolbar.setTitleTextAppearance(context, R.style.changestext_sizefor_mobile);
        }
        setTitle("Makeover Capturing - " + username);
    }

    /**
     * Reloads on every resume, so captures saved in MakeoverDetailsActivity show when the user
     * comes back here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        db.open();
        // This is the same query the card tap uses, but with 0 and null where the tap passes a row
        // id and a mobile number. The list it returns gives both the count and the cards.
        makeoverList = db.getMakeoverCaptureByUserMobile(0, null, visit_date, counter_id, username);
        binding.countCst.setText(String.valueOf(makeoverList.size()));
        // A new adapter is set rather than notifying the old one, because the list object itself
        // was replaced one line earlier.
        binding.saleTrackingRecycle.setAdapter(new ValueAdapter(context, makeoverList));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_saletra_add_performa) {
            // Started with no extras, unlike a card tap, which passes OBJECT and Consumer_Update.
            startActivity(new Intent(context, MakeoverDetailsActivity.class));
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The transition is set before finish() here. The back key sets it after
            // super.onBackPressed() instead.
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }

    /**
     * One card per capture. A capture is finished once its after photo and feedback are saved
     * (POS_SALE_FLAG), and its icon turns to the tick when that is uploaded.
     */
    private class ValueAdapter extends RecyclerView.Adapter<ValueAdapter.MyViewHolder> {

        private final LayoutInflater inflator;
        List<InvoiceGetterSetter> data;

        public ValueAdapter(Context context, List<InvoiceGetterSetter> data) {
            inflator = LayoutInflater.from(context);
            this.data = data;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(DetailsMakeoverListBinding.inflate(inflator, parent, false));
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            InvoiceGetterSetter currentObj = data.get(position);
            // Values are joined as returned, so a null name or mobile number prints as "null".
            holder.row.saleTrckingName.setText(currentObj.getCustomer_name() + "  - Mobile No. :  " + currentObj.getMobile_no());
            holder.row.lookCreated.setText("Look Created :  " + currentObj.getLook_creater_str());
            // The tick needs both conditions: the capture is finished and its upload status is
            // anything but "N", in any case. A finished capture whose status is "n" still shows
            // not_upload, and so does every open capture whatever its status.
            if (currentObj.isPos_sale_flag() && !currentObj.getStr_upload_status().equalsIgnoreCase("N")) {
                holder.row.posIcon.setImageResource(R.mipmap.upload_tick);
            } else {
                holder.row.posIcon.setImageResource(R.mipmap.not_upload);
            }
            // The full record is read again by its row id and mobile number when the card is
            // tapped: "1" finishes an open capture, "0" shows a finished one.
            holder.row.saleCard.setOnClickListener(view -> {
                db.open();
                startActivity(new Intent(context, MakeoverDetailsActivity.class)
                        .putExtra("OBJECT", db.getMakeoverCaptureByUserMobile(currentObj.getReccept_count(), currentObj.getMobile_no(), visit_date, counter_id, currentObj.getUserName()))
                        .putExtra("Consumer_Update", currentObj.isPos_sale_flag() ? "0" : "1"));
                overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            DetailsMakeoverListBinding row;

            public MyViewHolder(DetailsMakeoverListBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
