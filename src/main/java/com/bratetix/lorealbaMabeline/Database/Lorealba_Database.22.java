package com.bratetix.lorealbaMabeline.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.bratetix.lorealbaMabeline.gettersetter.SaleableGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ServerTime;
import java.util.ArrayList;
import java.util.List;

/**
 * SQLite access for stock transactions, damage and return-to-distributor entries, and product
 * master lookups. Read methods swallow errors and return empty or partial results.
 */
public class Lorealba_Database extends SQLiteOpenHelper {

    /**
     * Shared handle used by every method. Most reads use it without checking, so it must be open
     * before they are called.
     */
    private SQLiteDatabase db;

    // insert the transaction master row and its product rows
    public long insertStockTransactionMasterData(String counterId, String visitdate, String userid,
                                                 String stocktype, SaleableGetterSetter model, String entryType) {

        // Rows from every other visit date are purged from all three tables before inserting. Rows
        // for the same visit date stay, so several transactions per day add up. These deletes run
        // before beginTransaction.
        String whereClause = "Visit_Date <>?";
        String[] whereArgs = new String[]{visitdate};

        db.delete("DR_TABLE_TRANSACTION_WISE_MASTER", whereClause, whereArgs);
        db.delete("TABLE_TRANSACTION_DATA", whereClause, whereArgs);
        db.delete("TABLE_RETURNTO_DISTRIBUTOR", whereClause, whereArgs);

        long result = 0;
        long result2;
        ContentValues initialValues = new ContentValues();
        ContentValues initialValues1 = new ContentValues();
        ContentValues values = new ContentValues();
        List<ProductMaster> modelList = model.getProductList();
        try {
            db.beginTransaction();

            // All rows of one call share this transaction id, so the status updates below can mark
            // the master and its product rows by UUID_ID alone.
            values.put("UUID_ID", model.getTransactionId());
            values.put("User_Id", userid);
            values.put("COUNTER_ID", counterId);
            values.put("Visit_Date", visitdate);
            values.put("STOCK_TYPE", stocktype);

            values.put("ENTRY_TYPE", entryType);
            values.put("STATUS", "N");
            if (!db.isOpen()) {
                open();
            }

            result2 = db.insert("DR_TABLE_TRANSACTION_WISE_MASTER", null, values);
            // Return-to-distributor entries go to their own table. They carry no reason, image or
            // entry type, and STOCK is stored as entered, with no -1 mapping.
            if (stocktype != null && stocktype.equalsIgnoreCase("RETURNTO_DB")) {
                for (int k = 0; k < modelList.size(); k++) {
                    // The master row id links each product row to its master row. The damage
                    // queries join on MASTER_TRANSACTION_ID, so a failed master insert (-1) leaves
                    // these rows out of those joins.
                    initialValues1.put("MASTER_TRANSACTION_ID", result2);
                    initialValues1.put("UUID_ID", model.getTransactionId());
                    initialValues1.put("User_Id", userid);
                    initialValues1.put("STOCK_TYPE", stocktype);
                    initialValues1.put("COUNTER_ID", counterId);
                    initialValues1.put("Visit_Date", visitdate);
                    initialValues1.put("STATUS", "N");
                    initialValues1.put("ProductId", modelList.get(k).getProductId());
                    initialValues1.put("STOCK", modelList.get(k).getStock());
                    if (!db.isOpen()) {
                        open();
                    }
                    db.insert("TABLE_RETURNTO_DISTRIBUTOR", null, initialValues1);
                }
            } else {
                for (int i = 0; i < modelList.size(); i++) {

                    // initialValues is reused across iterations. Every key, including STOCK in
                    // each branch, is put again each time, so no value carries over from the
                    // previous product.
                    initialValues.put("UUID_ID", model.getTransactionId());
                    initialValues.put("User_Id", userid);
                    initialValues.put("COUNTER_ID", counterId);
                    initialValues.put("Visit_Date", visitdate);
                    initialValues.put("STOCK_TYPE", stocktype);
                    initialValues.put("MASTER_TRANSACTION_ID", result2);
                    initialValues.put("ProductId", modelList.get(i).getProductId());
                    initialValues.put("STATUS", "N");
                    initialValues.put("REASON_ID", modelList.get(i).getReasonId());
                    initialValues.put("STORE_IMAGE", modelList.get(i).getImagePath());

                    initialValues.put("ENTRY_TYPE", entryType);

                    if (stocktype.trim().equalsIgnoreCase("DAMAGE") && entryType.trim().equalsIgnoreCase("Regular_Stock")) {
                        // An entered stock of -1 is stored as 0.
                        if (model.getProductList().get(i).getStock() == -1) {
                            initialValues.put("STOCK", 0);
                        } else {
                            initialValues.put("STOCK", model.getProductList().get(i).getStock());
                        }

                    } else {
                        if (entryType != null && entryType.trim().equalsIgnoreCase("Regular_Stock")) {
                            // For a non-damage Regular_Stock entry, STOCK holds received minus
                            // entered stock. For example, 10 received and 4 entered stores 6.
                            // There is no -1 check here, so an entered -1 with 10 received stores
                            // 11.
                            initialValues.put("STOCK", model.getProductList().get(i).getStock_receive() - model.getProductList().get(i).getStock());
                        } else {
                            if (model.getProductList().get(i).getStock() == -1) {
                                initialValues.put("STOCK", 0);
                            } else {
                                initialValues.put("STOCK", model.getProductList().get(i).getStock());
                            }
                        }
                    }

                    if (!db.isOpen()) {
                        open();
                    }
                    result = db.insert("TABLE_TRANSACTION_DATA", null, initialValues);
                }
            }

            closeDb();
        } catch (Exception e) {
            closeDb();
            e.fillInStackTrace();
        }

        // This returns the row id of the last TABLE_TRANSACTION_DATA insert. It is 0 for the
        // RETURNTO_DB branch, for an empty product list, or when an exception hits before any
        // product row is written, and -1 if the last insert failed.
        return result;

    }

