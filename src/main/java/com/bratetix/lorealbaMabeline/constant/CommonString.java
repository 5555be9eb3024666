/*
 * Gathers the app's shared constants in one class: string keys, SQLite table names with their
 * CREATE TABLE statements, service addresses, message text and integer request codes. It also has
 * five helpers that turn a folder name into an absolute path ending in a slash. Each CREATE
 * statement is built by concatenating its table-name constant, and many also splice in KEY_
 * constants, so a key's value can double as a column name. Static fields initialize in textual
 * order, and Java lets an initializer name a field by simple name only if that field is declared
 * above it. That is why every table name sits ahead of the statement that uses it.
 */
package com.bratetix.lorealbaMabeline.constant;

import android.content.Context;

import com.bratetix.lorealbaMabeline.utils.AppUtils;

/**
 * Holds only static members, so callers read everything as CommonString.NAME; the class keeps
 * Java's implicit public constructor, yet no member here depends on an instance.
 */
public class CommonString {

    /**
     * Not final, so any code can reassign this key at runtime and later readers see the new text;
     * its value is the same as its name.
     */
    public static String IS_PASSWORD_CHECK="IS_PASSWORD_CHECK";
    /**
     * Holds the same text as KEY_MPIN further down, so an entry stored under one constant is found
     * under the other; unlike KEY_MPIN it is not final and can be reassigned.
     */
    public static String MPIN="MPIN";

    /**
     * Base address for the login calls; it ends in a slash so a method name can be appended
     * directly, URL plus M giving .../Loginservice.svc/M. Being non-final it is not a compile-time
     * constant, so readers fetch the current field value rather than an inlined copy, and a
     * reassignment reaches every later read.
     */
    public static String URL = "https://portal.example/webservice/Loginservice.svc/";
    /**
     * Points at a different service file from URL; it also ends in a slash, so an operation name M
     * appended directly gives .../Imageupload.asmx/M.
     */
    public static String URLGORIMAG = "https://portal.example/webservice/Imageupload.asmx/";

    /**
     * Ends with a question mark, so a caller appends the query text without adding a separator:
     * appending a=1&b=2 yields ...?a=1&b=2, whereas adding another ? would put it inside the
     * query.
     */
    public static String BA_ASSESSMENT_URL="https://assessment.example?";

    /**
     * The five folder constants in this group are bare directory names; the getters at the end
     * pass them to AppUtils.getInternalDirectory to build full paths. Renaming one changes the
     * directory its getter returns, so files written under the old name are not found at the new
     * path.
     */
    public static final String IMAGE_FOLDER_NAME="LorealBaMNY_Images";
    public static final String LorealBaApkFolder="LorealBaMNYApkFolder";
    public static final String BACKUP_FOLDER_NAME="LorealBaMNY_Backup";
    public static final String PROFILE_FOLDER_NAME="LorealMNYProfile";
    public static final String LorealPromo_Folder="LorealMNYPromoOffers";

    /**
     * Many KEY_ values double as SQL column names because CREATE statements below splice them in,
     * e.g. KEY_INVOICE_ID adds an InvId column to the inward transaction tables. Changing such a
     * value renames the column only in tables created afterwards, since every statement here uses
     * IF NOT EXISTS and leaves an existing table as it was.
     */
    public static final String KEY_INVOICE_ID = "InvId";
    public static final String KEY_STATUS = "STATUS";
    public static final String KEY_INVOICE_STATUS = "Invoice_Status";
    /**
     * The name says USER_NAME but the value is USER_ID, and the coverage and login tables take
     * their USER_ID column from this constant. SQLite matches column names without regard to case,
     * so USER_ID here and User_Id from KEY_USER_ID name the same column whenever both are used
     * against one table.
     */
    public static final String KEY_USER_NAME = "USER_ID";
    /**
     * Differs from KEY_USER_NAME in both name and value: this one holds USERNAME, which the geotag
     * table uses as a column.
     */
    public static final String KEY_USERNAME = "USERNAME";
    public static final String KEY_PASSWORD = "PASSWORD";
    /**
     * Same text as the non-final MPIN field at the top; the user login table takes its last column
     * name from this constant.
     */
    public static final String KEY_MPIN = "MPIN";
    public static final String KEY_COUNTER_NAME = "COUNTER_NAME";
    public static final String KEY_COUNTER_CODE = "COUNTER_CODE";
    public static final String KEY_COUNTER_ID = "COUNTER_ID";
    public static final String KEY_STOCK_TYPE = "STOCK_TYPE";
    public static final String KEY_MID = "MID";
    public static final String KEY_BID = "BID";
    public static final String KEY_GWP_IN = "GwpIn";
    public static final String KEY_GWP_BALANCE = "GwpBalance";
    public static final String KEY_SaleableBalance = "SaleableBalance";
    public static final String KEY_SaleableDamage = "SaleableDamage";
    public static final String KEY_SAMPLE_IN = "SampleIn";
    public static final String KEY_SampleBalance = "SampleBalance";
    public static final String KEY_TESTER_IN = "TesterIn";
    public static final String KEY_TesterBalance = "TesterBalance";
    /**
     * The value Message_Type is also written out literally in the notification data table, so that
     * column and this key agree only while both spellings stay identical.
     */
    public static final String KEY_TYPE = "Message_Type";
    public static final String KEY_USER_ID = "User_Id";
    public static final String KEY_PATH = "PATH";
    /**
     * Several CREATE statements use this constant for the visit date column, but many others spell
     * Visit_Date literally; changing the value here would split the schema, with the first group
     * taking the new name while the literal ones keep Visit_Date.
     */
    public static final String KEY_VISIT_DATE = "Visit_Date";
    public static final String KEY_TABLE_T_CounterInvoice = "T_CounterInvoice";
    public static final String KEY_ACTUAL_QTY = "Actual_Qty";
    public static final String KEY_ENTRY_TYPE = "ENTRY_TYPE";
    public static final String KEY_NEW_PRODUCT = "NEW_PRODUCT";
    public static final String KEY_COVERAGE_REMARK = "REMARK";
    public static final String KEY_Product="Product";
    public static final String KEY_JSON = "JSON";

    public static final String KEY_SUCCESS = "Success";
    public static final String KEY_FAILURE = "Failure";


    /**
     * Key named USER_TYPE whose value is RIGHTNAME. The login, profile and counter image tables
     * take the column from this constant, while the sale and promotion tables spell RIGHTNAME
     * literally; both routes give the same column only while this value is unchanged.
     */
    public static final String KEY_USER_TYPE = "RIGHTNAME";
    public static final String KEY_USER_LOGINTIME = "LoginTime";
    public static final String KEY_USER_Checkout = "UserCheckout";


    public static final String KEY_ACTIVITY = "ACTIVITY";

    public static final String KEY_SOURCE = "Source";

    public static final String KEY_Update_Visit_Date = "Updated_Date";


    public static final String KEY_INVOICE_NUMBER = "InvoiceNo";
    public static final String KEY_INVOICE_QTY = "Invoice_Qty";

    public static final String KEY_LOCKOUT = "LOCKOUT";
    public static final String KEY_VERSION = "APP_VERSION";
    public static final String KEY_PASSWORD_CHANGE = "PASSWORD_CHANGE";

    public static final String KEY_COMPLETE = "COMPLETE";
    /**
     * Single-letter status strings, not chars: test them with equals, e.g. KEY_Y.equals(flag),
     * because a boxed char 'Y' never equals a String.
     */
    public static final String KEY_INCORRECT_TSTOCK_SUMMERY = "TSTOCK_SUMMERY";
    public static final String KEY_D = "D";
    public static final String KEY_N = "N";
    public static final String KEY_Y = "Y";
    public static final String KEY_U = "U";
    /**
     * Edit-mode flags are the strings "1" and "0", not ints, so a number read elsewhere has to
     * become text first: String.valueOf(1) equals KEY_DISABLE_EDIT_MODE, while an Integer 1 passed
     * to equals does not.
     */
    public static final String KEY_DISABLE_EDIT_MODE = "1";
    public static final String KEY_ENABLE_EDIT_MODE = "0";

    public static final String KEY_VALUE = "Value";


    public static final String KEY_DATE = "DATE";

    public static final String KEY_BaProfile = "BaProfile";
    public static final String KEY_BaProfile_list = "BaProfile_list";
    public static final String KEY_CounterProfile = "CounterProfile";
    public static final String KEY_STORE_NAME = "STORE_NAME";
    public static final String KEY_STORE_ADDRESS = "STORE_ADDEESS";
    public static final String KEY_LATITUDE = "LATITUDE";
    public static final String KEY_LONGITUDE = "LONGITUDE";
    public static final String KEY_IMAGE = "STORE_IMAGE";
    public static final String KEY_CHECKOUT_IMAGE = "CHECKOUT_IMAGE";
    public static final String KEY_REASON_ID = "REASON_ID";
    public static final String KEY_REASON = "REASON";
    public static final String KEY_BA_Counter_Image = "Ba_Counter_Image";
    public static final String KEY_Groomed_Image = "Groomed_Image_Object";
    public static final String KEY_UPLOAD_STATUS = "Upload_Status";
    public static final String KEY_COUNTER_CONFIRM = "CounterConfirm";
    public static final String KEY_ID = "ID";
    /**
     * The value UUID_ID is used through this constant as a VARCHAR column in the counter profile,
     * visibility and comp offer tables, whereas the transaction data and transaction-wise master
     * tables spell UUID_ID literally and declare it INTEGER; the same column name therefore has
     * TEXT affinity in some tables and INTEGER affinity in others.
     */
    public static final String KEY_UUID = "UUID_ID";
    public static final String KEY_INVOICE_TYPE = "InvoiceType";
    public static final String KEY_INVOICE_DATE = "InvoiceDate";
    public static final String KEY_TOTAL_AMOUNT = "Total_Amount";
    public static final String KEY_INVOICE_IMG = "Invoice_Img";
    public static final String KEY_TRANSACTION_ID = "Transaction_Id";
    public static final String KEY_MRP = "MRP";
    public static final String KEY_DRAFT_STATUS = "Draft_Status";
    public static final String KEY_VIEW_MODE = "View_Mode";
    public static final String KEY_SKU_CONFIRMATION_CHECK = "Sku_Confirmation_Check";

    public static final String KEY_LOGIN_DATA = "login_data";

    /**
     * The value RECCEPT_COUNT differs from the constant's name; it matches the column that several
     * header tables generate with AUTOINCREMENT and that their line tables repeat as a plain
     * integer.
     */
    public static final String KEY_RECCEPT_NUMBER = "RECCEPT_COUNT";

    /**
     * Common_Id is the link column in many child tables below, while the matching stock-style
     * header tables spell theirs COMMONID without the underscore, so the two sides of such a
     * pairing use different names.
     */
    public static final String KEY_COMMON_ID = "Common_Id";

    public static final String KEY_STOCK = "STOCK";

    public static final String KEY_DRAFT = "DRAFT";

    public static final String KEY_BODY = "Body";

    public static final String KEY_TITLE = "Title";

    public static final String KEY_READ_STATUS = "Read_Status";

    public static final String KEY_IS_CHECKOUT_DONE = "is_checkout_done";

