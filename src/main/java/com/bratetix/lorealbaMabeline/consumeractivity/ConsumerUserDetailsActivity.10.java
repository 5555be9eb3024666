package com.bratetix.lorealbaMabeline.consumeractivity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InvoiceGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterPromotion;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterPromotionSetEntityItem;
import java.util.ArrayList;

/**
 * Collects consumer details for an invoice and checks which promotions apply to the selected
 * products. It then shows the promotion dialog or opens the invoice screen.
 */
public class ConsumerUserDetailsActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    Lorealba_Database db;
    EditText edt_customer, edt_mobile_no, edt_email_address;
    Spinner spin_age,spin_skin_type;
    private RadioGroup radioSexGroup;
    RecyclerView drawer_layout_recycle_store;
    private RadioButton radioSexButton;
    String visit_date;

    Context context;

    /**
     * "0" is the default terms-and-conditions value sent with the invoice.
     */
    String perchasing_tym="",str_termCondition="0";

    /**
     * This list is sent to the invoice screen under the "OBJECT" extra. check_promotion_for_worth
     * can grow it with promotion products.
     */
    public ArrayList<InvoiceGetterSetter> selected_list=new ArrayList<>();


    String flag_for_consumer_Update="";

    String username,CounterId;

    String skin_genius_str = "", maybelline_vto ="", demo_given_str ="", product_sold_str ="";

    private Dialog dialog;

    String str_img_demo_no_sale = "",str_sourceof_sales="";

    int reciept_count=0;
    JourneyPlan storeDataObject = new JourneyPlan();
    /**
     * Reset to a new empty list after every navigation, so products from one invoice never carry
     * into the next.
     */
    ArrayList<InvoiceGetterSetter> added_prmo_products=new ArrayList<>();
    String from="";

    private void added_check_promotion() {
        try {
            // Every database call in these methods is preceded by db.open(). Keep that pattern
            // when adding calls.
            db.open();
            // This runs before any promotion query, so whatever it clears cannot remove rows
            // written by the evaluation below.
            deletesome_temptable_data();
            db.open();
            final ArrayList<MasterPromotion> promomaster = db.getPromotionMaster(true);
            // Promotions from getPromotionMaster(true) are evaluated first. The
            // getPromotionMaster(false) set is only evaluated when this set is empty or none of
            // its promotions qualifies.
            if (!promomaster.isEmpty()) {
                ArrayList<MasterPromotion> final_list = new ArrayList<>();

                for (int i = 0; i < promomaster.size(); i++) {
                    if (promomaster.get(i).getPromoType().equalsIgnoreCase("AND")) {
                        db.open();
                        ArrayList<MasterPromotionSetEntityItem> item_list = db.getsetintitiytemId(promomaster.get(i).getPromoId());
                        // An AND promotion with no set-entity items never qualifies and writes
                        // nothing.
                        if (!item_list.isEmpty()) {
                            boolean is_and = true;
                            for (int j = 0; j < item_list.size(); j++) {

                                db.open();
                                int andproductquantity = db.getPromotiongetProductforAndPromo(item_list.get(j).getId(), item_list.get(j).getPromoId().toString(), true, username, visit_date, CounterId);

                                if (andproductquantity < item_list.get(j).getItemCount()) {
                                    is_and = false;
                                    db.open();
                                    // One item below its required count disqualifies the whole AND
                                    // promotion. This clears the temp AND table, including rows
                                    // already written for earlier items of this promotion, and
                                    // stops checking its other items.
                                    db.delete_table_tempfor_andpromo();
                                    break;
                                } else {
                                    db.open();
                                    // Each item is recorded as soon as it meets its count. A later
                                    // shortfall is undone by the delete above.
                                    db.update_temp_promo_apply_definitionfor_andpromo(item_list.get(j).getId(), CounterId, username, item_list.get(j).getPromoId(), visit_date);
                                }
                            }

                            if (is_and) {
                                db.open();
                                // The promotion row is inserted only after every item has met its
                                // count. The same promotion is also added to the list shown in the
                                // dialog.
                                db.inserttemp_promo_data(CounterId, visit_date, username, promomaster.get(i));
                                final_list.add(promomaster.get(i));
                            }
                        }
                    } else {
//                        OR
                        db.open();
                        int entityquantity = db.getPromotiongetProductall(promomaster.get(i), true, username, visit_date, CounterId);
                        String str_setentityvalue = promomaster.get(i).getPromotionSetEntityValue();

                        // An OR promotion needs at least one matching unit before its set-entity
                        // value is checked.
                        if (entityquantity > 0) {
                            Boolean exists = str_setentityvalue.contains("|");
                            if (exists) {

                                // A value containing "|" is a min|max range with both bounds
                                // included. For example, "10|50" qualifies with a quantity of 10,
                                // 30 or 50, but not 9 or 51.
                                if (str_setentityvalue.split("\\|").length == 2 && isCostInRange(str_setentityvalue, entityquantity, promomaster.get(i))) {
                                    db.open();
                                    db.update_temp_promo_apply_definition(CounterId, username, promomaster.get(i).getPromoId().toString(), visit_date);
                                    final_list.add(promomaster.get(i));
                                }
                            } else {
                                // Any other value is a minimum quantity. For example, "5"
                                // qualifies with 5 or more. A value that is not a number throws
                                // here.
                                if (entityquantity >= Integer.parseInt(str_setentityvalue)) {
                                    db.open();
                                    db.update_temp_promo_apply_definition(CounterId, username, promomaster.get(i).getPromoId().toString(), visit_date);
                                    final_list.add(promomaster.get(i));
                                }
                            }
                        }

                    }

                }

                if (!final_list.isEmpty()) {
                    // Dialog and navigation calls are posted with runOnUiThread, so they run on
                    // the main thread whichever thread called this method.
                    runOnUiThread(() -> {

                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        // The last argument is false only for promotions from the first set. Every
                        // call built from the second set passes true.
                        show_promotion_skuwise_dialog(context, selected_list, final_list, false);

                    });

                } else {
                    // No promotion from the first set qualified, so checkPromoWorth evaluates the
                    // second set. The promomaster argument is passed along, but that method reads
                    // the second set from the database itself.
                    checkPromoWorth(promomaster);

                }
            }else{
                // The first set is empty, so the second set is evaluated here with the same AND
                // and OR rules that checkPromoWorth uses.
                db.open();
                ArrayList<MasterPromotion> promomaster1 = db.getPromotionMaster(false);
                if (!promomaster1.isEmpty()) {
                    ArrayList<MasterPromotion> final_list = new ArrayList<>();

                    for (int i = 0; i < promomaster1.size(); i++) {
                        if (promomaster1.get(i).getPromoType().equalsIgnoreCase("AND")) {
                            db.open();
                            ArrayList<MasterPromotionSetEntityItem> item_list = db.getsetintitiytemId(promomaster1.get(i).getPromoId());
                            if (!item_list.isEmpty()) {
                                boolean is_and = true;
                                for (int j = 0; j < item_list.size(); j++) {

                                    db.open();
                                    int andproductquantity = db.getPromotiongetProductforAndPromo(item_list.get(j).getId(), item_list.get(j).getPromoId().toString(), false, username, visit_date, CounterId);

                                    if (andproductquantity < item_list.get(j).getItemCount()) {
                                        is_and = false;
                                        db.open();
                                        db.delete_table_tempfor_andpromo();
                                        break;
                                    } else {
                                        db.open();
                                        db.update_temp_promo_apply_definitionfor_andpromo(item_list.get(j).getId(), CounterId, username, item_list.get(j).getPromoId(), visit_date);
                                    }
                                }

                                if (is_and) {
                                    db.open();
                                    db.inserttemp_promo_data(CounterId, visit_date, username, promomaster1.get(i));
                                    final_list.add(promomaster1.get(i));
                                }
                            }
                        } else {
//                        OR
                            db.open();
                            int entityquantity = db.getPromotiongetProductall(promomaster1.get(i), false, username, visit_date, CounterId);
                            String str_setentityvalue = promomaster1.get(i).getPromotionSetEntityValue();

                            if (entityquantity > 0) {
                                Boolean exists = str_setentityvalue.contains("|");
                                if (exists) {

                                    if (str_setentityvalue.split("\\|").length == 2 && isCostInRange(str_setentityvalue, entityquantity, promomaster1.get(i))) {
                                        db.open();
                                        db.update_temp_promo_apply_definition(CounterId, username, promomaster1.get(i).getPromoId().toString(), visit_date);
                                        final_list.add(promomaster1.get(i));
                                    }
                                } else {
                                    if (entityquantity >= Integer.parseInt(str_setentityvalue)) {
                                        db.open();
                                        db.update_temp_promo_apply_definition(CounterId, username, promomaster1.get(i).getPromoId().toString(), visit_date);
                                        final_list.add(promomaster1.get(i));
                                    }
                                }
                            }

                        }

                    }

                    if (!final_list.isEmpty()) {
                        runOnUiThread(() -> {

                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }

                            show_promotion_skuwise_dialog(context, selected_list, final_list, true);

                        });

                    } else {
                        runOnUiThread(() -> {

                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }

                            // The adapter is set on the drawer list before the invoice screen
                            // starts, so the list shows selected_list as it is being sent.
                            drawer_layout_recycle_store.setAdapter(new ValueAdapter(context, selected_list));
                            drawer_layout_recycle_store.setLayoutManager(new LinearLayoutManager(context));

                            // These extra keys are the contract with
                            // InvoiceReportProformaActivity. Renaming or respelling one, such as
                            // "Reciept_Count", changes what that screen receives. The receipt
                            // count is sent as a String.
                            startActivity(new Intent(context, InvoiceReportProformaActivity.class)
                                    .putExtra("OBJECT", selected_list)
                                    .putExtra("Consumer_Update", flag_for_consumer_Update)
                                    .putExtra("Reciept_Count", String.valueOf(reciept_count))
                                    .putExtra("termcondition", str_termCondition)
                                    .putExtra("STORE_IMAGE", str_img_demo_no_sale)
                                    .putExtra("from", from));
                            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

                            // Products collected for promotions are discarded on this path. Only
                            // check_promotion_for_worth adds them to the invoice.
                            added_prmo_products=new ArrayList<>();


                        });
                    }
                } else {
                    runOnUiThread(() -> {

                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        drawer_layout_recycle_store.setAdapter(new ValueAdapter(context, selected_list));
                        drawer_layout_recycle_store.setLayoutManager(new LinearLayoutManager(context));
                        startActivity(new Intent(context, InvoiceReportProformaActivity.class)
                                .putExtra("OBJECT", selected_list).putExtra("Consumer_Update", flag_for_consumer_Update)
                                .putExtra("Reciept_Count", String.valueOf(reciept_count)).putExtra("termcondition", str_termCondition)
                                .putExtra("STORE_IMAGE", str_img_demo_no_sale).putExtra("from", from));
                        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

                        added_prmo_products=new ArrayList<>();


                    });

                }
            }
        } catch (NumberFormatException e) {
            // A NumberFormatException from a threshold ends the whole evaluation at this point.
            // Promotions checked before it keep their temp rows, and neither the dialog nor the
            // invoice screen is opened.
            e.fillInStackTrace();
        }


    }

    /**
     * Evaluates only the getPromotionMaster(false) set. Temp tables are not cleared first, so rows
     * written while evaluating the first set are still present. If no promotion qualifies, it
     * opens the invoice screen directly.
     */
    private void checkPromoWorth(ArrayList<MasterPromotion> promomaster) {
        db.open();
        ArrayList<MasterPromotion> promomaster1 = db.getPromotionMaster(false);
        if (!promomaster1.isEmpty()) {
            ArrayList<MasterPromotion> final_list = new ArrayList<>();

            for (int i = 0; i < promomaster1.size(); i++) {
                if (promomaster1.get(i).getPromoType().equalsIgnoreCase("AND")) {
                    db.open();
                    ArrayList<MasterPromotionSetEntityItem> item_list = db.getsetintitiytemId(promomaster1.get(i).getPromoId());
                    if (!item_list.isEmpty()) {
                        boolean is_and = true;
                        for (int j = 0; j < item_list.size(); j++) {

                            db.open();
                            int andproductquantity = db.getPromotiongetProductforAndPromo(item_list.get(j).getId(), item_list.get(j).getPromoId().toString(), false, username, visit_date, CounterId);

                            if (andproductquantity < item_list.get(j).getItemCount()) {
                                is_and = false;
                                db.open();
                                db.delete_table_tempfor_andpromo();
                                break;
                            } else {
                                db.open();
                                db.update_temp_promo_apply_definitionfor_andpromo(item_list.get(j).getId(), CounterId, username, item_list.get(j).getPromoId(), visit_date);
                            }
                        }

                        if (is_and) {
                            db.open();
                            db.inserttemp_promo_data(CounterId, visit_date, username, promomaster1.get(i));
                            final_list.add(promomaster1.get(i));
                        }
                    }
                } else {
//                        OR
                    db.open();
                    int entityquantity = db.getPromotiongetProductall(promomaster1.get(i), false, username, visit_date, CounterId);
                    String str_setentityvalue = promomaster1.get(i).getPromotionSetEntityValue();

                    if (entityquantity > 0) {
                        Boolean exists = str_setentityvalue.contains("|");
                        if (exists) {

                            if (str_setentityvalue.split("\\|").length == 2 && isCostInRange(str_setentityvalue, entityquantity, promomaster1.get(i))) {
                                db.open();
                                db.update_temp_promo_apply_definition(CounterId, username, promomaster1.get(i).getPromoId().toString(), visit_date);
                                final_list.add(promomaster1.get(i));
                            }
                        } else {
                            if (entityquantity >= Integer.parseInt(str_setentityvalue)) {
                                db.open();
                                db.update_temp_promo_apply_definition(CounterId, username, promomaster1.get(i).getPromoId().toString(), visit_date);
                                final_list.add(promomaster1.get(i));
                            }
                        }
                    }

                }

            }

            if (!final_list.isEmpty()) {
                runOnUiThread(() -> {

                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    show_promotion_skuwise_dialog(context, selected_list, final_list, true);

                });

            } else {
                runOnUiThread(() -> {

                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    drawer_layout_recycle_store.setAdapter(new ValueAdapter(context, selected_list));
                    drawer_layout_recycle_store.setLayoutManager(new LinearLayoutManager(context));

                    startActivity(new Intent(context, InvoiceReportProformaActivity.class)
                            .putExtra("OBJECT", selected_list)
                            .putExtra("Consumer_Update", flag_for_consumer_Update)
                            .putExtra("Reciept_Count", String.valueOf(reciept_count))
                            .putExtra("termcondition", str_termCondition)
                            .putExtra("STORE_IMAGE", str_img_demo_no_sale)
                            .putExtra("from", from));
                    overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

                    added_prmo_products=new ArrayList<>();


                });            }
        } else {
            runOnUiThread(() -> {

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                drawer_layout_recycle_store.setAdapter(new ValueAdapter(context, selected_list));
                drawer_layout_recycle_store.setLayoutManager(new LinearLayoutManager(context));
                startActivity(new Intent(context, InvoiceReportProformaActivity.class)
                        .putExtra("OBJECT", selected_list).putExtra("Consumer_Update", flag_for_consumer_Update)
                        .putExtra("Reciept_Count", String.valueOf(reciept_count)).putExtra("termcondition", str_termCondition)
                        .putExtra("STORE_IMAGE", str_img_demo_no_sale)
                        .putExtra("from", from));
                overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

                added_prmo_products=new ArrayList<>();


            });
        }
    }

    /**
     * Clears the temp tables and evaluates only the getPromotionMaster(false) set. Unlike
     * added_check_promotion, it adds any promotion products collected so far to selected_list
     * before opening the invoice screen.
     */
    private void check_promotion_for_worth() {
        try {
            db.open();
            deletesome_temptable_data();
            db.open();
            ArrayList<MasterPromotion> promomaster = db.getPromotionMaster(false);
            if (!promomaster.isEmpty()) {
                ArrayList<MasterPromotion> final_list = new ArrayList<>();

                for (int i = 0; i < promomaster.size(); i++) {
                    if (promomaster.get(i).getPromoType().equalsIgnoreCase("AND")) {
                        db.open();
                        ArrayList<MasterPromotionSetEntityItem> item_list = db.getsetintitiytemId(promomaster.get(i).getPromoId());
                        if (!item_list.isEmpty()) {
                            boolean is_and = true;
                            for (int j = 0; j < item_list.size(); j++) {

                                db.open();
                                int andproductquantity = db.getPromotiongetProductforAndPromo(item_list.get(j).getId(), item_list.get(j).getPromoId().toString(), false, username, visit_date, CounterId);

                                if (andproductquantity < item_list.get(j).getItemCount()) {
                                    is_and = false;
                                    db.open();
                                    db.delete_table_tempfor_andpromo();
                                    break;
                                } else {
                                    db.open();
                                    db.update_temp_promo_apply_definitionfor_andpromo(item_list.get(j).getId(), CounterId, username, item_list.get(j).getPromoId(), visit_date);
                                }
                            }

                            if (is_and) {
                                db.open();
                                db.inserttemp_promo_data(CounterId, visit_date, username, promomaster.get(i));
                                final_list.add(promomaster.get(i));
                            }
                        }
                    } else {
//                        OR
                        db.open();
                        int entityquantity = db.getPromotiongetProductall(promomaster.get(i), false, username, visit_date, CounterId);
                        String str_setentityvalue = promomaster.get(i).getPromotionSetEntityValue();

                        if (entityquantity > 0) {
                            Boolean exists = str_setentityvalue.contains("|");
                            if (exists) {

                                if (str_setentityvalue.split("\\|").length == 2 && isCostInRange(str_setentityvalue, entityquantity, promomaster.get(i))) {
                                    db.open();
                                    db.update_temp_promo_apply_definition(CounterId, username, promomaster.get(i).getPromoId().toString(), visit_date);
                                    final_list.add(promomaster.get(i));
                                }
                            } else {
                                if (entityquantity >= Integer.parseInt(str_setentityvalue)) {
                                    db.open();
                                    db.update_temp_promo_apply_definition(CounterId, username, promomaster.get(i).getPromoId().toString(), visit_date);
                                    final_list.add(promomaster.get(i));
                                }
                            }
                        }

                    }

                }

                if (!final_list.isEmpty()) {
                    runOnUiThread(() -> show_promotion_skuwise_dialog(context, selected_list, final_list, true));

                } else {
                    runOnUiThread(() -> {
                        // Promotion products are appended after the purchased items, so the
                        // invoice screen receives both in one list.
                        if (!added_prmo_products.isEmpty()){
                            selected_list.addAll(added_prmo_products);
                        }
                        added_prmo_products=new ArrayList<>();


                        drawer_layout_recycle_store.setAdapter(new ValueAdapter(context, selected_list));
                        drawer_layout_recycle_store.setLayoutManager(new LinearLayoutManager(context));
                        startActivity(new Intent(context, InvoiceReportProformaActivity.class)
                                .putExtra("OBJECT", selected_list).putExtra("Consumer_Update", flag_for_consumer_Update)
                                .putExtra("Reciept_Count", String.valueOf(reciept_count)).putExtra("termcondition", str_termCondition)
                                .putExtra("STORE_IMAGE", str_img_demo_no_sale)
                                .putExtra("from", from));
                        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

                        added_prmo_products=new ArrayList<>();


                    });
                }
            }else  {
                runOnUiThread(() -> {
                    if (!added_prmo_products.isEmpty()){
                        selected_list.addAll(added_prmo_products);
                    }
                    added_prmo_products=new ArrayList<>();


                    drawer_layout_recycle_store.setAdapter(new ValueAdapter(context, selected_list));
                    drawer_layout_recycle_store.setLayoutManager(new LinearLayoutManager(context));
                    startActivity(new Intent(context, InvoiceReportProformaActivity.class)
                            .putExtra("OBJECT", selected_list).putExtra("Consumer_Update", flag_for_consumer_Update)
                            .putExtra("Reciept_Count", String.valueOf(reciept_count)).putExtra("termcondition", str_termCondition)
                            .putExtra("STORE_IMAGE", str_img_demo_no_sale)
                            .putExtra("from", from));
                    overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

                    added_prmo_products=new ArrayList<>();


                });
            }
        } catch (NumberFormatException e) {
            e.fillInStackTrace();
        }


    }

    /**
     * Builds the invoice header from the form and the store. If a step throws, the object returned
     * keeps only the fields set before that step. It is never null.
     */
    private InvoiceGetterSetter returnobject() {
        InvoiceGetterSetter invoiceGetterSetter = new InvoiceGetterSetter();
        try {

            invoiceGetterSetter = new InvoiceGetterSetter();

            int selectedId = radioSexGroup.getCheckedRadioButtonId();
            // With no gender button checked, getCheckedRadioButtonId returns -1 and findViewById
            // returns null. The gender line below then throws, and the fields after it stay unset.
            radioSexButton = (RadioButton) findViewById(selectedId);
            invoiceGetterSetter.setUserName(username);
            invoiceGetterSetter.setStore_name(storeDataObject.getCounterName());
            // The address is stored as "<address>,<city>" with no space after the comma.
            invoiceGetterSetter.setStore_address(storeDataObject.getAddress()+","+storeDataObject.getCityName());
            invoiceGetterSetter.setCustomer_name(CommonFunctions.removed_special_char(edt_customer));
            invoiceGetterSetter.setMobile_no(edt_mobile_no.getText().toString());
            invoiceGetterSetter.setConsumer_email_Id(edt_email_address.getText().toString());
              // Item id 0 is treated as the unselected prompt and stored as an empty string
              // instead of the prompt text. The skin type spinner follows the same rule.
              if (spin_age.getSelectedItemId()==0){
                  invoiceGetterSetter.setConsumer_age("");
              }else{
                  invoiceGetterSetter.setConsumer_age(spin_age.getSelectedItem().toString());
              }
              if (spin_skin_type.getSelectedItemId()==0){
                  invoiceGetterSetter.setConsumer_skinType("");
              }else{
                  invoiceGetterSetter.setConsumer_skinType(spin_skin_type.getSelectedItem().toString());
               }
            invoiceGetterSetter.setCustomer_gender(radioSexButton.getText().toString());
            invoiceGetterSetter.setDemo_given_str(demo_given_str);
            invoiceGetterSetter.setSkin_genius_str(skin_genius_str);
            invoiceGetterSetter.setMaybelline_vto_str(maybelline_vto);
            invoiceGetterSetter.setProduct_sold_str(product_sold_str);
            invoiceGetterSetter.setPercheasing_tym(perchasing_tym);
            invoiceGetterSetter.setSourceofSales(str_sourceof_sales);

            invoiceGetterSetter.setConsumer_no_saleImg(str_img_demo_no_sale);

        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return invoiceGetterSetter;
    }

    // Checks whether cost lies within a "min|max" range, bounds included.
    private boolean isCostInRange(String price, int cost, MasterPromotion setentity) {
        // A null or blank range never matches, so the promotion is not applied.
        if (price == null || price.trim().isEmpty()) return false;

        String[] parts = price.split("\\|");
        if (parts.length != 2) return false;

        try {
            // Both bounds are trimmed, so " 10 | 50 " parses like "10|50". A bound that is not a
            // number makes the method return false instead of throwing.
            int min = Integer.parseInt(parts[0].trim());
            int max = Integer.parseInt(parts[1].trim());

            // If min is greater than max, no cost can match.
            boolean isInRange = cost >= min && cost <= max;

            Log.e("Testing------1", min + " -- " + max + "\n" + isInRange);

            return isInRange;

        } catch (NumberFormatException e) {
            e.fillInStackTrace();
        }

        return false;
    }
}
