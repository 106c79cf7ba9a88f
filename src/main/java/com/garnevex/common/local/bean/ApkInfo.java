/*
 * Plain mutable record for one downloadable package: source URL, save directory, final and
 * temporary file names, total and downloaded byte counts, version text, a numeric version code, a
 * description and a database id. ApkDao writes each field to an apk_table column, and builds a
 * fresh instance from each row when it reads.
 */
package com.garnevex.common.local.bean;

public class ApkInfo {

	public String getDownUrl() {
		return downUrl;
	}

	public void setDownUrl(String downUrl) {
		this.downUrl = downUrl;
	}

	public String getSaveDir() {
		return saveDir;
	}

	public void setSaveDir(String saveDir) {
		this.saveDir = saveDir;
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

	public long getTotalFileSize() {
		return totalFileSize;
	}

	public void setTotalFileSize(long totalFileSize) {
		this.totalFileSize = totalFileSize;
	}

	public long getDownloadedSize() {
		return downloadedSize;
	}

	public void setDownloadedSize(long downloadedSize) {
		this.downloadedSize = downloadedSize;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	private String downUrl;
	private String saveDir;
	private String fileName;
	private String temporaryName;
	private long totalFileSize;
	private long downloadedSize;
	private String version;
	private String description;
	
	/**
	 * Set only when ApkDao reads a row's _id as text; insert never writes it.
	 */
	private String id;// 数据库ID
	/**
	 * Starts at 0, so an instance whose code was never set is stored with 0; it is reached only
	 * through getVersion_code and setVersion_code.
	 */
	private int versionCode = 0;// 版本值

	public int getVersion_code() {
		return versionCode;
	}

	public void setVersion_code(int version_code) {
		this.versionCode = version_code;
	}
}
