/*
 * Lazily created singleton wrapping a database, backed by YJDbImpl. Callers run init with the
 * create statements and a name before getDb, and destroy closes it.
 */
package com.garnevex.wbx.local;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public abstract class YJDb {
    private static YJDb instance =  null;

    public static YJDb getInstance() {
        if (instance == null) {
            instance = new YJDbImpl();
        }
        return instance;
    }

    public abstract void init(Context context,List<String> tableSqls, String dbName);

    public abstract SQLiteDatabase getDb();

    public abstract void destroy();
}
