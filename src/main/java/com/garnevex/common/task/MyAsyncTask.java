package com.garnevex.common.task;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import unnamed.AsyncTaskHandler;
import unnamed.AsyncTaskResult;
import unnamed.AsyncTaskWorker;
import unnamed.BackgroundTaskCallable;
import unnamed.TaskFuture;

/**
 * A task that is executed on a thread pool. Override
 * {@link #doInBackground(Object...)} to implement the background task. The
 * background task may optionally
 * {@link #publishProgress(Object...)} during
 * execution, which will result in your
 * {@link #onProgressUpdate(Object...)} being executed.
 */
public abstract class MyAsyncTask<Params, Progress, Result> {

	/**
	 * Indicates the current status of the task. Each status will be set only
	 * once during the lifetime of a task.
	 */
	public enum Status {
		/**
		 * Indicates that the task has not been executed yet.
		 */
		PENDING,
		/**
		 * Indicates that the task is running.
		 */
		RUNNING,
		/**
		 * Indicates that {@link MyAsyncTask#onPostExecute(Object)} has finished.
		 */
		FINISHED
	}

	/**
	 * Key for the AsyncTaskManager pool, used only when mThreadPoolExecutor is null.
	 */
	private final String taskName;

	private final AsyncTaskWorker<Params, Result> worker;

	private final FutureTask<Result> future;

	private AsyncTaskHandler handler = new AsyncTaskHandler(null);

	/**
	 * Volatile so a status written on one thread is seen by getStatus on another.
	 */
	private volatile Status status = Status.PENDING;

	/**
	 * If set before execute, this replaces the per-name pool from AsyncTaskManager.
	 */
	protected ThreadPoolExecutor mThreadPoolExecutor = null;

	// Accessors used by the helper classes of this task.
	public static String getTaskName(MyAsyncTask task) {
		return task.taskName;
	}

	/**
	 * Goes through the private finish, so onPostExecute runs and status becomes FINISHED.
	 */
	public static void finish(MyAsyncTask task, Object result) {
		task.finish(result);
	}

	public static AsyncTaskHandler getHandler(MyAsyncTask task) {
		return task.handler;
	}

	/**
	 * Creates a new asynchronous task.
	 * 
	 * @param name
	 *            The name of the executor used when no thread pool is set.
	 */
	public MyAsyncTask(String name) {
		this.taskName = name;

		worker = new BackgroundTaskCallable(this);

		// A FutureTask runs to completion only once, so a task instance cannot be reused. The
		// status check in execute rejects a second run up front.
		future = new TaskFuture(this, worker);
	}

	/**
	 * Returns the current status of this task.
	 * 
	 * @return The current status.
	 */
	public final Status getStatus() {
		return status;
	}

	/**
	 * Override this method to perform a computation on a background thread. The
	 * specified parameters are the parameters passed to
	 * {@link #execute} by the caller of this task.
	 * 
	 * This method can call
	 * {@link #publishProgress} to publish updates.
	 * 
	 * @param params
	 *            The parameters of the task.
	 * 
	 * @return A result, defined by the subclass of this task.
	 * 
	 * @see #onPreExecute()
	 * @see #onPostExecute
	 * @see #publishProgress
	 */
	public abstract Result doInBackground(Params... params);

	/**
	 * Runs on the calling thread before {@link #doInBackground}.
	 * 
	 * @see #onPostExecute
	 * @see #doInBackground
	 */
	protected void onPreExecute() {
	}

	/**
	 * <p>
	 * Runs after {@link #doInBackground}. The specified result
	 * is the value returned by {@link #doInBackground}, or <tt>null</tt> if
	 * the task was cancelled.
	 * </p>
	 * 
	 * @param result
	 *            The result of the operation computed by {@link #doInBackground}
	 *            .
	 * 
	 * @see #onPreExecute
	 * @see #doInBackground
	 */
	public void onPostExecute(Result result) {
	}

	/**
	 * Runs after {@link #publishProgress} is invoked. The
	 * specified values are the values passed to {@link #publishProgress}.
	 * 
	 * @param values
	 *            The values indicating progress.
	 * 
	 * @see #publishProgress
	 * @see #doInBackground
	 */
	public void onProgressUpdate(Progress... values) {
	} 

	/**
	 * Invoked when the task is cancelled. Does nothing by default.
	 * 
	 * @see #isCancelled()
	 */
	public void onCancelled() {
	}

	/**
	 * Returns <tt>true</tt> if this task was cancelled before it completed
	 * normally. If you are calling {@link #cancel(boolean)} on the task, the
	 * value returned by this method should be checked periodically from
	 * {@link #doInBackground(Object...)} to end the task as soon as possible.
	 * 
	 * @return <tt>true</tt> if task was cancelled before it completed
	 * 
	 * @see #cancel(boolean)
	 */
	public final boolean isCancelled() {
		return future.isCancelled();
	}

