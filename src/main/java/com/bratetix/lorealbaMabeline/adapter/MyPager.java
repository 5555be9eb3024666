/*
 * Pages promo-offer banners in a ViewPager, one page per MasterPromoOffer. instantiateItem
 * inflates a page, chooses the image and attaches it to the container. destroyItem removes that
 * same view. Because the page view itself is returned as the key, isViewFromObject can compare by
 * identity. An offer whose promo id is "No Data" shows a bundled placeholder banner with no click
 * action. Other offers load a tablet or mobile image file from the promos folder and open
 * PromoOfferDetailsActivity with their id when tapped.
 */
package com.bratetix.lorealbaMabeline.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterPromoOffer;
import com.bratetix.lorealbaMabeline.promooffer.PromoOfferDetailsActivity;

import java.io.File;
import java.util.ArrayList;

public class MyPager extends PagerAdapter {
    Context context;
    ArrayList<MasterPromoOffer> list;
    public MyPager(Context context, ArrayList<MasterPromoOffer> promoimage) {
        this.context=context;
        this.list=promoimage;
    }
    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * The object is the view returned by instantiateItem, so identity comparison is enough.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return object==view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page is inflated with no parent and then added to the container explicitly below.
        View v=LayoutInflater.from(context).inflate(R.layout.linear_layout,null);
        ImageView imageView=v.findViewById(R.id.image);
        final MasterPromoOffer imageModel=list.get(position);


        // "No Data" matches in any letter case. Only this branch skips the click listener, so the
        // placeholder page does nothing when tapped.
        if (imageModel.getPromoId()!=null && !imageModel.getPromoId().isEmpty() && imageModel.getPromoId().equalsIgnoreCase("No Data")){
            imageView.setImageResource(R.mipmap.no_promo_banner);
        }else {
            // Tablets use the offer's tab image name and other devices its mobile image name, each
            // appended to the promos folder path. If the file does not exist, no image is set and
            // the ImageView shows nothing.
            if (isTablet(context)) {
                String path = CommonString.getPromosFolder(context) + imageModel.getPromoOfferTab();
                File imgFile = new File(path);
                if (imgFile.exists()) {
                    Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                    imageView.setImageBitmap(myBitmap);
                }
            } else {
                String path = CommonString.getPromosFolder(context) + imageModel.getPromoOfferMobile();
                File imgFile = new File(path);
                if (imgFile.exists()) {
                    Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                    imageView.setImageBitmap(myBitmap);
                }
            }

            // The tap passes the promo id under the "PromoId" extra, which the details screen can
            // read.
            imageView.setOnClickListener(v1 -> context.startActivity(new Intent(context, PromoOfferDetailsActivity.class)
                    .putExtra("PromoId",imageModel.getPromoId())));
        }
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * The screen-size bits of screenLayout are masked out and compared. 4 is the extra-large size
     * value and SCREENLAYOUT_SIZE_LARGE is large, so both sizes count as a tablet and normal or
     * small screens do not.
     */
    public boolean isTablet(Context context) {
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) == 4);
        boolean large = ((context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }
}
