/*
 * Names a four-column SQLite table and builds its create and drop statements. _id is the row id,
 * file_id and file_path are text, and state is an integer.
 */
package com.garnevex.common.local.table;

/**
 * 删除文件表
 */
public class DelFileTable {
	
	public static final String TABLE_NAME = "del_file_table";

	// 字段名称
	public static final String ID = "_id";
	public static final String FILE_ID = "file_id";
	public static final String FILE_PATH = "file_path";
	public static final String STATE = "state";

	/**
	 * 获得建表语句
	 * 
	 * @return
	 */
	public static final String getCreateTableSqlOrder() {
		StringBuffer mbBuffer = new StringBuffer();
		mbBuffer.append("CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (");
		mbBuffer.append(ID + " INTEGER PRIMARY KEY,");
		mbBuffer.append(FILE_ID + " TEXT,");
		mbBuffer.append(FILE_PATH + " TEXT,");
		// This is the last column, so it has no trailing comma.
		mbBuffer.append(STATE + " INTEGER");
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
