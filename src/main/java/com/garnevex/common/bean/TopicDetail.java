/*
 * Serializable topic page header (title, subtitle, face and face_type, description, status,
 * timestamps) that holds its sections as a list of Topic.
 */
package com.garnevex.common.bean;

import java.io.Serializable;
import java.util.List;

public class TopicDetail implements Serializable {
	private static final long serialVersionUID = 1794921788377192463L;
	public String id;
	public String title;
	public String face;
	public String face_type;
	public String description;
	public String sub_title;
	public List<Topic> content;
	public String ctime;
	public String mtime;
	public String status;
}
