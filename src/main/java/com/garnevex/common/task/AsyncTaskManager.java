/*
 * Keeps one thread pool holder per name, creating it on first request or when its executor is
 * null; both methods lock on the class, so a lookup never races a replacement.
 */
package com.garnevex.common.task;

import java.util.HashMap;
import java.util.concurrent.ThreadPoolExecutor;

import unnamed.TaskThreadPool;

public class AsyncTaskManager {

	private static final HashMap<String, TaskThreadPool> holders = new HashMap<String, TaskThreadPool>();

	public static synchronized ThreadPoolExecutor getExecutor(String name) {
		TaskThreadPool holder = holders.get(name);
		// A holder with no executor is replaced in the map rather than reused.
		if (holder == null || holder.executor == null) {
			holder = new TaskThreadPool(name);
			holders.put(name, holder);
		}
		return holder.executor;
	}
    
	public static synchronized void clearQueue(String name) {
		TaskThreadPool holder = holders.get(name);
		if (holder != null && holder.queue != null)
			holder.queue.clear();
	}

}
