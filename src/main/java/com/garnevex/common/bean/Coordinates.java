/*
 * Serializable latitude and longitude pair, both kept as strings rather than numbers.
 */
package com.garnevex.common.bean;

import java.io.Serializable;

public class Coordinates implements Serializable{
	private static final long serialVersionUID = 6134493278655905549L;
	public String latitude;
	public String longitude;
}
