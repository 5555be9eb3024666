/*
 * Static helpers with no shared state apart from constants; each works only on its arguments and
 * the database or preferences it is handed. Several pass work on: call_upload starts
 * UploadKeyData, GetServerTym runs a DownloadAllDatawithRetro download, and
 * startAnncaCameraActivity returns its result to the caller's onActivityResult. The image helpers
 * follow one pattern: read the bounds with inJustDecodeBounds, pick a power-of-two inSampleSize,
 * then decode.
 */
package com.bratetix.lorealbaMabeline.constant;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import com.bratetix.lorealbaMabeline.retrofit.DownloadAllDatawithRetro;
import com.bratetix.lorealbaMabeline.upload.UploadKeyData;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Helpers shared by the screens: device and network checks, ids, date and time strings, bitmaps,
 * the camera, and the start of uploads and of the server time check.
 */
public class CommonFunctions {

    /**
     * Must match the authority of a configured FileProvider, or getUriForFile fails.
     */
    public static final String FILE_PROVIDER_AUTHORITY = "com.bratetix.lorealbaMabeline.fileprovider";

    /**
     * The filter levels of the report screens, in the order of SubAxeValueAdapter's switch. Each
     * name, without spaces and with "Name" appended, is the Param2 of the detail downloads.
     */
    private static final String[] FILTER_LEVELS = {"Axe", "Sub Axe", "Signature", "Brand", "Sub Brand", "Product"};

    /**
     * Compares the masked size class, so SCREENLAYOUT_SIZE_LARGE (3) and XLARGE (4) pass while
     * NORMAL (2) fails.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean checkNetIsAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both give false. Being connected
        // says nothing about whether the server is actually reachable.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * A new random id per call; used as the transaction id of saved entries.
     */
    public static String getUUID(Context context) {
        // Each call yields a fresh 36-character random UUID, so a value that must be shared has to
        // be saved, not fetched again.
        return UUID.randomUUID().toString();
    }

