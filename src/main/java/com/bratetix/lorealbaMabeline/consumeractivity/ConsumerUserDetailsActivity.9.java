package com.bratetix.lorealbaMabeline.consumeractivity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InvoiceGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterPromotion;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterPromotionSetProductGroup;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public class ConsumerUserDetailsActivity extends AppCompatActivity implements View.OnClickListener,AdapterView.OnItemSelectedListener {

    Lorealba_Database db;
    ProgressDialog loading;
    String CounterId;
    String visit_date;
    String username;
    /**
     * Sent as the "termcondition" extra. It starts as "0".
     */
    String str_termCondition = "0";
    RecyclerView drawer_layout_recycle_store;

    public ArrayList<InvoiceGetterSetter> selected_list = new ArrayList<>();


    String flag_for_consumer_Update = "";
    String str_img_demo_no_sale = "";
    int reciept_count = 0;


    /**
     * True as soon as one cart line carries the promo flag. Returns false for an empty list or any
     * exception.
     */
    protected boolean check_isPromo() {
        boolean isPromo = false;
        try {

            if (!selected_list.isEmpty()) {
                for (int i = 0; i < selected_list.size(); i++) {
                    if (selected_list.get(i).isPromo_flag()) {
                        isPromo = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return isPromo;
    }



    /**
     * Strips every promo line from the cart and keeps the scanned or entered products.
     */
    protected void remove_added_promo_index() {
        try {
            if (!selected_list.isEmpty()) {
                // removeIf needs API 24. Older devices go through the iterator, because removing
                // through the list while looping would throw ConcurrentModificationException.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    selected_list.removeIf(InvoiceGetterSetter::isPromo_flag);
                } else {
                    Iterator<InvoiceGetterSetter> iterator = selected_list.iterator();
                    while (iterator.hasNext()) {
                        InvoiceGetterSetter temp = iterator.next();
                        if (temp.isPromo_flag()) {
                            iterator.remove();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }


    /**
     * Removes every pending promo line with the given promotion id. Lines whose id is null never
     * match. A null promotion_Id throws inside the try and leaves the list unchanged.
     */
    protected void remove_added_promo_fromtemp(String promotion_Id) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                added_prmo_products.removeIf(temp -> promotion_Id.equals(temp.getPromotion_Id()));
            } else {
                Iterator<InvoiceGetterSetter> iterator = added_prmo_products.iterator();
                while (iterator.hasNext()) {
                    InvoiceGetterSetter temp = iterator.next();
                    if (promotion_Id.equals(temp.getPromotion_Id())) {
                        iterator.remove();
                    }
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }

    }

    /**
     * Staging area for the promo products picked in show_promotion_dialog. It is replaced with a
     * new list after each conversion.
     */
    ArrayList<MasterPromotionSetProductGroup> selected_promoList = new ArrayList<>();

    /**
     * Promo lines waiting for confirmation. They are not part of selected_list until a worth
     * promotion is added.
     */
    ArrayList<InvoiceGetterSetter> added_prmo_products = new ArrayList<>();

    /**
     * Passed both to the promotion product query and to the proforma screen.
     */
    String from = "";

    /**
     * Dismissing a dialog that is still showing avoids a leaked window when the activity is torn
     * down.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loading != null) {
            if (loading.isShowing()) {
                loading.dismiss();
            }
        }
    }

    /**
     * A centred dialog that cannot be dismissed by back or outside touch. Callers close it only
     * through their own buttons.
     */
    private static class MultiPurposeDialog extends Dialog {
        private MultiPurposeDialog(@NonNull Context context) {
            super(context);
            {
                WindowManager.LayoutParams window_dimensions =
                        Objects.requireNonNull(getWindow()).getAttributes();
                window_dimensions.gravity = Gravity.CENTER;
                getWindow().setAttributes(window_dimensions);
                setTitle(null);
                setCancelable(false);
                setOnCancelListener(null);
                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
            }
        }
    }
    /**
     * Turns the products picked for one promotion into promo invoice lines in added_prmo_products.
     * They reach selected_list only when a worth-promotion list is confirmed in
     * show_promotion_skuwise_dialog.
     */
    private void show_promotion_dialog(Context mContext, MasterPromotion mPromotion, boolean is_free_product, String promotype) {

        final MultiPurposeDialog multiPurposeDialog = new MultiPurposeDialog(mContext);
        // Window features must be requested before setContentView, or the call throws.
        multiPurposeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        multiPurposeDialog.setContentView(R.layout.promotion_dialog_free_product);
        multiPurposeDialog.setCancelable(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

        // Copies the current window attributes first, so only width, height and gravity change.
        lp.copyFrom(Objects.requireNonNull(multiPurposeDialog.getWindow()).getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        multiPurposeDialog.getWindow().setAttributes(lp);
        multiPurposeDialog.setCancelable(false);
        RecyclerView promotion_list = multiPurposeDialog.findViewById(R.id.recycl_promotion);
        ImageView cancet_btn = multiPurposeDialog.findViewById(R.id.cancet_btn);
        ImageView btn_add = multiPurposeDialog.findViewById(R.id.btn_add);

        TextView promo_name = multiPurposeDialog.findViewById(R.id.promo_name);
        TextView tvTitle = multiPurposeDialog.findViewById(R.id.tvTitle);
        if(is_free_product) {
            tvTitle.setText("Free Products");
        }else{
            tvTitle.setText("Additional Products");
        }
        promo_name.setText("Promotion : " + mPromotion.getPromotionName());
        // The database is opened before each query here, since this runs from dialog callbacks.
        db.open();
        ArrayList<MasterPromotionSetProductGroup> promo_products = db.getPromotiongetProduct(mPromotion.getPromoId(),promotype,visit_date,CounterId,from);

        PromotionSkuWiseAdapter skuWiseAdapter = new PromotionSkuWiseAdapter(mContext, multiPurposeDialog, promo_products,mPromotion,promotype);
        promotion_list.setAdapter(skuWiseAdapter);
        promotion_list.setLayoutManager(new LinearLayoutManager(mContext));

        cancet_btn.setOnClickListener(v -> multiPurposeDialog.dismiss());
        btn_add.setOnClickListener(v -> {
            multiPurposeDialog.dismiss();
            try {
                // Reads the selected quantities from the same promo_products objects handed to the
                // adapter. Only rows with a quantity above zero are staged.
                if (!promo_products.isEmpty()) {
                    for (int i = 0; i < promo_products.size(); i++) {
                        if (promo_products.get(i).getSelected_item_qty() > 0) {
                            selected_promoList.add(promo_products.get(i));
                        }
                    }
                    // The type match ignores case. Any type other than OffProduct or Gift ends up
                    // in the last branch and is recorded as "Product".
                    if (promotype.equalsIgnoreCase("OffProduct")) {

                        for (int i = 0; i < selected_promoList.size(); i++) {
                            InvoiceGetterSetter invoice = this.returnobject();
                            // Off-product lines are always written with quantity 1, whatever
                            // quantity was picked in the dialog.
                            invoice.setQuantity("1");
                            invoice.setScan_ean_code_or_enterd_ean_code(selected_promoList.get(i).getEan_code());
                            invoice.setStr_invoiceType("");
                            invoice.setPromo_flag(true);
                            invoice.setPromo_type("OffProduct");
                            invoice.setPromotion_name(mPromotion.getPromotionName());
                            invoice.setPromotion_Id(mPromotion.getPromoId().toString());

                            // Integer maths, so the price truncates: an MRP of 499 at a value of
                            // 20 gives 9980 / 100 = 99. Both strings must parse as int. A bad one
                            // throws NumberFormatException, which ends the loop; lines already
                            // added stay in added_prmo_products. The computed price is stored in
                            // skuType, not in product_rate.
                            int promo_get_price = (Integer.parseInt(selected_promoList.get(i).getMrp_product()) * Integer.parseInt(mPromotion.getPromotionGetEntityValue())) / 100;

                            invoice.setSkuType(String.valueOf(promo_get_price));
                            invoice.setDiscount(0.0);
                            invoice.setProduct_rate(selected_promoList.get(i).getMrp_product());
                            invoice.setProduct(selected_promoList.get(i).getProductname());
                            invoice.setProduct_Id(selected_promoList.get(i).getProductId().toString());
                            added_prmo_products.add(invoice);


                        }
                        // Starting a fresh staging list keeps this promotion's picks out of the
                        // next dialog.
                        selected_promoList = new ArrayList<>();

                    }


                    else if (promotype.equalsIgnoreCase("Gift")) {
                        if (!selected_promoList.isEmpty()) {
                            for (int i = 0; i < selected_promoList.size(); i++) {
                                InvoiceGetterSetter invoice = this.returnobject();
                                invoice.setQuantity(String.valueOf(selected_promoList.get(i).getSelected_item_qty()));
                                invoice.setProduct_rate("0");
                                invoice.setDiscount(0.0);
                                invoice.setScan_ean_code_or_enterd_ean_code(selected_promoList.get(i).getEan_code());
                                invoice.setSkuType("");
                                invoice.setStr_invoiceType("");
                                invoice.setPromo_flag(true);
                                invoice.setPromo_type("Gift");
                                invoice.setPromotion_name(mPromotion.getPromotionName());
                                invoice.setPromotion_Id(mPromotion.getPromoId().toString());
                                invoice.setProduct(selected_promoList.get(i).getProductname() + " - QTY - " + selected_promoList.get(i).getSelected_item_qty());
                                invoice.setProduct_Id(selected_promoList.get(i).getProductId().toString());
                                added_prmo_products.add(invoice);

                            }
                            selected_promoList = new ArrayList<>();
                        }
                    }
                    else {
                        if (!selected_promoList.isEmpty()) {
                            for (int i = 0; i < selected_promoList.size(); i++) {
                                InvoiceGetterSetter invoice = this.returnobject();
                                invoice.setQuantity(String.valueOf(selected_promoList.get(i).getSelected_item_qty()));
                                invoice.setProduct_rate("0");
                                invoice.setDiscount(0.0);
                                invoice.setScan_ean_code_or_enterd_ean_code(selected_promoList.get(i).getEan_code());
                                invoice.setSkuType("");
                                invoice.setStr_invoiceType("");
                                invoice.setPromo_flag(true);
                                invoice.setPromo_type("Product");
                                invoice.setPromotion_name(mPromotion.getPromotionName());
                                invoice.setPromotion_Id(mPromotion.getPromoId().toString());
                                invoice.setProduct(selected_promoList.get(i).getProductname() + " - QTY - " + selected_promoList.get(i).getSelected_item_qty());
                                invoice.setProduct_Id(selected_promoList.get(i).getProductId().toString());
                                added_prmo_products.add(invoice);

                            }
                            selected_promoList = new ArrayList<>();
                        }
                    }

                }

            } catch (NumberFormatException e) {
                e.fillInStackTrace();
            }

        });
        multiPurposeDialog.show();
    }


    /**
     * Lists the promotions that apply, as worth or product promotions, and lets the user confirm
     * or drop the promo lines gathered from them.
     */
    private void show_promotion_skuwise_dialog(Context mContext, ArrayList<InvoiceGetterSetter> applied_promotion_list, ArrayList<MasterPromotion> lst_promotion, boolean isWorthPromotion) {

        final MultiPurposeDialog dialog = new MultiPurposeDialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.promotion_dialog);
        dialog.setCancelable(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        dialog.show();

        RecyclerView promotion_list = dialog.findViewById(R.id.recycl_promotion);
        ImageView cancet_btn = dialog.findViewById(R.id.cancet_btn);
        ImageView btn_add = dialog.findViewById(R.id.btn_add);
        TextView header_txt = dialog.findViewById(R.id.header_txt);
        LinearLayout rl_changes_color = dialog.findViewById(R.id.rl_changes_color);

        if(isWorthPromotion){
            header_txt.setText("Applicable Worth Promotions");
            rl_changes_color.setBackgroundColor(ContextCompat.getColor(mContext,R.color.dashboard_less_ach));
        }else {
            header_txt.setText("Applicable Product Promotions");
            rl_changes_color.setBackgroundColor(ContextCompat.getColor(mContext,R.color.colorPrimary));
        }

        PromotionSpinnerAdapter skuWiseAdapter = new PromotionSpinnerAdapter(mContext, dialog, lst_promotion,isWorthPromotion);
        promotion_list.setAdapter(skuWiseAdapter);
        promotion_list.setLayoutManager(new LinearLayoutManager(mContext));


        cancet_btn.setOnClickListener(v -> {
            // Cancelling drops every promo line collected so far, not just this dialog's picks.
            added_prmo_products.clear();
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        btn_add.setOnClickListener(v -> {
            try {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    // A worth promotion is the final step. Its promo lines join the invoice, the
                    // drawer list is rebuilt and the proforma screen opens. Otherwise the current
                    // cart is written to temp sales and LoadTask runs.
                    if (isWorthPromotion) {
                        if (!added_prmo_products.isEmpty()) {
                            selected_list.addAll(added_prmo_products);
                        }
                        drawer_layout_recycle_store.setAdapter(new ValueAdapter(mContext, selected_list));
                        drawer_layout_recycle_store.setLayoutManager(new LinearLayoutManager(mContext));
                        // The reciept count travels as a String extra. Any consumer must parse it
                        // back.
                        startActivity(new Intent(mContext, InvoiceReportProformaActivity.class)
                                .putExtra("OBJECT", selected_list)
                                .putExtra("Consumer_Update", flag_for_consumer_Update)
                                .putExtra("Reciept_Count", String.valueOf(reciept_count))
                                .putExtra("termcondition", str_termCondition)
                                .putExtra("STORE_IMAGE", str_img_demo_no_sale)
                                .putExtra("from", from));
                        overridePendingTransition(R.anim.activity_in,
                                R.anim.activity_out);

                        // Resets the pending promo lines once they have been copied into
                        // selected_list.
                        added_prmo_products = new ArrayList<>();

                    } else {
                        try {
                            AlertandMessages.showToastMsg(mContext, "Checking Promotion");
                            db.open();
                            db.insert_temp_sales_data(visit_date, CounterId, selected_list);

                            // LoadTask is started even when the temp insert throws, so the flow
                            // always moves on.
                            new LoadTask().execute(false);
                        } catch (Exception e) {
                            new LoadTask().execute(false);
                        }
                    }


                }catch (Exception e){
                    e.fillInStackTrace();
                }

        });
        dialog.show();
    }


    /**
     * In invoice mode this shows the promotion's offer page. Otherwise it shows the list of
     * qualifying products. With no network the web view stays blank.
     */
    private void show_qualified_products_dialog(Context mContext, ArrayList<InvoiceGetterSetter> alQualifiedProducts, boolean is_invoice, MasterPromotion mapply_promotion) {
        final MultiPurposeDialog dialog = new MultiPurposeDialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.qualified_product);
        dialog.setCancelable(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        dialog.show();
        RecyclerView promotion_list = dialog.findViewById(R.id.recycl_promotion);
        ImageView img_close = dialog.findViewById(R.id.img_close);
        WebView web_view = dialog.findViewById(R.id.web_view);


        if (is_invoice) {
            web_view.setVisibility(View.VISIBLE);
            promotion_list.setVisibility(View.GONE);

            if (CommonFunctions.checkNetIsAvailable(mContext)) {
                web_view.setWebViewClient(new MyWebViewClient());
                WebSettings b_setting = web_view.getSettings();
                b_setting.setJavaScriptEnabled(true);
                b_setting.setBuiltInZoomControls(true);
                String link;
                // Tablets load the tab variant of the offer file and phones the mobile one. Both
                // are appended to the same promo path.
                if (CommonFunctions.isTablet(mContext)) {
                    link = mapply_promotion.getPromoPath() + mapply_promotion.getPromoOfferTab();
                } else {
                    link = mapply_promotion.getPromoPath() + mapply_promotion.getPromoOfferMobile();
                }
                if (link != null && !link.isEmpty()) {
                    web_view.loadUrl(link);
                }
            }

        } else {
            web_view.setVisibility(View.GONE);
            promotion_list.setVisibility(View.VISIBLE);
            if (alQualifiedProducts != null) {
                QualifiedProductsAdapter skuWiseAdapter = new QualifiedProductsAdapter(mContext, dialog, alQualifiedProducts);
                promotion_list.setAdapter(skuWiseAdapter);
                promotion_list.setLayoutManager(new LinearLayoutManager(mContext));
            }
        }
        img_close.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

        });
        dialog.show();
    }

    /**
     * Returning true after loadUrl keeps every link inside this dialog's WebView instead of
     * handing it to a browser.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The cache is cleared after each page, including disk files, so the next open fetches
            // the offer again.
            view.clearCache(true);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }
    }

    /**
     * Copies the current cart into consumer temp sales, then empties the three working temp
     * tables. Errors are swallowed, so a failed delete leaves earlier rows in place.
     */
    private void deletesome_temptable_data() {
        try {
            db.open();
            db.insert_consumer_tempsales_data( username,  visit_date,  CounterId, selected_list);
            db.delete_table_temp();
            db.delete_table_tempforsameproduct();
            db.delete_table_tempfor_andpromo();
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }
   
}
