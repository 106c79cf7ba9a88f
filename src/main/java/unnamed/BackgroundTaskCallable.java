/*
 * Runs a MyAsyncTask's doInBackground with this worker's params on the calling thread, lowered to
 * background priority.
 */
package unnamed;

import com.garnevex.common.task.MyAsyncTask;

public class BackgroundTaskCallable extends AsyncTaskWorker {
    final MyAsyncTask task;

    public BackgroundTaskCallable(MyAsyncTask asyncTask) {
        this.task = asyncTask;
    }

    public Object call() {
        Object result = null;
        // An exception thrown by doInBackground is dropped here, so call returns null in that
        // case.
        try {
            // Android's background level, which is below normal UI work.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            result = this.task.doInBackground(this.params);
        } catch (Exception e) {
        }
        return result;
    }
}
