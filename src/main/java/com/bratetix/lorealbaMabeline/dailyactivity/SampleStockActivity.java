package com.bratetix.lorealbaMabeline.dailyactivity;

import android.view.Menu;

import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;

import java.util.ArrayList;

/**
 * Sample stock count, the sample twin of TesterStockActivity: a first-time count of every Normal
 * product (draft or complete, a complete save sets SampleStatus) until SampleStatus is "Complete",
 * then the regular count of products holding a sample balance. Saved as SAMPLE transactions.
 */
public class SampleStockActivity extends TesterStockActivity {

    @Override
    int layout() {
        return R.layout.activity_sample_stock;
    }

    @Override
    String title() {
        return "Sample Stock";
    }

    @Override
    String statusKey() {
        return CommonString.KEY_SampleStatus;
    }

    @Override
    String balanceKey() {
        return CommonString.KEY_SampleBalance;
    }

    @Override
    String stockType() {
        return CommonString.SAMPLE;
    }

    @Override
    String imagePrefix() {
        return "_sample_stock_img_";
    }

    @Override
    ArrayList<ProductMaster> headerInsertedData() {
        return db.getSampleHeaderInsertedData(visit_date, counter_id, false);
    }

    @Override
    void insertCapturedData(boolean flag) {
        db.insertSampleCapturedData(visit_date, listDataChild, listDataHeader, flag, counter_id);
    }

    // The filled-data view has no sample list: no menu.
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
