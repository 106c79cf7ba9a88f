/*
 * Holds a single score value, kept as a string.
 */
package com.garnevex.common.bean;

public class Score {
	public String score;
}
