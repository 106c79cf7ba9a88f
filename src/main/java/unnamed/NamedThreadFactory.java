/*
 * Thread factory for TaskThreadPool that names each thread with the prefix, " #" and a number.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

class NamedThreadFactory implements ThreadFactory {
    private final AtomicInteger counter;
    final String prefix;
    final TaskThreadPool pool;

    NamedThreadFactory(TaskThreadPool taskThreadPool, String name) {
        // Numbering starts at 1. getAndIncrement is atomic, so threads created at the same time
        // still get different numbers, for example "net #1" and then "net #2".
        this.counter = new AtomicInteger(1);
        this.pool = taskThreadPool;
        this.prefix = name;
    }

    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, this.prefix + " #" + this.counter.getAndIncrement());
    }
}
