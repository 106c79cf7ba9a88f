package unnamed;

import com.garnevex.common.download.itask.ITaskStateChangeListener;
import com.garnevex.common.download.task.DownloadTask;

/**
 * Tells a download task's listener, on the main thread, the size downloaded (onProgressUpdate only
 * when asked) and has it persisted.
 */
public class DownloadProgressReportTask implements Runnable {

	final DownloadTask task;
	final long size;
	final boolean progress;

	public DownloadProgressReportTask(DownloadTask task, long size, boolean progress) {
		this.task = task;
		this.size = size;
		this.progress = progress;
	}

	@Override
	public void run() {
		ITaskStateChangeListener l = DownloadTask.getListener(task);
		if (l == null)
			return;
		if (progress)
			l.onProgressUpdate(size);
		l.updateDatabase(size);
	}
}
