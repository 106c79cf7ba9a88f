/*
 * Serializable response carrying only an error code and an error message, both strings.
 */
package com.garnevex.common.bean;

import java.io.Serializable;

public class NormalResult implements Serializable{
	private static final long serialVersionUID = -3632267060950671322L;
	public String error_code;
	public String error_msg;
}
