/*
 * Shows the notifications stored in Lorealba_Database in a RecyclerView and opens one when it is
 * tapped. showList reads the whole list again and installs a new NotificationAdapter each time. It
 * runs in onCreate and again when the detail screen started with request code DETAIL returns, so
 * the bold or normal title style follows the read status stored there.
 */
package com.bratetix.lorealbaMabeline.dailyactivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.databinding.ContentNotificationsBinding;
import com.bratetix.lorealbaMabeline.databinding.NotificationsRowBinding;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.NotificationData;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Lists the stored push notifications, newest first, the unread ones in bold. A row opens
 * NotificationDetailActivity with the same extras as the notification itself; the detail marks it
 * read, and the list is read again when the detail returns.
 */
public class NotificationsActivity extends AppCompatActivity {

    /**
     * Request code for the detail screen. Only results with this code reload the list, whatever
     * their result code.
     */
    private static final int DETAIL = 1;
    Context context;
    Lorealba_Database db;
    ContentNotificationsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
        context = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (!CommonFunctions.isTablet(context))
            toolbar.setTitleTextAppearance(context, R.style.changestext_sizefor_mobile);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Notifications");

        binding = ContentNotificationsBinding.bind(findViewById(R.id.content_notifications));
        binding.notificationView.setLayoutManager(new LinearLayoutManager(context));
        db = new Lorealba_Database(context);
        showList();
    }

    private void showList() {
        // The database is opened before every read, including the reload after the detail screen
        // returns.
        db.open();
        binding.notificationView.setAdapter(new NotificationAdapter(db.getNotificationList()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the detail screen reloads the list, so a notification marked read there
        // loses its bold title.
        if (requestCode == DETAIL) {
            showList();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            // Leaving through home uses the same back transition as the back key below.
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }

    private class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

        ArrayList<NotificationData> list;

        NotificationAdapter(ArrayList<NotificationData> list) {
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(NotificationsRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Each row captures its own NotificationData, so a tap opens the item bound to that
            // row at that moment.
            final NotificationData data = list.get(position);
            holder.row.sendarTxt.setText(data.getTitle());
            holder.row.notificationText.setText(data.getBody());
            holder.row.textVisitDate.setText(data.getVisited_date());
            // insertNotificationData stores "0"; the detail screen sets "1".
            holder.row.sendarTxt.setTypeface(null, "1".equals(data.getRead_status()) ? Typeface.NORMAL : Typeface.BOLD);

            // The extras copy the stored notification, and KEY_ID carries its stored id.
            holder.row.getRoot().setOnClickListener(v -> {
                Intent intent = new Intent(context, NotificationDetailActivity.class);
                intent.putExtra("Body", data.getBody());
                intent.putExtra("Path", data.getPath());
                intent.putExtra("Title", data.getTitle());
                intent.putExtra("type", data.getType());
                intent.putExtra("KEY_ID", data.getId());
                // Started for a result, so that onActivityResult can refresh the list afterwards.
                startActivityForResult(intent, DETAIL);
                overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            });
        }

        @Override
        public int getItemCount() {
            // An empty stored list shows an empty view and no rows.
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            NotificationsRowBinding row;

            ViewHolder(NotificationsRowBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
