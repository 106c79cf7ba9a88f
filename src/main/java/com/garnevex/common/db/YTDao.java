package com.garnevex.common.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Base of the table DAOs: thin wrappers over the SQLiteDatabase given to the constructor.
 */
public abstract class YTDao {
	protected SQLiteDatabase db;

	public YTDao(SQLiteDatabase db) {
		this.db = db;
	}

	protected void beginTransaction() {
		db.beginTransaction();
	}

	protected void setTransactionSuccessful() {
		db.setTransactionSuccessful();
	}

	protected void endTransaction() {
		db.endTransaction();
	}

	protected void execute(String sql) {
		db.execSQL(sql);
	}

	protected Cursor query(String sql) {
		return db.rawQuery(sql, null);
	}

	protected long insert(String table, String nullColumnHack, ContentValues values) {
		return db.insert(table, nullColumnHack, values);
	}

	/**
	 * s as an SQL string literal: 'it''s' for it's, and null for null.
	 */
	protected String quote(String s) {
		if (s == null) {
			return "null";
		}
		return "'" + s.replace("'", "''") + "'";
	}
}
