package com.bratetix.lorealbaMabeline.dailyactivity;

import android.view.View;
import android.widget.AdapterView;

import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.adapter.ReasonSpinnerAdapter;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterNonStockReason;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;

import java.util.ArrayList;
import java.util.List;

/**
 * Saleable stock check. Until T_StockSummary holds SaleableStatus "Complete" for the counter this
 * is the first-time count: every Normal product is listed, an uncounted row holds -1, and the count
 * can be kept as a draft or saved complete. A complete save sets SaleableStatus, which opens the
 * dashboard's stock-dependent icons. After that it is the regular count of products with saleable
 * balance, where a count below the balance needs a reason. The screen is TesterStockActivity's.
 */
public class StockCheckActivity extends TesterStockActivity {
    ArrayList<MasterNonStockReason> reasonList;

    @Override
    int layout() {
        return R.layout.activity_stock_check;
    }

    @Override
    String title() {
        return "Stock Check";
    }

    @Override
    String statusKey() {
        return CommonString.KEY_SaleableStatus;
    }

    @Override
    String balanceKey() {
        return CommonString.KEY_SaleableBalance;
    }

    @Override
    String stockType() {
        return CommonString.SALEABLE;
    }

    @Override
    String imagePrefix() {
        return "_stock_check_img_";
    }

    // A saleable draft comes back through its stock rows, not through its headers.
    @Override
    ArrayList<ProductMaster> headerInsertedData() {
        return new ArrayList<>();
    }

    @Override
    void insertCapturedData(boolean flag) {
        db.insertStockCapturedData(visit_date, listDataChild, listDataHeader, flag, counter_id);
    }

    @Override
    String filledActivity() {
        return "StockCheck";
    }

    /**
     * Regular count: a row counted below its balance needs a reason.
     */
    @Override
    boolean validate_regular_stock() {
        boolean check_flag = true;
        for (int i = 0; i < listDataHeader.size() && check_flag; i++) {
            List<ProductMaster> childList = listDataChild.get(listDataHeader.get(i));
            for (int j = 0; j < childList.size(); j++) {
                ProductMaster child = childList.get(j);
                if (child.getStock() < child.getStock_receive() && child.getReasonId() == 0) {
                    check_flag = false;
                    AlertandMessages.showToastMsg(context, getString(R.string.please_enter_reason) + " - " + child.getProductName());
                    break;
                }
            }
        }
        return check_flag;
    }

    @Override
    void bindReason(ViewHolder holder, ProductMaster childText) {
        if (reasonList == null) {
            reasonList = db.getReasonData(true);
        }
        if (holder.reasonSpinner.getAdapter() == null) {
            holder.reasonSpinner.setAdapter(new ReasonSpinnerAdapter(context, R.layout.spinner_text_view, reasonList));
        }
        // The row's reason is shown at once (setSelection with animate false), so a
        // selection event of a recycled row can only carry this row's own reason.
        holder.reasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                childText.setReasonId(i == 0 ? 0 : reasonList.get(i).getReasonId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        for (int j = 0; j < reasonList.size(); j++) {
            if (reasonList.get(j).getReasonId() == childText.getReasonId()) {
                holder.reasonSpinner.setSelection(j, false);
                break;
            }
        }
        holder.reasonLayout.setVisibility(childText.getStock() < childText.getStock_receive() ? View.VISIBLE : View.GONE);
    }
}
