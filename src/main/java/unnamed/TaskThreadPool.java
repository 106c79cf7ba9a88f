/*
 * Sets up a fixed pool of three worker threads whose names carry the given tag.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskThreadPool {

    ThreadFactory threadFactory;
    public ThreadPoolExecutor executor;
    public LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();

    public TaskThreadPool(String tag) {
        this.threadFactory = new NamedThreadFactory(this, tag);
        // Core and maximum size are both 3 and the queue has no bound, so a fourth task waits in
        // the queue instead of being rejected. The 10-second keep-alive only applies to threads
        // beyond the core count.
        this.executor = new ThreadPoolExecutor(3, 3, 10L, TimeUnit.SECONDS, this.queue, this.threadFactory);
    }
}
