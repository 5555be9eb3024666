package com.bratetix.lorealbaMabeline.consumeractivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InvoiceGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterPromotion;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterPromotionSetProductGroup;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Screen that applies promotions to a consumer's purchase. selected_list holds the picked
 * products, and added_prmo_products collects one summary row per applied promotion.
 */
public class ConsumerUserDetailsActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    Context context;
    Lorealba_Database db;
    String CounterId, username, visit_date;
    public ArrayList<InvoiceGetterSetter> selected_list = new ArrayList<>();
    /**
     * One summary row per applied promotion, each carrying its per-product rows.
     */
    ArrayList<InvoiceGetterSetter> added_prmo_products = new ArrayList<>();
    /**
     * Per-product rows of the promotion currently being applied. A new list is created on every
     * apply.
     */
    ArrayList<InvoiceGetterSetter> applyeid_products = new ArrayList<>();
    String from = "";

    /**
     * Shows promotions as cards. Ticking a card's checkbox applies that promotion, and unticking
     * removes it.
     */
    private class PromotionSpinnerAdapter extends RecyclerView.Adapter<PromotionSpinnerAdapter.ViewHolder> {

        ArrayList<MasterPromotion> promotionList;
        Context context;

        public PromotionSpinnerAdapter(ArrayList<MasterPromotion> promotionList, Context context) {
            this.promotionList = promotionList;
            this.context = context;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView category, aplyed_products;
            CheckBox check_promo;
            CardView card_view;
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

        @Override
        public PromotionSpinnerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the item view to its parent itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.promotion_adapter_view, parent, false);
            return new PromotionSpinnerAdapter.ViewHolder(v);
        }


        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            final MasterPromotion promotion = promotionList.get(position);
            StringBuilder b = new StringBuilder();
            db.open();
            final ArrayList<InvoiceGetterSetter> promo_products = db.getqualified_Product_List(CounterId,
                    username, visit_date, promotion.getPromoId());
            if (!promo_products.isEmpty()) {
                for (int i = 0; i < promo_products.size(); i++) {
                    if (i == 0) {
                        // Names are joined as "A , B , C". The first name starts the builder, and
                        // later ones follow a separator.
                        b = new StringBuilder(promo_products.get(i).getProduct());
                    } else {
                        b.append(" , ").append(promo_products.get(i).getProduct());
                    }
                }
            }

            holder.category.setText(promotion.getPromotionName().trim());
            holder.category.setId(position);
            // The product line is hidden when nothing qualifies. The explicit GONE is needed
            // because a recycled holder may still show another promotion's products.
            if (!promo_products.isEmpty() && !b.toString().isEmpty()) {
                holder.aplyed_products.setVisibility(View.VISIBLE);
                holder.aplyed_products.setText(b.toString());
                holder.aplyed_products.setId(position);
            } else {
                holder.aplyed_products.setVisibility(View.GONE);
                holder.aplyed_products.setId(position);
            }

            holder.check_promo.setOnClickListener(v -> {
                try {
                    // A CheckBox has already toggled by the time onClick runs, so isChecked is the
                    // new state. Checked means apply, and unchecked means remove.
                    if (holder.check_promo.isChecked()) {

                        // Before applying, ask the database whether any other currently active
                        // promotion was already applied to this promotion's products. The first
                        // hit rejects this one and rolls the checkbox back.
                        boolean check_flag = true;
                        //////check with promotion already applyiedto product
                        for (int i = 0; i < promotionList.size(); i++) {
                            // Promo ids are compared through intValue because != on two Integer
                            // objects compares references, not values.
                            if (promotionList.get(i).getPromoId().intValue() != promotion.getPromoId().intValue()) {
                                if (promotionList.get(i).isPromotionactive()) {
                                    db.open();
                                    check_flag = db.checked_applyied_promo(promotionList.get(i).getPromoId().toString(), username,
                                            visit_date, CounterId, promotion.getPromoId().toString()) > 0;
                                    if (check_flag) {
                                        AlertandMessages.showToastMsg(context, "Promotion already applied on this product");
                                        promotion.setPromotionactive(false);
                                        holder.check_promo.setChecked(false);
                                        holder.check_promo.setId(position);
                                        // Rebind every row so each checkbox matches its
                                        // promotion's active flag again.
                                        notifyDataSetChanged();
                                        return;
                                    }
                                }
                            }
                        }
                        // The promotion is marked active before its discount is worked out. The
                        // bind code reads this flag to keep the checkbox ticked after scrolling.
                        promotion.setPromotionactive(true);
                        holder.check_promo.setChecked(true);
                        holder.check_promo.setId(position);
                        // Whole-number total for the summary row. Every percentage below uses
                        // integer division, so fractions are dropped.
                        int discounted_price = 0;

                        if (promotion.getPromotionGetEntityType().equalsIgnoreCase("OffSameProduct")) {
                            // A new list is created instead of clearing the old one, so a list
                            // handed to an earlier summary row is not emptied.
                            applyeid_products = new ArrayList<>();
                            db.open();
                            final ArrayList<InvoiceGetterSetter> promo_qualified_ofsame_products = db.getqualifiedOffSameProduct(CounterId,
                                    username, visit_date, promotion.getPromoId());
                            if (!promo_qualified_ofsame_products.isEmpty()) {
                                int total_quantity = 0;
                                int cuurrent_quantity = 0;
                                int total_price1 = 0;
                                for (int i = 0; i < promo_qualified_ofsame_products.size(); i++) {
                                    // Rates and quantities must be whole-number strings. A value
                                    // such as "99.5" throws NumberFormatException, which leaves
                                    // the whole handler through the outer catch.
                                    int rate = Integer.parseInt(promo_qualified_ofsame_products.get(i).getProduct_rate());
                                    int quantity = Integer.parseInt(promo_qualified_ofsame_products.get(i).getQuantity());
                                    total_quantity = total_quantity + quantity;
                                    int product_total_price = rate * quantity;
                                    total_price1 = total_price1 + product_total_price;

                                    InvoiceGetterSetter new_object = returnobject();
                                    new_object.setPromo_flag(true);
                                    new_object.setPromo_type("OffSameProduct");
                                    new_object.setPromotion_name(promotion.getPromotionName());
                                    new_object.setPromotion_Id(promotion.getPromoId().toString());
                                    new_object.setProduct(promo_qualified_ofsame_products.get(i).getProduct());
                                    new_object.setQuantity(promo_qualified_ofsame_products.get(i).getQuantity());
                                    new_object.setProduct_Id(promo_qualified_ofsame_products.get(i).getProduct_Id());
                                    new_object.setProduct_rate(promo_qualified_ofsame_products.get(i).getProduct_rate());
                                    double product_discounted_price = 0;
                                    try {
                                        double d1 = (double) product_total_price;
                                        // Percentage to take off. If this value or maxValue does
                                        // not parse, this row's discount stays 0, but the row is
                                        // still added.
                                        double d2 = Double.parseDouble(promotion.getPromotionGetEntityValue());
                                        if (promotion.getMaxValue() != null && !promotion.getMaxValue().isEmpty()) {
                                            // maxValue caps the number of units that earn the
                                            // discount, counted across rows in list order.
                                            // cuurrent_quantity holds the units already counted
                                            // before this row. Example with maxValue 3, 10 percent
                                            // and two rows of 2 units at rate 100: row one stays
                                            // under the cap and earns 20. Row two crosses the cap,
                                            // so only 3 - 2 = 1 unit counts, and it earns 10.
                                            if (total_quantity > Integer.parseInt(promotion.getMaxValue()) && cuurrent_quantity <= Integer.parseInt(promotion.getMaxValue())) {
                                                // This row alone already passes the cap, so the
                                                // discount is taken on exactly maxValue units at its
                                                // rate. For example, 5 units with a cap of 3 are
                                                // discounted as 3.
                                                if (cuurrent_quantity == 0) {
                                                    int temp_qty = Integer.parseInt(promotion.getMaxValue());
                                                    d1 = (double) (rate * temp_qty);
                                                    product_discounted_price = (d1 * d2) / 100;
                                                } else if (cuurrent_quantity > Integer.parseInt(promotion.getMaxValue())) {
                                                    product_discounted_price = 0;
                                                } else {
                                                    int temp_qty = Integer.parseInt(promotion.getMaxValue()) - cuurrent_quantity;
                                                    d1 = (double) (rate * temp_qty);
                                                    product_discounted_price = (d1 * d2) / 100;
                                                }
                                            } else {
                                                // Here the row is either still under the cap, which
                                                // gives the full row discount, or an earlier row
                                                // already crossed the cap, which gives zero.
                                                // cuurrent_quantity is only a scratch copy of the
                                                // cap in this branch and is overwritten just below.
                                                try {
                                                    cuurrent_quantity = Integer.parseInt(promotion.getMaxValue());
                                                    if (total_quantity > cuurrent_quantity) {
                                                        product_discounted_price = 0;
                                                    } else {
                                                        product_discounted_price = (d1 * d2) / 100;
                                                    }
                                                } catch (NumberFormatException e) {
                                                    e.fillInStackTrace();
                                                }
                                            }
                                            // Carry the running total forward so the next row
                                            // knows how many units were already counted.
                                            cuurrent_quantity = total_quantity;
                                        } else {
                                            product_discounted_price = (d1 * d2) / 100;
                                        }
                                    } catch (NumberFormatException ex) {
                                        ex.fillInStackTrace();
                                    }

                                    // Formats with at most two decimals and no trailing zeros, so
                                    // 20.0 becomes "20". The decimal separator follows the device
                                    // locale.
                                    new_object.setDiscounted_value_productwise(new DecimalFormat("##.##").format(product_discounted_price));
                                    new_object.setScan_ean_code_or_enterd_ean_code(promo_qualified_ofsame_products.get(i).getScan_ean_code_or_enterd_ean_code());
                                    applyeid_products.add(new_object);
                                }
                                // For this promotion type the set entity value has to parse as an
                                // integer, otherwise the handler stops here.
                                int promo_quantity = Integer.parseInt(promotion.getPromotionSetEntityValue());
                                int mod_quantity = CommonFunctions.mod(total_quantity, promo_quantity);
                                if (mod_quantity == 0) {
                                    int discount_value = Integer.parseInt(promotion.getPromotionGetEntityValue());
                                    if (promotion.getMaxValue() != null && !promotion.getMaxValue().isEmpty()) {
                                        // The same cap is applied to the summary total. Rows are
                                        // summed in order until the running quantity passes
                                        // maxValue. That row's full price is swapped for the price
                                        // of the units that still fit, and the loop stops. Example
                                        // with cap 3 and rows of (rate 100, 2 units) and (rate 50,
                                        // 2 units): 300 - 100 + 50 * 1 = 250, so 10 percent gives
                                        // 25.
                                        if (total_quantity > Integer.parseInt(promotion.getMaxValue())) {
                                            int quantity_cunter = 0;
                                            int total_price = 0;
                                            int last_counted_quantity = 0;
                                            int limited_value = 0;
                                            for (int i = 0; i < promo_qualified_ofsame_products.size(); i++) {
                                                int rate = Integer.parseInt(promo_qualified_ofsame_products.get(i).getProduct_rate());
                                                int quantity = Integer.parseInt(promo_qualified_ofsame_products.get(i).getQuantity());
                                                quantity_cunter = quantity_cunter + quantity;
                                                int product_total_price = rate * quantity;
                                                total_price = total_price + product_total_price;
                                                if (quantity_cunter > Integer.parseInt(promotion.getMaxValue())) {
                                                    int deduct_value = product_total_price;
                                                    int temp_value = 0;
                                                    // If nothing was counted before the crossing row,
                                                    // exactly maxValue units of that row count.
                                                    if (last_counted_quantity == 0) {
                                                        temp_value = rate * Integer.parseInt(promotion.getMaxValue());
                                                    } else {
                                                        int new_quantity = (Integer.parseInt(promotion.getMaxValue()) - last_counted_quantity);
                                                        temp_value = rate * new_quantity;
                                                    }

                                                    limited_value = total_price - deduct_value + temp_value;
                                                    AlertandMessages.showToastMsg(context, "Exceeds Limit, Promo will apply on " + promotion.getMaxValue() + " Quantity only");
                                                    break;
                                                } else {
                                                    last_counted_quantity = last_counted_quantity + quantity;
                                                }
                                            }
                                            // Integer arithmetic drops fractions, so 255 at 10
                                            // percent gives 25. The per-product values keep up to
                                            // two decimals, so their sum can differ from this
                                            // total.
                                            discounted_price = (limited_value * discount_value) / 100;
                                        } else {
                                            discounted_price = (total_price1 * discount_value) / 100;

                                        }
                                    } else {
                                        discounted_price = (total_price1 * discount_value) / 100;
                                    }
                                } else {
                                    int discount_value = Integer.parseInt(promotion.getPromotionGetEntityValue());
                                    // validate eligible quantity
                                    if (promotion.getMaxValue() != null && !promotion.getMaxValue().isEmpty()) {
                                        if (total_quantity > Integer.parseInt(promotion.getMaxValue())) {
                                            int quantity_cunter = 0;
                                            int total_price = 0;
                                            int last_counted_quantity = 0;
                                            int limited_value = 0;
                                            for (int i = 0; i < promo_qualified_ofsame_products.size(); i++) {
                                                int rate = Integer.parseInt(promo_qualified_ofsame_products.get(i).getProduct_rate());
                                                int quantity = Integer.parseInt(promo_qualified_ofsame_products.get(i).getQuantity());
                                                quantity_cunter = quantity_cunter + quantity;
                                                int product_total_price = rate * quantity;
                                                total_price = total_price + product_total_price;
                                                if (quantity_cunter > Integer.parseInt(promotion.getMaxValue())) {
                                                    int deduct_value = product_total_price;
                                                    int temp_value = 0;
                                                    if (last_counted_quantity == 0) {
                                                        temp_value = rate * Integer.parseInt(promotion.getMaxValue());
                                                    } else {
                                                        int new_quantity = (Integer.parseInt(promotion.getMaxValue()) - last_counted_quantity);
                                                        temp_value = rate * new_quantity;
                                                    }

                                                    limited_value = total_price - deduct_value + temp_value;
                                                    AlertandMessages.showToastMsg(context, "Exceeds Limit, Promo will apply on " + promotion.getMaxValue() + " Quantity only");
                                                    break;
                                                } else {
                                                    last_counted_quantity = last_counted_quantity + quantity;
                                                }
                                            }
                                            discounted_price = (limited_value * discount_value) / 100;
                                        } else {
                                            discounted_price = (total_price1 * discount_value) / 100;
                                        }
                                    } else {
                                        discounted_price = (total_price1 * discount_value) / 100;
                                    }
                                }
                            }

                            MasterPromotionSetProductGroup set = new MasterPromotionSetProductGroup();
                            set.setPromotion_name(promotion.getPromotionName());
                            set.setPromotionId(promotion.getPromoId().toString());
                            set.setPromotion_deducted_price(promotion.getPromotionGetEntityValue());

                            // Summary row for the whole promotion: quantity, rate and product id
                            // are "0", the product field holds the promotion total, and the
                            // per-product rows are attached. Each apply adds exactly one such row.
                            InvoiceGetterSetter new_obj = returnobject();
                            new_obj.setQuantity("0");
                            new_obj.setProduct_rate("0");
                            new_obj.setDiscount(0.0);
                            new_obj.setScan_ean_code_or_enterd_ean_code("");
                            new_obj.setSkuType("");
                            new_obj.setStr_invoiceType("");

                            new_obj.setPromo_flag(true);
                            new_obj.setPromo_type("OffSameProduct");
                            new_obj.setPromotion_name(promotion.getPromotionName());
                            new_obj.setPromotion_Id(promotion.getPromoId().toString());
                            new_obj.setProduct(String.valueOf(discounted_price));
                            new_obj.setProduct_Id("0");
                            new_obj.setApplyiedproductList(applyeid_products);
                            // Unchecking removes this entry again by promotion id through
                            // remove_added_promo_fromtemp.
                            added_prmo_products.add(new_obj);

                        } else if (promotion.getPromotionGetEntityType().equalsIgnoreCase("OffWorth")) {

                            // OffWorth takes a percentage of the total worth of all qualified
                            // products. Here maxValue caps the discount amount, not the quantity.
                            db.open();
                            final ArrayList<InvoiceGetterSetter> base_products = db.getqualified_Product_List(CounterId,
                                    username, visit_date, promotion.getPromoId());
                            applyeid_products = new ArrayList<>();
                            int product_total_price = 0;
                            if (!base_products.isEmpty()) {
                                for (int i = 0; i < base_products.size(); i++) {
                                    int rate = Integer.parseInt(base_products.get(i).getProduct_rate());
                                    int quantity = Integer.parseInt(base_products.get(i).getQuantity());
                                    product_total_price = product_total_price + (quantity * rate);
                                    InvoiceGetterSetter new_object = returnobject();
                                    new_object.setPromo_flag(true);
                                    new_object.setPromo_type("OffWorth");
                                    new_object.setPromotion_name(promotion.getPromotionName());
                                    new_object.setPromotion_Id(promotion.getPromoId().toString());
                                    new_object.setProduct(base_products.get(i).getProduct());
                                    new_object.setQuantity(base_products.get(i).getQuantity());
                                    new_object.setProduct_Id(base_products.get(i).getProduct_Id());
                                    new_object.setProduct_rate(base_products.get(i).getProduct_rate());

                                    double product_discounted_price = 0;
                                    try {
                                        double d1 = (double) (quantity * rate);
                                        double d2 = Double.parseDouble(promotion.getPromotionGetEntityValue());
                                        product_discounted_price = (d1 * d2) / 100;
                                    } catch (NumberFormatException ex) {
                                        ex.fillInStackTrace();
                                    }

                                    new_object.setDiscounted_value_productwise(new DecimalFormat("##.##").format(product_discounted_price));
                                    new_object.setScan_ean_code_or_enterd_ean_code(base_products.get(i).getScan_ean_code_or_enterd_ean_code());
                                    applyeid_products.add(new_object);
                                }
                            }
                            MasterPromotionSetProductGroup set = new MasterPromotionSetProductGroup();
                            set.setPromotion_name(promotion.getPromotionName());
                            set.setPromotionId(promotion.getPromoId().toString());
                            set.setPromotion_deducted_price(promotion.getPromotionGetEntityValue());

                            InvoiceGetterSetter new_obj = returnobject();

                            new_obj.setQuantity("0");
                            new_obj.setProduct_rate("0");
                            new_obj.setDiscount(0.0);
                            new_obj.setScan_ean_code_or_enterd_ean_code("");
                            new_obj.setSkuType("");
                            new_obj.setStr_invoiceType("");
                            new_obj.setPromo_flag(true);
                            new_obj.setPromo_type("OffWorth");
                            new_obj.setPromotion_name(promotion.getPromotionName());
                            new_obj.setPromotion_Id(promotion.getPromoId().toString());

                            int discount_value = Integer.parseInt(promotion.getPromotionGetEntityValue());
                            // Example: a worth of 1200 at 10 percent gives 120. With maxValue 100,
                            // the summary shows 100. A maxValue of 0 leaves the discount uncapped.
                            discounted_price = (product_total_price * discount_value) / 100;

                            // limit the discount to the max value
                            if (promotion.getMaxValue() != null && !promotion.getMaxValue().isEmpty()) {
                                int max_discount_value = Integer.parseInt(promotion.getMaxValue());
                                if (max_discount_value != 0 && discounted_price > max_discount_value) {
                                    discounted_price = max_discount_value;
                                }
                            }

                            new_obj.setProduct(discounted_price + "");
                            new_obj.setProduct_Id("0");
                            new_obj.setApplyiedproductList(applyeid_products);
                            added_prmo_products.add(new_obj);

                        } else if (promotion.getPromotionGetEntityType().equalsIgnoreCase("OffAdditionalProduct")) {

                            // OffAdditionalProduct applies the percentage to selected products
                            // that appear in this promotion's get list. Per-product rows are built
                            // only when some base product qualifies and something is selected.
                            db.open();
                            final ArrayList<InvoiceGetterSetter> base_products = db.getqualified_Product_List(CounterId,
                                    username, visit_date, promotion.getPromoId());

                            applyeid_products = new ArrayList<>();
                            ArrayList<MasterPromotionSetProductGroup> list_productsget = db.getPromotiongetProduct(promotion.getPromoId(),
                                    promotion.getPromotionGetEntityType(), visit_date, CounterId, from);
                            int discounted_price1 = 0;
                            int total_price1 = 0;
                            if (!base_products.isEmpty() && !list_productsget.isEmpty()) {
                                if (!selected_list.isEmpty()) {
                                    // This order decides which rows use up the maxValue cap first.
                                    // getMrp_product is compared as text, so "100" sorts before
                                    // "20".
                                    Collections.sort(list_productsget, new Comparator() {
                                        @Override
                                        public int compare(Object lhs, Object rhs) {
                                            MasterPromotionSetProductGroup m1 = (MasterPromotionSetProductGroup) lhs;
                                            MasterPromotionSetProductGroup m2 = (MasterPromotionSetProductGroup) rhs;
                                            return m1.getMrp_product().compareToIgnoreCase(m2.getMrp_product());
                                        }
                                    });//end comparator
                                    int total_quantity = 0;
                                    int cuurrent_quantity = 0;
                                    for (int i = 0; i < list_productsget.size(); i++) {
                                        for (int j = 0; j < selected_list.size(); j++) {
                                            // Ids are matched as strings, so the numeric product
                                            // id is turned into text first.
                                            if (selected_list.get(j).getProduct_Id().equals(String.valueOf(list_productsget.get(i).getProductId()))) {
                                                int rate = Integer.parseInt(selected_list.get(j).getProduct_rate());
                                                int quantity = Integer.parseInt(selected_list.get(j).getQuantity());
                                                total_quantity = total_quantity + quantity;
                                                int product_total_price = quantity * rate;
                                                total_price1 = total_price1 + product_total_price;

                                                InvoiceGetterSetter new_object = returnobject();
                                                new_object.setPromo_flag(true);
                                                new_object.setPromo_type("OffAdditionalProduct");
                                                new_object.setPromotion_name(promotion.getPromotionName());
                                                new_object.setPromotion_Id(promotion.getPromoId().toString());
                                                new_object.setProduct(selected_list.get(j).getProduct());
                                                new_object.setQuantity(selected_list.get(j).getQuantity());
                                                new_object.setProduct_Id(selected_list.get(j).getProduct_Id());
                                                new_object.setProduct_rate(selected_list.get(j).getProduct_rate());
                                                double product_discounted_price = 0;
                                                try {
                                                    double d1 = (double) (product_total_price);
                                                    double d2 = Double.parseDouble(promotion.getPromotionGetEntityValue());

                                                    if (promotion.getMaxValue() != null) {
                                                        if (!promotion.getMaxValue().isEmpty()) {
                                                            // Same per-row cap as in the OffSameProduct branch,
                                                            // counted over the matching selected rows in sorted
                                                            // order.
                                                            if (total_quantity > Integer.parseInt(promotion.getMaxValue()) && cuurrent_quantity <= Integer.parseInt(promotion.getMaxValue())) {
                                                                if (cuurrent_quantity == 0) {
                                                                    int temp_qty = Integer.parseInt(promotion.getMaxValue());
                                                                    d1 = (double) (rate * temp_qty);
                                                                    product_discounted_price = (d1 * d2) / 100;
                                                                } else if (cuurrent_quantity > Integer.parseInt(promotion.getMaxValue())) {
                                                                    product_discounted_price = 0;
                                                                } else {
                                                                    int temp_qty = Integer.parseInt(promotion.getMaxValue()) - cuurrent_quantity;
                                                                    d1 = (double) (rate * temp_qty);
                                                                    product_discounted_price = (d1 * d2) / 100;
                                                                }
                                                            } else {
                                                                try {
                                                                    cuurrent_quantity = Integer.parseInt(promotion.getMaxValue());
                                                                    if (total_quantity > cuurrent_quantity) {
                                                                        product_discounted_price = 0;
                                                                    } else {
                                                                        product_discounted_price = (d1 * d2) / 100;
                                                                    }
                                                                } catch (NumberFormatException e) {
                                                                    e.fillInStackTrace();
                                                                }
                                                            }
                                                            cuurrent_quantity = total_quantity;

                                                        } else {
                                                            product_discounted_price = (d1 * d2) / 100;
                                                        }
                                                    } else {
                                                        product_discounted_price = (d1 * d2) / 100;
                                                    }

                                                } catch (NumberFormatException ex) {
                                                    ex.fillInStackTrace();
                                                }

                                                new_object.setDiscounted_value_productwise(new DecimalFormat("##.##").format(product_discounted_price));
                                                new_object.setScan_ean_code_or_enterd_ean_code(selected_list.get(j).getScan_ean_code_or_enterd_ean_code());

                                                applyeid_products.add(new_object);
                                            }
                                        }
                                    }
                                }
                            }

                            MasterPromotionSetProductGroup set = new MasterPromotionSetProductGroup();
                            set.setPromotion_name(promotion.getPromotionName());
                            set.setPromotionId(promotion.getPromoId().toString());
                            set.setPromotion_deducted_price(promotion.getPromotionGetEntityValue());

                            InvoiceGetterSetter new_obj = returnobject();
                            new_obj.setQuantity("0");
                            new_obj.setProduct_rate("0");
                            new_obj.setDiscount(0.0);
                            new_obj.setScan_ean_code_or_enterd_ean_code("");
                            new_obj.setSkuType("");
                            new_obj.setStr_invoiceType("");

                            new_obj.setPromo_flag(true);
                            new_obj.setPromo_type("OffAdditionalProduct");
                            new_obj.setPromotion_name(promotion.getPromotionName());
                            new_obj.setPromotion_Id(promotion.getPromoId().toString());
                            int disc_value1 = Integer.parseInt(promotion.getPromotionGetEntityValue());
                            if (promotion.getMaxValue() != null && !promotion.getMaxValue().isEmpty()) {
                                int limited_value = 0;
                                int quantity_cunter = 0;
                                int total_price = 0;
                                int last_counted_quantity = 0;
                                // Walks list_productsget in the order it was sorted above, so the
                                // cap is used up in that order.
                                for (int i = 0; i < list_productsget.size(); i++) {
                                    for (int j = 0; j < selected_list.size(); j++) {
                                        if (selected_list.get(j).getProduct_Id().equals(String.valueOf(list_productsget.get(i).getProductId()))) {
                                            int rate = Integer.parseInt(selected_list.get(j).getProduct_rate());
                                            int quantity = Integer.parseInt(selected_list.get(j).getQuantity());
                                            quantity_cunter = quantity_cunter + quantity;
                                            int product_total_price = rate * quantity;
                                            total_price = total_price + product_total_price;
                                            // A row that crosses maxValue keeps only the units
                                            // that still fit. If it is the first counted row,
                                            // exactly maxValue units count.
                                            if (quantity_cunter > Integer.parseInt(promotion.getMaxValue()) && last_counted_quantity <= Integer.parseInt(promotion.getMaxValue())) {
                                                int new_quantity = 0;
                                                if (last_counted_quantity == 0) {
                                                    last_counted_quantity = last_counted_quantity + quantity;
                                                    new_quantity = Integer.parseInt(promotion.getMaxValue());
                                                } else {
                                                    new_quantity = Integer.parseInt(promotion.getMaxValue()) - last_counted_quantity;
                                                }
                                                limited_value = (total_price - product_total_price + (rate * new_quantity)) * disc_value1 / 100;
                                                AlertandMessages.showToastMsg(context, "Exceeds Limit, Promo will apply on " + promotion.getMaxValue() + " Quantity only");
                                            } else {
                                                last_counted_quantity = last_counted_quantity + quantity;
                                                if (quantity_cunter <= Integer.parseInt(promotion.getMaxValue()) && quantity_cunter < Integer.parseInt(promotion.getMaxValue())) {
                                                    limited_value = (total_price1 * disc_value1) / 100;

                                                }

                                            }
                                            // Only the first selected row matching each get
                                            // product is counted in this total.
                                            break;
                                        }
                                    }
                                }
                                discounted_price1 = (limited_value);
                            } else {
                                // With no maxValue, the total is total_price1 at disc_value1
                                // percent, truncated to a whole number.
                                discounted_price1 = (total_price1 * disc_value1) / 100;

                            }
                            new_obj.setProduct(discounted_price1 + "");
                            new_obj.setProduct_Id("0");
                            new_obj.setApplyiedproductList(applyeid_products);
                            added_prmo_products.add(new_obj);

                        } else if (promotion.getPromotionGetEntityType().equalsIgnoreCase("ValueOffAdditionalProduct")) {

                            // ValueOffAdditionalProduct treats the entity value as a fixed amount
                            // per unit, not a percentage. Example with value 50, cap 3 and
                            // matching rows of 2 and 2 units: the first row gives 100, and the one
                            // unit of the second row that still fits gives 50, so 150 in all.
                            db.open();
                            final ArrayList<InvoiceGetterSetter> base_products = db.getqualified_Product_List(CounterId,
                                    username, visit_date, promotion.getPromoId());

                            applyeid_products = new ArrayList<>();
                            final ArrayList<MasterPromotionSetProductGroup> list_productsget = db.getPromotiongetProduct(promotion.getPromoId(),
                                    promotion.getPromotionGetEntityType(), visit_date, CounterId, from);
                            if (!base_products.isEmpty() && !list_productsget.isEmpty()) {
                                if (!selected_list.isEmpty()) {
                                    int total_quantity = 0;
                                    int cuurrent_quantity = 0;
                                    for (int i = 0; i < list_productsget.size(); i++) {
                                        for (int j = 0; j < selected_list.size(); j++) {
                                            if (selected_list.get(j).getProduct_Id().equals(String.valueOf(list_productsget.get(i).getProductId()))) {
                                                // the rate is only validated here
                                                Integer.parseInt(selected_list.get(j).getProduct_rate());
                                                int quantity = Integer.parseInt(selected_list.get(j).getQuantity());
                                                total_quantity = total_quantity + quantity;

                                                InvoiceGetterSetter new_object = returnobject();
                                                new_object.setPromo_flag(true);
                                                new_object.setPromo_type("ValueOffAdditionalProduct");
                                                new_object.setPromotion_name(promotion.getPromotionName());
                                                new_object.setPromotion_Id(promotion.getPromoId().toString());
                                                new_object.setProduct(selected_list.get(j).getProduct());
                                                new_object.setQuantity(selected_list.get(j).getQuantity());
                                                new_object.setProduct_Id(selected_list.get(j).getProduct_Id());
                                                new_object.setProduct_rate(selected_list.get(j).getProduct_rate());
                                                double product_discounted_price = 0;
                                                try {

                                                    double d2 = Double.parseDouble(promotion.getPromotionGetEntityValue());
                                                    if (promotion.getMaxValue() != null) {
                                                        if (!promotion.getMaxValue().isEmpty()) {

                                                            // Same cap walk as the percentage branches, with
                                                            // amount per unit taking the place of rate times
                                                            // percentage.
                                                            if (total_quantity > Integer.parseInt(promotion.getMaxValue()) && cuurrent_quantity <= Integer.parseInt(promotion.getMaxValue())) {
                                                                if (cuurrent_quantity == 0) {
                                                                    product_discounted_price = d2 * Integer.parseInt(promotion.getMaxValue());
                                                                } else if (cuurrent_quantity > Integer.parseInt(promotion.getMaxValue())) {
                                                                    product_discounted_price = 0;
                                                                } else {
                                                                    int temp_qty = Integer.parseInt(promotion.getMaxValue()) - cuurrent_quantity;
                                                                    product_discounted_price = d2 * temp_qty;
                                                                }
                                                            } else {
                                                                try {
                                                                    cuurrent_quantity = Integer.parseInt(promotion.getMaxValue());
                                                                    if (total_quantity > cuurrent_quantity) {
                                                                        product_discounted_price = 0;
                                                                    } else {
                                                                        product_discounted_price = quantity * d2;
                                                                    }
                                                                } catch (NumberFormatException e) {
                                                                    e.fillInStackTrace();
                                                                }
                                                            }
                                                            cuurrent_quantity = total_quantity;

                                                        } else {
                                                            product_discounted_price = quantity * d2;
                                                        }
                                                    } else {
                                                        product_discounted_price = quantity * d2;
                                                    }

                                                } catch (NumberFormatException ex) {
                                                    ex.fillInStackTrace();
                                                }
                                                new_object.setDiscounted_value_productwise(new DecimalFormat("##.##").format(product_discounted_price));
                                                new_object.setScan_ean_code_or_enterd_ean_code(selected_list.get(j).getScan_ean_code_or_enterd_ean_code());
                                                applyeid_products.add(new_object);
                                            }
                                        }
                                    }
                                }
                            }

                            MasterPromotionSetProductGroup set = new MasterPromotionSetProductGroup();
                            set.setPromotion_name(promotion.getPromotionName());
                            set.setPromotionId(promotion.getPromoId().toString());
                            set.setPromotion_deducted_price(promotion.getPromotionGetEntityValue());

                            InvoiceGetterSetter new_obj = returnobject();
                            new_obj.setQuantity("0");
                            new_obj.setProduct_rate("0");
                            new_obj.setDiscount(0.0);
                            new_obj.setScan_ean_code_or_enterd_ean_code("");
                            new_obj.setSkuType("");
                            new_obj.setStr_invoiceType("");

                            new_obj.setPromo_flag(true);
                            new_obj.setPromo_type("ValueOffAdditionalProduct");
                            new_obj.setPromotion_name(promotion.getPromotionName());
                            new_obj.setPromotion_Id(promotion.getPromoId().toString());
                            int total_price = 0;
                            int quantity_cunter = 0;
                            int last_counted_quantity = 0;
                            int disc_value1 = Integer.parseInt(promotion.getPromotionGetEntityValue());

                            // Summary total from the same walk. Units inside the cap add
                            // disc_value1 each, and the row crossing the cap adds only the units
                            // left up to maxValue.
                            for (int i = 0; i < list_productsget.size(); i++) {
                                for (int j = 0; j < selected_list.size(); j++) {
                                    if (selected_list.get(j).getProduct_Id().equals(String.valueOf(list_productsget.get(i).getProductId()))) {
                                        // Parsed only so that a non-numeric rate stops the
                                        // handler, as in the loop above.
                                        Integer.parseInt(selected_list.get(j).getProduct_rate());
                                        int quantity = Integer.parseInt(selected_list.get(j).getQuantity());
                                        quantity_cunter = quantity_cunter + quantity;
                                        if ((promotion.getMaxValue() != null) && !promotion.getMaxValue().isEmpty()) {
                                            if (quantity_cunter > Integer.parseInt(promotion.getMaxValue())) {
                                                if (last_counted_quantity == 0) {
                                                    total_price = disc_value1 * Integer.parseInt(promotion.getMaxValue());
                                                } else {
                                                    total_price = total_price + (disc_value1 * (Integer.parseInt(promotion.getMaxValue()) - last_counted_quantity));
                                                }

                                                AlertandMessages.showToastMsg(context, "Exceeds Limit, Promo will apply on " + promotion.getMaxValue() + " Quantity only");
                                            } else {
                                                if (quantity_cunter <= Integer.parseInt(promotion.getMaxValue())) {
                                                    total_price = total_price + (disc_value1 * quantity);
                                                }
                                                last_counted_quantity = last_counted_quantity + quantity;
                                            }
                                        } else {
                                            total_price = disc_value1 * quantity;
                                        }
                                        // Only the first selected row matching each get product is
                                        // counted.
                                        break;
                                    }
                                }
                            }
                            new_obj.setProduct(total_price + "");
                            new_obj.setProduct_Id("0");
                            new_obj.setApplyiedproductList(applyeid_products);
                            added_prmo_products.add(new_obj);

                        } else if (promotion.getPromotionGetEntityType().equalsIgnoreCase("OffProduct")) {
                            db.open();
                            ArrayList<MasterPromotionSetProductGroup> list_productsget = db.getPromotiongetProduct(promotion.getPromoId(),
                                    promotion.getPromotionGetEntityType(), visit_date, CounterId, from);

                            if (!list_productsget.isEmpty()) {
                                show_promotion_dialog(context, promotion, true, promotion.getPromotionGetEntityType());
                            } else {
                                AlertandMessages.showToastMsg(context, "OffProduct not in stock");
                            }
                        } else if (promotion.getPromotionGetEntityType().equalsIgnoreCase("Product")) {
                            //check for stock
                            db.open();
                            final ArrayList<MasterPromotionSetProductGroup> list_productsget = db.getPromotiongetProduct(promotion.getPromoId(),
                                    promotion.getPromotionGetEntityType(), visit_date, CounterId, from);

                            if (!list_productsget.isEmpty()) {
                                show_promotion_dialog(context, promotion, true, promotion.getPromotionGetEntityType());
                            } else {
                                AlertandMessages.showToastMsg(context, "Free Product not in stock");
                            }
                        } else if (promotion.getPromotionGetEntityType().equalsIgnoreCase("Gift")) {
                            db.open();
                            ArrayList<MasterPromotionSetProductGroup> list_productsget = db.getPromotiongetProduct(promotion.getPromoId(),
                                    promotion.getPromotionGetEntityType(), visit_date, CounterId, from);

                            if (!list_productsget.isEmpty()) {
                                show_promotion_dialog(context, promotion, true, promotion.getPromotionGetEntityType());
                            } else {
                                AlertandMessages.showToastMsg(context, "Free Product not in stock");
                            }
                        } else if (promotion.getPromotionGetEntityType().equalsIgnoreCase("Worth")) {
                            // Worth is a flat value taken straight from the entity value, with no
                            // product rows attached.
                            MasterPromotionSetProductGroup set = new MasterPromotionSetProductGroup();
                            set.setPromotion_name(promotion.getPromotionName());
                            set.setPromotionId(promotion.getPromoId().toString());
                            set.setPromotion_deducted_price(promotion.getPromotionGetEntityValue());

                            InvoiceGetterSetter new_obj = returnobject();
                            new_obj.setQuantity("0");
                            new_obj.setProduct_rate("0");
                            new_obj.setDiscount(0.0);
                            new_obj.setScan_ean_code_or_enterd_ean_code("");
                            new_obj.setSkuType("");
                            new_obj.setStr_invoiceType("");

                            new_obj.setPromo_flag(true);
                            new_obj.setPromo_type("Worth");
                            new_obj.setPromotion_name(promotion.getPromotionName());
                            new_obj.setPromotion_Id(promotion.getPromoId().toString());

                            new_obj.setProduct(promotion.getPromotionGetEntityValue());
                            new_obj.setProduct_Id("0");
                            added_prmo_products.add(new_obj);

                        } else if (promotion.getPromotionGetEntityType().equalsIgnoreCase("WorthWithProduct")) {

                            db.open();
                            // WorthWithProduct grants the entity value once per full set of
                            // qualified units. Each per-product row carries a discount of "0".
                            final ArrayList<InvoiceGetterSetter> base_products = db.getqualified_Product_List(CounterId,
                                    username, visit_date, promotion.getPromoId());
                            int quantity_cunter = 0;
                            applyeid_products = new ArrayList<>();
                            if (!base_products.isEmpty()) {
                                for (int i = 0; i < base_products.size(); i++) {

                                    int quantity = Integer.parseInt(base_products.get(i).getQuantity());
                                    quantity_cunter = quantity_cunter + quantity;

                                    InvoiceGetterSetter new_object = returnobject();

                                    new_object.setPromo_flag(true);
                                    new_object.setPromo_type("WorthWithProduct");
                                    new_object.setPromotion_name(promotion.getPromotionName());
                                    new_object.setPromotion_Id(promotion.getPromoId().toString());
                                    new_object.setProduct(base_products.get(i).getProduct());
                                    new_object.setQuantity(base_products.get(i).getQuantity());
                                    new_object.setProduct_Id(base_products.get(i).getProduct_Id());
                                    new_object.setProduct_rate(base_products.get(i).getProduct_rate());
                                    new_object.setScan_ean_code_or_enterd_ean_code(base_products.get(i).getScan_ean_code_or_enterd_ean_code());
                                    new_object.setDiscounted_value_productwise("0");
                                    applyeid_products.add(new_object);
                                }
                            }

                            MasterPromotionSetProductGroup set = new MasterPromotionSetProductGroup();
                            set.setPromotion_name(promotion.getPromotionName());
                            set.setPromotionId(promotion.getPromoId().toString());
                            set.setPromotion_deducted_price(promotion.getPromotionGetEntityValue());

                            InvoiceGetterSetter new_obj = returnobject();

                            new_obj.setQuantity("0");
                            new_obj.setProduct_rate("0");
                            new_obj.setDiscount(0.0);
                            new_obj.setScan_ean_code_or_enterd_ean_code("");
                            new_obj.setSkuType("");
                            new_obj.setStr_invoiceType("");

                            new_obj.setPromo_flag(true);
                            new_obj.setPromo_type("WorthWithProduct");
                            new_obj.setPromotion_name(promotion.getPromotionName());
                            new_obj.setPromotion_Id(promotion.getPromoId().toString());
                            int set_quantity = Integer.parseInt(promotion.getPromotionSetEntityValue());
                            // validate eligible quantity
                            if (promotion.getMaxValue() != null && !promotion.getMaxValue().isEmpty()) {
                                // Here maxValue caps the unit count, and 0 means no cap.
                                int max_quantity = Integer.parseInt(promotion.getMaxValue());
                                if (max_quantity != 0 && quantity_cunter > max_quantity) {
                                    quantity_cunter = max_quantity;
                                }
                            }

                            // Only whole sets count. With a set of 2, a value of 100 and 5 units
                            // capped at 4, the total is 4 / 2 * 100 = 200. Fewer units than one
                            // set give 0.
                            new_obj.setProduct(String.valueOf(quantity_cunter >= set_quantity
                                    ? quantity_cunter / set_quantity * Integer.parseInt(promotion.getPromotionGetEntityValue()) : 0));
                            new_obj.setProduct_Id("0");
                            new_obj.setApplyiedproductList(applyeid_products);
                            added_prmo_products.add(new_obj);

                        }
                    } else {
                        // Unchecked: clear the flag and drop every row this promotion added.
                        promotion.setPromotionactive(false);
                        holder.check_promo.setChecked(false);
                        remove_added_promo_fromtemp(promotion.getPromoId().toString());
                        // remove all added product for this promotion and set false prmotion and uncheck
                    }
                } catch (NumberFormatException ex) {
                    // Any unparsable number ends the handler here. Nothing is shown to the user,
                    // and changes made before the failure stay in place. fillInStackTrace only
                    // refreshes the exception's trace.
                    ex.fillInStackTrace();
                }
            });

            // Holders are recycled, so the checkbox is reset from the model on every bind.
            // setChecked does not fire the OnClickListener set above, so rebinding never applies
            // or removes a promotion.
            if (promotion.isPromotionactive()) {
                holder.check_promo.setChecked(true);
                holder.check_promo.setId(position);
            } else {
                holder.check_promo.setChecked(false);
                holder.check_promo.setId(position);
            }

            // Lists the products that qualify for this promotion. No dialog opens when none do.
            holder.img_product.setOnClickListener(v -> {
                ArrayList<InvoiceGetterSetter> qualified_products = db.getqualified_Product_List(CounterId,
                        username, visit_date, promotion.getPromoId());
                if (!qualified_products.isEmpty())
                    show_qualified_products_dialog(context, qualified_products, false, promotion);
            });
            // Opens the dialog for the promotion alone, without a product list.
            holder.img_promo.setOnClickListener(v -> show_qualified_products_dialog(context, null, true, promotion));
        }

        @Override
        public int getItemCount() {
            return promotionList.size();
        }
    }

}
