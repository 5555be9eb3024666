package com.bratetix.lorealbaMabeline.consumeractivity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import java.util.ArrayList;

/**
 * Holds the state of the product picker dialog: the current invoice type, the brand, sub-brand and
 * reference filters, and the chosen product. The spinner listeners read and write these fields, so
 * they must stay in step with what the spinners show.
 */
public class ConsumerUserDetailsActivity  extends AppCompatActivity   implements View.OnClickListener ,AdapterView.OnItemSelectedListener {
    String CounterId;
    Lorealba_Database db;
    Context context;
    String visit_date;
    ArrayList<ProductMaster> brandList;
    ArrayList<ProductMaster> subbrandList;
    ArrayList<ProductMaster> referenceList;

    /**
     * Decides which balance column the stock lookups read and whether MRP is forced to "0". Only
     * "Saleable" and "GWP" are assigned here; "Sample" is only compared against.
     */
    String dialog_invoiceType = "Saleable";
    String dialog_brand_Id ="";
    String dialog_reference_Id = "";
    String dialog_sub_brand_Id = "";

    String product_name ="";
    /**
     * "0" means no product is chosen. The stock panel is filled only when the id differs from "0",
     * and row 0 of the product spinner restores it.
     */
    String product_Id = "0";
    String product_mrp = "0";
    String productType = "";
    public ArrayList<ProductMaster> dialog_product_using_searchlist = new ArrayList<>();
    public ArrayList<ProductMaster> dialog_product_list = new ArrayList<>();
    String product_scan_code ="";
    int minteger =0;
    double discount=0.0;
    /**
     * flag_filter_by_edt true means the product spinner rows come from
     * dialog_product_using_searchlist. Every mode button and filter spinner resets it to false, so
     * the rows switch back to the filter or full lists.
     */
    boolean flag_for_filter = false,flag_filter_by_edt = false;
    ArrayList<ProductMaster> productList = new ArrayList<>();
    String from="";

