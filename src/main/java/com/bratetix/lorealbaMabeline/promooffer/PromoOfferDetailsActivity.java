/*
 * Looks up one promo offer by the PromoId extra and shows its banner, description and validity
 * dates. The banner path comes from PromoOffersActivity.bannerPath, so the tablet or mobile image
 * is chosen exactly as in the list.
 */
package com.bratetix.lorealbaMabeline.promooffer;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.databinding.ContentPromoOfferDetailsBinding;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterPromoOffer;

import java.io.File;

/**
 * One promo offer (extra "PromoId", from the offer list or the dashboard banner): its banner,
 * description and validity dates.
 */
public class PromoOfferDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promo_offer_details);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.offers));
        ContentPromoOfferDetailsBinding binding = ContentPromoOfferDetailsBinding.bind(findViewById(R.id.content));
        Lorealba_Database db = new Lorealba_Database(this);
        db.open();
        // Reads the offer fresh from the database by id rather than receiving it in the intent.
        MasterPromoOffer offer = db.getmaterPromoOffersbypromoId(getIntent().getStringExtra("PromoId"));
        String path = PromoOffersActivity.bannerPath(this, offer);
        // A missing banner file leaves the image view as the layout sets it; the text fields are
        // still filled.
        if (new File(path).exists()) {
            binding.image.setImageBitmap(BitmapFactory.decodeFile(path));
        }
        binding.promoDescription.setText(offer.getDescription());
        // Dates are shown as stored, with no formatting.
        binding.promostartTxt.setText("Start Date - " + offer.getStartDate());
        binding.promoendTxt.setText("End Date - " + offer.getEndDate());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        }
        return super.onOptionsItemSelected(item);
    }
}
