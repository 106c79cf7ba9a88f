/*
 * Serializable named route with an ordered list of RoutePoi points, a description and a time
 * string.
 */
package com.garnevex.common.bean;

import java.io.Serializable;
import java.util.List;

public class Route implements Serializable{

	private static final long serialVersionUID = -4588765874238395771L;
	public String route_name;
	public List<RoutePoi> route_points;
	public String description;
	public String time;
}
