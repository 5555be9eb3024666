package com.bratetix.lorealbaMabeline.Database;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import java.util.ArrayList;

public class Lorealba_Database extends SQLiteOpenHelper {

    private SQLiteDatabase db;

    public ArrayList<ProductMaster> getproductdata_dialog(String column_name_brand, String column_name_brand_id, boolean type, String column_name, String date, String counterId, String RightName) {

        ArrayList<ProductMaster> product = new ArrayList<>();

        String query;
        Cursor c;
        try {

            String andquery=" Where SaleableBalance >0";
            String daaquery="";
            String andselect="(s.SaleableBalance - ifnull(dm.DamageQty,0)) as SaleableBalance";

            if (RightName != null && RightName.equalsIgnoreCase("ME")) {
                daaquery ="UNION ALL Select T1.PRODUCT_ID AS ProductId , SUM(T1.QUANTITY) AS DamageQty" +
                        " FROM SALE_TRACKING_TABLE T1 INNER JOIN SALE_TRACKING_HEADER_TABLE T2 ON T2.RECCEPT_COUNT=T1.RECCEPT_COUNT" +
                        " WHERE T2.COUNTER_ID =" + counterId + " AND T2.Visit_Date='" + date + "' AND T1.INVOICE_TYPE='Saleable' AND T1.RIGHTNAME='ME' GROUP BY T1.PRODUCT_ID" +
                        " UNION ALL select S.PROMO_PRODUCT_ID AS ProductId , SUM(S.PROMO_PRODUCT_QTY) AS DamageQty from APPLYED_PROMOTION_TABLE S INNER JOIN SALE_TRACKING_HEADER_TABLE S1 ON S.RECCEPT_COUNT=S1.RECCEPT_COUNT" +
                        " Where S.PROMO_TYPE ='Product' AND S.COUNTER_ID =" + counterId + " AND S1.VISIT_DATE = '" + date + "' AND S.RIGHTNAME='ME' GROUP BY S.PROMO_PRODUCT_ID ";

                andselect ="((s.SaleableBalance + ifnull(tempsale.TempSale,0) ) - ifnull(dm.DamageQty,0)) as SaleableBalance";

                andquery ="" +

                        " left join (select ProductId, case when (Select count(*) from (Select CounterId, ProductId,sum(TempQty) as TempQty from ( Select T2.COUNTER_ID AS CounterId, " +
                        " T1.PRODUCT_ID AS ProductId , SUM(T1.QUANTITY) AS TempQty FROM SALE_TRACKING_TABLE T1 INNER JOIN SALE_TRACKING_HEADER_TABLE T2 ON T2.RECCEPT_COUNT=T1.RECCEPT_COUNT" +
                        " WHERE T2.COUNTER_ID =" + counterId + " AND T2.Visit_Date='" + date + "' AND T1.INVOICE_TYPE='Saleable' AND T1.RIGHTNAME !='ME' GROUP BY T1.PRODUCT_ID" +
                        " UNION ALL select " +
                        " S.COUNTER_ID as CounterId, S.PROMO_PRODUCT_ID AS ProductId , SUM(S.PROMO_PRODUCT_QTY) AS TempQty from APPLYED_PROMOTION_TABLE S INNER JOIN SALE_TRACKING_HEADER_TABLE S1 ON S.RECCEPT_COUNT=S1.RECCEPT_COUNT" +
                        " Where S.PROMO_TYPE ='Product' AND S.COUNTER_ID =" + counterId + " AND S1.VISIT_DATE = '" + date + "' AND S.RIGHTNAME !='ME' GROUP BY S.PROMO_PRODUCT_ID)as t" +
                        " Group by CounterId, ProductId) c where c.ProductId = t.Productid)>0 then" +
                        " (Select TempQty from (Select CounterId, ProductId,sum(TempQty) as TempQty from ( Select T2.COUNTER_ID AS CounterId,  T1.PRODUCT_ID AS ProductId , SUM(T1.QUANTITY) AS TempQty" +
                        " FROM SALE_TRACKING_TABLE T1 INNER JOIN SALE_TRACKING_HEADER_TABLE T2 ON T2.RECCEPT_COUNT=T1.RECCEPT_COUNT" +
                        " WHERE T2.COUNTER_ID =" + counterId + " AND T2.Visit_Date='" + date + "' AND T1.INVOICE_TYPE='Saleable'  AND T1.RIGHTNAME !='ME' AND T2.POS_SALE_FLAG='1' GROUP BY T1.PRODUCT_ID" +
                        " UNION ALL select " +
                        " S.COUNTER_ID as CounterId, S.PROMO_PRODUCT_ID AS ProductId , SUM(S.PROMO_PRODUCT_QTY) AS TempQty from APPLYED_PROMOTION_TABLE S INNER JOIN SALE_TRACKING_HEADER_TABLE S1 ON S.RECCEPT_COUNT=S1.RECCEPT_COUNT" +
                        " Where S.PROMO_TYPE ='Product' AND S.COUNTER_ID =" + counterId + " AND S1.VISIT_DATE = '" + date + "' AND S.RIGHTNAME !='ME' AND S1.POS_SALE_FLAG ='1' GROUP BY S.PROMO_PRODUCT_ID)as t Group by CounterId, ProductId" +
                        " ) c where c.productId = t.Productid)" +
                        " else" +
                        " (Select sum(QtySold)as QtySold from" +
                        " (select SaleQty as QtySold from Report_BA_TBASale s where s.ProductId = t.ProductId and s.CounterId="+counterId +" and VisitDate='"+date+"'" +
                        "UNION all select SaleQty as QtySold from Report_BA_TBAPromoSale s where s.ProductId = t.ProductId and s.CounterId="+counterId +" and VisitDate='"+date+"'))" +
                        " end as TempSale from T_StockSummary t) as tempsale on s.ProductId=tempsale.ProductId";
            }

            if (type) {
                query = "Select distinct " + column_name_brand + "," + column_name_brand_id + " from Product_Master pm inner join T_StockSummary ts on ts.ProductId=pm.ProductId where " + column_name + ">0";
                c = db.rawQuery(query, null);

            } else {
                query = "select distinct pm." + column_name_brand + ",pm." + column_name_brand_id + "  from Product_Master pm " +
                        "left join (Select s.ProductId," + andselect + " " +
                        "from T_StockSummary s Left join " +
                        "(Select ProductId, sum(DamageQty) as DamageQty from (select T.ProductId, T.Stock as DamageQty " +
                        "from TABLE_TRANSACTION_DATA T INNER JOIN DR_TABLE_TRANSACTION_WISE_MASTER M ON T.MASTER_TRANSACTION_ID = M.MASTER_TRANSACTION_ID  " +
                        "where  T.STOCK_TYPE=trim('DAMAGE') AND T.Visit_Date ='" + date + "' and T.COUNTER_ID ='" + counterId + "' " +
                        "Union All SELECT ProductId, DamageQty from Damage_PreviousPending Where CounterId ='" + counterId + "' and Verify ='Pending'"+daaquery+") as t Group by ProductId) as dm " +
                        "on s.ProductId = dm.ProductId " +
                        "Left Join (Select ProductId, sum(ReturnQty) as ReturnQty from " +
                        "(select ProductId, ReturnQty " +
                        "from Damage_ReturnToDistributor WHERE CounterId='" + counterId + "'and VERIFY ='Pending' " +
                        "Union All select  ProductId, STOCK as ReturnQty from TABLE_RETURNTO_DISTRIBUTOR WHERE  Visit_Date='" + date + "' AND COUNTER_ID='" + counterId + "') as t Group by ProductId ) as rd " +
                        "on trim(s.ProductId) = trim(rd.ProductId) and s.CounterId ='" + counterId + "'"+andquery+") as TS " +
                        "ON TS.ProductId = pm.ProductId " +
                        "where TS.SaleableBalance >0 ";
                c = db.rawQuery(query, null);
            }

            if (c != null) {
                c.moveToFirst();
                while (!c.isAfterLast()) {
                    ProductMaster pd = new ProductMaster();
                    pd.setBrandName(c.getString(c
                            .getColumnIndexOrThrow(column_name_brand)));
                    pd.setBrandId(c.getInt(c
                            .getColumnIndexOrThrow(column_name_brand_id)));
                    product.add(pd);
                    c.moveToNext();
                }
                c.close();
            }
        } catch (Exception e) {

        }

        return product;
    }