    //update status of Transaction_table
    public long updateStockTransactionDataStatus(String transactionId) {
        long result = 0;
        ContentValues values = new ContentValues();
        try {

            values.put("STATUS", "Y");
            if (!db.isOpen()) {
                open();
            }
            // Marks every product row of the transaction as sent. This returns the number of rows
            // changed, or 0 when none match or the update throws.
            result = db.update("TABLE_TRANSACTION_DATA", values, "UUID_ID=?", new String[]{transactionId});
        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
        return result;
    }

    public long updateVisibilityStatus(String transactionId) {
        long result = 0;
        ContentValues values = new ContentValues();
        try {
            values.put("STATUS", "Y");
            if (!db.isOpen()) {
                open();
            }
            result = db.update("VISIBILITY_TABLE", values, "UUID_ID=?", new String[]{transactionId});
        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
        return result;
    }


    //update master status of Transaction_table
    public long updateMasterTransactionDataStatus(String transactionId) {
        long result = 0;
        ContentValues values = new ContentValues();
        try {
            values.put("STATUS", "Y");
            if (!db.isOpen()) {
                open();
            }
            // Marks the master row of the transaction as sent, separately from its product rows.
            result = db.update("DR_TABLE_TRANSACTION_WISE_MASTER", values, "UUID_ID=?", new String[]{transactionId});
        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
        return result;
    }

    public ServerTime getserverTym(String date) {
        ServerTime mod = new ServerTime();

        Cursor cursor = null;
        try {
            String selectQuery = "SELECT * from ServerTime where ServerDate=?";
            cursor = db.rawQuery(selectQuery, new String[]{date});
            if (cursor != null) {
                cursor.moveToFirst();
                // Every matching row overwrites the same object, so the last row wins. With no
                // match, an empty ServerTime comes back.
                while (!cursor.isAfterLast()) {
                    mod.setServerDate(cursor.getString(cursor.getColumnIndexOrThrow("ServerDate")));
                    mod.setServerTime(cursor.getString(cursor.getColumnIndexOrThrow("ServerTime")));

                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception e) {
        }
        return mod;
    }

    public JourneyPlan getJCP() {
        JourneyPlan mincost = new JourneyPlan();


        Cursor cursor = null;
        try {
            String selectQuery = "SELECT * from Mapping_JourneyPlan";
            cursor = db.rawQuery(selectQuery, null);
            cursor.moveToFirst();
            // Only one journey plan is kept. Each row overwrites the previous one, and an empty
            // table gives an empty JourneyPlan.
            while (!cursor.isAfterLast()) {
                mincost.setMID(cursor.getInt(cursor.getColumnIndexOrThrow("MID")));
                mincost.setBID(cursor.getInt(cursor.getColumnIndexOrThrow("BID")));
                mincost.setCounterGroupId(cursor.getInt(cursor.getColumnIndexOrThrow("CounterGroupId")));
                mincost.setVisitDate(cursor.getString(cursor.getColumnIndexOrThrow("VisitDate")));
                mincost.setCheckout(cursor.getString(cursor.getColumnIndexOrThrow("Checkout")));

                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
        }
        return mincost;
    }

    // to check for products left from another visit date
    public boolean CheckPreviousProduct(String currentdate) {
        boolean isPresent = false;
        Cursor cursor = null;
        try {
            String query = "select * from Product_Master where VisitDate<>?";
            cursor = db.rawQuery(query, new String[]{currentdate});
            if (cursor != null) {
                cursor.moveToFirst();
                int count = cursor.getCount();
                cursor.close();
                if (count > 0) {
                    isPresent = true;
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return isPresent;
    }

    // entryType "1": products with saleable stock or damage, "0": products with pending damage only
    public ArrayList<ProductMaster> getDamageBrandSubBrandReference(String subaxe, String counterId, String pDate, String entryType) {
        Cursor c = null;
        ArrayList<ProductMaster> mModel = new ArrayList<>();
        String query;

        try {
            if (entryType != null && entryType.equals("1")) {
                // Per product, SaleableBalance drops by today's DAMAGE rows plus pending previous
                // damage. SaleableDamage rises by the same amount and drops by pending and today's
                // returns. For example, balance 10, damage 2, 3 damaged and 1 returned gives
                // balance 7 and damage 4. Products with both at zero are left out.
                query = " select distinct SubAxeName,SignatureName,BrandName,SubBrandName,ReferenceName from Product_Master p " +
                        "left join (Select  s.CounterId, s.ProductId, (s.SaleableBalance - ifnull(dm.DamageQty,0)) as SaleableBalance, (s.SaleableDamage + ifnull(dm.DamageQty,0)) - ifnull(rd.ReturnQty,0) as SaleableDamage , ifnull(dm.DamageQty,0) as DamageQty, ifnull(rd.ReturnQty,0) as ReturnQty  " +
                        "from T_StockSummary s " +
                        "Left join (Select ProductId, sum(DamageQty) as DamageQty from (select T.ProductId, T.Stock as DamageQty from TABLE_TRANSACTION_DATA T INNER JOIN DR_TABLE_TRANSACTION_WISE_MASTER M ON T.MASTER_TRANSACTION_ID = M.MASTER_TRANSACTION_ID " +
                        " where  T.STOCK_TYPE='DAMAGE'  AND T.Visit_Date =? and T.COUNTER_ID =? Union All SELECT ProductId, DamageQty " +
                        "from Damage_PreviousPending Where CounterId =? and Verify ='Pending') as t " +
                        "Group by ProductId) as dm on s.ProductId = dm.ProductId " +
                        "Left Join (Select ProductId, sum(ReturnQty) as ReturnQty from (select ProductId, ReturnQty from Damage_ReturnToDistributor " +
                        "WHERE CounterId=? and VERIFY ='Pending' Union All select  ProductId, STOCK as ReturnQty " +
                        "from TABLE_RETURNTO_DISTRIBUTOR WHERE  Visit_Date=? AND COUNTER_ID=?) as t Group by ProductId ) as rd on trim(s.ProductId) = trim(rd.ProductId) and s.CounterId =?) as TS " +
                        "ON TS.ProductId = p.ProductId where (TS.SaleableBalance<>0 OR SaleableDamage<>0)";

                // Arguments bind to the placeholders in query order: date and counter for today's
                // damage, counter for pending damage, counter for pending returns, date and
                // counter for today's returns, then the counter matched against s.CounterId.
                c = db.rawQuery(query, new String[]{pDate, counterId, counterId, counterId, pDate, counterId, counterId});
            } else if (entryType != null && entryType.equals("0")) {

                query = "select distinct SubAxeName,SignatureName,BrandName,SubBrandName,ReferenceName from (select SubAxeName,SignatureName,BrandName," +
                        "SubBrandName,ReferenceName, TS.SaleableDamage, ifnull(RN.ReturnQty,0) as ReturnQty, " +
                        " TS.SaleableDamage - ifnull(RN.ReturnQty,0) as DamageQty from Product_Master p" +
                        " INNER JOIN T_StockSummary TS ON TS.ProductId = p.ProductId AND TS.SaleableDamage<>0" +
                        " LEFT JOIN (SELECT ProductId, sum(ReturnQty) as ReturnQty FROM (select  trim(ProductId) as ProductId, ReturnQty from Damage_ReturnToDistributor" +
                        " WHERE CounterId =? and VERIFY ='Pending'" +
                        " Union select  trim(ProductId) as ProductId, Stock as ReturnQty  from TABLE_RETURNTO_DISTRIBUTOR" +
                        " where COUNTER_ID =? and Visit_Date =?) AS T GROUP BY ProductId) AS RN ON P.ProductId = RN.ProductId) as t Where DamageQty >0 ";

                c = db.rawQuery(query, new String[]{counterId, counterId, pDate});
            }

            if (c != null) {
                c.moveToFirst();
                while (!c.isAfterLast()) {
                    ProductMaster model = new ProductMaster();
                    model.setSignatureName(c.getString(c.getColumnIndexOrThrow("SignatureName")));
                    model.setSubBrandName(c.getString(c.getColumnIndexOrThrow("SubBrandName")));
                    model.setSubAxeName(c.getString(c.getColumnIndexOrThrow("SubAxeName")));
                    model.setReferenceName(c.getString(c.getColumnIndexOrThrow("ReferenceName")));
                    model.setBrandName(c.getString(c.getColumnIndexOrThrow("BrandName")));

                    mModel.add(model);
                    c.moveToNext();
                }
                c.close();
            }
        } catch (Exception e) {
        }
        return mModel;
    }


    /**
     * Lists the products of one brand, sub-brand and reference, using the same stock arithmetic as
     * getDamageBrandSubBrandReference. Any other entryType gives an empty list.
     */
    public ArrayList<ProductMaster> getDefaultDamageChildData(String counterId, String pDate, final String subbrandname, final String referencename,
                                                              final String brandname, String column, String entryType, String signature) {
        Cursor cursor = null;
        String selectQuery = "";
        ArrayList<ProductMaster> mModel = new ArrayList<>();
        try {

            if (entryType != null && entryType.equals("1")) {

                selectQuery = "select p.ProductId as ProductId, p.ProductName as ProductName, p.EanCode as EanCode, p.Mrp as Mrp," +
                        "(TS.SaleableDamage + ifnull(dm.DamageQty,0)) - ifnull(rd.ReturnQty,0) as SaleableDamage," +
                        "TS.SaleableBalance - ifnull(dm.DamageQty,0) as SaleableBalance " +
                        "from Product_Master p " +
                        " INNER JOIN T_StockSummary TS ON trim(TS.ProductId) = trim(p.ProductId)" +
                        " LEFT JOIN (Select ProductId, sum(DamageQty) as DamageQty from (select T.ProductId, T.Stock as DamageQty from TABLE_TRANSACTION_DATA T INNER JOIN DR_TABLE_TRANSACTION_WISE_MASTER M ON T.MASTER_TRANSACTION_ID = M.MASTER_TRANSACTION_ID" +
                        " where  T.STOCK_TYPE='DAMAGE'  AND T.Visit_Date =? and T.COUNTER_ID =? Union All  SELECT ProductId, DamageQty " +
                        "from Damage_PreviousPending Where CounterId =? and Verify ='Pending') as t " +
                        "Group by ProductId) as dm on trim(p.ProductId) = trim(dm.ProductId)" +
                        " Left Join (Select ProductId, sum(ReturnQty) as ReturnQty from (select ProductId, ReturnQty from Damage_ReturnToDistributor " +
                        "WHERE CounterId=? and VERIFY ='Pending' Union All select  ProductId, STOCK as ReturnQty" +
                        " from TABLE_RETURNTO_DISTRIBUTOR WHERE  Visit_Date=? AND COUNTER_ID=?) as t Group by ProductId) as rd on trim(p.ProductId) = trim(rd.ProductId)" +
                        " Where  p.SubBrandName=trim(?) AND p.ReferenceName=trim(?) AND p.BrandName=trim(?)" +
                        " AND (TS.SaleableBalance<>0 OR SaleableDamage<>0)";

                // Nine arguments: six for the damage and return subqueries in placeholder order,
                // then sub-brand, reference and brand. Those three are trimmed in SQL, but the
                // Product_Master columns are compared untrimmed.
                cursor = db.rawQuery(selectQuery, new String[]{pDate, counterId, counterId, counterId, pDate, counterId,
                        subbrandname, referencename, brandname});
            } else if (entryType != null && entryType.equals("0")) {

                selectQuery = " select p.ProductId as ProductId, p.ProductName as ProductName, p.EanCode as EanCode, " +
                        " p.Mrp as Mrp , TS.SaleableDamage as SaleableDamage,ifnull(RN.ReturnQty,0) as ReturnQty," +
                        "(TS.SaleableDamage - ifnull(RN.ReturnQty,0)) as DamageQty from Product_Master p " +
                        "INNER JOIN T_StockSummary TS ON TS.ProductId = p.ProductId AND TS.SaleableDamage<>0" +
                        " LEFT JOIN (SELECT ProductId, sum(ReturnQty) as ReturnQty FROM (select  trim(ProductId) as ProductId, ReturnQty from Damage_ReturnToDistributor " +
                        "WHERE CounterId =? and VERIFY ='Pending'" +
                        "Union All select  trim(ProductId) as ProductId, Stock as ReturnQty  from TABLE_RETURNTO_DISTRIBUTOR where COUNTER_ID =?" +
                        " and Visit_Date =?) AS T GROUP BY ProductId) AS RN ON P.ProductId = RN.ProductId" +
                        " Where p.SubBrandName=trim(?) AND p.ReferenceName=trim(?) AND p.BrandName=trim(?) and DamageQty >0";

                cursor = db.rawQuery(selectQuery, new String[]{counterId, counterId, pDate,
                        subbrandname, referencename, brandname});
            }


            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    ProductMaster model = new ProductMaster();
                    model.setProductName(cursor.getString(cursor.getColumnIndexOrThrow("ProductName")));
                    model.setProductId(cursor.getInt(cursor.getColumnIndexOrThrow("ProductId")));
                    model.setEanCode(cursor.getString(cursor.getColumnIndexOrThrow("EanCode")));
                    model.setMrp(cursor.getInt(cursor.getColumnIndexOrThrow("Mrp")));
                    model.setImagePath("");

                    if (entryType != null && entryType.equals("0")) {
                        // For pending damage, stock starts at the remaining damage, and the
                        // pending return quantity is carried in the blockproductId field.
                        model.setStock_receive(cursor.getInt(cursor.getColumnIndexOrThrow("DamageQty")));
                        model.setStock(cursor.getInt(cursor.getColumnIndexOrThrow("DamageQty")));
                        model.setSaleable_stock(cursor.getInt(cursor.getColumnIndexOrThrow("SaleableDamage")));
                        model.setBlockproductId(cursor.getInt(cursor.getColumnIndexOrThrow("ReturnQty")));
                    } else if (entryType != null && entryType.equals("1")) {
                        // column picks which selected value fills stock_receive. It must be one of
                        // the selected aliases, such as SaleableDamage or SaleableBalance.
                        // Otherwise getColumnIndexOrThrow throws, and the rows read so far are
                        // returned.
                        model.setStock_receive(cursor.getInt(cursor.getColumnIndexOrThrow(column)));
                        model.setSaleable_stock(cursor.getInt(cursor.getColumnIndexOrThrow("SaleableBalance")));
                        // For saleable entries, stock starts at 0 for the user to fill in, and
                        // there is no return quantity.
                        model.setBlockproductId(0);
                        model.setStock(0);
                    }

                    mModel.add(model);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception ex) {
        }
        return mModel;
    }


    public ArrayList<ProductMaster> getSubAxe(String countername, boolean isNormal) {
        ArrayList<ProductMaster> mModel = new ArrayList<>();
        Cursor c = null;

        try {

            // isNormal picks ProductType 'Normal', otherwise 'GWP'. Products of any other type are
            // never listed here.
            if (isNormal == true)
                c = db.rawQuery("select distinct SubAxeName from Product_Master where ProductType='Normal'", null);
            else
                c = db.rawQuery("select distinct SubAxeName from Product_Master where ProductType='GWP'", null);
            if (c != null) {
                c.moveToFirst();
                while (!c.isAfterLast()) {
                    ProductMaster model = new ProductMaster();
                    model.setSubAxeName((c.getString(c.getColumnIndexOrThrow("SubAxeName"))));
                    mModel.add(model);
                    c.moveToNext();
                }
                c.close();
            }
        } catch (Exception e) {
        }
        return mModel;
    }


    public ArrayList<ProductMaster> getSubAxeforinward(String countername) {
        ArrayList<ProductMaster> mModel = new ArrayList<>();
        Cursor c = null;

        try {

            // Unlike getSubAxe, this lists sub-axes of every product type.
            c = db.rawQuery("select distinct SubAxeName from Product_Master", null);
            if (c != null) {
                c.moveToFirst();
                while (!c.isAfterLast()) {
                    ProductMaster model = new ProductMaster();
                    model.setSubAxeName((c.getString(c.getColumnIndexOrThrow("SubAxeName"))));
                    mModel.add(model);
                    c.moveToNext();
                }
                c.close();
            }
        } catch (Exception e) {
        }
        return mModel;
    }

}
