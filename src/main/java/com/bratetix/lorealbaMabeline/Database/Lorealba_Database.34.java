package com.bratetix.lorealbaMabeline.Database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterPromotion;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import java.util.ArrayList;

public class Lorealba_Database extends SQLiteOpenHelper {
    private SQLiteDatabase db;

    public int getPromotiongetProductall(MasterPromotion dcp, boolean asGiftQuantity, String USER_ID,
                                         String Visit_Date, String Counter_id) {

        int total_Value = 0;
        try {

            Cursor cursor = db.rawQuery("Select * from Master_PromotionSetEntityItem where PromoId ="
                    + dcp.getPromoId(), null);
            if (cursor != null) {

                cursor.moveToFirst();

                while (!cursor.isAfterLast()) {
                    final String setEntityListType = cursor.getString(cursor.getColumnIndexOrThrow
                            ("SetEntityListType"));
                    final String setEntityListItem = cursor.getString(cursor.getColumnIndexOrThrow
                            ("SetEntityListItem"));

                    String querycheck = "";
                    Cursor CUR_Promotionget_product_Stock = null;

                    String columnName11 = "";
                    if (asGiftQuantity) {
                        columnName11 = "Quantity";
                    } else {
                        columnName11 = "Quantity" + " " + "*" + " " + "Amount";
                    }

                    if (!db.isOpen()) {
                        open();
                    }

                    if (setEntityListType != null && !setEntityListType.isEmpty() &&
                            setEntityListType.trim().equalsIgnoreCase("ProductGroup")) {


                        querycheck = "Insert into Temp_Promo_AplyDefinition(COUNTER_ID,Visit_Date,USER_ID,PromoId," +
                                "ProductId, Quantity,Rate)select '" + Counter_id + "','" + Visit_Date + "','"
                                + USER_ID + "','" + dcp.getPromoId() + "', a.ProductId, a.Quantity, a.Amount " +
                                "from (select *  from Temp_Consumer_Sale where  USER_ID='" + USER_ID +
                                "'AND Visit_Date='" + Visit_Date + "'and COUNTER_ID=" + Counter_id + " and " +
                                "ProductId not in(WITH RECURSIVE neat( id, ProductId, etc) AS(SELECT " +
                                "PromoId, '' , SetExclusionList || ',' FROM Master_PromotionSetExclusionList " +
                                "WHERE PromoId=" + dcp.getPromoId() + " UNION ALL SELECT  id, SUBSTR(etc, 0, " +
                                "INSTR(etc, ',')) , SUBSTR(etc, INSTR(etc, ',')+1) FROM neat WHERE " +
                                "etc <> '')SELECT ProductId FROM neat WHERE ProductId <> '') ) as a inner " +
                                "join (WITH RECURSIVE neat( id, tag, etc) AS(SELECT PromoId, '' , " +
                                "SetEntityListItem || ',' FROM Master_PromotionSetEntityItem WHERE " +
                                "PromoId=" + dcp.getPromoId() + " UNION ALL SELECT id, SUBSTR(etc, 0, INSTR(etc, " +
                                "',')) , SUBSTR(etc, INSTR(etc, ',')+1) FROM neat WHERE etc <> '') select * " +
                                "from Master_PromotionSetProductGroup where ProductGroupId in(SELECT tag " +
                                "FROM neat WHERE tag <> '' ORDER BY id ASC , tag ASC) ) b on a.ProductId = " +
                                "b.ProductId";


                        db.execSQL(querycheck);


                        if (dcp.getPromotionGetEntityType().equalsIgnoreCase
                                ("OffSameProduct")) {
                            String query_promotionOffSameProduct = "Insert into Temp_Promotion_OffSameProduct" +
                                    "(COUNTER_ID,Visit_Date,USER_ID," +
                                    "PromoId,ProductId, Quantity,Rate)select '" + Counter_id + "','" + Visit_Date + "','" +
                                    USER_ID + "','" + dcp.getPromoId() + "', a.ProductId, a.Quantity, a.Amount " +
                                    "from (select *  from Temp_Consumer_Sale where  USER_ID=" + "'" + USER_ID +
                                    "'AND Visit_Date='" + Visit_Date + "'and COUNTER_ID=" + Counter_id + " and " +
                                    "ProductId not in(WITH RECURSIVE neat( id, ProductId, etc) AS(SELECT PromoId, " +
                                    "'' , SetExclusionList || ',' FROM Master_PromotionSetExclusionList" +
                                    " WHERE PromoId=" + dcp.getPromoId() + " UNION ALL SELECT  id, SUBSTR(etc, 0, " +
                                    "INSTR(etc, ',')) , SUBSTR(etc, INSTR(etc, ',')+1) FROM neat WHERE " +
                                    "etc <> '')SELECT ProductId FROM neat WHERE ProductId <> '') ) as a inner join " +
                                    "(WITH RECURSIVE neat( id, tag, etc) AS(SELECT PromoId, '' , SetEntityListItem" +
                                    " || ',' FROM Master_PromotionSetEntityItem WHERE PromoId=" + dcp.getPromoId() +
                                    " UNION ALL SELECT id, SUBSTR(etc, 0, INSTR(etc, ',')) , SUBSTR(etc, INSTR(etc," +
                                    " ',')+1) FROM neat WHERE etc <> '') select * from Master_PromotionSetProductGroup " +
                                    "where ProductGroupId in(SELECT tag FROM neat WHERE tag <> '' ORDER BY id ASC , " +
                                    "tag ASC) ) b on a.ProductId = b.ProductId";


                            db.execSQL(query_promotionOffSameProduct);
                        }


                        String query_get_product_Stock1 = "   select ifnull(sum(" + columnName11 + "),0) as " +
                                "Total_Value from (select *  from Temp_Consumer_Sale where USER_ID='" + USER_ID +
                                "'AND Visit_Date='" + Visit_Date + "'and COUNTER_ID=" + Counter_id + " and " +
                                "ProductId not in(WITH RECURSIVE neat( id, ProductId, etc) AS(SELECT PromoId, '' ," +
                                " SetExclusionList || ',' FROM Master_PromotionSetExclusionList WHERE PromoId=" +
                                dcp.getPromoId() + " UNION ALL SELECT  id, SUBSTR(etc, 0, INSTR(etc, ',')) ," +
                                " SUBSTR(etc, INSTR(etc, ',')+1) FROM neat WHERE etc <> '')SELECT ProductId FROM" +
                                " neat WHERE ProductId <> '') ) as  a inner join  (WITH RECURSIVE neat( " +
                                "id, tag, etc) AS(SELECT PromoId, '' , SetEntityListItem || ',' FROM " +
                                "Master_PromotionSetEntityItem WHERE PromoId=" + dcp.getPromoId() + " UNION ALL " +
                                "SELECT  id, SUBSTR(etc, 0, INSTR(etc, ',')) , SUBSTR(etc, INSTR(etc, ',')+1) " +
                                "FROM neat WHERE etc <> '')  select * from Master_PromotionSetProductGroup where " +
                                "ProductGroupId in(SELECT tag FROM neat WHERE tag <> '' ORDER BY id ASC , tag ASC" +
                                ") ) b on a.ProductId = b.ProductId";

                        CUR_Promotionget_product_Stock = db.rawQuery(query_get_product_Stock1, null);

                    } else if (setEntityListType != null && !setEntityListType.isEmpty() &&
                            setEntityListType.trim().equalsIgnoreCase("Catalog")) {

                        querycheck = "Insert into Temp_Promo_AplyDefinition(COUNTER_ID,Visit_Date,USER_ID,PromoId," +
                                "ProductId, Quantity,Rate)select '" + Counter_id + "','" + Visit_Date + "','"
                                + USER_ID + "','" + dcp.getPromoId() + "', a.ProductId, a.Quantity, a.Amount " +
                                "from (select *  from Temp_Consumer_Sale where  USER_ID='" + USER_ID +
                                "'AND Visit_Date='" + Visit_Date + "'and COUNTER_ID=" + Counter_id + " and " +
                                "ProductId not in(WITH RECURSIVE neat( id, ProductId, etc) AS(SELECT " +
                                "PromoId, '' , SetExclusionList || ',' FROM Master_PromotionSetExclusionList " +
                                "WHERE PromoId=" + dcp.getPromoId() + " UNION ALL SELECT  id, SUBSTR(etc, 0, " +
                                "INSTR(etc, ',')) , SUBSTR(etc, INSTR(etc, ',')+1) FROM neat WHERE " +
                                "etc <> '')SELECT ProductId FROM neat WHERE ProductId <> '') ) as a inner join " +
                                "(WITH RECURSIVE neat( id, tag, etc) AS(SELECT PromoId, '' , SetEntityListItem " +
                                "|| ',' FROM Master_PromotionSetEntityItem WHERE PromoId=" + dcp.getPromoId() +
                                " UNION ALL SELECT  id, SUBSTR(etc, 0, INSTR(etc, ',')) , SUBSTR(etc, INSTR(etc," +
                                " ',')+1) FROM neat WHERE etc <> '') select * from Master_PromotionSetProductCatalog " +
                                "where CatalogId in(SELECT tag FROM neat WHERE tag <> '' ORDER BY id ASC , tag ASC" +
                                ") ) b on a.ProductId = b.ProductId";

                        db.execSQL(querycheck);

                        if (dcp.getPromotionGetEntityType().equalsIgnoreCase
                                ("OffSameProduct")) {

                            String query_promotionOffSameProduct = "Insert into Temp_Promotion_OffSameProduct" +
                                    "(COUNTER_ID,Visit_Date,USER_ID,PromoId,ProductId, Quantity,Rate)" +
                                    "select '" + Counter_id + "','" + Visit_Date + "','" + USER_ID + "','" +
                                    dcp.getPromoId() + "', a.ProductId, a.Quantity, a.Amount from " +
                                    "(select *  from Temp_Consumer_Sale where  USER_ID=" + "'" + USER_ID +
                                    "'AND Visit_Date='" + Visit_Date + "'and COUNTER_ID=" + Counter_id + " and " +
                                    "ProductId not in(WITH RECURSIVE neat( id, ProductId, etc) AS(SELECT " +
                                    "PromoId, '' , SetExclusionList || ',' FROM Master_PromotionSetExclusionList " +
                                    "WHERE PromoId=" + dcp.getPromoId() + " UNION ALL SELECT  id, SUBSTR(etc, 0, " +
                                    "INSTR(etc, ',')) , SUBSTR(etc, INSTR(etc, ',')+1) FROM neat WHERE " +
                                    "etc <> '')SELECT ProductId FROM neat WHERE ProductId <> '') ) " +
                                    "as a inner join (WITH RECURSIVE neat( id, tag, etc) AS(SELECT PromoId, '' , " +
                                    "SetEntityListItem || ',' FROM Master_PromotionSetEntityItem WHERE PromoId=" +
                                    dcp.getPromoId() + " UNION ALL SELECT  id, SUBSTR(etc, 0, INSTR(etc, ',')) , " +
                                    "SUBSTR(etc, INSTR(etc, ',')+1) FROM neat WHERE etc <> '') select * from " +
                                    "Master_PromotionSetProductCatalog where CatalogId in(SELECT tag FROM neat " +
                                    "WHERE tag <> '' ORDER BY id ASC , tag ASC) ) b on a.ProductId = b.ProductId";


                            db.execSQL(query_promotionOffSameProduct);
                        }

                        String query_get_product_Stock1 = "select ifnull(sum(Quantity),0) as Total_Value from " +
                                "(select *  from Temp_Consumer_Sale where USER_ID='" + USER_ID +
                                "'AND Visit_Date='" + Visit_Date + "'and COUNTER_ID=" + Counter_id + " and ProductId" +
                                " not in(WITH RECURSIVE neat( id, ProductId, etc) AS(SELECT PromoId, '' , " +
                                "SetExclusionList || ',' FROM Master_PromotionSetExclusionList WHERE PromoId=" +
                                dcp.getPromoId() + " UNION ALL SELECT  id, SUBSTR(etc, 0, INSTR(etc, ',')) , " +
                                "SUBSTR(etc, INSTR(etc, ',')+1) FROM neat WHERE etc <> '')SELECT ProductId " +
                                "FROM neat WHERE ProductId <> '') ) as  a inner join " +
                                "(WITH RECURSIVE neat( id, tag, etc) AS" +
                                "(SELECT PromoId, '' , SetEntityListItem || ',' FROM " +
                                "Master_PromotionSetEntityItem WHERE PromoId=" + dcp.getPromoId() +
                                " UNION ALL SELECT  id, SUBSTR(etc, 0, INSTR(etc, ',')) , " +
                                "SUBSTR(etc, INSTR(etc, ',')+1) FROM neat WHERE etc <> '')" +
                                " select * from Master_PromotionSetProductCatalog where CatalogId in(SELECT tag " +
                                "FROM neat WHERE tag <> '' ORDER BY id ASC , tag ASC) ) b on a.ProductId = " +
                                "b.ProductId";

                        CUR_Promotionget_product_Stock = db.rawQuery(query_get_product_Stock1, null);

                    } else {

                        isOpenDb();

                        if (setEntityListItem != null && setEntityListItem.equalsIgnoreCase("All")) {

                            querycheck = "Insert into Temp_Promo_AplyDefinition(COUNTER_ID,Visit_Date,USER_ID," +
                                    "PromoId,ProductId, " +
                                    "Quantity,Rate)  select '" + Counter_id + "','" + Visit_Date + "','" +
                                    USER_ID + "','" + dcp.getPromoId() + "', a.ProductId, a.Quantity, a.Amount from " +
                                    "(select *  from Temp_Consumer_Sale where  USER_ID='" + USER_ID + "'AND " +
                                    "Visit_Date='" + Visit_Date + "' and COUNTER_ID=" + Counter_id + " and " +
                                    "ProductId not in(WITH RECURSIVE neat( id, ProductId, etc) AS(SELECT " +
                                    "PromoId, '' , SetExclusionList || ',' FROM Master_PromotionSetExclusionList" +
                                    " WHERE PromoId=" + dcp.getPromoId() + " UNION ALL SELECT  id, SUBSTR(etc, 0, " +
                                    "INSTR(etc, ',')) , SUBSTR(etc, INSTR(etc, ',')+1) FROM neat WHERE " +
                                    "etc <> '')SELECT ProductId FROM neat WHERE ProductId <> '') ) as a";


                            db.execSQL(querycheck);

                            if (dcp.getPromotionGetEntityType().equalsIgnoreCase
                                    ("OffSameProduct")) {
                                String query_promotionOffSameProduct = "Insert into Temp_Promotion_OffSameProduct" +
                                        "(COUNTER_ID,Visit_Date,USER_ID,PromoId,ProductId, Quantity,Rate)" +
                                        "  select '" + Counter_id + "','" + Visit_Date + "','" + USER_ID + "','" +
                                        dcp.getPromoId() + "', a.ProductId, a.Quantity, a.Amount from " +
                                        "(select *  from Temp_Consumer_Sale where  USER_ID='" + USER_ID + "'" +
                                        "AND Visit_Date='" + Visit_Date + "' and COUNTER_ID=" + Counter_id + " and " +
                                        "ProductId not in(WITH RECURSIVE neat( id, ProductId, etc) AS(SELECT " +
                                        "PromoId, '' , SetExclusionList || ',' FROM Master_PromotionSetExclusionList " +
                                        "WHERE PromoId=" + dcp.getPromoId() + " UNION ALL SELECT  id, SUBSTR(etc, 0, " +
                                        "INSTR(etc, ',')) , SUBSTR(etc, INSTR(etc, ',')+1) FROM neat WHERE " +
                                        "etc <> '')SELECT ProductId FROM neat WHERE ProductId <> '') ) as a";


                                db.execSQL(query_promotionOffSameProduct);
                            }

                            String query_get_product_Stock1 = "  select ifnull(sum(" + columnName11 + "),0) as " +
                                    "Total_Value from (select *  from Temp_Consumer_Sale where USER_ID='" + USER_ID +
                                    "'AND Visit_Date='" + Visit_Date + "' and COUNTER_ID=" + Counter_id + " and " +
                                    "ProductId not in(WITH RECURSIVE neat( id, ProductId, etc) AS(SELECT PromoId, '' ," +
                                    " SetExclusionList || ',' FROM Master_PromotionSetExclusionList WHERE " +
                                    "PromoId=" + dcp.getPromoId() + " UNION ALL SELECT  id, SUBSTR(etc, 0, INSTR(etc," +
                                    " ',')) , SUBSTR(etc, INSTR(etc, ',')+1) FROM neat WHERE etc <> '')SELECT ProductId" +
                                    " FROM neat WHERE ProductId <> '') )";

                            CUR_Promotionget_product_Stock = db.rawQuery(query_get_product_Stock1, null);


                        } else {
                            isOpenDb();

                            querycheck = "Insert into Temp_Promo_AplyDefinition(COUNTER_ID,Visit_Date,USER_ID,PromoId," +
                                    "ProductId, Quantity,Rate)  select '" + Counter_id + "','" + Visit_Date + "','"
                                    + USER_ID + "','" + dcp.getPromoId() + "', a.ProductId, a.Quantity, a.Amount " +
                                    "from (select *  from Temp_Consumer_Sale where  USER_ID='" + USER_ID + "'" +
                                    "AND Visit_Date='" + Visit_Date + "'and COUNTER_ID=" + (Counter_id) + " and " +
                                    "ProductId not in(WITH RECURSIVE neat( id, ProductId, etc) AS(SELECT PromoId, " +
                                    "'' , SetExclusionList || ',' FROM Master_PromotionSetExclusionList " +
                                    "WHERE PromoId=" + dcp.getPromoId() + " UNION ALL SELECT  id, SUBSTR(etc, 0, " +
                                    "INSTR(etc, ',')) , SUBSTR(etc, INSTR(etc, ',')+1) FROM neat WHERE " +
                                    "etc <> '')SELECT ProductId FROM neat WHERE ProductId <> '') ) as a inner join " +
                                    "(WITH RECURSIVE neat( id, ProductId, etc) AS(SELECT PromoId, '' , " +
                                    "SetEntityListItem || ',' FROM Master_PromotionSetEntityItem WHERE PromoId=" +
                                    dcp.getPromoId() + " UNION ALL SELECT  id, SUBSTR(etc, 0, INSTR(etc, ',')) , " +
                                    "SUBSTR(etc, INSTR(etc, ',')+1) FROM neat WHERE etc <> '') SELECT ProductId FROM " +
                                    "neat WHERE ProductId <> '' ORDER BY id ASC , ProductId ASC) as b on " +
                                    "a.ProductId = b.ProductId";

                            db.execSQL(querycheck);

                            if (dcp.getPromotionGetEntityType().equalsIgnoreCase
                                    ("OffSameProduct")) {

                                String query_promotionOffSameProduct = "Insert into Temp_Promotion_OffSameProduct" +
                                        "(COUNTER_ID,Visit_Date,USER_ID,PromoId,ProductId, Quantity,Rate)  select " +
                                        "'" + Counter_id + "','" + Visit_Date + "','" + USER_ID + "','" +
                                        dcp.getPromoId() + "', a.ProductId, a.Quantity, a.Amount " +
                                        "from (select *  from Temp_Consumer_Sale where  USER_ID=" + "'" + USER_ID +
                                        "'AND Visit_Date='" + Visit_Date + "'and COUNTER_ID=" + Counter_id + " and" +
                                        " ProductId not in(WITH RECURSIVE neat( id, ProductId, etc) AS(SELECT " +
                                        "PromoId, '' , SetExclusionList || ',' FROM Master_PromotionSetExclusionList" +
                                        " WHERE PromoId=" + dcp.getPromoId() + " UNION ALL SELECT  id, SUBSTR(etc, 0, " +
                                        "INSTR(etc, ',')) , SUBSTR(etc, INSTR(etc, ',')+1) FROM neat WHERE " +
                                        "etc <> '')SELECT ProductId FROM neat WHERE ProductId <> '') ) as a inner join" +
                                        " (WITH RECURSIVE neat( id, ProductId, etc) AS(SELECT PromoId, '' , " +
                                        "SetEntityListItem || ',' FROM Master_PromotionSetEntityItem WHERE PromoId=" +
                                        dcp.getPromoId() + " UNION ALL SELECT  id, SUBSTR(etc, 0, INSTR(etc, ',')) , " +
                                        "SUBSTR(etc, INSTR(etc, ',')+1) FROM neat WHERE etc <> '') SELECT ProductId " +
                                        "FROM neat WHERE ProductId <> '' ORDER BY id ASC , ProductId ASC) as b on" +
                                        " a.ProductId = b.ProductId";


                                db.execSQL(query_promotionOffSameProduct);
                            }

                            String query_get_product_Stock1 = "  select ifnull(sum(" + columnName11 + "),0) as " +
                                    "Total_Value from (select *  from Temp_Consumer_Sale where USER_ID='" + USER_ID +
                                    "'AND Visit_Date='" + Visit_Date + "'and COUNTER_ID=" + Counter_id + " and " +
                                    "ProductId not in(WITH RECURSIVE neat( id, ProductId, etc) AS(SELECT PromoId, " +
                                    "'' , SetExclusionList || ',' FROM Master_PromotionSetExclusionList WHERE" +
                                    " PromoId=" + dcp.getPromoId() + " UNION ALL SELECT  id, SUBSTR(etc, 0, INSTR" +
                                    "(etc, ',')) , SUBSTR(etc, INSTR(etc, ',')+1) FROM neat WHERE etc <> '')SELECT" +
                                    " ProductId FROM neat WHERE ProductId <> '') ) as  a inner join (WITH RECURSIVE " +
                                    "neat( id, ProductId, etc) AS(SELECT PromoId, '' , SetEntityListItem || ',' " +
                                    "FROM Master_PromotionSetEntityItem WHERE PromoId=" + dcp.getPromoId() +
                                    " UNION ALL SELECT  id, SUBSTR(etc, 0, INSTR(etc, ',')) , SUBSTR(etc, " +
                                    "INSTR(etc, ',')+1) FROM neat WHERE etc <> '')SELECT ProductId FROM neat WHERE " +
                                    "ProductId <> '' ORDER BY id ASC , ProductId ASC) as b on a.ProductId = " +
                                    "b.ProductId";

                            CUR_Promotionget_product_Stock = db.rawQuery(query_get_product_Stock1, null);
                        }
                    }


                    if (CUR_Promotionget_product_Stock != null) {
                        CUR_Promotionget_product_Stock.moveToFirst();
                        total_Value = 0;
                        while (!CUR_Promotionget_product_Stock.isAfterLast()) {
                            total_Value = CUR_Promotionget_product_Stock.
                                    getInt(CUR_Promotionget_product_Stock.getColumnIndexOrThrow
                                            ("Total_Value"));
                            CUR_Promotionget_product_Stock.moveToNext();
                        }
                        CUR_Promotionget_product_Stock.close();
                        // only the first entity item row is evaluated
                        return total_Value;
                    }


                }

            }
        } catch (Exception ignored) {
        }
        return total_Value;
    }