    public static boolean isValidEmail(String email) {
        // Null and empty are rejected before matching; the pattern checks only the shape of the
        // address.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * The field's text, trimmed, keeping letters, digits, spaces and . , - / % only, so quotes and
     * other symbols never reach the stored or uploaded values.
     */
    public static String removed_special_char(EditText editText) {
        // \p{L} and \p{N} are Unicode letters and digits, so accented letters survive, and the
        // hyphen sits last in the class so it is literal. For example, "Abc's #12" gives "Abcs
        // 12", and trim then drops edge spaces.
        return editText.getText().toString().replaceAll("[^\\p{L}\\p{N} .,/%-]", "").trim();
    }

    /**
     * Drops the first character, e.g. the leading digit a scanner adds to an EAN code.
     */
    public static String removeFirstChar(String s) {
        // Null and empty come back unchanged instead of throwing; for example, "X123" gives "123".
        if (s == null || s.isEmpty()) {
            return s;
        }
        return s.substring(1);
    }

    /**
     * The current time, 24-hour with seconds, e.g. "14:05:09". Callers strip the colons for file
     * names, so the result holds no spaces; the same holds for the two below.
     */
    public static String getCurrentTime() {
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale. A new formatter per
        // call avoids sharing a SimpleDateFormat, which is not thread-safe.
        return new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    /**
     * Both this method and the next delegate, so changing getCurrentTime changes all three.
     */
    public static String getCurrentTime_only() {
        return getCurrentTime();
    }

    public static String getCurrentTimeHHMMSS() {
        return getCurrentTime();
    }

    /**
     * Turns a server time of the form "HH:mm" or "HH:mm:ss" (24-hour) into "hh:mm:ss a", the form
     * the screens parse to compare times (e.g. "14:05" gives "02:05:00 PM"). Returns "" when the
     * value is empty or cannot be read.
     */
    public static String setTimeFormat(String time) {
        if (time == null || time.trim().isEmpty()) {
            return "";
        }
        // More than two colon-separated parts picks the seconds pattern. For example, "14:05:09"
        // splits into 3 parts and gives "02:05:09 PM", while "9:30" uses HH:mm and gives "09:30:00
        // AM".
        String pattern = time.trim().split(":").length > 2 ? "HH:mm:ss" : "HH:mm";
        try {
            // parse reads only a leading match, so text after a valid time is ignored rather than
            // rejected.
            Date date = new SimpleDateFormat(pattern, Locale.ENGLISH).parse(time.trim());
            return new SimpleDateFormat("hh:mm:ss a", Locale.ENGLISH).format(date);
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * "MM/dd/yyyy" to "dd MMM yyyy" (e.g. "03/05/2024" gives "05 Mar 2024"); other text is
     * returned unchanged.
     */
    public static String formatDate(String date) {
        try {
            // The formatter is lenient by default, so an out-of-range value rolls over instead of
            // failing; for example, "13/01/2024" gives "01 Jan 2025".
            Date d = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).parse(date);
            return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(d);
        } catch (ParseException e) {
            return date;
        }
    }

    public static String capitalizeFirstLetter(String s) {
        if (s == null || s.isEmpty()) {
            return s;
        }
        // Only the first character is upper-cased, with English rules; for example, "aBC" gives
        // "ABC".
        return s.substring(0, 1).toUpperCase(Locale.ENGLISH) + s.substring(1);
    }

    /**
     * Scales the bitmap so that its longer side is maxSize, keeping the aspect ratio.
     */
    public static Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();
        // The longer side becomes maxSize, and smaller images are scaled up too. For example,
        // 4000x3000 with maxSize 1024 gives a ratio of 1.333, so the result is 1024x768, while a
        // square takes the else branch. Math.max keeps the short side at least 1 px.
        float ratio = (float) width / (float) height;
        if (ratio > 1) {
            width = maxSize;
            height = Math.max(1, Math.round(maxSize / ratio));
        } else {
            height = maxSize;
            width = Math.max(1, Math.round(maxSize * ratio));
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    /**
     * The bitmap cut to the largest centred circle, transparent outside it (profile pictures).
     */
    public static Bitmap getCroppedBitmap(Bitmap bitmap) {
        // Draws an opaque circle first; SRC_IN then keeps source pixels only inside it, so the
        // corners stay transparent. A non-square input keeps its size, and the circle takes the
        // shorter side.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(bitmap.getWidth() / 2f, bitmap.getHeight() / 2f,
                Math.min(bitmap.getWidth(), bitmap.getHeight()) / 2f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return output;
    }

    /**
     * Shrinks a camera image before upload: decodes it at the largest power-of-two reduction that
     * keeps both sides at least 1024 px and rewrites the same file as JPEG (quality 75), so the
     * upload keeps the file name. Returns null, leaving the file as it was, when it cannot be
     * decoded or written.
     */
    public static File saveBitmapToFile(File file) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
            int scale = 1;
            // Doubles the scale while one more halving still leaves both sides at least 1024. For
            // example, 4000x3000 gets scale 2 (2000x1500), because at 4 the width would be 1000.
            // Unreadable bounds give -1, so the scale stays 1 and the decode below returns null.
            while (bounds.outWidth / scale / 2 >= 1024 && bounds.outHeight / scale / 2 >= 1024) {
                scale *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = scale;
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            if (bitmap == null) {
                return null;
            }
            // Overwrites the original file in place; try-with-resources closes the stream even
            // when compress throws.
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 75, out);
            }
            return file;
        } catch (Exception e) {
            e.fillInStackTrace();
            return null;
        }
    }

    /**
     * Shows the image file decoded at a reduced size that still covers the view (at least 512 px
     * while the view is not laid out), for images too large to decode whole.
     */
    public static void setScaledImage(ImageView imageView, String path) {
        // Targets the larger view side, or 512 before layout. The loop halves while the longer
        // image side stays at or above target: 4000 px with target 1080 gives scale 2 (2000),
        // because 4 would give 1000.
        int target = Math.max(Math.max(imageView.getWidth(), imageView.getHeight()), 512);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int scale = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (scale * 2) >= target) {
            scale *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = scale;
        imageView.setImageBitmap(BitmapFactory.decodeFile(path, options));
    }

    public static void hideKeyboard(AppCompatActivity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view supplies the activity window's token instead.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        dismissKeyboard(view);
    }

    public static void dismissKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // A missing input manager is skipped silently.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The remainder of a / b, never negative for a positive b.
     */
    public static int mod(int a, int b) {
        // Java's % keeps the sign of a, so adding b once corrects it: mod(-1, 5) is (-1 + 5) % 5 =
        // 4, and mod(7, 5) is 2. A b of 0 throws ArithmeticException.
        return ((a % b) + b) % b;
    }

    /**
     * Starts the pending data upload: the upload screen in automatic mode (OBJECT "1") sends
     * every master transaction not yet uploaded and closes itself once all are sent.
     */
    public static void call_upload(Context context) {
        Intent intent = new Intent(context, UploadKeyData.class).putExtra(CommonString.TAG_OBJECT, "1");
        // Starting an activity from a non-activity context requires NEW_TASK, or startActivity
        // throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * True when nothing of the logout upload chain (BA profile, counter profile, ME quiz, grooming,
     * counter images, retail excellence, ME sale) is still pending for the counter. With
     * otherDates false the visit date itself is checked, with true every other date.
     */
    public static boolean checkincomplete_upload_data(String visitDate, String counterId, Lorealba_Database db, boolean otherDates) {
        // && stops at the first list with pending rows, so later queries run only while everything
        // before was empty. The grooming and image queries take counterId before visitDate, unlike
        // the others; the image list is checked last, after a second db.open().
        db.open();
        boolean nothingPending = db.getBaProfileListData(visitDate, counterId, otherDates).isEmpty()
                && db.getCounterProfileListData(visitDate, counterId, otherDates).isEmpty()
                && db.getme_quiz_from(visitDate, counterId, otherDates).isEmpty()
                && db.getgroomingdata(counterId, visitDate, otherDates).isEmpty()
                && db.getRetailExcellence_from(visitDate, counterId, otherDates).isEmpty()
                && db.getProductMasterMeSale_from(visitDate, counterId, otherDates).isEmpty();
        db.open();
        return nothingPending && db.getba_counterimgList(counterId, visitDate, otherDates).isEmpty();
    }

    /**
     * Downloads the server time for the user's counter. The download stores it and, when the
     * device clock is more than 10 minutes off, calls show_incurrect_device_tym.
     */
    public static void GetServerTym(Context context, String username, Lorealba_Database db) {
        try {
            JSONObject json = new JSONObject();
            json.put("Downloadtype", "ServerTime");
            json.put("Username", username);
            // Param1 is the saved COUNTER_ID, or empty when none is stored; Param2 is always empty
            // for this request.
            json.put("Param1", PrefHelper.getPrefs(context).getString("COUNTER_ID", ""));
            json.put("Param2", "");
            ArrayList<String> jsonList = new ArrayList<>();
            jsonList.add(json.toString());
            ArrayList<String> keys = new ArrayList<>();
            keys.add("ServerTime");
            new DownloadAllDatawithRetro(context, db, new ProgressDialog(context), 1)
                    .downloadDataUniversalBa(jsonList, keys, 0, 2);
        } catch (JSONException e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Tells the user the device clock is wrong. OK opens the date settings and closes the app,
     * so work goes on only with a correct clock.
     */
    public static void show_incurrect_device_tym(Context context, String serverTime) {
        // Only an activity context is checked for finishing; other contexts go straight to the
        // builder.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(R.string.app_name)
                .setMessage("Your device time is incorrect. Server time is " + serverTime
                        + ". Please set the correct time and open the app again.")
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    // NEW_TASK is added only for non-activity contexts. finishAffinity runs right
                    // after the settings screen starts, so the app is gone when the user comes
                    // back.
                    Intent intent = new Intent(Settings.ACTION_DATE_SETTINGS);
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                    if (context instanceof Activity) {
                        ((Activity) context).finishAffinity();
                    }
                })
                .show();
    }

    /**
     * Counter, counter-profile and grooming images stay in the images folder after upload (see
     * the image uploads). Those of earlier visit dates are removed here; images of other kinds
     * are deleted by the upload itself, so any left are still pending and are kept.
     */
    public static void delete_old_imge_from_folder(Activity activity, String visitDate, Lorealba_Database db) {
        File[] files = new File(CommonString.getImagesFolder(activity)).listFiles();
        if (files == null) {
            return;
        }
        // Visit-date files are matched by the date without slashes, e.g. "03/05/2024" becomes
        // "03052024", so image names must embed the date in that form.
        String today = visitDate.replace("/", "");
        String[] keptKinds = {"_counter_img_one_", "_counter_img_two_", "_cp_img_one_", "_cp_img_two_",
                "_groomed_img_mrng_", "_groomed_img_noon_", "_groomed_img_evning_"};
        for (File file : files) {
            String name = file.getName();
            // Files of the visit date are skipped first; of the rest, only names containing one of
            // keptKinds are deleted, and every other leftover stays.
            if (name.contains(today)) {
                continue;
            }
            for (String kind : keptKinds) {
                if (name.contains(kind)) {
                    // The delete result is ignored; a file that cannot be removed is found again
                    // on the next call.
                    file.delete();
                    break;
                }
            }
        }
    }

    /**
     * Opens the device camera to write a photo (or, with video true, a video) to path. The result
     * comes back to onActivityResult of the fragment, when one is given, or else of the activity
     * (context), with request code CommonString.CAPTURE_MEDIA (131). cameraFace
     * CommonString.CAMERA_FACE_FRONT (6) asks for the front camera, CAMERA_FACE_REAR (7) keeps the
     * default rear one.
     */
    public static void startAnncaCameraActivity(Context context, String path, Fragment fragment, boolean video, int cameraFace) {
        // FileProvider turns the path into a content uri that the camera app writes through the
        // granted flags; the path must lie under a folder configured for this authority.
        Uri uri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, new File(path));
        Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Any other cameraFace value, CAMERA_FACE_REAR included, adds no extras.
        if (cameraFace == CommonString.CAMERA_FACE_FRONT) {
            // Not part of the public API; camera apps that know these extras open the front lens.
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
            intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
        }
        // With fragment null, context must be an Activity, or the cast throws ClassCastException.
        if (fragment != null) {
            fragment.startActivityForResult(intent, CommonString.CAPTURE_MEDIA);
        } else {
            ((Activity) context).startActivityForResult(intent, CommonString.CAPTURE_MEDIA);
        }
    }

    /**
     * The filter chips of the report screens, for SubAxeValueAdapter (name in getSubAxeName).
     */
    public static ArrayList<ProductMaster> getFilters() {
        ArrayList<ProductMaster> filters = new ArrayList<>();
        // The list order follows FILTER_LEVELS, so index 0 is Axe and index 5 is Product; for
        // example, "Sub Axe" becomes the Param2 "SubAxeName".
        for (String level : FILTER_LEVELS) {
            ProductMaster filter = new ProductMaster();
            filter.setSubAxeName(level);
            filters.add(filter);
        }
        return filters;
    }
}
