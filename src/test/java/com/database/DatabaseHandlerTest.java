/*
 * Exercises DatabaseHandler directly on the bundled database. It covers the first-use copy,
 * category and message queries, bills by due state, notes and reminders. Every test begins from a
 * handler opened through ScreensTest.openDatabase. saveBill fills SaveIndB with fixed values and
 * varies only type, category, due date, reminder id and dateid. query reads a single stored value
 * straight from SQL, so columns can be checked without going through the handler's lists.
 */
package com.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteException;

import com.brivetix.lovesms.ScreensTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

/** DatabaseHandler on the bundled database: the copy, the messages, the bills, notes and reminders. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {

    /**
     * TODAY is computed once, when the class loads. The due-state tests rely on the handler seeing
     * the same day.
     */
    static final LocalDate TODAY = LocalDate.now();
    DatabaseHandler db;

    @Before
    public void open() throws Exception {
        db = ScreensTest.openDatabase();
    }

    static String dayMonthYear(LocalDate date) {
        // This is the day-month-year text that SaveIndB takes as its due date.
        return date.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
    }

    void saveBill(String type, String category, LocalDate due, int reminderid, String dateid) {
        // The due date is the eleventh argument. dateid names the item, and it also keys the later
        // update, paid and delete calls.
        db.SaveIndB("100", "note", "item" + dateid, type, "1", category, "no", "0", "day", "", dayMonthYear(due),
                reminderid, "09:00", dateid, "upcoming");
    }

    String query(String sql, String... args) {
        // stringForQuery returns the first column of the first row, and throws if the query
        // returns no row.
        return DatabaseUtils.stringForQuery(db.getReadableDatabase(), sql, args);
    }

    @Test
    public void firstUseCopiesTheBundledPartsAndLaterUseOpensTheCopy() throws Exception {
        // The copy lives at the app's database path under this file name.
        File file = RuntimeEnvironment.getApplication().getDatabasePath("smsmain.sqlite");
        assertTrue(file.exists());
        assertEquals(Arrays.asList(ScreensTest.CATEGORIES), db.getAllCategories());
        assertEquals(Arrays.asList(ScreensTest.COUNTS), db.getSmsMessageCount(0));
        assertEquals("You are the first thought of my morning and the last of my night.", db.getSmsMessage(1).get(0).getDescription());
        // This favourite is added only to show that a second handler opens the existing copy
        // instead of copying the bundle again.
        db.addfavvalue("3", 2);

        DatabaseHandler again = new DatabaseHandler(RuntimeEnvironment.getApplication());
        again.createdatabase();
        again.opendatabase();
        assertEquals("3", again.getFavouriteMessage(2).get(0).getId());

        // Deleting removes the file. The next open copies a fresh bundle, so the favourite is
        // gone.
        again.deleteAllDatabase();
        assertFalse(file.exists());
        assertEquals(0, ScreensTest.openDatabase().getFavouriteMessage(2).size());
    }

    @Test
    public void eitherConstructorOnAFirstRunLeavesTheCopyReadyToQuery() throws Exception {
        db.deleteAllDatabase();
        // Here the constructor alone, with no createdatabase or opendatabase call, is enough to
        // query after a deletion.
        assertEquals(Arrays.asList(ScreensTest.CATEGORIES), new DatabaseHandler(RuntimeEnvironment.getApplication()).getAllCategories());
        db.deleteAllDatabase();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // The two-argument constructor, given an activity, behaves the same way.
        assertEquals(Arrays.asList(ScreensTest.CATEGORIES), new DatabaseHandler(activity, "no").getAllCategories());
    }

    @Test
    public void aPositionOutsideOneToElevenNamesNoTable() {
        // Valid positions are 1 to 11, one per category. Position 12 fails as an SQLite error
        // rather than returning an empty list.
        assertThrows(SQLiteException.class, () -> db.getSmsMessage(12));
    }

    @Test
    public void randomMessageAndTextSearchInACategory() {
        int id = Integer.parseInt(db.getRandomSmsMessage(1).get(0).getId());
        // The random message comes from category 1's 13 messages, ids 1 to 13.
        assertTrue(id >= 1 && id <= 13);
        // The search ignores case and returns ids 2 and then 10, in that order.
        assertEquals("2", db.getSearchMessage(1, "HEART").get(0).getId());
        assertEquals("10", db.getSearchMessage(1, "HEART").get(1).getId());
    }

    @Test
    public void aBillsDueDateIsStoredYearFirstAndAsANumber() {
        saveBill("Water", "Home", TODAY, 1, "d1");
        // SaveIndB rewrites the day-month-year input as year-first duedate text.
        assertEquals(TODAY.toString(), query("SELECT duedate FROM bills"));
        // extra3 holds the same date as an integer yyyyMMdd, and the typeof filter proves that it
        // is stored as a number.
        assertEquals(TODAY.format(DateTimeFormatter.BASIC_ISO_DATE), query("SELECT extra3 FROM bills WHERE typeof(extra3)='integer'"));
        // Slash-separated input throws instead of being stored.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> db.SaveIndB("1", "", "x", "", "", "", "", "", "", "",
                TODAY.toString().replace("-", "/"), 2, "", "d2", "upcoming"));
    }

    @Test
    public void dueTodayIsUpcomingBeforeTodayOverdueAndPaidNeither() {
        saveBill("Water", "Home", TODAY, 1, "d1");
        saveBill("Gas", "Home", TODAY.minusDays(1), 2, "d2");
        // A bill due today counts as upcoming, and one due yesterday counts as overdue. Each list
        // agrees with its count.
        assertEquals(1, db.ShowAllUpcomingReminderData().size());
        assertEquals(1, db.ShowAllUpcomingReminderData_Count());
        assertEquals(1, db.ShowAllOverdue().size());
        assertEquals(1, db.ShowAllOverdue_Count());

        // Paying is done by dateid, and the completion text goes into extra4. Paid bills leave
        // both the upcoming and the overdue lists.
        db.markaspaidbills("d1", "done");
        db.markaspaidbills("d2", "done");
        assertEquals(0, db.ShowAllUpcomingReminderData_Count());
        assertEquals(0, db.ShowAllOverdue_Count());
        assertEquals(2, db.ShowAllPaid().size());
        assertEquals(2, db.ShowAllPaid_Count());
        assertEquals("done", query("SELECT extra4 FROM bills WHERE dateid='d1'"));
    }

    @Test
    public void aCompletedBillLeavesTheUnpaidListEvenAfterAnUpdate() {
        saveBill("Water", "Home", TODAY, 7, "d1");
        saveBill("Gas", "Home", TODAY, 8, "d2");
        // Completion is done by reminder id (7), not by dateid, and it removes that bill from the
        // unpaid list.
        db.markascompleted(7);
        assertEquals(1, db.ShowAllData_Without_Paid().size());
        // An update by dateid rewrites the item name but leaves the completed bill out of the
        // unpaid list.
        db.Update_billd_indB("5", "", "renamed", "Water", "1", "Home", "no", "0", "day", "", dayMonthYear(TODAY), 7,
                "10:00", "d1", "upcoming");
        assertEquals(1, db.ShowAllData_Without_Paid().size());
        assertEquals("renamed", query("SELECT itemname FROM bills WHERE dateid='d1'"));
    }

    @Test
    public void categoryAndTypeFilterHasThreeBranches() {
        saveBill("Electricity", "Home", TODAY, 1, "d1");
        saveBill("Electric car", "Car", TODAY, 2, "d2");
        saveBill("Water", "Home", TODAY, 3, "d3");
        // An empty category filters by type alone, and "Electric" matches both "Electricity" and
        // "Electric car".
        assertEquals(2, db.ShowAlldataCatandtype("", "Electric").size());
        assertEquals(2, db.ShowAlldataCatandtype("Home", "").size());
        assertEquals(1, db.ShowAlldataCatandtype("Home", "Water").size());
        // With both filters empty, nothing is returned.
        assertEquals(0, db.ShowAlldataCatandtype("", "").size());
    }

    @Test
    public void billsByDayMonthAndCalendarAndDeletion() {
        saveBill("Water", "Home", TODAY, 1, "d1");
        saveBill("Gas", "Home", TODAY.plusMonths(2), 2, "d2");
        assertEquals(2, db.ShowAllData().size());
        // The day query takes a year-first date and matches only today's bill.
        assertEquals(1, db.ShowAlldatatoday(TODAY.toString()).size());
        // The bounds are the first day of this month and the first day of next month. The bill two
        // months ahead falls outside them.
        assertEquals(1, db.ShowAlldatabetweenmonth(TODAY.withDayOfMonth(1).toString(), TODAY.plusMonths(1).withDayOfMonth(1).toString()).size());
        // The calendar query returns every bill, whatever its date.
        assertEquals(2, db.getAllDataForCalender().size());
        db.deletebills("d1");
        assertEquals(1, db.ShowAllData().size());
    }

    @Test
    public void notesAreAddedUpdatedAndDeletedAndRemindersListed() {
        db.Add_Notes("n1", "first", 1, 2, "e1");
        // Update_Notes leaves the note's date_id "n1" in place and changes its description.
        db.Update_Notes("n1", "second", "e1");
        assertEquals("second", query("SELECT description FROM bills_notes WHERE date_id='n1'"));
        // Deleting with "e1" empties the notes table.
        db.deleteNotes("e1");
        assertEquals("0", query("SELECT count(*) FROM bills_notes"));

        db.AddNewItem("1", "call", "daily", TODAY.toString(), "08:00", "r1");
        assertEquals(1, db.ShowAllReminderData().size());
        // AddNewItem writes to the chalisa table, keyed by extra1, and fills categories with
        // "love".
        assertEquals("love", query("SELECT categories FROM chalisa WHERE extra1='r1'"));
    }
}
