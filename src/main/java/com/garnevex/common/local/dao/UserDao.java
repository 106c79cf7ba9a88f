/*
 * Reads and writes rows of the user table in a local SQLite database. Each method builds one SQL
 * string from the column names in UserTable and the getters or setters of UserLocal, then passes
 * it to the inherited execute or query call. The constructor only hands the database handle to the
 * superclass, and every method relies on the superclass for execution. Only insert runs inside a
 * transaction; the other writes are single statements. Each public method except the constructor
 * rethrows any failure as a plain Exception carrying only the original message.
 */
package com.garnevex.common.local.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garnevex.common.db.YTDao;
import com.garnevex.common.local.bean.UserLocal;
import com.garnevex.common.local.table.UserTable;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户表操作管理类
 *
 */
public class UserDao extends YTDao {

    public UserDao(SQLiteDatabase db) {
        super(db);
    }

    /**
     * Adds one row holding every column except _id, which SQLite fills with the next row id
     * because UserTable declares it INTEGER PRIMARY KEY. Nothing checks whether the user already
     * exists, and userId has no unique constraint. Inserting the same user twice therefore leaves
     * two rows, and select(userID) then reads only the first one the cursor yields.
     */
    public void insert(UserLocal local) throws Exception {
        try {
            // The transaction opens before the string is built, so a failure in a getter or in
            // quote still reaches endTransaction in the finally block.
            super.beginTransaction();
            // The column list and the value list must stay in the same order, 24 entries each; the
            // numbered markers every fifth entry help keep them aligned. The values for
            // local_last_login_time and expire_time are appended without quote, as bare numbers,
            // to match their INTEGER columns.
            String sql = "insert into " + UserTable.TABLE_NAME + "(" +
                    UserTable.USER_ID + "," +//1
                    UserTable.NAME + "," +
                    UserTable.LOGIN + "," +
                    UserTable.PASSWORD + "," +
                    UserTable.NICK + "," +//5
                    UserTable.TELPHONE + "," +
                    UserTable.EMAIL + "," +
                    UserTable.GENDER + "," +
                    UserTable.LOGO + "," +
                    UserTable.LOGO_LOCAL + "," +//10
                    UserTable.LOGO_UPLOAD + "," +
                    UserTable.SCORE + "," +
                    UserTable.LEVEL + "," +
                    UserTable.PROVINCE_ID + "," +
                    UserTable.CITY_ID + "," +//15
                    UserTable.AREA_ID + "," +
                    UserTable.CTIME + "," +
                    UserTable.REGISTER_IP + "," +
                    UserTable.LAST_LOGIN_TIME + "," +
                    UserTable.LOCAL_LAST_LOGIN_TIME + "," +//20
                    UserTable.LAST_LOGIN_IP + "," +
                    UserTable.STATUS + "," +
                    UserTable.EXPIRE_TIME + "," +
                    UserTable.TOKEN + ")" +
                    "values(" +
                    quote(local.getId()) + "," +//1
                    quote(local.getName()) + "," +
                    quote(local.getLogin()) + "," +
                    quote(local.getPassword()) + "," +
                    quote(local.getNick()) + "," +//5
                    quote(local.getTelphone()) + "," +
                    quote(local.getEmail()) + "," +
                    quote(local.getGender()) + "," +
                    quote(local.getLogo()) + "," +
                    quote(local.getLogo_local()) + "," +//10
                    quote(local.getLogo_upload()) + "," +
                    quote(local.getScore()) + "," +
                    quote(local.getLevel()) + "," +
                    quote(local.getProvince_id()) + "," +
                    quote(local.getCity_id()) + "," +//15
                    quote(local.getArea_id()) + "," +
                    quote(local.getCtime()) + "," +
                    quote(local.getRegister_ip()) + "," +
                    quote(local.getLast_login_time()) + "," +
                    local.getLocal_login_time() + "," +//20
                    quote(local.getLast_login_ip()) + "," +
                    quote(local.getStatus()) + "," +
                    local.getExpire_time() + "," +
                    quote(local.getToken()) + ");";

            super.execute(sql);
            // Reached only if execute returned normally, so when the statement throws, the
            // transaction is never marked before endTransaction runs.
            super.setTransactionSuccessful();
        }catch(Exception e) {
            // Only the message survives; the original exception type and stack trace are not
            // passed on to the caller.
            throw new Exception(e.getMessage());
        }finally {
            // Runs on both the success path and the failure path, so each beginTransaction above
            // is matched by exactly one endTransaction.
            super.endTransaction();
        }
    }

