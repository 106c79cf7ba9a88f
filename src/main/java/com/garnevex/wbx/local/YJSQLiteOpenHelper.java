/*
 * Opens a named database at schema version 1. When the file is first created, it runs each
 * supplied create statement in list order.
 */
package com.garnevex.wbx.local;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.garnevex.common.tools.LogManager;

import java.util.List;

public class YJSQLiteOpenHelper extends SQLiteOpenHelper {
    private List<String> tableSqls = null;

    public YJSQLiteOpenHelper(Context context,List<String> tableSqls,String dbName) {
        // Null selects the default cursor factory; with the version fixed at 1, onUpgrade is not
        // reached.
        super(context, dbName, null, 1);
        this.tableSqls = tableSqls;
        LogManager.d("YJSQLiteOpenHelper","YJSQLiteOpenHelper-----------");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        LogManager.d("YJSQLiteOpenHelper", "onCreate");
        // One try covers the whole loop, so a failing statement stops the remaining ones and the
        // error is only logged.
        try {
            if (tableSqls != null) {
                for (String createSql : tableSqls) {
                    LogManager.d("YJSQLiteOpenHelper", "onCreate createTableSql=" + createSql);
                    db.execSQL(createSql);
                }
            }
        } catch (Exception e) {
            LogManager.e("YJSQLiteOpenHelper", "Error in onCreate !");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        LogManager.d("YJSQLiteOpenHelper", "onUpgrade");
    }

}
