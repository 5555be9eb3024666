/*
 * Shows the visit date and counter code from preferences and offers two choices. Each opens
 * DamagedActivity with "1" or "0" as the OBJECT extra.
 */
package com.bratetix.lorealbaMabeline.dailyactivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.databinding.ContentDamagedCategoryBinding;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;

import java.util.Objects;

/**
 * Offers the two damage entries of the dashboard's damaged stock icon. Both open DamagedActivity,
 * which reads its mode from the "OBJECT" extra: "1" records damaged stock with photos, "0" returns
 * the pending damaged stock to the distributor.
 */
public class DamagedCategoryActivity extends AppCompatActivity {

    Context context;
    String counter_id, visit_date;
    ContentDamagedCategoryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_damaged_category);
        context = this;

        // The counter id and date default to "" when no visit is stored, so the title and code
        // line then show blanks.
        SharedPreferences preferences = PrefHelper.getPrefs(context);
        counter_id = preferences.getString("COUNTER_ID", "");
        visit_date = preferences.getString("DATE", "");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // requireNonNull throws at once if the layout sets up no action bar, instead of failing on
        // the next line.
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (!CommonFunctions.isTablet(context)) {
            toolbar.setTitleTextAppearance(context, R.style.changestext_sizefor_mobile);
        }
        setTitle("Damaged Stock - " + visit_date);
        ((TextView) findViewById(R.id.txt_counter_code)).setText("Counter Code - "
                + preferences.getString("COUNTER_CODE", "") + " / Id - " + counter_id);

        binding = ContentDamagedCategoryBinding.bind(findViewById(R.id.content));
        // Damaged stock with photos is mode "1".
        binding.damagedStockImg.setOnClickListener(v -> openDamaged("1"));
        // Return to distributor is mode "0".
        binding.returntoDistributorDamaged.setOnClickListener(v -> openDamaged("0"));
    }

    private void openDamaged(String category) {
        // This screen stays on the back stack, so closing DamagedActivity returns here.
        startActivity(new Intent(context, DamagedActivity.class).putExtra(CommonString.TAG_OBJECT, category));
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // After finishing, the event is still passed to the superclass, whose result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        }
        return super.onOptionsItemSelected(item);
    }
}