	/**
	 * <p>
	 * Attempts to cancel execution of this task. This attempt will fail if the
	 * task has already completed, already been cancelled, or could not be
	 * cancelled for some other reason. If successful, and this task has not
	 * started when <tt>cancel</tt> is called, this task should never run. If the
	 * task has already started, then the <tt>mayInterruptIfRunning</tt>
	 * parameter determines whether the thread executing this task should be
	 * interrupted in an attempt to stop the task.
	 * </p>
	 * 
	 * @param mayInterruptIfRunning
	 *            <tt>true</tt> if the thread executing this task should be
	 *            interrupted; otherwise, in-progress tasks are allowed to
	 *            complete.
	 * 
	 * @return <tt>false</tt> if the task could not be cancelled, typically
	 *         because it has already completed normally, or if cancelling
	 *         threw an exception; <tt>true</tt> otherwise
	 * 
	 * @see #isCancelled()
	 */
	public final boolean cancel(boolean mayInterruptIfRunning) {

		// Any exception thrown while cancelling is swallowed, and the result stays false.
		boolean result = false;
		try {
			result = future.cancel(mayInterruptIfRunning);
		} catch (Exception ignore) {
		}

		return result;
	}

	/**
	 * Waits if necessary for the computation to complete, and then retrieves
	 * its result.
	 * 
	 * @return The computed result.
	 * 
	 * @throws java.util.concurrent.CancellationException
	 *             If the computation was cancelled.
	 * @throws java.util.concurrent.ExecutionException
	 *             If the computation threw an exception.
	 * @throws InterruptedException
	 *             If the current thread was interrupted while waiting.
	 */
	public final Result get() throws InterruptedException, ExecutionException {
		return future.get();
	}

	/**
	 * Waits if necessary for at most the given time for the computation to
	 * complete, and then retrieves its result.
	 * 
	 * @param timeout
	 *            Time to wait before cancelling the operation.
	 * @param unit
	 *            The time unit for the timeout.
	 * 
	 * @return The computed result.
	 * 
	 * @throws java.util.concurrent.CancellationException
	 *             If the computation was cancelled.
	 * @throws java.util.concurrent.ExecutionException
	 *             If the computation threw an exception.
	 * @throws InterruptedException
	 *             If the current thread was interrupted while waiting.
	 * @throws java.util.concurrent.TimeoutException
	 *             If the wait timed out.
	 */
	public final Result get(long timeout,TimeUnit unit)
			throws InterruptedException, ExecutionException, TimeoutException {
		return future.get(timeout, unit);
	}

	/**
	 * Executes the task with the specified parameters. The task returns itself
	 * (this) so that the caller can keep a reference to it.
	 * 
	 * <p>
	 * The task runs on {@link #mThreadPoolExecutor} if it is set, otherwise on
	 * the executor that {@link AsyncTaskManager} keeps for the task's name.
	 * 
	 * @param params
	 *            The parameters of the task.
	 * 
	 * @return This instance of MyAsyncTask.
	 * 
	 * @throws IllegalStateException
	 *             If {@link #getStatus()} returns either
	 *             {@link MyAsyncTask.Status#RUNNING} or
	 *             {@link MyAsyncTask.Status#FINISHED}.
	 */
	public final MyAsyncTask<Params, Progress, Result> execute(
			Params... params) {

		// Only PENDING may proceed. With three states, the default branch is reached only for
		// PENDING, which is excluded here.
		if (status != Status.PENDING) {
			switch (status) {
			case RUNNING:
				throw new IllegalStateException(
						"Cannot execute task:" + " the task is already running.");
			case FINISHED:
				throw new IllegalStateException(
						"Cannot execute task:" + " the task has already been executed "
								+ "(a task can be executed only once)");
			default:
				break;
			}
		}

		// Status is set before onPreExecute, so calling execute again from inside onPreExecute
		// throws.
		status = Status.RUNNING;

		// Runs on the calling thread, before the params are stored and before anything is queued.
		onPreExecute();

		// Stored before the future is submitted, so the worker already has them when a pool thread
		// picks it up.
		worker.params = params;

		// An explicit executor wins. Otherwise the shared pool for taskName is created on demand.
		if (mThreadPoolExecutor != null)
			mThreadPoolExecutor.execute(future);
		else
			AsyncTaskManager.getExecutor(taskName).execute(future);

		return this;
	}

	/**
	 * This method can be invoked from
	 * {@link #doInBackground(Object...)} to publish
	 * updates while the background computation is still
	 * running. Each call to this method will trigger the execution of
	 * {@link #onProgressUpdate(Object...)}.
	 * 
	 * @param values
	 *            The progress values to update the UI with.
	 * 
	 * @see #onProgressUpdate(Object...)
	 * @see #doInBackground(Object...)
	 */
	protected final void publishProgress(Progress... values) {
		 // Progress is sent through handler as message 2, carrying this task and the values.
		 // onProgressUpdate is not called directly here.
		 handler.obtainMessage(2, new AsyncTaskResult(this,
				 values)).sendToTarget();
	}

	/**
	 * A cancelled task reports null to onPostExecute even if doInBackground returned a value.
	 * FINISHED is set only after onPostExecute returns, so getStatus still reads RUNNING during
	 * it.
	 */
	private void finish(Result result) {
		onPostExecute(isCancelled() ? null : result); 
		status = Status.FINISHED;
	}

}
