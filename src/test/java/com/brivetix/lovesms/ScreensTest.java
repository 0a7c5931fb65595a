/*
 * Drives the screens end to end under Robolectric, on the bundled database. Helpers build a screen
 * from an intent, then wait for its background load by pumping the main looper until the progress
 * dialog closes. Rows are read through the adapter's getView, and clicks are made on those rows'
 * own views. Where a test changes favourites, it opens a second handler to check the stored flag
 * directly. CATEGORIES and COUNTS hold the launcher's expected contents, and DatabaseHandlerTest
 * reuses them.
 */
package com.brivetix.lovesms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.database.DatabaseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * What a user does: each screen built from its intent, clicks on its real views, the
 * bundled database underneath.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Listed in the order getAllCategories returns them. Row i of the launcher opens table
     * position i + 1, so index 2, "Valentine Day", opens position 3.
     */
    public static final String[] CATEGORIES = {"Love Messages", "Rose Day", "Valentine Day", "Romantic Messages",
            "Flirt Messages", "Kiss Messages", "Miss u Messages", "Love Quotes", "Love Sms in Hindi",
            "Ascii Love Sms", "Sad Messages"};
    /**
     * COUNTS[i] is the number of messages in CATEGORIES[i]. For example, "Love Messages" has 13,
     * which is the row count after a search is cleared.
     */
    public static final String[] COUNTS = {"13", "5", "9", "11", "6", "4", "10", "12", "7", "3", "8"};

    /** Waits for the screen's AsyncTask: its progress dialog is dismissed in onPostExecute. */
    static void waitForLoad() throws InterruptedException {
        // The ten-second limit makes a load that never finishes end the wait; the test's
        // assertions then fail instead of the run hanging.
        long end = System.currentTimeMillis() + 10000;
        // The dialog is taken once, before the loop. If none is showing, the do-while still runs
        // one sleep-and-idle pass.
        Dialog dialog = ShadowDialog.getLatestDialog();
        do {
            // Sleeping gives the background thread time to work. Idling then runs whatever it
            // posted to the main thread, including onPostExecute.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        } while (dialog != null && dialog.isShowing() && System.currentTimeMillis() < end);
    }

    /** Opens the database as the screens do: a copy on first use, then the copy. */
    public static DatabaseHandler openDatabase() throws Exception {
        DatabaseHandler databaseHandler = new DatabaseHandler(RuntimeEnvironment.getApplication());
        // Follows the same order as MainActivity.InitDatabase: copy if needed, then open.
        databaseHandler.createdatabase();
        databaseHandler.opendatabase();
        return databaseHandler;
    }

    static SubCategoryActivity openCategory(String name, int position) throws Exception {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), SubCategoryActivity.class);
        in.putExtra("name", name);
        // The position is 1-based: "Love Messages" is 1 and "Sad Messages" is 11.
        // DatabaseHandlerTest shows that 12 names no table.
        in.putExtra("position", position);
        SubCategoryActivity activity = Robolectric.buildActivity(SubCategoryActivity.class, in).setup().get();
        waitForLoad();
        return activity;
    }

    static View row(Activity activity, int listId, int position) {
        ListView list = (ListView) activity.findViewById(listId);
        // A null convertView inflates a new row on every call. Clicks therefore act on that row's
        // listeners, and positions that are not laid out still work.
        return list.getAdapter().getView(position, null, list);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static int imageOf(View row, int id) {
        // Compares the resource the drawable was created from, so star and star_pressed can be
        // told apart by id.
        return shadowOf(((ImageButton) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void launcherListsCategoriesWithCountsAndOpensFavourites() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListAdapter adapter = ((ListView) activity.findViewById(R.id.catlist)).getAdapter();
        assertEquals(11, adapter.getCount());
        for (int i = 0; i < 11; i++) {
            View row = row(activity, R.id.catlist, i);
            assertEquals(CATEGORIES[i], text(row, R.id.textVsecitemnew));
            assertEquals(COUNTS[i], text(row, R.id.txtcountcat));
        }
        // getNextStartedActivity returns the recorded intent; nothing is actually launched.
        activity.findViewById(R.id.imgfavouritesskk).performClick();
        assertEquals(FavouriteActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rowTapOpensTheCategoryWithItsMessagesMarkerStripped() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tapping launcher row 2 produces position 3, because the category's table position is one
        // more than its row index.
        row(main, R.id.catlist, 2).findViewById(R.id.layout_11_rowitemlayout).performClick();
        Intent in = shadowOf(main).getNextStartedActivity();
        assertEquals("Valentine Day", in.getStringExtra("name"));
        assertEquals(3, in.getIntExtra("position", 0));

        // Building the screen from the recorded intent reproduces exactly what the tap would
        // start.
        SubCategoryActivity activity = Robolectric.buildActivity(SubCategoryActivity.class, in).setup().get();
        waitForLoad();
        assertEquals("Valentine Day", ((TextView) activity.findViewById(R.id.textViewcatname)).getText().toString());
        // 9 matches COUNTS[2], and the expected text keeps its trailing space because the
        // comparison is exact.
        assertEquals(9, ((ListView) activity.findViewById(R.id.listsubcatbjhb)).getAdapter().getCount());
        assertEquals("Cupid aimed, fired and hit me straight into your arms. ",
                text(row(activity, R.id.listsubcatbjhb, 1), R.id.subcat_textVsecitemnew));
    }

    @Test
    public void searchFiltersCaseInsensitivelyAndClearingShowsAll() throws Exception {
        SubCategoryActivity activity = openCategory("Love Messages", 1);
        ListView list = (ListView) activity.findViewById(R.id.listsubcatbjhb);
        TextView search = (TextView) activity.findViewById(R.id.edttxt_conslayout);
        // Setting the text filters the list at once, with no load to wait for. "HEART" matches
        // lowercase "heart" in 2 of the 13 messages.
        search.setText("HEART");
        assertEquals(2, list.getAdapter().getCount());
        for (int i = 0; i < 2; i++) {
            assertTrue(text(row(activity, R.id.listsubcatbjhb, i), R.id.subcat_textVsecitemnew).toLowerCase().contains("heart"));
        }
        // An empty query brings back all 13 messages.
        search.setText("");
        assertEquals(13, list.getAdapter().getCount());
    }

    @Test
    public void starFlipsWritesTheFlagAndTheFavouritesScreenListsIt() throws Exception {
        SubCategoryActivity activity = openCategory("Love Messages", 1);
        View row = row(activity, R.id.listsubcatbjhb, 0);
        // The first message starts without a star.
        assertEquals(R.drawable.star, imageOf(row, R.id.imgbtn_stsub_fav));
        // One click swaps the drawable to star_pressed and stores the flag, so
        // getFavouriteMessage(1) returns message id 1.
        row.findViewById(R.id.imgbtn_stsub_fav).performClick();
        assertEquals(R.drawable.star_pressed, imageOf(row, R.id.imgbtn_stsub_fav));
        assertEquals("1", openDatabase().getFavouriteMessage(1).get(0).getId());

        // A fresh screen reads the flag back from the database, so the star is still pressed
        // there.
        SubCategoryActivity again = openCategory("Love Messages", 1);
        assertEquals(R.drawable.star_pressed, imageOf(row(again, R.id.listsubcatbjhb, 0), R.id.imgbtn_stsub_fav));
        // The favourites screen opens on category 1, where the one favourite is listed.
        FavouriteActivity favourites = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        waitForLoad();
        assertEquals(1, ((ListView) favourites.findViewById(R.id.listviewfavourite)).getAdapter().getCount());

        // A second click on the same row clears both the drawable and the stored flag.
        row.findViewById(R.id.imgbtn_stsub_fav).performClick();
        assertEquals(R.drawable.star, imageOf(row, R.id.imgbtn_stsub_fav));
        assertEquals(0, openDatabase().getFavouriteMessage(1).size());
    }

    @Test
    public void shareAndSmsStartTheirIntentsWithTheText() throws Exception {
        SubCategoryActivity activity = openCategory("Love Messages", 1);
        View row = row(activity, R.id.listsubcatbjhb, 1);
        // The trailing space is part of the stored message text.
        String text = "My heart beats a little faster every time your name lights up my phone. ";

        row.findViewById(R.id.imgbtn_stsub_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share goes out wrapped in a chooser, and the ACTION_SEND intent rides inside it as
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // startsWith allows the share text to carry more after the message.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(text));

        row.findViewById(R.id.imgbtn_stsub_sms).performClick();
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        // The SMS intent carries the message unchanged in "sms_body".
        assertEquals(text, sms.getStringExtra("sms_body"));
    }

    @Test
    public void whatsAppNeedsTheAppAndThenOffersOnlyIt() throws Exception {
        SubCategoryActivity activity = openCategory("Kiss Messages", 6);
        View row = row(activity, R.id.listsubcatbjhb, 0);
        row.findViewById(R.id.imgbtn_stsub_whatsapp).performClick();
        // With the package missing, the click shows a toast and starts nothing.
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        whatsapp.applicationInfo = new ApplicationInfo();
        whatsapp.applicationInfo.packageName = "com.whatsapp";
        // Registers the package with the shadow package manager, so the same row's next click
        // finds it.
        shadowOf(activity.getPackageManager()).installPackage(whatsapp);
        row.findViewById(R.id.imgbtn_stsub_whatsapp).performClick();
        // The chooser's inner intent is limited to that one package.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("Sending you a kiss by text until I can give you a real one.", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void copyPutsTheTextOnTheClipboard() throws Exception {
        SubCategoryActivity activity = openCategory("Sad Messages", 11);
        row(activity, R.id.listsubcatbjhb, 1).findViewById(R.id.imgbtn_stsub_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds the exact message text, and a "Copy" toast confirms the click.
        assertEquals("I smile so nobody asks why I am sad. ", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copy", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouritesScreenStartsOnCategoryOneAndFollowsThePopup() throws Exception {
        // Marks message 4 of category 3 ("Valentine Day") as a favourite before the screen exists.
        openDatabase().addfavvalue("4", 3);
        FavouriteActivity activity = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        waitForLoad();
        TextView label = (TextView) activity.findViewById(R.id.txtcategory);
        ListView list = (ListView) activity.findViewById(R.id.listviewfavourite);
        assertEquals("Love Messages", label.getText().toString());
        // Category 1 has no favourite here, so the list is left without an adapter.
        assertNull(list.getAdapter());

        activity.findViewById(R.id.chooscategory).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ((ListView) popup.getContentView().findViewById(R.id.lv_popup_list)).performItemClick(null, 2, 2);
        waitForLoad();
        assertEquals("Valentine Day", label.getText().toString());
        assertEquals(1, list.getAdapter().getCount());
        // This is the text of message 4, the favourite added above.
        assertEquals("Chocolates melt and flowers wilt, but my love for you only grows.",
                text(row(activity, R.id.listviewfavourite, 0), R.id.subcat_textVsecitemnew));
    }
}
