/*
 * Persists download tasks in one SQLite table through the YTDao base class, whose insert, execute
 * and query methods do the database work. Inserts go through ContentValues, while update and
 * delete build SQL strings by hand, passing text values through quote. Reads turn a row into a
 * DownTask by column name and call getTravelNote once all columns are loaded. Every method except
 * select(String) rewraps a failure as a plain Exception carrying only the original message, and
 * every read closes its cursor in a finally block. getAll also prunes finished tasks whose file is
 * gone by calling delete(int) while it walks the rows.
 */
package com.garnevex.wbx.local.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garnevex.common.db.YTDao;
import com.garnevex.common.tools.LogManager;
import com.garnevex.wbx.local.bean.DownTask;
import com.garnevex.wbx.local.table.DownTaskTable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;

public class DownTaskDao extends YTDao {



    /**
     * The database goes straight to YTDao, which every method below uses. No table is created
     * here, so the create SQL from DownTaskTable must already have run or every statement fails.
     */
    public DownTaskDao(SQLiteDatabase db) {
        super(db);
    }

    @SneakyThrows
    public void insert(DownTask downTask) {

        try {

            // The id column is left out, so SQLite assigns the next rowid to the _id INTEGER
            // PRIMARY KEY. The new id is not returned, so a caller that needs it has to read the
            // row back, for example with select(url).
            ContentValues values = new ContentValues();
            values.put(DownTaskTable.FILE_NAME, downTask.fileName);
            values.put(DownTaskTable.FILE_PATH, downTask.filePath);
            values.put(DownTaskTable.URL, downTask.url);
            values.put(DownTaskTable.STATE, downTask.state);
            values.put(DownTaskTable.PROGRESS, downTask.progress);
            values.put(DownTaskTable.TOTAL_SIZE, downTask.total_size);
            values.put(DownTaskTable.JSON_DATA, downTask.getJson_data());
            // A null nullColumnHack is enough here because values always carries all seven keys,
            // even when some of them hold null.
            super.insert(DownTaskTable.TABLE_NAME, null, values);
        } catch (Exception e) {
            // Only the message survives the rewrap; the original exception type and stack trace
            // are dropped, here and in the methods below.
            throw new Exception(e.getMessage());
        }
    }

