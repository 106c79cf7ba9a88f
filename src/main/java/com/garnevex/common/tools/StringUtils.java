/*
 * Null-tolerant emptiness checks on strings; whitespace-only text such as " " still counts as not
 * empty.
 */
package com.garnevex.common.tools;

public class StringUtils {

	/**
	 * True for null or "".
	 */
	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	public static boolean isNotEmpty(String s) {
		return !isEmpty(s);
	}
}
