package com.garnevex.common.download.itask;

/**
 * Callbacks of a download task, made on the main thread. States are the DownloadTask.STATE_*
 * values (64 = finished).
 */
public interface ITaskStateChangeListener {

	void OnTaskStateChanged(int taskState);

	/** Bytes downloaded so far (about once a second while downloading). */
	void onProgressUpdate(long downloadedSize);

	/** The size to persist so an interrupted download can resume from it. */
	void updateDatabase(long downloadedSize);
}
