/*
 * Serializable type id and name pair, used as the element type of SpotBaseInfo.show_types.
 */
package com.garnevex.common.bean;

import java.io.Serializable;

public class ShowTypes implements Serializable{
	private static final long serialVersionUID = -5078600958141275476L;
	public String type_id;
	public String type_name;
}
