package com.garnevex.common.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.garnevex.wbx.local.YJSQLiteOpenHelper;

import java.util.List;

/**
 * Holder of the common database (user, apk, spot data and deleted-file tables), shaped like
 * com.garnevex.wbx.local.YJDb and opened with the same helper, which runs the given CREATE
 * statements when the database is new.
 */
public class YTDb {
	private static YTDb instance = null;
	private YJSQLiteOpenHelper helper = null;

	public static synchronized YTDb getInstance() {
		if (instance == null) {
			instance = new YTDb();
		}
		return instance;
	}

	public void init(Context context, List<String> tableSqls, String dbName) {
		helper = new YJSQLiteOpenHelper(context, tableSqls, dbName);
	}

	public SQLiteDatabase getDb() {
		return helper.getWritableDatabase();
	}

	public void destroy() {
		if (helper != null) {
			helper.close();
		}
	}
}
