package unnamed;

import com.garnevex.common.download.itask.ITaskStateChangeListener;
import com.garnevex.common.download.task.DownloadTask;

/**
 * Tells a download task's listener, on the main thread, the state the task has entered.
 */
public class DownloadStateReportTask implements Runnable {

	final DownloadTask task;
	final int state;

	public DownloadStateReportTask(DownloadTask task, int state) {
		this.task = task;
		this.state = state;
	}

	@Override
	public void run() {
		ITaskStateChangeListener l = DownloadTask.getListener(task);
		if (l != null)
			l.OnTaskStateChanged(state);
	}
}
