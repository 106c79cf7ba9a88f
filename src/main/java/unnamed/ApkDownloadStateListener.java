/*
 * Keeps the update database in step with one APK download task. When the task reports it has
 * finished, the stored ApkInfo for appId is reloaded, filled with the downloaded and total sizes
 * from the "download" manager's task for its URL, and saved back. Progress ticks are ignored.
 * Database-update callbacks save the raw byte count under the version and appId pair.
 */
package unnamed;

import com.garnevex.common.download.DownUpManager;
import com.garnevex.common.download.itask.ITaskStateChangeListener;
import com.garnevex.common.download.task.DownloadTask;
import com.garnevex.common.download.task.DownloadTaskInfo;
import com.garnevex.common.local.bean.ApkInfo;
import com.garnevex.common.tools.LogManager;
import com.garnevex.wbx.update.UpdateDb;

public class ApkDownloadStateListener implements ITaskStateChangeListener {

    /**
     * Set once by the constructor and used only as UpdateDb keys: appId when the task finishes,
     * and both values for size saves.
     */
    private String version = null;
    private String appId = null;

    public ApkDownloadStateListener(String version, String appId) {
        this.version = version;
        this.appId = appId;
    }

    @Override
    public void OnTaskStateChanged(int taskState) {
        // Only STATE_FINISHED is handled; every other state is ignored.
        switch (taskState) {
            case DownloadTask.STATE_FINISHED:
                try {
                    // If no record exists for appId, nothing is written. Any exception, including
                    // one from a null task lookup, is caught and logged, so this callback never
                    // throws.
                    ApkInfo apkInfo = UpdateDb.getApkInfo(appId);
                    if (apkInfo != null) {
                        DownloadTask task = DownUpManager.getInstance("download").getTask(apkInfo.getDownUrl());
                        DownloadTaskInfo downloadTaskInfo = task.getDownloadTaskInfo();
                        // The downloaded and total sizes are copied from the task's live info, so
                        // the saved record shows the sizes at the moment the task finished.
                        apkInfo.setDownloadedSize(downloadTaskInfo.getDownloadedSize());
                        apkInfo.setTotalFileSize(downloadTaskInfo.getFileSize());
                        UpdateDb.saveApkInfo(apkInfo);
                    }
                } catch (Exception e) {
                    LogManager.e("UpdateApp", "OnTaskStateChanged", e);
                }
                break;
        }
    }

    @Override
    public void onProgressUpdate(long downloadedSize) {

    }

    @Override
    public void updateDatabase(long downloadedSize) {
        // Keyed by version and appId (the file-name prefix) together.
        UpdateDb.saveApkSize(version, appId, downloadedSize);
    }

}
