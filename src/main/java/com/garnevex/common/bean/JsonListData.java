/*
 * Same as JsonData, but data is an ArrayList of T instead of one value.
 */
package com.garnevex.common.bean;

import java.util.ArrayList;

public class JsonListData<T> {
	public int error_code;
	public String error_msg;
	public int count;
	public ArrayList<T> data;
}
