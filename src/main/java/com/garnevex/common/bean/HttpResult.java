/*
 * Serializable generic response: error code and message, a count kept as a string, a list of T
 * items, and face.
 */
package com.garnevex.common.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class HttpResult<T> implements Serializable{
	private static final long serialVersionUID = 1720932008891918339L;
	public String error_code;
	public String error_msg;
	public String count;
	public ArrayList<T> data;
	public String face;
}
