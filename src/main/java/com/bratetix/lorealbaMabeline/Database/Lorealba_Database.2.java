package com.bratetix.lorealbaMabeline.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.BaListGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JCPGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MappingCounterGroupBrand;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MappingVisibility;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterPosm;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.TableStructureGetterSetter;
import java.util.ArrayList;
import java.util.List;

/**
 * All methods work through the single db field. Most of them reopen it on demand, but the insert
 * methods call delete on it before any open check.
 */
public class Lorealba_Database extends SQLiteOpenHelper {

    private SQLiteDatabase db;

    /**
     * The handle is reopened only when it reports itself closed. Any failure here is only printed,
     * and the caller carries on with db as it is.
     */
    private void isOpenDb() {
        try {
            if (!db.isOpen())
                open();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No age filter is applied here; both notification tables lose every row.
     */
    public void deleteNotificationTableafterOneWeek() {
        try {
            isOpenDb();
            db.delete("Notification_User_Table", null, null);
            db.delete("Notification_Data", null, null);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * This clears the per-visit capture tables, while master and mapping tables such as
     * Product_Master and Mapping_JourneyPlan are kept. All deletes share one try, so the first
     * delete that fails skips every table after it.
     */
    public void deleteSpecificStoreData() {
        try {
            if (!db.isOpen())
                open();
            db.delete("Table_BA_Survey_Child_Data", null, null);
            db.delete("Table_BA_Survey_Header_Data", null, null);
            db.delete("Table_Counter_Survey_Child_Data", null, null);
            db.delete("Table_Counter_Survey_Header_Data", null, null);
            db.delete("DR_STOCK_HEADER_DATA", null, null);
            db.delete("DR_STOCK_CHILD_DATA", null, null);
            db.delete("Table_Counter_Image", null, null);
            db.delete("Table_Groomed_Image", null, null);
            db.delete("COVERAGE_DATA", null, null);
            db.delete("TABLE_TRANSACTION_DATA", null, null);
            db.delete("DR_TABLE_TRANSACTION_WISE_MASTER", null, null);
            db.delete("TABLE_RETURNTO_DISTRIBUTOR", null, null);
            db.delete("DR_TESTER_HEADER_DATA", null, null);
            db.delete("DR_TESTER_CHILD_DATA", null, null);
            db.delete("DR_SAMPLE_HEADER_DATA", null, null);
            db.delete("DR_SAMPLE_CHILD_DATA", null, null);
            db.delete("DR_DAMAGED_HEADER_DATA", null, null);
            db.delete("DR_DAMAGED_CHILD_DATA", null, null);
            db.delete("VISIBILITY_TABLE", null, null);
            db.delete("AUDIT_BA_PROFILE", null, null);
            db.delete("CONSUMER_RETURN_TABLE", null, null);
            db.delete("CONSUMER_RETURN_REPL_PRODUCT_TABLE", null, null);
            db.delete("LEAVE_MANAGEMENT_TABLE", null, null);
            db.delete("BREAK_MANAGEMENT_TABLE", null, null);
            db.delete("DR_INWARD_STOCK_TRANSACTION", null, null);
            db.delete("COUNTER_PROFILE_DATA", null, null);
            db.delete("DR_MANUAL_INWARD_TRANSACTION", null, null);
            db.delete("SALE_TRACKING_HEADER_TABLE", null, null);
            db.delete("MAKEOVER_CAPTURE_TABLE", null, null);
            db.delete("SALE_TRACKING_TABLE", null, null);
            db.delete("APPLYED_PROMOTION_TABLE", null, null);
            db.delete("DR_PROMOAPPLYED_PRODUCT", null, null);
            db.delete("CONSUMER_RETURN_HEADER_TABLE", null, null);
            db.delete("ME_QUIZ_TABLE", null, null);
            db.delete("ME_QUIZ_MULTI_ANS_TABLE", null, null);
            db.delete("SKIN_GENIUS_TABLE", null, null);
            db.delete("OPEN_SKIN_GENIUS_TABLE", null, null);
            db.delete("OPEN_MAYBELLINE_TABLE", null, null);
            db.delete("DR_COMP_OFFERS", null, null);
            db.delete("DR_ME_SALE_HEADER_DATA", null, null);
            db.delete("DR_ME_SALE_CHILD_DATA", null, null);
            db.delete("DR_Retail_Excellence_Header", null, null);
            db.delete("DR_Retail_Excellence_Child", null, null);
            db.delete("DR_STOREGEO_TAG", null, null);
        } catch (Exception e) {
            e.fillInStackTrace();
        }

    }

    /**
     * Returns 1 when the statement ran and 0 on any error, without throwing.
     */
    public int createtable(String query) {
        try {
            isOpenDb();
            db.execSQL(query);
            return 1;
        } catch (Exception e) {
            e.fillInStackTrace();
            return 0;
        }
    }

    public boolean insertJCPData(JCPGetterSetter jcpData) {
        List<JourneyPlan> data;
        // Old rows are deleted before the empty check and outside the try. An empty list therefore
        // leaves Mapping_JourneyPlan empty and returns false, and db must already be open when
        // this runs.
        db.delete("Mapping_JourneyPlan", null, null);
        data = jcpData.getJourneyPlan();

        // One ContentValues is reused for every row. Each row puts the same keys, so every insert
        // carries only that row's values.
        ContentValues cv = new ContentValues();
        try {
            if (data.isEmpty())
                return false;
            else {
                db.beginTransaction();
                for (int i = 0; i < data.size(); i++) {

                    cv.put("StoreId", data.get(i).getStoreId());
                    cv.put("CounterId", data.get(i).getCounterId());
                    cv.put("EmpId", data.get(i).getEmpId());
                    cv.put("ChainId", data.get(i).getChainId());
                    cv.put("ChainName", data.get(i).getChainName());
                    cv.put("StoreName", data.get(i).getStoreName());
                    cv.put("Address", data.get(i).getAddress());
                    cv.put("Location", data.get(i).getLocation());
                    cv.put("Landmark", data.get(i).getLandmark());
                    cv.put("CityId", data.get(i).getCityId());
                    cv.put("CityName", data.get(i).getCityName());
                    cv.put("CounterName", data.get(i).getCounterName());
                    cv.put("IMEI", data.get(i).getIMEI());
                    cv.put("ChannelId", data.get(i).getChannelId());
                    cv.put("ChannelName", data.get(i).getChannelName());
                    cv.put("StoreTypeId", data.get(i).getStoreTypeId());
                    cv.put("StoreTypeName", data.get(i).getStoreTypeName());
                    cv.put("ClassId", data.get(i).getClassId());
                    cv.put("ClassName", data.get(i).getClassName());
                    cv.put("CounterGroupId", data.get(i).getCounterGroupId());
                    cv.put("CounterUploadStatus", data.get(i).getCounterUploadStatus());
                    cv.put("BAUploadStatus", data.get(i).getBAUploadStatus());
                    cv.put("MID", data.get(i).getMID());
                    cv.put("BID", data.get(i).getBID());
                    cv.put("RefImage", data.get(i).getRefImage());
                    cv.put("ProfileImage1", data.get(i).getProfileImage1());
                    cv.put("ProfileImage2", data.get(i).getProfileImage2());
                    cv.put("CounterLength", data.get(i).getCounterlength());
                    cv.put("CounterWidth", data.get(i).getCounterwidth());
                    cv.put("SetUpDate", data.get(i).getSetupDate());
                    cv.put("VisitDate", data.get(i).getVisitDate());
                    // UserId is stored in lower case. A null UserId throws here, and the method
                    // returns false.
                    cv.put("UserId", data.get(i).getUserId().toLowerCase());
                    cv.put("Latitude", data.get(i).getLatitude());
                    cv.put("Longitude", data.get(i).getLongitude());
                    cv.put("GeoTag", data.get(i).getGeoTag());
                    cv.put("GeoFencingRadius", data.get(i).getGeoFencingRadius());
                    cv.put("GeoFencingAllow", data.get(i).getGeoFencingAllow());
                    cv.put("Checkout", data.get(i).getCheckout());
                    isOpenDb();
                    // A failed insert is turned into an exception, so loading stops at the first
                    // row that cannot be written.
                    if (db.insert("Mapping_JourneyPlan", null, cv) == -1)
                        throw new Exception();
                }
                closeDb();
                return true;
            }
        } catch (Exception e) {
            closeDb();
            e.fillInStackTrace();
            return false;
        }
    }

    public boolean insertBalistData(JCPGetterSetter jcpData) {
        List<BaListGetterSetter> data;
        // BA_List is cleared before the empty check, so an empty list leaves the table empty and
        // returns false.
        db.delete("BA_List", null, null);
        data = jcpData.getBAList();

        ContentValues cv = new ContentValues();
        try {
            if (data.isEmpty())
                return false;
            else {
                db.beginTransaction();
                for (int i = 0; i < data.size(); i++) {
                    cv.put("EmpId", data.get(i).getEmpId());
                    // UserName is stored in lower case. A null name throws, and the method returns
                    // false.
                    cv.put("UserName", data.get(i).getUserName().toLowerCase());
                    cv.put("DesignationId", data.get(i).getDesignationId());
                    cv.put("DesignationName", data.get(i).getDesignationName());
                    cv.put("VisitDate", data.get(i).getVisitDate());
                    cv.put("ProfilePath", data.get(i).getProfilePath());
                    cv.put("Profile_Pic", data.get(i).getProfilePic());
                    cv.put("CounterId", data.get(i).getCounterId());
                    if (db.insert("BA_List", null, cv) == -1)
                        throw new Exception();
                }
                closeDb();
                return true;
            }
        } catch (Exception e) {
            db.setTransactionSuccessful();
            db.endTransaction();
            e.fillInStackTrace();
            return false;
        }
    }

    public boolean insertmappingcountergroupBrand(JCPGetterSetter jcpData) {
        List<MappingCounterGroupBrand> data;
        // The table is cleared before the empty check, so an empty list leaves it empty and
        // returns false.
        db.delete("Mapping_CounterGroup_Brand", null, null);
        data = jcpData.getMappingCounterGroupBrand();
        ContentValues cv = new ContentValues();
        try {
            if (data.isEmpty())
                return false;
            else {
                db.beginTransaction();
                for (int i = 0; i < data.size(); i++) {
                    cv.put("CounterGroupId", data.get(i).getCounterGroupId());
                    cv.put("BrandId", data.get(i).getBrandId());
                    if (db.insert("Mapping_CounterGroup_Brand", null, cv) == -1)
                        throw new Exception();
                }
                closeDb();
                return true;
            }
        } catch (Exception e) {
            e.fillInStackTrace();
            db.setTransactionSuccessful();
            db.endTransaction();

            return false;
        }
    }

    /**
     * Returns the number of rows removed. This is 0 both for an empty table and for a failed
     * delete.
     */
    public long delete_table_data(String table_name) {
        long success = 0;
        try {
            isOpenDb();
            success = db.delete(table_name, null, null);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return success;
    }

    public boolean insertproductmasterdata(TableStructureGetterSetter getSetter) {
        List<ProductMaster> data;
        // Product_Master is cleared before the data is read, so an empty list leaves it empty.
        db.delete("Product_Master", null, null);
        data = getSetter.getProductMaster();
        ContentValues cv = new ContentValues();
        try {
            db.beginTransaction();
            if (data.isEmpty())
                return false;
            else {
                for (ProductMaster obj : data) {
                    cv.put("ProductId", obj.getProductId());
                    // Every text field is trimmed before storing. A null code or name throws and
                    // ends the load with false.
                    cv.put("LorealCode", obj.getLorealCode().trim());
                    cv.put("ProductName", obj.getProductName().trim());
                    cv.put("NuanceId", obj.getNuanceId());
                    cv.put("NuanceName", obj.getNuanceName().trim());
                    cv.put("SubAxeId", obj.getSubAxeId());
                    cv.put("SubAxeName", obj.getSubAxeName().trim());
                    cv.put("AxeId", obj.getAxeId());
                    cv.put("AxeName", obj.getAxeName().trim());
                    cv.put("ReferenceId", obj.getReferenceId());
                    cv.put("ReferenceName", obj.getReferenceName().trim());
                    cv.put("SubBrandId", obj.getSubBrandId());
                    cv.put("SubBrandName", obj.getSubBrandName().trim());
                    cv.put("BrandId", obj.getBrandId());
                    cv.put("BrandName", obj.getBrandName().trim());
                    cv.put("SignatureId", obj.getSignatureId());
                    cv.put("SignatureName", obj.getSignatureName().trim());
                    cv.put("EanCode", obj.getEanCode().trim());
                    cv.put("Mrp", obj.getMrp());
                    cv.put("ProductType", obj.getProductType().trim());
                    cv.put("VisitDate", obj.getVisit_date());

                    isOpenDb();
                    if (db.insert("Product_Master", null, cv) == -1)
                        throw new Exception();
                }
            }
            // On success all product rows are committed together.
            db.setTransactionSuccessful();
            db.endTransaction();
            return true;
        } catch (Exception e) {
            e.fillInStackTrace();
            db.setTransactionSuccessful();
            db.endTransaction();

        }
        return false;
    }

    public boolean insertmappingvisibility(TableStructureGetterSetter getSetter) {
        List<MappingVisibility> data;
        // The table is cleared before the empty check, so an empty list leaves it empty.
        db.delete("Mapping_Visibility", null, null);
        data = getSetter.getMappingVisibility();
        ContentValues cv = new ContentValues();
        try {
            if (data.isEmpty())
                return false;
            else {
                db.beginTransaction();
                for (int i = 0; i < data.size(); i++) {
                    cv.put("CounterId", data.get(i).getCounterId());
                    cv.put("PosmId", data.get(i).getPosmId());
                    isOpenDb();
                    if (db.insert("Mapping_Visibility", null, cv) == -1)
                        throw new Exception();
                }
                closeDb();
                return true;
            }
        } catch (Exception e) {
            e.fillInStackTrace();
            db.setTransactionSuccessful();
            db.endTransaction();
        }
        return false;
    }

    public boolean insertmappingposmdata(TableStructureGetterSetter getSetter) {
        List<MasterPosm> data;
        // Master_Posm is cleared before the empty check, so an empty list leaves it empty and
        // returns false.
        db.delete("Master_Posm", null, null);
        data = getSetter.getMasterPosm();
        ContentValues cv = new ContentValues();
        try {
            if (data.isEmpty())
                return false;
            else {
                db.beginTransaction();
                for (int i = 0; i < data.size(); i++) {
                    cv.put("Posm", data.get(i).getPosm());
                    cv.put("PosmId", data.get(i).getPosmId());
                    cv.put("PosmTypeId", data.get(i).getPosmTypeId());
                    cv.put("RefImage", data.get(i).getRefImage());
                    if (db.insert("Master_Posm", null, cv) == -1)
                        throw new Exception();
                }
                closeDb();
                return true;
            }
        } catch (Exception e) {
            db.setTransactionSuccessful();
            db.endTransaction();

            e.fillInStackTrace();
            return false;
        }
    }


    // Looks up products by EAN code; with the stock check only products with saleable balance left are returned.
    public ArrayList<ProductMaster> getsku_fromproductusing_eancode(String eanCode, boolean is_stock_available, String visit_date, String counterId, String rightName) {

        String query;
        ProductMaster product_master_obj;
        ArrayList<ProductMaster> item_col = new ArrayList<>();
        try {

            // By default the balance is the stock summary less damage. dm sums today's DAMAGE
            // transactions and earlier damage still marked Pending for this counter.
            String Damage_Column = "(s.SaleableBalance - ifnull(dm.DamageQty,0)) as SaleableBalance";
            String Temp_Join = "";
            String Damage_Join_previous = "";
            List<String> damagePreviousArgs = new ArrayList<>();
            List<String> tempJoinArgs = new ArrayList<>();
            List<String> queryArgs = new ArrayList<>();

            // Only the right name ME, in any letter case, adds the sale joins. A null or other
            // right keeps the plain damage deduction.
            if (rightName != null && rightName.equalsIgnoreCase("ME")) {
                // ME's own saleable sales and promo products are folded into the damage total, so
                // they reduce the balance the same way damage does.
                Damage_Join_previous = "UNION ALL Select T1.PRODUCT_ID AS ProductId , SUM(T1.QUANTITY) AS DamageQty FROM SALE_TRACKING_TABLE T1 INNER JOIN SALE_TRACKING_HEADER_TABLE T2 ON T2.RECCEPT_COUNT=T1.RECCEPT_COUNT WHERE T2.COUNTER_ID =? AND T2.Visit_Date=? AND T1.INVOICE_TYPE='Saleable' AND T1.RIGHTNAME='ME' GROUP BY T1.PRODUCT_ID UNION ALL select S.PROMO_PRODUCT_ID AS ProductId , SUM(S.PROMO_PRODUCT_QTY) AS DamageQty " +
                        "from APPLYED_PROMOTION_TABLE S INNER JOIN SALE_TRACKING_HEADER_TABLE S1 ON S.RECCEPT_COUNT=S1.RECCEPT_COUNT Where S.PROMO_TYPE" + " ='Product' AND S.COUNTER_ID =? AND S1.VISIT_DATE = ?" + " AND S.RIGHTNAME='ME' GROUP BY S.PROMO_PRODUCT_ID ";
                // This adds two counter/date pairs, one for each UNION ALL branch above, each
                // counter before date.
                for (int i = 0; i < 2; i++) {
                    damagePreviousArgs.add(counterId);
                    damagePreviousArgs.add(visit_date);
                }
                // For ME the balance adds back today's non-ME sales and subtracts damage together
                // with ME's own sales and promo products. For example, balance 10, temp sale 3,
                // damage 2 and ME sales 4 gives (10 + 3) - (2 + 4) = 7.
                Damage_Column = "((s.SaleableBalance + ifnull(tempsale.TempSale,0) ) - ifnull(dm.DamageQty,0)) as SaleableBalance";

                // TempSale is worked out per product. When the product has any non-ME saleable or
                // promo-product sale at this counter on the visit date, only the part with
                // POS_SALE_FLAG='1' is taken. Otherwise the quantities in Report_BA_TBASale and
                // Report_BA_TBAPromoSale are summed. A product with none of these gets null, which
                // ifnull turns into 0.
                Temp_Join = " left join (select ProductId, case when (Select count(*) from (Select CounterId, ProductId,sum(TempQty) as TempQty from ( " +
                        "Select T2.COUNTER_ID AS CounterId,  T1.PRODUCT_ID AS ProductId , SUM(T1.QUANTITY) AS TempQty" +
                        " FROM SALE_TRACKING_TABLE T1 INNER JOIN SALE_TRACKING_HEADER_TABLE T2 ON T2.RECCEPT_COUNT=T1.RECCEPT_COUNT WHERE T2.COUNTER_ID =? AND T2.Visit_Date=? AND T1.INVOICE_TYPE='Saleable' AND T1.RIGHTNAME !='ME' GROUP BY T1.PRODUCT_ID UNION ALL select  S.COUNTER_ID as CounterId, " +
                        "S.PROMO_PRODUCT_ID AS ProductId , SUM(S.PROMO_PRODUCT_QTY) AS TempQty" +
                        " from APPLYED_PROMOTION_TABLE S INNER JOIN SALE_TRACKING_HEADER_TABLE S1 ON S.RECCEPT_COUNT=S1.RECCEPT_COUNT Where S.PROMO_TYPE" +
                        " ='Product' AND S.COUNTER_ID =? AND S1.VISIT_DATE = ? AND S.RIGHTNAME !='ME' GROUP BY S.PROMO_PRODUCT_ID)as t Group by CounterId, ProductId) c where c.ProductId = t.Productid)>0 then " +
                        "(Select TempQty from (Select CounterId, ProductId,sum(TempQty) as TempQty from ( Select T2.COUNTER_ID AS CounterId,  T1.PRODUCT_ID AS ProductId , SUM(T1.QUANTITY) AS TempQty" +
                        " FROM SALE_TRACKING_TABLE T1 INNER JOIN SALE_TRACKING_HEADER_TABLE T2 ON T2.RECCEPT_COUNT=T1.RECCEPT_COUNT WHERE T2.COUNTER_ID =? AND T2.Visit_Date=? AND T1.INVOICE_TYPE='Saleable'  AND T1.RIGHTNAME !='ME' AND T2.POS_SALE_FLAG='1' GROUP BY T1.PRODUCT_ID UNION ALL select  S.COUNTER_ID as CounterId, " +
                        "S.PROMO_PRODUCT_ID AS ProductId , SUM(S.PROMO_PRODUCT_QTY) AS TempQty" +
                        " from APPLYED_PROMOTION_TABLE S INNER JOIN SALE_TRACKING_HEADER_TABLE S1 ON S.RECCEPT_COUNT=S1.RECCEPT_COUNT Where S.PROMO_TYPE" +
                        " ='Product' AND S.COUNTER_ID =? AND S1.VISIT_DATE = ? AND S.RIGHTNAME !='ME' AND S1.POS_SALE_FLAG ='1' GROUP BY S.PROMO_PRODUCT_ID)as t Group by CounterId, ProductId ) c where c.productId = t.Productid) else" +
                        " (Select sum(QtySold)as QtySold from (select SaleQty as QtySold from Report_BA_TBASale s where s.ProductId = t.ProductId and s.CounterId=? and VisitDate=? " +
                        "UNION all select SaleQty as QtySold from Report_BA_TBAPromoSale s where s.ProductId = t.ProductId and s.CounterId=? and VisitDate=?)) end as TempSale" +
                        " from T_StockSummary t) as tempsale on s.ProductId=tempsale.ProductId";
                // This adds six counter/date pairs, each counter before date: two for the count
                // test, two for the POS-flagged branch and two for the report branch.
                for (int i = 0; i < 6; i++) {
                    tempJoinArgs.add(counterId);
                    tempJoinArgs.add(visit_date);
                }
            }

            query = "select distinct ProductName,ProductId,EanCode,Mrp,ProductType from Product_Master where " +
                    "EanCode=?";


            if (is_stock_available) {
                // The inner join with T_StockSummary drops products that have no stock row, and
                // only rows with a SaleableBalance above zero are returned.
                query = "Select distinct  s.ProductId as ProductId," + Damage_Column + "," +
                        "pm.ProductName as ProductName,pm.EanCode as EanCode,pm.Mrp as Mrp,pm.ProductType as ProductType from Product_Master pm inner join  T_StockSummary s on pm.ProductId=s.ProductId Left join (Select CounterId, ProductId, sum(DamageQty) as DamageQty from (" +
                        "select T.COUNTER_ID as CounterId, T.ProductId, T.Stock as DamageQty from TABLE_TRANSACTION_DATA T INNER JOIN DR_TABLE_TRANSACTION_WISE_MASTER M ON T.MASTER_TRANSACTION_ID = M.MASTER_TRANSACTION_ID where  T.STOCK_TYPE='DAMAGE'  AND T.Visit_Date =? and T.COUNTER_ID =?" +
                        " Union All SELECT  CounterId, ProductId, DamageQty from Damage_PreviousPending Where CounterId =? and Verify ='Pending'" + Damage_Join_previous +
                        ") as t Group by CounterId, ProductId) as dm  on s.ProductId = dm.ProductId" + Temp_Join + " where pm.EanCode=? and SaleableBalance >0";
                // Arguments are added in the order the placeholders appear: visit date then
                // counter for today's damage, counter for pending damage, the ME pairs, the
                // temp-sale pairs, and the EAN code last. An ME user passes 3 + 4 + 12 + 1 = 20
                // values and any other right passes 3 + 1 = 4, so a placeholder added to any part
                // needs its value inserted at the same position.
                queryArgs.add(visit_date);
                queryArgs.add(counterId);
                queryArgs.add(counterId);
                queryArgs.addAll(damagePreviousArgs);
                queryArgs.addAll(tempJoinArgs);
            }
            // The EAN code is always the last argument. Without the stock check it is the only
            // one, and no balance or damage figure is applied.
            queryArgs.add(eanCode);


            // A query with no match gives an empty cursor. moveToFirst then leaves isAfterLast
            // true, so the loop adds nothing and an empty list is returned.
            Cursor cursor = db.rawQuery(query, queryArgs.toArray(new String[0]));
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    product_master_obj = new ProductMaster();
                    product_master_obj.setProductName(cursor.getString(cursor
                            .getColumnIndexOrThrow("ProductName")));

                    product_master_obj.setProductId(cursor.getInt(cursor.getColumnIndexOrThrow("ProductId")));
                    product_master_obj.setEanCode(cursor.getString(cursor.getColumnIndexOrThrow("EanCode")));
                    product_master_obj.setMrp(cursor.getInt(cursor.getColumnIndexOrThrow("Mrp")));
                    product_master_obj.setProductType(cursor.getString(cursor.getColumnIndexOrThrow("ProductType")));
                    item_col.add(product_master_obj);
                    cursor.moveToNext();
                }
                cursor.close();
            }
            return item_col;
        } catch (Exception e) {
            // Any failure returns the products collected so far, possibly none, instead of
            // throwing.
            return item_col;
        }

    }

}
