/*
 * Keeps saved jokes in a single SQLite table and hands one back at random. open() must run before
 * insertQuote, getAllEntries or getRandomEntry, because those read the db field that open() sets,
 * and close() releases the helper again. getRandomEntry counts the rows, picks an offset below
 * that count, and records the joke's 1-based position in the static entryNumber.
 */
package com.aldeza;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Random;

public class DBAdapter {
	// 1-based number of the joke that getRandomEntry() returned last
	static int entryNumber;

	private static final String DATABASE_NAME = "favorites";
	private static final String TABLE = "quotes";
	private static final String KEY_QUOTE = "quote";

	private final Context context;
	private DatabaseHelper helper;
	private SQLiteDatabase db;

	public DBAdapter(Context ctx) {
		context = ctx;
	}

	private static class DatabaseHelper extends SQLiteOpenHelper {
		DatabaseHelper(Context context) {
			// The version is 1 and onUpgrade is empty, so a higher version number would leave the
			// existing table unchanged.
			super(context, DATABASE_NAME, null, 1);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// The autoincrement _id follows insertion order, and getRandomEntry sorts on it.
			db.execSQL("create table " + TABLE + " (_id integer primary key autoincrement, " + KEY_QUOTE + " text not null)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}

	public void open() {
		helper = new DatabaseHelper(context);
		// On the first call, this creates the database file and runs onCreate.
		db = helper.getWritableDatabase();
	}

	public void close() {
		helper.close();
	}

	public long insertQuote(String quote) {
		ContentValues values = new ContentValues();
		values.put(KEY_QUOTE, quote);
		// SQLiteDatabase.insert returns the new row id, or -1 if the insert fails.
		return db.insert(TABLE, null, values);
	}

	public long getAllEntries() {
		return DatabaseUtils.queryNumEntries(db, TABLE);
	}

	public String getRandomEntry() {
		long count = getAllEntries();
		if (count == 0) {
			entryNumber = 0;
			return "";
		}
		// The result ranges from 0 to count-1. For example, with 3 rows n is 0, 1 or 2; n = 1
		// selects the second-oldest row and sets entryNumber to 2.
		int n = new Random().nextInt((int) count);
		Cursor c = db.rawQuery("select " + KEY_QUOTE + " from " + TABLE + " order by _id limit 1 offset " + n, null);
		try {
			c.moveToFirst();
			entryNumber = n + 1;
			return c.getString(0);
		} finally {
			c.close();
		}
	}
}
