/*
 * Sets up the toolbar from the saved user name and loads the counter's page into the web view. The
 * counter id and user name come from the shared preferences. The network is checked once in
 * onCreate, and that check fixes which of the web view and the notice is visible. The up button
 * and the back key both leave with the same back animation.
 */
package com.bratetix.lorealbaMabeline.reports;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.databinding.ContentLibraryBinding;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;

import java.util.Objects;

/**
 * The training library: the server's knowledge page for the current counter. KEY_MY_KNOWLEDGE_URL
 * ends with "Counter_Id=", so the counter id is appended directly. Without a connection only the
 * no-internet line shows.
 */
public class MyLibraryActivity extends AppCompatActivity {

    Context context;
    SharedPreferences preferences;
    ContentLibraryBinding binding;
    String counter_id = "", username = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_library);
        context = this;

        preferences = PrefHelper.getPrefs(this);
        // Missing keys give "", so the page URL then ends at "Counter_Id=" and the title at "My
        // Library - ".
        counter_id = preferences.getString("COUNTER_ID", "");
        username = preferences.getString("USERNAME", "");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Phones get the smaller title style; tablets keep the default.
        if (!CommonFunctions.isTablet(context))
            toolbar.setTitleTextAppearance(context, R.style.changestext_sizefor_mobile);
        // setSupportActionBar just above provides the action bar; requireNonNull fails at once if
        // there is none.
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("My Library - " + username);

        // The content is an included layout, so it is bound from its root view rather than
        // inflated.
        binding = ContentLibraryBinding.bind(findViewById(R.id.content_library));

        // Checked only here: if the connection comes back later, the notice stays until the screen
        // is opened again.
        if (CommonFunctions.checkNetIsAvailable(context)) {
            binding.rlNoInternet.setVisibility(View.GONE);
            binding.webview.setVisibility(View.VISIBLE);
            WebSettings settings = binding.webview.getSettings();
            // Scripts and DOM storage are turned on for every page loaded in this view.
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            // Links of the library pages open inside this screen.
            binding.webview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Loads the link in this same view and returns true, telling the WebView the
                    // navigation is already handled.
                    view.loadUrl(url);
                    return true;
                }
            });
            binding.webview.loadUrl(CommonString.KEY_MY_KNOWLEDGE_URL + counter_id);
        } else {
            binding.webview.setVisibility(View.GONE);
            binding.rlNoInternet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) arrow is handled here; other items fall through to super.
        if (item.getItemId() == android.R.id.home) {
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The back animation is set right after super so it replaces the default exit transition.
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        finish();
    }
}
