package com.garnevex.common.bean;

import java.io.Serializable;

/**
 * A point of a Route (Route.route_points); Serializable because Route is.
 */
public class RoutePoi implements Serializable {
	private static final long serialVersionUID = 1L;
}
