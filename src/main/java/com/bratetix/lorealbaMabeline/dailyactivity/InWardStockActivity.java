/*
 * Shows the inward stock invoices for the counter and visit date stored in preferences, as a list
 * of cards. onCreate binds the views and shows or hides the add button from a database flag.
 * onResume reloads both the stock invoices and the manual entries each time the screen comes back,
 * so changes made in the manual entry or detail screens appear on return. The inner adapter
 * colours each card and picks its status icon from the invoice source and line counts. A tap opens
 * the manual screen in edit mode or the detail screen, depending on the source.
 */
package com.bratetix.lorealbaMabeline.dailyactivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.TCounterInvoice;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Objects;

public class InWardStockActivity extends AppCompatActivity implements View.OnClickListener {

    RecyclerView invoiceListView;
    Context context;
    ArrayList<TCounterInvoice> counterInvoiceList = new ArrayList<>();
    /**
     * Manual entries reloaded in onResume; shown on their own when there are no stock invoices,
     * otherwise appended to them under the rule in onResume.
     */
    public ArrayList<TCounterInvoice> manualInwardStockList = new ArrayList<>();
    ValueAdapter adapter;
    Lorealba_Database db;
    SharedPreferences preferences;
    String counter_id, visit_date, username;
    FloatingActionButton addBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_ward_stock);
        context = this;
        db = new Lorealba_Database(context);
        db.open();

        // Must run before the flag check below, because addBtn and preferences are only assigned
        // inside validateUIData; calling it later would leave them null here.
        validateUIData();
        db.open();
        // A true flag from the database removes the add button, so no new manual entry can be
        // started from this screen.
        boolean hideAddbutton = db.getHideManualInwordCount();

        if (hideAddbutton) {

            addBtn.setVisibility(View.GONE);
        } else {

            addBtn.setVisibility(View.VISIBLE);
        }

        String counter_code = preferences.getString("COUNTER_CODE", "");
        TextView tv_counter_code = (TextView) findViewById(R.id.txt_counter_code);
        tv_counter_code.setText("Counter Code - " + counter_code + " / Id - " + counter_id);
    }

    /**
     * Reads counter id, visit date and username once; onResume reuses the same counter_id and
     * visit_date for both queries.
     */
    private void validateUIData() {
        preferences = PrefHelper.getPrefs(context);
        counter_id = preferences.getString("COUNTER_ID", "");
        visit_date = preferences.getString("DATE", "");
        username = preferences.getString("USERNAME", "");

        invoiceListView = (RecyclerView) findViewById(R.id.invoice_list);

        addBtn = (FloatingActionButton) findViewById(R.id.add_btn);
        addBtn.setOnClickListener(this::onClick);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Fails fast with an exception if setSupportActionBar did not install an action bar; the
        // next line relies on it being present.
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (!CommonFunctions.isTablet(context))
            toolbar.setTitleTextAppearance(context,
                    R.style.changestext_sizefor_mobile);
        setTitle("InWard Stock - " + visit_date);

        invoiceListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }


    /**
     * Runs after onCreate and again on every return from the manual or detail screens. The adapter
     * is rebuilt from fresh lists, so no stale rows survive.
     */
    @Override
    protected void onResume() {
        super.onResume();

        db.open();
        manualInwardStockList = db.getManualInwardStockData(counter_id, visit_date);
        counterInvoiceList = db.getInwardStockData(counter_id, visit_date);

        // The else branch shows the manual list on its own, even when its first entry has "0"
        // lines. Example: 3 stock invoices and 2 manual entries whose first has "0" lines shows 3
        // rows. With "5" lines it shows 5 rows. With no stock invoices it shows the 2 manual rows
        // either way.
        if (!counterInvoiceList.isEmpty()) {
            // manual entries are appended only when the first one has lines
            if (!manualInwardStockList.isEmpty()) {
                if (!manualInwardStockList.get(0).getNo_ofLine().equals("0")) {
                    counterInvoiceList.addAll(manualInwardStockList);
                }
            }

            adapter = new ValueAdapter(counterInvoiceList, context);
            invoiceListView.setAdapter(adapter);
            invoiceListView.setLayoutManager(new LinearLayoutManager(context));
        } else {
            adapter = new ValueAdapter(manualInwardStockList, context);
            invoiceListView.setAdapter(adapter);
            invoiceListView.setLayoutManager(new LinearLayoutManager(context));
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.add_btn) {
            Intent intent1 = new Intent(context, ManualInWardStockActivity.class);
            intent1.putExtra("Value", "add");
            startActivity(intent1);
        }

    }

    /**
     * Binds each TCounterInvoice to an invoice_detail_layout card. It holds the list given at
     * construction; onResume replaces the whole adapter instead of changing that list.
     */
    private class ValueAdapter extends RecyclerView.Adapter<ValueAdapter.ViewHolder> {
        Context context;
        ArrayList<TCounterInvoice> counterInvoiceList;
        LayoutInflater inflator;

        public ValueAdapter(ArrayList<TCounterInvoice> counterInvoiceList, Context context) {
            this.counterInvoiceList = counterInvoiceList;
            inflator = LayoutInflater.from(context);
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return counterInvoiceList.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflator.inflate(R.layout.invoice_detail_layout, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final TCounterInvoice invoice = counterInvoiceList.get(position);
            holder.invoiceNumber.setText(invoice.getInvoiceNo());
            holder.invoiceNumber.setId(position);
            holder.invoiceDate.setText(invoice.getInvoiceDate());
            holder.invoiceDate.setId(position);
            holder.invoiceType.setText(invoice.getInvoiceType());
            holder.invoiceType.setId(position);
            holder.noOfLine.setText(invoice.getNo_ofLine());
            holder.noOfLine.setId(position);
            holder.approvedLine.setText(invoice.getApproved_line());
            holder.approvedLine.setId(position);
            holder.invoiceAmount.setText(invoice.getFinalAmount());
            holder.invoiceAmount.setId(position);
            // An empty source gets a light blue card; any other source, including DMS, gets light
            // green.
            if (invoice.getSource().isEmpty()) {
                holder.inwardStockView.setCardBackgroundColor(getResources().getColor(R.color.light_blue));
                holder.inwardStockView.setId(position);
            } else {
                holder.inwardStockView.setCardBackgroundColor(getResources().getColor(R.color.light_green));
                holder.inwardStockView.setId(position);
            }

            // The inner background is dark light gray only for a source that is neither empty nor
            // DMS, such as "Manual". Empty and DMS sources share the darker grey.
            if (!invoice.getSource().isEmpty() && !invoice.getSource().equalsIgnoreCase("DMS")) {
                holder.layout_background.setBackgroundColor(getResources().getColor(R.color.dark_light_gray));
                holder.layout_background.setId(position);
            } else {
                holder.layout_background.setBackgroundColor(getResources().getColor(R.color.grey_dark_background));
                holder.layout_background.setId(position);
            }

            // Line counts are compared as strings, ignoring case. For a DMS or empty source, "5"
            // lines with "3" approved shows the incomplete icon, and "5" with "5" shows complete.
            // Every other source falls to complete here and may be overridden below.
            if (!invoice.getNo_ofLine().equalsIgnoreCase(invoice.getApproved_line()) && (invoice.getSource().equalsIgnoreCase("DMS")||invoice.getSource().isEmpty())) {
                holder.draftImg.setVisibility(View.VISIBLE);
                holder.draftImg.setBackgroundResource(R.drawable.incomplete_icon);
                holder.draftImg.setId(position);
            } else {
                holder.draftImg.setVisibility(View.VISIBLE);
                holder.draftImg.setBackgroundResource(R.drawable.complete_icon);
                holder.draftImg.setId(position);
            }

            // Overrides the icon for "Manual" sources only. A true invoice status gives complete;
            // otherwise it gives the saved draft icon, whatever the line counts were.
            if (invoice.getInvoiceStatus() && invoice.getSource().equalsIgnoreCase("Manual")) {
                holder.draftImg.setVisibility(View.VISIBLE);
                holder.draftImg.setBackgroundResource(R.drawable.complete_icon);
                holder.draftImg.setId(position);
            } else if (counterInvoiceList.get(position).getSource().equalsIgnoreCase("Manual")) {
                holder.draftImg.setVisibility(View.VISIBLE);
                holder.draftImg.setBackgroundResource(R.mipmap.saved_draft);
                holder.draftImg.setId(position);
            }


            holder.inwardStockView.setOnClickListener(view -> {
                Intent intent;

                // Uses the same source test as the background colour. Sources other than empty or
                // DMS open the manual screen with "edit", and the rest open the read-only detail
                // screen. Both get the invoice under "OBJECT".
                if (!invoice.getSource().isEmpty() && !invoice.getSource().equalsIgnoreCase("DMS")) {
                    intent = new Intent(context, ManualInWardStockActivity.class);
                    intent.putExtra("OBJECT", invoice);
                    intent.putExtra("Value", "edit");
                } else {
                    intent = new Intent(context, InwardStockDetailsActivity.class);
                    intent.putExtra("OBJECT", invoice);
                }
                startActivity(intent);

            });
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView invoiceNumber, invoiceDate, invoiceType, noOfLine, approvedLine, invoiceAmount;
            ImageView draftImg;
            CardView inwardStockView;
            LinearLayout layout_background;

            public ViewHolder(View view) {
                super(view);
                invoiceDate = (TextView) view.findViewById(R.id.date_txt);
                draftImg = (ImageView) view.findViewById(R.id.draft_image);
                noOfLine = (TextView) view.findViewById(R.id.no_of_lines_txt);
                invoiceType = (TextView) view.findViewById(R.id.invoice_type_txt);
                approvedLine = (TextView) view.findViewById(R.id.approved_line_txt);
                invoiceAmount = (TextView) view.findViewById(R.id.invoice_amount_txt);
                inwardStockView = (CardView) view.findViewById(R.id.inward_stock_view);
                invoiceNumber = (TextView) view.findViewById(R.id.invoice_number_txt);
                layout_background = (LinearLayout) view.findViewById(R.id.layout_background);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Back transition animations are applied right after finish so the up arrow animates like
        // a back press.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        }
        return super.onOptionsItemSelected(item);
    }
}
