package com.bratetix.lorealbaMabeline.consumeractivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InvoiceGetterSetter;
import java.util.ArrayList;

public class ConsumerUserDetailsActivity extends AppCompatActivity implements View.OnClickListener,
        AdapterView.OnItemSelectedListener {

    String CounterId;
    Context context;
    Lorealba_Database db;
    RecyclerView drawer_layout_recycle_store;
    TextView current_total_stock;
    /**
     * The value "1" permits deleting the last remaining row. An empty value requires
     * calculate(data) to be above 1.
     */
    String tagmode = "";
    String visit_date;
    String username;
    public ArrayList<InvoiceGetterSetter> selected_list = new ArrayList<>();
    /**
     * The value "1" selects update mode for the stock check in the plus button.
     */
    String flag_for_consumer_Update = "";
    String from = "";
    boolean product_add_flag = false;

    /**
     * Binds InvoiceGetterSetter rows, choosing the promo strip or the product row by promo type.
     * It also handles quantity changes checked against saleable stock, and row deletion.
     */
    private class ValueAdapter extends RecyclerView.Adapter<ValueAdapter.MyViewHolder> {
        private final LayoutInflater inflator;
        ArrayList<InvoiceGetterSetter> data;
        /**
         * added_value is shared by every row of this adapter, not kept per row. It starts at 0
         * whenever a new ValueAdapter is built, which the delete handlers do after each removal.
         */
        int added_value = 0;

        public ValueAdapter(Context context, ArrayList<InvoiceGetterSetter> data) {
            inflator = LayoutInflater.from(context);
            this.data = data;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View inflate = inflator.inflate(R.layout.row_adapter_proforma_sale, parent, false);
            return new MyViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, int position) {
            final InvoiceGetterSetter current = data.get(position);

            // The promo branches are tried only when isPromo_flag() is true, and getPromo_type()
            // must then be non-null. Types match case-insensitively. Every promo type except
            // OffProduct hides the product row and shows the promo strip.
            if ((current.isPromo_flag() && current.getPromo_type().equalsIgnoreCase("OffSameProduct"))) {
                holder.select_promo_productRl.setVisibility(View.VISIBLE);
                holder.select_promo_productRl.setId(position);

                holder.select_productRl.setVisibility(View.GONE);
                holder.select_productRl.setId(position);

                // Tablets show the promo on one line, while phones put the discount on a second
                // line.
                if (CommonFunctions.isTablet(context)) {
                    holder.txt_promo_str.setText("Applied Promo - " + current.getPromotion_name() + " - Discounted Rs - " + current.getProduct());
                    holder.txt_promo_str.setId(position);
                } else {
                    holder.txt_promo_str.setText("Applied Promo - " + current.getPromotion_name() + "\nDiscounted Rs - " + current.getProduct());
                    holder.txt_promo_str.setId(position);
                }
            } else if (current.isPromo_flag() && current.getPromo_type().equalsIgnoreCase("OffAdditionalProduct")) {
                holder.select_promo_productRl.setVisibility(View.VISIBLE);
                holder.select_promo_productRl.setId(position);

                holder.select_productRl.setVisibility(View.GONE);
                holder.select_productRl.setId(position);

                if (CommonFunctions.isTablet(context)) {
                    holder.txt_promo_str.setText("Applied Promo - " + current.getPromotion_name() + " - Discounted Rs - " + current.getProduct());
                    holder.txt_promo_str.setId(position);
                } else {
                    holder.txt_promo_str.setText("Applied Promo - " + current.getPromotion_name() + "\nDiscounted Rs - " + current.getProduct());
                    holder.txt_promo_str.setId(position);
                }
            } else if (current.isPromo_flag() && current.getPromo_type().equalsIgnoreCase("ValueOffAdditionalProduct")) {
                holder.select_promo_productRl.setVisibility(View.VISIBLE);
                holder.select_promo_productRl.setId(position);

                holder.select_productRl.setVisibility(View.GONE);
                holder.select_productRl.setId(position);

                if (CommonFunctions.isTablet(context)) {
                    holder.txt_promo_str.setText("Applied Promo - " + current.getPromotion_name() + " - Discounted Rs - " + current.getProduct());
                    holder.txt_promo_str.setId(position);
                } else {
                    holder.txt_promo_str.setText("Applied Promo - " + current.getPromotion_name() + "\nDiscounted Rs - " + current.getProduct());
                    holder.txt_promo_str.setId(position);
                }
            } else if ((current.isPromo_flag() && current.getPromo_type().equalsIgnoreCase("OffWorth")) || (current.isPromo_flag() && current.getPromo_type().equalsIgnoreCase("WorthWithProduct"))) {
                holder.select_promo_productRl.setVisibility(View.VISIBLE);
                holder.select_promo_productRl.setId(position);

                holder.select_productRl.setVisibility(View.GONE);
                holder.select_productRl.setId(position);

                if (CommonFunctions.isTablet(context)) {
                    holder.txt_promo_str.setText("Applied Promo - " + current.getPromotion_name() + " - Discounted Rs - " + current.getProduct());
                    holder.txt_promo_str.setId(position);
                } else {
                    holder.txt_promo_str.setText("Applied Promo - " + current.getPromotion_name() + "\nDiscounted Rs - " + current.getProduct());
                    holder.txt_promo_str.setId(position);
                }
            } else if (current.isPromo_flag() && current.getPromo_type().equalsIgnoreCase("OffProduct")) {
                holder.select_promo_productRl.setVisibility(View.GONE);
                holder.select_promo_productRl.setId(position);

                holder.select_productRl.setVisibility(View.VISIBLE);
                holder.select_productRl.setId(position);

                // For OffProduct the normal product row is used instead of the promo strip. The
                // discounted amount is read from getSkuType(), because getProduct() holds the
                // product text here.
                holder.text_item.setText("Applied Promo - " + current.getPromotion_name() + " - " + current.getProduct() + " - Discounted Rs - " + current.getSkuType());
                holder.text_item.setId(position);

                holder.text_qty.setText(current.getQuantity());
                holder.text_qty.setId(position);


                holder.txt_amount.setText(current.getProduct_rate());
                holder.txt_amount.setId(position);
            } else if (current.isPromo_flag() && current.getPromo_type().equalsIgnoreCase("Worth")) {
                holder.select_promo_productRl.setVisibility(View.VISIBLE);
                holder.select_promo_productRl.setId(position);

                holder.select_productRl.setVisibility(View.GONE);
                holder.select_productRl.setId(position);

                if (CommonFunctions.isTablet(context)) {
                    holder.txt_promo_str.setText("Applied Promo - " + current.getPromotion_name() + " - Discounted Rs - " + current.getProduct());
                    holder.txt_promo_str.setId(position);
                } else {
                    holder.txt_promo_str.setText("Applied Promo - " + current.getPromotion_name() + "\nDiscounted Rs - " + current.getProduct());
                    holder.txt_promo_str.setId(position);
                }
            } else if (current.isPromo_flag() && current.getPromo_type().equalsIgnoreCase("Gift")) {
                holder.select_promo_productRl.setVisibility(View.VISIBLE);
                holder.select_promo_productRl.setId(position);

                holder.select_productRl.setVisibility(View.GONE);
                holder.select_productRl.setId(position);

                if (CommonFunctions.isTablet(context)) {
                    holder.txt_promo_str.setText("Applied Promo - " + current.getPromotion_name() + " - Gift - " + current.getProduct());
                    holder.txt_promo_str.setId(position);
                } else {
                    holder.txt_promo_str.setText("Applied Promo - " + current.getPromotion_name() + "\nGift  - " + current.getProduct());
                    holder.txt_promo_str.setId(position);
                }
            } else if (current.isPromo_flag() && current.getPromo_type().equalsIgnoreCase("Product")) {
                holder.select_promo_productRl.setVisibility(View.VISIBLE);
                holder.select_promo_productRl.setId(position);

                holder.select_productRl.setVisibility(View.GONE);
                holder.select_productRl.setId(position);

                if (CommonFunctions.isTablet(context)) {
                    // getProduct() is lower-cased here, so it must be non-null for Product promos.
                    holder.txt_promo_str.setText("Applied Promo - " + current.getPromotion_name() + " - (" + current.getProduct().toLowerCase() + ")");
                    holder.txt_promo_str.setId(position);
                } else {
                    holder.txt_promo_str.setText("Applied Promo - " + current.getPromotion_name() + "\n" + current.getProduct().toLowerCase());
                    holder.txt_promo_str.setId(position);
                }
            } else {
                holder.select_promo_productRl.setVisibility(View.GONE);
                holder.select_promo_productRl.setId(position);

                holder.select_productRl.setVisibility(View.VISIBLE);
                holder.select_productRl.setId(position);

                // The quantity must parse as an int and the rate as a double, or binding this row
                // throws.
                int qty = Integer.parseInt(current.getQuantity());
                double rate = Double.parseDouble(current.getProduct_rate());
                double amount = current.getDiscount();

                // getDiscount() is unboxed for this comparison, so a null discount throws here.
                // Only a nonzero discount gets the percent label.
                if (current.getDiscount() != 0 && current.getDiscount() != 0) {
                    // the last digit of the discount value is shown as tens of percent
                    String discount = current.getDiscount().toString();
                    // Only the final character of the discount's string form is used. A discount
                    // printed as 0.2 shows 20%, and one printed as 0.25 shows 50%.
                    String last_element = discount.substring(discount.length() - 1);
                    String final_Str = last_element + "0";
                    holder.text_item.setText(current.getProduct() + "  Discount : " + final_Str + "%");
                    holder.text_item.setId(position);
                } else if (!current.getStr_invoiceType().isEmpty() && current.getStr_invoiceType().equalsIgnoreCase("Sample") || !current.getStr_invoiceType().isEmpty() && current.getStr_invoiceType().equalsIgnoreCase("GWP")) {
                    holder.text_item.setText(current.getProduct() + " - Type - " + current.getStr_invoiceType());
                    holder.text_item.setId(position);
                } else {
                    holder.text_item.setText(current.getProduct());
                    holder.text_item.setId(position);

                }
                holder.text_qty.setText(current.getQuantity());
                holder.text_qty.setId(position);


                holder.txt_amount.setText(current.getProduct_rate());
                holder.txt_amount.setId(position);
            }

            // Enters edit mode for this row: delete is hidden and the quantity controls and
            // confirm icon are shown until verify_icon is pressed. Every edit or delete action
            // sets product_add_flag.
            holder.update_img.setOnClickListener(view -> {
                product_add_flag = true;
                holder.delete_added_product.setVisibility(View.GONE);
                holder.delete_added_product.setId(position);
                holder.rl_increaseqty.setVisibility(View.VISIBLE);
                holder.rl_increaseqty.setId(position);
                holder.verify_icon.setVisibility(View.VISIBLE);
                holder.verify_icon.setId(position);

            });
            holder.verify_icon.setOnClickListener(view -> {
                product_add_flag = true;
                holder.delete_added_product.setVisibility(View.VISIBLE);
                holder.delete_added_product.setId(position);
                holder.rl_increaseqty.setVisibility(View.GONE);
                holder.rl_increaseqty.setId(position);
                holder.verify_icon.setVisibility(View.GONE);
                holder.verify_icon.setId(position);
                holder.update_img.setVisibility(View.VISIBLE);
                holder.update_img.setId(position);
                // Confirming an edit recomputes the total from selected_list, the activity's list.
                current_total_stock.setText("Total : " + calculate_total_consume(selected_list));
            });
            holder.stock_img_plus.setOnClickListener(view -> {
                db.open();
                product_add_flag = true;
                // In update mode the stock limit applies to added_value, the number of plus
                // presses this adapter has counted, not to the row's quantity. With quantity 5 and
                // stock 3, three presses give 6, 7 and 8. The fourth press computes 9 and pushes
                // added_value to 4, so both are stepped back and the row stays at 8 with a toast.
                if (flag_for_consumer_Update != null && flag_for_consumer_Update.equals("1")) {

                    db.open();
                    int stock = db.getActualSaleableStock(current.getProduct_Id(), null, visit_date, CounterId, from).getStock();
                    // Both tests together hold only when stock is 0, because added_value starts at
                    // 0 and is only stepped back after being raised.
                    if (added_value == stock && stock == 0) {
                        AlertandMessages.showToastMsg(context, "Stock for this Product is Zero. Cannot allow to add this Product");
                    } else {
                        int qty = Integer.parseInt(current.getQuantity()) + 1;
                        added_value++;
                        db.open();
                        if (stock > 0 && added_value > stock) {
                            added_value = added_value - 1;
                            qty = qty - 1;
                            holder.text_qty.setText("" + qty);
                            holder.text_qty.setId(position);
                            current.setQuantity("" + qty);
                            AlertandMessages.showToastMsg(context, "Stock Low. Please reduce sale quantity below or equal to the stock value");
                        } else {
                            holder.text_qty.setText("" + qty);
                            holder.text_qty.setId(position);
                            current.setQuantity("" + qty);
                        }
                    }
                } else {
                    db.open();
                    int stock = db.getActualSaleableStock(current.getProduct_Id(), null, visit_date, CounterId, from).getStock();
                    // Outside update mode the row's own quantity is capped at the stock. With
                    // stock 4 and quantity 4, a press computes 5, which is rolled back to 4 with a
                    // toast. A stock of exactly 0 refuses the press before the quantity is read.
                    if (stock == 0) {
                        AlertandMessages.showToastMsg(context, "Stock for this Product is Zero. Cannot allow to add this Product");
                    } else {
                        int qty = Integer.parseInt(current.getQuantity()) + 1;
                        db.open();
                        if (stock > 0 && qty > stock) {
                            qty = qty - 1;
                            holder.text_qty.setText("" + qty);
                            holder.text_qty.setId(position);
                            current.setQuantity("" + qty);
                            AlertandMessages.showToastMsg(context, "Stock Low. Please reduce sale quantity below or equal to the stock value");
                        } else {
                            holder.text_qty.setText("" + qty);
                            holder.text_qty.setId(position);
                            current.setQuantity("" + qty);
                        }
                    }
                }

            });
            // This button never takes the quantity below 1. Taking a product out goes through
            // delete_added_product instead.
            holder.stock_img_minus.setOnClickListener(view -> {
                product_add_flag = true;
                int qty = Integer.parseInt(current.getQuantity());
                if (qty == 1) {
                    AlertandMessages.showToastMsg(context, "Product quantity should not be less than One");
                } else {
                    qty = qty - 1;
                    holder.text_qty.setText("" + qty);
                    holder.text_qty.setId(position);
                    current.setQuantity("" + qty);
                }
            });

            holder.delete_added_product.setOnClickListener(view -> {

                product_add_flag = true;
                // With tagmode "1" any row may be deleted, including the last one. With an empty
                // tagmode the confirm dialog appears only when calculate(data) is above 1;
                // otherwise a toast refuses. Any other tagmode value ignores the press.
                if (tagmode != null && !tagmode.isEmpty() && tagmode.equals("1")) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                    alertDialog.setMessage("Are you sure you want to Delete ?");
                    alertDialog.setTitle(getString(R.string.password_rules));
                    alertDialog.setCancelable(false);
                    alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // A nonzero receipt count also removes the stored sale through
                            // delete_sale, keyed by visit date, receipt count and user name. A
                            // zero count removes the row from the list only.
                            if (current.getReccept_count() != 0) {
                                db.delete_sale(visit_date, current.getReccept_count(), username);
                                // position is the value captured when this row was bound.
                                // Installing a fresh adapter below rebinds every row, so later
                                // clicks see the shifted positions.
                                data.remove(position);
                                notifyDataSetChanged();
                                if (!data.isEmpty()) {
                                    current_total_stock.setText("Total : " + calculate_total_consume(data));
                                    ValueAdapter adapter = new ValueAdapter(context, data);
                                    drawer_layout_recycle_store.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    current_total_stock.setText("Total : " + calculate_total_consume(data));
                                }
                                notifyDataSetChanged();
                            } else {
                                data.remove(position);
                                notifyDataSetChanged();
                                if (!data.isEmpty()) {
                                    current_total_stock.setText("Total : " + calculate_total_consume(data));
                                    ValueAdapter adapter = new ValueAdapter(context, data);
                                    drawer_layout_recycle_store.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    current_total_stock.setText("Total : " + calculate_total_consume(data));
                                }
                                notifyDataSetChanged();
                            }

                        }
                    }).setNegativeButton("No", (dialog, which) -> {
                        dialog.cancel();
                    }).create().show();
                } else if (tagmode.isEmpty() && calculate(data) > 0 && calculate(data) > 1) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                    alertDialog.setMessage("Are you sure you want to Delete ?");
                    alertDialog.setTitle(getString(R.string.password_rules));
                    alertDialog.setCancelable(false);
                    alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            if (current.getReccept_count() != 0) {
                                db.open();
                                db.delete_sale(visit_date, current.getReccept_count(), username);
                                data.remove(position);
                                notifyDataSetChanged();
                                if (!data.isEmpty()) {
                                    current_total_stock.setText("Total : " + calculate_total_consume(data));
                                    ValueAdapter adapter = new ValueAdapter(context, data);
                                    drawer_layout_recycle_store.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                }
                                notifyDataSetChanged();

                            } else {
                                data.remove(position);
                                notifyDataSetChanged();
                                if (!data.isEmpty()) {
                                    current_total_stock.setText("Total : " + calculate_total_consume(data));
                                    ValueAdapter adapter = new ValueAdapter(context, data);
                                    drawer_layout_recycle_store.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                }
                                notifyDataSetChanged();
                            }


                        }
                    }).setNegativeButton("No", (dialog, which) -> {
                        dialog.cancel();
                    }).create().show();
                } else if (tagmode.isEmpty()) {
                    AlertandMessages.showToastMsg(context, "Atleast One Product Has To Be Present");
                }


            });

        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
