package com.bratetix.lorealbaMabeline.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.androidbuts.multispinnerfilter.KeyPairBoolData;
import com.bratetix.lorealbaMabeline.gettersetter.AuditDataGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterProfile;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterProfileQuestion;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterProfileQuestionGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method here works on the db field and none opens it, so it must hold an open database
 * before any call.
 */
public class Lorealba_Database extends SQLiteOpenHelper {


    private SQLiteDatabase db;

    /**
     * Replaces the whole question master with the given rows. Returns true only when every row was
     * inserted, and false on a failed insert or any exception.
     */
    public boolean insertMasterProfileQuestion( MasterProfileQuestionGetterSetter master_profile_data) {

        int cnt = 0;
        // Existing rows are removed before the list is checked, so an empty list leaves the table
        // empty and returns false.
        db.delete("Master_ProfileQuestion", null, null);
        // One ContentValues serves every row. All ten keys are put each time, so nothing carries
        // over from the previous question.
        ContentValues initialValues = new ContentValues();
        List<MasterProfileQuestion> profilequestion = master_profile_data.getMasterProfileQuestion();
        boolean flag = false;

        try {
            if (!profilequestion.isEmpty()) {
                db.beginTransaction();
                for (int i = 0; i < profilequestion.size(); i++) {
                    initialValues.put("Answer", profilequestion.get(i).getAnswer());
                    initialValues.put("AnswerId", profilequestion.get(i).getAnswerId());
                    initialValues.put("Category", profilequestion.get(i).getCategory());
                    initialValues.put("CategoryId", profilequestion.get(i).getCategoryId());
                    initialValues.put("Question", profilequestion.get(i).getQuestion());
                    initialValues.put("QuestionId", profilequestion.get(i).getQuestionId());
                    initialValues.put("QuestionType", profilequestion.get(i).getQuestionType());
                    initialValues.put("BA", profilequestion.get(i).getBA());
                    initialValues.put("TBA", profilequestion.get(i).getTBA());
                    initialValues.put("ME", profilequestion.get(i).getME());

                    if (db.insert("Master_ProfileQuestion", null, initialValues) != -1) {
                        cnt = cnt + 1;

                    } else {
                        // A failed insert ends the loop at once, and the method returns false.
                        throw new Exception();

                    }


                }

                if (cnt != profilequestion.size()) {
                    flag = false;
                    closeDb();
                } else {
                    flag = true;
                    closeDb();
                }
            }
        } catch (Exception e) {
            closeDb();
            e.fillInStackTrace();
            flag = false;

        }
        return flag;
    }

    /**
     * CheckUserType is matched against the UserId column. Exceptions are swallowed, so a missing
     * column yields an empty or short list instead of an error.
     */
    public ArrayList<MasterProfile> getBAProfileListAllData(String CheckUserType, String VisitDate) {
        ArrayList<MasterProfile> masterlist = new ArrayList<MasterProfile>();
        Cursor c = null;
        try {
            c = db.rawQuery("SELECT * FROM Master_Profile WHERE UserId =? AND VisitDate=?",
                    new String[]{String.valueOf(CheckUserType), String.valueOf(VisitDate)});
            if (c != null) {
                c.moveToFirst();
                while (!c.isAfterLast()) {
                    MasterProfile wt = new MasterProfile();
                    wt.setEmail(c.getString(c.getColumnIndexOrThrow("Email")));
                    wt.setFullName(c.getString(c.getColumnIndexOrThrow("FullName")));
                    wt.setSupervisor(c.getString(c.getColumnIndexOrThrow("Supervisor")));
                    wt.setGender(c.getString(c.getColumnIndexOrThrow("Gender")));
                    wt.setDob(c.getString(c.getColumnIndexOrThrow("dob")));
                    wt.setCurrentBPgrade(c.getString(c.getColumnIndexOrThrow("Current_BPgrade")));
                    wt.setMobile(c.getString(c.getColumnIndexOrThrow("Mobile")));
                    wt.setInstragramAddress(c.getString(c.getColumnIndexOrThrow("InstragramAddress")));
                    wt.setProfilePic(c.getString(c.getColumnIndexOrThrow("Profile_Pic")));
                    wt.setAddress(c.getString(c.getColumnIndexOrThrow("Address")));
                    wt.setEmpCode(c.getString(c.getColumnIndexOrThrow("EmpCode")));
                    wt.setUserId(c.getString(c.getColumnIndexOrThrow("UserId")));
                    wt.setViisitDate(c.getString(c.getColumnIndexOrThrow("VisitDate")));

                    masterlist.add(wt);
                    c.moveToNext();
                }
                c.close();
            }
        } catch (Exception e) {

        }
        return masterlist;
    }


