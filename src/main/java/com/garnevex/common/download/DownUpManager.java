package com.garnevex.common.download;

import com.garnevex.common.download.itask.ITaskStateChangeListener;
import com.garnevex.common.download.task.DownloadTask;
import com.garnevex.common.download.task.DownloadTaskInfo;
import com.garnevex.common.pool.ThreadPoolManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Download manager, one per name (e.g. "download"). Tasks are kept by URL, also after they end, and
 * run on the ThreadPoolManager pool of that name.
 */
public class DownUpManager {

	private static final HashMap<String, DownUpManager> instances = new HashMap<String, DownUpManager>();

	private final String name;
	private final LinkedHashMap<String, DownloadTask> tasks = new LinkedHashMap<String, DownloadTask>();

	private DownUpManager(String name) {
		this.name = name;
	}

	public static synchronized DownUpManager getInstance(String name) {
		DownUpManager m = instances.get(name);
		if (m == null) {
			m = new DownUpManager(name);
			instances.put(name, m);
		}
		return m;
	}

	/**
	 * Adds (or replaces) the task for info.getDownUrl(). A task of that URL that is still running
	 * is kept and only gets the new listener.
	 */
	public synchronized void addTask(DownloadTaskInfo info, ITaskStateChangeListener listener) {
		DownloadTask old = tasks.get(info.getDownUrl());
		if (old != null && old.isRunning()) {
			old.setTaskStateChangeListener(listener);
			return;
		}
		tasks.put(info.getDownUrl(), new DownloadTask(info, listener));
	}

	/** Starts the task of this URL unless it is already running. */
	public synchronized void startTask(String url) {
		DownloadTask task = tasks.get(url);
		if (task != null && !task.isRunning())
			task.start(ThreadPoolManager.getExecutor(name));
	}

	/** Starts (or resumes) every task that is neither running nor finished. */
	public synchronized void startAllTask() {
		for (DownloadTask task : new ArrayList<DownloadTask>(tasks.values())) {
			if (!task.isRunning() && !task.isFinished())
				task.start(ThreadPoolManager.getExecutor(name));
		}
	}

	public synchronized void stopAllTask() {
		for (DownloadTask task : tasks.values()) {
			if (task.isRunning())
				task.stop();
		}
	}

	/** The task of this URL, or null. */
	public synchronized DownloadTask getTask(String url) {
		return tasks.get(url);
	}
}
