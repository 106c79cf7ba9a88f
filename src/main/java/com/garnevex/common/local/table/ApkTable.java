/*
 * Holds the table and column names for one SQLite table and builds the statements that create and
 * drop it. The constants are public so that SQL built elsewhere can name the same columns.
 */
package com.garnevex.common.local.table;

public class ApkTable {

    public static final String TABLE_NAME = "apk_table";

    // 字段名称
    public static final String ID = "_id";
    public static final String VERION = "verion";
    public static final String VERION_CODE = "verion_code";
    public static final String DESCRIPTION = "description";
    public static final String DOWN_URL = "downUrl";
    public static final String SAVE_DIR = "saveDir";
    public static final String FILE_NAME = "fileName";
    public static final String TEMPORARY_NAME = "temporaryName";

    public static final String TOTAL_FILE_SIZE = "totalFileSize";
    public static final String DOWNLOADED_SIZE = "downloadedSize";

    /**
     * 获得建表语句
     *
     * @return
     */
    public static final String getCreateTableSqlOrder() {
        StringBuffer mbBuffer = new StringBuffer();
        // IF NOT EXISTS makes this a no-op on an existing table, so it never adds new columns to
        // an older one.
        mbBuffer.append("CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (");
        // INTEGER PRIMARY KEY makes _id the SQLite row id, so inserts that omit it get the next
        // id.
        mbBuffer.append(ID + " INTEGER PRIMARY KEY,");
        mbBuffer.append(VERION + " TEXT,");
        mbBuffer.append(VERION_CODE + " INTEGER,");
        mbBuffer.append(DESCRIPTION + " TEXT,");
        mbBuffer.append(DOWN_URL + " TEXT,");
        mbBuffer.append(SAVE_DIR + " TEXT,");
        mbBuffer.append(FILE_NAME + " TEXT,");
        mbBuffer.append(TEMPORARY_NAME + " TEXT,");

        mbBuffer.append(TOTAL_FILE_SIZE + " INTEGER,");
        // The last column has no trailing comma; a column added after it needs one here.
        mbBuffer.append(DOWNLOADED_SIZE + " INTEGER");
        mbBuffer.append(");");
        return mbBuffer.toString();
    }

    /**
     * 删除表
     *
     * @return
     */
    public static final String getDropTableSqlCollect() {
        StringBuffer dbBuffer = new StringBuffer();
        dbBuffer.append("DROP TABLE IF EXISTS " + TABLE_NAME);
        return dbBuffer.toString();
    }

}
