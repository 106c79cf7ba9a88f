/*
 * Serializable spot template block with ids, titles, logo, type and template names, position,
 * owning spot and status; its content is a list of SpotContent items.
 */
package com.garnevex.common.bean;

import java.io.Serializable;
import java.util.List;

public class SpotTemplate implements Serializable{

	private static final long serialVersionUID = -2377611492990623419L;
	public String id;
	public String name;
	public String type_id;
	public String ctime;
	public String mtime;
	public String title;
	public String sub_title;
	public String type_logo;
	public String status;
	public String type_name;
	public String face;
	public String pos;
	public String spots_id;
	public String type_template;
	public String spots_type;
	public List<SpotContent> content;
}
