/*
 * Serializable detail content item: titles, type id and name, template and logo, position, owning
 * spot id and type, image and status; block_count is the only numeric field.
 */
package com.garnevex.common.bean;

import java.io.Serializable;

public class DetailContentItem implements Serializable{
	
	
	private static final long serialVersionUID = -1023829307971699867L;
	public String content;
	public String sub_title;
	public String title;
	public String type_id;
	public int block_count;
	public String pos;
	public String type_template;
	public String type_logo;
	public String id;
	public String spots_id;
	public String type_name;
	public String name;
	public String image;
	public String spots_type;
	public String status;
}
