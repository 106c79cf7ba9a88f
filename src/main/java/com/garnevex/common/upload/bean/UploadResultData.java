/*
 * Generic reply envelope whose data field Gson fills with the type given at parse time, such as
 * UploadResult.
 */
package com.garnevex.common.upload.bean;

import java.io.Serializable;

/**
 * Envelope of an upload reply: {"error_code":0,"error_msg":"...","data":{...}}.
 */
public class UploadResultData<T> implements Serializable {
	private static final long serialVersionUID = 1L;
	public int error_code;
	public String error_msg;
	public T data;
}