    public ArrayList<ProductMaster> getproductdata_formanual_inwarddialog(String column_name_brand, String column_name_brand_id) {

        ArrayList<ProductMaster> product = new ArrayList<>();

        String query;
        Cursor c;
        try {

            query = "select distinct " + column_name_brand + "," + column_name_brand_id + " from Product_Master";


            c = db.rawQuery(query, null);


            if (c != null) {
                c.moveToFirst();
                while (!c.isAfterLast()) {
                    ProductMaster pd = new ProductMaster();
                    pd.setBrandName(c.getString(c
                            .getColumnIndexOrThrow(column_name_brand)));
                    pd.setBrandId(c.getInt(c
                            .getColumnIndexOrThrow(column_name_brand_id)));
                    product.add(pd);
                    c.moveToNext();
                }
                c.close();
            }
        } catch (Exception e) {

        }

        return product;
    }


    public ArrayList<ProductMaster> getproductdata_dialogfor_return(String column_name_brand, String column_name_brand_id, boolean type, String column_name) {

        ArrayList<ProductMaster> product = new ArrayList<ProductMaster>();

        String query;
        Cursor c;
        try {
            query = "select distinct " + column_name_brand + "," + column_name_brand_id + " from Product_Master pm inner join T_StockSummary ts on ts.ProductId=pm.ProductId";
            c = db.rawQuery(query, null);


            if (c != null) {
                c.moveToFirst();
                while (!c.isAfterLast()) {
                    ProductMaster pd = new ProductMaster();
                    pd.setBrandName(c.getString(c
                            .getColumnIndexOrThrow(column_name_brand)));
                    pd.setBrandId(c.getInt(c
                            .getColumnIndexOrThrow(column_name_brand_id)));
                    product.add(pd);
                    c.moveToNext();
                }
                c.close();
            }
        } catch (Exception e) {

        }
        return product;
    }


