package com.bratetix.lorealbaMabeline.dailyactivity;

import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;

import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * GWP / PWP stock count (gift products, ProductType GWP), grouped by sub-brand, reference and
 * brand. Until GwpStatus is "Complete" it is the first-time count of every GWP product, kept as a
 * draft or saved complete; a complete save sets GwpStatus, the second gate of the dashboard's
 * stock-dependent icons. After that it is the regular count of gifts holding a balance. Each gift
 * row can carry its own photo. Saved as GWP transactions.
 */
public class GWPActivity extends TesterStockActivity {
    ArrayList<ProductMaster> axeList = new ArrayList<>();

    @Override
    int layout() {
        return R.layout.activity_gwp;
    }

    @Override
    String title() {
        return "GWP / PWP Stock";
    }

    @Override
    String statusKey() {
        return CommonString.KEY_GwpStatus;
    }

    @Override
    String stockType() {
        return CommonString.GWP;
    }

    @Override
    String imagePrefix() {
        return "_gwp_stock_img_";
    }

    @Override
    void insertCapturedData(boolean flag) {
        db.insertGWPCapturedData(visit_date, listDataChild, listDataHeader, flag, counter_id);
    }

    @Override
    int childLayout() {
        return R.layout.gwp_item_layout;
    }

    @Override
    boolean photoPerRow() {
        return true;
    }

    @Override
    String headerName(ProductMaster header) {
        return header.getSubBrandName() + " - " + header.getReferenceName() + " - " + header.getBrandName();
    }

    // A complete gift count is not held back by uncounted rows.
    @Override
    boolean validateData() {
        return true;
    }

    // The filled-data view has no gift list: no menu.
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    // Gift headers carry brand and axe, so those spinners narrow the headers; the sub-axe chips
    // stand for the sub-axe spinner. A gift count has no uncounted marker.
    @Override
    void validateUIData() {
        super.validateUIData();
        axe_spin.setVisibility(View.VISIBLE);
        img_unfilled.setVisibility(View.GONE);
    }

    @Override
    void prepareListData() {
        db.open();
        JourneyPlan jcp = db.getJCP();
        if (jcp != null && jcp.getCounterGroupId() != null) {
            counterGroupId = jcp.getCounterGroupId().toString();
        }
        listSubAxe = db.getSubAxe(counterGroupId, false);
        brandList = db.getsub_brand_name(counterGroupId, "BrandName", true, "");
        axeList = new ArrayList<>();
        listDataHeader = db.getGWPSignatureBrandSubBrandReference(regularStockFlag, counter_id, visit_date);
        for (ProductMaster header : listDataHeader) {
            if (!containsName(axeList, header.getAxeName())) {
                ProductMaster axe = new ProductMaster();
                axe.setBrandName(header.getAxeName());
                axeList.add(axe);
            }
        }
        listDataChild = new HashMap<>();
        skuList = new ArrayList<>();
        for (int i = 0; i < listDataHeader.size(); i++) {
            db.open();
            childStockList = db.getDefaultGWPOnSignatureData(listDataHeader.get(i).getSubBrandName(), listDataHeader.get(i).getReferenceName(),
                    listDataHeader.get(i).getBrandName(), CommonString.KEY_GWP_BALANCE, regularStockFlag, visit_date, counter_id);
            skuList.addAll(childStockList);
            // The header objects are the map keys, so every filter reuses these same instances.
            listDataChild.put(listDataHeader.get(i), childStockList);
        }
    }

    @Override
    void fillSpinners() {
        super.fillSpinners();
        setSpinnerData(axe_spin, "- Axe Name -", axeList, false);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        boolean brand = parent.getId() == R.id.stock_brand_spin;
        if (position > 0 && (brand || parent.getId() == R.id.axe_spin)) {
            et_search.setText("");
            showExpanded(filterHeaders((brand ? brandList : axeList).get(position - 1).getBrandName(), brand), listDataChild);
        } else if (position > 0 || axe_spin.getSelectedItemPosition() == 0) {
            // A placeholder shows the full list again only once the axe spinner is on its own too.
            super.onItemSelected(parent, view, position, id);
        }
    }

    @Override
    void clearFilters() {
        super.clearFilters();
        axe_spin.setSelection(0);
    }

    /**
     * Headers of one brand (or, with brand false, of one axe).
     */
    ArrayList<ProductMaster> filterHeaders(String name, boolean brand) {
        ArrayList<ProductMaster> list = new ArrayList<>();
        for (ProductMaster header : listDataHeader) {
            String value = brand ? header.getBrandName() : header.getAxeName();
            if (value != null && value.equalsIgnoreCase(name)) {
                list.add(header);
            }
        }
        return list;
    }

    boolean containsName(List<ProductMaster> list, String name) {
        for (ProductMaster item : list) {
            if (item.getBrandName() != null && item.getBrandName().equalsIgnoreCase(name)) {
                return true;
            }
        }
        return name == null;
    }
}
