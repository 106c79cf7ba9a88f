/*
 * Serializable share record of a target shared by a user to a platform, with tag id, tag text and
 * tag x and y as strings, content, image, timestamps, formatted create time and status.
 */
package com.garnevex.common.bean;

import java.io.Serializable;

public class Share implements Serializable {
	private static final long serialVersionUID = -5549826292543757045L;
	public String id;
	public String type;
	public String target_id;
	public String target_type;
	public String user_id;
	public String to_platform;
	public String tag_x;
	public String tag_y;
	public String content;
	public String tag_id;
	public String tag;
	public String ctime;
	public String mtime;
	public String status;
	public String image;
	public String format_ctime;
}