    /**
     * Removes every row whose userId matches, duplicates included, in one statement outside any
     * transaction.
     */
    public void delete(String userID) throws Exception {
        try {
            // 转义单引号，防止拼接 SQL 被注入
            String id = userID == null ? null : userID.replace("'", "''");
            // The escaped id is wrapped in single quotes by hand, so the id o'k becomes 'o''k'. A
            // null id becomes the text null here, so the statement then matches only a row whose
            // userId is the string "null".
            String sql = "delete from " + UserTable.TABLE_NAME +
                    " where "+ UserTable.USER_ID +"='" + id + "';";
            super.execute(sql);
        }catch(Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Overwrites every column except _id and userId on each row whose userId equals local.getId().
     * A field left at its default on local replaces the stored value. If no row matches, nothing
     * changes and no error is raised.
     */
    public void update(UserLocal local) throws Exception {
        try {
            // Here the id passes through quote rather than the manual escaping that delete and
            // select use; local_last_login_time and expire_time again stay unquoted numbers.
            String sql = "update "+ UserTable.TABLE_NAME +" set "+ UserTable.NAME +"=" + quote(local.getName())
                    + "," + UserTable.LOGIN +"=" + quote(local.getLogin())
                    + "," + UserTable.PASSWORD +"=" + quote(local.getPassword())
                    + "," + UserTable.NICK +"=" + quote(local.getNick())
                    + "," + UserTable.TELPHONE +"=" + quote(local.getTelphone())
                    + "," +  UserTable.EMAIL +"=" + quote(local.getEmail())
                    + "," +  UserTable.GENDER +"=" + quote(local.getGender())
                    + "," +  UserTable.LOGO +"=" + quote(local.getLogo())
                    + "," +  UserTable.LOGO_LOCAL +"=" + quote(local.getLogo_local())
                    + "," +  UserTable.LOGO_UPLOAD +"=" + quote(local.getLogo_upload())
                    + "," +  UserTable.SCORE +"=" + quote(local.getScore())
                    + "," +  UserTable.LEVEL +"=" + quote(local.getLevel())
                    + "," +  UserTable.PROVINCE_ID +"=" + quote(local.getProvince_id())
                    + "," +  UserTable.CITY_ID +"=" + quote(local.getCity_id())
                    + "," + UserTable.AREA_ID +"=" + quote(local.getArea_id())
                    + "," + UserTable.CTIME +"=" + quote(local.getCtime())
                    + "," + UserTable.REGISTER_IP +"=" + quote(local.getRegister_ip())
                    + "," + UserTable.LAST_LOGIN_TIME +"=" + quote(local.getLast_login_time())
                    + "," +  UserTable.LOCAL_LAST_LOGIN_TIME +"=" + local.getLocal_login_time()
                    + "," +  UserTable.LAST_LOGIN_IP +"=" + quote(local.getLast_login_ip())
                    + "," +  UserTable.STATUS + "=" + quote(local.getStatus())
                    + "," +  UserTable.EXPIRE_TIME + "=" + local.getExpire_time()
                    + "," + UserTable.TOKEN + "=" + quote(local.getToken())
                    + " where "+ UserTable.USER_ID +" ="+quote(local.getId())+";";

        super.execute(sql);
        }catch(Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Changes only the password column and leaves every other stored field as it was; an unknown
     * user id changes no rows.
     */
    public void updatePassword(String userID, String password) throws Exception {
        try {
            String sql = "update "+ UserTable.TABLE_NAME +" set "+UserTable.PASSWORD +"=" + quote(password)
                    + " where "+ UserTable.USER_ID +" ="+quote(userID)+";";
            super.execute(sql);
        }catch(Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Sets logo_local and logo_upload in one statement, so this call updates both columns
     * together.
     */
    public void updateUserIcon(String userID, String logoLocal, String logoUpload) throws Exception {
        try {
            String sql = "update "+ UserTable.TABLE_NAME +" set "+ UserTable.LOGO_LOCAL +"=" + quote(logoLocal)
                    +","+UserTable.LOGO_UPLOAD +"=" + quote(logoUpload)
                    + " where "+ UserTable.USER_ID +" ="+quote(userID)+";";
            super.execute(sql);
        }catch(Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * On success this never returns null. With no matching row it returns a fresh UserLocal whose
     * setters were never called, so callers must test a field such as getId rather than the
     * reference.
     */
    public UserLocal select(String userID) throws Exception {
        Cursor cursor = null;
        UserLocal local = null;
        try {
            local = new UserLocal();
            // 转义单引号，防止拼接 SQL 被注入
            String id = userID == null ? null : userID.replace("'", "''");
            String sql = "select * from "+ UserTable.TABLE_NAME +" where "+ UserTable.USER_ID +"='"+id+"';";

            cursor = super.query(sql);
            // moveToFirst returns false on an empty result, which skips every setter; with several
            // matches, only the first row is read.
            if (cursor.moveToFirst()) {

                // Each column is located by name through getColumnIndex, so the column order in
                // the create statement does not affect this mapping.
                local.setId(cursor.getString(cursor.getColumnIndex(UserTable.USER_ID)));
                local.setName(cursor.getString(cursor.getColumnIndex(UserTable.NAME)));
                local.setLogin(cursor.getString(cursor.getColumnIndex(UserTable.LOGIN)));
                local.setPassword(cursor.getString(cursor.getColumnIndex(UserTable.PASSWORD)));
                local.setNick(cursor.getString(cursor.getColumnIndex(UserTable.NICK)));
                local.setTelphone(cursor.getString(cursor.getColumnIndex(UserTable.TELPHONE)));
                local.setEmail(cursor.getString(cursor.getColumnIndex(UserTable.EMAIL)));
                local.setGender(cursor.getString(cursor.getColumnIndex(UserTable.GENDER)));
                local.setLogo(cursor.getString(cursor.getColumnIndex(UserTable.LOGO)));
                local.setLogo_local(cursor.getString(cursor.getColumnIndex(UserTable.LOGO_LOCAL)));
                local.setLogo_upload(cursor.getString(cursor.getColumnIndex(UserTable.LOGO_UPLOAD)));
                local.setScore(cursor.getString(cursor.getColumnIndex(UserTable.SCORE)));
                local.setLevel(cursor.getString(cursor.getColumnIndex(UserTable.LEVEL)));
                local.setProvince_id(cursor.getString(cursor.getColumnIndex(UserTable.PROVINCE_ID)));
                local.setCity_id(cursor.getString(cursor.getColumnIndex(UserTable.CITY_ID)));
                local.setArea_id(cursor.getString(cursor.getColumnIndex(UserTable.AREA_ID)));
                local.setCtime(cursor.getString(cursor.getColumnIndex(UserTable.CTIME)));
                local.setRegister_ip(cursor.getString(cursor.getColumnIndex(UserTable.REGISTER_IP)));
                local.setLast_login_time(cursor.getString(cursor.getColumnIndex(UserTable.LAST_LOGIN_TIME)));
                local.setLast_login_ip(cursor.getString(cursor.getColumnIndex(UserTable.LAST_LOGIN_IP)));
                local.setStatus(cursor.getString(cursor.getColumnIndex(UserTable.STATUS)));
                local.setToken(cursor.getString(cursor.getColumnIndex(UserTable.TOKEN)));
                // These two columns are read with getInt to match their INTEGER type; every other
                // column is read as text.
                local.setExpire_time(cursor.getInt(cursor.getColumnIndex(UserTable.EXPIRE_TIME)));
                local.setLocal_login_time(cursor.getInt(cursor.getColumnIndex(UserTable.LOCAL_LAST_LOGIN_TIME)));

            }
        }catch(Exception e) {
            throw new Exception(e.getMessage());
        }finally {
            // The close is guarded and any failure is swallowed, so it cannot replace the returned
            // value or an exception already being thrown.
            if(cursor != null) {
                try {
                    cursor.close();
                }catch(Exception e) {

                }
            }
        }

        return local;
    }

    /**
     * Returns one UserLocal per row, in cursor order; an empty table yields an empty list, not
     * null.
     */
    public List<UserLocal> select() throws Exception {
        Cursor cursor = null;
        List<UserLocal> locals = null;
        try {
            locals = new ArrayList<UserLocal>();
            String sql = "select * from " + UserTable.TABLE_NAME + ";";

            cursor = super.query(sql);
            // moveToFirst starts the walk and moveToNext advances it, and both return false past
            // the last row, so an empty cursor runs the body zero times.
            for (boolean b = cursor.moveToFirst(); b; b = cursor.moveToNext()) {
                UserLocal local = new UserLocal();
                local.setId(cursor.getString(cursor.getColumnIndex(UserTable.USER_ID)));
                local.setName(cursor.getString(cursor.getColumnIndex(UserTable.NAME)));
                local.setLogin(cursor.getString(cursor.getColumnIndex(UserTable.LOGIN)));
                local.setPassword(cursor.getString(cursor.getColumnIndex(UserTable.PASSWORD)));
                local.setNick(cursor.getString(cursor.getColumnIndex(UserTable.NICK)));
                local.setTelphone(cursor.getString(cursor.getColumnIndex(UserTable.TELPHONE)));
                local.setEmail(cursor.getString(cursor.getColumnIndex(UserTable.EMAIL)));
                local.setGender(cursor.getString(cursor.getColumnIndex(UserTable.GENDER)));
                local.setLogo(cursor.getString(cursor.getColumnIndex(UserTable.LOGO)));
                local.setLogo_local(cursor.getString(cursor.getColumnIndex(UserTable.LOGO_LOCAL)));
                local.setLogo_upload(cursor.getString(cursor.getColumnIndex(UserTable.LOGO_UPLOAD)));
                local.setScore(cursor.getString(cursor.getColumnIndex(UserTable.SCORE)));
                local.setLevel(cursor.getString(cursor.getColumnIndex(UserTable.LEVEL)));
                local.setProvince_id(cursor.getString(cursor.getColumnIndex(UserTable.PROVINCE_ID)));
                local.setCity_id(cursor.getString(cursor.getColumnIndex(UserTable.CITY_ID)));
                local.setArea_id(cursor.getString(cursor.getColumnIndex(UserTable.AREA_ID)));
                local.setCtime(cursor.getString(cursor.getColumnIndex(UserTable.CTIME)));
                local.setRegister_ip(cursor.getString(cursor.getColumnIndex(UserTable.REGISTER_IP)));
                local.setLast_login_time(cursor.getString(cursor.getColumnIndex(UserTable.LAST_LOGIN_TIME)));
                local.setLast_login_ip(cursor.getString(cursor.getColumnIndex(UserTable.LAST_LOGIN_IP)));
                local.setStatus(cursor.getString(cursor.getColumnIndex(UserTable.STATUS)));
                local.setToken(cursor.getString(cursor.getColumnIndex(UserTable.TOKEN)));
                local.setExpire_time(cursor.getInt(cursor.getColumnIndex(UserTable.EXPIRE_TIME)));
                local.setLocal_login_time(cursor.getInt(cursor.getColumnIndex(UserTable.LOCAL_LAST_LOGIN_TIME)));
                // Each row gets its own UserLocal, so list entries never share state.
                locals.add(local);
            }
        }catch(Exception e) {
            throw new Exception(e.getMessage());
        }finally {
            if(cursor != null) {
                try {
                    cursor.close();
                }catch(Exception e) {

                }
            }
        }

        return locals;
    }

    /**
     * Selects only userId because just the row count matters. Any count above zero gives true, so
     * two duplicate rows also return true.
     */
    public boolean exist(String userID) throws Exception {
        Cursor cursor = null;
        try {
            // 转义单引号，防止拼接 SQL 被注入
            String id = userID == null ? null : userID.replace("'", "''");
            String sql = "select "+ UserTable.USER_ID +" from "+ UserTable.TABLE_NAME +" where "+ UserTable.USER_ID +"='"+id+"';";

            cursor = super.query(sql);
            // An empty cursor has a count of zero, which is the only case that returns false.
            if (cursor.getCount()==0) {
                return false;
            }
            return true;
        }catch(Exception e) {
            throw new Exception(e.getMessage());
        }finally {
            if(cursor != null) {
                try {
                    cursor.close();
                }catch(Exception e) {

                }
            }
        }
    }

    /**
     * 删除表所有数据
     *
     * @throws Exception
     */
    public void clear() throws Exception {
        try {
            // Without a where clause, every row is removed while the table and its schema stay in
            // place; this runs outside any transaction.
            String sql = "delete from " + UserTable.TABLE_NAME + ";";
            super.execute(sql);
        }catch(Exception e) {
            throw new Exception(e.getMessage());
        }
    }

}
