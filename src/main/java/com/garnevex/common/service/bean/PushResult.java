/*
 * Wraps one push reply: an error code and message, plus the PushInfo payload in data.
 */
package com.garnevex.common.service.bean;

public class PushResult {
	public String error_code;
	public String error_msg;
	public PushInfo data;
}
