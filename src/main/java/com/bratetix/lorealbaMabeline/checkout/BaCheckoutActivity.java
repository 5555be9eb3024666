/*
 * Runs the checkout step for a counter visit: the user takes a checkout selfie, answers checkout
 * questions loaded from the local database, may photograph questions or answers, and then uploads
 * everything with the current location. Counter, user and visit date from shared preferences, plus
 * the journey-plan row from the database, are read once in iduserinterface and reused for image
 * names and the upload payload. Camera captures come back through onActivityResult, which either
 * shows the selfie or passes the file name to the question adapter through img_str and _pos. A
 * fused location callback keeps latitude and logitude current until onDestroy. BaCheckoutUpload
 * posts the JSON and, once the user confirms, marks checkout done in the database and preferences
 * and closes the task.
 */
package com.bratetix.lorealbaMabeline.checkout;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.dailyactivity.StoreImageActivity;
import com.bratetix.lorealbaMabeline.databinding.ActivityBacheckoutBinding;
import com.bratetix.lorealbaMabeline.databinding.ItemBacheckoutBinding;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.download.Downloader;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.bratetix.lorealbaMabeline.retrofit.UploadDataWithRetrofit;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.Priority;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaCheckoutActivity extends AppCompatActivity {
    private ActivityBacheckoutBinding binding = null;
    private Lorealba_Database db;
    /**
     * Read from preferences in iduserinterface and reused in image file names, database queries,
     * the payload and the checkout-done preference key.
     */
    private String counter_Id,visit_date,username;
    /**
     * img_str holds a newly captured question or answer image name until the adapter row at _pos
     * takes it. checkout_img_str is the selfie name, and the fab will not go on while it is empty.
     * _pathforcheck is the bare file name of the capture in progress, and _path is its full path
     * in the images folder.
     */
    private String img_str = "", checkout_img_str = "", _path, _pathforcheck;
    /**
     * Both stay at 0.0 until the location callback delivers a fix, so an upload made before any
     * fix, or without location permission, sends zeros.
     */
    private double latitude = 0.0, logitude = 0.0;
    private SharedPreferences.Editor editor = null;
    private SharedPreferences preferences = null;
    /**
     * checkflag holds the result of validate. clickFlag turns true once the selfie camera is
     * opened and makes backPress ask for confirmation. onspinTouch records that the next spinner
     * selection came from a touch and not from setSelection during binding.
     */
    private boolean checkflag = true, clickFlag = false, onspinTouch = false;
    /**
     * Journey-plan row whose MID and BID go into the payload; its BID is also used when checkout
     * is marked done.
     */
    private JourneyPlan jcp_Object = null;
    private QuestionAdapter adapter = null;
    private ArrayList<MasterCheckoutQuestion> questions = new ArrayList<>();
    /**
     * Index of the row that opened the camera for a question or answer image; -1 means no row is
     * waiting for a capture.
     */
    private int _pos = -1;
    String blockCharacterSet = "[';:-+{('}<!>@=#$%^&*?)\"]";
    /**
     * Rejects an insertion by returning "" when the inserted text occurs as a substring of
     * blockCharacterSet, and keeps it by returning null otherwise. A single typed character from
     * the set is therefore dropped: typing '#' is blocked, while typing 'a' passes.
     */
    InputFilter filter = (source, start, end, dest, dstart, dend) -> {
        if (source != null && blockCharacterSet.contains(("" + source))) {
            return "";
        }
        return null;
    };
    /**
     * Request code passed to the location-settings resolution dialog.
     */
    private static final int REQUEST_LOCATION = 1;
    private FusedLocationProviderClient fusedLocationClient = null;
    private LocationCallback locationCallback = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBacheckoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Created here so getLastLocation and stopLocationUpdates share one client;
        // getLastLocation creates it again only if it is still null.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        db = new Lorealba_Database(this);
        // The database stays open for the life of the screen; onResume, callquestions and the
        // post-upload handler open it again before use.
        db.open();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (!CommonFunctions.isTablet(this)) {
            toolbar.setTitleTextAppearance(BaCheckoutActivity.this, R.style.changestext_sizefor_mobile);
        }
        // Must run before the title and the selfie listener are set, because it loads the
        // username, counter_Id and visit_date that both use.
        iduserinterface();
        showAlertOfLogout();
        setTitle("Checkout Selfie" + " - " + username);

        binding.contentCheckout.imgCamSelfie.setOnClickListener(v -> {
            // Records that a capture was started, so leaving the screen now asks for confirmation.
            clickFlag = true;
            // Joins counter, user, visit date without slashes and current time without colons. For
            // example, counter 12, user ab and time 10:15:30 give 12-Checkout_Selfie_img_ab_, then
            // the visit date digits, then _101530.jpg. onActivityResult looks for the
            // "-Checkout_Selfie_img_" part to recognise a selfie.
            _pathforcheck = counter_Id+ "-" + "Checkout_Selfie_img_" + username+ "_" + visit_date.replace("/", "")+"_"+CommonFunctions.getCurrentTime().replace(":", "")+ ".jpg";
            _path = CommonString.getImagesFolder(BaCheckoutActivity.this) + _pathforcheck;
            // Tablets pass 7 and phones pass 6 as the last camera argument; path and flags are
            // otherwise the same.
            if (CommonFunctions.isTablet(this)) {
                CommonFunctions.startAnncaCameraActivity(this, _path, null, false, 7);
            } else {
                CommonFunctions.startAnncaCameraActivity(this, _path, null, false, 6);
            }

        });


    }

    /*initializing user interface  */
    private void iduserinterface() {
        preferences = PrefHelper.getPrefs(this);
        editor = preferences.edit();
        counter_Id = preferences.getString("COUNTER_ID", "");
        username = preferences.getString("USERNAME", "");
        visit_date = preferences.getString("DATE","");

        // Looked up by user and counter; its MID and BID later feed getString and
        // updateCheckoutStatus.
        jcp_Object = db.getBIDfromJCP(username, counter_Id);
        Log.e("jcp_Object","MID : "+jcp_Object.getMID().toString()+" BID : "+jcp_Object.getBID()+" UserId : "+username);
        // Questions and the adapter are set up before the fab listener exists, so validate always
        // has an adapter to call.
        callquestions();

        getLastLocation();
        binding.fab.setOnClickListener(v -> {
            CommonFunctions.dismissKeyboard(v);
            // Clearing focus fires the answer EditText's focus listener, which copies the typed
            // text into the question object. Without this step, the answer still being typed would
            // not be seen by validate.
            View focused = getCurrentFocus();
            if (focused != null) {
                focused.clearFocus();
            }
            // Checks run in order: selfie first, then answers through validate, then network. The
            // confirmation dialog appears only when all three pass.
            if (checkout_img_str.isEmpty()) {
                AlertandMessages.showToastMsg(v.getContext(), "Please click Selfie in front of counter at Checkout");
            } else if (validate() && CommonFunctions.checkNetIsAvailable(v.getContext())) {
                (new AlertDialog.Builder(v.getContext())).setTitle(R.string.parinaam)
                        .setMessage(R.string.title_activity_save_data)
                        .setCancelable(false)
                        .setPositiveButton(R.string.yes, (dialog, id) -> {
                            (new BaCheckoutUpload(BaCheckoutActivity.this)).execute();
                            // The image upload job is queued at the same moment the data upload
                            // starts, not after it finishes.
                            Downloader.enqueueWork(v.getContext(), (new Intent(v.getContext(), Downloader.class)).putExtra("uploadimage", "1"));
                        })
                        .setNegativeButton(R.string.no, (dialog, id) -> dialog.cancel()).create().show();
            }

        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        db.open();
        // Runs on every resume, so the settings prompt comes back if the user turned GPS off while
        // away.
        checkgpsEnableDevice();
    }
    private void checkgpsEnableDevice(){
        if (!hasGPSDevice(this)) {
            Toast.makeText(this, "Gps not Supported", Toast.LENGTH_SHORT).show();
        }
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Asks to enable location only when the device has a GPS provider that is switched off; a
        // device without one gets just the toast.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && hasGPSDevice(this)) {
            enableLocationSettings();
        } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            hasGPSDevice(this);
        }
    }
    private void enableLocationSettings() {
        // Requests a 5000 ms interval with updates at most every 3000 ms, the same request that
        // getLastLocation uses.
        LocationRequest locationRequest = new LocationRequest.Builder(
                Priority.PRIORITY_HIGH_ACCURACY, 5000
        ).setMinUpdateIntervalMillis(3000)
                .build();

        LocationSettingsRequest.Builder settingsBuilder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .setAlwaysShow(true);

        LocationServices.getSettingsClient(this)
                .checkLocationSettings(settingsBuilder.build())
                .addOnSuccessListener(locationSettingsResponse -> {

                })
                .addOnFailureListener(e -> {
                    // When the settings can be fixed, this shows the system dialog, and its result
                    // arrives in onActivityResult under REQUEST_LOCATION. Failures that cannot be
                    // resolved are ignored.
                    if (e instanceof ResolvableApiException) {
                        try {
                            ((ResolvableApiException) e).startResolutionForResult(
                                    BaCheckoutActivity.this,
                                    REQUEST_LOCATION
                            );
                        } catch (IntentSender.SendIntentException sendEx) {
                            sendEx.fillInStackTrace();
                        }
                    }
                });
    }


    /**
     * True only when the location service exists and lists the GPS provider among all providers,
     * whether enabled or not.
     */
    private boolean hasGPSDevice(Context context) {
        final LocationManager mgr = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (mgr == null)
            return false;
        final List<String> providers = mgr.getAllProviders();
        return providers.contains(LocationManager.GPS_PROVIDER);
    }

    private void getLastLocation() {
        if (fusedLocationClient == null) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        }
        LocationRequest locationRequest = new LocationRequest.Builder(
                Priority.PRIORITY_HIGH_ACCURACY, 5000
        ).setMinUpdateIntervalMillis(3000).build();

        // A batch can hold several fixes; the loop leaves the last non-null one in latitude and
        // logitude.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(@NonNull LocationResult locationResult) {
                for (Location location : locationResult.getLocations()) {
                    if (location != null) {
                        latitude = location.getLatitude();
                        logitude = location.getLongitude();
                        Log.d("Location", "Lat: " + latitude + ", Lng: " + logitude);
                    }
                }
            }
        };

        // If neither fine nor coarse permission is granted, no updates are requested and the
        // coordinates keep their previous values.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Callbacks run on the main looper, so the coordinate fields are written on the UI thread
        // that later starts the upload.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
    }

    private void stopLocationUpdates() {
        if (fusedLocationClient != null && locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the callback registered in getLastLocation so updates stop with the screen.
        stopLocationUpdates();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar home button and system back share the same confirmation path.
            backPress();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        backPress();
    }

    private void backPress() {
        // Asks for confirmation only after the selfie camera was opened; otherwise the screen
        // closes at once with the back animation.
        if (clickFlag) {
            new AlertDialog.Builder(this)
                    .setMessage("Unsaved data will be lost - Do you want to continue?")
                    .setCancelable(false)
                    .setPositiveButton("Ok", (dialog, id) -> {
                        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                        finish();
                    })
                    .setNegativeButton("Cancel", (dialog, id) -> dialog.cancel()).create().show();
        } else {
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            finish();
        }
    }

    private void callquestions() {
        // Opens the database again before querying, since this is also reached from
        // iduserinterface during onCreate.
        db.open();
        questions = db.getCheckoutQuestions(counter_Id,"", username);
        // The prompt and list are hidden when the query returns null or an empty list.
        binding.contentCheckout.tvPrompt.setVisibility(questions != null && !questions.isEmpty() ? View.VISIBLE : View.GONE);
        binding.contentCheckout.recyclQuestionire.setVisibility(questions != null && !questions.isEmpty() ? View.VISIBLE : View.GONE);
        // The adapter holds the same list object as questions, so edits made in rows are what
        // validate and getString read.
        adapter = new QuestionAdapter(BaCheckoutActivity.this, questions);
        binding.contentCheckout.recyclQuestionire.setAdapter(adapter);
        binding.contentCheckout.recyclQuestionire.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("MakeMachine", "resultCode: " + resultCode);
        // Only resultCode is examined: 0 is a cancel and -1 a successful return. The existence
        // check on the file named by _pathforcheck then decides whether a capture is handled.
        switch (resultCode) {
            case 0:
                Log.i("MakeMachine", "User cancelled");
                break;
            case -1:
                if (_pathforcheck != null && !_pathforcheck.isEmpty() && new File(CommonString.getImagesFolder(this) + _pathforcheck).exists()) {
                    Bitmap bitmap = StoreImageActivity.convertBitmap(CommonString.getImagesFolder(BaCheckoutActivity.this) + _pathforcheck);
                    // Selfie names contain "-Checkout_Selfie_img_"; any other capture is a
                    // question or answer image for the row at _pos.
                    if (_pathforcheck.contains("-" + "Checkout_Selfie_img_")) {
                        try {
                            binding.contentCheckout.imgSelfie.setImageBitmap(bitmap);
                        } catch (OutOfMemoryError e) {
                            CommonFunctions.setScaledImage(binding.contentCheckout.imgSelfie, CommonString.getImagesFolder(this) + _pathforcheck);
                        }
                        binding.contentCheckout.imgCamSelfie.setVisibility(View.GONE);
                        binding.contentCheckout.imgSelfie.setVisibility(View.VISIBLE);
                        checkout_img_str =_pathforcheck;
                    } else {
                        // onBindViewHolder picks this up during the refresh below and stores it on
                        // the row whose index is _pos.
                        img_str = _pathforcheck;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    // Cleared so that a later return without a new capture does not reuse this
                    // file.
                    _pathforcheck = "";
                }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Binds each checkout question to a row that shows either a spinner (List Single Choice) or a
     * text box (Number or Text), plus optional question and answer image buttons. Answers and
     * image names are written straight into the shared MasterCheckoutQuestion objects.
     */
    private class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.ViewHolder> {
        Context context;
        ArrayList<MasterCheckoutQuestion> listDataHeader;
        public QuestionAdapter(Context context, ArrayList<MasterCheckoutQuestion> listDataHeader) {
            this.context = context;
            this.listDataHeader = listDataHeader;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemBacheckoutBinding binding = ItemBacheckoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolder(binding);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final MasterCheckoutQuestion object = listDataHeader.get(position);
            holder.item_binding.txtQuestion.setText(object.getQuestion());
            holder.item_binding.txtQuestion.setId(position);

            if (object.getAns() != null && !object.getAns().isEmpty()) {
                // A new spinner adapter is built on every bind from the question's own answer
                // list.
                final AnswerSpinnerAdapter adapter = new AnswerSpinnerAdapter(context, R.layout.custom_spinner_item, object.getAns());
                holder.item_binding.spAuditAnswer.setAdapter(adapter);
                holder.item_binding.spAuditAnswer.setId(position);
            }

            // Question types other than these three keep whatever visibility the recycled row
            // already had.
            if (object.getQuestionType().equals("List Single Choice")) {
                holder.item_binding.rlSpin.setVisibility(View.VISIBLE);
                holder.item_binding.edtAnswer.setVisibility(View.GONE);
                holder.item_binding.rlSpin.setId(position);
                holder.item_binding.edtAnswer.setId(position);
            } else if (object.getQuestionType().equals("Number") || object.getQuestionType().equals("Text")) {
                holder.item_binding.rlSpin.setVisibility(View.GONE);
                holder.item_binding.edtAnswer.setVisibility(View.VISIBLE);
                holder.item_binding.rlSpin.setId(position);
                holder.item_binding.edtAnswer.setId(position);
                holder.item_binding.edtAnswer.setHint(object.getQuestion());
                holder.item_binding.edtAnswer.setInputType(object.getQuestionType().equals("Number") ? InputType.TYPE_CLASS_NUMBER: InputType.TYPE_CLASS_TEXT);
                holder.item_binding.edtAnswer.setTypeface(holder.item_binding.edtAnswer.getTypeface(),object.getQuestionType().equals("Number") ?Typeface.BOLD:Typeface.NORMAL );
                // Number questions are capped at the question's max length and text questions at
                // 350 characters; both also use the blocked-character filter.
                holder.item_binding.edtAnswer.setFilters(new InputFilter[]{filter,object.getQuestionType().equals("Number") ? new InputFilter.LengthFilter(object.getMaxLength()) : new       InputFilter.LengthFilter(350)});

            }

            // Returning false lets the spinner handle the touch as usual while recording that a
            // user selection may follow.
            holder.item_binding.spAuditAnswer.setOnTouchListener((v, event) -> {
                onspinTouch = true;
                return false;
            });

            holder.item_binding.spAuditAnswer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int itemPosition, long id) {
                    // Selections fired without a touch, such as setSelection during binding, leave
                    // the stored answer alone.
                    if (onspinTouch) {
                        // Position 0 counts as no answer and clears the stored answer and image
                        // flags. Any other position copies the answer, its id and the image flags
                        // from that entry.
                        if (itemPosition != 0) {
                            MasterCheckoutQuestion tempObj = object.getAns().get(itemPosition);
                            object.setCorrect_ans(tempObj.getAnswer());
                            object.setCorrect_ansId(tempObj.getAnswerId());
                            object.setImageAllow(tempObj.getImageAllow());
                            object.setImageAllowMandatory(tempObj.getImageAllowMandatory());
                            if(tempObj.getImageAllow()) {
                                holder.item_binding.rlAnsImg.setVisibility(View.VISIBLE);
                            }else {
                                holder.item_binding.rlAnsImg.setVisibility(View.GONE);
                                // When the new answer allows no image, an earlier answer photo is
                                // deleted from disk and its name is cleared.
                                if(!object.getAnsImg().isEmpty() && new File(CommonString.getImagesFolder(context)+object.getAnsImg()).exists() ){
                                    new File(CommonString.getImagesFolder(context)+object.getAnsImg()).delete();
                                }
                                object.setAnsImg("");
                            }
                            // A starred camera icon marks a required answer image, and the plain
                            // icon an optional one.
                            holder.item_binding.ansImg.setImageResource(object.getImageAllow() && object.getImageAllowMandatory() ? R.mipmap.camera_star : R.mipmap.camera_bs);
                            holder.item_binding.ansImg.setId(position);
                            holder.item_binding.rlAnsImg.setId(position);
                        } else {
                            object.setAnsImg("");
                            object.setCorrect_ans("");
                            object.setCorrect_ansId(0);
                            object.setImageAllow(false);
                            object.setImageAllowMandatory(false);
                            holder.item_binding.rlAnsImg.setId(position);
                            holder.item_binding.rlAnsImg.setVisibility(View.GONE);

                        }


                    }
                    // Reset after every selection event, so only the next touch counts.
                    onspinTouch = false;
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            holder.item_binding.edtAnswer.setOnFocusChangeListener((view, hasFocus) -> {
                if (!hasFocus) {
                    // A typed answer has no answer id, so 0 is stored together with the text when
                    // focus leaves the field.
                    object.setCorrect_ansId(0);
                    object.setCorrect_ans(((EditText) view).getText().toString());
                }
            });
            // Restores the stored text when a row is bound again or recycled.
            holder.item_binding.edtAnswer.setText(object.getCorrect_ans());
            holder.item_binding.edtAnswer.setId(position);

            if (object.getAns() != null && !object.getAns().isEmpty()) {
                for (int i = 0; i < object.getAns().size(); i++) {
                    // Shows the stored answer again for single-choice rows. Ids are compared as
                    // strings, and the loop stops at the first match.
                    if (object.getQuestionType().equals("List Single Choice") && (object.getAns().get(i).getAnswerId().toString()).equals(object.getCorrect_ansId().toString())) {
                        holder.item_binding.spAuditAnswer.setSelection(i);
                        break;
                    }
                }
            }

            holder.item_binding.questionImg.setOnClickListener(v -> {
                // Question image names start with the question id and counter and contain
                // "_CheckoutQuestionImg-", the marker used below to tell them from answer images.
                // For example, question 5, counter 12 and time 10:15:30 give
                // 5_12_CheckoutQuestionImg-, then the visit date digits, then 101530.jpg.
                BaCheckoutActivity.this._pathforcheck =  object.getQuestionId().toString()+"_"+counter_Id + "_CheckoutQuestionImg-" +  visit_date.replace("/", "")+ CommonFunctions.getCurrentTimeHHMMSS().replace(":", "") +".jpg";
                BaCheckoutActivity.this._path = CommonString.getImagesFolder(context) + BaCheckoutActivity.this._pathforcheck;
                CommonFunctions.startAnncaCameraActivity(context, BaCheckoutActivity.this._path, null, false, 7);
                // Records the row index so the returned file name is given to this row.
                BaCheckoutActivity.this._pos = position;
            });

            holder.item_binding.ansImg.setOnClickListener(v -> {
                // The answer id is inserted only when one is set. For example, question 5 with
                // answer 3 and counter 12 gives 5_3_12_CheckoutAnsImg-..., while answer id 0 gives
                // 5_12_CheckoutAnsImg-...
                String strCorrectAnsId = object.getCorrect_ansId()!=0 ? object.getCorrect_ansId().toString()+"_":"";
                BaCheckoutActivity.this._pathforcheck =  object.getQuestionId().toString()+"_"+ strCorrectAnsId+counter_Id + "_CheckoutAnsImg-" +  visit_date.replace("/", "") + CommonFunctions.getCurrentTimeHHMMSS().replace(":", "") + ".jpg";
                BaCheckoutActivity.this._path = CommonString.getImagesFolder(context) + BaCheckoutActivity.this._pathforcheck;
                CommonFunctions.startAnncaCameraActivity(context, BaCheckoutActivity.this._path, null, false, 7);
                BaCheckoutActivity.this._pos = position;
            });


            // Takes a capture passed on by onActivityResult. Only the row at _pos claims it; then
            // img_str and _pos are reset so no other row can.
            if (!img_str.isEmpty() && BaCheckoutActivity.this._pos == position) {
                if(img_str.contains("_CheckoutQuestionImg-")){
                    object.setQuestionImg(img_str);
                }else {
                    object.setAnsImg(img_str);
                }
                img_str = "";
                BaCheckoutActivity.this._pos = -1;
            }

            holder.item_binding.rlQImg.setVisibility(object.getQuestionImageAllow() ? View.VISIBLE : View.GONE);
            holder.item_binding.rlQImg.setId(position);
            // Shows camera_bsd once an image is stored, camera_star while a required image is
            // still missing, and camera_bs otherwise.
            holder.item_binding.questionImg.setImageResource(!object.getQuestionImg().isEmpty()
                    ? R.mipmap.camera_bsd : ((object.getQuestionImageAllow() && object.getQuestionImageMandatory()) ? R.mipmap.camera_star : R.mipmap.camera_bs));
            holder.item_binding.questionImg.setId(position);

            holder.item_binding.rlAnsImg.setVisibility(object.getImageAllow() ? View.VISIBLE : View.GONE);
            holder.item_binding.rlAnsImg.setId(position);
            // Follows the same rule as the question icon, driven by the answer's image flags and
            // stored answer image.
            holder.item_binding.ansImg.setImageResource(!object.getAnsImg().isEmpty() ? R.mipmap.camera_bsd
                    : ((object.getImageAllow() && object.getImageAllowMandatory()) ? R.mipmap.camera_star : R.mipmap.camera_bs));
            holder.item_binding.ansImg.setId(position);



        }

        private static class ViewHolder extends RecyclerView.ViewHolder {
            ItemBacheckoutBinding item_binding;

            private ViewHolder(ItemBacheckoutBinding binding) {
                super(binding.getRoot());
                item_binding = binding;
            }
        }

        @Override
        public int getItemCount() {
            // The list must be non-null; its size is read directly.
            return listDataHeader.size();
        }
    }

    /**
     * Shows each answer's text in the spinner and its drop-down, inflating a new row view on every
     * call. The context must be an Activity because its layout inflater is used.
     */
    private static class AnswerSpinnerAdapter extends ArrayAdapter<MasterCheckoutQuestion> {
        Context context;
        List<MasterCheckoutQuestion> list;
        int resourceId;
        public AnswerSpinnerAdapter(Context context, int resourceId, ArrayList<MasterCheckoutQuestion> objects) {
            super(context, resourceId, objects);
            this.context = context;
            this.list = objects;
            this.resourceId = resourceId;
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            convertView = ((Activity) context).getLayoutInflater().inflate(resourceId, parent, false);
            final MasterCheckoutQuestion row = list.get(position);
            TextView tv_ans = convertView.findViewById(R.id.tv_ans);
            tv_ans.setGravity(Gravity.CENTER_VERTICAL);
            tv_ans.setText(list.get(position).getAnswer());

            return convertView;
        }

        @Override
        public View getDropDownView(final int position, View convertView, ViewGroup parent) {
            convertView = ((Activity) context).getLayoutInflater().inflate(resourceId, parent, false);
            MasterCheckoutQuestion row = list.get(position);
            TextView tv_ans = convertView.findViewById(R.id.tv_ans);
            tv_ans.setGravity(Gravity.CENTER_VERTICAL);
            tv_ans.setText(row.getAnswer());

            return convertView;
        }
    }

    /**
     * Posts the checkout data off the UI thread behind a progress dialog, then shows either a
     * success dialog or a failure alert that carries errormsg.
     */
    private class BaCheckoutUpload extends AsyncTask<Void, Void, String> {
        private boolean uploadflag;
        private ProgressDialog loading = null;
        private String errormsg = "";
        private Context context;
        private BaCheckoutUpload(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loading = ProgressDialog.show(context, "Uploading Checkout Info",
                    "Please wait...", false, true);
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                uploadflag = false;
                // Nothing is sent when no selfie was taken; the result is then errormsg, which is
                // still empty.
                if (!checkout_img_str.isEmpty()) {
                    String jsonString = this.getString();
                    Log.e("jsonString2", jsonString);
                    UploadDataWithRetrofit uploadRetrofit = new UploadDataWithRetrofit(context);
                    // Any response text that contains "1" counts as success.
                    String response = uploadRetrofit.uploadDeviceTokenDetails(jsonString, 420);
                    if (response.contains("1")) {
                        uploadflag = true;
                    }  else if (response.equalsIgnoreCase("Server Not Responding.Please try again.")) {
                        uploadflag = false;
                        // Known failure texts are turned into exceptions so the catch blocks set
                        // errormsg. SocketTimeoutException is an IOException, so a timeout also
                        // reports the no-internet message.
                        throw new SocketTimeoutException();
                    } else if (response.equalsIgnoreCase("Network Communication Failure. Please Check Your Network Connection")) {
                        uploadflag = false;
                        throw new IOException();
                    } else if (response.equalsIgnoreCase("Failure")) {
                        uploadflag = false;
                        throw new Exception();
                    }
                }
            } catch (IOException io) {
                uploadflag = false;
                io.fillInStackTrace();
                errormsg = "No Internet Connection.Please Check Your Network Connection";
            } catch (JsonSyntaxException js) {
                uploadflag = false;
                js.fillInStackTrace();
                errormsg = "Problem Occured while parsing Json : " + "invalid json data";
            } catch (Exception e) {
                // Also catches the JSONException that getString can throw.
                uploadflag = false;
                errormsg = "Problem Occured : Report The Problem To Veltrix ";
            }
            // A response text that matches none of the cases leaves errormsg empty, so the failure
            // alert then shows no detail.
            if (uploadflag)
                return "Success";
            else {
                return errormsg;
            }
        }

        /**
         * Builds one object per question with ids, type, answer and image names, and collects them
         * into an array. The array is embedded as a string under JsonQuestion, next to MID, BID,
         * coordinates, selfie name and user id. For example, two questions make JsonQuestion the
         * text of a two-element array.
         */
        private String getString() throws JSONException {
            JSONArray jArray = new JSONArray();
            if (questions != null && !questions.isEmpty()) {
                for (MasterCheckoutQuestion row : questions) {
                    JSONObject jobjq = new JSONObject();
                    jobjq.put("QuestionId", row.getQuestionId());
                    jobjq.put("QuestionType", row.getQuestionType());
                    jobjq.put("AnswerId", row.getCorrect_ansId());
                    jobjq.put("Answer", row.getCorrect_ans());
                    jobjq.put("QuestionImg", row.getQuestionImg());
                    jobjq.put("AnsImg", row.getAnsImg());
                    jArray.put(jobjq);
                }
            }

            JSONObject jobjq = new JSONObject();
            jobjq.put("MID", jcp_Object.getMID());
            jobjq.put("BID", jcp_Object.getBID());
            jobjq.put("Latitude", latitude);
            jobjq.put("Longitude", logitude);
            jobjq.put("CheckoutImage", checkout_img_str);
            jobjq.put("JsonQuestion", jArray.toString());
            jobjq.put("UserId",username);
            return jobjq.toString();
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

           if (result != null && result.equalsIgnoreCase("Success")) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setTitle(context.getString(R.string.parinaam));
                alertDialogBuilder.setMessage("You have successfully checked out.")
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok,
                                (dialog, id) -> {
                                    // Marks checkout in the database by counter, BID and user,
                                    // stores the per-user, per-date flag in preferences, then
                                    // closes every activity in the task.
                                    runOnUiThread(() -> {
                                        db.open();
                                        db.updateCheckoutStatus(counter_Id,jcp_Object.getBID().toString(), username);
                                        editor = preferences.edit(); 
                                        // The key joins the prefix with username and visit_date,
                                        // so the flag is kept separately for each user and visit
                                        // day.
                                        editor.putBoolean("is_checkout_done"+username+visit_date, true);  
                                        editor.apply();
                                        finishAffinity();
                                    });
                                    dialog.dismiss();
                                });

                alertDialogBuilder.create().show();
            } else {
                AlertandMessages.showAlert((Activity) context, getResources().getString(R.string.failure) + " : " + errormsg,
                        true);
            }

            // The progress dialog is closed after the result dialog has been created.
            if (loading != null && loading.isShowing()) {
                loading.dismiss();
            }
        }
    }
    /**
     * Warns that checking out ends logins for the day. The notice can be dismissed by hand and
     * closes itself after 8000 ms if it is still showing.
     */
    private void showAlertOfLogout() {
        androidx.appcompat.app.AlertDialog dialog = new MaterialAlertDialogBuilder(this, R.style.MyMaterialAlertDialog)
                .setTitle("Hi User!")
                .setMessage("Once you have checked out at the store or counter, you cannot log in again for the rest of the day.")
                .setCancelable(true)
                .show();

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }, 8000);
    }


    /**
     * Walks the questions in order and stops at the first problem, showing one toast: a missing
     * answer, then a required question image, then a required answer image. An empty or null list
     * passes.
     */
    private boolean validate() {
        checkflag = true;
        adapter.notifyDataSetChanged();
        if (questions != null && !questions.isEmpty()) {
            for (int i = 0; i < questions.size(); i++) {
                if (questions.get(i).getCorrect_ans().isEmpty()) {
                    AlertandMessages.showToastMsg(this, "Please "+(questions.get(i).getQuestionType().equals("List Single Choice")?"Select an answer for the ": "provide an answer to the ") + questions.get(i).getQuestion());
                    checkflag = false;
                    break;
                }else if (questions.get(i).getQuestionImageAllow() && questions.get(i).getQuestionImageMandatory() && questions.get(i).getQuestionImg().isEmpty()) {
                    AlertandMessages.showToastMsg(this, "Please capture image of the " + questions.get(i).getQuestion());
                    checkflag = false;
                    break;
                }else if (questions.get(i).getImageAllow() && questions.get(i).getImageAllowMandatory() && questions.get(i).getAnsImg().isEmpty()) {
                    AlertandMessages.showToastMsg(this, "Please capture image of the " + questions.get(i).getQuestion());
                    checkflag = false;
                    break;
                }
            }
        }
        return checkflag;
    }



}
