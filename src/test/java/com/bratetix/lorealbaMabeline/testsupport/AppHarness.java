/*
 * Sets up and tears down the device and server for Robolectric tests that run the app's real
 * screens against a local StandInServer. before() saves and redirects the two static CommonString
 * URLs and prepares the device; after() stops the server and puts the URLs back, so no test sees
 * another's server. loggedIn reaches a logged-in state by driving the login screens once per role,
 * then saves prefs, database files, app files and server data in a static Snapshot map that later
 * calls replay. awaitMain is the pump everything else relies on: it runs the main looper while
 * OkHttp and background threads finish. awaitStarted, login and takePhoto build on it and on
 * Robolectric's started-activity lists.
 */
package com.bratetix.lorealbaMabeline.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.core.content.FileProvider;

import com.bratetix.lorealbaMabeline.CounterLoginActivity;
import com.bratetix.lorealbaMabeline.DealarBoardActivity;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.UserLoginActivity;
import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.dailyactivity.StoreImageActivity;
import com.bratetix.lorealbaMabeline.dailyactivity.TabLoginActivity;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.download.DownloadActivity;
import com.bratetix.lorealbaMabeline.pinviewactivity.PinViewActivity;
import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import standin.StandInServer;
import standin.Store;

/**
 * Shared harness of the Robolectric job tests. As a JUnit rule it starts the stand-in server on a
 * free loopback port for each test, points CommonString.URL and URLGORIMAG at it, gives the device
 * the id the seeded counter CTR101 is bound to and grants every permission of the manifest (see
 * device()); after the test the server stops and the URLs are put back. loggedIn(role) then gives
 * the state of a user whose day has started; awaitMain / awaitStarted / launch / takePhoto drive
 * screens as a person and the device would.
 * <pre>
 * &#64;RunWith(RobolectricTestRunner.class)
 * public class GroomingTest {
 *     &#64;Rule public final AppHarness app = new AppHarness();
 *
 *     &#64;Test public void savesGrooming() {
 *         app.loggedIn("BA");                        // ba1 at CTR101, masters downloaded
 *         GroomedActivity a = Robolectric.buildActivity(GroomedActivity.class).setup().get();
 *         a.findViewById(R.id.img_morning).performClick();   // opens the camera
 *         AppHarness.takePhoto(a);
 *         a.findViewById(R.id.btn_save).performClick();
 *         AppHarness.awaitMain(() -> !app.server().store().uploaded("Groomed_Data").isEmpty(), 10_000);
 *         Intent next = AppHarness.awaitStarted(DealarBoardActivity.class, 10_000);
 *     }
 * }
 * </pre>
 */
public class AppHarness extends ExternalResource {
    /** The ANDROID_ID that stand-in-data.json binds counter CTR101 to. */
    public static final String DEVICE_ID = "5c1f0e2d9a7b3e41";
    /**
     * Typed into R.id.counter_id by login().
     */
    public static final String COUNTER_CODE = "CTR101";
    public static final String COUNTER_ID = "101";
    /** The MPIN loggedIn sets in PinViewActivity. */
    public static final String MPIN = "1234";
    /** role → {user, password} as seeded. */
    private static final Map<String, String[]> USERS = Map.of(
            "BA", new String[]{"ba1", "Ba@12345"},
            "ME", new String[]{"me1", "Me@12345"},
            "TBA", new String[]{"tba1", "Tba@12345"});
    /**
     * Limit for each waiting step of login; the master download gets four times as long (120 s).
     */
    private static final long TIMEOUT = 30_000;
    /** One login per role per Robolectric sandbox; later tests restore it. */
    private static final Map<String, Snapshot> SNAPSHOTS = new HashMap<>();

    /**
     * Replaced in every before(); a new StandInServer is made per test.
     */
    private StandInServer server;
    /**
     * The URL values from before the test, kept so after() can put them back; CommonString's
     * fields are static and would otherwise keep a stopped server's address for later test
     * classes.
     */
    private String url, imageUrl;

    @Override
    protected void before() throws IOException {
        // Port 0 leaves the choice of port to the server; server.url() then reports the address it
        // actually took.
        server = new StandInServer(0);
        server.start();
        // The old values must be read before they are overwritten on the next lines, or after()
        // would restore the server's address.
        url = CommonString.URL;
        imageUrl = CommonString.URLGORIMAG;
        CommonString.URL = server.url();
        CommonString.URLGORIMAG = server.url();
        // Runs after the URLs are redirected and before any test code.
        device();
    }

