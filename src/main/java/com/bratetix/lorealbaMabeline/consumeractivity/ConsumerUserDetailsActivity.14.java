package com.bratetix.lorealbaMabeline.consumeractivity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ConsumerSalesHistory;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterPromotion;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterPromotionSetProductGroup;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ConsumerUserDetailsActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    Lorealba_Database db;
    String CounterId;
    String visit_date;
    TextView qrcode_text;
    TextView sku_name;
    String product_name = "";
    /**
     * "0" means no product has been picked yet. The SKU click handler skips the stock lookup while
     * the id is still "0".
     */
    String product_Id = "0";
    String product_mrp = "0";
    String productType = "";
    String product_scan_code = "";
    TextView stock_text_value;
    LinearLayout rl_actual_qty;
    TextView actual_qty_dialog;
    ProgressBar pb;
    private Dialog dialog;
    Context context;
    String from = "";

    private abstract class PromotionSpinnerAdapter extends RecyclerView.Adapter<PromotionSpinnerAdapter.ViewHolder> {
        ArrayList<MasterPromotion> promotionList;

        @Override
        public int getItemCount() {
            return promotionList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            CardView card_view;


            TextView category, aplyed_products;
            CheckBox check_promo;
            ImageView img_product, img_promo;

            public ViewHolder(View view) {
                super(view);
                card_view = (CardView) view.findViewById(R.id.card_view);

                category = (TextView) view.findViewById(R.id.tvstorename);
                aplyed_products = (TextView) view.findViewById(R.id.aplyed_products);
                check_promo = (CheckBox) view.findViewById(R.id.check_promo);

                img_product = (ImageView) view.findViewById(R.id.img_product);
                img_promo = (ImageView) view.findViewById(R.id.img_promo);

            }
        }

    }


    private class PromotionSkuWiseAdapter extends RecyclerView.Adapter<PromotionSkuWiseAdapter.ViewHolder> {
        Context context;
        MultiPurposeDialog dialog;
        private final LayoutInflater inflator;
        MasterPromotion promo_object;
        /**
         * select_product_count is one counter for the whole adapter, not one per row. The
         * free-product limit therefore caps the total across all listed products.
         */
        int total_getentity_value = 0, select_product_count = 0, getentity_for_off_product = 1;
        String getentity_type;
        ArrayList<MasterPromotionSetProductGroup> promo_product_list;

        public PromotionSkuWiseAdapter(Context context, MultiPurposeDialog dialog, ArrayList<MasterPromotionSetProductGroup> promo_product_list, MasterPromotion promo_object, String getentity_type) {

            this.dialog = dialog;
            this.context = context;
            this.promo_object = promo_object;
            this.promo_product_list = promo_product_list;
            this.inflator = LayoutInflater.from(context);
            this.getentity_type = getentity_type;
        }

        @Override
        public PromotionSkuWiseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflator.inflate(R.layout.row_promotion, parent, false);
            PromotionSkuWiseAdapter.ViewHolder viewHolder = new PromotionSkuWiseAdapter.ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final PromotionSkuWiseAdapter.ViewHolder viewHolder, final int position) {
            final MasterPromotionSetProductGroup list_item = promo_product_list.get(position);
            // The limit is re-read from the promotion on every bind. A non-numeric value throws
            // here, outside the click handlers' try blocks.
            total_getentity_value = Integer.parseInt(promo_object.getPromotionGetEntityValue());
            if (CommonFunctions.isTablet(context)) {
                viewHolder.tvstorename.setText("Product : " + list_item.getProductname().trim() + " - Stock : " + list_item.getSallable_stock_qty());
                viewHolder.tvstorename.setId(position);
            } else {
                viewHolder.tvstorename.setText("Product : " + list_item.getProductname().trim() + "\nStock : " + list_item.getSallable_stock_qty());
                viewHolder.tvstorename.setId(position);
            }

            // Each press raises the shared counter first and only then tests it against the limit.
            // If the press goes over, the counter is stepped back and the row quantity stays as it
            // was.
            viewHolder.stock_img_plus.setOnClickListener(view -> {
                try {

                    int stock_value = list_item.getSelected_item_qty();
                    select_product_count = select_product_count + 1;
                    stock_value = stock_value + 1;
                    // For this type, only the counter changes. The row's quantity and its label
                    // are left as they were.
                    if (getentity_type.equalsIgnoreCase("OffAdditionalProduct")) {
                    } else if (getentity_type.equalsIgnoreCase("OffProduct")) {
                        // Plain off-product promotions allow one free unit in total. A second
                        // press on any row shows the toast and leaves the counter at 1.
                        if (select_product_count > getentity_for_off_product) {
                            --select_product_count;
                            AlertandMessages.showToastMsg(context, "You can not add more than allowed free product");
                        } else {
                            viewHolder.stock_text_value.setText(stock_value + "");
                            list_item.setSelected_item_qty(stock_value);
                        }
                    } else {
                        // Other promotion types use the promotion's get-entity value as the total.
                        // With a value of 2, the third press on any row is refused.
                        if (select_product_count > total_getentity_value) {
                            --select_product_count;
                            AlertandMessages.showToastMsg(context, "You can not add more than allowed free product");
                        } else {
                            viewHolder.stock_text_value.setText(stock_value + "");
                            list_item.setSelected_item_qty(stock_value);
                        }
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
            });

            // The guard is per row. A row at 0 cannot go lower, so the shared counter can only
            // fall by presses that were earlier accepted on some row.
            viewHolder.stock_img_minus.setOnClickListener(v -> {
                try {

                    int stock_value = list_item.getSelected_item_qty();
                    if (stock_value == 0) {
                        AlertandMessages.showToastMsg(context, "Product quantity should not be less than Zero");
                    } else {
                        stock_value = stock_value - 1;
                        select_product_count = select_product_count - 1;
                        viewHolder.stock_text_value.setText(stock_value + "");
                        list_item.setSelected_item_qty(stock_value);
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
            });


        }

        @Override
        public int getItemCount() {
            return promo_product_list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            CardView card_view;
            TextView tvstorename;
            Button stock_img_minus, stock_img_plus;
            TextView stock_text_value;

            public ViewHolder(View view) {
                super(view);
                card_view = (CardView) view.findViewById(R.id.card_view);
                tvstorename = (TextView) view.findViewById(R.id.tvstorename);
                stock_img_minus = (Button) view.findViewById(R.id.stock_img_minus);
                stock_img_plus = (Button) view.findViewById(R.id.stock_img_plus);
                stock_text_value = (TextView) view.findViewById(R.id.stock_text_value);
            }
        }


    }

    /**
     * Every link opens inside the same WebView. Returning true stops the platform from handing the
     * URL to another app.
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
            // The cache is cleared after each finished page, so later loads fetch content again
            // instead of reusing it.
            view.clearCache(true);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

    }


    /**
     * Dialogs of this type are centred and cannot be cancelled by back or an outside touch. Each
     * one must be closed in code, as the SKU click handler does.
     */
    private static class MultiPurposeDialog extends Dialog {

        private MultiPurposeDialog(Context context) {
            super(context);

            // This throws if the dialog has no window, so a missing window fails at construction.
            WindowManager.LayoutParams wmlp = Objects.requireNonNull(this.getWindow()).getAttributes();

            wmlp.gravity = Gravity.CENTER;
            this.getWindow().setAttributes(wmlp);

            this.setTitle(null);
            this.setCancelable(false);
            this.setOnCancelListener(null);
            new LinearLayout(context).setOrientation(LinearLayout.VERTICAL);

        }
    }

    /**
     * Runs one of two promotion checks off the UI thread. A blocking progress dialog covers the
     * screen until it finishes.
     */
    class LoadTask extends AsyncTask<Boolean, Void, Void> {
        boolean flag = false;

        /*Before starting background thread Shows progress Dialog*/
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Built in onPreExecute because this runs on the UI thread. The activity's shared
            // dialog field is replaced on each run.
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.circular_progress_bar);
            pb = (ProgressBar) dialog.findViewById(R.id.progressBar1);
            // The progress dialog cannot be cancelled, so the user cannot touch the screen while
            // the check runs.
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        protected Void doInBackground(Boolean... params) {

            // Exactly one Boolean is expected. Executing with no arguments throws here. True runs
            // added_check_promotion, and false runs check_promotion_for_worth.
            flag = params[0];
            if (flag) {
                added_check_promotion();
            } else {
                check_promotion_for_worth();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            dialog.dismiss();
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Lists products for selection, or shows dated rows when show_dialog is "1". show_dialog is
     * fixed for the adapter's life, so recycled holders never carry a listener from the other
     * mode.
     */
    private class AdapterforSku extends RecyclerView.Adapter<AdapterforSku.MyViewHolder> {

        private final LayoutInflater inflator;
        List<ProductMaster> data;
        MultiPurposeDialog multiPurposeDialog;
        String show_dialog;
        LinearLayout rl_actual_qty;
        TextView actual_qty_dialog;

        public AdapterforSku(Context context, List<ProductMaster> productModelsList, MultiPurposeDialog multiPurposeDialog, String show_dialog, LinearLayout rl_actual_qty, TextView actual_qty_dialog) {
            this.inflator = LayoutInflater.from(context);
            this.data = productModelsList;
            this.show_dialog = show_dialog;
            this.multiPurposeDialog = multiPurposeDialog;
            this.actual_qty_dialog = actual_qty_dialog;
            this.rl_actual_qty = rl_actual_qty;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = inflator.inflate(R.layout.adapter_custom, parent, false);
            return new MyViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(final AdapterforSku.MyViewHolder holder, final int position) {

            final ProductMaster list_item = data.get(position);

            // In "1" mode the row shows a date and its nested list. No click listener is set, so
            // these rows cannot select a product.
            if (show_dialog.equals("1")) {
                holder.sale_card.setVisibility(View.VISIBLE);
                holder.sale_card.setId(position);
                holder.sale_trcking_name.setText("Date : " + list_item.getVisit_date());
                holder.sale_trcking_name.setId(position);
                holder.consumer_recycle.setVisibility(View.VISIBLE);
                holder.consumer_recycle.setId(position);
            } else {
                holder.sale_card.setVisibility(View.VISIBLE);
                holder.sale_card.setId(position);
                holder.sale_trcking_name.setText("(MRP - " + list_item.getMrp().toString() + ")");
                holder.sale_trcking_name.setId(position);
                holder.consumer_recycle.setVisibility(View.GONE);
                holder.consumer_recycle.setId(position);


                // A tap copies the row's product into the activity fields, closes the picker and
                // shows the product's current saleable stock.
                holder.sale_card.setOnClickListener(view -> {
                    qrcode_text.setVisibility(View.VISIBLE);
                    qrcode_text.setText(list_item.getEanCode());
                    product_name = list_item.getProductName();
                    product_Id = list_item.getProductId().toString();
                    product_scan_code = list_item.getEanCode();
                    product_mrp = list_item.getMrp().toString();
                    productType = list_item.getProductType();
                    sku_name.setText(product_name + " Mrp - " + product_mrp);
                    sku_name.setVisibility(View.VISIBLE);
                    multiPurposeDialog.dismiss();
                    if (multiPurposeDialog != null && multiPurposeDialog.isShowing()) {
                        multiPurposeDialog.dismiss();
                    }
                    // The stock lookup is skipped for the "0" id, so a product without a real id
                    // leaves the stock row hidden.
                    if (!product_Id.equals("0")) {
                        // The database is opened before the read, because the lookup uses the
                        // shared db instance.
                        db.open();
                        actual_qty_dialog.setText("" + db.getActualSaleableStock(product_Id, null, visit_date, CounterId, from).getStock());
                        rl_actual_qty.setVisibility(View.VISIBLE);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            CardView sale_card;
            TextView sale_trcking_name;
            RecyclerView consumer_recycle;

            public MyViewHolder(View itemView) {
                super(itemView);
                sale_card = (CardView) itemView.findViewById(R.id.sale_card);
                sale_trcking_name = (TextView) itemView.findViewById(R.id.sale_trcking_name);
                consumer_recycle = (RecyclerView) itemView.findViewById(R.id.consumer_recycle);

            }
        }
    }

    /**
     * Shows sales history with a date header. The header is shown only on the first row of each
     * run of equal dates, so the data must arrive grouped by visit date.
     */
    private class AdapterforHistry extends RecyclerView.Adapter<AdapterforHistry.MyViewHolder> {

        private final LayoutInflater inflator;
        List<ConsumerSalesHistory> data;
        MultiPurposeDialog multiPurposeDialog;

        AdapterforHistry(Context context, List<ConsumerSalesHistory> data, MultiPurposeDialog multiPurposeDialog) {
            this.inflator = LayoutInflater.from(context);
            this.data = data;
            this.multiPurposeDialog = multiPurposeDialog;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflator.inflate(R.layout.adapter_custom_history_product, parent, false);
            return new MyViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(final AdapterforHistry.MyViewHolder holder, final int position) {
            final ConsumerSalesHistory list_item = data.get(position);
            holder.text_visit_date.setText("Date : " + list_item.getVisitDate());
            holder.text_visit_date.setId(position);
            holder.consume_product.setText("Product Name : " + list_item.getProductName());
            holder.consume_product.setId(position);
            holder.consume_product_qty_with_date.setText("MRP : " + list_item.getMrp().toString());
            holder.consume_product_qty_with_date.setId(position);
            holder.qty_sold_txt.setText("QTY Sold : " + list_item.getQtySold().toString());
            holder.qty_sold_txt.setId(position);
            holder.total_amount_txt.setText("Total Amount : " + list_item.getTotalAmount().toString());
            holder.total_amount_txt.setId(position);

            // Row 0 always keeps its header. Later rows hide it when their date matches the
            // previous row's date, ignoring case.
            if (position != 0) {
                if (data.get(position - 1).getVisitDate().equalsIgnoreCase(list_item.getVisitDate())) {
                    holder.rl_visit_date.setVisibility(View.GONE);
                    holder.rl_visit_date.setId(position);
                } else {
                    holder.rl_visit_date.setVisibility(View.VISIBLE);
                    holder.rl_visit_date.setId(position);
                }

            }
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            LinearLayout rl_visit_date;
            TextView consume_product_qty_with_date;
            TextView consume_product;
            TextView text_visit_date;
            TextView qty_sold_txt;
            TextView total_amount_txt;

            public MyViewHolder(View itemView) {
                super(itemView);
                rl_visit_date = (LinearLayout) itemView.findViewById(R.id.rl_visit_date);
                consume_product_qty_with_date = (TextView) itemView.findViewById(R.id.consume_product_qty_with_date);
                consume_product = (TextView) itemView.findViewById(R.id.consume_product);
                text_visit_date = (TextView) itemView.findViewById(R.id.text_visit_date);
                qty_sold_txt = (TextView) itemView.findViewById(R.id.qty_sold_txt);
                total_amount_txt = (TextView) itemView.findViewById(R.id.total_amount_txt);
            }
        }
    }
}
