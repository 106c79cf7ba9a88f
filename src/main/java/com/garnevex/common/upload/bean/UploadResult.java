package com.garnevex.common.upload.bean;

import java.io.Serializable;

/**
 * Payload of an upload reply: where the server stored the file.
 */
public class UploadResult implements Serializable {
	private static final long serialVersionUID = 1L;
	public String url;
	public String file_name;
}
