/*
 * Covers the damaged stock screen in its two modes, damage entry and return to distributor, from
 * the icon tap to the upload. tapIcon binds the BA icon adapter to a throwaway activity and clicks
 * the one card. open follows the started intents through the category tile into DamagedActivity
 * and waits for its list adapter. row binds a product's child view to reach its holder, save walks
 * the three-step confirmation, and uploaded launches the upload screen and waits for the fake
 * server to receive a key. Each test checks both the local table and the JSON that was sent.
 */
package com.bratetix.lorealbaMabeline.dailyactivity;

import static com.bratetix.lorealbaMabeline.testsupport.AppHarness.awaitMain;
import static com.bratetix.lorealbaMabeline.testsupport.AppHarness.awaitStarted;
import static com.bratetix.lorealbaMabeline.testsupport.AppHarness.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.delegates.NavMenuItemGetterSetter;
import com.bratetix.lorealbaMabeline.fragements.MyAdaperForIcon;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ResponseResult;
import com.bratetix.lorealbaMabeline.testsupport.AppHarness;
import com.bratetix.lorealbaMabeline.upload.UploadKeyData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** Damaged stock and return to distributor, from the dashboard's damaged stock icon. */
@RunWith(RobolectricTestRunner.class)
public class DamagedStockTest {
    @Rule public final AppHarness app = new AppHarness();
    /**
     * Upper bound in milliseconds for each awaitStarted and awaitMain wait in this class.
     */
    static final long T = 30_000;

    /** Taps a dashboard icon as the BA's icon grid shows it (all icons enabled). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void tapIcon(int icon) {
        // The bare activity serves only as the adapter's context; the icon's screen is started
        // from it, so callers catch the intent with awaitStarted.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavMenuItemGetterSetter item = new NavMenuItemGetterSetter();
        item.setIconImg(icon);
        item.setIconName("icon");
        // The adapter gets a single item that holds just the mipmap of the icon to tap.
        RecyclerView.Adapter adapter = new MyAdaperForIcon(host, Collections.singletonList(item), "0");
        // Creating and binding the holder directly, as a RecyclerView would, avoids any layout
        // pass.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(host), 0);
        adapter.bindViewHolder(holder, 0);
        ((ViewGroup) holder.itemView).getChildAt(0).performClick();  // the card; binding renumbers its id
    }

    /** Opens the damaged stock icon and the tile, and waits for the product list. */
    private DamagedActivity open(int tile, String category) {
        tapIcon(R.mipmap.damage_stock);
        DamagedCategoryActivity categories = launch(awaitStarted(DamagedCategoryActivity.class, T));
        categories.findViewById(tile).performClick();
        Intent intent = awaitStarted(DamagedActivity.class, T);
        // The "OBJECT" extra carries the tile's category as a string: "1" for damaged stock and
        // "0" for return to distributor in these tests.
        assertEquals(category, intent.getStringExtra("OBJECT"));
        DamagedActivity screen = launch(intent);
        // The test polls until listAdapter is set instead of assuming the list exists as soon as
        // the activity is launched.
        awaitMain(() -> screen.listAdapter != null, T);
        return screen;
    }

