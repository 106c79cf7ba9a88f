/*
 * Implements YJDb over a YJSQLiteOpenHelper that is built in init.
 */
package com.garnevex.wbx.local;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public class YJDbImpl extends YJDb {
    private YJSQLiteOpenHelper helper = null;

    @Override
    public void init(Context context,List<String> tableSqls, String dbName) {

        helper = new YJSQLiteOpenHelper(context,tableSqls,dbName);
    }

    @Override
    public SQLiteDatabase getDb() {
        // Fails with a null helper if init has not run; the first open creates the tables.
        return helper.getWritableDatabase();
    }

    @Override
    public void destroy() {
        if(helper!=null){
            helper.close();
        }
    }
}