    /**
     * Replaces the saved answers of one user and visit date. The delete runs before the inserts,
     * so saving twice leaves one set of rows. Every entry of category_list must be a key of
     * audit_saved_data. The return is the row id of the last insert, 0 when nothing was inserted.
     */
    public long saveAuditQuestionAnswerData(HashMap<MasterProfileQuestion, ArrayList<AuditDataGetterSetter>> audit_saved_data,
                                            ArrayList<MasterProfileQuestion> category_list, String user_id, String visit_date) {
        long row = 0;
        db.delete("AUDIT_BA_PROFILE", "User_Id=? AND Visit_Date=?",
                new String[]{String.valueOf(user_id), String.valueOf(visit_date)});

        // One ContentValues serves every row, and each put overwrites the same key from the
        // previous row.
        ContentValues cv = new ContentValues();
        try {
            db.beginTransaction();

            for (int i = 0; i < category_list.size(); i++) {
                for (int j = 0; j < audit_saved_data.get(category_list.get(i)).size(); j++) {



                    cv.put("User_Id", user_id);
                    // Every saved row starts with STATUS "N".
                    cv.put("STATUS", "N");


                    cv.put("QUESTION_ID", audit_saved_data.get(category_list.get(i)).get(j).getQUESTION_ID());
                    cv.put("QUESTION", audit_saved_data.get(category_list.get(i)).get(j).getQUESTION());
                    cv.put("ANSWER_ID", audit_saved_data.get(category_list.get(i)).get(j).getANSWER_ID());
                    cv.put("ANSWER_TYPE", audit_saved_data.get(category_list.get(i)).get(j).getANSWER_TYPE());
                    // The category id comes from the list entry, not from the answer object.
                    cv.put("CATEGORY_ID", category_list.get(i).getCategoryId());
                    cv.put("VISIT_DATE", visit_date);

                    if (audit_saved_data.get(category_list.get(i)).get(j).getANSWER_TYPE().equalsIgnoreCase("Multi selection")) {

                        // Multi selection answers are stored as the selected names joined by " , "
                        for (int k = 0; k < audit_saved_data.get(category_list.get(i)).get(j).getSelectedSamplingData().size(); k++) {
                            String prodName = "";
                            if(audit_saved_data.get(category_list.get(i)).get(j).getSelectedSamplingData().size() > 0){
                                int k1 = 0;
                                for (int k2 = 0; k2 < audit_saved_data.get(category_list.get(i)).get(j).getSelectedSamplingData().size(); k2++) {
                                    if (((KeyPairBoolData) audit_saved_data.get(category_list.get(i)).get(j).getSelectedSamplingData().get(k2)).isSelected()) {
                                        // k1 counts the names already taken, so the separator goes
                                        // only between selected names. Selecting A and C out of A,
                                        // B, C gives "A , C".
                                        prodName = k1 == 0 ? ((KeyPairBoolData) audit_saved_data.get(category_list.get(i)).get(j).getSelectedSamplingData().get(k2)).getName() : prodName + " , " +
                                                ((KeyPairBoolData) audit_saved_data.get(category_list.get(i)).get(j).getSelectedSamplingData().get(k2)).getName();
                                        k1++;

                                    }
                                }
                                cv.put("ANSWER", prodName);
                            }
                        }
                    } else {
                        cv.put("ANSWER", audit_saved_data.get(category_list.get(i)).get(j).getANSWER());
                    }

                    cv.put("OTHERS_TVALUE", audit_saved_data.get(category_list.get(i)).get(j).getSpin_others_for_edt());
                    // Only the id of the latest insert is kept, and it is -1 when that insert
                    // failed.
                    row = db.insert("AUDIT_BA_PROFILE", null, cv);


                }
            }
            closeDb();
        } catch (Exception e) {
            try{
                closeDb();
            }catch (Exception e1){
                return 0;
            }
        }
        return row;
    }

