/*
 * Shows one notification whose type, title, body, media path and key arrive as intent extras. On
 * creation it writes a value of "1" against the key and records this user, visit date and counter
 * against it. It then shows the title and body, plus an image loaded with Glide or a video,
 * depending on the type. The floating button is the exit this code provides; it returns RESULT_OK
 * to the caller.
 */
package com.bratetix.lorealbaMabeline.dailyactivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class NotificationDetailActivity extends AppCompatActivity {

    Context context;
    String username, visit_date, counter_id, userType;
    String keyId;
    String type, title, body, path;
    TextView tv_title_text, tv_message;
    CardView card_text;
    ImageView imgview;
    VideoView videoView;
    private SharedPreferences preferences = null;
    private SharedPreferences.Editor editor = null;
    Lorealba_Database db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_detail);
        context = this;
        preferences = PrefHelper.getPrefs(this);
        counter_id = preferences.getString("COUNTER_ID", "");
        visit_date = preferences.getString("DATE", "");
        username = preferences.getString("USERNAME", "");
        userType = preferences.getString("RIGHTNAME", "");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (!CommonFunctions.isTablet(this))
            toolbar.setTitleTextAppearance(this,
                    R.style.changestext_sizefor_mobile);
        setTitle("Details");

        db = new Lorealba_Database(this);
        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("Title");
        body = getIntent().getStringExtra("Body");
        path = getIntent().getStringExtra("Path");
        keyId = getIntent().getStringExtra("KEY_ID");

        // Both database writes run every time the activity is created, so they repeat if the
        // screen is recreated or reopened for the same key.
        db.open();
        db.updateNotificationDetails("1", keyId);
        db.open();
        db.insertnotification_users(username, visit_date, counter_id, keyId);

        tv_title_text = (TextView) findViewById(R.id.tv_title);
        tv_message = (TextView) findViewById(R.id.tv_message);
        card_text = (CardView) findViewById(R.id.parent_text_msg);

        imgview = (ImageView) findViewById(R.id.img_notification);
        videoView = (VideoView) findViewById(R.id.video_view);

        tv_title_text.setText(title);
        tv_message.setText(body);


        // Type is matched ignoring case. "video" plays the path at once in the VideoView. Any
        // other type, or a null type, with a non-null path falls back to loading the path as an
        // image. Nothing is shown only when both are absent. Glide skips both disk and memory
        // caches, so the image is fetched fresh each time.
        if (type != null && type.equalsIgnoreCase("Image")) {
            imgview.setVisibility(View.VISIBLE);
            Glide.with(this).load(path).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(imgview);
        } else if (type != null && type.equalsIgnoreCase("Video")) {
            videoView.setVisibility(View.VISIBLE);
            videoView.setVideoPath(path);
            videoView.start();
        } else if (path != null) {
            imgview.setVisibility(View.VISIBLE);
            Glide.with(this).load(path).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(imgview);
        } else {
            imgview.setVisibility(View.GONE);
        }

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends RESULT_OK with one string extra back to the caller before closing.
                Intent intent = new Intent();
                intent.putExtra("some_key", "String data");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * The empty body does not call super, so the system back press does nothing and the floating
     * button is the way out.
     */
    @Override
    public void onBackPressed() {

    }
}
