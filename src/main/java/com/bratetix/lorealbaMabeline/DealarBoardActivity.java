/*
 * Runs the dashboard screen for the user signed in on a counter. On create it reads the user,
 * counter and visit date from shared preferences, opens the local database, and may send the user
 * straight to DownloadActivity when master data is missing. Each resume refreshes location, the
 * dashboard sections, reminder dialogs, the pending-upload banner and the toolbar menus. The
 * drawer and the toolbar route to other screens, switch between users on the same counter, and
 * start the logout upload chain. An inner dialog lets non-BA users look up an employee, apply for
 * leave and view leave history through JSON POST calls.
 */
package com.bratetix.lorealbaMabeline;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.adapter.LeaveDetailAdapter;
import com.bratetix.lorealbaMabeline.checkout.BaCheckoutActivity;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.dailyactivity.BAProfileActivity;
import com.bratetix.lorealbaMabeline.dailyactivity.CounterImageActivity;
import com.bratetix.lorealbaMabeline.dailyactivity.CounterProfileActivity;
import com.bratetix.lorealbaMabeline.dailyactivity.GroomedActivity;
import com.bratetix.lorealbaMabeline.dailyactivity.NotificationsActivity;
import com.bratetix.lorealbaMabeline.dailyactivity.RetailExcellenceActivity;
import com.bratetix.lorealbaMabeline.dailyactivity.ServiceActivity;
import com.bratetix.lorealbaMabeline.dailyactivity.StoreImageActivity;
import com.bratetix.lorealbaMabeline.databinding.DialogApplyLeaveBinding;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.download.DownloadActivity;
import com.bratetix.lorealbaMabeline.download.Downloader;
import com.bratetix.lorealbaMabeline.gettersetter.LoginGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.GroomingGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterProfile;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterProfileQuestionGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterPromoOffer;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ResponseResult;
import com.bratetix.lorealbaMabeline.leavemanagement.LeaveManagemntActivity;
import com.bratetix.lorealbaMabeline.password.ChangePasswordActivity;
import com.bratetix.lorealbaMabeline.pinviewactivity.PinViewActivity;
import com.bratetix.lorealbaMabeline.promooffer.PromoOffersActivity;
import com.bratetix.lorealbaMabeline.reports.MeSaleReport;
import com.bratetix.lorealbaMabeline.reports.PerformanceHistoryActivity;
import com.bratetix.lorealbaMabeline.reports.ReportsActivity;
import com.bratetix.lorealbaMabeline.retrofit.PostApi;
import com.bratetix.lorealbaMabeline.tbaleavemodel.Common;
import com.bratetix.lorealbaMabeline.tbaleavemodel.TBAMELeaveHistory;
import com.bratetix.lorealbaMabeline.tbaleavemodel.TBAMESearch;
import com.bratetix.lorealbaMabeline.upload.CommonUpload;
import com.bratetix.lorealbaMabeline.upload.UploadKeyData;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import static java.util.Calendar.MONTH;
import static java.util.Locale.ENGLISH;

public class DealarBoardActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {

    /**
     * Request code passed to the location-settings resolution dialog that enableLocationSettings
     * opens when GPS is off.
     */
    private static final int REQUEST_LOCATION = 1;
    /**
     * Local broadcast action. When it arrives, the receiver recounts the user's notifications and
     * redraws the toolbar badge.
     */
    public final static String PROGRESS_UPDATE = "progress_update";
    /**
     * Holds this activity and is set again in onResume. Dialogs, toasts, intents and the database
     * helper all use it.
     */
    Context context;
    NavigationView navigationView;
    CircleImageView circleView;
    DatePickerDialog dpd;
    TextView version_code, txt_dashboard, txt_more;
    /**
     * Shared preferences from PrefHelper, assigned at the top of onCreate before anything reads
     * them. They supply COUNTER_ID, DATE, USERNAME, RIGHTNAME, download_Index and
     * DASHBOARD_REFRESH_TIME.
     */
    private SharedPreferences preferences = null;
    /**
     * Created and opened in onCreate. Nearly every method calls open() again just before it
     * queries, so reads do not depend on the helper's earlier state.
     */
    Lorealba_Database db;
    ProgressDialog loading;
    TextView textCartItemCount;
    LinearLayout rl_pending_data, no_data_lay, rl_ba, rl_ba2, rl_me;
    NestedScrollView dealerb_scroll_view;
    /**
     * Copied from the download_Index preference in onCreate and again in onResume.
     */
    int downloadindex = 0;
    FloatingActionButton fab_download;
    /**
     * Counter id and login date taken from preferences, and the keys for almost every database
     * query here. The date must be in MM/dd/yyyy form, or alert_for_date treats it as a mismatch
     * with the device date.
     */
    private String counterId = "", visitDate = "";
    /**
     * Scratch values for the leave dialog's date pickers. They are reset to today each time a
     * picker opens.
     */
    Calendar c;
    int mYear, mMonth, mDay;
    /**
     * user_type comes from RIGHTNAME; "ME" or "BA" decide which dashboard sections and drawer
     * items appear. DASHBOARD_REFRESH_TIME is shown in the dashboard header text.
     */
    String loginTym = "", serverTym = "", user_name, user_type, DASHBOARD_REFRESH_TIME = "";
    View headerView;
    /**
     * Login rows for this counter on the visit date, reloaded in every onResume.
     * onPrepareOptionsMenu turns each other user not yet checked out into a user-switch menu
     * entry.
     */
    ArrayList<LoginGetterSetter> allLoginListData = new ArrayList<>();
    /**
     * Last known position. Both values stay 0.0 until the fused location client delivers a fix,
     * and they are passed unchanged to the logout upload calls.
     */
    private double lat = 0.0, lon = 0.0;
    private FusedLocationProviderClient fusedLocationClient;
    SharedPreferences.Editor editor = null;
    /**
     * Notification count last shown on the toolbar badge; recomputed on menu creation and on each
     * PROGRESS_UPDATE broadcast.
     */
    int mCartItemCount = 0;
    /**
     * Employee returned by the latest TBAME_Search lookup. Any failed or empty lookup sets it back
     * to null, and the leave submit button refuses to send while it is null.
     */
    private TBAMESearch tbameSearch = null;
    /**
     * The leave dialog currently shown. It must be assigned before show(), because the dialog's
     * onCreate takes its window from this field; showAlert cancels it after a successful request.
     */
    private CustomDialogLeaveApply customDialogLeave = null;

    /**
     * Characters rejected in the leave reason field by the filter below.
     */
    String blockCharacterSet = "[';:-+{('}<!>@=#$%^&*?)\"]";
    /**
     * An InputFilter keeps the inserted text when it returns null and drops it when it returns "".
     * The test asks whether the whole inserted text occurs inside blockCharacterSet: a single
     * typed '#' is found and dropped, while a pasted "a#" is kept because that two-character
     * string does not occur in the set.
     */
    InputFilter filter = (source, start, end, dest, dstart, dend) -> {
        if (source != null && blockCharacterSet.contains("" + source)) {
            return "";
        }
        return null;
    };

