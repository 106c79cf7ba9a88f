/*
 * Runs the main-thread steps of a MyAsyncTask, picking one by message.what. Code 1 finishes the
 * task with the first data value, code 2 passes the whole data array as progress, and code 3
 * cancels the task. The handler uses the Looper of the thread that creates it.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.garnevex.common.task.MyAsyncTask;

public class AsyncTaskHandler extends Handler {
    private AsyncTaskHandler() {
    }

    public AsyncTaskHandler(BackgroundTaskCallable callable) {
        this();
    }

    public void handleMessage(Message message) {
        // The cast comes before the switch, so any message sent here must carry an AsyncTaskResult
        // or null, even one with an unknown code.
        AsyncTaskResult asyncTaskResult = (AsyncTaskResult) message.obj;
        switch (message.what) {
            // task finished, deliver the result
            case 1:
                // Only data[0] is used, so a finish message must carry at least one data value.
                MyAsyncTask.finish(asyncTaskResult.task, asyncTaskResult.data[0]);
                return;
            // progress update
            case 2:
                asyncTaskResult.task.onProgressUpdate(asyncTaskResult.data);
                return;
            // task cancelled
            case 3:
                asyncTaskResult.task.onCancelled();
                return;
            default:
                return;
        }
    }
}
