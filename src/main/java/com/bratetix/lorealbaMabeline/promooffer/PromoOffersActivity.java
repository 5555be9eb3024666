/*
 * Opens the database once, keeps only the offers whose banner file for this device type exists in
 * the promos folder, and lists those banners. Both the filtering and the list happen in onCreate
 * only, so banners downloaded while the screen is open show on its next start. Tapping a banner
 * passes the offer's id to PromoOfferDetailsActivity, which reads the offer again by that id.
 * bannerPath is shared with that screen so both look for the same file.
 */
package com.bratetix.lorealbaMabeline.promooffer;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.databinding.ContentPromoOffersBinding;
import com.bratetix.lorealbaMabeline.databinding.LinearLayoutPromoBinding;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterPromoOffer;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the downloaded promo offers whose banner (tab or mobile image, by device) is in the
 * promos folder; a tap opens PromoOfferDetailsActivity with the offer's "PromoId".
 */
public class PromoOffersActivity extends AppCompatActivity {
    Context context;
    Lorealba_Database db;
    ContentPromoOffersBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promo_offers);
        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.monthly_offers));
        binding = ContentPromoOffersBinding.bind(findViewById(R.id.content));
        db = new Lorealba_Database(context);
        db.open();
        ArrayList<MasterPromoOffer> list = new ArrayList<>();
        // Offers without a banner file are left out completely, not shown empty.
        for (MasterPromoOffer offer : db.getmaterPromoOffers()) {
            if (new File(bannerPath(context, offer)).exists()) {
                list.add(offer);
            }
        }
        binding.recyclPromooffers.setLayoutManager(new LinearLayoutManager(context));
        // The adapter holds this filtered list only.
        binding.recyclPromooffers.setAdapter(new PromoAdapter(list));
    }

    /**
     * Joins the promos folder with the tab or mobile file name chosen by device type. A tablet
     * always looks for getPromoOfferTab's file, and a phone for getPromoOfferMobile's.
     */
    static String bannerPath(Context context, MasterPromoOffer offer) {
        return CommonString.getPromosFolder(context) + (CommonFunctions.isTablet(context) ? offer.getPromoOfferTab() : offer.getPromoOfferMobile());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        }
        return super.onOptionsItemSelected(item);
    }

    private class PromoAdapter extends RecyclerView.Adapter<PromoAdapter.ViewHolder> {
        final ArrayList<MasterPromoOffer> list;

        PromoAdapter(ArrayList<MasterPromoOffer> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LinearLayoutPromoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            MasterPromoOffer offer = list.get(position);
            // The banner is decoded from disk on every bind, with no caching. The file was known
            // to exist when the list was built.
            holder.binding.image.setImageBitmap(BitmapFactory.decodeFile(bannerPath(context, offer)));
            holder.binding.image.setOnClickListener(v -> {
                // Only the id travels in the intent.
                startActivity(new Intent(context, PromoOfferDetailsActivity.class).putExtra("PromoId", offer.getPromoId()));
                overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final LinearLayoutPromoBinding binding;

            ViewHolder(LinearLayoutPromoBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