    /**
     * The order matters: preferences and views are bound first, then the database opens before any
     * query, the receiver that uses it is registered, and download_data may leave for
     * DownloadActivity at the end.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealar_board);
        context = this;
        // Created before getLastLocation below, which reads from this client.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(DealarBoardActivity.this);
        CommonFunctions.hideKeyboard(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Phones get a smaller title text style; tablets keep the default.
        if (!CommonFunctions.isTablet(context)) {
            toolbar.setTitleTextAppearance(context, R.style.changestext_sizefor_mobile);
        }
        preferences = PrefHelper.getPrefs(context);
        editor = preferences.edit();
        downloadindex = preferences.getInt("download_Index", 0);
        DASHBOARD_REFRESH_TIME = preferences.getString("DASHBOARD_REFRESH_TIME", "");
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        version_code = findViewById(R.id.version_code);
        rl_pending_data = findViewById(R.id.rl_pending_data);
        txt_dashboard = findViewById(R.id.txt_dashboard);
        txt_more = findViewById(R.id.txt_more);
        no_data_lay = findViewById(R.id.no_data_lay);
        dealerb_scroll_view = findViewById(R.id.dealerb_scroll_view);
        fab_download = findViewById(R.id.fab_download);
        rl_ba = findViewById(R.id.rl_ba);
        rl_ba2 = findViewById(R.id.rl_ba2);
        rl_me = findViewById(R.id.rl_me);
        navigationView = findViewById(R.id.nav_view);
        // Phones get smaller drawer icons. The empty catch keeps a failure here from stopping the
        // rest of onCreate.
        try {
            if (!CommonFunctions.isTablet(context)) {
                navigationView.setItemIconSize(58);
            }
        } catch (Exception e) {
        }
        // Connects the toolbar's hamburger button to the drawer. syncState sets the icon to match
        // whether the drawer is open.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                (Activity) context, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);

        // The header is inflated without attaching so its name, title and avatar can be filled in
        // before addHeaderView adds it to the drawer.
        headerView = LayoutInflater.from(this).inflate(R.layout.nav_header_dealar_board, navigationView, false);
        // The permission request runs asynchronously. getLastLocation returns at once when neither
        // location permission is held yet, so the first fix may only come from
        // onRequestPermissionsResult or a later onResume.
        checkAndRequestPermissions();
        getLastLocation();

        counterId = preferences.getString("COUNTER_ID", "");
        visitDate = preferences.getString("DATE", "");
        user_name = preferences.getString("USERNAME", "");
        user_type = preferences.getString("RIGHTNAME", "");
        TextView txt_nav_usernamechange = headerView.findViewById(R.id.nav_user_name);
        TextView txt_nav_title = headerView.findViewById(R.id.nav_user_type);
        circleView = headerView.findViewById(R.id.circleView);
        txt_nav_usernamechange.setText(user_name);
        navigationView.addHeaderView(headerView);

        // The database must be opened here, before getlistAllData and before registerReceiver,
        // because the receiver queries it on every broadcast.
        db = new Lorealba_Database(context);
        db.open();
        // When login rows exist for this user and date, the first row's user type labels the
        // drawer header; otherwise the layout's default text stays.
        ArrayList<LoginGetterSetter> loginDataList = db.getlistAllData(visitDate, user_name);
        if (!loginDataList.isEmpty()) {
            if (loginDataList.get(0).getUserType() != null) {
                txt_nav_title.setText(loginDataList.get(0).getUserType());
            }
        }
        setTitle(user_name);

        registerReceiver();
        // Server time stored for the visit date. When online, GetServerTym requests a fresh value
        // for this user.
        serverTym = db.getserverTym(visitDate).getServerTime();
        if (CommonFunctions.checkNetIsAvailable(context)) {
            CommonFunctions.GetServerTym(context, user_name, db);
        }

        // May start DownloadActivity immediately, before this screen is first shown, when masters
        // are missing or a re-download is flagged.
        download_data();

        // The download button works only online; offline it just shows the no-network toast.
        fab_download.setOnClickListener(view -> {
            if (CommonFunctions.checkNetIsAvailable(context)) {
                startActivity(new Intent(context, DownloadActivity.class).putExtra("FROM", 0));
                overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            } else {
                AlertandMessages.showToastMsg(context, getString(R.string.nonetwork));
            }
        });

        // Header text is "<dashboard> Last Updated at - <refresh time> - <visit date>". onResume
        // and the dashboard download chain rebuild it the same way.
        txt_dashboard.setText(getString(R.string.dashboard) + "  Last Updated at - " + DASHBOARD_REFRESH_TIME + " - " + visitDate);
        txt_more.setOnClickListener(this);
        String counter_code = preferences.getString("COUNTER_CODE", "");
        TextView txt_counter_code = findViewById(R.id.txt_counter_code);
        // Shows both the counter code and the counter id from preferences, for example "Counter
        // Code - C12 / Id - 34".
        txt_counter_code.setText("Counter Code - " + counter_code + " / Id - " + counterId);
    }

    /**
     * LocalBroadcastManager only delivers broadcasts sent inside this app process. The
     * registration is paired with the unregister in onDestroy.
     */
    private void registerReceiver() {
        LocalBroadcastManager bManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(PROGRESS_UPDATE);
        bManager.registerReceiver(mBroadcastReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no PROGRESS_UPDATE reaches a destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
        super.onDestroy();
    }

    /**
     * Recounts the user's notifications whenever another component sends PROGRESS_UPDATE, so the
     * badge stays current while this screen is open.
     */
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Objects.equals(intent.getAction(), PROGRESS_UPDATE)) {
                db.open();
                // Counts notifications for this user only. The result is stored in the field so
                // onCreateOptionsMenu and later updates stay consistent.
                mCartItemCount = db.getNotificationList(user_name).size();
                setupBadge(mCartItemCount);
            }


        }
    };

    /**
     * super is not called, so Back only closes an open drawer. With the drawer closed it does
     * nothing, and the user stays on the dashboard.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);

        }


    }

    /**
     * Only the "more" text is handled. It opens the promotion screen if at least one promotion's
     * banner image is already downloaded.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.txt_more) {
            // Keeps the promotions whose device-specific banner file exists in the promos folder.
            // For example, with three offers on a phone where only one mobile banner file is on
            // disk, one offer remains and the screen opens.
            ArrayList<MasterPromoOffer> moffer_list = new ArrayList<>();
            moffer_list = db.getmaterPromoOffers();
            ArrayList<MasterPromoOffer> poffer_list = new ArrayList<>();
            if (!moffer_list.isEmpty()) {
                for (int i = 0; i < moffer_list.size(); i++) {

                    // Tablets check the tablet banner name and phones check the mobile banner
                    // name, so a phone still reports no banners when only tablet images are
                    // present.
                    if (CommonFunctions.isTablet(context)) {
                        String path = CommonString.getPromosFolder(context) + moffer_list.get(i).getPromoOfferTab();
                        if ((new File(path)).exists()) {
                            poffer_list.add(moffer_list.get(i));
                        }
                    } else {
                        String path = CommonString.getPromosFolder(context) + moffer_list.get(i).getPromoOfferMobile();
                        if ((new File(path)).exists()) {
                            poffer_list.add(moffer_list.get(i));
                        }
                    }
                }
            }
            if (!poffer_list.isEmpty()) {
                startActivity(new Intent(context, PromoOffersActivity.class));
                overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            } else {
                AlertandMessages.showToastMsg(context, "Promotion Banner Not Available");
            }
        }
    }

    /**
     * Runs after every invalidateOptionsMenu call, which onResume makes. Both submenus are cleared
     * first and then rebuilt, so entries never pile up across resumes.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        Menu user_menu = menu.findItem(R.id.user_info).getSubMenu();
        user_menu.clear();
        Menu user_menu_second = menu.findItem(R.id.user_logout).getSubMenu();
        user_menu_second.clear();
        // The take-break item is shown only when the break end time is recorded for this user,
        // counter and date. The Profile item below uses the inverse condition.
        MenuItem item = menu.findItem(R.id.take_break_nav);
        db.open();
        item.setVisible(db.isBreakManagmentEndTymChecked(visitDate, user_name, counterId));

        // Builds one switch-user entry per other user on this counter whose checkout flag is "0".
        // The item id is the list index and the title is the user id; onOptionsItemSelected later
        // reads that title back.
        if (!allLoginListData.isEmpty()) {
            for (int i = 0; i < allLoginListData.size(); i++) {
                if (!allLoginListData.get(i).getUserId().equals(user_name)) {
                    if (allLoginListData.get(i).getUser_checkout().equals("0")) {

                        // Avatar lookup: use the master profile picture if one is recorded,
                        // otherwise the login row's picture. If the file exists, it is decoded,
                        // resized (argument 70 on tablets, 240 on phones) and cropped to a circle.
                        Bitmap bitmap = null;
                        Bitmap circularBitmap = null;
                        BitmapDrawable populimage = null;
                        db.open();

                        MasterProfile profileModel = db.getBaProfileData(allLoginListData.get(i).getUserId(), visitDate, false);
                        if (profileModel != null && profileModel.getProfilePic() != null) {
                            if ((new File(CommonString.getProfileFolder(context) + profileModel.getProfilePic())).exists()) {
                                bitmap = StoreImageActivity.convertBitmap(CommonString.getProfileFolder(context) + profileModel.getProfilePic());
                                if (bitmap != null) {
                                    if (CommonFunctions.isTablet(context)) {
                                        bitmap = CommonFunctions.getResizedBitmap(bitmap, 70);
                                    } else {
                                        bitmap = CommonFunctions.getResizedBitmap(bitmap, 240);
                                    }
                                    circularBitmap = CommonFunctions.getCroppedBitmap(bitmap);
                                    if (circularBitmap != null) {
                                        populimage = new BitmapDrawable(getResources(), circularBitmap);
                                    }
                                }
                            }

                        } else {
                            if (allLoginListData != null && allLoginListData.get(i).getProfile_Pic() != null && !allLoginListData.get(i).getProfile_Pic().equals("")) {
                                if ((new File(CommonString.getProfileFolder(context) + allLoginListData.get(i).getProfile_Pic())).exists()) {
                                    bitmap = StoreImageActivity.convertBitmap(CommonString.getProfileFolder(context) + allLoginListData.get(i).getProfile_Pic());
                                    if (bitmap != null) {
                                        if (CommonFunctions.isTablet(context)) {
                                            bitmap = CommonFunctions.getResizedBitmap(bitmap, 70);
                                        } else {
                                            bitmap = CommonFunctions.getResizedBitmap(bitmap, 240);
                                        }

                                        circularBitmap = CommonFunctions.getCroppedBitmap(bitmap);
                                        if (circularBitmap != null) {
                                            populimage = new BitmapDrawable(getResources(), circularBitmap);
                                        }
                                    }
                                }
                            }
                        }

                        // Falls back to the generic user icon whenever any step of the avatar
                        // lookup yields nothing, such as a missing file or a failed decode.
                        if (populimage == null) {
                            user_menu.add(0, i, 0, allLoginListData.get(i).getUserId()).setShortcut('3', 'c').setIcon(R.mipmap.user_for_menu);
                        } else {
                            user_menu.add(0, i, 0, allLoginListData.get(i).getUserId()).setShortcut('3', 'c').setIcon(populimage);
                        }
                    }
                }
            }
        }
        // Fixed id 112 marks "New User". onOptionsItemSelected checks for it before the generic
        // user-switch branch.
        user_menu.add(0, 112, 0, "New User").setShortcut('4', 's').setIcon(R.mipmap.user_for_menu);


        // Same avatar lookup for the signed-in user. The result becomes the icon of the Profile
        // item in the second submenu.
        Bitmap bitmap = null;
        Bitmap circularBitmap = null;
        BitmapDrawable populimage = null;
        db.open();

        MasterProfile profileModel = db.getBaProfileData(user_name, visitDate, false);
        if (profileModel != null && profileModel.getProfilePic() != null) {

            if ((new File(CommonString.getProfileFolder(context) + profileModel.getProfilePic())).exists()) {
                bitmap = StoreImageActivity.convertBitmap(CommonString.getProfileFolder(context) + profileModel.getProfilePic());
                if (bitmap != null) {
                    if (CommonFunctions.isTablet(context)) {
                        bitmap = CommonFunctions.getResizedBitmap(bitmap, 70);
                    } else {
                        bitmap = CommonFunctions.getResizedBitmap(bitmap, 240);
                    }
                    circularBitmap = CommonFunctions.getCroppedBitmap(bitmap);
                    if (circularBitmap != null) {
                        populimage = new BitmapDrawable(getResources(), circularBitmap);
                    }
                }
            }
        } else {
            // No master profile picture: fall back to the first login row for this user, counter
            // and date, if it has a non-empty picture name.
            if (!db.getlistLoginData(visitDate, user_name, counterId).isEmpty()) {
                if (!db.getlistLoginData(visitDate, user_name, counterId).get(0).getProfile_Pic().isEmpty()) {
                    if ((new File(CommonString.getProfileFolder(context) + db.getlistLoginData(visitDate, user_name, counterId).get(0).getProfile_Pic())).exists()) {
                        bitmap = StoreImageActivity.convertBitmap(CommonString.getProfileFolder(context) + db.getlistLoginData(visitDate, user_name, counterId).get(0).getProfile_Pic());
                        if (bitmap != null) {
                            if (CommonFunctions.isTablet(context)) {
                                bitmap = CommonFunctions.getResizedBitmap(bitmap, 70);
                            } else {
                                bitmap = CommonFunctions.getResizedBitmap(bitmap, 240);
                            }
                            circularBitmap = CommonFunctions.getCroppedBitmap(bitmap);
                            if (circularBitmap != null) {
                                populimage = new BitmapDrawable(getResources(), circularBitmap);
                            }
                        }

                    }
                }

            }
        }


        // Profile uses id 10 and Logout id 11. onOptionsItemSelected handles both by these numeric
        // ids.
        if (populimage == null) {
            user_menu_second.add(0, 10, 0, R.string.Profile).setShortcut('3', 'c').setIcon(R.mipmap.profile);
        } else {
            user_menu_second.add(0, 10, 0, R.string.Profile).setShortcut('3', 'c').setIcon(populimage);

        }

        user_menu_second.add(0, 11, 0, "Logout").setShortcut('3', 'c').setIcon(R.mipmap.logout_item);

        // Profile stays disabled while the break end time is recorded. The database check is the
        // same one that made take-break visible above.
        menu.findItem(10).setEnabled(!db.isBreakManagmentEndTymChecked(visitDate, user_name, counterId));

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Sets up the notification action view, which is a custom layout with a count badge, and shows
     * the current count right away.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dealar_board, menu);
        final MenuItem menuItem = menu.findItem(R.id.notification_img_nav);
        View actionView = menuItem.getActionView();
        // Stores the badge view so setupBadge and the broadcast receiver can update it; it stays
        // null until this method has run.
        textCartItemCount = actionView.findViewById(R.id.cart_badge);
        db.open();
        mCartItemCount = db.getNotificationList(user_name).size();
        setupBadge(mCartItemCount);
        // A custom action view does not trigger menu selection on its own, so taps are forwarded
        // to onOptionsItemSelected with the notification item.
        actionView.setOnClickListener(v -> onOptionsItemSelected(menuItem));
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The null check covers broadcasts that arrive before the menu exists. A count of 0 hides the
     * badge; any other count, for example 3, shows "3" and makes it visible.
     */
    private void setupBadge(int mCartItemCount) {

        if (textCartItemCount != null) {
            if (mCartItemCount == 0) {
                if (textCartItemCount.getVisibility() != View.GONE) {
                    textCartItemCount.setVisibility(View.GONE);
                }
            } else {
                textCartItemCount.setText(String.valueOf(mCartItemCount));
                if (textCartItemCount.getVisibility() != View.VISIBLE) {
                    textCartItemCount.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * The fixed ids 112, 10 and 11 and the notification item are checked first. Any other leaf
     * item except take-break is treated as a user-switch entry.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // "New User" returns to UserLoginActivity with a Previous_Login extra and closes this
        // screen.
        if (id == 112) {
            Intent loginintent = new Intent(context, UserLoginActivity.class);
            loginintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            loginintent.putExtra("Previous_Login", "Previous_Login");
            startActivity(loginintent);
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            finish();
        } else if (id == 10) {
            db.open();

            if (!db.getlistAllData(visitDate, user_name).isEmpty()) {
                if (!db.getBAProfileListAllData(user_name, visitDate).isEmpty()) {
                    startActivity(new Intent(context, BAProfileActivity.class));
                    overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                } else {
                    AlertandMessages.showToastMsg(context, " Profile  Data Not Found");
                }
            }


        } else if (id == 11) {
            // Logout needs a connection because every confirm path below uploads or checks out.
            if (checkNetIsAvailable()) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context)
                        .setTitle(R.string.parinaam)
                        .setMessage(R.string.alertlogout);
                alertDialogBuilder.setPositiveButton(android.R.string.yes,
                        (arg0, arg1) -> {

                            // Logout path: with pending master transactions, the generic upload
                            // runs. Otherwise incomplete upload data leads straight to the
                            // checkout service with the current lat/lon, and in any other case the
                            // recursive common upload runs.
                            if (!db.getmasterTransaction(visitDate, counterId, false).isEmpty()) {
                                CommonFunctions.call_upload(context);

                            } else {
                                if (CommonFunctions.checkincomplete_upload_data(visitDate, counterId, this.db, false)) {
                                    CommonUpload.Checkout_service(loading, context, lat, lon, user_name, counterId, visitDate, db, true);
                                } else {
                                    new CommonUpload(context, db, loading, counterId, visitDate, user_name, lat, lon).CommonUploadwithrecursive(context, db, false);
                                }
                            }


                        });
                alertDialogBuilder.setNegativeButton(android.R.string.cancel,
                        (dialog, which) -> dialog.cancel());

                alertDialogBuilder.show();

            } else {
                AlertandMessages.showToastMsg(context, "No Internet Connection.Please Check Your Network Connection");
            }


        } else if (id == R.id.notification_img_nav) {
            // Opens the notification list if the unfiltered notification query returns anything.
            // The badge, by contrast, counts only this user's notifications.
            if (!db.getNotificationList().isEmpty()) {
                startActivity(new Intent(context, NotificationsActivity.class));
                overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            } else {
                AlertandMessages.showToastMsg(context, getResources().getString(R.string.notification_error_msg));
            }

        } else if (!item.hasSubMenu() && item.getItemId() != R.id.take_break_nav) {
            String item_name = Objects.requireNonNull(item.getTitle()).toString();
            String Password = preferences.getString(item_name, null);

            if (Password != null) {
                Intent is_previous_login = new Intent(context, PinViewActivity.class);
                is_previous_login.putExtra(CommonString.IS_PASSWORD_CHECK, true);
                is_previous_login.putExtra("USERNAME", item_name.toLowerCase());
                startActivity(is_previous_login);
                overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                finish();
            } else {
                if (item_name != null && !item_name.isEmpty()) {
                    startActivity(new Intent(context, UserLoginActivity.class));
                    overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                    finish();
                }

            }
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * For both ME and other roles, password reset and reports are shown and the ME sales report
     * and performance history are hidden. The three leave items are hidden only for BA users.
     */
    private void hideItem() {
        Menu nav_Menu = navigationView.getMenu();
        if (user_type != null && user_type.equalsIgnoreCase("ME")) {

            nav_Menu.findItem(R.id.nav_reset_password).setVisible(true);
            nav_Menu.findItem(R.id.nav_report).setVisible(true);
            nav_Menu.findItem(R.id.nav_me_report).setVisible(false);
            nav_Menu.findItem(R.id.nav_per_history).setVisible(false);
            nav_Menu.findItem(R.id.nav_per_history).setVisible(false);
        } else {
            nav_Menu.findItem(R.id.nav_reset_password).setVisible(true);
            nav_Menu.findItem(R.id.nav_report).setVisible(true);
            nav_Menu.findItem(R.id.nav_me_report).setVisible(false);
            nav_Menu.findItem(R.id.nav_per_history).setVisible(false);
        }
        if (user_type != null && user_type.equalsIgnoreCase("BA")) {
            nav_Menu.findItem(R.id.nav_apply_leave).setVisible(false);
            nav_Menu.findItem(R.id.nav_leave_detail).setVisible(false);
            nav_Menu.findItem(R.id.nav_leave_ledger).setVisible(false);
        } else {
            nav_Menu.findItem(R.id.nav_apply_leave).setVisible(true);
            nav_Menu.findItem(R.id.nav_leave_detail).setVisible(true);
            nav_Menu.findItem(R.id.nav_leave_ledger).setVisible(true);
        }

    }

    /**
     * Each item opens its screen or dialog. The drawer is then closed, and true is returned so the
     * item is marked as handled.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        if (id == R.id.sync_data_nav) {
            startActivity(new Intent(context, DownloadActivity.class).putExtra("FROM", 0));
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        } else if (id == R.id.nav_ba_profile) {
            startActivity(new Intent(context, BAProfileActivity.class));
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        } else if (id == R.id.nav_counter_menu) {
            startActivity(new Intent(context, CounterProfileActivity.class));
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        } else if (id == R.id.nav_services) {
            startActivity(new Intent(context, ServiceActivity.class));
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        } else if (id == R.id.nav_reset_password) {
            startActivity(new Intent(context, ChangePasswordActivity.class));
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        } else if (id == R.id.nav_counter_checkout) {
            startActivity(new Intent(context, BaCheckoutActivity.class));
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        } else if (id == R.id.nav_logout) {
            if (checkNetIsAvailable()) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context)
                        .setTitle(R.string.parinaam)
                        .setMessage(R.string.alertlogout);
                alertDialogBuilder.setPositiveButton(android.R.string.yes,
                        (arg0, arg1) -> {

                            if (!db.getmasterTransaction(visitDate, counterId, false).isEmpty()) {
                                CommonFunctions.call_upload(context);

                            } else {
                                if (CommonFunctions.checkincomplete_upload_data(visitDate, counterId, this.db, false)) {
                                    CommonUpload.Checkout_service(loading, context, lat, lon, user_name, counterId, visitDate, db, true);
                                } else {
                                    new CommonUpload(context, db, loading, counterId, visitDate, user_name, lat, lon).CommonUploadwithrecursive(context, db, false);
                                }
                            }


                        });
                alertDialogBuilder.setNegativeButton(android.R.string.cancel,
                        (dialog, which) -> dialog.cancel());

                alertDialogBuilder.show();

            } else {
                AlertandMessages.showToastMsg(context, "No Internet Connection.Please Check Your Network Connection");
            }
        } else if (id == R.id.nav_report) {
            startActivity(new Intent(context, ReportsActivity.class).putExtra("from", user_type));
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        } else if (id == R.id.nav_d2d_ars) {
            // The report link comes from the D2D_ARS_URL preference. An empty value only shows a
            // toast.
            String urlda = preferences.getString("D2D_ARS_URL", "");
            if (!urlda.isEmpty()) {
                openurlinchrome(urlda);
            } else {
                Toast.makeText(context, "Url not available", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.nav_per_history) {
            startActivity(new Intent(context, PerformanceHistoryActivity.class));
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        } else if (id == R.id.nav_me_report) {
            startActivity(new Intent(context, MeSaleReport.class));
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        } else if (id == R.id.nav_manual_upload) {
            startActivity(new Intent(context, UploadKeyData.class));
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        } else if (id == R.id.nav_apply_leave) {
            // Both leave items reuse CustomDialogLeaveApply: true shows the apply section and
            // false the history section. The field is assigned before show() because the dialog's
            // onCreate reads its window from it.
            customDialogLeave = new CustomDialogLeaveApply((AppCompatActivity) context, true);
            customDialogLeave.show();
        } else if (id == R.id.nav_leave_detail) {
            customDialogLeave = new CustomDialogLeaveApply((AppCompatActivity) context, false);
            customDialogLeave.show();
        } else if (id == R.id.nav_leave_ledger) {
            // The ledger screen is told it was opened from the TBA/ME flow through the FROM extra.
            startActivity(new Intent(context, LeaveManagemntActivity.class).putExtra("FROM", "TBA/ME"));
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        }


        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * First tries a custom navigate URI that wraps the link for a specific browser app. If no app
     * handles that scheme, startActivity throws ActivityNotFoundException and the raw URL is
     * opened with a plain ACTION_VIEW.
     */
    private void openurlinchrome(String urlda) {
        // Open URL in Chrome
        try {
            Uri uri = Uri.parse("googlechrome://navigate?url=" + urlda);
            Intent chromeIntent = new Intent(Intent.ACTION_VIEW, uri);
            chromeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(chromeIntent);
        } catch (ActivityNotFoundException e) {

            Uri uri = Uri.parse(urlda);
            Intent chromeIntent = new Intent(Intent.ACTION_VIEW, uri);
            chromeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(chromeIntent);
        }
    }

    /**
     * Refreshes everything that may have changed while another screen was on top: preferences,
     * data state, checkout flag, location, avatar, role layouts, pending image uploads, menus and
     * the dashboard header.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onResume() {
        super.onResume();

        context = this;
        // Date and role are read again because login or download screens opened from here may have
        // rewritten them.
        editor = preferences.edit();
        visitDate = preferences.getString("DATE", "");
        user_type = preferences.getString("RIGHTNAME", "");

        downloadindex = preferences.getInt("download_Index", 0);

        db.open();
        // Without product master data for the visit date, only the empty-state layout and the
        // download button show. With it, the dashboard scroll view replaces them.
        if (!db.isProductMasterFilled(visitDate)) {
            no_data_lay.setVisibility(View.VISIBLE);
            fab_download.show();
            dealerb_scroll_view.setVisibility(View.GONE);
        } else {
            no_data_lay.setVisibility(View.GONE);
            fab_download.hide();
            dealerb_scroll_view.setVisibility(View.VISIBLE);
            db.open();
            // A journey plan checkout value of exactly "Y" stores is_checkout_done+user+date as
            // true. This code only ever sets the flag, never clears it.
            JourneyPlan data = db.getBIDfromJCP(user_name, counterId);
            if (data != null) {
                if (data.getCheckout() != null && !data.getCheckout().isEmpty() && data.getCheckout().equals("Y")) {
                    editor = preferences.edit();
                    editor.putBoolean("is_checkout_done" + user_name + visitDate, true);
                    editor.apply();
                }
            }

        }
        // Checked again on each resume, so a user who has just granted permission or enabled GPS
        // gets a location fix.
        checkAndRequestPermissions();
        getLastLocation();
        checkgpsEnableDevice();
        // Header avatar uses the same master-profile-then-login-row lookup as the menu, but shows
        // the decoded bitmap without resizing or circular cropping.
        Bitmap bitmap = null;
        db.open();
        MasterProfile profileModel = db.getBaProfileData(user_name, visitDate, false);
        if (profileModel != null && profileModel.getProfilePic() != null) {
            if ((new File(CommonString.getProfileFolder(context) + profileModel.getProfilePic())).exists()) {
                bitmap = StoreImageActivity.convertBitmap(CommonString.getProfileFolder(context) + profileModel.getProfilePic());
            }
            db.open();
        } else {
            if (!db.getlistLoginData(visitDate, user_name, counterId).isEmpty()) {
                if (!db.getlistLoginData(visitDate, user_name, counterId).get(0).getProfile_Pic().isEmpty()) {
                    db.open();
                    if ((new File(CommonString.getProfileFolder(context) + db.getlistLoginData(visitDate, user_name, counterId).get(0).getProfile_Pic())).exists()) {
                        db.open();
                        bitmap = StoreImageActivity.convertBitmap(CommonString.getProfileFolder(context) + db.getlistLoginData(visitDate, user_name, counterId).get(0).getProfile_Pic());
                    }
                }
            }
        }

        if (bitmap != null) {
            circleView.setImageBitmap(bitmap);
        } else {
            circleView.setImageResource(R.mipmap.user_100);
        }
        // ME users get only the counter-image reminder. Everyone else goes through grooming upload
        // and the timed grooming and retail reminders.
        if (user_type.equalsIgnoreCase("ME")) {
            calculateme_counter();
        } else {
            callall_method();
        }

        db.open();
        // Reloads login rows for the counter with a null user name. The invalidateOptionsMenu call
        // below uses them to rebuild the user-switch submenu.
        allLoginListData = db.getlistLoginData(visitDate, null, counterId);

        // ME users see only the ME section; all other roles see the two BA sections.
        if (user_type != null && user_type.equalsIgnoreCase("ME")) {
            rl_me.setVisibility(View.VISIBLE);
            rl_ba.setVisibility(View.GONE);
            rl_ba2.setVisibility(View.GONE);
        } else {
            rl_me.setVisibility(View.GONE);
            rl_ba2.setVisibility(View.VISIBLE);
            rl_ba.setVisibility(View.VISIBLE);
        }

        hideItem();

        // Collects the images-folder files that ischeck_uploaded_image does not mark as uploaded
        // for this date. If any remain, one background job with uploadimage=1 is queued.
        File file_for_image = new File(CommonString.getImagesFolder(context));
        if (!getFileNames(file_for_image.listFiles()).isEmpty()) {
            ArrayList<String> finalList = new ArrayList<>();
            for (int i = 0; i < getFileNames(file_for_image.listFiles()).size(); i++) {
                if (!db.ischeck_uploaded_image(visitDate, getFileNames(file_for_image.listFiles()).get(i))) {
                    finalList.add(getFileNames(file_for_image.listFiles()).get(i));
                }
            }
            Log.e("finalList", "DealerB" + finalList.toString());

            if (!finalList.isEmpty()) {
                Intent i = new Intent(context, Downloader.class);
                i.putExtra("uploadimage", "1");
                Downloader.enqueueWork(context, i);
            }
        }

        // Shows the installed versionName, or "Version : 0.0" if the package lookup fails.
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            version_code.setText("Version : " + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.fillInStackTrace();
            version_code.setText("Version : 0.0");
        }
        // The date check comes before the menu and header refresh. If dates differ, a dialog
        // offers the way back to counter login.
        alert_for_date(context, visitDate);
        updateuserInterface();
        // Forces onPrepareOptionsMenu to run again so avatars, user-switch entries and
        // break-dependent items match the data just reloaded.
        invalidateOptionsMenu();

        DASHBOARD_REFRESH_TIME = preferences.getString("DASHBOARD_REFRESH_TIME", "");
        txt_dashboard.setText(getString(R.string.dashboard) + "  Last Updated at - " + DASHBOARD_REFRESH_TIME + " - " + visitDate);
        // Shows the pending-data banner whenever master transactions are still stored for this
        // counter and date.
        checkpending_datafor_upload();
    }


    /**
     * Formats today as MM/dd/yyyy and compares it case-insensitively with the stored login date.
     * On any difference, OK sends the user to CounterLoginActivity with CLEAR_TOP and finishes
     * this screen.
     */
    public void alert_for_date(Context context, String visitdate) {
        SimpleDateFormat currentdate = new SimpleDateFormat("MM/dd/yyyy");
        String currentDt = currentdate.format(new Date());
        if (!currentDt.equalsIgnoreCase(visitdate)) {
            new AlertDialog.Builder(context).setTitle("Alert Dialog").setMessage("Your Device date does not match login Date. You will be logged out now").setPositiveButton(android.R.string.ok, (dialog, whichButton) -> {
                Intent in = new Intent(context, CounterLoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in);
                finish();
                dialog.dismiss();
            }).show();
        }
    }

    /**
     * Warns when the device has no GPS provider. If it has one that is switched off, it asks the
     * user to turn it on through the location settings request.
     */
    private void checkgpsEnableDevice() {
        if (!hasGPSDevice(context)) {
            Toast.makeText(context, "Gps not Supported", Toast.LENGTH_SHORT).show();
        }

        LocationManager mlocManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!mlocManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && hasGPSDevice(context)) {
            enableLocationSettings();
        } else if (mlocManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            hasGPSDevice(context);
        }
    }

    /**
     * Asks the settings client whether high-accuracy location (30 s interval, 5 s fastest) can be
     * met. setAlwaysShow makes the prompt appear even if the user declined it before.
     */
    private void enableLocationSettings() {
        LocationRequest locationRequest = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setInterval(1000 * 30).setFastestInterval(1000 * 5);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest).setAlwaysShow(true);

        Task<LocationSettingsResponse> result = LocationServices.getSettingsClient(this).checkLocationSettings(builder.build());
        result.addOnSuccessListener(locationSettingsResponse -> {
        });

        // A ResolvableApiException means the system can show its own dialog to turn location on,
        // started here with REQUEST_LOCATION. Other failures are ignored.
        result.addOnFailureListener(e -> {
            if (e instanceof ResolvableApiException) {
                try {
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    resolvable.startResolutionForResult((Activity) context, REQUEST_LOCATION);
                } catch (IntentSender.SendIntentException sendEx) {
                    sendEx.fillInStackTrace();
                }
            }
        });
    }

    /**
     * True only when the location service exists and lists a GPS provider; whether that provider
     * is enabled does not matter here.
     */
    private boolean hasGPSDevice(Context context) {
        final LocationManager mgr = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (mgr == null) {
            return false;
        }
        final List<String> providers = mgr.getAllProviders();
        return providers != null && providers.contains(LocationManager.GPS_PROVIDER);
    }

    /**
     * True when the active network is connected or still connecting, false when there is no active
     * network.
     */
    private boolean checkNetIsAvailable() {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        if (netInfo == null || !netInfo.isConnectedOrConnecting()) {
            return false;
        }
        return true;
    }

    /**
     * Notifies whichever refresh listeners are registered. Dashboard and offer menus always
     * refresh. The BA and counter menus get "0" when either counter image is stored, "1" when
     * neither is, and then a second call with "2" when the break end time is recorded.
     */
    private void updateuserInterface() {
        if (getDashboardRefreshListener() != null) {
            getDashboardRefreshListener().onRefresh("");
        }
        if (getOfferMenuRefreshListener() != null) {
            getOfferMenuRefreshListener().onRefresh();
        }
        db.open();
        if (!TextUtils.isEmpty(db.getinserted_counter_images(counterId, visitDate).getCounter_img_two_for_ba()) || !TextUtils.isEmpty(db.getinserted_counter_images(counterId, visitDate).getCounter_img_onefor_ba())) {
            if (getBaMenuRefreshListener() != null) {
                getBaMenuRefreshListener().onRefresh("0");
            }
            if (getCounterMenuRefreshListener() != null) {
                getCounterMenuRefreshListener().onRefresh("0");
            }
        } else {
            if (getBaMenuRefreshListener() != null) {
                getBaMenuRefreshListener().onRefresh("1");
            }
            if (getCounterMenuRefreshListener() != null) {
                getCounterMenuRefreshListener().onRefresh("1");
            }
        }
        db.open();
        if (db.isBreakManagmentEndTymChecked(visitDate, user_name, counterId)) {
            if (getBaMenuRefreshListener() != null) {
                getBaMenuRefreshListener().onRefresh("2");
            }
            if (getCounterMenuRefreshListener() != null) {
                getCounterMenuRefreshListener().onRefresh("2");
            }
        }

    }

    /**
     * After more than 8 whole hours since the BA's login time, if the grooming record has any
     * morning, noon or evening image string, the record is handed to a background job for upload.
     */
    private void uploadGroomedData() {
        db.open();
        loginTym = db.get_baLoginTym(visitDate, user_name).getUserLoginTym();
        loginTym = CommonFunctions.setTimeFormat(loginTym);
        if (loginTym != null && !loginTym.isEmpty()) {
            int total_duration = calculateTotalDuration(loginTym);
            // The hours come from calculateTotalDuration, so 8 h 30 m gives 8 and does not
            // qualify, while 9 h 05 m gives 9 and does.
            if (total_duration > 8) {
                GroomingGetterSetter data = db.getGroomedList(counterId, user_name, visitDate);
                if ((data != null && !data.getMorning_groom_img_str().isEmpty()) || (data != null && !data.getNoon_groom_img_str().isEmpty()) || (data != null && !data.getEvenning_groom_img_str().isEmpty())) {
                    Intent i = new Intent(context, Downloader.class);
                    i.putExtra("Groomed_Image_Object", data);
                    Downloader.enqueueWork(context, i);
                }
            }
        }


    }

    /**
     * Shows at most one reminder per call. Without a counter check for today it prompts for
     * counter images. Otherwise three time windows after login each check grooming first, then
     * retail excellence. A window is only evaluated if no earlier one has shown a dialog.
     */
    private void calculateloginTym() {
        try {
            // later reminders are skipped once an earlier one has been shown
            boolean groomed_notification_performed = true, retail_excellence_notification_performed = true;
            if (db.isCounterChecked(visitDate, counterId)) {
                loginTym = db.get_baLoginTym(visitDate, user_name).getUserLoginTym();
                loginTym = CommonFunctions.setTimeFormat(loginTym);
                // Window 1 runs from login + 45 min to login + 3 h. With login 09:00:00 AM, that
                // is 09:45:00 AM to 12:00:00 PM.
                String grooming1_starttym = addtime_str(loginTym, 45, 0);
                String grooming1_endtym = addtime_str(loginTym, 0, 3);
                // All three times are parsed with the same time-only pattern, so they share one
                // base date and only time of day is compared. after and before are strict, so the
                // exact boundary instants match no window.
                SimpleDateFormat tym = new SimpleDateFormat("hh:mm:ss a", ENGLISH);
                Date start_groomingtym1 = tym.parse(grooming1_starttym);
                Date current_tym = tym.parse(getTime());
                Date end_grooming1 = tym.parse(grooming1_endtym);
                if ((current_tym.after(start_groomingtym1) && current_tym.before(end_grooming1))) {
                    db.open();
                    if (!db.isGroomedCheckedfornotification(visitDate, counterId, user_name, "Mornning_groomed_img")) {
                        showCommentforGrooming(context);
                        groomed_notification_performed = false;
                    } else {
                        // ME users, or an empty retail excellence master, skip the retail reminder
                        // even when grooming is done.
                        if (user_type.equalsIgnoreCase("ME") || db.getRetailExcellenceData().isEmpty()) {
                        } else {
                            if (!db.isRetailExcellenceFilled(visitDate, counterId, user_name)) {
                                showCommentforRetailExcellence(context);
                                retail_excellence_notification_performed = false;
                            }
                        }
                    }
                }

                // Window 2 runs from login + 3 h 10 min to login + 5 h 59 min. With login 09:00:00
                // AM, that is 12:10:00 PM to 02:59:00 PM.
                String grooming2_starttym = addtime_str(loginTym, 10, 3);
                String grooming2_endtym = addtime_str(loginTym, 59, 5);
                SimpleDateFormat tymfor2 = new SimpleDateFormat("hh:mm:ss a", ENGLISH);
                Date start_groomingtym2 = tymfor2.parse(grooming2_starttym);
                Date current_tym2 = tymfor2.parse(getTime());
                Date end_grooming2 = tymfor2.parse(grooming2_endtym);
                // Checked only if window 1 showed nothing, so one call never stacks two reminder
                // dialogs.
                if (groomed_notification_performed && retail_excellence_notification_performed) {
                    db.open();
                    if (current_tym2.after(start_groomingtym2) && current_tym2.before(end_grooming2)) {
                        if (!db.isGroomedCheckedfornotification(visitDate, counterId, user_name, "Noon_groomed_img")) {
                            showCommentforGrooming(context);
                            groomed_notification_performed = false;
                        } else {
                            if (user_type.equalsIgnoreCase("ME") || db.getRetailExcellenceData().isEmpty()) {
                            } else {
                                if (!db.isRetailExcellenceFilled(visitDate, counterId, user_name)) {
                                    showCommentforRetailExcellence(context);
                                    retail_excellence_notification_performed = false;
                                }
                            }
                        }
                    }
                }
                // Window 3 runs from login + 6 h 10 min to login + 8 h 59 min. With login 09:00:00
                // AM, that is 03:10:00 PM to 05:59:00 PM.
                String grooming3_starttym = addtime_str(loginTym, 10, 6);
                String grooming3_endtym = addtime_str(loginTym, 59, 8);
                SimpleDateFormat tymfor3 = new SimpleDateFormat("hh:mm:ss a", ENGLISH);
                Date start_groomingtym3 = tymfor3.parse(grooming3_starttym);
                Date current_tym3 = tymfor3.parse(getTime());
                Date end_grooming3 = tymfor3.parse(grooming3_endtym);
                if (groomed_notification_performed && retail_excellence_notification_performed) {
                    db.open();
                    if (current_tym3.after(start_groomingtym3) && current_tym3.before(end_grooming3)) {
                        if (!db.isGroomedCheckedfornotification(visitDate, counterId, user_name, "Evening_groomed_img")) {
                            showCommentforGrooming(context);
                        } else {
                            if (user_type.equalsIgnoreCase("ME") || db.getRetailExcellenceData().isEmpty()) {
                            } else {
                                if (!db.isRetailExcellenceFilled(visitDate, counterId, user_name)) {
                                    showCommentforRetailExcellence(context);
                                }
                            }
                        }
                    }
                }
            } else {
                // Counter not checked yet: the counter-image prompt appears only once product
                // master data exists for the date.
                db.open();
                if (db.isProductMasterFilled(visitDate)) {
                    showCommentforCounter(context);
                }
            }
        } catch (ParseException e) {
            e.fillInStackTrace();
        }
    }


    /**
     * Adds hours and then minutes to a time written as "hh:mm:ss a" and returns it in the same
     * pattern. For example, "09:00:00 AM" with 45 minutes and 3 hours gives "12:45:00 PM".
     */
    private String addtime_str(String s, int minutes, int hours) {
        Date d1 = null;
        SimpleDateFormat timem = null;
        Calendar c1 = null;

        try {
            if (s != null && !s.isEmpty()) {
                timem = new SimpleDateFormat("hh:mm:ss a", ENGLISH);
                SimpleDateFormat notconvertedtym = new SimpleDateFormat("hh:mm:ss a", ENGLISH);
                d1 = notconvertedtym.parse(s);
                c1 = Calendar.getInstance();
                c1.setTime(d1);
                // Adding Calendar.HOUR carries across noon and midnight. Because the result is
                // formatted back to a time-only string, 11:00:00 PM plus 3 hours becomes 02:00:00
                // AM.
                c1.add(Calendar.HOUR, hours);
                c1.add(Calendar.MINUTE, minutes);
            }
        } catch (ParseException e) {
            e.fillInStackTrace();
        }
        return timem.format(c1.getTime());
    }

    /**
     * Current time in the same English "hh:mm:ss a" pattern used for login times, so parsed values
     * from both can be compared directly.
     */
    private String getTime() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss a", ENGLISH);
        return sdf.format(cal.getTime());
    }

    /**
     * Centered, transparent-background reminder. Tapping its body opens GroomedActivity and closes
     * the dialog; it can also be dismissed normally.
     */
    public void showCommentforGrooming(Context context) {

        // Keeps the keyboard hidden while the reminder is up.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        final Dialog dialog = new Dialog(context);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.comment_layout);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);

        RelativeLayout rl_dialog = (RelativeLayout) dialog.findViewById(R.id.rl_dialog);

        rl_dialog.setOnClickListener(v -> {
            startActivity(new Intent(context, GroomedActivity.class));
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Same reminder layout logic as grooming, but the tap opens RetailExcellenceActivity.
     */
    public void showCommentforRetailExcellence(Context context) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        final Dialog dialog = new Dialog(context);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.comment_retail_excellence);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);

        RelativeLayout rl_dialog = dialog.findViewById(R.id.rl_dialog);

        rl_dialog.setOnClickListener(v -> {
            startActivity(new Intent(context, RetailExcellenceActivity.class));
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Unlike the other reminders, this one cannot be cancelled by Back or an outside touch. The
     * only way out is tapping through to CounterImageActivity.
     */
    public void showCommentforCounter(Context context) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        final Dialog dialog = new Dialog(context);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.commentfor_counter_layout);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        RelativeLayout rl_dialog = dialog.findViewById(R.id.rl_dialog);

        rl_dialog.setOnClickListener(v -> {
            startActivity(new Intent(context, CounterImageActivity.class));
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Whole hours between a login time and now, both parsed as times of day. Full days are removed
     * first, then the hours are truncated. For example, 09:00:00 AM to 05:30:00 PM is 8.5 h and
     * returns 8. A parse failure returns 0.
     */
    private int calculateTotalDuration(String last_close_tym) {
        int hour = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm:ss a", ENGLISH);
        try {
            Date startDate = simpleDateFormat.parse(last_close_tym);
            Date last_saved_tym_millis = simpleDateFormat.parse(getTime());
            long the_difference_milis = last_saved_tym_millis.getTime() - startDate.getTime();

            long secondsInMilli = 1000;
            long minutesInMilli = secondsInMilli * 60;
            long hoursInMilli = minutesInMilli * 60;
            long daysInMilli = hoursInMilli * 24;

            // With both values on the same base date, the difference stays under one day, so this
            // quotient is normally 0.
            int różnicaD = (int) (the_difference_milis / daysInMilli);
            the_difference_milis = the_difference_milis - (różnicaD * daysInMilli);

            hour = (int) (the_difference_milis / hoursInMilli);
            the_difference_milis = the_difference_milis - (hour * hoursInMilli);


            int min = (int) (the_difference_milis) / 1000 / 60;
            // A negative difference, meaning now is earlier in the day than the login time, is
            // made positive. Login 10:00 PM with now 01:00 AM gives -21 h, which becomes 21.
            if (hour < 0) {
                hour = -hour;
            }
            Log.i("======= Hours", " :: " + hour);
        } catch (ParseException e) {
            e.fillInStackTrace();
        }
        return hour;
    }

    /**
     * Sends the user to DownloadActivity either when product master data is missing for the date,
     * or when the TSTOCK_SUMMERY+date preference equals 2 even though masters exist.
     */
    private void download_data() {
        int j = preferences.getInt("TSTOCK_SUMMERY" + visitDate, 0);
        db.open();
        if (!db.isProductMasterFilled(visitDate)) {
            startActivity(new Intent(context, DownloadActivity.class).putExtra("FROM", 0));
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        } else {
            if (j == 2) {
                startActivity(new Intent(context, DownloadActivity.class).putExtra("FROM", 0));
                overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            }
        }
    }

    /**
     * Non-ME flow, run only once product master data exists: grooming upload first, then the timed
     * reminders. Any exception is swallowed so a data problem cannot break onResume.
     */
    private void callall_method() {
        try {
            db.open();
            if (db.isProductMasterFilled(visitDate)) {
                uploadGroomedData();
                loginTym = db.get_baLoginTym(visitDate, user_name).getUserLoginTym();
                loginTym = CommonFunctions.setTimeFormat(loginTym);
                calculateloginTym();
            }

        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * ME flow: if the ME counter check is missing for the date and product masters exist, the
     * non-cancelable counter-image prompt appears.
     */
    private void calculateme_counter() {
        db.open();
        if (!db.isCounterCheckedforme(visitDate, counterId)) {
            db.open();
            if (db.isProductMasterFilled(visitDate)) {
                db.open();
                showCommentforCounter(context);
            }
        }
    }

    /**
     * Collects every permission from the five listed that is not yet granted and asks for them in
     * one request. Request code 99 is the one onRequestPermissionsResult handles.
     */
    private void checkAndRequestPermissions() {
        int CameraPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        int LocationNetwork = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE);
        int LocationCoarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        int LocationFine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        int ReadPhoneState = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
        List<String> listPermissionsNeeded = new ArrayList<>();


        if (CameraPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (LocationNetwork != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_NETWORK_STATE);
        }

        if (LocationCoarse != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (LocationFine != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (ReadPhoneState != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 99);
            return;
        }

    }

    /**
     * One listener serves both buttons. The caller tells them apart by the which argument.
     */
    private void showDialogOK(DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this).setMessage("Location,File,Call and Camera Services Permission required for this app").setPositiveButton("OK", okListener).setNegativeButton("Cancel", okListener).create().show();
    }

    /**
     * Only request code 99 is handled. Granting all five permissions fetches a location. An empty
     * result array leads to either a rationale dialog or a settings toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 99:
                // Every permission is assumed granted first. Ones not included in this request
                // were already held, and the loop below overwrites only those actually requested.
                Map<String, Integer> perms = new HashMap<>();
                // Initial
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.ACCESS_NETWORK_STATE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.ACCESS_COARSE_LOCATION, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_PHONE_STATE, PackageManager.PERMISSION_GRANTED);
                // Fill with results
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++) {
                        perms.put(permissions[i], grantResults[i]);
                    }
                    // Check that all requested permissions are granted
                    if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && perms.get(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED && perms.get(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && perms.get(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && perms.get(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                        getLastLocation();

                    }
                } else {
                    // If the system would show a rationale for any permission, the dialog offers
                    // OK to ask again and Cancel to jump to the home screen. Otherwise the user is
                    // pointed to Settings.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA) || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_NETWORK_STATE) || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION) || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION) || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
                        showDialogOK((dialog, which) -> {
                            switch (which) {
                                case DialogInterface.BUTTON_POSITIVE:
                                    checkAndRequestPermissions();
                                    break;
                                case DialogInterface.BUTTON_NEGATIVE:
                                    Intent intent = new Intent(Intent.ACTION_MAIN);
                                    intent.addCategory(Intent.CATEGORY_HOME);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    break;
                            }
                        });
                    } else {
                        Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }

    }

    /**
     * Returns without doing anything unless fine or coarse location is granted. The fix arrives
     * asynchronously and updates lat and lon only when it is non-null, so earlier values stay in
     * place.
     */
    private void getLastLocation() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        } else {
            try {
                fusedLocationClient.getLastLocation().addOnSuccessListener(this, location -> {
                    if (location != null) {
                        lat = location.getLatitude();
                        lon = location.getLongitude();

                    }
                });
            } catch (Exception e) {
                e.fillInStackTrace();
            }

        }
    }

    /**
     * Returns the bare names of the given files, in the array's order.
     */
    public ArrayList<String> getFileNames(File[] files) {
        ArrayList<String> fileList = new ArrayList<>();
        for (File file : files) {
            fileList.add(file.getName());
        }
        return fileList;
    }

    /**
     * The banner shows whenever any master transaction is stored for this counter and date, and
     * hides when there are none.
     */
    private void checkpending_datafor_upload() {
        db.open();
        if (!db.getmasterTransaction(visitDate, counterId, false).isEmpty()) {
            rl_pending_data.setVisibility(View.VISIBLE);
        } else {
            rl_pending_data.setVisibility(View.GONE);
        }

    }


    /**
     * Downloads dashboard report tables one key at a time. Each successful response saves or
     * clears its table and then calls this method for the next index. After the last key it stamps
     * DASHBOARD_REFRESH_TIME and refreshes the dashboard.
     */
    private void downloadDataUniversalWithoutWait(ArrayList<String> jsonString, ArrayList<String> keyNames, int index, ProgressDialog pd) {
        // One-element array so the callback, which runs later, can write the response body.
        final String[] data_global = {""};
        if (!jsonString.isEmpty()) {
            // Each step builds its own client and Retrofit instance with 20 s connect, read and
            // write timeouts.
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .connectTimeout(20, TimeUnit.SECONDS);
            OkHttpClient client = httpClient.build();
            String jsonstring = jsonString.get(index);
            String keyname = keyNames.get(index);
            String finalKeyName = keyname;
            // The counter shows the zero-based index, so with seven keys the first step reads
            // "(0/7)" and the last "(6/7)".
            pd.setMessage("Downloading Dashboard Data (" + index + "/" + jsonString.size() + ") \n" + keyname);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonstring);
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(CommonString.URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            PostApi postApi = retrofit.create(PostApi.class);
            Call<String> call = postApi.getDownloadAll(requestBody);
            // Holds the index for the callback, which increments it to choose the next step.
            int[] finalJsonIndex = {index};
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                    if (response.body() != null && response.isSuccessful()) {
                        try {
                            data_global[0] = response.body();
                            if (!data_global[0].isEmpty()) {
                                // For each known report key, a body containing "No Data" empties
                                // that table. Otherwise the JSON is parsed and inserted. An
                                // unknown key saves nothing but still advances the chain.
                                switch (keyname) {
                                    case "Report_SalesValue":
                                        if (!data_global[0].contains("No Data")) {
                                            Gson gson = new Gson();
                                            MasterProfileQuestionGetterSetter PerformanceHistoryData = gson.fromJson(data_global[0], MasterProfileQuestionGetterSetter.class);
                                            db.open();
                                            if (PerformanceHistoryData != null) {
                                                // A failed insert dismisses the progress dialog and
                                                // toasts the key name, but the chain still goes on
                                                // to the next key.
                                                if (!db.insertReportSaleValue(PerformanceHistoryData)) {
                                                    pd.dismiss();
                                                    AlertandMessages.showToastMsg(context, finalKeyName + " not saved");
                                                }
                                            }
                                        } else {
                                            db.open();
                                            db.delete_table_data("Report_SalesValue");
                                        }
                                        break;
                                    case "Report_AvgTransactionPerDay":
                                        if (!data_global[0].contains("No Data")) {
                                            Gson gson = new Gson();
                                            MasterProfileQuestionGetterSetter PerformanceHistoryData = gson.fromJson(data_global[0], MasterProfileQuestionGetterSetter.class);
                                            db.open();
                                            if (PerformanceHistoryData != null) {
                                                if (!db.insertReportAvgTransationperDay(PerformanceHistoryData)) {
                                                    pd.dismiss();
                                                    AlertandMessages.showToastMsg(context, finalKeyName + " not saved");
                                                }
                                            }
                                        } else {
                                            db.open();
                                            db.delete_table_data("Report_AvgTransactionPerDay");
                                        }
                                        break;
                                    case "Report_AvgUnitsPerBill":
                                        if (!data_global[0].contains("No Data")) {
                                            Gson gson = new Gson();
                                            MasterProfileQuestionGetterSetter PerformanceHistoryData = gson.fromJson(data_global[0], MasterProfileQuestionGetterSetter.class);
                                            db.open();
                                            if (PerformanceHistoryData != null) {
                                                if (!db.insertReportAvgPerBillDay(PerformanceHistoryData)) {
                                                    pd.dismiss();
                                                    AlertandMessages.showToastMsg(context, finalKeyName + " not saved");
                                                }
                                            }
                                        } else {
                                            db.open();
                                            db.delete_table_data("Report_AvgUnitsPerBill");
                                        }
                                        break;
                                    case "Report_AvgBillValue":
                                        if (!data_global[0].contains("No Data")) {
                                            Gson gson = new Gson();
                                            MasterProfileQuestionGetterSetter PerformanceHistoryData = gson.fromJson(data_global[0], MasterProfileQuestionGetterSetter.class);
                                            db.open();
                                            if (PerformanceHistoryData != null) {
                                                if (!db.insertReportAvgBillUnit(PerformanceHistoryData)) {
                                                    pd.dismiss();
                                                    AlertandMessages.showToastMsg(context, finalKeyName + " not saved");
                                                }
                                            }
                                        } else {
                                            db.open();
                                            db.delete_table_data("Report_AvgBillValue");
                                        }
                                        break;
                                    case "Report_AvgLinPerBill":
                                        if (!data_global[0].contains("No Data")) {
                                            Gson gson = new Gson();
                                            MasterProfileQuestionGetterSetter PerformanceHistoryData = gson.fromJson(data_global[0], MasterProfileQuestionGetterSetter.class);
                                            db.open();
                                            if (PerformanceHistoryData != null) {
                                                if (!db.insertReportAvgLinPerBill(PerformanceHistoryData)) {
                                                    pd.dismiss();
                                                    AlertandMessages.showToastMsg(context, finalKeyName + " not saved");
                                                }
                                            }
                                        } else {
                                            db.open();
                                            db.delete_table_data("Report_AvgLinPerBill");
                                        }
                                        break;
                                    case "Report_SellingPrice":
                                        if (!data_global[0].contains("No Data")) {
                                            Gson gson = new Gson();
                                            MasterProfileQuestionGetterSetter PerformanceHistoryData = gson.fromJson(data_global[0], MasterProfileQuestionGetterSetter.class);
                                            db.open();
                                            if (PerformanceHistoryData != null) {
                                                if (!db.insertReportSelingPrice(PerformanceHistoryData)) {
                                                    pd.dismiss();
                                                    AlertandMessages.showToastMsg(context, finalKeyName + " not saved");
                                                }
                                            }
                                        } else {
                                            db.open();
                                            db.delete_table_data("Report_SellingPrice");
                                        }

                                        break;
                                    // This key parses into ResponseResult; the six keys above use
                                    // MasterProfileQuestionGetterSetter.
                                    case "Report_ProductGroupWiseSalesValue":
                                        if (!data_global[0].contains("No Data")) {
                                            Gson gson = new Gson();
                                            ResponseResult PerformanceHistoryData = gson.fromJson(data_global[0], ResponseResult.class);
                                            db.open();
                                            if (PerformanceHistoryData != null) {
                                                if (!db.insertGroupWiseSale(PerformanceHistoryData)) {
                                                    pd.dismiss();
                                                    AlertandMessages.showToastMsg(context, finalKeyName + " not saved");
                                                }
                                            }
                                        } else {
                                            db.open();
                                            db.delete_table_data("Report_ProductGroupWiseSalesValue");
                                        }

                                        break;
                                }
                            }
                            // Requests are chained rather than fired together, so keys are
                            // processed strictly in list order and each waits for the previous
                            // response.
                            finalJsonIndex[0]++;
                            if (finalJsonIndex[0] != keyNames.size()) {
                                downloadDataUniversalWithoutWait(jsonString,keyNames, finalJsonIndex[0],pd);
                            } else {
                                // commit writes synchronously, so the getString a few lines later
                                // reads the new refresh time.
                                editor = preferences.edit();
                                editor.putString("DASHBOARD_REFRESH_TIME", CommonFunctions.getCurrentTime_only());
                                editor.commit();
                                if(pd.isShowing()){
                                    pd.dismiss();
                                }
                                if (getDashboardRefreshListener() != null) {
                                    getDashboardRefreshListener().onRefresh("");
                                }
                                DASHBOARD_REFRESH_TIME = preferences.getString("DASHBOARD_REFRESH_TIME", "");
                                txt_dashboard.setText(getString(R.string.dashboard) + "  Last Updated at - " + DASHBOARD_REFRESH_TIME + " - " + visitDate);
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            pd.dismiss();
                        }
                    } else {
                        pd.dismiss();
                    }
                }
                @Override
                public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                    pd.dismiss();
                }
            });
        }
    }
    /**
     * Callback for the dashboard view. This activity always passes an empty message, after resume
     * and after a finished dashboard download.
     */
    public interface DashboardRefreshListener {
        void onRefresh(String message);
    }

    /**
     * Set by whatever registers through setDashboardRefreshListener. While it is null, refresh
     * calls are skipped.
     */
    private DashboardRefreshListener dashboardRefreshListener;


    /**
     * Offer menu callback. updateuserInterface invokes it with no argument on every resume if one
     * is set.
     */
    private OfferMenuRefreshListener OfferMenuRefreshListener;

    public OfferMenuRefreshListener getOfferMenuRefreshListener() {
        return OfferMenuRefreshListener;
    }

    public void setOfferMenuRefreshListener(OfferMenuRefreshListener offerMenuRefreshListener) {
        OfferMenuRefreshListener = offerMenuRefreshListener;
    }

    public DashboardRefreshListener getDashboardRefreshListener() {
        return dashboardRefreshListener;
    }

    public void setDashboardRefreshListener(DashboardRefreshListener dashboardRefreshListener) {
        this.dashboardRefreshListener = dashboardRefreshListener;
    }

    /**
     * Callback with no arguments, used to redraw the offer menu.
     */
    public interface OfferMenuRefreshListener {
        void onRefresh();
    }

    /**
     * Receives "0", "1" or "2" from updateuserInterface to reflect counter image and break state.
     */
    private BaMenuRefreshListener baMenuRefreshListener;

    public BaMenuRefreshListener getBaMenuRefreshListener() {
        return baMenuRefreshListener;
    }

    public void setBaMenuRefreshListener(BaMenuRefreshListener baMenuRefreshListener) {
        this.baMenuRefreshListener = baMenuRefreshListener;
    }

    //Defining Interface
    public interface BaMenuRefreshListener {
        void onRefresh(String message);
    }

    /**
     * Gets the same "0", "1" and "2" messages as the BA menu listener, at the same moments.
     */
    private CounterMenuRefreshListener counterMenuRefreshListener;

    public CounterMenuRefreshListener getCounterMenuRefreshListener() {
        return counterMenuRefreshListener;
    }

    public void setCounterMenuRefreshListener(CounterMenuRefreshListener counterMenuRefreshListener) {
        this.counterMenuRefreshListener = counterMenuRefreshListener;
    }

    //Defining Interface
    public interface CounterMenuRefreshListener {
        void onRefresh(String message);
    }

    /**
     * Posts a leave request as JSON with a blocking progress dialog. A "Success" result, compared
     * case-insensitively, produces the success alert that closes the leave dialog. Any other
     * result text is shown as it is. Empty, "No Data", malformed or failed responses produce a
     * toast.
     */
    private void submitLeaveRequest(String empId, String leaveType, String fromDate, String todate, String reason) {
        ProgressDialog pd = null;
        try {
            ProgressDialog finalPd = new ProgressDialog(context);
            pd = finalPd;
            finalPd.setTitle("Applying Leave Request");
            finalPd.setMessage("Please wait.....");
            finalPd.show();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("EmpId", empId);
            jsonObject.put("LeaveType", leaveType);
            jsonObject.put("FromDate", fromDate);
            // A half-day request always sends ToDate equal to FromDate. The match relies on the
            // half-day radio label being exactly "Half Day".
            jsonObject.put("ToDate", leaveType.equals("Half Day") ? fromDate : todate);
            jsonObject.put("Reason", reason);
            jsonObject.put("UserId", "");
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            // Leave calls allow 180 s per timeout, much longer than the 20 s used for dashboard
            // downloads.
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder().readTimeout(180, TimeUnit.SECONDS).writeTimeout(180, TimeUnit.SECONDS).connectTimeout(180, TimeUnit.SECONDS);
            OkHttpClient client = httpClient.build();
            Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonString.URL).client(client).addConverterFactory(GsonConverterFactory.create()).build();
            PostApi PostQuestion = retrofit.create(PostApi.class);
            Call<String> call = PostQuestion.LeaveRequest(requestBody);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                    if (response.body() != null && response.isSuccessful()) {
                        try {
                            String SearchOutput = response.body();
                            if (SearchOutput.isEmpty() || SearchOutput.contains("No Data")) {
                                if (finalPd.isShowing()) {
                                    finalPd.dismiss();
                                }
                                AlertandMessages.showToastMsg(context, getString(R.string.something_went_wrong));
                            } else {
                                Gson gson = new Gson();
                                Common data = gson.fromJson(SearchOutput, Common.class);
                                // Only the first LeaveRequest entry's Result is read; a null or
                                // empty list gives the generic error toast.
                                if (data != null && !data.getLeaveRequest().isEmpty()) {
                                    if (data.getLeaveRequest().get(0).getResult().equalsIgnoreCase("Success")) {
                                        if (finalPd.isShowing()) {
                                            finalPd.dismiss();
                                        }
                                        showAlert(customDialogLeave, "Leave request applied successfully.");
                                    } else {
                                        if (finalPd.isShowing()) {
                                            finalPd.dismiss();
                                        }
                                        showAlert(customDialogLeave, data.getLeaveRequest().get(0).getResult());
                                    }
                                } else {
                                    if (finalPd.isShowing()) {
                                        finalPd.dismiss();
                                    }
                                    AlertandMessages.showToastMsg(context, getString(R.string.something_went_wrong));
                                }
                            }
                            // Repeats the dismiss so every branch above ends without the progress
                            // dialog, whether or not it was already closed.
                            if (finalPd.isShowing()) {
                                finalPd.dismiss();
                            }
                        } catch (Exception e) {
                            if (finalPd.isShowing()) {
                                finalPd.dismiss();
                            }
                            AlertandMessages.showToastMsg(context, "Error in data.Please try again...");
                        }
                    } else {
                        if (finalPd.isShowing()) {
                            finalPd.dismiss();
                        }
                        AlertandMessages.showToastMsg(context, "Error in Data,Please try again...");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {

                    if (finalPd.isShowing()) {
                        finalPd.dismiss();
                    }
                    AlertandMessages.showToastMsg(context, "No Internet Connection.Please Check Your Network Connection");

                }
            });
        } catch (Exception e) {
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }

        }
    }

    /**
     * Non-cancelable alert. Pressing OK on the exact success text cancels the leave dialog; any
     * other message only closes the alert, so the user can correct the form.
     */
    private void showAlert(CustomDialogLeaveApply customDialogLeave, String message) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(getString(R.string.parinaam));
            builder.setMessage(message).setCancelable(false).setPositiveButton(android.R.string.ok, (dialog, id) -> {
                // Exact string match against the text that submitLeaveRequest passes on success.
                if (message.equals("Leave request applied successfully.")) {
                    if (customDialogLeave != null) {
                        customDialogLeave.cancel();
                    }
                } else {
                    dialog.dismiss();
                }
            });
            AlertDialog alert1 = builder.create();
            alert1.show();
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Fetches leave history for the code typed in the history field. On success it fills the name,
     * designation and code from the first entry and lists all entries. Every error path clears
     * those fields and hides the list.
     */
    private void getLeaveHistory(DialogApplyLeaveBinding binding) {
        ProgressDialog pd = null;
        try {
            ProgressDialog finalPd = new ProgressDialog(context);
            pd = finalPd;
            finalPd.setTitle("Processing");
            finalPd.setMessage("Please wait.....");
            finalPd.show();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Downloadtype", "TBAME_LeaveHistory");
            jsonObject.put("Username", "");
            // Param1 carries the employee code typed in the dialog's history field. Username and
            // Param2 are sent empty.
            jsonObject.put("Param1", Objects.requireNonNull(binding.etEmployeeCodeforHistory.getText()).toString());
            jsonObject.put("Param2", "");
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder().readTimeout(180, TimeUnit.SECONDS).writeTimeout(180, TimeUnit.SECONDS).connectTimeout(180, TimeUnit.SECONDS);
            OkHttpClient client = httpClient.build();
            Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonString.URL).client(client).addConverterFactory(GsonConverterFactory.create()).build();
            PostApi PostQuestion = retrofit.create(PostApi.class);
            Call<String> call = PostQuestion.getDownloadAll(requestBody);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                    if (response.body() != null && response.isSuccessful()) {
                        try {
                            String SearchOutput = response.body();
                            if (SearchOutput.isEmpty() || SearchOutput.contains("No Data")) {
                                // View updates go through runOnUiThread; the toast is called
                                // directly from the callback.
                                runOnUiThread(() -> {
                                    binding.tvEmpNameHistory.setText("");
                                    binding.tvEmpCodeHistory.setText("");
                                    binding.tvEmpDesignationHistory.setText("");
                                    binding.rlLeaveDetailItem.setVisibility(View.GONE);
                                });
                                AlertandMessages.showToastMsg(context, "No Leave history found for this employee . Please check Employee code and re-sync");
                            } else {
                                Gson gson = new Gson();
                                Common data = gson.fromJson(SearchOutput, Common.class);
                                // A parsed reply with an empty history list changes nothing on
                                // screen: no toast, and the previous result stays visible.
                                if (data != null && !data.getTBAMELeaveHistory().isEmpty()) {
                                    runOnUiThread(() -> {
                                        binding.tvEmpNameHistory.setText(CommonFunctions.capitalizeFirstLetter(data.getTBAMELeaveHistory().get(0).getName()));
                                        binding.tvEmpDesignationHistory.setText(data.getTBAMELeaveHistory().get(0).getDesignation());
                                        binding.tvEmpCodeHistory.setText(data.getTBAMELeaveHistory().get(0).getEmpCode());
                                        List<TBAMELeaveHistory> listData = data.getTBAMELeaveHistory();
                                        // The adapter is given the full history list, and a
                                        // vertical LinearLayoutManager is set for it.
                                        binding.recyclerLeaveDetail.setAdapter(new LeaveDetailAdapter(context, listData));
                                        binding.recyclerLeaveDetail.setLayoutManager(new LinearLayoutManager(context));
                                        binding.rlLeaveDetailItem.setVisibility(View.VISIBLE);
                                    });
                                }
                            }
                            if (finalPd.isShowing()) {
                                finalPd.dismiss();
                            }
                        } catch (Exception e) {
                            runOnUiThread(() -> {
                                binding.tvEmpNameHistory.setText("");
                                binding.tvEmpCodeHistory.setText("");
                                binding.tvEmpDesignationHistory.setText("");
                                binding.rlLeaveDetailItem.setVisibility(View.GONE);
                            });
                            if (finalPd.isShowing()) {
                                finalPd.dismiss();
                            }
                            AlertandMessages.showAlert((Activity) context, "Error in Leave history data.", true);
                        }
                    } else {
                        runOnUiThread(() -> {
                            binding.tvEmpNameHistory.setText("");
                            binding.tvEmpCodeHistory.setText("");
                            binding.tvEmpDesignationHistory.setText("");
                            binding.rlLeaveDetailItem.setVisibility(View.GONE);
                        });
                        if (finalPd.isShowing()) {
                            finalPd.dismiss();
                        }
                        AlertandMessages.showAlert((Activity) context, "Error in downloading Data,Please try again... ", true);
                    }

                }

                @Override
                public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                    runOnUiThread(() -> {
                        binding.tvEmpNameHistory.setText("");
                        binding.tvEmpCodeHistory.setText("");
                        binding.tvEmpDesignationHistory.setText("");
                        binding.rlLeaveDetailItem.setVisibility(View.GONE);
                    });
                    if (finalPd.isShowing()) {
                        finalPd.dismiss();
                    }
                    AlertandMessages.showAlert((Activity) context, "No Internet Connection.Please Check Your Network Connection", true);
                }
            });
        } catch (Exception e) {
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
        }
    }

    /**
     * Looks up an employee by the given code. The first match is stored in tbameSearch and shown
     * in the three text views; any failure clears both, which blocks leave submission.
     */
    private void getEmployeeDetails(String empCode, TextView tvEmpName, TextView tvEmpId, TextView empDesignation) {
        ProgressDialog pd = null;
        try {
            ProgressDialog finalPd = new ProgressDialog(context);
            pd = finalPd;
            finalPd.setTitle("Processing");
            finalPd.setMessage("Please wait.....");
            finalPd.show();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Downloadtype", "TBAME_Search");
            jsonObject.put("Username", "");
            jsonObject.put("Param1", empCode);
            jsonObject.put("Param2", "");
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder().readTimeout(180, TimeUnit.SECONDS).writeTimeout(180, TimeUnit.SECONDS).connectTimeout(180, TimeUnit.SECONDS);
            OkHttpClient client = httpClient.build();
            Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonString.URL).client(client).addConverterFactory(GsonConverterFactory.create()).build();
            PostApi PostQuestion = retrofit.create(PostApi.class);
            Call<String> call = PostQuestion.getDownloadAll(requestBody);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                    if (response.body() != null && response.isSuccessful()) {
                        try {
                            String SearchOutput = response.body();
                            if (SearchOutput.isEmpty() || SearchOutput.contains("No Data")) {
                                // Cleared before the user sees the result, so a stale earlier
                                // match cannot be submitted for a new code.
                                tbameSearch = null;
                                runOnUiThread(() -> {
                                    tvEmpName.setText("");
                                    tvEmpId.setText("");
                                    empDesignation.setText("");
                                });
                                AlertandMessages.showToastMsg(context, "Employee Detail not available. Please check Employee/Legacy code and re-sync");
                            } else {
                                Gson gson = new Gson();
                                Common data = gson.fromJson(SearchOutput, Common.class);
                                if (data != null && !data.getTBAMESearch().isEmpty()) {
                                    // Only the first search result is used, even when the server
                                    // returns several.
                                    tbameSearch = data.getTBAMESearch().get(0);
                                    runOnUiThread(() -> {
                                        tvEmpName.setText(data.getTBAMESearch().get(0).getName());
                                        tvEmpId.setText(data.getTBAMESearch().get(0).getEmpCode());
                                        empDesignation.setText(data.getTBAMESearch().get(0).getDesignation());
                                    });
                                } else {
                                    tbameSearch = null;
                                    runOnUiThread(() -> {
                                        tvEmpName.setText("");
                                        tvEmpId.setText("");
                                        empDesignation.setText("");
                                    });
                                    AlertandMessages.showToastMsg(context, "Employee Detail not available. Please check Employee/Legacy code and re-sync");
                                }
                            }
                            if (finalPd.isShowing()) {
                                finalPd.dismiss();
                            }
                        } catch (Exception e) {
                            tbameSearch = null;
                            runOnUiThread(() -> {
                                tvEmpName.setText("");
                                tvEmpId.setText("");
                                empDesignation.setText("");
                            });
                            if (finalPd.isShowing()) {
                                finalPd.dismiss();
                            }
                            AlertandMessages.showToastMsg(context, "Error in data. " + e.getMessage());
                        }
                    } else {
                        tbameSearch = null;
                        runOnUiThread(() -> {
                            tvEmpName.setText("");
                            tvEmpId.setText("");
                            empDesignation.setText("");
                        });
                        if (finalPd.isShowing()) {
                            finalPd.dismiss();
                        }
                        AlertandMessages.showToastMsg(context, "Error in downloading Data,Please try again... ");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                    tbameSearch = null;
                    runOnUiThread(() -> {
                        tvEmpName.setText("");
                        tvEmpId.setText("");
                        empDesignation.setText("");
                    });
                    if (finalPd.isShowing()) {
                        finalPd.dismiss();
                    }
                    AlertandMessages.showToastMsg(context, "No Internet Connection.Please Check Your Network Connection");
                }
            });
        } catch (Exception e) {
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
        }
    }

    /**
     * One dialog serves two modes chosen at construction: applying for leave, with employee
     * lookup, leave type, dates and reason; or viewing an employee's leave history.
     */
    public class CustomDialogLeaveApply extends Dialog {

        private DialogApplyLeaveBinding binding = null;

        /**
         * Holds at most one instance created by getInstance below.
         */
        private CustomDialogLeaveApply oneButtonDialog;
        private final boolean markleave;

        public CustomDialogLeaveApply(AppCompatActivity dealarBoardActivity, boolean markleave) {

            super(dealarBoardActivity);
            this.markleave = markleave;
        }

        /**
         * Returns the instance cached on this dialog and creates it on the first call. The
         * arguments of later calls are ignored.
         */
        public CustomDialogLeaveApply getInstance(AppCompatActivity activity, boolean markleave) {
            if (oneButtonDialog == null) {
                oneButtonDialog = new CustomDialogLeaveApply(activity, markleave);
            }
            return oneButtonDialog;
        }

        /**
         * Binds the layout and fixes the width to the screen. It then wires lookup, history and
         * date-picker handlers; mode-dependent visibility is left to onStart.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            binding = DialogApplyLeaveBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            // The window comes from the outer customDialogLeave field, which the drawer handler
            // assigns before show(), so it refers to this dialog.
            Window window = customDialogLeave.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.getRoot().getLayoutParams();
                // Sets horizontal margins on the dialog content: 75 on tablets and 15 on phones,
                // with 5 at top and bottom.
                if (CommonFunctions.isTablet(context)) {
                    params.setMargins(75, 5, 75, 5);
                } else {
                    params.setMargins(15, 5, 15, 5);
                }
                binding.getRoot().setLayoutParams(params);
            }
            // The reason field uses the blocked-character filter and caps length at 550
            // characters.
            binding.edtapplyForleaveReason.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(550)});
            binding.imgClose.setOnClickListener(view -> dismiss());
            // Pressing Done on the keyboard starts the employee lookup, or asks for a code when
            // the field is empty. Returning true consumes only that action.
            binding.etEmployeeCode.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (Objects.requireNonNull(binding.etEmployeeCode.getText()).toString().isEmpty()) {
                        AlertandMessages.showToastMsg(context, "Please Enter Employee/Legacy Code");
                    } else {
                        CommonFunctions.dismissKeyboard(binding.getRoot());
                        getEmployeeDetails(binding.etEmployeeCode.getText().toString(), binding.tvEmpName, binding.tvEmpCode, binding.tvEmpDesignation);
                    }
                    return true;
                }
                return false;
            });
            // Tapping the right-hand drawable of the code field does the same lookup as the Done
            // key.
            binding.etEmployeeCode.setDrawableClickListener(target -> {
                switch (Objects.requireNonNull(target)) {
                    case RIGHT:
                        if (Objects.requireNonNull(binding.etEmployeeCode.getText()).toString().isEmpty()) {
                            AlertandMessages.showToastMsg(context, "Please Enter Employee/Legacy Code");
                        } else {
                            CommonFunctions.dismissKeyboard(binding.getRoot());
                            getEmployeeDetails(binding.etEmployeeCode.getText().toString(), binding.tvEmpName, binding.tvEmpCode, binding.tvEmpDesignation);
                        }
                        break;

                    default:
                        break;
                }
            });
            // History lookup from the keyboard's Done action. Here the request starts before the
            // keyboard is dismissed, the reverse of the apply-field order.
            binding.etEmployeeCodeforHistory.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (Objects.requireNonNull(binding.etEmployeeCodeforHistory.getText()).toString().isEmpty()) {
                        AlertandMessages.showToastMsg(context, "Please Enter Employee/Legacy Code");
                    } else {
                        getLeaveHistory(binding);
                        CommonFunctions.dismissKeyboard(binding.getRoot());
                    }
                    return true;
                }
                return false;
            });
            binding.etEmployeeCodeforHistory.setDrawableClickListener(target -> {
                switch (Objects.requireNonNull(target)) {
                    case RIGHT:
                        if (Objects.requireNonNull(binding.etEmployeeCodeforHistory.getText()).toString().isEmpty()) {
                            AlertandMessages.showToastMsg(context, "Please Enter Employee/Legacy Code");
                        } else {
                            getLeaveHistory(binding);
                            CommonFunctions.dismissKeyboard(binding.getRoot());
                        }
                        break;

                    default:
                        break;
                }
            });
            // The from-date picker opens only after a leave type is chosen. It is limited to today
            // through two months ahead.
            binding.rlFromDateInfo.setOnClickListener(view14 -> {

                if (binding.radioBFullday.isChecked() || binding.radioHalfDay.isChecked()) {
                    c = Calendar.getInstance();
                    mYear = c.get(Calendar.YEAR);
                    mMonth = c.get(Calendar.MONTH);
                    mDay = c.get(Calendar.DAY_OF_MONTH);
                    dpd = new DatePickerDialog(
                            context,
                            (view15, year, monthOfYear, dayOfMonth) -> {
                                String val;
                                String day_str = null;
                                String month_str = null;
                                // DatePicker months are zero-based, so the value is shifted and
                                // padded. Month 0 with day 5 becomes "01/05/" plus the year,
                                // matching the MM/dd/yyyy format the to-date picker parses.
                                int i = (monthOfYear + 1);
                                if (i < 10) {
                                    month_str = "0" + i;
                                } else {
                                    month_str = String.valueOf(i);
                                }
                                if (dayOfMonth < 10) {
                                    day_str = "0" + dayOfMonth;
                                } else {
                                    day_str = String.valueOf(dayOfMonth);
                                }

                                val = month_str + "/" + day_str + "/" + year;
                                binding.tvFromDate.setText(val);
                                // Choosing a new from-date clears the to-date, or sets it to the
                                // same day for a half-day leave, so the range can never end before
                                // it starts.
                                binding.tvToDate.setText("");
                                if (binding.radioHalfDay.isChecked()) {
                                    binding.tvToDate.setText(val);
                                }

                            }, mYear, mMonth, mDay);

                    Calendar cal = Calendar.getInstance();
                    // One second is subtracted so the current moment, and with it today, is still
                    // allowed as the minimum.
                    dpd.getDatePicker().setMinDate(cal.getTimeInMillis() - 1000);
                    Calendar maxDate = Calendar.getInstance();
                    maxDate.add(MONTH, 2);
                    dpd.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
                    dpd.show();
                }


            });
            // The to-date picker applies only to full-day leave and only once a from-date exists,
            // because its limits are derived from that from-date.
            binding.rlToDateInfo.setOnClickListener(view13 -> {
                if (binding.radioBFullday.isChecked() && !binding.tvFromDate.getText().toString().isEmpty()) {
                    c = Calendar.getInstance();
                    mYear = c.get(Calendar.YEAR);
                    mMonth = c.get(Calendar.MONTH);
                    mDay = c.get(Calendar.DAY_OF_MONTH);
                    dpd = new DatePickerDialog(
                            context,
                            (view12, year, monthOfYear, dayOfMonth) -> {
                                try {
                                    String val;
                                    String day_str = null;
                                    String month_str = null;
                                    int i = (monthOfYear + 1);
                                    if (i < 10) {
                                        month_str = "0" + i;
                                    } else {
                                        month_str = String.valueOf(i);
                                    }
                                    if (dayOfMonth < 10) {
                                        day_str = "0" + dayOfMonth;
                                    } else {
                                        day_str = String.valueOf(dayOfMonth);
                                    }

                                    val = month_str + "/" + day_str + "/" + year;
                                    binding.tvToDate.setText(val);
                                } catch (Exception e) {
                                    e.fillInStackTrace();
                                }
                            }, mYear, mMonth, mDay);

                    // Splits the MM/dd/yyyy from-date into month, day and year strings.
                    String[] date = binding.tvFromDate.getText().toString().split("/");
                    Calendar mindate = Calendar.getInstance();
                    // The minimum is the from-date itself, with the month turned back into a
                    // zero-based index.
                    mindate.set(Integer.parseInt(date[2]), Integer.parseInt(date[0]) - 1, Integer.parseInt(date[1]));
                    dpd.getDatePicker().setMinDate(mindate.getTimeInMillis());

                    Calendar maxdate = Calendar.getInstance();
                    // The month index here is the from-date's month plus one, which is two months
                    // later in zero-based terms. A from-date in month 3, day 15, gives a minimum
                    // index of 2 and a maximum index of 4, so the range ends two months on.
                    maxdate.set(Integer.parseInt(date[2]), Integer.parseInt(date[0]) + 1, Integer.parseInt(date[1]));
                    dpd.getDatePicker().setMaxDate(maxdate.getTimeInMillis());
                    dpd.show();

                }
            });
        }

        /**
         * Runs each time the dialog is shown. It picks the apply or history layout and wires the
         * radio buttons and submit button.
         */
        @Override
        protected void onStart() {
            super.onStart();
            // Back and outside taps do not close the dialog. It closes through the close icon or
            // after the success alert.
            setCancelable(false);
            if (markleave) {
                binding.tvDialogTitle.setText("Apply For Leave");
                binding.btnSubmit.setVisibility(View.VISIBLE);
                binding.rlApplyLeaveDetail.setVisibility(View.VISIBLE);
                binding.rlLeaveHistory.setVisibility(View.GONE);
            } else {
                binding.tvDialogTitle.setText("Leave History");
                binding.btnSubmit.setVisibility(View.GONE);
                binding.rlApplyLeaveDetail.setVisibility(View.GONE);
                binding.rlLeaveHistory.setVisibility(View.VISIBLE);
            }
            // Each radio listener clears the other button and both dates, so switching leave type
            // always starts date entry again.
            binding.radioBFullday.setOnCheckedChangeListener((radioGroup, b) -> {
                if (b) {
                    binding.radioHalfDay.setChecked(false);
                    binding.radioBFullday.setChecked(true);
                    binding.tvFromDateInfo.setText("Date From");
                    binding.rlToDateInfo.setEnabled(true);
                    binding.tvFromDate.setText("");
                    binding.tvToDate.setText("");
                    binding.tvTodatePlaceholder.setTextColor(ContextCompat.getColor(context, R.color.black));
                }
            });
            binding.radioHalfDay.setOnCheckedChangeListener((radioGroup, b) -> {
                if (b) {
                    binding.radioHalfDay.setChecked(true);
                    binding.radioBFullday.setChecked(false);
                    binding.tvFromDateInfo.setText("Select Date");
                    // For half-day leave the to-date row is disabled and greyed out, since the
                    // from-date picker fills it in.
                    binding.rlToDateInfo.setEnabled(false);
                    binding.tvFromDate.setText("");
                    binding.tvToDate.setText("");
                    binding.tvTodatePlaceholder.setTextColor(ContextCompat.getColor(context, R.color.gray));
                }
            });
            // Checks in order: a found employee, a leave type, the dates for that type, and a
            // reason. Only the first missing item is reported; the request is sent only when
            // online.
            binding.btnSubmit.setOnClickListener(view -> {
                if (tbameSearch == null || binding.tvEmpCode.getText().toString().isEmpty()) {
                    AlertandMessages.showToastMsg(context, "Please Enter Employee/Legacy Code");
                } else if (!binding.radioBFullday.isChecked() && !binding.radioHalfDay.isChecked()) {
                    AlertandMessages.showToastMsg(context, "Please Select Leave Type(Full/Half day)");
                } else if (!binding.radioHalfDay.isChecked() && binding.radioBFullday.isChecked() && binding.tvFromDate.getText().toString().isEmpty()) {
                    AlertandMessages.showToastMsg(context, "Please Select Date From");
                } else if (!binding.radioHalfDay.isChecked() && binding.radioBFullday.isChecked() && binding.tvToDate.getText().toString().isEmpty()) {
                    AlertandMessages.showToastMsg(context, "Please Select Date to");
                } else if (!binding.radioBFullday.isChecked() && binding.radioHalfDay.isChecked() && binding.tvFromDate.getText().toString().isEmpty()) {
                    AlertandMessages.showToastMsg(context, "Please Select Date");
                } else if (Objects.requireNonNull(binding.edtapplyForleaveReason.getText()).toString().isEmpty()) {
                    AlertandMessages.showToastMsg(context, "Please Enter Reason");
                } else {
                    if (CommonFunctions.checkNetIsAvailable(context)) {
                        // The leave type sent is the label of the checked radio button. The
                        // employee id comes from the looked-up record, not from the typed code.
                        submitLeaveRequest(tbameSearch.getEmpId().toString(), binding.radioBFullday.isChecked() ? binding.radioBFullday.getText().toString() : binding.radioHalfDay.getText().toString(), binding.tvFromDate.getText().toString(), binding.tvToDate.getText().toString(), binding.edtapplyForleaveReason.getText().toString());
                    } else {
                        AlertandMessages.showToastMsg(context, getString(R.string.nonetwork));
                    }
                }
            });
        }
    }
}