    public static final String KEY_TesterStatus = "TesterStatus";

    public static final String KEY_SampleStatus = "SampleStatus";

    public static final String KEY_SaleableStatus = "SaleableStatus";

    public static final String KEY_GwpStatus = "GwpStatus";

    public static final String KEY_DOWNLOAD_INDEX = "download_Index";

    public static final int KEY_DB_NAME_iD = 3;

    public static final String KEY_DB_NAME = "LorealBaMaybeDb";

    public static final String KEY_TEMP_DB_VERSION = "DbVerCode";

    /**
     * Names for the stock-style groups: each header name pairs with a child name, e.g.
     * DR_STOCK_HEADER_DATA with DR_STOCK_CHILD_DATA, and their CREATE statements come much further
     * down, which is allowed because these names are declared first.
     */
    public static final String TABLE_INSERT_HEADER_STOCK_DATA = "DR_STOCK_HEADER_DATA";

    public static final String TABLE_STORE_STOCK_CHILD_DATA = "DR_STOCK_CHILD_DATA";

    public static final String TABLE_INSERT_HEADER_ME_SALE_DATA = "DR_ME_SALE_HEADER_DATA";

    public static final String TABLE_STORE_STOCK_CHILD_ME_SALE_DATA = "DR_ME_SALE_CHILD_DATA";

    public static final String TABLE_INSERT_HEADER_GWP_DATA = "DR_GWP_HEADER_DATA";

    public static final String TABLE_GWP_CHILD_DATA = "DR_GWP_CHILD_DATA";

    public static final String TABLE_TESTER_CHILD_DATA = "DR_TESTER_CHILD_DATA";

    public static final String TABLE_INSERT_HEADER_TESTER_DATA = "DR_TESTER_HEADER_DATA";

    public static final String TABLE_INSERT_HEADER_DAMAGED_DATA = "DR_DAMAGED_HEADER_DATA";

    public static final String TABLE_DAMAGED_CHILD_DATA = "DR_DAMAGED_CHILD_DATA";

    public static final String TABLE_INSERT_HEADER_SAMPLE_DATA = "DR_SAMPLE_HEADER_DATA";

    public static final String TABLE_SAMPLE_CHILD_DATA = "DR_SAMPLE_CHILD_DATA";

    /**
     * Unlike the rest of this block, this value has no DR_ prefix and drops the _DATA suffix of
     * its constant's name, so it is TABLE_RETURNTO_DISTRIBUTOR in the database.
     */
    public static final String TABLE_RETURNTO_DISTRIBUTOR_DATA = "TABLE_RETURNTO_DISTRIBUTOR";

    public static final String TABLE_TRANSACTION_DATA = "TABLE_TRANSACTION_DATA";

    /**
     * Names the table whose CREATE statement makes MASTER_TRANSACTION_ID its AUTOINCREMENT key;
     * other tables hold MASTER_TRANSACTION_ID only as an ordinary integer column.
     */
    public static final String TABLE_TRANSACTION_WISE_MASTER_TABLE = "DR_TABLE_TRANSACTION_WISE_MASTER";

    public static final String TABLE_INSERT_HEADER_SUGGESTED_STOCK_DATA = "DR_SUGGESTED_STOCK_HEADER_DATA";

    public static final String TABLE_SUGGESTED_STOCK_CHILD_DATA = "DR_SUGGESTED_STOCK_CHILD_DATA";

    public static final String TABLE_STORE_GEOTAGGING = "DR_STOREGEO_TAG";

    public static final String TABLE_INSERT_INWARD_STOCK_HEADER_DATA = "DR_INWARD_STOCK_HEADER_DATA";

    public static final String TABLE_INSERT_INWARD_STOCK_CHILD_DATA = "DR_INWARD_STOCK_CHILD_DATA";

    public static final String TABLE_INSERT_INWARD_STOCK_TRANSACTION = "DR_INWARD_STOCK_TRANSACTION";

    public static final String KEY_LEAVE_Mangemennt = "Leave_Management";
    public static final String KEY_Break_Mangemennt = "Break_Management";
    public static final String KEY_Me_MakeOver_Capture = "Me_MakeOver_Capture";
    public static final String KEY_Me_Counter_Image = "Me_Counter_Image";
    public static final String KEY_Consumer_Object = "Consumer_Object";
    public static final String KEY_ProductId = "ProductId";
    public static final String TABLE_INSERT_MANUAL_INWARD_TRANSACTION = "DR_MANUAL_INWARD_TRANSACTION";

    /**
     * PromoId becomes a column of the three temp promotion tables below, so changing this value
     * renames that column in all three new tables at once.
     */
    public static final String KEY_PROMO_ID = "PromoId";
    /**
     * Each module code equals its constant name except MAKEOVER_CAPTURE, which holds MAKEOVER, and
     * LEAVE_MANAGEMENT and BREAK_MANAGEMENT, which drop the underscore; text matched against
     * stored codes must use these values, not the names.
     */
    public static final String ME_SALE = "ME_SALE";
    public static final String TESTER = "TESTER";
    public static final String DAMAGE = "DAMAGE";
    public static final String INWARD_DMS = "INWARD_DMS";
    public static final String MANUALINWARD_DMS = "MANUALINWARD_DMS";
    public static final String RETURNTO_DB = "RETURNTO_DB";
    public static final String GWP = "GWP";
    public static final String SAMPLE = "SAMPLE";
    public static final String SALEABLE = "SALEABLE";
    public static final String MAKEOVER_CAPTURE = "MAKEOVER";
    public static final String LEAVE_MANAGEMENT = "LEAVEMANAGEMENT";
    public static final String BREAK_MANAGEMENT = "BREAKMANAGEMENT";
    public static final String SKINGENIUS = "SKINGENIUS";

    public static final String KEY_ME_QUIZ = "ME_QUIZ";

    public static final String INWARD_DMS_NEW_SKU = "INWARD_DMS_NEW_SKU";

    public static final String COMP_OFFERS = "COMP_OFFERS";

    public static final String VISIBILITY = "VISIBILITY";

    public static final String MANUALINWARD_DMS_NEWPRODUCT = "MANUALINWARD_DMS_NEWPRODUCT";

    public static final String CONSUMERSALE = "CONSUMERSALE";

    public static final String KEY_RETAIL_EXCELLENCE = "RETAIL_EXCELLENCE";

    public static final String CONSUMERRETURN = "CONSUMERRETURN";

    public static final String OPEN_SKINGENIUS = "OPEN_SKINGENIUS";

    public static final String OPEN_MAYBELLINE = "OPEN_MAYBELLINE";

    /**
     * Held as the string "2", so it is compared as text with equals, not as the int 2.
     */
    public static final String ADD_NEW_ITEM_FROM_OPTION = "2";
    public static final String KEY_REGULAR = "Regular_Stock";
    public static final String KEY_UPLOADIMAGE = "uploadimage";
    public static final String T_StockSummary = "T_StockSummary";

    /**
     * Each value equals its constant name, e.g. Brand holds "Brand" and SubBrand holds "SubBrand".
     */
    public static final String Brand = "Brand";
    public static final String SubBrand = "SubBrand";
    public static final String Signature = "Signature";
    public static final String Reference = "Reference";

    // Service request codes
    public static final int UPLOAD_DEVICE_TOKEN_DETAILS = 1;
    /**
     * The codes in this group, 1, 2, 12, 13, 6, 7 and 131, are all different, so a single
     * comparison on a received code tells them apart; a new code handled in the same place has to
     * avoid these values.
     */
    public static final int DOWNLOAD_ALL_SERVICE = 2;
    public static final int CHANGE_PASSWORD_SERVICE = 12;
    public static final int FORGOT_PASSWORD_SERVICE = 13;
    public static final int CAMERA_FACE_FRONT = 6;
    public static final int CAMERA_FACE_REAR = 7;
    public static final int CAPTURE_MEDIA = 131;
    public static final int TIMEOUT = 180;

    ////////// tab ////

    public static final int TAG_FROM_CURRENT = 1;
    public static final String TAG_FROM = "FROM";
    public static final String TAG_FROM_BA = "BA";
    public static final String TAG_FROM_TBA = "TBA";
    public static final String TAG_FROM_ME = "ME";
    public static final String TAG_MODE = "MODE";
    public static final String TAG_FOR_RETURN = "RETURN";
    public static final String TAG_HEADER_OBJECT = "HOBJECT";
    public static final String TAG_OBJECT = "OBJECT";
    /**
     * The MODE_ values contain a space, e.g. "TBA LOGIN", so an exact equals match needs that
     * space; the TAG_FROM_ values just above hold the same role names without the LOGIN suffix.
     */
    public static final String MODE_FROM_TBA_LOGIN = "TBA LOGIN";
    public static final String MODE_FROM_BA_LOGIN = "BA LOGIN";
    public static final String MODE_FROM_ME_LOGIN = "ME LOGIN";
    public static final String FLAG_FOR_TERMCONDITION = "termcondition";
    public static final String KEY_MASTER_TRANSACTION_ID = "MASTER_TRANSACTION_ID";

    public static final String TABLE_NOTIFICATION_USER = "Notification_User_Table";
    public static final String TABLE_NOTIFICATION_DATA = "Notification_Data";

    /**
     * These survey keys are not final, so the four survey CREATE statements below are not
     * compile-time constants; they read these values once, when the class initializes. Reassigning
     * a key later leaves those statements holding the old column name.
     */
    public static String KEY_Survey_Id = "Survey_Id";
    public static String KEY_Survey_Name = "Survey_Name";
    public static String KEY_Survey_Question = "Survey_Question";
    public static String KEY_Survey_Question_Id = "Survey_Question_Id";
    public static String KEY_Question_Type = "Question_Type";
    public static String KEY_Correct_Answer = "Question_Correct_Answer";
    public static String KEY_Correct_Answer_Id = "Correct_Answer_Id";
    public static String KEY_Image_Allow = "Image_Allow";
    public static String KEY_Survey_Type = "Survey_Type";
    public static String KEY_Survey_Question_Image = "Survey_Question_Image";


    public static final int PERMISSION_ALL = 99;


    /**
     * Finished sentences with no format placeholders such as %s, so each can be displayed as it
     * stands.
     */
    public static final String MESSAGE_SOCKETEXCEPTION = "Network Communication Failure. Please Check Your Network Connection";
    public static final String MESSAGE_EXCEPTION = "Problem Occured : Report The Problem To Examplesoft ";
    public static final String MESSAGE_INTERNET_NOT_AVALABLE = "No Internet Connection.Please Check Your Network Connection";
    public static final String MESSAGE_NO_RESPONSE_SERVER = "Server Not Responding.Please try again.";
    public static final String MESSAGE_INVALID_JSON = "Problem Occured while parsing Json : invalid json data";
    public static final String MESSAGE_LOCKED = "User ID is blocked. Please contact your supervisor";
    public static final String MESSAGE_CHANGED = "Invalid UserId Or Password / Password Has Been Changed.";
    public static final String MESSAGE_LOGIN_NO_DATA = "Data mapping error.";

    public static final String KEY_SKIN_GENIUS_UPLOADTYM = "SKIN_GENIUS_UPLOADTYM";