    /**
     * A column name can't be bound as a parameter, so checkUserType is spliced in as one. It must
     * name a flag column such as BA, TBA or ME. Only categories whose flag is '1' are returned,
     * each once. A name that is not a column makes the query fail, and the empty list is returned.
     */
    public ArrayList<MasterProfileQuestion> getAuditQuestionCategoryData(String checkUserType) {
        ArrayList<MasterProfileQuestion> masterlist = new ArrayList<MasterProfileQuestion>();
        Cursor c = null;
        try {


            c = db.rawQuery("select distinct CategoryId,Category from Master_ProfileQuestion where upper(" + checkUserType + ") = '1'", null);

            if (c != null) {
                c.moveToFirst();
                while (!c.isAfterLast()) {
                    MasterProfileQuestion wt = new MasterProfileQuestion();
                    wt.setCategoryId(c.getInt(c.getColumnIndexOrThrow("CategoryId")));
                    wt.setCategory(c.getString(c.getColumnIndexOrThrow("Category")));
                    masterlist.add(wt);
                    c.moveToNext();
                }
                c.close();

            }
        } catch (Exception e) {
            e.fillInStackTrace();

        }
        return masterlist;
    }

    /**
     * A null menuId returns every saved answer of the user. Otherwise only rows whose CATEGORY_ID
     * equals menuId are returned. Visit date is not filtered here.
     */
    public ArrayList<AuditDataGetterSetter> getAfterSaveAuditQuestionAnswerData(String user_id, String menuId) {
        ArrayList<AuditDataGetterSetter> masterlist = new ArrayList<AuditDataGetterSetter>();
        Cursor c = null;
        try {

            if (menuId == null) {
                c = db.rawQuery("Select * From AUDIT_BA_PROFILE where User_Id=?", new String[]{String.valueOf(user_id)});
            } else {

                c = db.rawQuery("Select * From AUDIT_BA_PROFILE where User_Id=? AND CATEGORY_ID =?",
                        new String[]{String.valueOf(user_id), menuId});
            }
            if (c != null) {
                c.moveToFirst();
                while (!c.isAfterLast()) {
                    AuditDataGetterSetter wt = new AuditDataGetterSetter();
                    wt.setQUESTION_ID(c.getString(c.getColumnIndexOrThrow("QUESTION_ID")));
                    wt.setQUESTION(c.getString(c.getColumnIndexOrThrow("QUESTION")));
                    wt.setANSWER_ID(c.getString(c.getColumnIndexOrThrow("ANSWER_ID")));
                    wt.setANSWER(c.getString(c.getColumnIndexOrThrow("ANSWER")));
                    // CATEGORY_ID is read back into MENU_ID.
                    wt.setMENU_ID(c.getString(c.getColumnIndexOrThrow("CATEGORY_ID")));
                    wt.setANSWER_TYPE(c.getString(c.getColumnIndexOrThrow("ANSWER_TYPE")));
                    wt.setSpin_others_for_edt(c.getString(c.getColumnIndexOrThrow("OTHERS_TVALUE")));
                    masterlist.add(wt);
                    c.moveToNext();
                }
                c.close();
            }
        } catch (Exception e) {

        }
        return masterlist;
    }

