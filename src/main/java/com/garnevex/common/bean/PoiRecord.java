/*
 * Serializable record of a named point with an int id, an area, and time, lat and lon all kept as
 * strings.
 */
package com.garnevex.common.bean;

import java.io.Serializable;

public class PoiRecord implements Serializable{

	private static final long serialVersionUID = 4084714213793244096L;
	public String  time;
	public String  lat;
	public String  lon;
	public String area;
	public int  id;
	public String name;
}