    public static final String ba_message = "Unable to sync with server";
    public static final String ONBACK_ALERT_MESSAGE = "Unsaved data will be lost - Do you want to continue?";
    public static final String UPLOAD_PONBACK_ALERT_MESSAGE = "Uploading process will be Stopped - Do you want to continue?";
    /**
     * Completes the set begun by KEY_GWP_IN, KEY_SAMPLE_IN and KEY_TESTER_IN in the top block,
     * although it is declared down here.
     */
    public static final String KEY_SALEABLE_IN = "SaleableIn";
    public static final String Key_Download_Status = "Download_Status";


    /**
     * Holds a key name, not an address; in this group only KEY_MY_KNOWLEDGE_URL is an actual
     * address.
     */
    public static final String KEY_D2D_ARS_URL = "D2D_ARS_URL";

    /**
     * A full address ending in Counter_Id=, so a caller appends the counter id directly: for
     * counter 42 the result ends in ViewContent?Counter_Id=42.
     */
    public static final String KEY_MY_KNOWLEDGE_URL = "https://portal.example/WebView/ViewContent?Counter_Id=";

    public static final String KEY_SKIN_GENIUS_URL = "SKIN_GENIUS_URL";

    public static final String KEY_SKIN_MAYBELLINE_URL = "SKIN_MAYBELLINE_URL";

    /**
     * The Key_For_ values differ from their names, e.g. Key_For_Disable_POS_And_Save holds
     * Disable_Pos, so lookups must go through the constant rather than a name guessed from it.
     */
    public static final String Key_For_Consumer_Update = "Consumer_Update";

    public static final String Key_For_Disable_POS_And_Save = "Disable_Pos";

    public static final String Key_For_Reciept_Count = "Reciept_Count";


    public static final String Key_For_Pos_Enable_With_Showing_Invoice = "Pos_Enable";

    public static final String KEY_DASHBOARD_REFRESH_TIME = "DASHBOARD_REFRESH_TIME";

    public static final String KEY_FIRST_DOWNLOAD_TsTOCK = "FIRST_DOWNLOAD_TsTOCK";

    public static final String KEY_VisibilityEliment = "VisibilityEliment";

    /////////////////////////////////////////////////  Survey form Table Start  ////////////////////////////////////////////////////////////

    public static final String TABLE_COUNTER_SURVEY_HEADER_DATA = "Table_Counter_Survey_Header_Data";

    /**
     * Survey tables come in header and child pairs; the counter pair records MID and the BA pair
     * records BID.
     */
    public static final String TABLE_COUNTER_SURVEY_CHILD_DATA = "Table_Counter_Survey_Child_Data";

    public static final String TABLE_BA_SURVEY_HEADER_DATA = "Table_BA_Survey_Header_Data";

    public static final String TABLE_BA_SURVEY_CHILD_DATA = "Table_BA_Survey_Child_Data";

    /**
     * IF NOT EXISTS makes a rerun of this statement do nothing when the table exists, so a column
     * added here reaches only databases that lacked the table. The first column is literally named
     * KEY_ID. Survey_Id is VARCHAR here, giving TEXT affinity, while the header stores it as
     * INTEGER: an inserted 5 is kept as '5' here and as 5 there.
     */
    public static final String CREATE_TABLE_COUNTER_SURVEY_CHILD_DATA = "CREATE TABLE IF NOT EXISTS " + TABLE_COUNTER_SURVEY_CHILD_DATA + " (KEY_ID INTEGER PRIMARY KEY AUTOINCREMENT ,Common_Id INTEGER,MID INTEGER,COUNTER_ID INTEGER," + KEY_Survey_Id + " VARCHAR," + KEY_Survey_Question
            + " VARCHAR," + KEY_Survey_Question_Id + " INTEGER," + KEY_Correct_Answer_Id + " INTEGER," + KEY_Image_Allow + " VARCHAR," + KEY_Question_Type + " VARCHAR," + KEY_Survey_Question_Image + " VARCHAR,Upload_Status VARCHAR," + KEY_Correct_Answer + " VARCHAR)";

    /**
     * Header row for a counter survey, keyed by the AUTOINCREMENT KEY_ID; it carries Visit_Date,
     * Survey_Type and Survey_Name, which the child rows lack, so filters on those fields need this
     * table.
     */
    public static final String CREATE_TABLE_COUNTER_SURVEY_HEADER_DATA = "CREATE TABLE IF NOT EXISTS " + TABLE_COUNTER_SURVEY_HEADER_DATA + " (KEY_ID INTEGER PRIMARY KEY AUTOINCREMENT ,COUNTER_ID INTEGER,MID INTEGER," + KEY_VISIT_DATE + " VARCHAR," + KEY_Survey_Type + " VARCHAR," + KEY_Survey_Id
            + " INTEGER,Upload_Status VARCHAR," + KEY_Survey_Name + " VARCHAR)";

    /**
     * Same layout as the counter child table, except that BID replaces MID and Survey_Id is
     * INTEGER, matching both header tables.
     */
    public static final String CREATE_TABLE_BA_SURVEY_CHILD_DATA = "CREATE TABLE IF NOT EXISTS " + TABLE_BA_SURVEY_CHILD_DATA + " (KEY_ID INTEGER PRIMARY KEY AUTOINCREMENT ,Common_Id INTEGER,BID INTEGER,COUNTER_ID INTEGER," + KEY_Survey_Id + " INTEGER," + KEY_Survey_Question
            + " VARCHAR," + KEY_Survey_Question_Id + " INTEGER," + KEY_Correct_Answer_Id + " INTEGER," + KEY_Image_Allow + " VARCHAR," + KEY_Question_Type + " VARCHAR," + KEY_Survey_Question_Image + " VARCHAR,Upload_Status VARCHAR," + KEY_Correct_Answer + " VARCHAR)";

    /**
     * Mirrors the counter header with BID in place of MID; like the other three survey statements
     * it is built when the class initializes, from the non-final survey keys.
     */
    public static final String CREATE_TABLE_BA_SURVEY_HEADER_DATA = "CREATE TABLE IF NOT EXISTS " + TABLE_BA_SURVEY_HEADER_DATA + " (KEY_ID INTEGER PRIMARY KEY AUTOINCREMENT ,COUNTER_ID INTEGER,BID INTEGER," + KEY_VISIT_DATE + " VARCHAR," + KEY_Survey_Type + " VARCHAR," + KEY_Survey_Id
            + " INTEGER,Upload_Status VARCHAR," + KEY_Survey_Name + " VARCHAR)";

    ////////////////////////////////////////// Survey form upto here //////////////////////////////////////////////////////////////////////////////

    public static final String TABLE_User_Login = "User_login";
    /**
     * Column names here come from keys whose values differ from their names: KEY_USER_NAME gives
     * USER_ID, KEY_IMAGE gives STORE_IMAGE, KEY_USER_TYPE gives RIGHTNAME and KEY_USER_Checkout
     * gives UserCheckout, the only INTEGER column besides ID. SQL ignores the double space in
     * "TABLE  IF".
     */
    public static final String CREATE_TABLE_User_Login = "CREATE TABLE  IF NOT EXISTS " + TABLE_User_Login + " (ID INTEGER PRIMARY KEY AUTOINCREMENT ," + KEY_PASSWORD + " VARCHAR," + KEY_USER_NAME + " VARCHAR, " + KEY_VISIT_DATE + " VARCHAR," + KEY_IMAGE + " VARCHAR," + KEY_USER_LOGINTIME
            + " VARCHAR," + KEY_USER_TYPE + " VARCHAR," + KEY_USER_Checkout + " INTEGER," + KEY_MPIN + " VARCHAR)";

    public static final String TABLE_COUNTER_PROFILE_DATA = "COUNTER_PROFILE_DATA";

    /**
     * HIGHT and WIDTH are DOUBLE, which SQLite treats as REAL affinity, so a value like 2.5 keeps
     * its fraction; the other literal fields, such as SETUP_DATE and COUNTER_AGEING, are text.
     */
    public static final String CREATE_TABLE_COUNTER_PROFILE_SAVE = "CREATE TABLE  IF NOT EXISTS " + TABLE_COUNTER_PROFILE_DATA + " (ID INTEGER PRIMARY KEY AUTOINCREMENT "
            + ","
            + KEY_UUID + " VARCHAR,"
            + KEY_USER_ID + " VARCHAR,"
            + KEY_COUNTER_ID + " INTEGER,"
            + KEY_VISIT_DATE + " VARCHAR,"
            + KEY_STATUS + " VARCHAR,"
            + KEY_USER_TYPE + " VARCHAR,"
            + "IMAGE1 VARCHAR,"
            + "IMAGE2 VARCHAR,"
            + "COUNTER_AGEING VARCHAR,"
            + "HIGHT DOUBLE,"
            + "WIDTH DOUBLE,"
            + "SETUP_DATE VARCHAR,"
            + "COUNTER_TYPE VARCHAR)";

    public static final String TABLE_BA_PROFILE_DATA = "BA_PROFILE_DATA";

    /**
     * COUNTER_ID is spelled literally here, while the counter profile takes it from
     * KEY_COUNTER_ID; both give the same column name. The contact and address fields are all
     * VARCHAR text.
     */
    public static final String CREATE_TABLE_BA_PROFILE_DATAE_SAVE = "CREATE TABLE  IF NOT EXISTS " + TABLE_BA_PROFILE_DATA + " (ID INTEGER PRIMARY KEY AUTOINCREMENT "
            + ","
            + KEY_USER_ID + " VARCHAR,"
            + KEY_VISIT_DATE + " VARCHAR,"
            + KEY_USER_TYPE + " VARCHAR,"
            + KEY_STATUS + " VARCHAR,"
            + "ADDRESS VARCHAR,"
            + "LOCATION VARCHAR,"
            + "LANDMARK VARCHAR,"
            + "DOB VARCHAR,"
            + "MOBILE_NO VARCHAR,"
            + "EMAIL_ADDRESS VARCHAR,"
            + "COUNTER_ID INTEGER,"
            + "PROFILE_IMAGE VARCHAR,"
            + "INSTAGRAM_ADDRESS VARCHAR)";

    public static final String TABLE_AUDIT_DATA_SAVE = "AUDIT_BA_PROFILE";

    /**
     * QUESTION_ID, ANSWER_ID and CATEGORY_ID are INTEGER, while the question and answer texts, the
     * camera image path and OTHERS_TVALUE are VARCHAR.
     */
    public static final String CREATE_TABLE_AUDIT_DATA_SAVE = "CREATE TABLE  IF NOT EXISTS " + TABLE_AUDIT_DATA_SAVE + " (ID INTEGER PRIMARY KEY AUTOINCREMENT "
            + ","
            + KEY_USER_ID + " VARCHAR,"
            + KEY_VISIT_DATE + " VARCHAR,"
            + KEY_STATUS + " VARCHAR,"
            + "QUESTION_ID INTEGER,"
            + "QUESTION VARCHAR,"
            + "ANSWER VARCHAR,"
            + "ANS_CAM_IMAGE VARCHAR,"
            + "CAMERA_ALLOW VARCHAR,"
            + "ANSWER_ID INTEGER,"
            + "CATEGORY_ID INTEGER,"
            + "OTHERS_TVALUE VARCHAR,"
            + "ANSWER_TYPE VARCHAR)";


