/*
 * Defines the user table: its name, twenty-five column names, and its create and drop statements.
 * UserDao builds every insert, update and select from these constants. Renaming a constant
 * therefore changes both the schema and the queries, although an existing table keeps its old
 * columns because creation uses IF NOT EXISTS.
 */
package com.garnevex.common.local.table;

/**
 * 用户表
 */
public class UserTable {
	
	public static final String TABLE_NAME = "user_table";

	// 字段名称
	public static final String ID = "_id";
	/**
	 * userId is separate from the _id row key and has no UNIQUE constraint, so one user can have
	 * several rows.
	 */
	public static final String USER_ID = "userId";
	public static final String NAME = "name";
	public static final String LOGIN = "login";
	public static final String PASSWORD = "password";
	public static final String NICK = "nick";
	public static final String TELPHONE = "telphone";
	public static final String EMAIL = "email";
	public static final String GENDER = "gender";
	public static final String LOGO = "logo";

	public static final String LOGO_LOCAL = "logo_local";
	public static final String LOGO_UPLOAD = "logo_upload";

	public static final String SCORE = "score";
	public static final String LEVEL = "level";
	public static final String PROVINCE_ID = "province_id";
	public static final String CITY_ID = "city_id";
	public static final String AREA_ID = "area_id";
	public static final String CTIME = "ctime";

	public static final String REGISTER_IP = "register_ip";
	public static final String LAST_LOGIN_TIME = "last_login_time";
	public static final String LAST_LOGIN_IP = "last_login_ip";
	public static final String STATUS = "status";
	public static final String EXPIRE_TIME = "expire_time";
	/**
	 * This column is INTEGER while last_login_time is TEXT; UserDao writes it unquoted and reads
	 * it with getInt.
	 */
	public static final String LOCAL_LAST_LOGIN_TIME = "local_last_login_time";

	public static final String TOKEN = "token";
	
	
	public static final String getCreateTableSqlOrder() {
		StringBuffer mbBuffer = new StringBuffer();
		mbBuffer.append("CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (");
		// UserDao never sets _id, so as the SQLite row id it gets the next value on each insert.
		mbBuffer.append(ID +" INTEGER PRIMARY KEY,");
		mbBuffer.append(USER_ID +" TEXT,");
		mbBuffer.append(NAME +" TEXT,");
		mbBuffer.append(LOGIN +" TEXT,");
		mbBuffer.append(PASSWORD +" TEXT,");

		mbBuffer.append(NICK +" TEXT,");
		mbBuffer.append(TELPHONE +" TEXT,");
		mbBuffer.append(EMAIL +" TEXT,");
		mbBuffer.append(GENDER +" TEXT,");
		mbBuffer.append(LOGO +" TEXT,");

		mbBuffer.append(LOGO_LOCAL +" TEXT,");
		mbBuffer.append(LOGO_UPLOAD +" TEXT,");
		mbBuffer.append(SCORE +" TEXT,");
		mbBuffer.append(LEVEL +" TEXT,");
		mbBuffer.append(PROVINCE_ID +" TEXT,");

		mbBuffer.append(CITY_ID +" TEXT,");
		mbBuffer.append(AREA_ID +" TEXT,");
		mbBuffer.append(CTIME +" TEXT,");
		mbBuffer.append(REGISTER_IP +" TEXT,");
		mbBuffer.append(LAST_LOGIN_TIME +" TEXT,");

		// The column order here differs from UserDao's insert list. This does not matter, because
		// the insert names its columns and the reads use getColumnIndex.
		mbBuffer.append(LOCAL_LAST_LOGIN_TIME +" INTEGER,");
		mbBuffer.append(LAST_LOGIN_IP +" TEXT,");
		mbBuffer.append(STATUS +" TEXT,");
		mbBuffer.append(EXPIRE_TIME +" INTEGER,");
		// This is the last column, so it has no trailing comma.
		mbBuffer.append(TOKEN +" TEXT");

		mbBuffer.append(");");
		return mbBuffer.toString();
	}

	public static final String getDropTableSqlCollect() {
		StringBuffer dbBuffer = new StringBuffer();
		dbBuffer.append("DROP TABLE IF EXISTS " + TABLE_NAME);
		return dbBuffer.toString();
	}

}