    public void update(DownTask downTask) throws Exception {

        try {

            // Rows are matched by the task's url rather than its id, and url carries no UNIQUE
            // constraint, so every row with that url receives the same values. Id and json_data
            // are not written. State, progress and total_size are inlined as bare numbers.
            String sql = "update " + DownTaskTable.TABLE_NAME + " set " +
                    DownTaskTable.FILE_NAME + "=" + quote(downTask.fileName) + "," +
                    DownTaskTable.FILE_PATH + "=" + quote(downTask.filePath) + "," +
                    DownTaskTable.URL + "=" + quote(downTask.url) + "," +
                    DownTaskTable.STATE + "=" + downTask.state + "," +
                    DownTaskTable.PROGRESS + "=" + downTask.progress + "," +
                    DownTaskTable.TOTAL_SIZE + "=" + downTask.total_size +
                    " where " + DownTaskTable.URL + " = " + quote(downTask.url) + ";";
            LogManager.d("sql", "sql-->" + sql);
            super.execute(sql);
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * _id is the primary key, so this removes at most one row; an id that is not in the table
     * matches nothing.
     */
    public void delete(int id) throws Exception {
        try {

            String sql = "delete from " + DownTaskTable.TABLE_NAME + " where " + DownTaskTable.ID + "=" + id + ";";
            LogManager.d("sql", "sql-->" + sql);
            super.execute(sql);
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Because url is not unique, this removes every row whose url equals the given one, not just
     * the first.
     */
    public void delete(String url) throws Exception {
        try {

            String sql = "delete from " + DownTaskTable.TABLE_NAME + " where " + DownTaskTable.URL + "=" + quote(url) + ";";
            LogManager.d("sql", "sql-->" + sql);

            super.execute(sql);
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Empties the table but keeps its definition; no row id or schema is reset here.
     */
    public void deleteAll() throws Exception {
        try {

            String sql = "delete  from " + DownTaskTable.TABLE_NAME + ";";
            LogManager.d("sql", "sql-->" + sql);
            super.execute(sql);
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Returns null when no row has this id; otherwise every column of the matching row is copied
     * into a new DownTask.
     */
    public DownTask select(int id) throws Exception {
        DownTask downTask = null;
        Cursor cursor = null;
        try {

            String sql = "select * from " + DownTaskTable.TABLE_NAME + " where " + DownTaskTable.ID + "=" + id + ";";
            LogManager.d("sql", "sql-->" + sql);
            cursor = super.query(sql);
            if (cursor.moveToFirst()) {
                downTask = new DownTask();
                downTask.id = cursor.getInt(cursor.getColumnIndex(DownTaskTable.ID));
                downTask.fileName = cursor.getString(cursor.getColumnIndex(DownTaskTable.FILE_NAME));
                downTask.filePath = cursor.getString(cursor.getColumnIndex(DownTaskTable.FILE_PATH));
                downTask.url = cursor.getString(cursor.getColumnIndex(DownTaskTable.URL));
                downTask.state = cursor.getInt(cursor.getColumnIndex(DownTaskTable.STATE));
                downTask.progress = cursor.getLong(cursor.getColumnIndex(DownTaskTable.PROGRESS));
                downTask.total_size = cursor.getLong(cursor.getColumnIndex(DownTaskTable.TOTAL_SIZE));
                downTask.json_data = cursor.getString(cursor.getColumnIndex(DownTaskTable.JSON_DATA));
                // getTravelNote runs only after every column, json_data included, has been copied
                // into the object.
                downTask.travelNote = downTask.getTravelNote();

            }
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        } finally {
            // Close failures are swallowed so they cannot replace the result or the exception
            // already thrown above.
            try {

                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
            }
        }
        return downTask;
    }

    /**
     * Returns an empty list, never null, when the table has no rows. Rows come back in whatever
     * order the unordered select yields.
     */
    public List<DownTask> getAll() throws Exception {
        Cursor cursor = null;
        DownTask downTask = null;
        List<DownTask> downTasks = null;
        try {

            downTasks = new ArrayList<DownTask>();
            String sql = "select * from " + DownTaskTable.TABLE_NAME + " ;";
            LogManager.d("sql", "sql-->" + sql);
            cursor = super.query(sql);
            // moveToFirst and moveToNext both return false once there is no row to move to, which
            // ends the loop.
            boolean moveToFirst = cursor.moveToFirst();
            while (moveToFirst) {
                downTask = new DownTask();
                downTask.id = cursor.getInt(cursor.getColumnIndex(DownTaskTable.ID));
                downTask.fileName = cursor.getString(cursor.getColumnIndex(DownTaskTable.FILE_NAME));
                downTask.filePath = cursor.getString(cursor.getColumnIndex(DownTaskTable.FILE_PATH));
                downTask.url = cursor.getString(cursor.getColumnIndex(DownTaskTable.URL));
                downTask.state = cursor.getInt(cursor.getColumnIndex(DownTaskTable.STATE));
                downTask.progress = cursor.getLong(cursor.getColumnIndex(DownTaskTable.PROGRESS));
                downTask.total_size = cursor.getLong(cursor.getColumnIndex(DownTaskTable.TOTAL_SIZE));
                downTask.json_data = cursor.getString(cursor.getColumnIndex(DownTaskTable.JSON_DATA));
                downTask.travelNote = downTask.getTravelNote();
                // Worked cases: a task in state STATE_FINISHED with a null filePath gives f null
                // and is deleted. A finished task whose file exists is kept, and so is a task in
                // any other state, even if its file is missing.
                File f = downTask.filePath == null ? null : new File(downTask.filePath);
                // finished tasks whose file is gone (or was never set) are dropped from the table
                if (!(downTask.state == DownTask.STATE_FINISHED && (f == null || !f.exists()))) {
                    downTasks.add(downTask);
                } else {
                    // Pruned rows are not added, so the returned list can be shorter than the
                    // table was before the call.
                    delete(downTask.id);
                }
                moveToFirst = cursor.moveToNext();
            }
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        } finally {
            try {

                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
            }
        }
        return downTasks;
    }

    /**
     * Selects only _id and counts the rows: 0 gives false, any other count gives true.
     */
    public boolean exist(int id) throws Exception {
        Cursor cursor = null;
        try {

            String sql = "select " + DownTaskTable.ID + " from " + DownTaskTable.TABLE_NAME + " where " + DownTaskTable.ID + "=" + id + ";";
            cursor = super.query(sql);
            // Returning inside try still runs the finally block, so the cursor is closed before
            // the caller sees the answer.
            return cursor.getCount() != 0;
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        } finally {
            try {

                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
            }
        }

    }

    /**
     * Unlike the other reads, this has no catch and declares no checked exception, so a failure
     * from query or the cursor reaches the caller unwrapped. When several rows share the url only
     * the first is returned, and null comes back when none match.
     */
    public DownTask select(String url) {


        DownTask downTask = null;
        Cursor cursor = null;
        try {

            String sql = "select * from " + DownTaskTable.TABLE_NAME + " where " + DownTaskTable.URL + "=" + quote(url) + ";";
            LogManager.d("sql", "sql-->" + sql);
            cursor = super.query(sql);
            if (cursor.moveToFirst()) {
                downTask = new DownTask();
                downTask.id = cursor.getInt(cursor.getColumnIndex(DownTaskTable.ID));
                downTask.fileName = cursor.getString(cursor.getColumnIndex(DownTaskTable.FILE_NAME));
                downTask.filePath = cursor.getString(cursor.getColumnIndex(DownTaskTable.FILE_PATH));
                downTask.url = cursor.getString(cursor.getColumnIndex(DownTaskTable.URL));
                downTask.state = cursor.getInt(cursor.getColumnIndex(DownTaskTable.STATE));
                downTask.progress = cursor.getLong(cursor.getColumnIndex(DownTaskTable.PROGRESS));
                downTask.total_size = cursor.getLong(cursor.getColumnIndex(DownTaskTable.TOTAL_SIZE));
                downTask.json_data = cursor.getString(cursor.getColumnIndex(DownTaskTable.JSON_DATA));
                downTask.travelNote = downTask.getTravelNote();

            }

        } finally {
            try {

                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
            }
        }
        return downTask;
    }


}
