/*
 * Background work whose returned result MyAsyncTaskHandler later passes to onDone.
 */
package com.garnevex.common.task;

public interface IMyTask {

	public Object doSomeThing();

	public void onDone(Object result);

}
