/*
 * Base for Callables that read their input from the public params array.
 */
package unnamed;

import java.util.concurrent.Callable;

public abstract class AsyncTaskWorker<Params, Result> implements Callable<Result> {
    public Params[] params;

    AsyncTaskWorker() {
    }
}