    /**
     * Loads the unfiltered brand, sub-brand, reference and product lists for this visit date and
     * counter. It fills the four spinners and wires the mode buttons and the cascading spinner
     * listeners. The database is opened before the first query.
     */
    private void validate_spin_ui_data(Button txt_value_use_for_sale,
                                       Button btn_pro_name,
                                       Button btn_sample,
                                       Spinner dialog_brand_spin,
                                       Spinner dialog_sub_brand_spin,
                                       Spinner dialog_franchise_spin,
                                       Spinner dialog_product_spin,
                                       TextView stock_text_value,
                                       LinearLayout rl_actual_qty,
                                       TextView actual_qty_dialog, TextView txt_current_invoice_type){

        db.open();
        brandList = db.getproductdata_dialog("BrandName", "BrandId", false, "", visit_date , CounterId,from);
        subbrandList = db.getproductdata_dialog("SubBrandName", "SubBrandId", false, "", visit_date , CounterId,from);
        referenceList = db.getproductdata_dialog("ReferenceName", "ReferenceId", false, "", visit_date , CounterId,from);
        productList = db.getbrand_wise_sku_fromproduct(null, null,visit_date , CounterId,from);

        setBrandSpinnerData(brandList, dialog_brand_spin);
        setSubBrandSpinnerData(subbrandList, dialog_sub_brand_spin);
        setReferenceSpinnerData( referenceList, dialog_franchise_spin);
        setProductSpinnerData(productList,dialog_product_spin);

        // Switches back to Saleable and reloads every list unfiltered. Unlike the GWP button, it
        // leaves the stock panel's visibility unchanged.
        txt_value_use_for_sale.setOnClickListener(view -> {
                flag_filter_by_edt = false;
                dialog_invoiceType = "Saleable";

                brandList = db.getproductdata_dialog("BrandName", "BrandId", false, "", visit_date , CounterId,from);
                subbrandList = db.getproductdata_dialog("SubBrandName", "SubBrandId", false, "", visit_date , CounterId,from);
                referenceList = db.getproductdata_dialog("ReferenceName", "ReferenceId", false, "", visit_date , CounterId,from);
                productList = db.getbrand_wise_sku_fromproduct(null, null,visit_date,CounterId,from);

                setBrandSpinnerData(brandList, dialog_brand_spin);
                setSubBrandSpinnerData(subbrandList, dialog_sub_brand_spin);
                setReferenceSpinnerData( referenceList, dialog_franchise_spin);
                setProductSpinnerData(productList,dialog_product_spin);

                db.open();
                dialog_product_list = db.getproduct_masterlist("T_StockSummary", visit_date ,CounterId,from);

                // Highlights the chosen mode button and returns the other two to the unselected
                // style.
                txt_value_use_for_sale.setBackground(ContextCompat.getDrawable(context, R.drawable.rouded_corner));
                txt_value_use_for_sale.setTextColor(ContextCompat.getColor(context, R.color.white));
                btn_pro_name.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_color_primary));
                btn_pro_name.setTextColor(ContextCompat.getColor(context, R.color.grayfor_login));
                btn_sample.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_color_primary));
                btn_sample.setTextColor(ContextCompat.getColor(context, R.color.grayfor_login));
        });

        btn_pro_name.setOnClickListener(view -> {
               validate_scan_Code_off_db(rl_actual_qty, dialog_brand_spin, dialog_sub_brand_spin, dialog_franchise_spin, dialog_product_spin, btn_pro_name, txt_value_use_for_sale, btn_sample, true,view);
        });


        btn_sample.setOnClickListener(view -> {
                flag_filter_by_edt = false;
                // Hides the stock panel only when switching into GWP from another type, so
                // repeated taps on the GWP button keep the panel as it is.
                if(!dialog_invoiceType.equalsIgnoreCase("GWP")){
                    rl_actual_qty.setVisibility(View.GONE);
                }
                dialog_invoiceType = "GWP";
                db.open();
                // The GWP lists are queried with the flag set and the GwpBalance column. The
                // Saleable load passes false and an empty column.
                brandList = db.getproductdata_dialog("BrandName", "BrandId", true, "GwpBalance", visit_date, CounterId,from);
                subbrandList = db.getproductdata_dialog("SubBrandName", "SubBrandId", true, "GwpBalance", visit_date, CounterId,from);
                referenceList = db.getproductdata_dialog("ReferenceName", "ReferenceId", true, "GwpBalance", visit_date, CounterId,from);
                productList = db.getbrand_wise_sku_fromproduct(null, "GwpBalance",visit_date,CounterId,from);

                setBrandSpinnerData(brandList, dialog_brand_spin);
                setSubBrandSpinnerData(subbrandList, dialog_sub_brand_spin);
                setReferenceSpinnerData( referenceList, dialog_franchise_spin);
                setProductSpinnerData(productList,dialog_product_spin);

                btn_sample.setBackground(ContextCompat.getDrawable(context, R.drawable.rouded_corner));
                btn_sample.setTextColor(ContextCompat.getColor(context, R.color.white));

                txt_value_use_for_sale.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_color_primary));
                txt_value_use_for_sale.setTextColor(ContextCompat.getColor(context, R.color.grayfor_login));
                btn_pro_name.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_color_primary));
                btn_pro_name.setTextColor(ContextCompat.getColor(context, R.color.grayfor_login));

                db.open();
                // Reloads the list used by the filtered branch of the product listener. Saleable
                // loads it from "T_StockSummary", while GWP passes the invoice type instead.
                dialog_product_list = db.getproduct_masterlist(dialog_invoiceType, visit_date,CounterId,from);
        });

        dialog_brand_spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // Row 0 has no list entry; selecting it clears the brand id instead of filtering.
                if (pos != 0) {
                    try {
                        flag_for_filter = true;
                        flag_filter_by_edt = false;
                        dialog_brand_Id = adapterView.getSelectedItem().toString();

                        // GWP and Sample pass the invoice type to narrow the sub-brand and
                        // reference lists. Saleable passes null.
                        if (dialog_invoiceType.equalsIgnoreCase("GWP") || dialog_invoiceType.equalsIgnoreCase("Sample")) {
                            // Filter levels follow the call sites: 1 for brand, 2 for sub-brand, 3
                            // for reference, 0 to reset.
                            setFilter(1,dialog_product_spin);

                            //sub brand
                            ArrayList<ProductMaster> subbrandList = db.getsub_brand_using_brand_Id(dialog_brand_Id, "SubBrandName", "SubBrandId", "BrandName", dialog_invoiceType, visit_date, CounterId, true,from);
                            setSubBrandSpinnerData( subbrandList, dialog_sub_brand_spin);

                            // reference
                            ArrayList<ProductMaster> referenceList = db.getsub_brand_using_brand_Id(dialog_brand_Id, "ReferenceName", "ReferenceId", "BrandName", dialog_invoiceType, visit_date, CounterId, true,from);
                            setReferenceSpinnerData( referenceList, dialog_franchise_spin);
                        } else {
                            setFilter(1,dialog_product_spin);

                            //sub brand
                            ArrayList<ProductMaster> subbrandList = db.getsub_brand_using_brand_Id(dialog_brand_Id, "SubBrandName", "SubBrandId", "BrandName", null, visit_date, CounterId, true,from);
                            setSubBrandSpinnerData(subbrandList, dialog_sub_brand_spin);

                            // Reference
                            ArrayList<ProductMaster> referenceList = db.getsub_brand_using_brand_Id(dialog_brand_Id, "ReferenceName", "ReferenceId", "BrandName", null, visit_date, CounterId, true,from);
                            setReferenceSpinnerData( referenceList, dialog_franchise_spin);
                        }
                    } catch (Exception e) {
                        // Any failure is rethrown unchecked, so it propagates out of the selection
                        // callback.
                        throw new RuntimeException(e);
                    }

                } else {
                    dialog_brand_Id="";
                    // The product filter is reset only when the invoice type is empty and all
                    // three filter spinners are at row 0. Otherwise flag_for_filter stays true.
                    if (dialog_invoiceType.isEmpty() && dialog_brand_spin.getSelectedItemPosition() == 0 && dialog_sub_brand_spin.getSelectedItemPosition() == 0 && dialog_franchise_spin.getSelectedItemPosition() == 0) {
                        setFilter(0,dialog_product_spin);
                        flag_for_filter = false;
                    } else {
                        flag_for_filter = true;
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        dialog_sub_brand_spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                if (pos != 0) {
                    try {
                        flag_for_filter = true;
                        flag_filter_by_edt = false;
                        dialog_sub_brand_Id = adapterView.getSelectedItem().toString();

                        if (dialog_invoiceType.equalsIgnoreCase("GWP") || dialog_invoiceType.equalsIgnoreCase("Sample")) {
                            setFilter(2,dialog_product_spin);

                            // reference
                            ArrayList<ProductMaster> referenceList = db.getsub_brand_using_brand_Id(dialog_sub_brand_Id, "ReferenceName", "ReferenceId", "SubBrandName", dialog_invoiceType, visit_date, CounterId, true,from);
                            setReferenceSpinnerData( referenceList, dialog_franchise_spin);
                        } else {
                            setFilter(2,dialog_product_spin);
                            // Reference
                            ArrayList<ProductMaster> referenceList = db.getsub_brand_using_brand_Id(dialog_sub_brand_Id, "ReferenceName", "ReferenceId", "SubBrandName", null, visit_date, CounterId, true,from);
                            setReferenceSpinnerData( referenceList, dialog_franchise_spin);

                        }
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }

                } else {
                    dialog_sub_brand_Id="";
                    if (dialog_invoiceType.isEmpty() && dialog_brand_spin.getSelectedItemPosition() == 0 && dialog_sub_brand_spin.getSelectedItemPosition() == 0 && dialog_franchise_spin.getSelectedItemPosition() == 0) {
                        setFilter(0,dialog_product_spin);
                        flag_for_filter = false;
                    } else {
                        flag_for_filter = true;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        dialog_franchise_spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                if (pos != 0) {
                    try {
                        flag_for_filter = true;
                        flag_filter_by_edt = false;
                        dialog_reference_Id = adapterView.getSelectedItem().toString();
                        // A reference narrows only the product spinner.
                        setFilter(3,dialog_product_spin);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }

                } else {
                    dialog_reference_Id="";
                    if (dialog_invoiceType.isEmpty() && dialog_brand_spin.getSelectedItemPosition() == 0 && dialog_sub_brand_spin.getSelectedItemPosition() == 0 && dialog_franchise_spin.getSelectedItemPosition() == 0) {
                        setFilter(0,dialog_product_spin);
                        flag_for_filter = false;
                    } else {
                        flag_for_filter = true;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        dialog_product_spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                if (pos != 0) {
                    try {
                        if(flag_filter_by_edt){
                            // Spinner row N maps to list index N-1 because row 0 has no entry. For
                            // example, row 3 reads element 2 of the search list.
                            product_name = dialog_product_using_searchlist.get(pos - 1).getProductName();
                            product_Id = dialog_product_using_searchlist.get(pos - 1).getProductId().toString();
                            product_mrp = dialog_product_using_searchlist.get(pos - 1).getMrp().toString();
                            product_scan_code = dialog_product_using_searchlist.get(pos - 1).getEanCode();
                            productType = dialog_product_using_searchlist.get(pos - 1).getProductType();

                            // Sample and GWP items always carry MRP "0", whatever the master value
                            // is.
                            if (dialog_invoiceType.equalsIgnoreCase("Sample") || dialog_invoiceType.equalsIgnoreCase("GWP")) {
                                product_mrp = "0";
                            }
                            // A new product starts with stock text "0" and minteger 0, so a
                            // quantity is never carried over from the previous product.
                            stock_text_value.setText("0");

                            if(!product_Id.equals("0")) {
                                rl_actual_qty.setVisibility(View.VISIBLE);
                                // The balance column follows the invoice type: Saleable reads
                                // SaleableBalance, Sample reads SampleBalance, GWP reads
                                // GwpBalance. If the type matches none of them, the panel is shown
                                // with its previous text.
                                if(dialog_invoiceType.equalsIgnoreCase("Saleable")) {
                                    txt_current_invoice_type.setText(R.string.current_stock_saleable);
                                    db.open();
                                    actual_qty_dialog.setText(db.getActualSaleableStock(product_Id, "SaleableBalance", visit_date,CounterId,from).getStock() + "");
                                }else if(dialog_invoiceType.equalsIgnoreCase("Sample")) {
                                    txt_current_invoice_type.setText(R.string.current_stock_sample);
                                    actual_qty_dialog.setText(db.getActualSaleableStock(product_Id, "SampleBalance", visit_date,CounterId,from).getStock() + "");
                                }else if(dialog_invoiceType.equalsIgnoreCase("GWP")) {
                                    txt_current_invoice_type.setText(R.string.current_stock_gwp);
                                    actual_qty_dialog.setText(db.getActualSaleableStock(product_Id, "GwpBalance", visit_date,CounterId,from).getStock() + "");
                                }
                            }

                            minteger = 0;
                        }else  if (((flag_for_filter) && (dialog_brand_spin.getSelectedItemPosition() != 0)) || (dialog_sub_brand_spin.getSelectedItemPosition() != 0) || (dialog_franchise_spin.getSelectedItemPosition()) != 0) {
                            // The filtered list is rebuilt for each field. pos - 1 addresses the
                            // same product only if each call returns the list in the same order as
                            // the rows setFilter put in the spinner.
                            product_name = filterListForReferencename(dialog_product_list, dialog_reference_Id, dialog_brand_Id, dialog_sub_brand_Id, dialog_invoiceType).get(pos - 1).getProductName();
                            product_Id = filterListForReferencename(dialog_product_list, dialog_reference_Id, dialog_brand_Id, dialog_sub_brand_Id, dialog_invoiceType).get(pos - 1).getProductId().toString();
                            product_mrp = filterListForReferencename(dialog_product_list, dialog_reference_Id, dialog_brand_Id, dialog_sub_brand_Id, dialog_invoiceType).get(pos - 1).getMrp().toString();
                            product_scan_code = filterListForReferencename(dialog_product_list, dialog_reference_Id, dialog_brand_Id, dialog_sub_brand_Id, dialog_invoiceType).get(pos - 1).getEanCode();
                            productType = filterListForReferencename(dialog_product_list, dialog_reference_Id, dialog_brand_Id, dialog_sub_brand_Id, dialog_invoiceType).get(pos - 1).getProductType();

                            if (dialog_invoiceType.equalsIgnoreCase("Sample") || dialog_invoiceType.equalsIgnoreCase("GWP")) {
                                product_mrp = "0";
                            }

                            if(!product_Id.equals("0")) {
                                rl_actual_qty.setVisibility(View.VISIBLE);
                                if(dialog_invoiceType.equalsIgnoreCase("Saleable")) {
                                    txt_current_invoice_type.setText(getString(R.string.current_stock_saleable));
                                    db.open();
                                    actual_qty_dialog.setText(db.getActualSaleableStock(product_Id, "SaleableBalance", visit_date,CounterId,from).getStock() + "");
                                }else if(dialog_invoiceType.equalsIgnoreCase("Sample")) {
                                    txt_current_invoice_type.setText(getString(R.string.current_stock_sample));
                                    actual_qty_dialog.setText(db.getActualSaleableStock(product_Id, "SampleBalance", visit_date,CounterId,from).getStock() + "");
                                } else if(dialog_invoiceType.equalsIgnoreCase("GWP")) {
                                    txt_current_invoice_type.setText(getString(R.string.current_stock_gwp));
                                    db.open();
                                    actual_qty_dialog.setText(db.getActualSaleableStock(product_Id, "GwpBalance", visit_date,CounterId,from).getStock() + "");
                                }
                            }
                            stock_text_value.setText("0");

                            minteger = 0;
                        } else {
                            // With no search and no active filter, the rows come from productList,
                            // the unfiltered list of the last mode load.
                            product_name = productList.get(pos - 1).getProductName();
                            product_Id = productList.get(pos - 1).getProductId().toString();
                            product_mrp = productList.get(pos - 1).getMrp().toString();
                            product_scan_code = productList.get(pos - 1).getEanCode();
                            productType = productList.get(pos - 1).getProductType();

                            if (dialog_invoiceType.equalsIgnoreCase("Sample") || dialog_invoiceType.equalsIgnoreCase("GWP")) {
                                product_mrp = "0";
                            }

                            if(!product_Id.equals("0")) {
                                rl_actual_qty.setVisibility(View.VISIBLE);
                                db.open();
                                if(dialog_invoiceType.equalsIgnoreCase("Saleable")) {
                                    txt_current_invoice_type.setText(getString(R.string.current_stock_saleable));

                                    actual_qty_dialog.setText(db.getActualSaleableStock(product_Id, "SaleableBalance", visit_date,CounterId,from).getStock() + "");
                                }else if(dialog_invoiceType.equalsIgnoreCase("Sample")) {
                                    txt_current_invoice_type.setText(getString(R.string.current_stock_sample));
                                    actual_qty_dialog.setText(db.getActualSaleableStock(product_Id, "SampleBalance", visit_date,CounterId,from).getStock() + "");
                                } else if(dialog_invoiceType.equalsIgnoreCase("GWP")) {
                                    txt_current_invoice_type.setText(getString(R.string.current_stock_gwp));

                                    actual_qty_dialog.setText(db.getActualSaleableStock(product_Id, "GwpBalance", visit_date,CounterId,from).getStock() + "");
                                }
                            }

                            stock_text_value.setText("0");
                            minteger = 0;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    // Row 0 clears the whole selection back to its defaults. This is the only
                    // place here where discount is reset.
                    stock_text_value.setText("0");
                    product_scan_code="";
                    product_mrp = "0";
                    product_name = "";
                    product_Id = "0";
                    productType = "";
                    discount = 0;
                    minteger = 0;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }
}
