package unnamed;

import android.util.Log;

import com.garnevex.common.task.MyAsyncTask;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Runs the worker of a MyAsyncTask and, once it is done, hands the outcome to the task's handler:
 * message 1 with the result, or message 3 when the task was cancelled.
 */
public class TaskFuture<Result> extends FutureTask<Result> {
    final MyAsyncTask task;

    public TaskFuture(MyAsyncTask task, AsyncTaskWorker<?, Result> worker) {
        super(worker);
        this.task = task;
    }

    @Override
    protected void done() {
        Result result = null;
        try {
            result = get();
        } catch (InterruptedException e) {
            Log.w("MyAsyncTask", e);
        } catch (ExecutionException e) {
            throw new RuntimeException("An error occured while executing doInBackground()", e.getCause());
        } catch (CancellationException e) {
            // The handler casts every message's obj to AsyncTaskResult, so cancel carries one too.
            MyAsyncTask.getHandler(task).obtainMessage(3, new AsyncTaskResult(task, (Object[]) null))
                    .sendToTarget();
            return;
        }
        MyAsyncTask.getHandler(task).obtainMessage(1, new AsyncTaskResult(task, new Object[]{result}))
                .sendToTarget();
    }
}