    /**
     * Master_ProfileQuestion holds one row per answer option, so distinct collapses them to one
     * entry per question.
     */
    public ArrayList<AuditDataGetterSetter> getAuditCategoryWise(int categoryID) {
        ArrayList<AuditDataGetterSetter> questionlist = new ArrayList<>();
        try{
            Cursor c = db.rawQuery("select distinct QuestionId,Question, QuestionType FROM Master_ProfileQuestion where CategoryId = " + categoryID, null);
            c.moveToFirst();
            while (!c.isAfterLast()) {
                AuditDataGetterSetter dataquestion=new AuditDataGetterSetter();
                dataquestion.setQUESTION(c.getString(c.getColumnIndexOrThrow("Question")));
                dataquestion.setQUESTION_ID(c.getString(c.getColumnIndexOrThrow("QuestionId")));
                dataquestion.setANSWER_TYPE(c.getString(c.getColumnIndexOrThrow("QuestionType")));
                // Every question gets KEYACCOUNT_ID "0".
                dataquestion.setKEYACCOUNT_ID("0");
                questionlist.add(dataquestion);
                c.moveToNext();
            }
            c.close();
        }catch (Exception e){


        }
        return questionlist;
    }



    /**
     * Builds the choice list for one question. The answer type is read outside the try block, so
     * it must not be null.
     */
    public ArrayList<AuditDataGetterSetter> getAuditAnswerData(AuditDataGetterSetter dataGetterSetter,String ansTitle) {
        ArrayList<AuditDataGetterSetter> answerList = new ArrayList<>();

        // Placeholder first entry: the title for single selection, an empty answer for text
        if(dataGetterSetter.getANSWER_TYPE().equalsIgnoreCase("Single selection")) {
            AuditDataGetterSetter dataanswer=new AuditDataGetterSetter();
            dataanswer.setANSWER_ID("0");
            dataanswer.setANSWER(ansTitle);
            // Multi selection and other types get no placeholder, so their real answers start at
            // index 0.
            answerList.add(0, dataanswer);
        }else if(dataGetterSetter.getANSWER_TYPE().equalsIgnoreCase("Text")){

            AuditDataGetterSetter dataanswer=new AuditDataGetterSetter();
            dataanswer.setANSWER_ID("0");
            dataanswer.setANSWER("");
            answerList.add(0, dataanswer);
        }

        try{
            // Query errors are swallowed, and the list then holds only the placeholder, if any.
            Cursor c1 = db.rawQuery("select distinct QuestionType,AnswerId,Answer FROM Master_ProfileQuestion where QuestionId =?",
                    new String[]{String.valueOf(dataGetterSetter.getQUESTION_ID())});
            c1.moveToFirst();
            while (!c1.isAfterLast()) {
                AuditDataGetterSetter dataanswer=new AuditDataGetterSetter();
                dataanswer.setANSWER_ID(c1.getString(c1.getColumnIndexOrThrow("AnswerId")));
                dataanswer.setANSWER(c1.getString(c1.getColumnIndexOrThrow("Answer")));
                answerList.add(dataanswer);
                c1.moveToNext();
            }
            c1.close();

        }catch (Exception e){

        }
        return answerList;
    }



