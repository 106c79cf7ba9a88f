/*
 * Serializable entry of DiscernResult's list: spots id, has_detail, spots type, name and
 * description.
 */
package com.garnevex.common.bean;

import java.io.Serializable;

public class Result implements Serializable{

	private static final long serialVersionUID = -4277635950920566219L;
	public String spots_id;
	public String has_detail;
	public String spots_type;
	public String name;
	public String description;
}