    @Override
    protected void after() {
        // The server stops first, then the static URLs go back to their saved values.
        server.stop();
        CommonString.URL = url;
        CommonString.URLGORIMAG = imageUrl;
    }

    /** The stand-in server of this test: store() shows and changes what it holds and received. */
    public StandInServer server() {
        return server;
    }

    /** The application of this test. */
    public static Application context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The seeded user name of a role: BA ba1, ME me1, TBA tba1. */
    public static String user(String role) {
        // An unknown role makes USERS.get return null and this throws a NullPointerException;
        // loggedIn rejects such roles first with a clearer message.
        return USERS.get(role)[0];
    }

    /** The seeded password of a role's user. */
    public static String password(String role) {
        return USERS.get(role)[1];
    }

    /**
     * The device as its owner has it (called by the rule): ANDROID_ID = DEVICE_ID, every permission
     * of the manifest granted, FirebaseInitProvider started as the system starts manifest providers,
     * FileProvider's path cache emptied as in a new process (each test has new app folders), and
     * retrofit2 callbacks delivered on the main looper as on a device.
     */
    public static void device() {
        Application app = context();
        // Written through the shadow Settings provider, so the app's own ANDROID_ID lookup returns
        // DEVICE_ID.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
        try {
            // The permissions the app's manifest requests, read back from the package info
            // Robolectric built from it.
            String[] wanted = app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PERMISSIONS).requestedPermissions;
            shadowOf(app).grantPermissions(wanted);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // FileProvider keeps path strategies per authority with absolute roots; a cached entry
        // would resolve uris into an earlier test's folders.
        clearStatic(FileProvider.class, "sCache");
        // Cleared first so the provider's create registers a default FirebaseApp against this
        // test's Application rather than keeping one from an earlier test.
        FirebaseApp.clearInstancesForTest();
        Robolectric.buildContentProvider(FirebaseInitProvider.class).create();
        // Must come last: it fails if retrofit2 has already been initialised in this class loader.
        androidCallbacks();
    }

