package com.garnevex.common.pool;

import java.util.HashMap;
import java.util.concurrent.ThreadPoolExecutor;

import unnamed.TaskThreadPool;

/**
 * One pool per name (three threads, unbounded queue) for MyAsyncTaskHandler and DownUpManager;
 * kept apart from AsyncTaskManager's pools, built the same way.
 */
public class ThreadPoolManager {

	private static final HashMap<String, TaskThreadPool> pools = new HashMap<String, TaskThreadPool>();

	public static synchronized ThreadPoolExecutor getExecutor(String name) {
		TaskThreadPool pool = pools.get(name);
		if (pool == null || pool.executor == null) {
			pool = new TaskThreadPool(name);
			pools.put(name, pool);
		}
		return pool.executor;
	}
}
