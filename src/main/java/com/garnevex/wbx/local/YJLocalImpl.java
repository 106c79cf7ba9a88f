/*
 * Prepares the shared YJDb with the apk table and the download-task table. It then serves
 * download-task reads and writes through a new DownTaskDao over the writable database on each
 * call. Exceptions are caught and logged or printed, so callers get an empty list, null, or
 * nothing instead of an error.
 */
package com.garnevex.wbx.local;

import android.content.Context;

import com.garnevex.common.local.table.ApkTable;
import com.garnevex.common.tools.LogManager;
import com.garnevex.wbx.local.bean.DownTask;
import com.garnevex.wbx.local.dao.DownTaskDao;
import com.garnevex.wbx.local.table.DownTaskTable;

import java.util.ArrayList;
import java.util.List;

public class YJLocalImpl extends YJLocal {


    @Override
    public void init(Context context, String dbName) {
        // These statements run only when the helper first creates the database file. onUpgrade
        // does nothing, so adding a table here does not reach an existing database.
        List<String> tableSqls = new ArrayList<String>();
        tableSqls.add(ApkTable.getCreateTableSqlOrder());
        tableSqls.add(DownTaskTable.getCreateTableSqlOrder());
        LogManager.d("YJLocalImpl","init");
        YJDb.getInstance().init(context, tableSqls,dbName);
    }

    @Override
    public void destroy() {
        YJDb.getInstance().destroy();;
    }

    @Override
    public void clearRollcall() {

    }
    @Override
    public List<DownTask> getAllDownTask() {
        // Created up front so that a failure still returns an empty list rather than null.
        List<DownTask> downTaskList = new ArrayList<DownTask>();
        try {
            DownTaskDao downTaskDao = new DownTaskDao(YJDb.getInstance().getDb());
            downTaskList = downTaskDao.getAll();
        } catch (Exception e) {
            LogManager.d("YJLocalImpl",e.getMessage());
        }
        return downTaskList;
    }

    @Override
    public void delDownTask(int id) {
        try {
            DownTaskDao downTaskDao = new DownTaskDao(YJDb.getInstance().getDb());
            downTaskDao.delete(id);
        } catch (Exception e) {
            LogManager.d("YJLocalImpl", e.getMessage());
        }
    }

    @Override
    public void delDownTask(String url) {
        try {
            DownTaskDao downTaskDao = new DownTaskDao(YJDb.getInstance().getDb());
            downTaskDao.delete(url);
        } catch (Exception e) {
            LogManager.d("YJLocalImpl", e.getMessage());
        }
    }

    @Override
    public void updateDownTask(DownTask downTask) {
        try {
            DownTaskDao downTaskDao = new DownTaskDao(YJDb.getInstance().getDb());
            downTaskDao.update(downTask);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void insertDownTask(DownTask downTask) {
        try {
            DownTaskDao downTaskDao = new DownTaskDao(YJDb.getInstance().getDb());
            // An id of -1 marks a task that was never stored, so it is inserted without a lookup.
            // A stored id that still exists is updated, and anything else is inserted.
            if (downTask.id != -1 && downTaskDao.exist(downTask.id)) {
                downTaskDao.update(downTask);
            } else {
                downTaskDao.insert(downTask);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public DownTask getDownTask(String url) {
        // Stays null if the lookup throws.
        DownTask downTask = null;
        try {
            DownTaskDao downTaskDao = new DownTaskDao(YJDb.getInstance().getDb());
            downTask = downTaskDao.select(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return downTask;
    }


}