    public static final String TABLE_COVERAGE_DATA = "COVERAGE_DATA";

    /**
     * Every column except ID comes from a KEY_ constant, so the real names are COUNTER_ID,
     * USER_ID, Visit_Date, LATITUDE, LONGITUDE, STORE_IMAGE, CHECKOUT_IMAGE, REASON_ID, REMARK,
     * COUNTER_NAME and REASON; latitude and longitude are VARCHAR and are stored as text.
     */
    public static final String CREATE_TABLE_COVERAGE_DATA = "CREATE TABLE  IF NOT EXISTS " + TABLE_COVERAGE_DATA + " (" + "ID INTEGER PRIMARY KEY AUTOINCREMENT ," + KEY_COUNTER_ID + " INTEGER,"
            + KEY_USER_NAME + " VARCHAR, "
            + KEY_VISIT_DATE + " VARCHAR,"
            + KEY_LATITUDE + " VARCHAR,"
            + KEY_LONGITUDE + " VARCHAR,"
            + KEY_IMAGE + " VARCHAR,"
            + KEY_CHECKOUT_IMAGE + " VARCHAR,"
            + KEY_REASON_ID + " INTEGER,"
            + KEY_COVERAGE_REMARK + " VARCHAR,"
            + KEY_COUNTER_NAME + " VARCHAR,"
            + KEY_REASON + " VARCHAR)";

    public static final String Table_Skin_Genius_Table = "SKIN_GENIUS_TABLE";
    /**
     * RECCEPT_COUNT is the AUTOINCREMENT key here; SQLite keeps a per-table high-water mark in
     * sqlite_sequence, so after rows 1 to 5 are deleted the next insert still gets 6, and
     * numbering does not restart.
     */
    public static final String Create_Table_Skin_Genius_Table = "CREATE TABLE  IF NOT EXISTS "
            + Table_Skin_Genius_Table + " (RECCEPT_COUNT INTEGER PRIMARY KEY AUTOINCREMENT ,"
            + "MASTER_TRANSACTION_ID INTEGER,"
            + "COUNTER_ID INTEGER,"
            + "Visit_Date VARCHAR,"
            + "USER_ID VARCHAR,"
            + "SKIN_GENIUS_IMG VARCHAR,"
            + "UPLOAD_STATUS VARCHAR,"
            + "CAPTURED_TIME VARCHAR,"
            + "UNIQUE_CODE VARCHAR)";

    public static final String Table_Open_Skin_Genius_Table = "OPEN_SKIN_GENIUS_TABLE";
    /**
     * This table and the next share one layout and differ only in the name of their integer count
     * column; both key rows by an AUTOINCREMENT RECCEPT_COUNT.
     */
    public static final String Create_Table_Open_Skin_Genius_Table = "CREATE TABLE  IF NOT EXISTS "
            + Table_Open_Skin_Genius_Table + " (RECCEPT_COUNT INTEGER PRIMARY KEY AUTOINCREMENT ,"
            + "MASTER_TRANSACTION_ID INTEGER,"
            + "COUNTER_ID INTEGER,"
            + "Visit_Date VARCHAR,"
            + "USER_ID VARCHAR,"
            + "OPENSKIN_GENIUS_COUNT INTEGER,"
            + "UPLOAD_STATUS VARCHAR,"
            + "UNIQUE_CODE VARCHAR)";

    public static final String Table_Open_Maybelline_Table = "OPEN_MAYBELLINE_TABLE";
    public static final String Create_Table_Open_Mabelline_Table = "CREATE TABLE  IF NOT EXISTS "
            + Table_Open_Maybelline_Table + " (RECCEPT_COUNT INTEGER PRIMARY KEY AUTOINCREMENT ,"
            + "MASTER_TRANSACTION_ID INTEGER,"
            + "COUNTER_ID INTEGER,"
            + "Visit_Date VARCHAR,"
            + "USER_ID VARCHAR,"
            + "OPEN_MAYBELLINE_COUNT INTEGER,"
            + "UPLOAD_STATUS VARCHAR,"
            + "UNIQUE_CODE VARCHAR)";

    public static final String Table_Sale_Tracking_Header_Data = "SALE_TRACKING_HEADER_TABLE";
    /**
     * Sale header keyed by the AUTOINCREMENT RECCEPT_COUNT; the buyer, store and flag fields are
     * all VARCHAR, so flags such as POS_SALE_FLAG and TERMCONDITION_FLAG are stored and compared
     * as text.
     */
    public static final String Create_Table_Sale_Tracking_Header_Data = "CREATE TABLE  IF NOT EXISTS "
            + Table_Sale_Tracking_Header_Data + " (RECCEPT_COUNT INTEGER PRIMARY KEY AUTOINCREMENT ,"
            + "MASTER_TRANSACTION_ID INTEGER,"
            + "COUNTER_ID INTEGER,"
            + "Visit_Date VARCHAR,"
            + "USER_ID VARCHAR,"
            + "BUYER_NAME VARCHAR,"
            + "CONTACT_NUMBER VARCHAR,"
            + "EMAIL_ID VARCHAR,"
            + "AGE VARCHAR,"
            + "SKIN_TYPE VARCHAR,"
            + "GENDER VARCHAR,"
            + "DEMO_GIVEN VARCHAR,"
            + "PRODUCT_SOLD VARCHAR,"
            + "SKIN_GENIUS VARCHAR,"
            + "MAYBELLINE_VTO VARCHAR,"
            + "PER_TIMING VARCHAR,"
            + "STORE_NAME VARCHAR,"
            + "STORE_ADDRESS VARCHAR,"
            + "UPLOAD_STATUS VARCHAR,"
            + "POS_SALE_FLAG VARCHAR,"
            + "TERMCONDITION_FLAG VARCHAR,"
            + "CONSUMER_NOSALE_IMG VARCHAR,"
            + "SOURCEOFSALES VARCHAR,"
            + "UNIQUE_CODE VARCHAR,"
            + "RIGHTNAME VARCHAR)";

    public static final String Table_Sale_Tracking = "SALE_TRACKING_TABLE";
    /**
     * Sale lines have no declared primary key and hold RECCEPT_COUNT as a plain integer, so many
     * lines can share one header value; each line repeats the buyer fields. TOTAL_AMOUNT and
     * PRODUCT_RATE are INTEGER, while DISCOUNT, ACTUAL_PRICE and DISCOUNTED_VALUE are DOUBLE.
     */
    public static final String Create_Table_Sale_Tracking = "CREATE TABLE  IF NOT EXISTS " + Table_Sale_Tracking + " (MASTER_TRANSACTION_ID INTEGER,RECCEPT_COUNT INTEGER,"
            + "COUNTER_ID INTEGER,"
            + "Visit_Date VARCHAR,"
            + "USER_ID VARCHAR,"
            + "EMAIL_ID VARCHAR,"
            + "AGE VARCHAR,"
            + "SKIN_TYPE VARCHAR,"
            + "DEMO_GIVEN VARCHAR,"
            + "PRODUCT_SOLD VARCHAR,"
            + "SOURCEOFSALES VARCHAR,"
            + "SKIN_GENIUS VARCHAR,"
            + "MAYBELLINE_VTO VARCHAR,"
            + "STORE_NAME VARCHAR,"
            + "STORE_ADDRESS VARCHAR,"
            + "CONTACT_NUMBER VARCHAR,"
            + "PRODUCT_ID INTEGER,"
            + "PRODUCT VARCHAR,"
            + "SKU_TYPE VARCHAR,"
            + "QUANTITY INTEGER,"
            + "PRODUCT_RATE INTEGER,"
            + "TOTAL_AMOUNT INTEGER,"
            + "BUYER_NAME VARCHAR,"
            + "POS_SALE_FLAG VARCHAR,"
            + "GENDER VARCHAR,"
            + "PER_TIMING VARCHAR,"
            + "DISCOUNT DOUBLE,"
            + "ACTUAL_PRICE DOUBLE,"
            + "DISCOUNTED_VALUE DOUBLE,"
            + "UNIQUE_CODE VARCHAR,"
            + "UPLOAD_STATUS VARCHAR,"
            + "TERMCONDITION_FLAG VARCHAR,"
            + "INVOICE_TYPE VARCHAR,"
            + "CONSUMER_NOSALE_IMG VARCHAR,"
            + "PROMOTION VARCHAR,"
            + "PROMOTION_ID INTEGER,"
            + "PROMOTION_FLAG INTEGER,"
            + "PROMO_TYPE VARCHAR,"
            + "EAN_CODE VARCHAR,"
            + "RIGHTNAME VARCHAR)";

    public static final String Table_Consumer_Return_Header_Data = "CONSUMER_RETURN_HEADER_TABLE";
    /**
     * Return header keyed by the AUTOINCREMENT RECCEPT_COUNT, with BILL_NO, INVOICE_IMG and the
     * buyer details stored as text.
     */
    public static final String Create_Table_Consumer_Return_Header_Data = "CREATE TABLE  IF NOT EXISTS "
            + Table_Consumer_Return_Header_Data + " (RECCEPT_COUNT INTEGER PRIMARY KEY AUTOINCREMENT ,"
            + "MASTER_TRANSACTION_ID INTEGER,"
            + "COUNTER_ID INTEGER,"
            + "Visit_Date VARCHAR,"
            + "USER_ID VARCHAR,"
            + "STORE_NAME VARCHAR,"
            + "STORE_ADDRESS VARCHAR,"
            + "BUYER_NAME VARCHAR,"
            + "BILL_NO VARCHAR,"
            + "CONTACT_NUMBER VARCHAR,"
            + "EMAIL VARCHAR,"
            + "INVOICE_IMG VARCHAR,"
            + "GENDER VARCHAR,"
            + "UPLOAD_STATUS VARCHAR,"
            + "UNIQUE_CODE VARCHAR)";

    public static final String Table_Consumer_Return_Replace_Product = "CONSUMER_RETURN_REPL_PRODUCT_TABLE";
    /**
     * Replacement products carry RECCEPT_COUNT as a plain integer with no key, and they have no
     * MASTER_TRANSACTION_ID column, unlike the return lines below.
     */
    public static final String Create_Table_Consumer_Return_Replace_Product = "CREATE TABLE  IF NOT EXISTS "
            + Table_Consumer_Return_Replace_Product + " (RECCEPT_COUNT INTEGER ,"
            + "COUNTER_ID INTEGER,"
            + "Visit_Date VARCHAR,"
            + "USER_ID VARCHAR,"
            + "UNIQUE_CODE VARCHAR,"
            + "PRODUCT_ID INTEGER,"
            + "PRODUCT VARCHAR,"
            + "QUANTITY INTEGER,"
            + "PRODUCT_RATE INTEGER,"
            + "UPLOAD_STATUS VARCHAR,"
            + "EAN_CODE VARCHAR)";

