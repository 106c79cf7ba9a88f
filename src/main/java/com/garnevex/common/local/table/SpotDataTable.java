/*
 * Supplies the table name, twenty-one column names, and the create and drop statements for one
 * SQLite table. The columns mix text fields with INTEGER flags and sizes. Because the create
 * statement uses IF NOT EXISTS, a changed column list reaches only databases where the table does
 * not yet exist.
 */
package com.garnevex.common.local.table;

public class SpotDataTable {

	public static final String TABLE_NAME = "spot_data_table";

	// 字段名称
	public static final String ID = "_id";
	public static final String SPOT_ID = "spot_id";
	public static final String SPOT_TYPE = "spot_type";
    public static final String SPOT_NAME = "spot_name";
    public static final String SPOT_IMG = "spot_img";
    public static final String SPOT_IMG_NUM = "spot_img_num";
    public static final String SEE_NUM = "see_num";
    public static final String PROVINCE = "province";
    public static final String PROVINCE_ID = "province_id";
    /**
     * Longitude and latitude are declared TEXT, so SQLite compares them as strings. For example,
     * "10.5" sorts before "9.2", and numeric ordering needs a conversion first.
     */
    public static final String LONGITUDE = "longitude";
    public static final String LATITUDE = "latitude";
    public static final String VERSION = "version";
    public static final String IS_UPDATE = "is_update";
    public static final String IS_DOWNLOAD_COMPLETE = "is_download_complete";
    public static final String DOWN_URL = "downUrl";
    public static final String SAVE_DIR = "saveDir";
    public static final String FILE_NAME = "fileName";
	public static final String UNZIP_NAME = "unZipName";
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
		mbBuffer.append("CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (");
		// INTEGER PRIMARY KEY makes _id the SQLite row id, assigned automatically when an insert
		// omits it.
		mbBuffer.append(ID + " INTEGER PRIMARY KEY,");
		mbBuffer.append(SPOT_ID + " TEXT,");
		mbBuffer.append(SPOT_TYPE + " TEXT,");
        mbBuffer.append(SPOT_NAME + " TEXT,");
        mbBuffer.append(SPOT_IMG + " TEXT,");
        mbBuffer.append(SPOT_IMG_NUM + " TEXT,");
        mbBuffer.append(SEE_NUM + " TEXT,");
        mbBuffer.append(PROVINCE + " TEXT,");
        mbBuffer.append(PROVINCE_ID + " TEXT,");
        mbBuffer.append(LONGITUDE + " TEXT,");
        mbBuffer.append(LATITUDE + " TEXT,");
        mbBuffer.append(VERSION + " TEXT,");
        // SQLite has no boolean type, so these two INTEGER columns hold whole numbers.
        mbBuffer.append(IS_UPDATE + " INTEGER,");
        mbBuffer.append(IS_DOWNLOAD_COMPLETE + " INTEGER,");
        mbBuffer.append(DOWN_URL + " TEXT,");
        mbBuffer.append(SAVE_DIR + " TEXT,");
        mbBuffer.append(FILE_NAME + " TEXT,");
		mbBuffer.append(UNZIP_NAME + " TEXT,");
        mbBuffer.append(TEMPORARY_NAME + " TEXT,");
        mbBuffer.append(TOTAL_FILE_SIZE + " INTEGER,");
        // This is the last column and has no trailing comma; a new column appended after it must
        // add one here.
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
		// IF EXISTS keeps the drop from failing on a database that never created the table.
		dbBuffer.append("DROP TABLE IF EXISTS " + TABLE_NAME);
		return dbBuffer.toString();
	}

}
