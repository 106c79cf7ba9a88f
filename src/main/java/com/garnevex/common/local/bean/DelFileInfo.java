package com.garnevex.common.local.bean;

/**
 * One row of del_file_table: a file waiting to be deleted. state -1 means it can be deleted now.
 */
public class DelFileInfo {

	public String id;// 数据库ID
	public String fileId;
	public String filePath;
	public int state;

	public void setId(String id) {
		this.id = id;
	}

	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public void setState(int state) {
		this.state = state;
	}
}
