/*
 * Record of one download: its url, file name and path, total size and progress, a state code, and
 * a TravelNote that is carried as JSON text in json_data. Two tasks are equal when their urls are
 * equal.
 */
package com.garnevex.wbx.local.bean;

import com.google.gson.Gson;
import com.garnevex.common.bean.TravelNote;
import com.garnevex.common.tools.StringUtils;

/**
 * 下载任务
 */
public class DownTask {
    public static final int STATE_PREPARED = 1;
    public static final int STATE_ING = 2;//下载中
    public static final int STATE_PAUSE = 3;
    public static final int STATE_FINISHED = 4;//下载完了

    public int id;
    public String url;
    public String fileName;
    public String filePath;
    public long total_size;
    public long progress;
    public int state;
    public String json_data;
    public TravelNote travelNote;

    public DownTask() {
    }


   public DownTask(String url) {
        this.url = url;
    }

    /**
     * Serializes the travelNote field, not json_data; returns an empty string when there is no
     * note.
     */
    public String getJson_data() {
        if (travelNote != null) {
            Gson gson = new Gson();
            return gson.toJson(travelNote);
        }
        return "";
    }

    /**
     * Parses a new TravelNote from json_data on each call and ignores the travelNote field;
     * returns null when json_data is empty.
     */
    public TravelNote getTravelNote() {
        if (StringUtils.isNotEmpty(json_data)) {
            Gson gson = new Gson();
            return gson.fromJson(json_data, TravelNote.class);
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        // Compares only urls, so the other task's url must be non-null.
        if (o == null || !(o instanceof DownTask)) {
            return false;
        }
        DownTask d = (DownTask) o;
        return d.url.equals(url);
    }
}
