/*
 * Shows three cards. One opens the screenshot screen; the other two each open a URL stored in
 * preferences, then record that open in the local database with the counter id, user, visit date
 * and the value of CommonFunctions.getUUID. All preference values are read once in
 * iduserinterface, before the title uses username, so a stored URL that changes while this screen
 * is open is only seen after it is recreated.
 */
package com.bratetix.lorealbaMabeline.dailyactivity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;

public class SkinGeniusCategoryActivity extends AppCompatActivity implements View.OnClickListener {

    Lorealba_Database db;
    Context context;
    String CounterId, visit_date, username;
    CardView skingenius_uploadscreenshot_img, skin_genius_img, skin_maybeline_img;
    private SharedPreferences.Editor editor = null;
    private SharedPreferences preferences;
    /**
     * Both default to empty, and an empty value makes the matching card show a not-found toast
     * instead of opening anything.
     */
    String skingenius_url = "", maybelline_ur = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skin_genius_category);
        context = this;
        // The database is opened before iduserinterface runs, and iduserinterface runs before
        // setTitle because the title reads username.
        db = new Lorealba_Database(context);
        db.open();
        iduserinterface();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (!CommonFunctions.isTablet(SkinGeniusCategoryActivity.this))
            toolbar.setTitleTextAppearance(context, R.style.changestext_sizefor_mobile);
        setTitle("Skin Genius Category - " + username);
    }

    private void iduserinterface() {
        preferences = PrefHelper.getPrefs(context);
        editor = preferences.edit();
        CounterId = preferences.getString("COUNTER_ID", "");
        username = preferences.getString("USERNAME", "");
        visit_date = preferences.getString("DATE", "");
        skingenius_url = preferences.getString("SKIN_GENIUS_URL", "");
        maybelline_ur = preferences.getString("SKIN_MAYBELLINE_URL", "");

        skingenius_uploadscreenshot_img = findViewById(R.id.skingenius_uploadscreenshot_img);
        skin_genius_img = findViewById(R.id.skin_genius_img);
        skin_maybeline_img = findViewById(R.id.skin_maybeline_img);

        skingenius_uploadscreenshot_img.setOnClickListener(this);
        skin_genius_img.setOnClickListener(this);
        skin_maybeline_img.setOnClickListener(this);
    }

    /**
     * Tries the googlechrome navigate scheme first; if no activity handles it,
     * ActivityNotFoundException switches to a plain ACTION_VIEW of the same URL, and the outer
     * catch swallows any other failure.
     */
    void openUrlInChrome(String url) {
        try {
            try {
                // The URL is appended after url= without encoding.
                Uri uri = Uri.parse("googlechrome://navigate?url=" + url);
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            } catch (
                    ActivityNotFoundException e) {
                // Chrome is probably not installed
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.skingenius_uploadscreenshot_img) {

            context.startActivity(new Intent(context, SkinGeniusScreenshotActivity.class));
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);

        } else if (view.getId() == R.id.skin_genius_img) {

            // A null or empty URL falls through to the toast, so no activity is started and no row
            // is written.
            if (skingenius_url != null && !skingenius_url.isEmpty()) {
                openUrlInChrome(skingenius_url);
                // Counter to open Skin Genius screen
                db.open();
                // The row is written once openUrlInChrome returns, whether or not an activity was
                // started, because that method swallows its errors; the last argument records a
                // count of one open.
                db.insertOpenSkinGeniusdata(username, visit_date, CounterId, CommonFunctions.getUUID(context), 1);
            } else {
                AlertandMessages.showToastMsg(context, "Skin Genius URL not found");
            }

        } else if (view.getId() == R.id.skin_maybeline_img) {
            // Same flow as the card above, with the second URL and its own insert method.
            if (maybelline_ur != null && !maybelline_ur.equals("")) {
                openUrlInChrome(maybelline_ur);
                db.open();
                db.insertOpenMaybellineNVdata(username, visit_date, CounterId, CommonFunctions.getUUID(context), 1);
            } else {
                AlertandMessages.showToastMsg(context, "Maybelline URL not found");
            }
        }
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; finish() closes the screen directly after setting the
        // back animation.
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        this.finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
