package com.bratetix.lorealbaMabeline.Database;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InvoiceGetterSetter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class Lorealba_Database extends SQLiteOpenHelper {
    private SQLiteDatabase db;

    /**
     * Saves one consumer sale for one visit date. It writes an optional master row, then one
     * header row per superheader entry. For each header whose PRODUCT_SOLD is "Yes", it writes one
     * sale row per detail item, one applied-promotion row per promo item, and one row per product
     * listed under that promotion. It returns the last SALE_TRACKING_TABLE row id, else the last
     * header id, else 0. Any exception ends the save early and returns the id reached so far.
     */
    public long insert_consumer_sales_data(String user_id, String visit_Date,
                                           String counterid, String totalincoiceAmount,
                                           boolean pos_sale_flag, String uniquecode,
                                           String terms_condition_flag,
                                           HashMap<InvoiceGetterSetter, List<InvoiceGetterSetter>> orderdetailDe,
                                           List<InvoiceGetterSetter> superheader,
                                           String consumer_image, String rightname) {

        // These deletes run before beginTransaction, so they commit on their own and stay done
        // even if the inserts below fail. Only rows whose Visit_Date equals visit_Date survive.
        String[] visitDateArgs = new String[]{String.valueOf(visit_Date)};
        db.delete("SALE_TRACKING_TABLE", "Visit_Date<>?", visitDateArgs);
        db.delete("APPLYED_PROMOTION_TABLE", "Visit_Date<>?", visitDateArgs);
        db.delete("SALE_TRACKING_HEADER_TABLE", "Visit_Date<>?", visitDateArgs);
        db.delete("DR_TABLE_TRANSACTION_WISE_MASTER", "Visit_Date <>?", visitDateArgs);
        db.delete("DR_PROMOAPPLYED_PRODUCT", "Visit_Date <>?", visitDateArgs);


        // Each ContentValues is reused for every row it writes, so a key not put again keeps the
        // value from the previous row.
        ContentValues post_promotion = new ContentValues();
        ContentValues promotion = new ContentValues();
        ContentValues update = new ContentValues();
        ContentValues values = new ContentValues();
        ContentValues postvalues = new ContentValues();
        // id stays 0 until a sale row or header row is written. mastertransactionID stays 0 when
        // no master row is written, and that 0 is copied into every later row.
        long id = 0;
        long mastertransactionID = 0;
        try {
            db.beginTransaction();
            for (int i = 0; i < 1; i++) {

                // A master row is written only for a POS sale that has at least one header.
                if (pos_sale_flag && !superheader.isEmpty()) {
                    values.put("UUID_ID", uniquecode);
                    values.put("User_Id", user_id);
                    values.put("COUNTER_ID", counterid);
                    values.put("Visit_Date", visit_Date);
                    values.put("STOCK_TYPE", "CONSUMERSALE");
                    values.put("ENTRY_TYPE", "Regular_Stock");
                    values.put("STATUS", "N");
                    isOpenDb();
                    // SQLiteDatabase.insert returns -1 on failure, and that -1 would then be
                    // stored as MASTER_TRANSACTION_ID in every later row.
                    mastertransactionID = db.insert("DR_TABLE_TRANSACTION_WISE_MASTER", null, values);

                }
            }
        } catch (Exception e) {
            // Nothing counted in id has been written yet at this point, so this always returns 0.
            closeDb();
            return id;
        }

        try {
            // row id of the last inserted header, used as the receipt count of its detail rows
            long headerId = 0;
            // With an empty superheader no header rows are written, id stays 0, and the
            // transaction is still marked successful below.
            for (int i = 0; i < superheader.size(); i++) {
                postvalues.put("USER_ID", user_id);
                postvalues.put("UNIQUE_CODE", uniquecode);
                postvalues.put("MASTER_TRANSACTION_ID", mastertransactionID);
                postvalues.put("COUNTER_ID", counterid);
                postvalues.put("Visit_Date", visit_Date);
                postvalues.put("BUYER_NAME", superheader.get(i).getCustomer_name());
                postvalues.put("CONTACT_NUMBER", superheader.get(i).getMobile_no());
                postvalues.put("EMAIL_ID", superheader.get(i).getConsumer_email_Id());
                postvalues.put("AGE", superheader.get(i).getConsumer_age());
                postvalues.put("SKIN_TYPE", superheader.get(i).getConsumer_skinType());
                postvalues.put("GENDER", superheader.get(i).getCustomer_gender());
                postvalues.put("DEMO_GIVEN", superheader.get(i).getDemo_given_str());
                postvalues.put("PRODUCT_SOLD", superheader.get(i).getProduct_sold_str());
                postvalues.put("SKIN_GENIUS", superheader.get(i).getSkin_genius_str());
                postvalues.put("MAYBELLINE_VTO", superheader.get(i).getMaybelline_vto_str());
                postvalues.put("PER_TIMING", superheader.get(i).getPercheasing_tym());
                postvalues.put("STORE_NAME", superheader.get(i).getStore_name());
                postvalues.put("STORE_ADDRESS", superheader.get(i).getStore_address());
                postvalues.put("UPLOAD_STATUS", superheader.get(i).getStr_upload_status());
                postvalues.put("CONSUMER_NOSALE_IMG", consumer_image);
                postvalues.put("SOURCEOFSALES", superheader.get(i).getSourceofSales());
                // POS_SALE_FLAG is stored as the text "1" or "0", while PROMOTION_FLAG below is
                // stored as the integer 1 or 0.
                if (pos_sale_flag) {
                    postvalues.put("POS_SALE_FLAG", "1");
                } else {
                    postvalues.put("POS_SALE_FLAG", "0");
                }

                postvalues.put("TERMCONDITION_FLAG", terms_condition_flag);
                postvalues.put("RIGHTNAME", rightname);

                isOpenDb();
                headerId = db.insert("SALE_TRACKING_HEADER_TABLE", null, postvalues);

                // Only headers whose sold answer is "Yes", ignoring case and surrounding spaces,
                // get detail rows. A null answer throws and ends the save through the catch below.
                if (superheader.get(i).getProduct_sold_str().trim().equalsIgnoreCase("Yes")) {

                    // The HashMap lookup uses the header's equals and hashCode. A header with no
                    // entry makes requireNonNull throw, and the catch below then returns the id
                    // reached so far.
                    for (int k = 0; k < Objects.requireNonNull(orderdetailDe.get(superheader.get(i))).size(); k++) {
                        // The cast keeps only the low 32 bits of the row id. For example, a row id
                        // of 2147483648 is stored as -2147483648.
                        post_promotion.put("RECCEPT_COUNT", (int) headerId);
                        post_promotion.put("MASTER_TRANSACTION_ID", mastertransactionID);
                        post_promotion.put("USER_ID", user_id);
                        if (pos_sale_flag) {
                            post_promotion.put("POS_SALE_FLAG", "1");
                        } else {
                            post_promotion.put("POS_SALE_FLAG", "0");
                        }
                        // Every sale row carries the whole invoice total, not an amount for its
                        // own line.
                        post_promotion.put("TOTAL_AMOUNT", totalincoiceAmount);
                        post_promotion.put("COUNTER_ID", counterid);
                        post_promotion.put("Visit_Date", visit_Date);
                        post_promotion.put("UNIQUE_CODE", uniquecode);
                        postvalues.put("CONSUMER_NOSALE_IMG", consumer_image);
                        postvalues.put("TERMCONDITION_FLAG", terms_condition_flag);
                        post_promotion.put("STORE_NAME", orderdetailDe.get(superheader.get(i)).get(k).getStore_name());
                        post_promotion.put("STORE_ADDRESS", orderdetailDe.get(superheader.get(i)).get(k).getStore_address());
                        post_promotion.put("EMAIL_ID", orderdetailDe.get(superheader.get(i)).get(k).getConsumer_email_Id());
                        post_promotion.put("AGE", orderdetailDe.get(superheader.get(i)).get(k).getConsumer_age());
                        post_promotion.put("SKIN_TYPE", orderdetailDe.get(superheader.get(i)).get(k).getConsumer_skinType());
                        post_promotion.put("DEMO_GIVEN", orderdetailDe.get(superheader.get(i)).get(k).getDemo_given_str());
                        post_promotion.put("PRODUCT_SOLD", orderdetailDe.get(superheader.get(i)).get(k).getProduct_sold_str());
                        post_promotion.put("SKIN_GENIUS", orderdetailDe.get(superheader.get(i)).get(k).getSkin_genius_str());
                        post_promotion.put("MAYBELLINE_VTO", orderdetailDe.get(superheader.get(i)).get(k).getMaybelline_vto_str());
                        post_promotion.put("SOURCEOFSALES", orderdetailDe.get(superheader.get(i)).get(k).getSourceofSales());
                        post_promotion.put("BUYER_NAME", orderdetailDe.get(superheader.get(i)).get(k).getCustomer_name());
                        post_promotion.put("CONTACT_NUMBER", orderdetailDe.get(superheader.get(i)).get(k).getMobile_no());
                        post_promotion.put("PRODUCT_ID", orderdetailDe.get(superheader.get(i)).get(k).getProduct_Id());
                        post_promotion.put("PRODUCT", orderdetailDe.get(superheader.get(i)).get(k).getProduct());
                        post_promotion.put("SKU_TYPE", orderdetailDe.get(superheader.get(i)).get(k).getSkuType());
                        post_promotion.put("QUANTITY", orderdetailDe.get(superheader.get(i)).get(k).getQuantity());
                        post_promotion.put("PRODUCT_RATE", orderdetailDe.get(superheader.get(i)).get(k).getProduct_rate());
                        post_promotion.put("GENDER", orderdetailDe.get(superheader.get(i)).get(k).getCustomer_gender());
                        post_promotion.put("EAN_CODE", orderdetailDe.get(superheader.get(i)).get(k).getScan_ean_code_or_enterd_ean_code());
                        post_promotion.put("PER_TIMING", orderdetailDe.get(superheader.get(i)).get(k).getPercheasing_tym());
                        post_promotion.put("ACTUAL_PRICE", orderdetailDe.get(superheader.get(i)).get(k).getActual_price_per_product());
                        post_promotion.put("DISCOUNTED_VALUE", orderdetailDe.get(superheader.get(i)).get(k).getDiscounted_value());
                        post_promotion.put("UPLOAD_STATUS", orderdetailDe.get(superheader.get(i)).get(k).getStr_upload_status());
                        post_promotion.put("INVOICE_TYPE", orderdetailDe.get(superheader.get(i)).get(k).getStr_invoiceType());
                        post_promotion.put("PROMOTION", orderdetailDe.get(superheader.get(i)).get(k).getPromotion_name());
                        post_promotion.put("PROMOTION_ID", orderdetailDe.get(superheader.get(i)).get(k).getPromotion_Id());
                        if (orderdetailDe.get(superheader.get(i)).get(k).isPromo_flag()) {
                            post_promotion.put("PROMOTION_FLAG", 1);
                        } else {
                            post_promotion.put("PROMOTION_FLAG", 0);
                        }
                        // trim() is called on every item, so a null promo type throws even when
                        // the item has no promotion.
                        post_promotion.put("PROMO_TYPE", orderdetailDe.get(superheader.get(i)).get(k).getPromo_type().trim());

                        // Stock is adjusted only for POS sales whose rightname is not "ME". Items
                        // without a promotion adjust it here; promo items adjust it in the
                        // promotion branch below. The adjustment runs before the sale row is
                        // inserted.
                        if (pos_sale_flag && rightname != null) {
                            if (!rightname.equalsIgnoreCase("ME")) {
                                InvoiceGetterSetter productlist = orderdetailDe.get(superheader.get(i)).get(k);
                                if (!productlist.isPromo_flag()) {
                                    isOpenDb();
                                    update_tstock_summery_using_consumer_sales(counterid, productlist.getProduct_Id(),
                                            productlist.getQuantity(), productlist.getStr_invoiceType());
                                }
                            }
                        }
                        post_promotion.put("RIGHTNAME", rightname);
                        isOpenDb();
                        id = db.insert("SALE_TRACKING_TABLE", null, post_promotion);

                        // A promo item gets an APPLYED_PROMOTION_TABLE row in addition to its sale
                        // row.
                        if (Objects.requireNonNull(orderdetailDe.get(superheader.get(i))).get(k).isPromo_flag()) {

                            // The type is trimmed here, so the comparisons below ignore case and
                            // surrounding spaces.
                            String Promo_type = orderdetailDe.get(superheader.get(i)).get(k).getPromo_type().trim();

                            promotion.put("MASTER_TRANSACTION_ID", mastertransactionID);
                            promotion.put("RECCEPT_COUNT", (int) headerId);
                            promotion.put("COUNTER_ID", counterid);
                            promotion.put("Visit_Date", visit_Date);
                            promotion.put("UNIQUE_CODE", uniquecode);
                            promotion.put("USER_ID", user_id);
                            promotion.put("PROMOTION_FLAG", 1);
                            promotion.put("PROMO_TYPE", Promo_type);
                            promotion.put("INVOICE_TYPE", orderdetailDe.get(superheader.get(i)).get(k).getStr_invoiceType());
                            promotion.put("PROMOTION", orderdetailDe.get(superheader.get(i)).get(k).getPromotion_name());
                            promotion.put("PROMOTION_ID", orderdetailDe.get(superheader.get(i)).get(k).getPromotion_Id());

                            // Discount-only types store no promo product: the ID, quantity and MRP
                            // are 0, the product and EAN are empty, and the item's product text
                            // goes into PROMO_DISCOUNT. A type matching none of these branches
                            // keeps the PROMO_* and EAN_CODE values of the previous promotion row.
                            if (Promo_type.equalsIgnoreCase("OffSameProduct")) {
                                promotion.put("PROMO_PRODUCT_ID", 0);
                                promotion.put("PROMO_PRODUCT", "");
                                promotion.put("EAN_CODE", "");
                                promotion.put("PROMO_PRODUCT_QTY", 0);
                                promotion.put("PROMO_PRODUCT_MRP", 0);
                                promotion.put("PROMO_DISCOUNT", orderdetailDe.get(superheader.get(i)).get(k).getProduct());
                            } else if (Promo_type.equalsIgnoreCase("OffAdditionalProduct")) {
                                promotion.put("PROMO_PRODUCT_ID", 0);
                                promotion.put("PROMO_PRODUCT", "");
                                promotion.put("EAN_CODE", "");
                                promotion.put("PROMO_PRODUCT_QTY", 0);
                                promotion.put("PROMO_PRODUCT_MRP", 0);
                                promotion.put("PROMO_DISCOUNT", orderdetailDe.get(superheader.get(i)).get(k).getProduct());
                            } else if (Promo_type.equalsIgnoreCase("ValueOffAdditionalProduct")) {
                                promotion.put("PROMO_PRODUCT_ID", 0);
                                promotion.put("PROMO_PRODUCT", "");
                                promotion.put("EAN_CODE", "");
                                promotion.put("PROMO_PRODUCT_QTY", 0);
                                promotion.put("PROMO_PRODUCT_MRP", 0);
                                promotion.put("PROMO_DISCOUNT", orderdetailDe.get(superheader.get(i)).get(k).getProduct());
                            } else if (Promo_type.equalsIgnoreCase("OffWorth") || Promo_type.equalsIgnoreCase("WorthWithProduct")) {
                                promotion.put("PROMO_PRODUCT_ID", 0);
                                promotion.put("PROMO_PRODUCT", "");
                                promotion.put("EAN_CODE", "");
                                promotion.put("PROMO_PRODUCT_QTY", 0);
                                promotion.put("PROMO_PRODUCT_MRP", 0);
                                promotion.put("PROMO_DISCOUNT", orderdetailDe.get(superheader.get(i)).get(k).getProduct());
                            } else if (Promo_type.equalsIgnoreCase("OffProduct")) {
                                // OffProduct stores the promoted product with its rate as MRP and
                                // its SKU type as PROMO_DISCOUNT.
                                promotion.put("PROMO_PRODUCT_ID", orderdetailDe.get(superheader.get(i)).get(k).getProduct_Id());
                                promotion.put("PROMO_PRODUCT", orderdetailDe.get(superheader.get(i)).get(k).getProduct());
                                promotion.put("EAN_CODE", orderdetailDe.get(superheader.get(i)).get(k).getScan_ean_code_or_enterd_ean_code());
                                promotion.put("PROMO_PRODUCT_QTY", orderdetailDe.get(superheader.get(i)).get(k).getQuantity());
                                promotion.put("PROMO_PRODUCT_MRP", orderdetailDe.get(superheader.get(i)).get(k).getProduct_rate());
                                promotion.put("PROMO_DISCOUNT", orderdetailDe.get(superheader.get(i)).get(k).getSkuType());

                            } else if (Promo_type.equalsIgnoreCase("Product")) {
                                // Product and Gift store the promoted product and quantity, with
                                // MRP and discount both 0.
                                promotion.put("PROMO_PRODUCT_ID", orderdetailDe.get(superheader.get(i)).get(k).getProduct_Id());
                                promotion.put("PROMO_PRODUCT", orderdetailDe.get(superheader.get(i)).get(k).getProduct());
                                promotion.put("EAN_CODE", orderdetailDe.get(superheader.get(i)).get(k).getScan_ean_code_or_enterd_ean_code());
                                promotion.put("PROMO_PRODUCT_QTY", orderdetailDe.get(superheader.get(i)).get(k).getQuantity());
                                promotion.put("PROMO_PRODUCT_MRP", 0);
                                promotion.put("PROMO_DISCOUNT", 0);
                            } else if (Promo_type.equalsIgnoreCase("Worth")) {
                                promotion.put("PROMO_PRODUCT_ID", 0);
                                promotion.put("PROMO_PRODUCT", "");
                                promotion.put("EAN_CODE", "");
                                promotion.put("PROMO_PRODUCT_QTY", 0);
                                promotion.put("PROMO_PRODUCT_MRP", 0);
                                promotion.put("PROMO_DISCOUNT", orderdetailDe.get(superheader.get(i)).get(k).getProduct());
                            } else if (Promo_type.equalsIgnoreCase("Gift")) {
                                promotion.put("PROMO_PRODUCT_ID", orderdetailDe.get(superheader.get(i)).get(k).getProduct_Id());
                                promotion.put("PROMO_PRODUCT", orderdetailDe.get(superheader.get(i)).get(k).getProduct());
                                promotion.put("EAN_CODE", orderdetailDe.get(superheader.get(i)).get(k).getScan_ean_code_or_enterd_ean_code());
                                promotion.put("PROMO_PRODUCT_QTY", orderdetailDe.get(superheader.get(i)).get(k).getQuantity());
                                promotion.put("PROMO_PRODUCT_MRP", 0);
                                promotion.put("PROMO_DISCOUNT", 0);
                            }

                            // Only the Product, Gift and OffProduct types adjust stock. These
                            // checks use the untrimmed promo type, so a value with surrounding
                            // spaces is saved above but adjusts no stock here.
                            if (pos_sale_flag && rightname != null) {
                                if (!rightname.equalsIgnoreCase("ME")) {
                                    InvoiceGetterSetter productlist = orderdetailDe.get(superheader.get(i)).get(k);
                                    if (productlist.getPromo_type().equalsIgnoreCase("Product")) {
                                        update_tstock_summery_using_promotion(counterid, productlist.getProduct_Id(),
                                                productlist.getQuantity(), true);
                                    } else if (productlist.getPromo_type().equalsIgnoreCase("Gift")) {
                                        update_tstock_summery_using_promotion(counterid, productlist.getProduct_Id(),
                                                productlist.getQuantity(), false);
                                    } else if (productlist.getPromo_type().equalsIgnoreCase("OffProduct")) {
                                        update_tstock_summery_using_promotion(counterid, productlist.getProduct_Id(),
                                                productlist.getQuantity(), true);
                                    }
                                }
                            }

                            // The stock update above can leave the database closed, so it is
                            // reopened before the insert.
                            if (!db.isOpen()) {
                                open();
                            }
                            promotion.put("RIGHTNAME", rightname);
                            long promotionId = db.insert("APPLYED_PROMOTION_TABLE", null, promotion);
                            InvoiceGetterSetter productlist = orderdetailDe.get(superheader.get(i)).get(k);
                            // Applied products are written only when the promotion row was stored,
                            // since insert returns -1 on failure.
                            if (promotionId > 0) {
                                if (!productlist.getApplyiedproductList().isEmpty()) {
                                    ContentValues promoList = new ContentValues();
                                    for (int l = 0; l < productlist.getApplyiedproductList().size(); l++) {
                                        // Common_Id ties each applied product row to the
                                        // APPLYED_PROMOTION_TABLE row just inserted.
                                        promoList.put("Common_Id", promotionId);
                                        promoList.put("MASTER_TRANSACTION_ID", mastertransactionID);
                                        promoList.put("RECCEPT_COUNT", (int) headerId);
                                        promoList.put("COUNTER_ID", counterid);
                                        promoList.put("Visit_Date", visit_Date);
                                        promoList.put("UNIQUE_CODE", uniquecode);
                                        promoList.put("USER_ID", user_id);
                                        promoList.put("PROMOTION_FLAG", 1);
                                        promoList.put("PROMO_TYPE", Promo_type);
                                        promoList.put("INVOICE_TYPE", productlist.getStr_invoiceType());
                                        promoList.put("PROMOTION", productlist.getPromotion_name());
                                        promoList.put("PROMOTION_ID", productlist.getPromotion_Id());
                                        promoList.put("PRODUCT_ID", productlist.getApplyiedproductList().get(l).getProduct_Id());
                                        promoList.put("PRODUCT", productlist.getApplyiedproductList().get(l).getProduct());
                                        promoList.put("EAN_CODE", productlist.getApplyiedproductList().get(l).getScan_ean_code_or_enterd_ean_code());
                                        promoList.put("PRODUCT_QTY", productlist.getApplyiedproductList().get(l).getQuantity());
                                        promoList.put("MRP", productlist.getApplyiedproductList().get(l).getProduct_rate());
                                        promoList.put("DISCOUNT", productlist.getApplyiedproductList().get(l).getDiscounted_value_productwise());
                                        if (!db.isOpen()) {
                                            open();
                                        }
                                        promoList.put("RIGHTNAME", rightname);
                                        db.insert("DR_PROMOAPPLYED_PRODUCT", null, promoList);
                                    }
                                }
                            }
                        }
                    }
                }

            }
            // without any sale rows, the header row id is returned
            if (id == 0 && headerId > 0) {
                id = headerId;
            }

        } catch (Exception e) {
            closeDb();
            return id;
        }
        // This is reached only when both insert blocks finished without an exception. Both early
        // returns skip it.
        try {
            db.setTransactionSuccessful();
            db.endTransaction();
        } catch (Exception e) {
            closeDb();
        }

        return id;
    }


    /**
     * Replaces the Temp_Sale contents with one row per item in skusalelist. It returns the last
     * inserted row id, or 0 for an empty list.
     */
    public long insert_temp_sales_data(String visit_date, String counterId,
                                       ArrayList<InvoiceGetterSetter> skusalelist) {

        // This clears Temp_Sale for every counter and date. It runs before beginTransaction, so
        // the rows are gone even if the inserts fail.
        db.delete("Temp_Sale", null, null);
        ContentValues initialValues = new ContentValues();
        long id = 0;
        try {
            db.beginTransaction();

            for (int i = 0; i < skusalelist.size(); i++) {
                initialValues.put("COUNTER_ID", counterId);
                initialValues.put("Visit_Date", visit_date);
                initialValues.put("ProductId", skusalelist.get(i).getProduct_Id());
                initialValues.put("Quantity", skusalelist.get(i).getQuantity());
                initialValues.put("Product_Type", skusalelist.get(i).getStr_invoiceType());
                // The table is reopened if closed, so each insert has an open database.
                if (!db.isOpen()) {
                    open();
                }
                id = db.insert("Temp_Sale", null, initialValues);
            }

            closeDb();
        } catch (Exception e) {
            closeDb();
        }
        return id;
    }


}
