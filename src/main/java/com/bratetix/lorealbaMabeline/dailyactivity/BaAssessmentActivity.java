package com.bratetix.lorealbaMabeline.dailyactivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.databinding.ContentBaAssessmentBinding;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;

import java.util.Objects;

/**
 * Shows the server's BA assessment page for the logged-in user and counter. BA_ASSESSMENT_URL ends
 * with "?", so the user and counter follow it as the query.
 */
public class BaAssessmentActivity extends AppCompatActivity {

    Context context;
    SharedPreferences preferences;
    ContentBaAssessmentBinding binding;
    String counter_id = "", username = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ba_assessment);
        context = this;

        preferences = PrefHelper.getPrefs(this);
        counter_id = preferences.getString("COUNTER_ID", "");
        username = preferences.getString("USERNAME", "");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (!CommonFunctions.isTablet(context))
            toolbar.setTitleTextAppearance(context, R.style.changestext_sizefor_mobile);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("BA Assessment - " + username);

        binding = ContentBaAssessmentBinding.bind(findViewById(R.id.content_ba_assessment));

        if (CommonFunctions.checkNetIsAvailable(context)) {
            WebSettings settings = binding.webviewbaAssessment.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            binding.webviewbaAssessment.setWebViewClient(new AssessmentWebViewClient());
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.webviewbaAssessment.loadUrl(CommonString.BA_ASSESSMENT_URL + "UserId=" + Uri.encode(username)
                    + "&Counter_Id=" + Uri.encode(counter_id));
        } else {
            binding.progressBar.setVisibility(View.GONE);
            AlertandMessages.showToastMsg(context, "No Internet Connection.Please Check Your Network Connection");
        }
    }

    /**
     * Keeps the assessment's own links inside this screen and hides the progress bar once a page
     * has loaded.
     */
    private class AssessmentWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            binding.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        finish();
    }
}
