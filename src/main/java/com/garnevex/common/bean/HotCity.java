/*
 * Serializable hot-city entry with id, type, title, content, timestamps, status, face image and
 * face_type, plus its nested Area.
 */
package com.garnevex.common.bean;

import java.io.Serializable;

public class HotCity implements Serializable {

	private static final long serialVersionUID = 7875862249606300701L;
	public String id;
	public String type;
	public String type_id;
	public String title;
	public String content;
	public String ctime;
	public String mtime;
	public String status;
	public String face;
	public Area area;
	public String face_type;
}