    /** The row of a product, bound as the list shows it. */
    private DamagedActivity.ViewHolder row(DamagedActivity screen, int productId) {
        ExpandableListView list = screen.findViewById(R.id.lvExp_stock_check);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                if (((ProductMaster) adapter.getChild(g, c)).getProductId() == productId) {
                    // Binds the matching child with no convertView and returns the holder stored
                    // as the view's tag, so tests click the same views the list would show.
                    return (DamagedActivity.ViewHolder) adapter.getChildView(g, c, false, null, list).getTag();
                }
            }
        }
        // A product that is missing from every group fails the test with its id.
        throw new AssertionError("Product " + productId + " not listed");
    }

    /** Save, OK, then "yes" typed into the final dialog. */
    private void save(DamagedActivity screen) {
        screen.findViewById(R.id.save_fab).performClick();
        // The first save click shows an alert; its positive button leads, once the looper has run,
        // to the dialog that needs a typed answer.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((EditText) confirm.findViewById(R.id.txt_hint_yes)).setText("yes");
        // The typed "yes" must be in place before btn_okay is clicked.
        confirm.findViewById(R.id.btn_okay).performClick();
    }

    private JsonObject uploaded(String keys) {
        launch(awaitStarted(UploadKeyData.class, T));
        awaitMain(() -> !app.server().store().uploaded(keys).isEmpty(), T);
        return app.server().store().uploaded(keys).get(0).getAsJsonArray().get(0).getAsJsonObject();
    }

    @Test
    public void damagedStockWithPhotoIsSavedAndUploaded() {
        app.loggedIn("BA");
        DamagedActivity screen = open(R.id.damaged_stock_img, "1");
        DamagedActivity.ViewHolder lipstick = row(screen, 2001);
        lipstick.stock_img_plus.performClick();
        // Two plus taps set the damaged count to 2, which the table and the upload check later.
        lipstick.stock_img_plus.performClick();

        // A counted product without its photo is refused.
        screen.findViewById(R.id.save_fab).performClick();
        assertEquals(screen.getString(R.string.pls_click_image_damage), ShadowToast.getTextOfLatestToast());

        // A product with a count needs its photo; the camera button asks for it and takePhoto
        // answers it.
        lipstick.imgCam.performClick();
        AppHarness.takePhoto(screen);
        save(screen);

        // STOCK=2 matches the two plus taps, stored under STOCK_TYPE 'DAMAGE'.
        assertEquals(1, AppHarness.count("SELECT * FROM TABLE_TRANSACTION_DATA WHERE STOCK_TYPE='DAMAGE' AND ProductId=2001 AND STOCK=2"));
        JsonObject damage = uploaded("DamageData");
        assertEquals(2001, damage.get("ProductId").getAsInt());
        assertEquals(2, damage.get("STOCK").getAsInt());
        // The uploaded image name carries the damaged stock marker added by the screen.
        assertTrue(damage.get("Image").getAsString().contains("_Damaged_stock_img_"));
    }

    @Test
    public void returnToDistributorListsPendingDamageAndUploadsTheReturn() {
        app.loggedIn("BA");
        // The day's download as the server sends it for a counter with 3 damaged foundations, one
        // of them already on a return awaiting the distributor's check.
        Lorealba_Database db = new Lorealba_Database(AppHarness.context());
        db.open();
        // Records 3 damaged pieces of product 2002 for the harness counter, to go with the pending
        // return of 1 below.
        db.updateStockSummaryDamageValue(2002, 3, AppHarness.COUNTER_ID);
        db.insertdamagedReturnToDistributor(new Gson().fromJson("{\"Damage_ReturnToDistributor\":[{\"CounterId\":101,"
                + "\"ProductId\":2002,\"ReturnQty\":1,\"Verify\":\"Pending\"}]}", ResponseResult.class));

        DamagedActivity screen = open(R.id.returnto_distributor_damaged, "0");
        DamagedActivity.ViewHolder foundation = row(screen, 2002);
        assertEquals("Return QTY : 1", foundation.tv_damage.getText().toString());
        // 3 damaged less the 1 already on a pending return leaves 2 that can still go back.
        assertEquals("Damaged Stock : 2", foundation.ed_Stock.getText().toString());
        foundation.stock_img_plus.performClick();
        // The plus is refused at this limit with a toast; one minus then leaves 1 to return.
        assertEquals("Damage cannot be greater than Received Stock", ShadowToast.getTextOfLatestToast());
        foundation.stock_img_minus.performClick();
        save(screen);

        // STOCK=1 confirms the value after the minus tap.
        assertEquals(1, AppHarness.count("SELECT * FROM TABLE_RETURNTO_DISTRIBUTOR WHERE ProductId=2002 AND STOCK=1"));
        JsonObject ret = uploaded("DamageReturnToDistributor");
        assertEquals(2002, ret.get("ProductId").getAsInt());
    }

    @Test
    public void damageSaveWithNothingCountedClosesTheProgressDialog() {
        app.loggedIn("BA");
        DamagedActivity screen = open(R.id.damaged_stock_img, "1");
        // Saving with nothing counted still walks the whole dialog chain.
        save(screen);
        // The extra idle runs any dismissal posted after the save before the latest dialog is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        // The latest dialog is the progress dialog, and it must be closed even though nothing was
        // saved.
        assertFalse("progress dialog still showing", ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, AppHarness.count("SELECT * FROM TABLE_TRANSACTION_DATA WHERE STOCK_TYPE='DAMAGE'"));
    }
}