    public static final String Table_Consumer_Return = "CONSUMER_RETURN_TABLE";
    /**
     * Return lines keep both QUANTITY and ACTUAL_QTY plus a DOUBLE TOTAL_PRICE; PRODUCT_RATE is
     * INTEGER, and under SQLite affinity 99.5 stays a real value there while 100.0 is stored as
     * the integer 100.
     */
    public static final String Create_Table_Consumer_Return = "CREATE TABLE  IF NOT EXISTS "
            + Table_Consumer_Return + " (MASTER_TRANSACTION_ID INTEGER,"
            + "RECCEPT_COUNT INTEGER ,"
            + "COUNTER_ID INTEGER,"
            + "Visit_Date VARCHAR,"
            + "USER_ID VARCHAR,"
            + "UNIQUE_CODE VARCHAR,"
            + "PRODUCT_ID INTEGER,"
            + "PRODUCT VARCHAR,"
            + "QUANTITY INTEGER,"
            + "ACTUAL_QTY INTEGER,"
            + "PRODUCT_RATE INTEGER,"
            + "TOTAL_PRICE DOUBLE,"
            + "REASON_ID INTEGER,"
            + "REASON VARCHAR,"
            + "UPLOAD_STATUS VARCHAR,"
            + "EAN_CODE VARCHAR)";

    public static final String Table_ME_QUIZ= "ME_QUIZ_TABLE";
    /**
     * Quiz answers keyed by the AUTOINCREMENT ID; each id field is INTEGER next to its text label,
     * e.g. QuizId with QuizName, and IMAGE_ALLOW is INTEGER while IMAGE_STR is text.
     */
    public static final String Create_Table_ME_QUIZ= "CREATE TABLE  IF NOT EXISTS "
            + Table_ME_QUIZ + " (ID INTEGER PRIMARY KEY AUTOINCREMENT ,"
            + "COUNTER_ID INTEGER,"
            + "Visit_Date VARCHAR,"
            + "USER_ID VARCHAR,"
            + "QuizName VARCHAR,"
            + "QuizId INTEGER,"
            + "CATEGORY VARCHAR,"
            + "CATEGORY_Id INTEGER,"
            + "QUESTION VARCHAR,"
            + "QUESTION_Id INTEGER,"
            + "QUESTION_TYPE VARCHAR,"
            + "ANSWER VARCHAR,"
            + "ANSWER_Id INTEGER,"
            + "IMAGE_STR VARCHAR,"
            + "IMAGE_ALLOW INTEGER,"
            + "UPLOAD_STATUS VARCHAR,"
            + "UNIQUE_CODE VARCHAR)";

    public static final String Table_ME_QUIZ_MULTI_ANSWER= "ME_QUIZ_MULTI_ANS_TABLE";
    /**
     * No primary key is declared, so the schema allows several rows for one QUESTION_Id, one per
     * ANSWER_Id, each with its own INTEGER IS_SELECTED value.
     */
    public static final String Create_Table_ME_QUIZ_MULTI_ANSWER= "CREATE TABLE  IF NOT EXISTS "
            + Table_ME_QUIZ_MULTI_ANSWER + " (Common_Id INTEGER ,"
            + "COUNTER_ID INTEGER,"
            + "Visit_Date VARCHAR,"
            + "USER_ID VARCHAR,"
            + "QuizName VARCHAR,"
            + "QuizId INTEGER,"
            + "CATEGORY_Id INTEGER,"
            + "QUESTION_Id INTEGER,"
            + "QUESTION_TYPE VARCHAR,"
            + "IS_SELECTED INTEGER,"
            + "ANSWER VARCHAR,"
            + "ANSWER_Id INTEGER)";

    public static final String Table_Retail_Excellence_Header = "DR_Retail_Excellence_Header";
    /**
     * Header keyed by the AUTOINCREMENT ID, holding a single item category id and name per row.
     */
    public static final String Create_Table_Retail_Excellence_Header = "CREATE TABLE  IF NOT EXISTS "
            + Table_Retail_Excellence_Header + " (ID INTEGER PRIMARY KEY AUTOINCREMENT ,"
            + "COUNTER_ID INTEGER,"
            + "Visit_Date VARCHAR,"
            + "USER_ID VARCHAR,"
            + "ItemCategoryId INTEGER,"
            + "ItemCategoryName VARCHAR,"
            + "UPLOAD_STATUS VARCHAR,"
            + "UNIQUE_CODE VARCHAR)";

    public static final String Table_Retail_Excellence_Child = "DR_Retail_Excellence_Child";
    /**
     * Child rows have no primary key and use Common_Id as the link; they repeat both item category
     * fields, so a child row can be read without joining the header.
     */
    public static final String Create_Table_Retail_Excellence_Child = "CREATE TABLE  IF NOT EXISTS "
            + Table_Retail_Excellence_Child + " (Common_Id INTEGER ,"
            + "COUNTER_ID INTEGER,"
            + "Visit_Date VARCHAR,"
            + "USER_ID VARCHAR,"
            + "ItemCategoryId INTEGER,"
            + "ItemCategoryName VARCHAR,"
            + "ItemId INTEGER,"
            + "ItemName VARCHAR,"
            + "UPLOAD_STATUS VARCHAR,"
            + "Answer VARCHAR,"
            + "UNIQUE_CODE VARCHAR)";

    public static final String Table_Break_Management = "BREAK_MANAGEMENT_TABLE";
    /**
     * StartTym, EndTym and TotalDuration are VARCHAR, so SQL compares them as text: '9:05' sorts
     * after '10:00' because '9' is greater than '1'. The integer columns besides ID are
     * MASTER_TRANSACTION_ID, COUNTER_ID and BreakId.
     */
    public static final String Create_Table_Break_Management = "CREATE TABLE  IF NOT EXISTS "
            + Table_Break_Management + " (ID INTEGER PRIMARY KEY AUTOINCREMENT ," +
            "MASTER_TRANSACTION_ID INTEGER," +
            "UNIQUE_CODE VARCHAR," +
            "COUNTER_ID INTEGER," +
            "Visit_Date VARCHAR," +
            "USER_ID VARCHAR," +
            "LoginTym VARCHAR," +
            "BreakType VARCHAR," +
            "StartTym VARCHAR," +
            "EndTym VARCHAR," +
            "TotalDuration VARCHAR," +
            "UPLOAD_STATUS VARCHAR," +
            "BreakId INTEGER)";

    public static final String Table_Leave_Management = "LEAVE_MANAGEMENT_TABLE";
    /**
     * Each leave date is kept twice, From_Date with Upload_From_Date and To_Date with
     * Upload_To_Date, all as text; LeaveTypeId is the only INTEGER column besides the ids and
     * COUNTER_ID.
     */
    public static final String Create_Table_Leave_Management = "CREATE TABLE  IF NOT EXISTS "
            + Table_Leave_Management + " (ID INTEGER PRIMARY KEY AUTOINCREMENT ," +
            "MASTER_TRANSACTION_ID INTEGER," +
            "UNIQUE_CODE VARCHAR," +
            "COUNTER_ID INTEGER," +
            "Visit_Date VARCHAR," +
            "USER_ID VARCHAR," +
            "Request_Date VARCHAR," +
            "From_Date VARCHAR," +
            "Upload_From_Date VARCHAR," +
            "To_Date VARCHAR," +
            "Upload_To_Date VARCHAR," +
            "LeaveReason VARCHAR," +
            "UPLOAD_STATUS VARCHAR," +
            "One_Day_Leave VARCHAR," +
            "LeaveType VARCHAR," +
            "LeaveTypeId INTEGER," +
            "Leave_Status VARCHAR)";


    public static final String Table_visibilisty = "VISIBILITY_TABLE";

    /**
     * Columns from KEY_ constants become UUID_ID, MASTER_TRANSACTION_ID, COUNTER_ID, User_Id,
     * Visit_Date and STATUS; the rest, such as Resion and Resion_id, are literal and must be
     * spelled that way in queries.
     */
    public static final String CREATE_TABLE_VIISBILITY_DATA = "CREATE TABLE  IF NOT EXISTS " + Table_visibilisty + " (ID INTEGER PRIMARY KEY AUTOINCREMENT "
            + ","
            + KEY_UUID + " VARCHAR,"
            + KEY_MASTER_TRANSACTION_ID + " INTEGER,"
            + KEY_COUNTER_ID + " INTEGER,"
            + KEY_USER_ID + " VARCHAR,"
            + KEY_VISIT_DATE + " VARCHAR,"
            + KEY_STATUS + " VARCHAR,"
            + "VISIBILITY_EXIST VARCHAR,"
            + "VISIBILITY_IMG VARCHAR,"
            + "Posm VARCHAR,"
            + "PosmId INTEGER,"
            + "PosmTypeId INTEGER,"
            + "Resion VARCHAR,"
            + "Resion_id INTEGER,"
            + "RefImage VARCHAR)";

    public static final String Table_Makeover_Capture = "MAKEOVER_CAPTURE_TABLE";
    /**
     * LOOk is written with a lowercase k, but SQLite matches column names case-insensitively, so
     * LOOK in a query finds it; each row holds both a before and an after image path.
     */
    public static final String Create_Table_Makeover_Capture = "CREATE TABLE  IF NOT EXISTS "
            + Table_Makeover_Capture + " (ID INTEGER PRIMARY KEY AUTOINCREMENT ," +
            "MASTER_TRANSACTION_ID INTEGER," +
            "COUNTER_ID INTEGER," +
            "Visit_Date VARCHAR," +
            "USER_ID VARCHAR," +
            "BUYER_NAME VARCHAR," +
            "CONTACT_NUMBER VARCHAR," +
            "EMAIL_ID VARCHAR," +
            "AGE VARCHAR," +
            "SKIN_TYPE VARCHAR," +
            "LOOk VARCHAR," +
            "GENDER VARCHAR," +
            "BEFORE_MAKEOVER_IMG VARCHAR," +
            "AFTER_MAKEOVER_IMG VARCHAR," +
            "UPLOAD_STATUS VARCHAR," +
            "TERMCONDITION_FLAG VARCHAR," +
            "FEEDBACK VARCHAR," +
            "POS_SALE_FLAG VARCHAR," +
            "UNIQUE_CODE VARCHAR)";


    /**
     * Invoice columns come from KEY_INVOICE_NUMBER, KEY_INVOICE_DATE and KEY_INVOICE_TYPE, giving
     * InvoiceNo, InvoiceDate and InvoiceType; unlike the transaction table, this header has no
     * Upload_Status column.
     */
    public static final String CREATE_TABLE_INWARD_STOCK_HEADER_DATA = "CREATE TABLE  IF NOT EXISTS "
            + TABLE_INSERT_INWARD_STOCK_HEADER_DATA + " (ID INTEGER PRIMARY KEY AUTOINCREMENT ," + "Visit_Date VARCHAR,"
            + KEY_COUNTER_ID + " INTEGER,"
            + KEY_USER_ID + " VARCHAR,"
            + KEY_INVOICE_NUMBER + " VARCHAR,"
            + KEY_INVOICE_DATE + " VARCHAR,"
            + KEY_INVOICE_TYPE + " VARCHAR,"
            + "SubBrandName VARCHAR,"
            + "BrandName VARCHAR,"
            + "SignatureName VARCHAR,"
            + "SubAxeName VARCHAR,"
            + "ReferenceName VARCHAR)";

