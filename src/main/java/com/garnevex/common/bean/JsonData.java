package com.garnevex.common.bean;

/**
 * Generic response with int error code and count, a message, and a single data value of type T.
 */
public class JsonData<T> {
	public int error_code;
	public String error_msg;
	public int count;
	public T data;
}