    public int checked_applyied_promo(String ckpromoid, String User_id, String visit_date, String counter_id,
                                      String tickpromoid) {


        int totalcount = 0;
        try {
            Cursor Cursor_ckpromoid = db.rawQuery("select ifnull(count(*),0) as TotalCount from " +
                    "(select * from Temp_Promo_AplyDefinition where COUNTER_ID ="
                    + counter_id + "  and User_Id = '" + User_id + "' and Visit_Date =" + "'" + visit_date + "'" +
                    " and PromoId =" + ckpromoid + ") as Ck_promoId Inner join " +
                    "(select * from Temp_Promo_AplyDefinition where COUNTER_ID ="
                    + counter_id + "  and User_Id = '" + User_id + "' and Visit_Date =" + "'" + visit_date + "'" +
                    " and PromoId =" + tickpromoid + ") as tick_promoid on Ck_promoId.ProductId = tick_promoid" +
                    ".ProductId", null);

            if (Cursor_ckpromoid != null) {
                Cursor_ckpromoid.moveToFirst();
                totalcount = 0;
                while (!Cursor_ckpromoid.isAfterLast()) {
                    totalcount = Cursor_ckpromoid.getInt(Cursor_ckpromoid.getColumnIndexOrThrow(
                            "TotalCount"));

                    Cursor_ckpromoid.moveToNext();
                }


                Cursor_ckpromoid.close();


            }
        } catch (Exception ignored) {
        }
        return totalcount;
    }

