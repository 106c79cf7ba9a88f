/*
 * Serializable upload response carrying a key, a wait time and a before_count number.
 */
package com.garnevex.common.bean;

import java.io.Serializable;

public class DiscernUploadResult implements Serializable{
	private static final long serialVersionUID = 2768560347184814858L;
	public String key;
	public int wait_time;
	public int before_count;
}