    private static void clearStatic(Class<?> type, String field) {
        try {
            // Only works on a static field holding a Map; f.get(null) reads the static value, and
            // any other type fails the cast.
            java.lang.reflect.Field f = type.getDeclaredField(field);
            f.setAccessible(true);
            ((Map<?, ?>) f.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * retrofit2 picks its callback executor once per class loader from java.vm.name: on a device
     * ("Dalvik") callbacks run on the main looper, on a JVM they would run on OkHttp's threads. The
     * name is "Dalvik" only while retrofit2.Platform initialises (OkHttp's platform is set up first
     * with the real name).
     */
    private static void androidCallbacks() {
        // The loader that loaded this class, which under Robolectric is the sandbox loader the
        // app's classes come from too.
        ClassLoader loader = AppHarness.class.getClassLoader();
        try {
            // OkHttp's Platform is initialised first while the VM name is still the real one, so
            // it is not detected as Android as well.
            Class.forName("okhttp3.internal.platform.Platform", true, loader);
            String vm = System.getProperty("java.vm.name");
            // Retrofit2 reads the property only while its Platform class initialises, so the
            // change needs to last only for that one load.
            System.setProperty("java.vm.name", "Dalvik");
            try {
                Class.forName("retrofit2.Platform", true, loader);
            } finally {
                // The finally puts the real name back even if initialisation throws, so nothing
                // else in the JVM sees "Dalvik".
                System.setProperty("java.vm.name", vm);
            }
            // Loading without initialising; if Platform had been initialised earlier under the
            // real name, the forName above did not run its static setup again and callbackExecutor
            // stays null, which the next check reports.
            java.lang.reflect.Field executor = Class.forName("retrofit2.Platform", false, loader).getDeclaredField("callbackExecutor");
            executor.setAccessible(true);
            if (executor.get(null) == null) {
                throw new IllegalStateException("retrofit2 was used before AppHarness.device(): its callbacks would not reach the main looper");
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper (tasks due now) until cond holds, sleeping briefly between rounds so
     * that OkHttp and AsyncTask threads can deliver; fails after timeoutMs.
     */
    public static void awaitMain(BooleanSupplier cond, long timeoutMs) {
        // The deadline is computed once; the condition is checked after each idle, so a condition
        // met by the last round passes even after the deadline.
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            // The timeout is only checked between rounds, so one long idle() can run past it.
            if (System.currentTimeMillis() > end) throw new AssertionError("Condition not reached within " + timeoutMs + " ms");
            try {
                // A short pause gives other threads time to post their callbacks before the next
                // round.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Restores the interrupt flag before failing, so the runner can still see it.
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits (running the main looper) for the next activity the app starts and returns its intent,
     * taking it off Robolectric's list; fails if it is not an intent for the class expected.
     */
    public static Intent awaitStarted(Class<? extends Activity> expected, long timeoutMs) {
        // peek leaves the intent on the list; the get below removes it, so each call uses up
        // exactly one start, and a leftover earlier start fails the class check.
        awaitMain(() -> shadowOf(context()).peekNextStartedActivity() != null, timeoutMs);
        Intent next = shadowOf(context()).getNextStartedActivity();
        // An implicit intent with no component fails too.
        if (next.getComponent() == null || !next.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("Expected " + expected.getSimpleName() + " to start, got " + next);
        }
        return next;
    }

    /** Creates, starts and resumes the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            // The intent must name an explicit component; with none, getComponent() is null and
            // this throws.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() runs create, start, postCreate, resume and makes the activity visible.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Answers the camera the activity started last (CommonFunctions.startAnncaCameraActivity) as the
     * device camera does: a small JPEG is written to its EXTRA_OUTPUT and RESULT_OK is delivered
     * with the request code the activity used.
     */
    public static void takePhoto(Activity activity) {
        // Removes the request from the activity's list of starts for a result, so a second
        // takePhoto needs a second camera start.
        ShadowActivity.IntentForResult shot = shadowOf(activity).getNextStartedActivityForResult();
        if (shot == null || !MediaStore.ACTION_IMAGE_CAPTURE.equals(shot.intent.getAction())) {
            throw new AssertionError("No camera was started, got " + (shot == null ? null : shot.intent));
        }
        // Where the activity expects the photo, as a FileProvider uri that providerFile maps back
        // to a file.
        Uri out = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try {
            // An 8×8 RGB image is the smallest input kept here that still gives a valid JPEG.
            BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            File file = providerFile(out);
            // The folder may not exist yet in a new test's app directories.
            file.getParentFile().mkdirs();
            ImageIO.write(image, "jpg", file);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Intent listed = shadowOf(context()).peekNextStartedActivity();
        // The same camera start is also on the application's list; taking it off keeps a following
        // awaitStarted from meeting the camera intent.
        if (listed != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(listed.getAction())) shadowOf(context()).getNextStartedActivity();
        // Robolectric finds the request code by matching this intent; data is null because the
        // photo was delivered to EXTRA_OUTPUT.
        shadowOf(activity).receiveResult(shot.intent, Activity.RESULT_OK, null);
    }

    /**
     * The file behind a FileProvider uri of the app, by the roots of res/xml/provider_paths.xml
     * (writing through the ContentResolver's descriptors needs JDK internals opened).
     */
    private static File providerFile(Uri uri) {
        Application app = context();
        // The first path segment is the name of the root in provider_paths.xml.
        String root = uri.getPathSegments().get(0);
        // The uri path starts with "/" + root + "/", hence the 2; for "/files/images/a.jpg", root
        // "files" has length 5 and substring(7) gives "images/a.jpg".
        String rest = uri.getPath().substring(root.length() + 2);
        // Any root other than files, cache or external_files falls through to the external storage
        // directory.
        File base = root.equals("files") ? app.getFilesDir() : root.equals("cache") ? app.getCacheDir()
                : root.equals("external_files") ? app.getExternalFilesDir(null) : android.os.Environment.getExternalStorageDirectory();
        return new File(base, rest);
    }

    /** Types digits into a Pinview (com.goodiebag.pinview), box by box. */
    public static void typePin(View pinview, String digits) {
        // Assumes each child of the Pinview is one EditText box; more digits than boxes makes
        // getChildAt return null and the cast call fails.
        ViewGroup boxes = (ViewGroup) pinview;
        for (int i = 0; i < digits.length(); i++) {
            ((EditText) boxes.getChildAt(i)).setText(digits.substring(i, i + 1));
        }
    }

    /**
     * A user of role BA, ME or TBA logged in at counter CTR101 today with the day's masters
     * downloaded, as the app leaves it after CounterLoginActivity (CTR101) → UserLoginActivity (the
     * role's tile; Table_Structure, BA_List, Mapping_JourneyPlan) → TabLoginActivity (user and
     * password) → PinViewActivity (MPIN set) → StoreImageActivity (attendance selfie, counter and BA
     * coverage) → download/DownloadActivity (every master, "synced completely"). Prefs
     * (loreal_ba_prefs) then hold COUNTER_ID/CODE/NAME, FROM, MODE, RIGHTNAME, USERNAME, PASSWORD,
     * DATE (server's MM/dd/yyyy), PASSWORD_CHANGE, APP_VERSION, PATH, the user's MPIN under the user
     * name, download_Index and the stock flags; the database holds User_login (STORE_IMAGE = the
     * selfie, MPIN, LoginTime), BA_List, Mapping_JourneyPlan with the user's row and every master
     * table; the selfie is in the images folder; the server's store has the login time, coverage and
     * attendance. No activity is left running; the dashboard (DealarBoardActivity) is not started.
     * The first call per role runs those screens for real against the stand-in (about 10 s); later
     * calls restore the state saved then (prefs, database, files, server data; received calls and
     * images are cleared). Call it first in the test. The TBA user's forced password change is taken
     * as done (server PasswordStatus cleared), as ChangePasswordActivity would leave it.
     */
    public void loggedIn(String role) {
        // The role is validated here, before any lookup or server change.
        if (!USERS.containsKey(role)) throw new IllegalArgumentException("Role BA, ME or TBA: " + role);
        Snapshot saved = SNAPSHOTS.get(role);
        // Restoring skips every screen, which keeps later tests in the same sandbox fast.
        if (saved != null) {
            saved.restore(server);
            return;
        }
        login(role);
        // The snapshot is taken before calls and images are cleared, and does not include them.
        SNAPSHOTS.put(role, Snapshot.take(server));
        // Clearing leaves this first test with the same empty record of received calls and images
        // that later tests get from their new server.
        server.store().calls.clear();
        server.store().images.clear();
    }

    private void login(String role) {
        Application app = context();
        String user = user(role);
        // Set on the server before any screen runs, so the TBA login does not turn into the
        // password-change flow.
        if (role.equals("TBA")) server.store().user(user).addProperty("PasswordStatus", "");

        // CounterLoginActivity from the launcher: counter code, Continue → getLogindetail.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, CounterLoginActivity.class);
        // Built from a launcher intent, as the system starts the app from the home screen.
        Activity counter = Robolectric.buildActivity(CounterLoginActivity.class, launcher).setup().get();
        ((EditText) counter.findViewById(R.id.counter_id)).setText(COUNTER_CODE);
        counter.findViewById(R.id.btncontinue).performClick();
        // launch builds the activity awaitStarted reported; the two together stand in for the
        // system starting it.
        Activity userLogin = launch(awaitStarted(UserLoginActivity.class, TIMEOUT));

        // UserLoginActivity downloads Table_Structure, BA_List and Mapping_JourneyPlan on opening;
        // the role's tile then opens TabLoginActivity.
        awaitMain(() -> count("SELECT * FROM Mapping_JourneyPlan") > 0, TIMEOUT);
        // Roles were validated in loggedIn, so anything but BA or ME here is TBA.
        int tile = role.equals("BA") ? R.id.lay_ba : role.equals("ME") ? R.id.lay_ma : R.id.lay_tba;
        userLogin.findViewById(tile).performClick();
        Intent tabLogin = awaitStarted(TabLoginActivity.class, TIMEOUT);

        // TabLoginActivity: the user from the counter's staff of the role and the password →
        // getLoginUserdetail (DATE, APP_VERSION, PATH, the User_login row) → PinViewActivity.
        Activity tab = launch(tabLogin);
        Spinner users = tab.findViewById(R.id.sp_sppiner);
        // Selects the item whose text equals the user name; if none matches, the default selection
        // stays and the later awaitStarted times out.
        for (int i = 0; i < users.getCount(); i++) {
            if (user.equals(String.valueOf(users.getItemAtPosition(i)))) users.setSelection(i);
        }
        ((EditText) tab.findViewById(R.id.password)).setText(password(role));
        tab.findViewById(R.id.btncontinue).performClick();
        Intent pin = awaitStarted(PinViewActivity.class, TIMEOUT);

        // PinViewActivity: set and confirm the MPIN → getLoginUserdetail, LoginTime → selfie screen.
        Activity pinView = launch(pin);
        typePin(pinView.findViewById(R.id.pinview_start), MPIN);
        typePin(pinView.findViewById(R.id.pinview_confirm), MPIN);
        pinView.findViewById(R.id.btn_done).performClick();
        Intent selfie = awaitStarted(StoreImageActivity.class, TIMEOUT);

        // StoreImageActivity: the journey plan row of the user (ME/TBA: journey coverage first),
        // selfie, Save, OK → counter and BA coverage → the dashboard.
        Activity storeImage = launch(selfie);
        // The server's visit date, which the journey plan row is matched on below.
        String date = server.store().visitDate;
        // Waits for the user's plan row of that date before opening the camera.
        awaitMain(() -> count("SELECT * FROM Mapping_JourneyPlan WHERE VisitDate=? AND UserId=?", date, user) > 0, TIMEOUT);
        storeImage.findViewById(R.id.img_cam_selfie).performClick();
        takePhoto(storeImage);
        storeImage.findViewById(R.id.btn_save_selfie).performClick();
        // Confirms the dialog the save shows.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dashboard's intent is consumed but not launched, so no dashboard is left running.
        awaitStarted(DealarBoardActivity.class, TIMEOUT);

        // The dashboard opens DownloadActivity at once while today's Product_Master is missing.
        ShadowAlertDialog.reset();
        // Started directly, in place of the dashboard opening it.
        Activity download = launch(new Intent(app, DownloadActivity.class).putExtra("FROM", 0));
        // ProgressDialog is a subclass of AlertDialog, so progress dialogs are skipped and the
        // wait ends on the first other dialog, the download's final message.
        awaitMain(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog), 4 * TIMEOUT);
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        String message = String.valueOf(shadowOf(done).getMessage());
        // Any message other than the "synced completely" string, such as an error, fails the login
        // with that message.
        if (!message.equals(app.getString(R.string.datasyncedcompeletely))) {
            throw new AssertionError("Download ended with: " + message);
        }
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Lorealba_Database db = new Lorealba_Database(app);
        db.open();
        // Checked through the app's own database class for the server's date, as the dashboard
        // would check it.
        if (!db.isProductMasterFilled(date)) throw new AssertionError("Product_Master of " + date + " not downloaded");
        // All six screens are finished so the snapshot and the test start with no activity
        // running.
        for (Activity a : new Activity[]{counter, userLogin, tab, pinView, storeImage, download}) a.finish();
        // Runs the finish callbacks before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Rows a query on the app's database returns (selection args as given). */
    public static int count(String sql, String... args) {
        // A new helper per call, always closed in finally, so the test keeps no database
        // connection open between queries.
        Lorealba_Database helper = new Lorealba_Database(context());
        // args are bound to the "?" placeholders in order.
        try (Cursor c = helper.getReadableDatabase().rawQuery(sql, args)) {
            return c.getCount();
        } catch (RuntimeException e) {
            // A query that throws, for example on a table not created yet, counts as 0 rows; this
            // lets awaitMain poll for tables still being created.
            return 0;
        } finally {
            helper.close();
        }
    }

    /** What loggedIn restores: prefs, database files, files folder and the server's data. */
    private static final class Snapshot {
        /**
         * Pref values as getAll returns them, boxed by type; restore writes them back by that
         * type.
         */
        final Map<String, Object> prefs = new LinkedHashMap<>();
        /**
         * File contents keyed by "databases/" or "files/" plus the path relative to that folder;
         * restore uses the prefix to pick the folder again.
         */
        final Map<String, byte[]> files = new LinkedHashMap<>();
        /**
         * The server's visitDate, counters, users and tables as one JSON string.
         */
        String store;

        static Snapshot take(StandInServer server) {
            Application app = context();
            Snapshot s = new Snapshot();
            s.prefs.putAll(PrefHelper.getPrefs(app).getAll());
            File dbFile = app.getDatabasePath(Lorealba_Database.DATABASE_NAME);
            // The checkpoint moves the write-ahead log into the main database file and empties the
            // log, so a plain copy of the folder holds every committed row.
            try (SQLiteDatabase db = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
                 Cursor c = db.rawQuery("PRAGMA wal_checkpoint(TRUNCATE)", null)) {
                c.moveToFirst();
            }
            // The whole databases folder is copied, including any journal files beside the
            // database.
            s.read(dbFile.getParentFile().toPath(), "databases/");
            s.read(app.getFilesDir().toPath(), "files/");
            Store st = server.store();
            // The same lock that restore takes, since the server's threads may change the store at
            // the same time.
            synchronized (st) {
                JsonObject o = new JsonObject();
                o.addProperty("visitDate", st.visitDate);
                o.add("counters", new Gson().toJsonTree(st.counters));
                o.add("users", new Gson().toJsonTree(st.users));
                o.add("tables", new Gson().toJsonTree(st.tables));
                s.store = o.toString();
            }
            return s;
        }

        private void read(Path dir, String prefix) {
            // Files.walk descends into subfolders, so a selfie at images/x.jpg is kept as
            // "files/images/x.jpg".
            try (Stream<Path> all = Files.walk(dir)) {
                for (Path p : (Iterable<Path>) all::iterator) {
                    if (Files.isRegularFile(p)) files.put(prefix + dir.relativize(p), Files.readAllBytes(p));
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        void restore(StandInServer server) {
            Application app = context();
            // clear() first, so keys written by the previous test disappear; values of types not
            // listed below are not written back.
            SharedPreferences.Editor e = PrefHelper.getPrefs(app).edit().clear();
            for (Map.Entry<String, Object> p : prefs.entrySet()) {
                Object v = p.getValue();
                if (v instanceof String) e.putString(p.getKey(), (String) v);
                else if (v instanceof Integer) e.putInt(p.getKey(), (Integer) v);
                else if (v instanceof Boolean) e.putBoolean(p.getKey(), (Boolean) v);
                else if (v instanceof Long) e.putLong(p.getKey(), (Long) v);
                else if (v instanceof Float) e.putFloat(p.getKey(), (Float) v);
                else if (v instanceof Set) e.putStringSet(p.getKey(), castSet(v));
            }
            // commit() writes synchronously, so the app reads the restored prefs at once.
            e.commit();
            Path databases = app.getDatabasePath(Lorealba_Database.DATABASE_NAME).getParentFile().toPath();
            Path filesDir = app.getFilesDir().toPath();
            try {
                for (Map.Entry<String, byte[]> f : files.entrySet()) {
                    String name = f.getKey();
                    // Strips "databases/" (10 characters) or "files/" (6). Existing files are
                    // overwritten; files that are not in the snapshot are left in place.
                    Path to = name.startsWith("databases/") ? databases.resolve(name.substring(10)) : filesDir.resolve(name.substring(6));
                    Files.createDirectories(to.getParent());
                    Files.write(to, f.getValue());
                }
            } catch (IOException ex) {
                throw new IllegalStateException(ex);
            }
            // Each list is cleared and then refilled with copies parsed from the saved JSON, so
            // changes a test makes to the server's data do not carry into the next restore.
            JsonObject o = JsonParser.parseString(store).getAsJsonObject();
            Store st = server.store();
            synchronized (st) {
                st.visitDate = o.get("visitDate").getAsString();
                st.counters.clear();
                o.getAsJsonArray("counters").forEach(x -> st.counters.add(x.getAsJsonObject()));
                st.users.clear();
                o.getAsJsonArray("users").forEach(x -> st.users.add(x.getAsJsonObject()));
                st.tables.clear();
                o.getAsJsonObject("tables").entrySet().forEach(t ->
                        t.getValue().getAsJsonArray().forEach(x -> st.table(t.getKey()).add(x.getAsJsonObject())));
            }
        }

        @SuppressWarnings("unchecked")
        private static Set<String> castSet(Object v) {
            // Unchecked cast: restore calls it only for values that are a Set, which getAll
            // returns for string sets.
            return (Set<String>) v;
        }
    }
}
