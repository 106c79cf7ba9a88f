/*
 * Serializable response carrying a key, a wait time, an int is_ready flag and a list of Result
 * entries.
 */
package com.garnevex.common.bean;

import java.io.Serializable;
import java.util.List;

public class DiscernResult implements Serializable{
	private static final long serialVersionUID = -8455308002946188773L;
	public String key;
	public int wait_time;
	public int is_ready;
	public List<Result> result;
}
