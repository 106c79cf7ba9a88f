package unnamed;

import com.garnevex.common.download.DownUpManager;
import com.garnevex.common.download.itask.ITaskStateChangeListener;
import com.garnevex.common.download.task.DownloadTask;
import com.garnevex.common.download.task.DownloadTaskInfo;
import com.garnevex.common.local.bean.ApkInfo;
import com.garnevex.common.tools.LogManager;
import com.garnevex.wbx.update.UpdateDb;

/**
 * Keeps the stored APK record in step with its download task.
 */
public class ApkDownloadStateListener2 implements ITaskStateChangeListener {

    private String appId = null;
    private String apkUrl = null;

    public ApkDownloadStateListener2(String appId, String apkUrl) {
        this.appId = appId;
        this.apkUrl = apkUrl;
    }

    @Override
    public void OnTaskStateChanged(int taskState) {
        // Only state 64 is handled; every other state is ignored.
        switch (taskState) {
            case 64:
                try {
                    ApkInfo apkInfo = UpdateDb.getApkInfo(apkUrl);
                    if (apkInfo != null) {
                        // The task is looked up by the stored record's own URL. A missing task
                        // throws; the exception is logged and nothing is saved.
                        DownloadTask task = (DownloadTask) DownUpManager.getInstance("download").getTask(apkInfo.getDownUrl());
                        DownloadTaskInfo downloadTaskInfo = task.getDownloadTaskInfo();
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
        // Keyed by appId and apkUrl together.
        UpdateDb.saveApkSize(appId, apkUrl, downloadedSize);
    }

}