    public ArrayList<ProductMaster> getsub_brand_using_brand_Id(String brand_id, String column_name_brand,
                                                                String column_name_brand_id, String column_name,
                                                                String type, String date, String counterid,
                                                                boolean TypeStkorOnly, String ManualAdd) {

        ArrayList<ProductMaster> product = new ArrayList<ProductMaster>();


        String daaquery="";

        String andselect="(s.SaleableBalance - ifnull(dm.DamageQty,0)) as SaleableBalance";
        String andquery=" Where SaleableBalance >0";

        String query;
        Cursor c;
        try {

            if (ManualAdd != null && ManualAdd.equalsIgnoreCase("ME")) {
                daaquery ="UNION ALL Select T1.PRODUCT_ID AS ProductId , SUM(T1.QUANTITY) AS DamageQty" +
                        " FROM SALE_TRACKING_TABLE T1 INNER JOIN SALE_TRACKING_HEADER_TABLE T2 ON T2.RECCEPT_COUNT=T1.RECCEPT_COUNT" +
                        " WHERE T2.COUNTER_ID =" + counterid + " AND T2.Visit_Date='" + date + "' AND T1.INVOICE_TYPE='Saleable' AND T1.RIGHTNAME='ME' GROUP BY T1.PRODUCT_ID" +
                        " UNION ALL select S.PROMO_PRODUCT_ID AS ProductId , SUM(S.PROMO_PRODUCT_QTY) AS DamageQty from APPLYED_PROMOTION_TABLE S INNER JOIN SALE_TRACKING_HEADER_TABLE S1 ON S.RECCEPT_COUNT=S1.RECCEPT_COUNT" +
                        " Where S.PROMO_TYPE ='Product' AND S.COUNTER_ID =" + counterid + " AND S1.VISIT_DATE = '" + date + "' AND S.RIGHTNAME='ME' GROUP BY S.PROMO_PRODUCT_ID ";

                andquery ="" +

                        " left join (select ProductId, case when (Select count(*) from (Select CounterId, ProductId,sum(TempQty) as TempQty from ( Select T2.COUNTER_ID AS CounterId, " +
                        " T1.PRODUCT_ID AS ProductId , SUM(T1.QUANTITY) AS TempQty FROM SALE_TRACKING_TABLE T1 INNER JOIN SALE_TRACKING_HEADER_TABLE T2 ON T2.RECCEPT_COUNT=T1.RECCEPT_COUNT" +
                        " WHERE T2.COUNTER_ID =" + counterid + " AND T2.Visit_Date='" + date + "' AND T1.INVOICE_TYPE='Saleable' AND T1.RIGHTNAME !='ME' GROUP BY T1.PRODUCT_ID" +
                        " UNION ALL select " +
                        " S.COUNTER_ID as CounterId, S.PROMO_PRODUCT_ID AS ProductId , SUM(S.PROMO_PRODUCT_QTY) AS TempQty from APPLYED_PROMOTION_TABLE S INNER JOIN SALE_TRACKING_HEADER_TABLE S1 ON S.RECCEPT_COUNT=S1.RECCEPT_COUNT" +
                        " Where S.PROMO_TYPE ='Product' AND S.COUNTER_ID =" + counterid + " AND S1.VISIT_DATE = '" + date + "' AND S.RIGHTNAME !='ME' GROUP BY S.PROMO_PRODUCT_ID)as t" +
                        " Group by CounterId, ProductId) c where c.ProductId = t.Productid)>0 then" +
                        " (Select TempQty from (Select CounterId, ProductId,sum(TempQty) as TempQty from ( Select T2.COUNTER_ID AS CounterId,  T1.PRODUCT_ID AS ProductId , SUM(T1.QUANTITY) AS TempQty" +
                        " FROM SALE_TRACKING_TABLE T1 INNER JOIN SALE_TRACKING_HEADER_TABLE T2 ON T2.RECCEPT_COUNT=T1.RECCEPT_COUNT" +
                        " WHERE T2.COUNTER_ID =" + counterid + " AND T2.Visit_Date='" + date + "' AND T1.INVOICE_TYPE='Saleable'  AND T1.RIGHTNAME !='ME' AND T2.POS_SALE_FLAG='1' GROUP BY T1.PRODUCT_ID" +
                        " UNION ALL select " +
                        " S.COUNTER_ID as CounterId, S.PROMO_PRODUCT_ID AS ProductId , SUM(S.PROMO_PRODUCT_QTY) AS TempQty from APPLYED_PROMOTION_TABLE S INNER JOIN SALE_TRACKING_HEADER_TABLE S1 ON S.RECCEPT_COUNT=S1.RECCEPT_COUNT" +
                        " Where S.PROMO_TYPE ='Product' AND S.COUNTER_ID =" + counterid + " AND S1.VISIT_DATE = '" + date + "' AND S.RIGHTNAME !='ME' AND S1.POS_SALE_FLAG ='1' GROUP BY S.PROMO_PRODUCT_ID)as t Group by CounterId, ProductId" +
                        " ) c where c.productId = t.Productid)" +
                        " else" +
                        " (Select sum(QtySold)as QtySold from" +
                        " (select SaleQty as QtySold from Report_BA_TBASale s where s.ProductId = t.ProductId and s.CounterId="+counterid +" and VisitDate='"+date+"'" +
                        "UNION all select SaleQty as QtySold from Report_BA_TBAPromoSale s where s.ProductId = t.ProductId and s.CounterId="+counterid +" and VisitDate='"+date+"'))" +
                        " end as TempSale from T_StockSummary t) as tempsale on s.ProductId=tempsale.ProductId";

                andselect ="((s.SaleableBalance + ifnull(tempsale.TempSale,0) ) - ifnull(dm.DamageQty,0)) as SaleableBalance";

            }

            if (type != null && type.trim().equalsIgnoreCase("Sample")) {
                query = "select distinct " + column_name_brand + "," + column_name_brand_id + " from Product_Master pm inner join T_StockSummary ts on ts.ProductId=pm.ProductId where " + column_name + "=\"" + brand_id + "\" and SampleBalance>0";
                c = db.rawQuery(query, null);
            } else if (type != null && type.trim().equalsIgnoreCase("GWP")) {
                query = "select distinct " + column_name_brand + "," + column_name_brand_id + " from Product_Master pm inner join T_StockSummary ts on ts.ProductId=pm.ProductId where " + column_name + "=\"" + brand_id + "\" and GwpBalance>0";
                c = db.rawQuery(query, null);

            } else if (column_name == null && brand_id.isEmpty()) {
                if (TypeStkorOnly) {
                    query = "select distinct pm." + column_name_brand + ",pm." + column_name_brand_id + "" +
                            "  from Product_Master pm left join (Select s.ProductId," + andselect + " from " +
                            "T_StockSummary s Left join (Select ProductId, sum(DamageQty) as DamageQty from " +
                            "(select T.ProductId, T.Stock as DamageQty from TABLE_TRANSACTION_DATA T " +
                            "INNER JOIN DR_TABLE_TRANSACTION_WISE_MASTER M ON T.MASTER_TRANSACTION_ID = M.MASTER_TRANSACTION_ID " +
                            " where  T.STOCK_TYPE='DAMAGE'  AND T.Visit_Date ='" + date +	"' and T.COUNTER_ID ='" + counterid + "' " +
                            "Union All SELECT ProductId, DamageQty from Damage_PreviousPending Where CounterId ='" + counterid + "' " +
                            "and Verify ='Pending'"+daaquery+") as t Group by ProductId) as dm " +
                            "on s.ProductId = dm.ProductId " +
                            "Left Join (Select ProductId, sum(ReturnQty) as ReturnQty from " +
                            "(select ProductId, ReturnQty " +
                            "from Damage_ReturnToDistributor WHERE CounterId='" + counterid + "'and VERIFY ='Pending' " +
                            "Union All select  ProductId, STOCK as ReturnQty from TABLE_RETURNTO_DISTRIBUTOR WHERE  Visit_Date='" + date + "' AND COUNTER_ID='" + counterid + "') as t Group by ProductId ) as rd " +
                            "on trim(s.ProductId) = trim(rd.ProductId) and s.CounterId ='" + counterid + "' "+andquery+" ) as TS " +
                            "ON TS.ProductId = pm.ProductId " +
                            "where TS.SaleableBalance >0 ";
                    c = db.rawQuery(query, null);
                } else {
                    query = "select distinct " + column_name_brand + "," + column_name_brand_id + " from Product_Master";
                    c = db.rawQuery(query, null);
                }

            } else {
                if (TypeStkorOnly) {
                    query = "select distinct pm." + column_name_brand + ",pm." + column_name_brand_id + "" +
                            "  from Product_Master pm left join (Select s.ProductId," + andselect + " from " +
                            "T_StockSummary s Left join (Select ProductId, sum(DamageQty) as DamageQty from " +
                            "(select T.ProductId, T.Stock as DamageQty from TABLE_TRANSACTION_DATA T " +
                            "INNER JOIN DR_TABLE_TRANSACTION_WISE_MASTER M ON T.MASTER_TRANSACTION_ID = M.MASTER_TRANSACTION_ID " +
                            " where  T.STOCK_TYPE='DAMAGE'  AND T.Visit_Date ='" + date +	"' and T.COUNTER_ID ='" + counterid + "' " +
                            "Union All SELECT ProductId, DamageQty from Damage_PreviousPending Where CounterId ='" + counterid + "' " +
                            "and Verify ='Pending'"+daaquery+") as t Group by ProductId) as dm " +
                            "on s.ProductId = dm.ProductId " +
                            "Left Join (Select ProductId, sum(ReturnQty) as ReturnQty from " +
                            "(select ProductId, ReturnQty " +
                            "from Damage_ReturnToDistributor WHERE CounterId='" + counterid + "'and VERIFY ='Pending' " +
                            "Union All select  ProductId, STOCK as ReturnQty from TABLE_RETURNTO_DISTRIBUTOR WHERE  Visit_Date='" + date + "' AND COUNTER_ID='" + counterid + "') as t Group by ProductId ) as rd " +
                            "on trim(s.ProductId) = trim(rd.ProductId) and s.CounterId ='" + counterid + "'"+andquery+" ) as TS " +
                            "ON TS.ProductId = pm.ProductId " +
                            "where TS.SaleableBalance >0 and pm." + column_name + " =\"" + brand_id + "\"";
                    c = db.rawQuery(query, null);
                } else {
                    query = "select distinct " + column_name_brand + "," + column_name_brand_id + " from Product_Master where " + column_name + " =\"" + brand_id + "\"";
                    c = db.rawQuery(query, null);
                }

            }

            if (c != null) {
                c.moveToFirst();
                while (!c.isAfterLast()) {
                    ProductMaster pd = new ProductMaster();
                    pd.setBrandName(c.getString(c
                            .getColumnIndexOrThrow(column_name_brand)));
                    pd.setBrandId(c.getInt(c
                            .getColumnIndexOrThrow(column_name_brand_id)));
                    product.add(pd);
                    c.moveToNext();
                }
                c.close();
            }
        } catch (Exception e) {

        }
        return product;
    }


}
