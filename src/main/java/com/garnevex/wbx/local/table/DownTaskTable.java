/*
 * Holds the table and column names shared with DownTaskDao, plus the SQL that creates the table
 * when missing and drops it when present.
 */
package com.garnevex.wbx.local.table;

public class DownTaskTable {
    
	public static final String TABLE_NAME = "down_task_table";
	
	public static final String ID = "_id";

	public static final String FILE_NAME = "file_name";
    
	public static final String FILE_PATH = "file_path";
	
	public static final String URL = "url";
	
	public static final String STATE = "state";
	
	public static final String PROGRESS = "progress";
	
	/**
	 * The TOTAL_SIZE constant maps to a column named video_size, so hand-written SQL must use that
	 * name.
	 */
	public static final String TOTAL_SIZE = "video_size";
	
	public static final String JSON_DATA = "json_data";
	
    
    public static final String getDropTableSqlCollect() {
        StringBuilder sql = new StringBuilder();
        sql.append("DROP TABLE IF EXISTS ").append(TABLE_NAME);
        return sql.toString();
    }


    public static final String getCreateTableSqlOrder() {
        StringBuilder sql = new StringBuilder();
        // Declaring _id as INTEGER PRIMARY KEY makes it the SQLite rowid, which is why inserts may
        // omit it. No other column carries a constraint, so duplicate urls are allowed.
        sql.append("CREATE TABLE IF NOT EXISTS ").append(TABLE_NAME).append(" (").append("" +
                ID + " INTEGER PRIMARY KEY," +
                FILE_NAME + " TEXT," +
                FILE_PATH + " TEXT," +
                URL + " TEXT," +
                STATE + " INTEGER," +
                PROGRESS + " INTEGER," +
                TOTAL_SIZE + " INTEGER," +
                JSON_DATA + " TEXT);");
        return sql.toString();
    }

   
}