    /**
     * Per-product inward lines built mostly from key constants: MRP is INTEGER, InvId and
     * REASON_ID are VARCHAR, and Invoice_Qty and Actual_Qty sit side by side as INTEGER columns.
     */
    public static final String CREATE_TABLE_INWARD_STOCK_TRANSACTION = "CREATE TABLE  IF NOT EXISTS "
            + TABLE_INSERT_INWARD_STOCK_TRANSACTION + " (ID INTEGER PRIMARY KEY AUTOINCREMENT ,"
            + "MASTER_TRANSACTION_ID INTEGER,"
            + "Visit_Date VARCHAR,"
            + "NEW_PRODUCT INTEGER,"
            + "Sku_Confirmation_Check VARCHAR,"
            + KEY_COUNTER_ID + " INTEGER,"
            + KEY_USER_ID + " VARCHAR,"
            + "MRP INTEGER,"
            + KEY_INVOICE_ID + " VARCHAR,"
            + KEY_REASON_ID + " VARCHAR,"
            + KEY_ProductId + " INTEGER,"
            + KEY_INVOICE_NUMBER + " VARCHAR,"
            + KEY_INVOICE_DATE + " VARCHAR,"
            + KEY_INVOICE_TYPE + " VARCHAR,"
            + KEY_INVOICE_QTY + " INTEGER,"
            + KEY_ACTUAL_QTY + " INTEGER,"
            + KEY_INVOICE_STATUS + " VARCHAR,"
            + KEY_TRANSACTION_ID + " VARCHAR,"
            + KEY_SOURCE + " VARCHAR,"
            + KEY_UPLOAD_STATUS + " VARCHAR)";

    /**
     * Here the same key constants get other types: MRP is VARCHAR, while InvId and REASON_ID are
     * INTEGER, the reverse of the transaction table above, so equal-looking values can differ in
     * affinity across the two.
     */
    public static final String CREATE_TABLE_INWARD_STOCK_CHILD_DATA = "CREATE TABLE  IF NOT EXISTS "
            + TABLE_INSERT_INWARD_STOCK_CHILD_DATA + " (ID INTEGER PRIMARY KEY AUTOINCREMENT ,"
            + "Visit_Date VARCHAR,"
            + KEY_COMMON_ID + " INTEGER,"
            + "Sku_Confirmation_Check VARCHAR,"
            + KEY_COUNTER_ID + " INTEGER,"
            + KEY_USER_ID + " VARCHAR,"
            + KEY_MRP + " VARCHAR,"
            + KEY_INVOICE_ID + " INTEGER,"
            + KEY_REASON_ID + " INTEGER,"
            + KEY_ProductId + " INTEGER,"
            + KEY_Product + " VARCHAR,"
            + KEY_INVOICE_NUMBER + " VARCHAR,"
            + KEY_INVOICE_TYPE + " VARCHAR,"
            + KEY_INVOICE_QTY + " INTEGER,"
            + KEY_ACTUAL_QTY + " INTEGER,"
            + KEY_INVOICE_STATUS + " VARCHAR,"
            + "SubBrandName VARCHAR,"
            + "BrandName VARCHAR,"
            + "SignatureName VARCHAR,"
            + "SubAxeName VARCHAR,"
            + "ReferenceName VARCHAR)";

    /**
     * Reuses the inward transaction columns and adds CounterConfirm, Total_Amount, View_Mode,
     * Invoice_Img and Draft_Status from key constants; NEW_PRODUCT comes from KEY_NEW_PRODUCT here
     * but is literal in the inward transaction table, and both give the same name.
     */
    public static final String CREATE_TABLE_MANUAL_INWARD_TRANSACTION = "CREATE TABLE  IF NOT EXISTS "
            + TABLE_INSERT_MANUAL_INWARD_TRANSACTION + " (ID INTEGER PRIMARY KEY AUTOINCREMENT ,"
            + "MASTER_TRANSACTION_ID INTEGER,"
            + "Visit_Date VARCHAR,"
            + KEY_COUNTER_ID + " INTEGER,"
            + KEY_USER_ID + " VARCHAR,"
            + KEY_NEW_PRODUCT + " INTEGER,"
            + "MRP INTEGER,"
            + KEY_INVOICE_ID + " VARCHAR,"
            + KEY_REASON_ID + " VARCHAR,"
            + "Product VARCHAR,"
            + KEY_ProductId + " INTEGER,"
            + KEY_INVOICE_NUMBER + " VARCHAR,"
            + KEY_INVOICE_DATE + " VARCHAR,"
            + KEY_INVOICE_TYPE + " VARCHAR,"
            + KEY_INVOICE_QTY + " INTEGER,"
            + KEY_ACTUAL_QTY + " INTEGER,"
            + KEY_INVOICE_STATUS + " VARCHAR,"
            + KEY_TRANSACTION_ID + " VARCHAR,"
            + KEY_COUNTER_CONFIRM + " VARCHAR,"
            + KEY_TOTAL_AMOUNT + " VARCHAR,"
            + KEY_VIEW_MODE + " VARCHAR,"
            + KEY_SKU_CONFIRMATION_CHECK + " VARCHAR,"
            + KEY_SOURCE + " VARCHAR,"
            + KEY_UPLOAD_STATUS + " VARCHAR,"
            + KEY_INVOICE_IMG + " VARCHAR,"
            + KEY_DRAFT_STATUS + " VARCHAR)";

    /**
     * The first column is literally named KEY_ID, not the ID text held by the KEY_ID constant; BiD
     * and STORE_ID are literal too, and SQLite would match BiD to BID in a query.
     */
    public static final String CREATE_TABLE_STORE_GEOTAGGING = "CREATE TABLE IF NOT EXISTS " + TABLE_STORE_GEOTAGGING + " (" + "KEY_ID INTEGER PRIMARY KEY AUTOINCREMENT ," + KEY_USERNAME + " VARCHAR," + "STORE_ID INTEGER," + KEY_COUNTER_ID + " INTEGER," + "BiD INTEGER," + KEY_LATITUDE + " VARCHAR," + KEY_LONGITUDE + " VARCHAR," + "GEOTAG VARCHAR," + "GEO_IMG VARCHAR)";

    //Damage Data
    public static final String CREATE_TABLE_FIRST_TIME_DAMAGED_DATA = "CREATE TABLE  IF NOT EXISTS "
            + TABLE_DAMAGED_CHILD_DATA + " (Common_Id INTEGER  ,"
            + "AxeName VARCHAR,"
            + "Visit_Date VARCHAR,"
            + KEY_COUNTER_ID + " INTEGER,"
            + KEY_ProductId + " INTEGER,"
            + "ProductName VARCHAR,"
            + "STOCK" + " INTEGER,"
            + "STOCK_RECEIVED INTEGER,"
            + "BrandName VARCHAR,"
            + "Mrp INTEGER,"
            + "ImagePath VARCHAR,"
            + "SubAxeName VARCHAR)";

    /**
     * Damaged header keyed by the AUTOINCREMENT ID, with a COMMONID column; the child table
     * declared just above has no declared primary key and a Common_Id column, so a join between
     * them spells the two names differently.
     */
    public static final String CREATE_TABLE_DAMAGED_HEADER_DATA = "CREATE TABLE  IF NOT EXISTS " + TABLE_INSERT_HEADER_DAMAGED_DATA
            + " (ID INTEGER PRIMARY KEY AUTOINCREMENT ,"
            + "AxeName VARCHAR,"
            + "Visit_Date VARCHAR,"
            + "COMMONID INTEGER,"
            + KEY_COUNTER_ID + " INTEGER,"
            + "BrandName VARCHAR,"
            + "ImagePath VARCHAR,"
            + "SignatureName VARCHAR,"
            + "SubAxeName VARCHAR)";

    //Stock Data
    public static final String CREATE_TABLE_FOCUS_PRODUCT_OPENINGHEADER_DATA = "CREATE TABLE  IF NOT EXISTS " + TABLE_INSERT_HEADER_STOCK_DATA
            + " (ID INTEGER PRIMARY KEY AUTOINCREMENT ,AxeName VARCHAR, Visit_Date VARCHAR,COMMONID INTEGER,COUNTER_ID INTEGER,BrandName VARCHAR,ImagePath VARCHAR,SignatureName VARCHAR,NuanceName VARCHAR,SubAxeName VARCHAR)";

    /**
     * Stock child rows: unlike the other stock-style children it records REASON_ID and REASON.
     * With no declared primary key, SQLite gives each row a hidden rowid, and nothing in this
     * schema stops two rows sharing Common_Id and ProductId.
     */
    public static final String CREATE_TABLE_FIRST_TIME_STOCK_DATA = "CREATE TABLE  IF NOT EXISTS " + TABLE_STORE_STOCK_CHILD_DATA
            + " (Common_Id INTEGER  ,AxeName VARCHAR, COUNTER_ID INTEGER, Visit_Date VARCHAR,ProductId INTEGER, ProductName VARCHAR, STOCK INTEGER, STOCK_RECEIVED INTEGER, BrandName VARCHAR,SignatureName VARCHAR,Mrp INTEGER, REASON_ID INTEGER, REASON VARCHAR, SubAxeName VARCHAR)";

    //ME Sale Data
    public static final String CREATE_TABLE_INSERT_HEADER_ME_SALE_DATA = "CREATE TABLE  IF NOT EXISTS " + TABLE_INSERT_HEADER_ME_SALE_DATA
            + " (ID INTEGER PRIMARY KEY AUTOINCREMENT ,AxeName VARCHAR, USER_ID VARCHAR, Visit_Date VARCHAR,COUNTER_ID INTEGER,BrandName VARCHAR,UploadStatus VARCHAR,UNIQUE_CODE VARCHAR,ImagePath VARCHAR,SignatureName VARCHAR,NuanceName VARCHAR,SubAxeName VARCHAR)";

    /**
     * This child and the header declared just above name their status column UploadStatus, not
     * UPLOAD_STATUS as most tables do, so queries must use that spelling; the child also carries
     * EanCode, SubBrandName and ReferenceName, which the header lacks.
     */
    public static final String CREATE_TABLE_STORE_STOCK_CHILD_ME_SALE_DATA = "CREATE TABLE  IF NOT EXISTS " + TABLE_STORE_STOCK_CHILD_ME_SALE_DATA
            + " (Common_Id INTEGER  ,AxeName VARCHAR, USER_ID VARCHAR, COUNTER_ID INTEGER, Visit_Date VARCHAR,ProductId INTEGER, ProductName VARCHAR, NuanceName VARCHAR, UploadStatus VARCHAR, UNIQUE_CODE VARCHAR, STOCK INTEGER, STOCK_RECEIVED INTEGER, BrandName VARCHAR,SubBrandName VARCHAR,SignatureName VARCHAR,ReferenceName VARCHAR,ImagePath VARCHAR,Mrp INTEGER, EanCode VARCHAR, SubAxeName VARCHAR)";

