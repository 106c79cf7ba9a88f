/*
 * Serializable set of five strings for map, detail, recognition, anecdotes and specialties, nested
 * in AppUpdateResult.
 */
package com.garnevex.common.bean;

import java.io.Serializable;

public class PanoramaAnimationInfo implements Serializable {

	private static final long serialVersionUID = -1262808240838817880L;
	public String map;
	public String detail;
	public String recognition;
	public String anecdotes;
	public String specialties;
}
