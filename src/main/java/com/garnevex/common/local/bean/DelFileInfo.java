package com.garnevex.common.local.bean;

/**
 * One row of del_file_table: a file waiting to be deleted. state -1 means it can be deleted now.
 */
public class DelFileInfo {

	public String id;// 数据库ID
	public String fileId;
	public String filePath;
	public int state;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getFileId() {
		return fileId;
	}

	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}
}