    //GWP Data
    public static final String CREATE_TABLE_GWP_HEADER_DATA = "CREATE TABLE  IF NOT EXISTS " + TABLE_INSERT_HEADER_GWP_DATA
            + " (ID INTEGER PRIMARY KEY AUTOINCREMENT ,AxeName VARCHAR, Visit_Date VARCHAR,COMMONID INTEGER,COUNTER_ID INTEGER,BrandName VARCHAR,ImagePath VARCHAR,SignatureName VARCHAR,SubAxeName VARCHAR)";

    /**
     * The GWP child keeps a COUNTER_ID column like the stock child, while its header, declared
     * just above, holds the COMMONID column.
     */
    public static final String CREATE_TABLE_FIRST_TIME_GWP_DATA = "CREATE TABLE  IF NOT EXISTS " + TABLE_GWP_CHILD_DATA
            + " (Common_Id INTEGER  ,AxeName VARCHAR, COUNTER_ID INTEGER,Visit_Date VARCHAR,ProductId INTEGER, ProductName VARCHAR, STOCK INTEGER, STOCK_RECEIVED INTEGER, BrandName VARCHAR,Mrp INTEGER, ImagePath VARCHAR,SubAxeName VARCHAR)";

    //Tester Data
    public static final String CREATE_TABLE_TESTER_HEADER_DATA = "CREATE TABLE  IF NOT EXISTS " + TABLE_INSERT_HEADER_TESTER_DATA
            + " (ID INTEGER PRIMARY KEY AUTOINCREMENT ,AxeName VARCHAR, Visit_Date VARCHAR,COMMONID INTEGER,COUNTER_ID INTEGER,BrandName VARCHAR,ImagePath VARCHAR,SignatureName VARCHAR,NuanceName VARCHAR,SubAxeName VARCHAR)";

    /**
     * The tester child has no COUNTER_ID column, so any filter by counter has to go through
     * another table, such as the header declared just above, which does have COUNTER_ID.
     */
    public static final String CREATE_TABLE_FIRST_TIME_TESTER_DATA = "CREATE TABLE  IF NOT EXISTS " + TABLE_TESTER_CHILD_DATA
            + " (Common_Id INTEGER  ,AxeName VARCHAR, Visit_Date VARCHAR,ProductId INTEGER, ProductName VARCHAR, STOCK INTEGER, STOCK_RECEIVED INTEGER, BrandName VARCHAR,Mrp INTEGER, SubAxeName VARCHAR)";

    //Sample Data
    public static final String CREATE_TABLE_SAMPLE_HEADER_DATA = "CREATE TABLE  IF NOT EXISTS " + TABLE_INSERT_HEADER_SAMPLE_DATA
            + " (ID INTEGER PRIMARY KEY AUTOINCREMENT ,AxeName VARCHAR, Visit_Date VARCHAR,COMMONID INTEGER,COUNTER_ID INTEGER,BrandName VARCHAR,ImagePath VARCHAR,SignatureName VARCHAR,NuanceName VARCHAR,SubAxeName VARCHAR)";

    /**
     * Sample child columns match the tester child exactly, including the absence of COUNTER_ID.
     */
    public static final String CREATE_TABLE_FIRST_TIME_SAMPLE_DATA = "CREATE TABLE  IF NOT EXISTS " + TABLE_SAMPLE_CHILD_DATA
            + " (Common_Id INTEGER  ,AxeName VARCHAR, Visit_Date VARCHAR,ProductId INTEGER, ProductName VARCHAR, STOCK INTEGER, STOCK_RECEIVED INTEGER, BrandName VARCHAR,Mrp INTEGER, SubAxeName VARCHAR)";

    //Suggested Stock Data
    public static final String CREATE_TABLE_SUGGESTED_STOCK_HEADER_DATA = "CREATE TABLE  IF NOT EXISTS " + TABLE_INSERT_HEADER_SUGGESTED_STOCK_DATA
            + " (ID INTEGER PRIMARY KEY AUTOINCREMENT ,AxeName VARCHAR, Visit_Date VARCHAR,COMMONID INTEGER,COUNTER_ID INTEGER,BrandName VARCHAR,ImagePath VARCHAR,SubAxeName VARCHAR)";

    /**
     * Suggested-stock child matches the tester and sample children; its header, declared just
     * above, lacks the SignatureName and NuanceName columns that the other headers have.
     */
    public static final String CREATE_TABLE_FIRST_TIME_SUGGESTED_STOCK_DATA = "CREATE TABLE  IF NOT EXISTS " + TABLE_SUGGESTED_STOCK_CHILD_DATA
            + " (Common_Id INTEGER  ,AxeName VARCHAR, Visit_Date VARCHAR,ProductId INTEGER, ProductName VARCHAR, STOCK INTEGER, STOCK_RECEIVED INTEGER, BrandName VARCHAR,Mrp INTEGER, SubAxeName VARCHAR)";

    //Transaction Data
    public static final String CREATE_TABLE_RETURNTO_DISTRIBUTOR_DATA = "CREATE TABLE  IF NOT EXISTS " + TABLE_RETURNTO_DISTRIBUTOR_DATA
            + " (ID INTEGER PRIMARY KEY AUTOINCREMENT ,MASTER_TRANSACTION_ID INTEGER, UUID_ID VARCHAR, COUNTER_ID INTEGER, User_Id VARCHAR,Visit_Date VARCHAR,STOCK_TYPE VARCHAR,ProductId INTEGER,STATUS VARCHAR,STOCK INTEGER)";

    /**
     * STOCK is VARCHAR here, so quantities get TEXT affinity and compare as text in SQL, e.g. '10'
     * sorts before '9'; the return-to-distributor table declared just above keeps STOCK as
     * INTEGER. UUID_ID is the reverse: INTEGER here, VARCHAR there.
     */
    public static final String CREATE_TABLE_TRANSACTION_DATA = "CREATE TABLE  IF NOT EXISTS " + TABLE_TRANSACTION_DATA
            + " (ID INTEGER PRIMARY KEY AUTOINCREMENT ,UUID_ID INTEGER, COUNTER_ID INTEGER, User_Id VARCHAR,Visit_Date VARCHAR,STOCK_TYPE VARCHAR,ProductId INTEGER,STATUS VARCHAR,REASON_ID INTEGER,ENTRY_TYPE VARCHAR,MASTER_TRANSACTION_ID INTEGER,STORE_IMAGE VARCHAR,STOCK VARCHAR)";

    /**
     * Generates MASTER_TRANSACTION_ID through AUTOINCREMENT, so each new master row gets a value
     * above any used before, even after deletions; the transaction, return and module tables hold
     * the value as a plain integer.
     */
    public static final String CREATE_TABLE_TRANSACTION_WISE_DATA = "CREATE TABLE  IF NOT EXISTS " + TABLE_TRANSACTION_WISE_MASTER_TABLE
            + " (MASTER_TRANSACTION_ID INTEGER PRIMARY KEY AUTOINCREMENT ,UUID_ID INTEGER, COUNTER_ID INTEGER, User_Id VARCHAR,Visit_Date VARCHAR,ENTRY_TYPE VARCHAR,STATUS VARCHAR,STOCK_TYPE VARCHAR)";

    //Notification Data
    public static final String CREATE_TABLE_NOTIFICATION_DATA = "CREATE TABLE  IF NOT EXISTS " + TABLE_NOTIFICATION_DATA
            + " (ID INTEGER PRIMARY KEY AUTOINCREMENT ,Body INTEGER, Title VARCHAR,Visit_Date VARCHAR,Message_Type VARCHAR,COUNTER_ID INTEGER,Read_Status VARCHAR,PATH VARCHAR)";

    /**
     * ID is a plain INTEGER here, not a key, so the same ID may appear on several rows; in the
     * notification data table declared just above, ID is the AUTOINCREMENT key.
     */
    public static final String CREATE_TABLE_NOTIFICATION_USER = "CREATE TABLE  IF NOT EXISTS " + TABLE_NOTIFICATION_USER
            + " (ID INTEGER,Visit_Date VARCHAR,COUNTER_ID INTEGER,User_Id VARCHAR)";

    public static final String TABLE_COUNTER_IMAGE_DATA= "Table_Counter_Image";
    /**
     * A row can hold six image paths, pre-setup, post-setup and counter, each in slots One and
     * Two; the RIGHTNAME column comes from KEY_USER_TYPE.
     */
    public static final String CREATE_TABLE_COUNTER_IMAGE_DATA= "CREATE TABLE  IF NOT EXISTS "
            + TABLE_COUNTER_IMAGE_DATA + " (ID INTEGER PRIMARY KEY AUTOINCREMENT ,"
            + "COUNTER_ID INTEGER,"
            + "User_Id VARCHAR,"
            + KEY_VISIT_DATE+ " VARCHAR,"
            +KEY_USER_TYPE + " VARCHAR,"
            + "Pre_Setup_Img_One VARCHAR,"
            + "Pre_Setup_Img_Two VARCHAR,"
            + "Post_Setup_Img_One VARCHAR,"
            + "UNIQUE_CODE VARCHAR,"
            + "UPLOAD_STATUS VARCHAR,"
            + "Counter_Img_One VARCHAR,"
            + "Counter_Img_Two VARCHAR,"
            + "Post_Setup_Img_Two VARCHAR)";

    public static final String TABLE_GROOMED_IMAGE_DATA= "Table_Groomed_Image";
    /**
     * Each row has an image column and a time column for morning, noon and evening, so one row can
     * hold all three captures; the times are VARCHAR text.
     */
    public static final String CREATE_TABLE_GROOMED_IMAGE_DATA= "CREATE TABLE  IF NOT EXISTS "
            + TABLE_GROOMED_IMAGE_DATA + " (ID INTEGER PRIMARY KEY AUTOINCREMENT ,"
            + "COUNTER_ID INTEGER,"
            + "User_Id VARCHAR,"
            + KEY_VISIT_DATE+ " VARCHAR,"
            + "Mornning_groomed_img VARCHAR,"
            + "Mornning_groomed_time VARCHAR,"
            + "Noon_groomed_img VARCHAR,"
            + "Noon_groomed_time VARCHAR,"
            + "Evening_groomed_img VARCHAR,"
            + "UNIQUE_CODE VARCHAR,"
            + "UPLOAD_STATUS VARCHAR,"
            + "Evening_groomed_time VARCHAR)";

    public static final String Table_Applyeid_Promotion = "APPLYED_PROMOTION_TABLE";
    /**
     * PROMO_PRODUCT_MRP and PROMO_DISCOUNT are INTEGER here, while the per-product table below
     * stores DISCOUNT as DOUBLE; an INTEGER column in SQLite still keeps 12.5 as a real value, but
     * stores 12.0 as the integer 12.
     */
    public static final String Create_Table_Applyed_Promotion = "CREATE TABLE  IF NOT EXISTS "
            + Table_Applyeid_Promotion + " (MASTER_TRANSACTION_ID INTEGER,RECCEPT_COUNT INTEGER,"
            + "COUNTER_ID INTEGER,"
            + KEY_VISIT_DATE + " VARCHAR,"
            + "USER_ID VARCHAR,"
            + "UNIQUE_CODE VARCHAR,"
            + "PROMOTION_FLAG INTEGER,"
            + "PROMO_TYPE VARCHAR,"
            + "INVOICE_TYPE VARCHAR,"
            + "PROMOTION VARCHAR,"
            + "PROMOTION_ID INTEGER,"
            + "PROMO_PRODUCT_ID INTEGER,"
            + "PROMO_PRODUCT VARCHAR,"
            + "EAN_CODE VARCHAR,"
            + "PROMO_PRODUCT_QTY INTEGER,"
            + "PROMO_PRODUCT_MRP INTEGER,"
            + "PROMO_DISCOUNT INTEGER,"
            + "RIGHTNAME VARCHAR)";