    public ArrayList<ProductMaster> gettransaction_date(int master_transaction_id) {
        ArrayList<ProductMaster> Stock = new ArrayList<ProductMaster>();


        try {
            Cursor cursor = db.rawQuery("select distinct MASTER_TRANSACTION_ID,User_Id,COUNTER_ID," +
                    "UUID_ID,STOCK_TYPE,ProductId,REASON_ID," +
                    "STORE_IMAGE,STOCK,ENTRY_TYPE" +
                    " from TABLE_TRANSACTION_DATA  where MASTER_TRANSACTION_ID =" + master_transaction_id ,null);

            String entry_type;

            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    ProductMaster pm = new ProductMaster();
                    pm.setMaster_transaction_id
                            (cursor.getInt(cursor.getColumnIndexOrThrow
                                    ("MASTER_TRANSACTION_ID")));
                    pm.setUser_id
                            (cursor.getString(cursor.getColumnIndexOrThrow
                                    ("User_Id")));
                    pm.setCounter_id(cursor.getString(cursor.getColumnIndexOrThrow
                            ("COUNTER_ID")));
                    pm.setTransaction_Id
                            (cursor.getString(cursor.getColumnIndexOrThrow
                                    ("UUID_ID")));
                    pm.setStock_type(
                            cursor.getString(cursor.getColumnIndexOrThrow
                                    ("STOCK_TYPE")));
                    pm.setProductId
                            (cursor.getInt(cursor.getColumnIndexOrThrow
                                    ("ProductId")));


                    pm.setReasonId(cursor.getInt(cursor.getColumnIndexOrThrow
                            ("REASON_ID")));
                    pm.setImagePath(cursor.getString(cursor.getColumnIndexOrThrow
                            ("STORE_IMAGE")));
                    pm.setStock(cursor.getInt(cursor.getColumnIndexOrThrow
                            ("STOCK")));

                    entry_type = cursor.getString(cursor.getColumnIndexOrThrow
                            ("ENTRY_TYPE"));


                    if (entry_type != null && !entry_type.equals("") &&
                            entry_type.equalsIgnoreCase("FirstTime_Stock_Draft")) {
                        pm.setEntry_type("DRAFT");
                    } else if (entry_type != null && !entry_type.equals("") &&
                            entry_type.equalsIgnoreCase("FirstTime_Stock_Comp")) {
                        pm.setEntry_type("COMPLETE");
                    } else if (entry_type != null && !entry_type.equals("") &&
                            entry_type.equalsIgnoreCase("Regular_Stock")) {
                        pm.setEntry_type("Regular_Stock");
                    }


                    Stock.add(pm);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception ignored) {
        }


        return Stock;
    }
}
