/*
 * Mutable description and progress of one download, shared between the thread that fills in its
 * names and paths and the worker in DownloadTask. The worker writes the sizes as the transfer
 * goes, so that other threads can read progress.
 */
package com.garnevex.common.download.task;

/**
 * One download: URL, save directory, final and temporary file names, and its progress. Sizes are
 * in bytes; fileSize is -1 while unknown.
 */
public class DownloadTaskInfo {

	private String downUrl;
	private String fileName;
	private String temporaryName;
	private String savePath;
	/**
	 * Volatile, so that reads from other threads see the worker's latest writes; it is reset to
	 * the resume offset, or to 0, each time run connects.
	 */
	private volatile long downloadedSize = 0;
	/**
	 * DownloadTask sets it from Content-Length when the reply arrives, or to the byte count once
	 * the stream ends.
	 */
	private volatile long fileSize = -1;

	public String getDownUrl() {
		return downUrl;
	}

	public void setDownUrl(String downUrl) {
		this.downUrl = downUrl;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getTemporaryName() {
		return temporaryName;
	}

	public void setTemporaryName(String temporaryName) {
		this.temporaryName = temporaryName;
	}

	public String getSavePath() {
		return savePath;
	}

	public void setSavePath(String savePath) {
		this.savePath = savePath;
	}

	public long getDownloadedSize() {
		return downloadedSize;
	}

	public void setDownloadedSize(long downloadedSize) {
		this.downloadedSize = downloadedSize;
	}

	public long getFileSize() {
		return fileSize;
	}

	public void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}
}
