/*
 * Opens a prebuilt SQLite file and runs every query in the app against it through the single
 * handle kept in db. Each constructor first points DB_PATH at the Context's database folder. If no
 * file is there, it rebuilds the file from asset parts, then opens the file read-write. The bills
 * table stores a due date twice: as text in duedate and as a yyyyMMdd number in extra3, which all
 * date filters compare. It also stores a status in extra2 and a completion flag in extra5. Message
 * tables are chosen by a position from 1 to 11 that is shared by every message method.
 */
package com.database;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.entity.ReminderDataEntity;
import com.entity.ShowDataEntity;
import com.entity.ViewDataEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * Extends SQLiteOpenHelper only for its create-file and close behaviour. Queries never go through
 * the helper's own handle; they go through the db field that opendatabase sets, so a constructor
 * must finish before any query method is called.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

	public static final String TAG = "DatabaseHandler";

	/**
	 * Also the base name of the asset parts, so copydatabase reads "smsmain.sqlite.001" and
	 * "smsmain.sqlite.002" from the assets.
	 */
	private static String DB_NAME = "smsmain.sqlite";

	/**
	 * Set by opendatabase and used by every query, insert, update and delete below; it stays null
	 * until a constructor has run opendatabase.
	 */
	private SQLiteDatabase db;
	String mydate;
	SharedPreferences sh_Pref;
	private String prefName = "MyPref";
	/**
	 * Set only by the Activity constructor, from its second argument; the Context constructor
	 * leaves the default.
	 */
	String iname = "no";

	/**
	 * Replaced in both constructors by the real database folder of the given Context, so this
	 * default is only the starting value.
	 */
	private String DB_PATH = "/data/data/com.brivetix.lovesms/databases/";

	/**
	 * Holds the Context passed in; copydatabase uses it to read assets, and deleteAllDatabase uses
	 * it to remove the file.
	 */
	private Context activity;

	/**
	 * Same flow as the Context constructor; the only difference is that idns is stored in iname.
	 */
	public DatabaseHandler(Activity mActivity, String idns) throws IOException {
		super(mActivity, DB_NAME, null, 1);
		this.iname = idns;
		this.activity = mActivity;
		// getParent drops the file name, and the trailing slash is needed because later paths are
		// built by plain string concatenation with DB_NAME.
		DB_PATH = mActivity.getDatabasePath(DB_NAME).getParent() + "/";
		boolean dbexist = checkdatabase();
		if (dbexist) {
			Log.d("Trong", "Database exists");
			opendatabase();

		} else {
			System.out.println("Database doesn't exist");
			// createdatabase checks for the file again, so calling it here does nothing extra if
			// the file appeared in between; opendatabase then opens whatever file is now on disk.
			createdatabase();
			opendatabase();
		}

	}

	/**
	 * Used where only a Context is at hand; the file check, copy and open steps match the Activity
	 * constructor.
	 */
	public DatabaseHandler(Context context) throws IOException {
		super(context, DB_NAME, null, 1);
		this.activity = context;
		DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
		boolean dbexist = checkdatabase();
		if (dbexist) {
			Log.d("Trong", "Database exists");
			opendatabase();

		} else {
			System.out.println("Database doesn't exist");
			createdatabase();
			opendatabase();
		}

	}

	/**
	 * Safe to call repeatedly: when the file already exists it returns without touching it.
	 */
	public void createdatabase() throws IOException {
		boolean dbexist = checkdatabase();
		if (!dbexist) {
			// Has the helper create the database folder and an empty file at DB_PATH + DB_NAME, so
			// the FileOutputStream in copydatabase has a directory to write into; the copy then
			// overwrites that file's contents.
			this.getReadableDatabase();
			try {
				copydatabase();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	private boolean checkdatabase() {
		boolean checkdb = false;
		try {
			// Existence is judged only by the file in the Context's database folder. A file that exists
			// but is empty or damaged still counts as present and is opened as is.
			String myPath = DB_PATH + DB_NAME;
			Log.d("Trong", "DB_PATH + DB_NAME " + DB_PATH + DB_NAME);
			File dbfile = new File(myPath);
			checkdb = dbfile.exists();
		} catch (SQLiteException e) {
			Log.d("Trong", "Database doesn't exist");
		}
		return checkdb;
	}

	/**
	 * Joins the asset parts byte for byte, in increasing part number, into one file; part 1 must
	 * come first because each part is appended to the same stream.
	 */
	private void copydatabase() throws IOException {

		AssetManager am = activity.getAssets();

		// FileOutputStream truncates an existing file, so any empty file created by
		// getReadableDatabase is replaced and not appended to.
		OutputStream os = new FileOutputStream(DB_PATH + DB_NAME);
		byte[] b = new byte[1024];
		int r;

		// the bundled database is split into numbered asset parts
		for (int i = 1; i <= 2; i++) {
			InputStream is = am.open(DB_NAME + ".00" + i);
			// read returns the number of bytes actually filled, which can be less than 1024, so
			// only the first r bytes are written each time.
			while ((r = is.read(b)) != -1) {
				os.write(b, 0, r);

			}
			Log.i("BABY_DATABASE_HELPER", "Copying the database (part " + i
					+ " of 9)");
			is.close();
		}
		os.close();
	}

	/**
	 * Opens the file directly, outside the helper's versioning, so onCreate and onUpgrade never
	 * run for this handle; a file that is not a valid database fails here with an SQLException
	 * subclass.
	 */
	public void opendatabase() throws SQLException {
		String mypath = DB_PATH + DB_NAME;
		db = SQLiteDatabase.openDatabase(mypath, null,
				SQLiteDatabase.OPEN_READWRITE);
	}

	/**
	 * Closes the direct handle first and then any handle the helper itself opened, such as the one
	 * created by getReadableDatabase.
	 */
	@Override
	public synchronized void close() {
		if (db != null) {
			db.close();
		}
		super.close();
	}

	/**
	 * The schema comes from the copied asset file, so there is nothing to create here.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	public ArrayList<String> getAllCategories() {
		ArrayList<String> list = new ArrayList<String>();

		// DISTINCT collapses repeated category names, so each name appears once in the returned
		// list; an empty table gives an empty list.
		String selectQuery = "SELECT  DISTINCT catname  FROM  categorylist";

		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				list.add(cursor.getString(0));
			} while (cursor.moveToNext());
		}

		return list;
	}

	/**
	 * The version is fixed at 1 in both constructors, so this is not reached by a version change
	 * of this class.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	public ArrayList<ViewDataEntity> ShowAllUpcomingReminderData() {
		ArrayList<ViewDataEntity> billentity = new ArrayList<ViewDataEntity>();
		billentity.clear();
		String type = "upcoming";

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// Today's date is turned into yyyyMMdd and parsed as a long, so it compares numerically
		// with extra3, which SaveIndB stores in the same form.
		String curDate = sdf.format(new Date());

		Log.d("current date", "AA " + curDate);

		String curnew = curDate.replace("-", "");
		// Matches rows whose status is 'upcoming' and whose due day is today or later; today is
		// included because of >=.
		String selectQuery = "SELECT  *  FROM  bills WHERE extra2='" + type
				+ "' AND extra3 >=" + Long.parseLong(curnew);
		Cursor cursor = db.rawQuery(selectQuery, null);
		Log.d("cursorfav",
				"c" + cursor.getCount() + " " + selectQuery);
		if (cursor.moveToFirst()) {
			do {
				Log.d("cursorfav", "cinside");

				ViewDataEntity fl = new ViewDataEntity();
				// Columns are read by position from SELECT *, so these indexes depend on the
				// column order in the bundled bills table; positions 14 and 16 are not read. The
				// same mapping is repeated in every bills query below, so a change in column order
				// must be made in all of them.
				fl.setItemname(cursor.getString(0));

				fl.setAmount(cursor.getString(1));
				fl.setDateid(cursor.getString(2));
				fl.setReminderid(cursor.getString(3));
				fl.setDuedate(cursor.getString(4));
				fl.setType(cursor.getString(5));
				fl.setCategory(cursor.getString(6));
				fl.setReminderbeforedate(cursor.getString(7));
				fl.setRepeat(cursor.getString(8));
				fl.setNotes(cursor.getString(9));
				fl.setRepeatupto(cursor.getString(10));
				fl.setRepeatcount(cursor.getString(11));
				fl.setRepeattype(cursor.getString(12));
				fl.setRemindertime(cursor.getString(13));
				fl.setLeft_status_uop(cursor.getString(15));
				fl.setCompletedate_paid(cursor.getString(17));

				billentity.add(fl);

			} while (cursor.moveToNext());
		}
		return billentity;
	}

	/**
	 * Inserts one bill. The due date arrives as three dash-separated parts and is stored with the
	 * parts reversed, so day-month-year text becomes year-month-day in duedate.
	 */
	public void SaveIndB(String str_amountt, String str_notes,
			String str_payeeitem, String str_spinnsersstype,
			String str_spinnerduebeforedate, String str_spinner_category,
			String str_repeatstatus, String str_repeatevery,
			String str_spinnerdmy, String str_beforedate, String str_duedate,
			int reminderid, String remindertime, String dateid, String status) {
		ContentValues cvalue = new ContentValues();
		cvalue.put("amount", str_amountt);
		cvalue.put("notes", str_notes);
		cvalue.put("itemname", str_payeeitem);
		cvalue.put("type", str_spinnsersstype);
		cvalue.put("remindbeforedate", str_spinnerduebeforedate);
		cvalue.put("category", str_spinner_category);
		cvalue.put("repeats", str_repeatstatus);
		cvalue.put("repeatcount", str_repeatevery);
		cvalue.put("repeattype", str_spinnerdmy);
		cvalue.put("repeatupto", str_beforedate);
		// The input must contain at least two dashes, or split[2] throws
		// ArrayIndexOutOfBoundsException.
		String[] split = str_duedate.split("-");
		String finaleduedate = split[2] + "-" + split[1] + "-" + split[0];
		Log.d("reverse", "Okkk " + finaleduedate);
		cvalue.put("duedate", finaleduedate);
		cvalue.put("reminderid", reminderid);
		cvalue.put("remindertime", remindertime);
		cvalue.put("dateid", dateid);

		cvalue.put("extra2", status);

		// Removing the dashes from the reversed date gives a yyyyMMdd string; parseLong throws
		// NumberFormatException if any part is not made of digits. The stored number is what the
		// date filters compare against.
		cvalue.put("extra3", Long.parseLong(finaleduedate.replace("-", "")));
		// New bills always start as "uncomplete"; only markascompleted changes this field, and
		// Update_billd_indB leaves it as it is.
		cvalue.put("extra5", "uncomplete");

		Log.d("extra1", "k" + str_payeeitem);
		db.insert("bills", null, cvalue);
	}

	/**
	 * Sets status to 'paid' on every row with this dateid. That row then leaves the overdue,
	 * upcoming and unpaid lists and appears in ShowAllPaid.
	 */
	public void markaspaidbills(String dateid, String completedate) {
		ContentValues cvalue = new ContentValues();

		cvalue.put("extra2", "paid");
		cvalue.put("extra4", completedate);
		db.update("bills", cvalue, "dateid='" + dateid + "'", null);
	}

	/**
	 * Matches by the integer reminderid, so all rows sharing that id are flagged, whatever their
	 * dateid.
	 */
	public void markascompleted(int notifyId) {
		ContentValues cvalue = new ContentValues();
		cvalue.put("extra5", "complete");

		// A "complete" flag hides the row only from ShowAllData_Without_Paid; the overdue and
		// upcoming queries do not read extra5.
		db.update("bills", cvalue, "reminderid=" + notifyId, null);
	}

	public ArrayList<ViewDataEntity> ShowAllPaid() {
		ArrayList<ViewDataEntity> billentity = new ArrayList<ViewDataEntity>();
		String type = "paid";
		String selectQuery = "SELECT  *  FROM  bills WHERE extra2='" + type
				+ "'";
		Cursor cursor = db.rawQuery(selectQuery, null);
		Log.d("cursorfav", "c" + cursor.getCount() + " " + selectQuery);
		if (cursor.moveToFirst()) {
			do {
				Log.d("cursorfav", "cinside");

				ViewDataEntity fl = new ViewDataEntity();
				fl.setItemname(cursor.getString(0));

				fl.setAmount(cursor.getString(1));
				fl.setDateid(cursor.getString(2));
				fl.setReminderid(cursor.getString(3));
				fl.setDuedate(cursor.getString(4));
				fl.setType(cursor.getString(5));
				fl.setCategory(cursor.getString(6));
				fl.setReminderbeforedate(cursor.getString(7));
				fl.setRepeat(cursor.getString(8));
				fl.setNotes(cursor.getString(9));
				fl.setRepeatupto(cursor.getString(10));
				fl.setRepeatcount(cursor.getString(11));
				fl.setRepeattype(cursor.getString(12));
				fl.setRemindertime(cursor.getString(13));
				fl.setLeft_status_uop(cursor.getString(15));
				fl.setCompletedate_paid(cursor.getString(17));

				billentity.add(fl);

			} while (cursor.moveToNext());
		}
		return billentity;
	}

	/**
	 * Overdue means the due day is strictly before today and the status is not 'paid'. In SQLite,
	 * a NULL extra2 makes the != test NULL, so such rows are not returned.
	 */
	public ArrayList<ViewDataEntity> ShowAllOverdue() {
		ArrayList<ViewDataEntity> billentity = new ArrayList<ViewDataEntity>();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String curDate = sdf.format(new Date());
		Log.d("current date", "AA " + curDate);
		String curnew = curDate.replace("-", "");
		String selectQuery = "SELECT  *  FROM  bills WHERE extra3 <"
				+ Long.parseLong(curnew) + " AND extra2!='paid'";
		Cursor cursor = db.rawQuery(selectQuery, null);
		Log.d("cursorfav",
				"c" + cursor.getCount() + " " + selectQuery);
		if (cursor.moveToFirst()) {
			do {
				Log.d("cursorfav", "cinside");

				ViewDataEntity fl = new ViewDataEntity();
				fl.setItemname(cursor.getString(0));

				fl.setAmount(cursor.getString(1));
				fl.setDateid(cursor.getString(2));
				fl.setReminderid(cursor.getString(3));
				fl.setDuedate(cursor.getString(4));
				fl.setType(cursor.getString(5));
				fl.setCategory(cursor.getString(6));
				fl.setReminderbeforedate(cursor.getString(7));
				fl.setRepeat(cursor.getString(8));
				fl.setNotes(cursor.getString(9));
				fl.setRepeatupto(cursor.getString(10));
				fl.setRepeatcount(cursor.getString(11));
				fl.setRepeattype(cursor.getString(12));
				fl.setRemindertime(cursor.getString(13));
				fl.setLeft_status_uop(cursor.getString(15));
				fl.setCompletedate_paid(cursor.getString(17));

				billentity.add(fl);

			} while (cursor.moveToNext());
		}
		return billentity;
	}

	/**
	 * Removes every bills row with this dateid; notes in bills_notes are not touched and must be
	 * removed through deleteNotes.
	 */
	public void deletebills(String dateid) {
		db.delete("bills", "dateid='" + dateid + "'", null);

	}

	/**
	 * The branch is chosen from which filter is empty. Type only: substring LIKE on type. Category
	 * only: exact match on category. Anything else, including both empty: exact match on both.
	 */
	public ArrayList<ViewDataEntity> ShowAlldataCatandtype(String catname,
			String type) {
		ArrayList<ViewDataEntity> billentity = new ArrayList<ViewDataEntity>();
		String selectQuery = "";
		String[] selectionArgs;
		// Both arguments must be non-null, since equals is called on them directly.
		if (catname.equals("") && !type.equals("")) {
			selectQuery = "SELECT  *  FROM  bills WHERE type LIKE ?";
			selectionArgs = new String[] { "%" + type + "%" };
		} else if (!catname.equals("") && type.equals("")) {
			selectQuery = "SELECT  *  FROM  bills WHERE category=?";
			selectionArgs = new String[] { catname };
		} else {
			selectQuery = "SELECT  *  FROM  bills WHERE type=? AND category=?";
			selectionArgs = new String[] { type, catname };
		}
		Cursor cursor = db.rawQuery(selectQuery, selectionArgs);
		Log.d("cursorfav", "c" + cursor.getCount() + " " + selectQuery);
		if (cursor.moveToFirst()) {
			do {
				Log.d("cursorfav", "cinside");

				ViewDataEntity fl = new ViewDataEntity();
				fl.setItemname(cursor.getString(0));

				fl.setAmount(cursor.getString(1));
				fl.setDateid(cursor.getString(2));
				fl.setReminderid(cursor.getString(3));
				fl.setDuedate(cursor.getString(4));
				fl.setType(cursor.getString(5));
				fl.setCategory(cursor.getString(6));
				fl.setReminderbeforedate(cursor.getString(7));
				fl.setRepeat(cursor.getString(8));
				fl.setNotes(cursor.getString(9));
				fl.setRepeatupto(cursor.getString(10));
				fl.setRepeatcount(cursor.getString(11));
				fl.setRepeattype(cursor.getString(12));
				fl.setRemindertime(cursor.getString(13));
				fl.setLeft_status_uop(cursor.getString(15));
				fl.setCompletedate_paid(cursor.getString(17));

				billentity.add(fl);

			} while (cursor.moveToNext());
		}
		return billentity;
	}

	public ArrayList<ViewDataEntity> ShowAlldatatoday(String prvvDate) {
		ArrayList<ViewDataEntity> billentity = new ArrayList<ViewDataEntity>();

		// A substring match on the text of extra3 after dashes are removed. A full yyyy-MM-dd
		// input matches one day, while a shorter input such as yyyy-MM matches every day in that
		// month.
		String selectQuery = "SELECT  *  FROM  bills WHERE extra3 LIKE '%"
				+ prvvDate.replace("-", "") + "%'";

		Cursor cursor = db.rawQuery(selectQuery, null);
		Log.d("cursorfav", "c" + cursor.getCount() + " " + selectQuery);
		if (cursor.moveToFirst()) {
			do {
				Log.d("cursorfav", "cinside");

				ViewDataEntity fl = new ViewDataEntity();
				fl.setItemname(cursor.getString(0));

				fl.setAmount(cursor.getString(1));
				fl.setDateid(cursor.getString(2));
				fl.setReminderid(cursor.getString(3));
				fl.setDuedate(cursor.getString(4));
				fl.setType(cursor.getString(5));
				fl.setCategory(cursor.getString(6));
				fl.setReminderbeforedate(cursor.getString(7));
				fl.setRepeat(cursor.getString(8));
				fl.setNotes(cursor.getString(9));
				fl.setRepeatupto(cursor.getString(10));
				fl.setRepeatcount(cursor.getString(11));
				fl.setRepeattype(cursor.getString(12));
				fl.setRemindertime(cursor.getString(13));
				fl.setLeft_status_uop(cursor.getString(15));
				fl.setCompletedate_paid(cursor.getString(17));

				billentity.add(fl);

			} while (cursor.moveToNext());
		}
		return billentity;
	}

	/**
	 * Both ends are inclusive with BETWEEN, and both inputs must reduce to digits after removing
	 * dashes, or parseLong throws.
	 */
	public ArrayList<ViewDataEntity> ShowAlldatabetweenmonth(String prvvDate,
			String nextDate) {
		ArrayList<ViewDataEntity> billentity = new ArrayList<ViewDataEntity>();

		String previousn = prvvDate.replace("-", "");
		String nextn = nextDate.replace("-", "");
		String selectQuery = "SELECT  *  FROM  bills WHERE extra3 BETWEEN "
				+ Long.parseLong(previousn) + " AND "
				+ Long.parseLong(nextn);
		Cursor cursor = db.rawQuery(selectQuery, null);
		Log.d("cursorfav",
				"c" + cursor.getCount() + " " + selectQuery);
		if (cursor.moveToFirst()) {
			do {
				Log.d("cursorfav", "cinside");

				ViewDataEntity fl = new ViewDataEntity();
				fl.setItemname(cursor.getString(0));

				fl.setAmount(cursor.getString(1));
				fl.setDateid(cursor.getString(2));
				fl.setReminderid(cursor.getString(3));
				fl.setDuedate(cursor.getString(4));
				fl.setType(cursor.getString(5));
				fl.setCategory(cursor.getString(6));
				fl.setReminderbeforedate(cursor.getString(7));
				fl.setRepeat(cursor.getString(8));
				fl.setNotes(cursor.getString(9));
				fl.setRepeatupto(cursor.getString(10));
				fl.setRepeatcount(cursor.getString(11));
				fl.setRepeattype(cursor.getString(12));
				fl.setRemindertime(cursor.getString(13));
				fl.setLeft_status_uop(cursor.getString(15));
				fl.setCompletedate_paid(cursor.getString(17));

				billentity.add(fl);

			} while (cursor.moveToNext());
		}
		return billentity;
	}

	/**
	 * No filter and no ordering, so rows come back in the order SQLite scans the table.
	 */
	public ArrayList<ViewDataEntity> ShowAllData() {
		ArrayList<ViewDataEntity> billentity = new ArrayList<ViewDataEntity>();
		String selectQuery = "SELECT  *  FROM  bills ";
		Cursor cursor = db.rawQuery(selectQuery, null);
		Log.d("cursorfav",
				"c" + cursor.getCount() + " " + selectQuery);
		if (cursor.moveToFirst()) {
			do {
				Log.d("cursorfav", "cinside");

				ViewDataEntity fl = new ViewDataEntity();
				fl.setItemname(cursor.getString(0));

				fl.setAmount(cursor.getString(1));
				fl.setDateid(cursor.getString(2));
				fl.setReminderid(cursor.getString(3));
				fl.setDuedate(cursor.getString(4));
				fl.setType(cursor.getString(5));
				fl.setCategory(cursor.getString(6));
				fl.setReminderbeforedate(cursor.getString(7));
				fl.setRepeat(cursor.getString(8));
				fl.setNotes(cursor.getString(9));
				fl.setRepeatupto(cursor.getString(10));
				fl.setRepeatcount(cursor.getString(11));
				fl.setRepeattype(cursor.getString(12));
				fl.setRemindertime(cursor.getString(13));
				fl.setLeft_status_uop(cursor.getString(15));
				fl.setCompletedate_paid(cursor.getString(17));

				billentity.add(fl);

			} while (cursor.moveToNext());
		}
		return billentity;
	}

	// show All_Paid
	public int ShowAllPaid_Count() {
		String type = "paid";
		String selectQuery = "SELECT  *  FROM  bills WHERE extra2='" + type
				+ "'";
		Cursor cursor = db.rawQuery(selectQuery, null);
		Log.d("cursorfav", "c" + cursor.getCount() + " " + selectQuery);

		return cursor.getCount();

	}

	// show All_overdue
	public int ShowAllOverdue_Count() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String curDate = sdf.format(new Date());
		Log.d("current date", "AA " + curDate);
		String curnew = curDate.replace("-", "");
		String selectQuery = "SELECT  *  FROM  bills WHERE extra3 <"
				+ Long.parseLong(curnew) + " AND extra2!='paid'";
		Cursor cursor = db.rawQuery(selectQuery, null);
		Log.d("cursorfav",
				"c" + cursor.getCount() + " " + selectQuery);

		return cursor.getCount();
	}

	// show All Upcoming Count
	public int ShowAllUpcomingReminderData_Count() {
		ArrayList<ViewDataEntity> billentity = new ArrayList<ViewDataEntity>();

		String type = "upcoming";

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String curDate = sdf.format(new Date());

		Log.d("current date", "AA " + curDate);

		String curnew = curDate.replace("-", "");
		String selectQuery = "SELECT  *  FROM  bills WHERE extra2='" + type
				+ "' AND extra3 >=" + Long.parseLong(curnew);
		Cursor cursor = db.rawQuery(selectQuery, null);
		Log.d("cursorfav",
				"c" + cursor.getCount() + " " + selectQuery);

		return cursor.getCount();

	}

	public ArrayList<ViewDataEntity> ShowAllData_Without_Paid() {
		ArrayList<ViewDataEntity> billentity = new ArrayList<ViewDataEntity>();
		// Keeps rows that are neither paid nor complete. SaveIndB always writes extra5, but a NULL
		// extra2 or extra5 also drops the row because != returns NULL.
		String selectQuery = "SELECT  *  FROM  bills WHERE extra2!='paid' AND extra5!='complete'";
		Cursor cursor = db.rawQuery(selectQuery, null);
		Log.d("cursorfav",
				"c" + cursor.getCount() + " " + selectQuery);
		if (cursor.moveToFirst()) {
			do {
				Log.d("cursorfav", "cinside");

				ViewDataEntity fl = new ViewDataEntity();
				fl.setItemname(cursor.getString(0));

				fl.setAmount(cursor.getString(1));
				fl.setDateid(cursor.getString(2));
				fl.setReminderid(cursor.getString(3));
				fl.setDuedate(cursor.getString(4));
				fl.setType(cursor.getString(5));
				fl.setCategory(cursor.getString(6));
				fl.setReminderbeforedate(cursor.getString(7));
				fl.setRepeat(cursor.getString(8));
				fl.setNotes(cursor.getString(9));
				fl.setRepeatupto(cursor.getString(10));
				fl.setRepeatcount(cursor.getString(11));
				fl.setRepeattype(cursor.getString(12));
				fl.setRemindertime(cursor.getString(13));
				fl.setLeft_status_uop(cursor.getString(15));
				fl.setCompletedate_paid(cursor.getString(17));

				billentity.add(fl);

			} while (cursor.moveToNext());
		}
		return billentity;
	}

	/**
	 * Deletes the file by name through the Context; the next construction finds no file and copies
	 * the assets again, so stored bills and notes are lost.
	 */
	public void deleteAllDatabase() {
		activity.deleteDatabase(DB_NAME);
	}

	/**
	 * Type and category are stored as integer positions here, not as text. extra1 holds the second
	 * id, which is the key deleteNotes matches.
	 */
	public void Add_Notes(String mydateid, String desc, int typepos,
			int categorypos, String mydateid2) {
		ContentValues cvalue = new ContentValues();
		cvalue.put("date_id", mydateid);
		cvalue.put("description", desc);
		cvalue.put("type", typepos);
		cvalue.put("category", categorypos);
		cvalue.put("extra1", mydateid2);

		Log.d("extra1", "k" + mydateid2);
		db.insert("bills_notes", null, cvalue);
	}

	/**
	 * Rows are found by date_id, and date_id is also written back with the same value; a missing
	 * match updates nothing.
	 */
	public void Update_Notes(String mydateid, String desc, String mydateid2) {
		ContentValues cvalue = new ContentValues();
		cvalue.put("date_id", mydateid);
		cvalue.put("description", desc);
		cvalue.put("extra1", mydateid2);

		Log.d("extra1", "k" + mydateid2);
		db.update("bills_notes", cvalue, "date_id='" + mydateid + "'", null);
	}

	/**
	 * Matches on extra1, the second id from Add_Notes, not on date_id, despite the parameter name.
	 */
	public void deleteNotes(String date_id) {
		ContentValues cvalue = new ContentValues();
		db.delete("bills_notes", "extra1='" + date_id + "'", null);

	}

	/**
	 * Writes the same fields as SaveIndB to every row with this dateid. extra5 is left unchanged,
	 * so a completed bill stays completed after an edit.
	 */
	public void Update_billd_indB(String str_amountt, String str_notes,
			String str_payeeitem, String str_spinnsersstype,
			String str_spinnerduebeforedate, String str_spinner_category,
			String str_repeatstatus, String str_repeatevery,
			String str_spinnerdmy, String str_beforedate, String str_duedate,
			int reminderid, String remindertime, String dateid, String status) {
		ContentValues cvalue = new ContentValues();
		cvalue.put("amount", str_amountt);
		cvalue.put("notes", str_notes);
		cvalue.put("itemname", str_payeeitem);
		cvalue.put("type", str_spinnsersstype);
		cvalue.put("remindbeforedate", str_spinnerduebeforedate);
		cvalue.put("category", str_spinner_category);
		cvalue.put("repeats", str_repeatstatus);
		cvalue.put("repeatcount", str_repeatevery);
		cvalue.put("repeattype", str_spinnerdmy);
		cvalue.put("repeatupto", str_beforedate);
		// Needs the same day-month-year input as SaveIndB; the reversal and the extra3 number are
		// computed in the same way, so date filters still match after an edit.
		String[] split = str_duedate.split("-");
		String finaleduedate = split[2] + "-" + split[1] + "-" + split[0];
		Log.d("reverse", "Okkk " + finaleduedate);
		cvalue.put("duedate", finaleduedate);
		cvalue.put("reminderid", reminderid);
		cvalue.put("remindertime", remindertime);
		cvalue.put("dateid", dateid);

		cvalue.put("extra2", status);

		cvalue.put("extra3", Long.parseLong(finaleduedate.replace("-", "")));

		Log.d("extra1", "k" + str_payeeitem);
		db.update("bills", cvalue, "dateid='" + dateid + "'", null);

	}

	/**
	 * Returns every bill with its due date also split into year, month and day numbers for a
	 * calendar view.
	 */
	public List<ViewDataEntity> getAllDataForCalender() {
		ArrayList<ViewDataEntity> billentity = new ArrayList<ViewDataEntity>();
		String selectQuery = "SELECT  *  FROM  bills ";
		Cursor cursor = db.rawQuery(selectQuery, null);
		Log.d("cursorfav", "c" + cursor.getCount() + " " + selectQuery);
		if (cursor.moveToFirst()) {
			do {
				Log.d("cursorfav", "cinside");
				String duedate = cursor.getString(4);
				// Parses duedate as year-month-day, the order SaveIndB writes. A NULL duedate
				// throws NullPointerException, and a non-numeric part throws
				// NumberFormatException.
				int year = Integer.parseInt(duedate.split("-")[0]);
				int month = Integer.parseInt(duedate.split("-")[1]);
				int date = Integer.parseInt(duedate.split("-")[2]);
				ViewDataEntity fl = new ViewDataEntity();
				fl.setEventyear(year);
				fl.setEventday(date);
				fl.setEventmonth(month);
				fl.setItemname(cursor.getString(0));

				fl.setAmount(cursor.getString(1));
				fl.setDateid(cursor.getString(2));
				fl.setReminderid(cursor.getString(3));
				fl.setDuedate(cursor.getString(4));
				fl.setType(cursor.getString(5));
				fl.setCategory(cursor.getString(6));
				fl.setReminderbeforedate(cursor.getString(7));
				fl.setRepeat(cursor.getString(8));
				fl.setNotes(cursor.getString(9));
				fl.setRepeatupto(cursor.getString(10));
				fl.setRepeatcount(cursor.getString(11));
				fl.setRepeattype(cursor.getString(12));
				fl.setRemindertime(cursor.getString(13));
				fl.setLeft_status_uop(cursor.getString(15));
				fl.setCompletedate_paid(cursor.getString(17));

				billentity.add(fl);

			} while (cursor.moveToNext());
		}
		return billentity;
	}

	public ArrayList<ViewDataEntity> SearchNotes(String text) {
		return null;
	}

	/**
	 * Positions 1 to 11 pick a message table, and the same numbering is used by
	 * getRandomSmsMessage, getFavouriteMessage, addfavvalue, removefavvalue and getSearchMessage;
	 * the tables are expected to hold id, text and favourite flag in their first three columns.
	 */
	public ArrayList<ShowDataEntity> getSmsMessage(int pos) {
		ArrayList<ShowDataEntity> ittoentity = new ArrayList<ShowDataEntity>();
		String selectQuery;
		String tablename = null;
		switch (pos) {

		case 1:
			tablename = "lovesms";
			break;
		case 2:
			tablename = "rosedaysms";
			break;
		case 3:
			tablename = "valentinesms";
			break;
		case 4:
			tablename = "romanticsms";
			break;
		case 5:
			tablename = "flirtsms";
			break;
		case 6:
			tablename = "kiss";
			break;
		case 7:
			tablename = "missusms";
			break;
		case 8:
			tablename = "lovequotes";
			break;
		case 9:
			tablename = "lovesmshindi";
			break;
		case 10:
			tablename = "asciilovesms";
			break;
		case 11:
			tablename = "sad";
			break;
		}
		selectQuery = "SELECT  * FROM " + tablename;

		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				ShowDataEntity itto = new ShowDataEntity();
				itto.setId(cursor.getString(0));
				itto.setDescription(cursor.getString(1));
				itto.setFavourite(cursor.getString(2));
				ittoentity.add(itto);
			} while (cursor.moveToNext());
		}

		return ittoentity;

	}

	/**
	 * Picks one row from the chosen table by drawing an id from 1 to the row count. This assumes
	 * ids run from 1 to count without gaps; a drawn id with no row gives an empty list.
	 */
	public ArrayList<ShowDataEntity> getRandomSmsMessage(int pos) {
		ArrayList<ShowDataEntity> ittoentity = new ArrayList<ShowDataEntity>();
		String selectQuery = null;
		String tablename = null;
		switch (pos) {

		case 1:
			tablename = "lovesms";
			break;
		case 2:
			tablename = "rosedaysms";
			break;
		case 3:
			tablename = "valentinesms";
			break;
		case 4:
			tablename = "romanticsms";
			break;
		case 5:
			tablename = "flirtsms";
			break;
		case 6:
			tablename = "kiss";
			break;
		case 7:
			tablename = "missusms";
			break;
		case 8:
			tablename = "lovequotes";
			break;
		case 9:
			tablename = "lovesmshindi";
			break;
		case 10:
			tablename = "asciilovesms";
			break;
		case 11:
			tablename = "sad";
			break;
		}

		selectQuery = "SELECT  * FROM " + tablename;

		Cursor cursorprev = db.rawQuery(selectQuery, null);

		int count = cursorprev.getCount();
		Random rfinal = new Random();
		int lowfinal = 1;
		int highfinal = count;

		Log.d("lowhigh", "AAA " + lowfinal + "   " + highfinal);

		// The row id is drawn from 1 to count inclusive. With count 10, lowfinal is 1 and
		// highfinal is 10, so nextInt(10) + 1 gives 1 to 10. On an empty table count is 0, and
		// nextInt throws IllegalArgumentException.
		int num = rfinal.nextInt(highfinal - lowfinal + 1) + lowfinal;
		Log.d("lowhighnum", "AAA " + num);

		String selectQueryn = "SELECT  * FROM " + tablename
				+ " WHERE id='" + num + "'";
		// The list normally holds one entry, but it holds more if several rows share the drawn id.
		Cursor cursor = db.rawQuery(selectQueryn, null);
		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				ShowDataEntity itto = new ShowDataEntity();
				itto.setId(cursor.getString(0));
				itto.setDescription(cursor.getString(1));
				itto.setFavourite(cursor.getString(2));
				ittoentity.add(itto);
			} while (cursor.moveToNext());
		}

		return ittoentity;

	}

	/**
	 * Takes no input; the table list and the pattern are fixed in the query text, and the first
	 * three columns of each result row are read.
	 */
	public ArrayList<ShowDataEntity> getSearchMessage() {
		ArrayList<ShowDataEntity> ittoentity = new ArrayList<ShowDataEntity>();

		String selectQueryn = "SELECT  * FROM funnysms,breakupsms,insultsms" +
				" WHERE id" +
				" LIKE'%" + "a"
				+ "%'";

		Cursor cursor = db.rawQuery(selectQueryn, null);
		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				ShowDataEntity itto = new ShowDataEntity();
				itto.setId(cursor.getString(0));
				itto.setDescription(cursor.getString(1));
				itto.setFavourite(cursor.getString(2));
				ittoentity.add(itto);
			} while (cursor.moveToNext());
		}

		return ittoentity;

	}

	/**
	 * Returns only rows whose favourite flag is the text '1', the value addfavvalue writes.
	 */
	public ArrayList<ShowDataEntity> getFavouriteMessage(int pos) {
		ArrayList<ShowDataEntity> ittoentity = new ArrayList<ShowDataEntity>();
		String selectQuery = null;
		String tablename = null;
		switch (pos) {

		case 1:
			tablename = "lovesms";
			break;
		case 2:
			tablename = "rosedaysms";
			break;
		case 3:
			tablename = "valentinesms";
			break;
		case 4:
			tablename = "romanticsms";
			break;
		case 5:
			tablename = "flirtsms";
			break;
		case 6:
			tablename = "kiss";
			break;
		case 7:
			tablename = "missusms";
			break;
		case 8:
			tablename = "lovequotes";
			break;
		case 9:
			tablename = "lovesmshindi";
			break;
		case 10:
			tablename = "asciilovesms";
			break;
		case 11:
			tablename = "sad";
			break;
		}

		selectQuery = "SELECT  * FROM " + tablename + " where favourite ='1'";

		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				ShowDataEntity itto = new ShowDataEntity();
				itto.setId(cursor.getString(0));
				itto.setDescription(cursor.getString(1));
				itto.setFavourite(cursor.getString(2));
				ittoentity.add(itto);
			} while (cursor.moveToNext());
		}

		return ittoentity;

	}

	/**
	 * Reads every row of chalisa, mapping columns 0 to 5 by position to the reminder fields.
	 */
	public ArrayList<ReminderDataEntity> ShowAllReminderData() {

		ArrayList<ReminderDataEntity> ittoentity = new ArrayList<ReminderDataEntity>();

		String selectQuery = "SELECT  * FROM chalisa";

		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				Log.d("inside", "inside");
				ReminderDataEntity itto = new ReminderDataEntity();
				itto.setId(cursor.getString(0));
				itto.setName(cursor.getString(1));
				itto.setTypedailyordate(cursor.getString(2));
				itto.setDate(cursor.getString(3));
				itto.setTime(cursor.getString(4));
				itto.setDateid(cursor.getString(5));
				ittoentity.add(itto);
			} while (cursor.moveToNext());
		}

		return ittoentity;
	}

	/**
	 * The id is supplied by the caller and not generated, and categories is always "love"; the
	 * dateid argument is stored in extra1.
	 */
	public void AddNewItem(String id, String name, String typedailyordate,
			String date, String time, String dateid) {
		ContentValues cvalue = new ContentValues();
		cvalue.put("id", id);
		cvalue.put("name", name);
		cvalue.put("typedailyordate", typedailyordate);
		cvalue.put("date", date);
		cvalue.put("time", time);
		cvalue.put("extra1", dateid);
		cvalue.put("categories", "love");

		Log.d("extra1", "k" + id);
		db.insert("chalisa", null, cvalue);
	}

	/**
	 * Returns eleven counts as strings, in the same order as positions 1 to 11, so list index i
	 * corresponds to position i + 1.
	 */
	public ArrayList<String> getSmsMessageCount(int pos) {
		String tablename;
		ArrayList<String> ittoentity = new ArrayList<String>();

		tablename = "lovesms";
		String selectQuery = "SELECT  * FROM " + tablename;
		Cursor cursor = db.rawQuery(selectQuery, null);
		// Each count is the row count of a full SELECT *; an empty table adds "0".
		ittoentity.add("" + cursor.getCount());

		tablename = "rosedaysms";
		selectQuery = "SELECT  * FROM " + tablename;
		cursor = db.rawQuery(selectQuery, null);
		ittoentity.add("" + cursor.getCount());

		tablename = "valentinesms";
		selectQuery = "SELECT  * FROM " + tablename;
		cursor = db.rawQuery(selectQuery, null);
		ittoentity.add("" + cursor.getCount());

		tablename = "romanticsms";
		selectQuery = "SELECT  * FROM " + tablename;
		cursor = db.rawQuery(selectQuery, null);
		ittoentity.add("" + cursor.getCount());

		tablename = "flirtsms";
		selectQuery = "SELECT  * FROM " + tablename;
		cursor = db.rawQuery(selectQuery, null);
		ittoentity.add("" + cursor.getCount());

		tablename = "kiss";
		selectQuery = "SELECT  * FROM " + tablename;
		cursor = db.rawQuery(selectQuery, null);
		ittoentity.add("" + cursor.getCount());

		tablename = "missusms";
		selectQuery = "SELECT  * FROM " + tablename;
		cursor = db.rawQuery(selectQuery, null);
		ittoentity.add("" + cursor.getCount());

		tablename = "lovequotes";
		selectQuery = "SELECT  * FROM " + tablename;
		cursor = db.rawQuery(selectQuery, null);
		ittoentity.add("" + cursor.getCount());

		tablename = "lovesmshindi";
		selectQuery = "SELECT  * FROM " + tablename;
		cursor = db.rawQuery(selectQuery, null);
		ittoentity.add("" + cursor.getCount());

		tablename = "asciilovesms";
		selectQuery = "SELECT  * FROM " + tablename;
		cursor = db.rawQuery(selectQuery, null);
		ittoentity.add("" + cursor.getCount());

		tablename = "sad";
		selectQuery = "SELECT  * FROM " + tablename;
		cursor = db.rawQuery(selectQuery, null);
		ittoentity.add("" + cursor.getCount());

		return ittoentity;

	}

	/**
	 * Clears the favourite flag by writing the text '0' on rows whose id matches; the position
	 * picks the table as in getSmsMessage.
	 */
	public void removefavvalue(String id, int positiontable) {
		String tablename = null;
		switch (positiontable) {

		case 1:
			tablename = "lovesms";
			break;
		case 2:
			tablename = "rosedaysms";
			break;
		case 3:
			tablename = "valentinesms";
			break;
		case 4:
			tablename = "romanticsms";
			break;
		case 5:
			tablename = "flirtsms";
			break;
		case 6:
			tablename = "kiss";
			break;
		case 7:
			tablename = "missusms";
			break;
		case 8:
			tablename = "lovequotes";
			break;
		case 9:
			tablename = "lovesmshindi";
			break;
		case 10:
			tablename = "asciilovesms";
			break;
		case 11:
			tablename = "sad";
			break;
		}

		ContentValues cv = new ContentValues();
		cv.put("favourite", "0");
		db.update(tablename, cv, "id='" + id + "'", null);
	}

	/**
	 * Sets the favourite flag to the text '1', the value getFavouriteMessage filters on.
	 */
	public void addfavvalue(String id, int positiontable) {
		String tablename = null;
		switch (positiontable) {

		case 1:
			tablename = "lovesms";
			break;
		case 2:
			tablename = "rosedaysms";
			break;
		case 3:
			tablename = "valentinesms";
			break;
		case 4:
			tablename = "romanticsms";
			break;
		case 5:
			tablename = "flirtsms";
			break;
		case 6:
			tablename = "kiss";
			break;
		case 7:
			tablename = "missusms";
			break;
		case 8:
			tablename = "lovequotes";
			break;
		case 9:
			tablename = "lovesmshindi";
			break;
		case 10:
			tablename = "asciilovesms";
			break;
		case 11:
			tablename = "sad";
			break;
		}

		ContentValues cv = new ContentValues();
		cv.put("favourite", "1");
		db.update(tablename, cv, "id='" + id + "'", null);
	}

	/**
	 * Substring search on the sms column of one table, with the text bound as a parameter. Any %
	 * or _ in the text still act as LIKE wildcards, and SQLite's LIKE ignores case only for ASCII
	 * letters.
	 */
	public ArrayList<ShowDataEntity> getSearchMessage(int pos, String text) {
		ArrayList<ShowDataEntity> ittoentity = new ArrayList<ShowDataEntity>();
		String selectQuery;
		String tablename = null;
		switch (pos) {

		case 1:
			tablename = "lovesms";
			break;
		case 2:
			tablename = "rosedaysms";
			break;
		case 3:
			tablename = "valentinesms";
			break;
		case 4:
			tablename = "romanticsms";
			break;
		case 5:
			tablename = "flirtsms";
			break;
		case 6:
			tablename = "kiss";
			break;
		case 7:
			tablename = "missusms";
			break;
		case 8:
			tablename = "lovequotes";
			break;
		case 9:
			tablename = "lovesmshindi";
			break;
		case 10:
			tablename = "asciilovesms";
			break;
		case 11:
			tablename = "sad";
			break;
		}
		selectQuery = "SELECT  * FROM " + tablename + " where sms" +
				" LIKE ?";

		Cursor cursor = db.rawQuery(selectQuery, new String[] { "%" + text + "%" });

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				ShowDataEntity itto = new ShowDataEntity();
				itto.setId(cursor.getString(0));
				itto.setDescription(cursor.getString(1));
				itto.setFavourite(cursor.getString(2));
				ittoentity.add(itto);
			} while (cursor.moveToNext());
		}

		return ittoentity;

	}
}
