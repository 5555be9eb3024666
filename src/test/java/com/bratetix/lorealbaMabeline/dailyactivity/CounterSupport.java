/*
 * Static helpers that the counter tests share. They start the real dashboard activity, find a menu
 * icon's row by its exact title, read the mipmap it shows, tap it and launch the activity it
 * starts, and answer dialogs and the camera. icon lays the fragment's list out before searching
 * it, and both iconImage and tapIcon rely on it. counterImagesTaken writes a BA's counter images
 * straight into the database for tests that need that step already done.
 */
package com.bratetix.lorealbaMabeline.dailyactivity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bratetix.lorealbaMabeline.DealarBoardActivity;
import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.bratetix.lorealbaMabeline.testsupport.AppHarness;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** What the counter screens' tests share: the dashboard, its icons and dialogs. */
final class CounterSupport {
    private CounterSupport() {
    }

    /** Opens the dashboard as the app does once the day's masters are in. */
    static DealarBoardActivity dashboard() {
        DealarBoardActivity dash = Robolectric.buildActivity(DealarBoardActivity.class).setup().visible().get();
        // Idling the main looper runs the work queued during setup, so fragments and their lists
        // are filled before callers search them.
        shadowOf(Looper.getMainLooper()).idle();
        return dash;
    }

    /** The row of the icon titled name in a dashboard menu fragment (R.id.badviser_fragment, ...). */
    static ViewGroup icon(Activity dash, int fragment, String name) {
        // The fragment's root view is treated as the list itself, and each of its children is
        // expected to be a ViewGroup row.
        ViewGroup list = laidOut((ViewGroup) ((FragmentActivity) dash).getSupportFragmentManager().findFragmentById(fragment).getView());
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            ArrayList<View> found = new ArrayList<>();
            // findViewsWithText matches text ignoring case and as a substring, so the first match
            // must also equal name exactly for the row to count.
            row.findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty() && ((TextView) found.get(0)).getText().toString().equals(name)) {
                return row;
            }
        }
        // An icon that is not found fails the test with its name instead of returning null.
        throw new AssertionError("No icon " + name);
    }

    /** Lays a list out on a tall screen, so that it holds a view for each of its rows. */
    static ViewGroup laidOut(ViewGroup list) {
        // Exact specs of 1080 by 6000 pixels give the list enough height to hold a laid-out child
        // for every row before icon walks them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    /** The counter images a BA takes first each day, which open the other menus. */
    static void counterImagesTaken(String date) {
        Lorealba_Database db = new Lorealba_Database(AppHarness.context());
        db.open();
        JourneyPlan images = new JourneyPlan();
        images.setCounter_img_onefor_ba("101_counter_img_one_ba1.jpg");
        images.setCounter_img_two_for_ba("101_counter_img_two_ba1.jpg");
        // Inserts one row for counter "101" under the BA user with both image names and the date
        // the caller passes.
        db.insertcounteruserdata("101", AppHarness.user("BA"), date, images, "BA");
    }

    /** The mipmap an icon of the dashboard shows. */
    static int iconImage(Activity dash, int fragment, String name) {
        ArrayList<View> images = new ArrayList<>();
        ViewGroup row = icon(dash, fragment, name);
        for (int i = 0; i < row.getChildCount(); i++) {
            collectImages(row.getChildAt(i), images);
        }
        // Only the first ImageView found depth-first counts; its shadow reports the resource id
        // the drawable was created from, which callers compare with R.mipmap values.
        return shadowOf(((ImageView) images.get(0)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Collects ImageViews depth-first in child order and does not descend into an ImageView.
     */
    private static void collectImages(View v, List<View> out) {
        if (v instanceof ImageView) {
            out.add(v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectImages(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Taps an icon of the dashboard and opens the screen it starts. */
    static <T extends Activity> T tapIcon(Activity dash, int fragment, String name) {
        // The row's first child takes the click; the intent it started is then taken from the
        // application shadow and launched.
        icon(dash, fragment, name).getChildAt(0).performClick();
        return AppHarness.launch(shadowOf(AppHarness.context()).getNextStartedActivity());
    }

    /** Answers the latest alert dialog with its positive button. */
    static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling after the click runs the work the positive button posts, before the caller checks
        // the results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps view id of the activity and answers its camera with a photo. */
    static void photo(Activity a, int id) {
        a.findViewById(id).performClick();
        // The click must come first, because it is what asks for the camera that takePhoto
        // answers.
        AppHarness.takePhoto(a);
    }
}
