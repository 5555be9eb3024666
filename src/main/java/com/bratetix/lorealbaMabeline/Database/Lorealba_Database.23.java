package com.bratetix.lorealbaMabeline.Database;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import java.util.ArrayList;

/**
 * Read queries over the product master, stock summary and sale tables. Every method returns a new
 * list, never null; any exception, including a null db or a null argument, is caught and the rows
 * added so far are returned.
 */
public class Lorealba_Database extends SQLiteOpenHelper {

    private SQLiteDatabase db;

    /**
     * Column names cannot be bound as ? parameters, so they are concatenated inside double quotes
     * with any embedded quote doubled: a"b becomes "a""b", which SQLite reads as one identifier
     * and not as more SQL.
     */
    private static String quoteIdentifier(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    /**
     * Lists sub-axe and nuance pairs of Normal products, or the nuances of one sub-axe when subaxe
     * is not empty. With counter true only products with a positive compareTo balance are kept;
     * with counter false the stock tables are not read. subaxe must not be null.
     */
    public ArrayList<ProductMaster> getFunctionName(String rightCondition, String subaxe, boolean counter, String compareTo, String counterCode, String visitDate) {
        Cursor cursor;

        ArrayList<ProductMaster> productmasters = new ArrayList<ProductMaster>();
        try {
            if (counter) {
                if (subaxe.equals("")) {
                    if (compareTo.equalsIgnoreCase("SaleableBalance")) {
                        // The balance tested here is SaleableBalance minus quantities not yet in
                        // T_StockSummary: damage entered for visitDate, damage still pending
                        // verification, unposted saleable sales and product promotions for
                        // visitDate. For example, 10 in stock with 3 damaged and 2 sold leaves 10
                        // - 3 - 2 = 5, so the nuance stays listed. ifnull keeps the full balance
                        // for products with no deductions. The seven arguments follow the
                        // placeholders in order: visitDate, counterCode, counterCode, counterCode,
                        // visitDate, counterCode, visitDate; moving a placeholder or an argument
                        // breaks the match.
                        cursor = db.rawQuery("select distinct SubAxeName, NuanceName from Product_Master p inner join (Select  s.ProductId, (s.SaleableBalance - ifnull(dm.DamageQty,0))  as SaleableBalance from T_StockSummary s Left join (Select CounterId, ProductId, sum(DamageQty) as DamageQty from ( select T.COUNTER_ID as CounterId, T.ProductId as ProductId, T.Stock as DamageQty from TABLE_TRANSACTION_DATA T INNER JOIN DR_TABLE_TRANSACTION_WISE_MASTER M ON T.MASTER_TRANSACTION_ID = M.MASTER_TRANSACTION_ID where T.STOCK_TYPE='DAMAGE'  AND T.Visit_Date =? and T.COUNTER_ID =? Union All SELECT CounterId,ProductId,DamageQty from Damage_PreviousPending Where CounterId =? and Verify ='Pending' Union All Select T2.COUNTER_ID AS CounterId,  T1.PRODUCT_ID AS ProductId , SUM(T1.QUANTITY) AS DamageQty FROM SALE_TRACKING_TABLE T1 INNER JOIN SALE_TRACKING_HEADER_TABLE T2 ON T2.RECCEPT_COUNT=T1.RECCEPT_COUNT  WHERE T2.COUNTER_ID =? AND T2.Visit_Date=? AND T2.POS_SALE_FLAG='0' AND T1.INVOICE_TYPE='Saleable' GROUP BY T1.PRODUCT_ID UNION ALL select S.COUNTER_ID,S.PROMO_PRODUCT_ID AS PRODUCT_ID,SUM(S.PROMO_PRODUCT_QTY) AS QUANTITY from APPLYED_PROMOTION_TABLE S INNER JOIN SALE_TRACKING_HEADER_TABLE S1 ON S.RECCEPT_COUNT=S1.RECCEPT_COUNT Where S.PROMO_TYPE ='Product' AND S.COUNTER_ID =? AND S1.VISIT_DATE = ? AND S1.POS_SALE_FLAG ='0' GROUP BY S.PROMO_PRODUCT_ID) as t Group by CounterId, ProductId) as dm on s.ProductId = dm.ProductId) as TS ON TS.ProductId = p.ProductId where TS.SaleableBalance >0 and p.ProductType='Normal'", new String[]{String.valueOf(visitDate), String.valueOf(counterCode), String.valueOf(counterCode), String.valueOf(counterCode), String.valueOf(visitDate), String.valueOf(counterCode), String.valueOf(visitDate)});
                    } else {
                        // compareTo names a T_StockSummary column that must be above 0. Any column
                        // other than SaleableBalance is compared as stored, without the damage and
                        // sale deductions.
                        cursor = db.rawQuery("select distinct SubAxeName, NuanceName from Product_Master p inner join T_StockSummary TS ON TS.ProductId = p.ProductId  where TS." + quoteIdentifier(compareTo) + " >0 and TS.CounterId=? and p.ProductType='Normal'", new String[]{String.valueOf(counterCode)});
                    }
                } else {
                    if (compareTo.equalsIgnoreCase("SaleableBalance")) {
                        // Same deduction as the branch above, with subaxe bound as the eighth and
                        // last argument for p.SubAxeName.
                        cursor = db.rawQuery("select distinct SubAxeName, NuanceName from Product_Master p inner join (Select  s.ProductId as ProductId, (s.SaleableBalance - ifnull(dm.DamageQty,0))  as SaleableBalance from T_StockSummary s Left join (Select CounterId, ProductId, sum(DamageQty) as DamageQty from ( select T.COUNTER_ID as CounterId, T.ProductId as ProductId, T.Stock as DamageQty from TABLE_TRANSACTION_DATA T INNER JOIN DR_TABLE_TRANSACTION_WISE_MASTER M ON T.MASTER_TRANSACTION_ID = M.MASTER_TRANSACTION_ID where T.STOCK_TYPE='DAMAGE'  AND T.Visit_Date =? and T.COUNTER_ID =? Union All SELECT CounterId,ProductId,DamageQty from Damage_PreviousPending Where CounterId =? and Verify ='Pending' Union All Select T2.COUNTER_ID AS CounterId,  T1.PRODUCT_ID AS ProductId , SUM(T1.QUANTITY) AS DamageQty FROM SALE_TRACKING_TABLE T1 INNER JOIN SALE_TRACKING_HEADER_TABLE T2 ON T2.RECCEPT_COUNT=T1.RECCEPT_COUNT  WHERE T2.COUNTER_ID =? AND T2.Visit_Date=? AND T2.POS_SALE_FLAG='0' AND T1.INVOICE_TYPE='Saleable' GROUP BY T1.PRODUCT_ID UNION ALL select S.COUNTER_ID,S.PROMO_PRODUCT_ID AS PRODUCT_ID,SUM(S.PROMO_PRODUCT_QTY) AS QUANTITY from APPLYED_PROMOTION_TABLE S INNER JOIN SALE_TRACKING_HEADER_TABLE S1 ON S.RECCEPT_COUNT=S1.RECCEPT_COUNT Where S.PROMO_TYPE ='Product' AND S.COUNTER_ID =? AND S1.VISIT_DATE = ? AND S1.POS_SALE_FLAG ='0' GROUP BY S.PROMO_PRODUCT_ID) as t Group by CounterId, ProductId) as dm on s.ProductId = dm.ProductId) as TS ON TS.ProductId = p.ProductId where TS.SaleableBalance >0 and p.SubAxeName = ? and p.ProductType='Normal'", new String[]{String.valueOf(visitDate), String.valueOf(counterCode), String.valueOf(counterCode), String.valueOf(counterCode), String.valueOf(visitDate), String.valueOf(counterCode), String.valueOf(visitDate), subaxe});
                    } else {
                        cursor = db.rawQuery("select distinct NuanceName from Product_Master p inner join T_StockSummary TS ON TS.ProductId = p.ProductId where TS." + quoteIdentifier(compareTo) + " >0 and p.SubAxeName =? and TS.CounterId=? and p.ProductType='Normal'", new String[]{subaxe, String.valueOf(counterCode)});
                    }
                }


            } else {
                // Without a counter every Normal product qualifies, whatever its stock.
                if (subaxe.equals("")) {
                    cursor = db.rawQuery("select distinct SubAxeName, NuanceName from Product_Master where ProductType='Normal'", null);
                } else
                    cursor = db.rawQuery("select distinct NuanceName from Product_Master where SubAxeName = ? and ProductType='Normal'", new String[]{subaxe});

            }

            if (cursor != null) {
                cursor.moveToFirst();
                while (cursor.isAfterLast() == false) {
                    ProductMaster lm = new ProductMaster();
                    lm.setSubAxeName(cursor.getString(cursor
                            .getColumnIndexOrThrow("SubAxeName")));
                    lm.setNuanceName(cursor.getString(cursor
                            .getColumnIndexOrThrow("NuanceName")));
                    productmasters.add(lm);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception e) {
        }
        return productmasters;
    }

    /**
     * Same lists as getFunctionName, but with a counter it keeps every product that has a stock
     * row for counterCode, whatever its balance.
     */
    public ArrayList<ProductMaster> getFunctionMEHeader(String rightCondition, String subaxe, boolean counter, String compareTo, String counterCode, String visitDate) {
        Cursor cursor;

        ArrayList<ProductMaster> productmasters = new ArrayList<ProductMaster>();
        try {
            if (counter) {
                if (subaxe.equals("")) {

                    cursor = db.rawQuery("select distinct SubAxeName, NuanceName from Product_Master p inner join T_StockSummary TS ON TS.ProductId = p.ProductId  where TS.CounterId=? and p.ProductType='Normal'", new String[]{String.valueOf(counterCode)});
                } else {

                    cursor = db.rawQuery("select distinct NuanceName from Product_Master p inner join T_StockSummary TS ON TS.ProductId = p.ProductId where p.SubAxeName =? and TS.CounterId=? and p.ProductType='Normal'", new String[]{subaxe, String.valueOf(counterCode)});
                }


            } else {
                if (subaxe.equals("")) {
                    cursor = db.rawQuery("select distinct SubAxeName, NuanceName from Product_Master where ProductType='Normal'", null);
                } else
                    cursor = db.rawQuery("select distinct NuanceName from Product_Master where SubAxeName = ? and ProductType='Normal'", new String[]{subaxe});

            }

            if (cursor != null) {
                cursor.moveToFirst();
                while (cursor.isAfterLast() == false) {
                    ProductMaster lm = new ProductMaster();
                    lm.setSubAxeName(cursor.getString(cursor
                            .getColumnIndexOrThrow("SubAxeName")));
                    lm.setNuanceName(cursor.getString(cursor
                            .getColumnIndexOrThrow("NuanceName")));
                    productmasters.add(lm);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception e) {
        }
        return productmasters;
    }


    /**
     * AvaStatus picks the balance column: "StockCheck" in any case filters on SaleableBalance, and
     * anything else, null included, filters on TesterBalance. These queries filter neither by
     * counter nor by ProductType.
     */
    public ArrayList<ProductMaster> getFunctionforFilledName(String rightCondition, String subaxe, String AvaStatus) {
        Cursor cursor;

        ArrayList<ProductMaster> productmasters = new ArrayList<ProductMaster>();
        try {

            if (AvaStatus != null && !AvaStatus.equals("") && AvaStatus.equalsIgnoreCase("StockCheck")) {
                if (subaxe.equals("")) {
                    cursor = db.rawQuery("select distinct SubAxeName,NuanceName from Product_Master p inner join T_StockSummary TS ON TS.ProductId = p.ProductId where TS.SaleableBalance >0 ", null);
                } else {

                    cursor = db.rawQuery("select distinct NuanceName from Product_Master p inner join T_StockSummary TS ON TS.ProductId = p.ProductId where TS.SaleableBalance >0 and p.SubAxeName =?", new String[]{subaxe});
                }

            } else {

                if (subaxe.equals("")) {
                    cursor = db.rawQuery("select distinct SubAxeName, NuanceName from Product_Master p inner join T_StockSummary TS ON TS.ProductId = p.ProductId where TS.TesterBalance >0 ", null);
                } else {
                    cursor = db.rawQuery("select distinct NuanceName from Product_Master p inner join  T_StockSummary TS ON TS.ProductId = p.ProductId where TS.TesterBalance >0 and p.SubAxeName = ?", new String[]{subaxe});

                }

            }
            if (cursor != null) {
                cursor.moveToFirst();
                while (cursor.isAfterLast() == false) {
                    ProductMaster lm = new ProductMaster();
                    lm.setSubAxeName(cursor.getString(cursor
                            .getColumnIndexOrThrow("SubAxeName")));
                    lm.setNuanceName(cursor.getString(cursor
                            .getColumnIndexOrThrow("NuanceName")));
                    productmasters.add(lm);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (
                Exception e) {
        }
        return productmasters;
    }

    /**
     * Returns the Normal products of one nuance (rightCondition, trimmed before comparison),
     * ordered by name. Each carries its Lft_Cndn balance as both stock and stock_receive.
     */
    public ArrayList<ProductMaster> getDefaultStockOnFunctionData(String rightCondition, String Lft_Cndn, String cCode, boolean counter,String visitDate) {
        Cursor cursor;
        ArrayList<ProductMaster> Default = new ArrayList<ProductMaster>();
        try {
            // With counter true both branches drop rows whose balance is not above 0, so only the
            // counter false branch can yield a null balance and the -1 marker.
            if (counter) {
                if (Lft_Cndn.equalsIgnoreCase("SaleableBalance")) {
                    // The deduction subquery takes the first seven arguments in the same order as
                    // in getFunctionName, and rightCondition is bound last for the nuance. A
                    // product with 4 saleable, 1 pending damage and 3 unposted saleable sales
                    // gives 4 - 1 - 3 = 0 and is left out by the > 0 test.
                    cursor = db.rawQuery("select distinct p.SignatureName as SignatureName,p.BrandName as BrandName,p.SubBrandName as SubBrandName,p.ReferenceName as ReferenceName,p.ProductId as ProductId,p.ProductName as ProductName,p.EanCode as EanCode,p.Mrp as Mrp,TS.SaleableBalance as SaleableBalance from Product_Master p left JOIN(Select s.ProductId,(s.SaleableBalance - ifnull(dm.DamageQty,0)) as SaleableBalance from T_StockSummary s Left join (Select CounterId, ProductId, sum(DamageQty) as DamageQty from ( select T.COUNTER_ID as CounterId, T.ProductId, T.Stock as DamageQty from TABLE_TRANSACTION_DATA T INNER JOIN  DR_TABLE_TRANSACTION_WISE_MASTER M ON T.MASTER_TRANSACTION_ID = M.MASTER_TRANSACTION_ID where T.STOCK_TYPE='DAMAGE'  AND T.Visit_Date =? and T.COUNTER_ID =? Union All SELECT CounterId, ProductId, DamageQty from Damage_PreviousPending Where CounterId =? and Verify ='Pending' Union All Select T2.COUNTER_ID AS CounterId,T1.PRODUCT_ID AS ProductId,SUM(T1.QUANTITY) AS DamageQty FROM SALE_TRACKING_TABLE T1 INNER JOIN SALE_TRACKING_HEADER_TABLE T2 ON T2.RECCEPT_COUNT=T1.RECCEPT_COUNT WHERE T2.COUNTER_ID =? AND T2.Visit_Date=? AND T2.POS_SALE_FLAG='0' AND T1.INVOICE_TYPE='Saleable' GROUP BY T1.PRODUCT_ID UNION ALL select  S.COUNTER_ID, S.PROMO_PRODUCT_ID AS PRODUCT_ID ,SUM(S.PROMO_PRODUCT_QTY) AS QUANTITY from APPLYED_PROMOTION_TABLE S INNER JOIN SALE_TRACKING_HEADER_TABLE S1 ON S.RECCEPT_COUNT=S1.RECCEPT_COUNT Where S.PROMO_TYPE ='Product' AND S.COUNTER_ID =? AND S1.VISIT_DATE =? AND S1.POS_SALE_FLAG ='0' GROUP BY S.PROMO_PRODUCT_ID) as t Group by CounterId, ProductId) as dm on s.ProductId = dm.ProductId) as TS ON TS.ProductId = p.ProductId " +
                                "Where p.NuanceName=trim(?) AND p.ProductType =trim('Normal') and TS.SaleableBalance > 0 order by p.ProductName", new String[]{String.valueOf(visitDate), String.valueOf(cCode), String.valueOf(cCode), String.valueOf(cCode), String.valueOf(visitDate), String.valueOf(cCode), String.valueOf(visitDate), String.valueOf(rightCondition)}
                    );
                } else {
                    cursor = db.rawQuery("select distinct p.SignatureName as SignatureName,p.BrandName as BrandName,p.SubBrandName as SubBrandName,p.ReferenceName as ReferenceName,p.ProductId as ProductId, p.ProductName as ProductName, p.EanCode as EanCode, p.Mrp as Mrp, TS." + quoteIdentifier(Lft_Cndn) + " from Product_Master p Inner JOIN T_StockSummary TS ON TS.ProductId = p.ProductId  Where p.NuanceName=trim(?) AND p.ProductType =trim('Normal') and TS." + quoteIdentifier(Lft_Cndn) + " > 0 and TS.CounterId=? order by p.ProductName", new String[]{String.valueOf(rightCondition), String.valueOf(cCode)});
                }
            } else {
                // Restricting T_StockSummary to the counter inside the subquery, not in WHERE,
                // keeps products that have no stock row there; their balance column comes back
                // null.
                cursor = db.rawQuery("select distinct p.SignatureName as SignatureName,p.BrandName as BrandName,p.SubBrandName as SubBrandName,p.ReferenceName as ReferenceName,p.ProductId as ProductId, p.ProductName as ProductName, p.EanCode as EanCode, p.Mrp as Mrp, TS." + quoteIdentifier(Lft_Cndn) + " from Product_Master p  LEFT JOIN (select * from T_StockSummary where CounterId = ?) as  TS ON TS.ProductId = p.ProductId Where p.NuanceName=trim(?) AND p.ProductType =trim('Normal') order by p.ProductName", new String[]{String.valueOf(cCode), String.valueOf(rightCondition)});
            }
            if (cursor != null) {
                cursor.moveToFirst();
                while (cursor.isAfterLast() == false) {
                    ProductMaster lm = new ProductMaster();
                    lm.setProductName(cursor.getString(cursor.getColumnIndexOrThrow("ProductName")));
                    lm.setProductId(cursor.getInt(cursor.getColumnIndexOrThrow("ProductId")));
                    lm.setEanCode(cursor.getString(cursor.getColumnIndexOrThrow("EanCode")));
                    lm.setMrp(cursor.getInt(cursor.getColumnIndexOrThrow("Mrp")));
                    // A missing stock row is marked with -1
                    if (cursor.getString(cursor.getColumnIndexOrThrow(Lft_Cndn)) == null) {
                        lm.setStock(-1);
                        lm.setStock_receive(-1);
                    } else {
                        lm.setStock(cursor.getInt(cursor.getColumnIndexOrThrow(Lft_Cndn)));
                        lm.setStock_receive(cursor.getInt(cursor.getColumnIndexOrThrow(Lft_Cndn)));
                    }
                    lm.setSignatureName(cursor.getString(cursor.getColumnIndexOrThrow("SignatureName")));
                    lm.setBrandName(cursor.getString(cursor.getColumnIndexOrThrow("BrandName")));
                    lm.setSubBrandName(cursor.getString(cursor.getColumnIndexOrThrow("SubBrandName")));
                    lm.setReferenceName(cursor.getString(cursor.getColumnIndexOrThrow("ReferenceName")));
                    Default.add(lm);
                    cursor.moveToNext();

                }
                cursor.close();}
        } catch (Exception e) {
        }
        return Default;
    }


    /**
     * Reads the rows already saved in DR_ME_SALE_CHILD_DATA for the visit date, counter and
     * nuance. STOCK fills both stock and stock_receive.
     */
    public ArrayList<ProductMaster> getInsertedMEChildData(String rightCondition, String Lft_Cndn,String visitDate, String cCode) {
        Cursor cursor;
        ArrayList<ProductMaster> Default = new ArrayList<ProductMaster>();
        try {
            cursor = db.rawQuery("SELECT distinct ProductId,UploadStatus,ProductName,SubAxeName,AxeName,STOCK,STOCK_RECEIVED,COUNTER_ID,EanCode,Mrp,SignatureName,BrandName,SubBrandName,ReferenceName FROM DR_ME_SALE_CHILD_DATA where Visit_Date=? AND COUNTER_ID=? AND NuanceName=?", new String[]{String.valueOf(visitDate), String.valueOf(cCode), String.valueOf(rightCondition)});
            if (cursor != null) {
                cursor.moveToFirst();
                while (cursor.isAfterLast() == false) {
                    ProductMaster lm = new ProductMaster();

                    lm.setProductName(cursor.getString(cursor.getColumnIndexOrThrow("ProductName")));
                    lm.setProductId(cursor.getInt(cursor.getColumnIndexOrThrow("ProductId")));
                    lm.setEanCode(cursor.getString(cursor.getColumnIndexOrThrow("EanCode")));
                    lm.setMrp(cursor.getInt(cursor.getColumnIndexOrThrow("Mrp")));
                    lm.setUploadStatus(cursor.getString(cursor.getColumnIndexOrThrow("UploadStatus")));
                    lm.setStock(cursor.getInt(cursor.getColumnIndexOrThrow("STOCK")));
                    lm.setStock_receive(cursor.getInt(cursor.getColumnIndexOrThrow("STOCK")));
                    lm.setSignatureName(cursor.getString(cursor.getColumnIndexOrThrow("SignatureName")));
                    lm.setBrandName(cursor.getString(cursor.getColumnIndexOrThrow("BrandName")));
                    lm.setSubBrandName(cursor.getString(cursor.getColumnIndexOrThrow("SubBrandName")));
                    lm.setReferenceName(cursor.getString(cursor.getColumnIndexOrThrow("ReferenceName")));
                    Default.add(lm);
                    cursor.moveToNext();

                }

                cursor.close();


            }
        } catch (Exception e) {

        }
        return Default;
    }

    /**
     * Lists the products of one nuance like getDefaultStockOnFunctionData, but every quantity
     * starts at 0. The Lft_Cndn balance only decides which products appear, and only when counter
     * is true.
     */
    public ArrayList<ProductMaster> getDefaultMESaleFunctionData(String rightCondition, String Lft_Cndn, String cCode, boolean counter, String keyPurchaseSavePreviousProducts) {
        Cursor cursor;
        ArrayList<ProductMaster> Default = new ArrayList<ProductMaster>();
        try {
            if (counter) {
                cursor = db.rawQuery("select distinct p.SignatureName as SignatureName,p.BrandName as BrandName,p.SubBrandName as SubBrandName,p.ReferenceName as ReferenceName,p.ProductId as ProductId, p.ProductName as ProductName, p.EanCode as EanCode, p.Mrp as Mrp, TS." + quoteIdentifier(Lft_Cndn) + " from Product_Master p Inner JOIN T_StockSummary TS ON TS.ProductId = p.ProductId  Where p.NuanceName=trim(?) AND p.ProductType =trim('Normal') and TS." + quoteIdentifier(Lft_Cndn) + " > 0 and TS.CounterId=? order by p.ProductName", new String[]{String.valueOf(rightCondition), String.valueOf(cCode)});
            } else {
                cursor = db.rawQuery("select distinct p.SignatureName as SignatureName,p.BrandName as BrandName,p.SubBrandName as SubBrandName,p.ReferenceName as ReferenceName,p.ProductId as ProductId, p.ProductName as ProductName, p.EanCode as EanCode, p.Mrp as Mrp, TS." + quoteIdentifier(Lft_Cndn) + " from Product_Master p  LEFT JOIN (select * from T_StockSummary where CounterId = ?) as  TS ON TS.ProductId = p.ProductId Where p.NuanceName=trim(?) AND p.ProductType =trim('Normal') order by p.ProductName", new String[]{String.valueOf(cCode), String.valueOf(rightCondition)});
            }
            if (cursor != null) {
                cursor.moveToFirst();
                while (cursor.isAfterLast() == false) {
                    ProductMaster lm = new ProductMaster();

                    lm.setProductName(cursor.getString(cursor.getColumnIndexOrThrow("ProductName")));
                    lm.setProductId(cursor.getInt(cursor.getColumnIndexOrThrow("ProductId")));
                    lm.setEanCode(cursor.getString(cursor.getColumnIndexOrThrow("EanCode")));
                    lm.setMrp(cursor.getInt(cursor.getColumnIndexOrThrow("Mrp")));
                    lm.setStock(0);
                    lm.setStock_receive(0);

                    lm.setSignatureName(cursor.getString(cursor.getColumnIndexOrThrow("SignatureName")));
                    lm.setBrandName(cursor.getString(cursor.getColumnIndexOrThrow("BrandName")));
                    lm.setSubBrandName(cursor.getString(cursor.getColumnIndexOrThrow("SubBrandName")));
                    lm.setReferenceName(cursor.getString(cursor.getColumnIndexOrThrow("ReferenceName")));
                    Default.add(lm);
                    cursor.moveToNext();

                }

                cursor.close();


            }
        } catch (Exception e) {

        }
        return Default;
    }

}
