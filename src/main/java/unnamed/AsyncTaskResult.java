/*
 * Pairs a MyAsyncTask with the varargs values that a handler message hands back to it.
 */
package unnamed;

import com.garnevex.common.task.MyAsyncTask;

public class AsyncTaskResult<Data> {
    final Data[] data;
    final MyAsyncTask task;

    public AsyncTaskResult(MyAsyncTask asyncTask, Data... dataArr) {
        this.task = asyncTask;
        this.data = dataArr;
    }
}
