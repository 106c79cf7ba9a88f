/*
 * Lazily created singleton facade, backed by YJLocalImpl, for storing download tasks locally. init
 * must run before the task methods.
 */
package com.garnevex.wbx.local;

import android.content.Context;

import com.garnevex.wbx.local.bean.DownTask;

import java.util.List;

public abstract class YJLocal {
    public static final int TRUE_SQL = 1;
    public static final int FALSE_SQL = 0;

    private static YJLocal instance = null;

    public static YJLocal getInstance() {
        if (instance == null) {
            instance = new YJLocalImpl();
        }
        return instance;
    }

    public abstract void init(Context context, String dbName);

    /**
     * 清空签到
     */
    public abstract void clearRollcall();

    public abstract void destroy();
    
    public abstract List<DownTask> getAllDownTask();

    /**
     * The two overloads delete a task either by its row id or by its url.
     */
    public abstract void delDownTask(int id);

    public abstract void delDownTask(String url);

    public abstract void updateDownTask(DownTask downTask);

    /**
     * The implementation updates instead of inserting when the task's id already exists.
     */
    public abstract void insertDownTask(DownTask downTask);

    public abstract DownTask getDownTask(String url);

}