    public static final String Table_PromoApplyeidOnProduct = "DR_PROMOAPPLYED_PRODUCT";
    /**
     * Adds Common_Id ahead of the same receipt and promotion columns as the table above, and lists
     * each product with PRODUCT_QTY, MRP and a DOUBLE DISCOUNT; with no primary key, nothing in
     * the schema prevents repeated rows.
     */
    public static final String Create_Table_PromoApplyeidOnProduct =
            "CREATE TABLE  IF NOT EXISTS " + Table_PromoApplyeidOnProduct + " " +
            "(Common_Id INTEGER," +
            "MASTER_TRANSACTION_ID INTEGER," +
            "RECCEPT_COUNT INTEGER," +
            "COUNTER_ID INTEGER," +
            "Visit_Date VARCHAR," +
            "USER_ID VARCHAR," +
            "UNIQUE_CODE VARCHAR," +
            "PROMOTION_FLAG INTEGER," +
            "PROMO_TYPE VARCHAR," +
            "INVOICE_TYPE VARCHAR," +
            "PROMOTION VARCHAR," +
            "PROMOTION_ID INTEGER," +
            "PRODUCT_ID INTEGER," +
            "PRODUCT VARCHAR," +
            "EAN_CODE VARCHAR," +
            "PRODUCT_QTY INTEGER," +
            "DISCOUNT DOUBLE," +
            "MRP INTEGER," +
            "RIGHTNAME VARCHAR)";


    public static final String Table_Temp_Temp_Promo_AplyDefinition = "Temp_Promo_AplyDefinition";
    /**
     * PromoId and ProductId come from key constants; Quantity and Rate are INTEGER and
     * Qualified_Status is text.
     */
    public static final String Create_Table_Temp_Temp_Promo_AplyDefinition= "CREATE TABLE  IF NOT EXISTS "
            + Table_Temp_Temp_Promo_AplyDefinition + " (ID INTEGER PRIMARY KEY AUTOINCREMENT ,"
            + "COUNTER_ID INTEGER,"
            + KEY_VISIT_DATE + " VARCHAR,"
            + "USER_ID VARCHAR,"
            + KEY_PROMO_ID + " INTEGER,"
            + KEY_ProductId + " INTEGER,"
            + "Quantity INTEGER,"
            + "Rate INTEGER,"
            + "Qualified_Status VARCHAR)";

    public static final String Table_Temp_Temp_Promo_AplyDefinitionfor_and = "Temp_Promo_AplyDefinitionfor_and";
    /**
     * Same columns as the table above plus MasterId between USER_ID and PromoId; an INSERT without
     * a column list depends on this order, so adding or moving a column changes what such an
     * insert fills.
     */
    public static final String Create_Table_Temp_Temp_Promo_AplyDefinitionfor_and= "CREATE TABLE  IF NOT EXISTS "
            + Table_Temp_Temp_Promo_AplyDefinitionfor_and + " (ID INTEGER PRIMARY KEY AUTOINCREMENT ,"
            + "COUNTER_ID INTEGER,"
            + KEY_VISIT_DATE + " VARCHAR,"
            + "USER_ID VARCHAR,"
            + "MasterId INTEGER,"
            + KEY_PROMO_ID + " INTEGER,"
            + KEY_ProductId + " INTEGER,"
            + "Quantity INTEGER,"
            + "Rate INTEGER,"
            + "Qualified_Status VARCHAR)";

    public static final String Table_Temp_Consumer_Sale = "Temp_Consumer_Sale";
    /**
     * ProductId comes from KEY_ProductId; Quantity and Amount are both INTEGER columns.
     */
    public static final String Create_Table_Temp_Consumer_Sale= "CREATE TABLE  IF NOT EXISTS "
            + Table_Temp_Consumer_Sale + " (ID INTEGER PRIMARY KEY AUTOINCREMENT ,"
            + "COUNTER_ID INTEGER,"
            + KEY_VISIT_DATE + " VARCHAR,"
            + "USER_ID VARCHAR,"
            + KEY_ProductId + " INTEGER,"
            + "Quantity INTEGER,"
            + "Amount INTEGER)";

    public static final String Table_Temp_Sale = "Temp_Sale";
    /**
     * Unlike the temp promotion and consumer sale tables it has no USER_ID column, and it adds a
     * text Product_Type beside each product and quantity.
     */
    public static final String Create_Table_Temp_Sale= "CREATE TABLE  IF NOT EXISTS "
            + Table_Temp_Sale + " (ID INTEGER PRIMARY KEY AUTOINCREMENT ,"
            + "COUNTER_ID INTEGER,"
            + KEY_VISIT_DATE + " VARCHAR,"
            + KEY_ProductId + " INTEGER,"
            + "Product_Type VARCHAR,"
            + "Quantity INTEGER)";

    public static final String Table_Temp_Promotion_OffSameProduct = "Temp_Promotion_OffSameProduct";
    /**
     * Same columns as Temp_Promo_AplyDefinition except Qualified_Status, which this table lacks.
     */
    public static final String Create_Table_Temp_Promotion_OffSameProduct= "CREATE TABLE  IF NOT EXISTS "
            + Table_Temp_Promotion_OffSameProduct + " (ID INTEGER PRIMARY KEY AUTOINCREMENT ,"
            + "COUNTER_ID INTEGER,"
            + KEY_VISIT_DATE + " VARCHAR,"
            + "USER_ID VARCHAR,"
            + KEY_PROMO_ID + " INTEGER,"
            + KEY_ProductId + " INTEGER,"
            + "Quantity INTEGER,"
            + "Rate INTEGER)";

    public static final String Table_Temp_Image = "Temp_Image";
    /**
     * The smallest table here: a generated ID, the visit date and an image name.
     */
    public static final String Create_Table_Temp_Image= "CREATE TABLE  IF NOT EXISTS "
            + Table_Temp_Image + " (ID INTEGER PRIMARY KEY AUTOINCREMENT ,"
            + KEY_VISIT_DATE + " VARCHAR,"
            + "ImageName VARCHAR)";

    public static final String TABLE_COMP_OFFERS = "DR_COMP_OFFERS";

    /**
     * Most offer attributes come as a text and id pair, e.g. COMPANY with COMPANY_ID and NUANCE
     * with NUANCE_ID; lists such as BA_INFO_LIST and PROMO_DETAILS are single VARCHAR columns, so
     * any structure inside them is held as one text value.
     */
    public static final String CREATE_TABLE_COMP_OFFERS = "CREATE TABLE  IF NOT EXISTS "
            + TABLE_COMP_OFFERS + " (ID INTEGER PRIMARY KEY AUTOINCREMENT ,"
            + KEY_UUID + " VARCHAR,"
            + KEY_MASTER_TRANSACTION_ID + " INTEGER,"
            + KEY_COUNTER_ID + " INTEGER,"
            + KEY_USER_ID + " VARCHAR,"
            + KEY_VISIT_DATE + " VARCHAR,"
            + KEY_STATUS + " VARCHAR,"
            + "PRESENT VARCHAR,"
            + "DATA_FOR_MONTH VARCHAR,"
            + "COMPANY VARCHAR,"
            + "COMPANY_ID INTEGER,"
            + "NUANCE VARCHAR,"
            + "NUANCE_ID INTEGER,"
            + "PROMOTYPE VARCHAR,"
            + "PROMOTYPE_ID INTEGER,"
            + "NUM_COUNTER INTEGER,"
            + "NO_OF_BA INTEGER,"
            + "SALE_RANGE VARCHAR,"
            + "COMP_OFFER VARCHAR,"
            + "COMP_OFFER_ID INTEGER,"
            + "COMP_BUY_TYPE VARCHAR,"
            + "COMP_BUY_TYPE_ID INTEGER,"
            + "COMP_BUY_TYPE_INPUT_ID INTEGER,"
            + "COMP_BUY_TYPE_INPUT VARCHAR,"
            + "COMP_GET_TYPE_INPUT_ID INTEGER,"
            + "COMP_GET_TYPE_INPUT VARCHAR,"
            +"COMP_NEW_LAUNCH_MRP VARCHAR,"
            + "COMPOFFERSET_QTY INTEGER,"
            + "COMPOFFERSET VARCHAR,"
            + "COMPOFFERSET_ID INTEGER,"
            + "COMPOFFERGET_QTY INTEGER,"
            + "COMPOFFERGET VARCHAR,"
            + "COMPOFFERGET_ID INTEGER,"
            + "FROM_DATE VARCHAR,"
            + "TO_DATE VARCHAR,"
            + "PRODUCTTYPE VARCHAR,"
            + "PRODUCTTYPE_ID INTEGER,"
            + "AVG_TARGET VARCHAR,"
            + "AVG_OFFTAKE VARCHAR,"
            + "TVA_PER VARCHAR,"
            + "BA_INFO_LIST VARCHAR,"
            + "PROMO_DETAILS VARCHAR,"
            + "GWP_AVAILABLE VARCHAR,"
            + "GWP_IMAGE VARCHAR,"
            + "PROMO_IMG VARCHAR)";

    /**
     * Asks AppUtils.getInternalDirectory for the apk folder under the given context and adds a
     * trailing slash: if the directory's absolute path is /x/dir the result is /x/dir/, and
     * appending a.apk gives /x/dir/a.apk. Nothing is cached, so each call asks again.
     */
    public static String getLorealBaApkFolder( Context ct) {
        return AppUtils.getInternalDirectory( ct,LorealBaApkFolder).getAbsolutePath() + "/";
    }

    /**
     * Same pattern for the images folder: the path of IMAGE_FOLDER_NAME plus "/", ready for a file
     * name to be appended.
     */
    public static String getImagesFolder( Context ct) {
        return AppUtils.getInternalDirectory( ct,IMAGE_FOLDER_NAME).getAbsolutePath() + "/";
    }

    /**
     * Builds the profile folder path from PROFILE_FOLDER_NAME the same way, ending in "/".
     */
    public static String getProfileFolder( Context ct) {
        return AppUtils.getInternalDirectory( ct,PROFILE_FOLDER_NAME).getAbsolutePath() + "/";
    }

    /**
     * Builds the promo folder path from LorealPromo_Folder, with the trailing "/" that callers
     * rely on when appending names.
     */
    public static String getPromosFolder( Context ct) {
        return AppUtils.getInternalDirectory( ct,LorealPromo_Folder).getAbsolutePath() + "/";
    }

    /**
     * Builds the backup folder path from BACKUP_FOLDER_NAME; like its siblings, it passes the
     * context straight through and appends "/".
     */
    public static String getBackupFolder( Context ct) {
        return AppUtils.getInternalDirectory( ct,BACKUP_FOLDER_NAME).getAbsolutePath() + "/";
    }

}