    /**
     * CheckUserType picks the query. "Sample" and "T_StockSummary" are matched after trimming,
     * "GWP" as given, all ignoring case. A null or other value lists all of Product_Master with no
     * stock filter. Checkright only changes the T_StockSummary query.
     */
    public ArrayList<ProductMaster> getproduct_masterlist(String CheckUserType, String visit_date,String cid,String Checkright) {
        ArrayList<ProductMaster> productlist = new ArrayList<ProductMaster>();
        Cursor cursor = null;
        try {
            // Outside the ME case this is a plain filter inside the stock subquery with no
            // placeholders, and damageArgs and tempSaleArgs stay empty.
            String tempSale = " Where SaleableBalance >0";
            // A balance of 10 with damage of 3 lists the product with 7. Damage of 10 gives 0, and
            // the outer filter drops the product. A product with no damage rows counts its damage
            // as 0.
            String Saleq="(s.SaleableBalance - ifnull(dm.DamageQty,0)) as SaleableBalance";

            String DamageStockQuery = "";
            List<String> damageArgs = new ArrayList<String>();
            List<String> tempSaleArgs = new ArrayList<String>();
            String cidArg = String.valueOf(cid);
            String dateArg = String.valueOf(visit_date);

            // For ME, the day's ME sales count as deductions and the other users' sales are added back
            if (Checkright != null && Checkright.equalsIgnoreCase("ME")) {
                DamageStockQuery = "UNION ALL " +
                        "Select T1.PRODUCT_ID AS ProductId , SUM(T1.QUANTITY) AS DamageQty " +
                        "FROM SALE_TRACKING_TABLE T1 INNER JOIN SALE_TRACKING_HEADER_TABLE T2 ON T2.RECCEPT_COUNT=T1.RECCEPT_COUNT " +
                        "WHERE " +
                        "T2.COUNTER_ID =? AND T2.Visit_Date=?" +
                        " AND T1.INVOICE_TYPE='Saleable' AND T1.RIGHTNAME='ME' GROUP BY T1.PRODUCT_ID "+
                        "UNION ALL select S.PROMO_PRODUCT_ID AS ProductId , SUM(S.PROMO_PRODUCT_QTY) AS DamageQty " +
                        "from APPLYED_PROMOTION_TABLE S INNER JOIN SALE_TRACKING_HEADER_TABLE S1 ON S.RECCEPT_COUNT=S1.RECCEPT_COUNT " +
                        "Where S.PROMO_TYPE ='Product' AND S.COUNTER_ID =? AND S1.VISIT_DATE = ?" + " AND S.RIGHTNAME='ME' "+
                        "GROUP BY S.PROMO_PRODUCT_ID ";
                damageArgs.add(cidArg);
                damageArgs.add(dateArg);
                damageArgs.add(cidArg);
                damageArgs.add(dateArg);
                // In the ME case, a balance of 10 with 4 sold by other users and 5 of damage plus
                // ME sales gives 9. Products with no rows in either join count those amounts as 0.
                Saleq = "((s.SaleableBalance + ifnull(tempsale.TempSale,0) ) - ifnull(dm.DamageQty,0)) as SaleableBalance";

                // For each product in T_StockSummary, if other users' tracked sales exist for the
                // counter and date, only those with POS_SALE_FLAG '1' are added back. Otherwise
                // the sums from Report_BA_TBASale and Report_BA_TBAPromoSale are added back.
                tempSale=" left join (select ProductId, case when "+
                        "(Select count(*) from (Select CounterId, ProductId,sum(TempQty) as TempQty from ( Select T2.COUNTER_ID AS CounterId,  T1.PRODUCT_ID AS ProductId , SUM(T1.QUANTITY) AS TempQty " +
                        "FROM SALE_TRACKING_TABLE T1 INNER JOIN SALE_TRACKING_HEADER_TABLE T2 ON T2.RECCEPT_COUNT=T1.RECCEPT_COUNT " +
                        "WHERE " +
                        "T2.COUNTER_ID =? AND T2.Visit_Date=?" +
                        " AND T1.INVOICE_TYPE='Saleable' AND T1.RIGHTNAME !='ME'" + " GROUP BY T1.PRODUCT_ID "+
                        "UNION ALL select  S.COUNTER_ID as CounterId, S.PROMO_PRODUCT_ID AS ProductId , SUM(S.PROMO_PRODUCT_QTY) AS TempQty from APPLYED_PROMOTION_TABLE S INNER JOIN SALE_TRACKING_HEADER_TABLE S1" +
                        " ON S.RECCEPT_COUNT=S1.RECCEPT_COUNT Where S.PROMO_TYPE ='Product' AND S.COUNTER_ID =?"
                        +" AND S1.VISIT_DATE = ?"+ " AND S.RIGHTNAME !='ME' GROUP BY S.PROMO_PRODUCT_ID" +
                        ")as t Group by CounterId, ProductId) c where c.ProductId = t.Productid)>0 then " +
                        "(Select TempQty from (Select CounterId, ProductId,sum(TempQty) as TempQty from ( Select T2.COUNTER_ID AS CounterId,  T1.PRODUCT_ID AS ProductId , SUM(T1.QUANTITY) AS TempQty " +
                        "FROM SALE_TRACKING_TABLE T1 INNER JOIN SALE_TRACKING_HEADER_TABLE T2 ON T2.RECCEPT_COUNT=T1.RECCEPT_COUNT " +
                        "WHERE " +
                        "T2.COUNTER_ID =? AND T2.Visit_Date=?" +
                        " AND T1.INVOICE_TYPE='Saleable'  AND T1.RIGHTNAME !='ME' AND T2.POS_SALE_FLAG='1'" + " GROUP BY T1.PRODUCT_ID "+
                        "UNION ALL select  S.COUNTER_ID as CounterId, S.PROMO_PRODUCT_ID AS ProductId , SUM(S.PROMO_PRODUCT_QTY) AS TempQty from APPLYED_PROMOTION_TABLE S INNER JOIN SALE_TRACKING_HEADER_TABLE S1" +
                        " ON S.RECCEPT_COUNT=S1.RECCEPT_COUNT Where S.PROMO_TYPE ='Product' AND S.COUNTER_ID =? AND S1.VISIT_DATE = ?" +
                        " AND S.RIGHTNAME !='ME' AND S1.POS_SALE_FLAG ='1' GROUP BY S.PROMO_PRODUCT_ID"+
                        ")as t Group by CounterId, ProductId ) c where c.productId = t.Productid) else " +
                        "(Select sum(QtySold)as QtySold from (select SaleQty as QtySold from " +
                        "Report_BA_TBASale s where s.ProductId = t.ProductId and s.CounterId=? and VisitDate=? " +
                        "UNION all select SaleQty as QtySold from " +
                        "Report_BA_TBAPromoSale s where s.ProductId = t.ProductId and s.CounterId=? and VisitDate=? " +
                        ")) " +

                        "end as TempSale from T_StockSummary t) as tempsale on s.ProductId=tempsale.ProductId";

                // Six counter id / visit date pairs, in the order they appear above
                for (int n = 0; n < 6; n++) {
                    tempSaleArgs.add(cidArg);
                    tempSaleArgs.add(dateArg);
                }

            }
            if (CheckUserType != null&&CheckUserType.trim().equalsIgnoreCase("Sample")) {
                cursor = db.rawQuery("select distinct ProductName,pm.ProductId as ProductId,ReferenceId,ReferenceName,SubBrandId,"
                        + "SubBrandName,BrandId,BrandName," +
                        "Mrp," +
                        "EanCode," +
                        "ProductType from Product_Master pm " +
                        "inner join T_StockSummary ts on ts.ProductId=pm.ProductId where SampleBalance>0", null);
            } else if(CheckUserType != null&&CheckUserType.equalsIgnoreCase("GWP")){
                cursor = db.rawQuery("select distinct ProductName,pm.ProductId as ProductId,ReferenceId,ReferenceName,SubBrandId,"
                        + "SubBrandName,BrandId,BrandName," +
                        "Mrp," +
                        "EanCode," +
                        "ProductType from Product_Master pm " +
                        "inner join T_StockSummary ts on ts.ProductId=pm.ProductId where GwpBalance>0", null);

            } else if (CheckUserType != null&&CheckUserType.trim().equalsIgnoreCase("T_StockSummary")) {
                // Placeholders are bound in the order they appear in the query text. First comes
                // the date, counter and counter for the damage subquery. Then come the ME damage
                // pairs, then the counter, date, counter and counter for returns and the stock row
                // filter, then the twelve ME values. That is 8 arguments without ME and 24 with
                // it.
                List<String> args = new ArrayList<String>();
                args.add(dateArg);
                args.add(cidArg);
                args.add(cidArg);
                args.addAll(damageArgs);
                args.add(cidArg);
                args.add(dateArg);
                args.add(cidArg);
                args.add(cidArg);
                args.addAll(tempSaleArgs);
                cursor = db.rawQuery("select distinct pm.ProductName as ProductName,pm.ProductId as ProductId,pm.ReferenceId as ReferenceId," +
                        "pm.ReferenceName as ReferenceName,pm.SubBrandId as SubBrandId," +
                        "pm.SubBrandName as SubBrandName,pm.BrandId as BrandId,pm.BrandName as BrandName," +
                        "pm.Mrp as Mrp,pm.EanCode as EanCode,pm.ProductType as ProductType from Product_Master pm " +
                        "left join (" +
                        "Select s.ProductId," + Saleq + " from T_StockSummary s " +
                        "Left join (Select ProductId, sum(DamageQty) as DamageQty from " +
                        "(select T.ProductId, T.Stock as DamageQty from TABLE_TRANSACTION_DATA T " +
                        "INNER JOIN DR_TABLE_TRANSACTION_WISE_MASTER M ON T.MASTER_TRANSACTION_ID = M.MASTER_TRANSACTION_ID " +
                        " where  T.STOCK_TYPE='DAMAGE'" + "  AND T.Visit_Date =? and T.COUNTER_ID =?" +
                        " Union All SELECT ProductId, DamageQty from Damage_PreviousPending Where CounterId =? and Verify ='Pending'"+DamageStockQuery
                        +") as t Group by ProductId" +
                        ") as dm on s.ProductId = dm.ProductId " +
                        "Left Join (Select " +
                        "ProductId, sum(ReturnQty) as ReturnQty from (select ProductId, " +
                        "ReturnQty from Damage_ReturnToDistributor WHERE CounterId=? " +
                        "and VERIFY ='Pending' Union All select  ProductId, STOCK as " +
                        "ReturnQty from TABLE_RETURNTO_DISTRIBUTOR WHERE  Visit_Date=?" + " AND COUNTER_ID=?" +
                        ") as t Group by ProductId ) as rd on trim(s.ProductId) = trim(rd.ProductId)" +
                        " and s.CounterId =? "+tempSale+") as TS ON TS.ProductId = pm.ProductId "+
                        "where TS.SaleableBalance >0 ", args.toArray(new String[args.size()]));

            } else {
                cursor = db.rawQuery("select distinct ProductName,ProductId,ReferenceId,ReferenceName,SubBrandId,"
                        + "SubBrandName,BrandId,BrandName," +
                        "Mrp," +
                        "EanCode," +
                        "ProductType from Product_Master", null);

            }
            // Any query or column error is swallowed, and the rows read up to that point are
            // returned.
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {

                    ProductMaster wt = new ProductMaster();
                    wt.setProductName(cursor.getString(cursor
                            .getColumnIndexOrThrow("ProductName")));
                    wt.setProductId(cursor.getInt(cursor
                            .getColumnIndexOrThrow("ProductId")));
                    wt.setReferenceId(cursor.getInt(cursor
                            .getColumnIndexOrThrow("ReferenceId")));
                    wt.setReferenceName(cursor.getString(cursor
                            .getColumnIndexOrThrow("ReferenceName")));

                    wt.setSubBrandId(cursor.getInt(cursor
                            .getColumnIndexOrThrow("SubBrandId")));
                    wt.setSubBrandName(cursor.getString(cursor
                            .getColumnIndexOrThrow("SubBrandName")));
                    wt.setBrandId(cursor.getInt(cursor
                            .getColumnIndexOrThrow("BrandId")));
                    wt.setBrandName(cursor.getString(cursor
                            .getColumnIndexOrThrow("BrandName")));
                    wt.setMrp(cursor.getInt(cursor
                            .getColumnIndexOrThrow("Mrp")));
                    wt.setEanCode(cursor.getString(cursor
                            .getColumnIndexOrThrow("EanCode")));
                    wt.setProductType(cursor.getString(cursor
                            .getColumnIndexOrThrow("ProductType")));
                    productlist.add(wt);
                    cursor.moveToNext();
                }
                cursor.close();
            }

        } catch (Exception e) {

        }

        return productlist;
    }
















}
