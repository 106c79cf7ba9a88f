/*
 * Response holder: user data, numeric error code, and error message.
 */
package com.garnevex.common.local.bean;

public class JsonUser{

	public UserInfo data;
	public int error_code;
	public String error_msg;
	
}
