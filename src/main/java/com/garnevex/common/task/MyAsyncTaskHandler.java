/*
 * Adapts an IMyTask to MyAsyncTask: the background step calls doSomeThing, and the post-execute
 * step hands its result to onDone unless the handler was flagged cancelled. The static execute
 * methods build a handler, give it the executor that ThreadPoolManager returns for the name, and
 * start it. The tagged variant also records the handler in a static map so that cancel(tag) can
 * flag it until it finishes. Cancelling by tag only sets the flag; it does not cancel the
 * underlying future.
 */
package com.garnevex.common.task;

import com.garnevex.common.pool.ThreadPoolManager;
import com.garnevex.common.tools.LogManager;

import java.util.HashMap;
import java.util.concurrent.ThreadPoolExecutor;

public class MyAsyncTaskHandler extends MyAsyncTask<Object, Integer, Object> {

	private IMyTask task;

	/**
	 * Maps a tag to its handler; registering a new handler under the same tag overwrites the
	 * earlier entry.
	 */
	private static HashMap<String, MyAsyncTaskHandler> mMyAsyncTaskList = new HashMap<String, MyAsyncTaskHandler>();

	public MyAsyncTaskHandler(String name, IMyTask task) {
		super(name);
		this.task = task;
	}

	private String mTaskTag = null;

	private boolean bCanceled = false;

	public MyAsyncTaskHandler(String name, IMyTask task, String tag) {
		super(name);
		this.task = task;
		mTaskTag = tag;
	}

	@Override
	public Object doInBackground(Object... params) {
		// If the flag is set before the worker reaches this check, doSomeThing is skipped entirely
		// and the result is null.
		if (task != null && !bCanceled)
			return task.doSomeThing();

		LogManager.d("MyAsyncTaskHandler", "doInBackground  Cancelled mTaskTag-->"+mTaskTag);
		return null;
	}

	@Override
	public void onPostExecute(Object result) {

		// After removal, cancel(tag) for this tag has no effect. A later task with the same tag
		// keeps its entry.
		if (mTaskTag != null && mMyAsyncTaskList.get(mTaskTag) == this)
			mMyAsyncTaskList.remove(mTaskTag);

		if (bCanceled) {
			LogManager.d("MyAsyncTaskHandler", " onPostExecute " + mTaskTag);
		} else {
			if (task != null)
				task.onDone(result);
			super.onPostExecute(result);

		}

	}

	@Override
	public void onCancelled() {
		bCanceled = true;
		super.onCancelled();
	}

	public static void cancel(String tag) {
		if (mMyAsyncTaskList.containsKey(tag))
			mMyAsyncTaskList.get(tag).onCancelled();
	}
	
	public void setThreadPoolExecutor(ThreadPoolExecutor mThreadPoolExecutor)
	{
		this.mThreadPoolExecutor = mThreadPoolExecutor;
	}

	public static final void execute(String taskName, IMyTask task) {
		MyAsyncTaskHandler handler = new MyAsyncTaskHandler(taskName, task);   
		handler.setThreadPoolExecutor(ThreadPoolManager.getExecutor(taskName));
		handler.execute();
	}

	public static final void execute(String taskName, IMyTask task, String tag) {
		MyAsyncTaskHandler handler = new MyAsyncTaskHandler(taskName, task, tag);
		handler.setThreadPoolExecutor(ThreadPoolManager.getExecutor(taskName));
		handler.execute();

		// Null or empty tags are never registered, so tasks started with them cannot be cancelled
		// by tag.
		if (tag != null && !tag.equals("")) {
			mMyAsyncTaskList.put(tag, handler);
		}
	}
}
