/*
 * Serializable image resource with ids, width and height, status, face and large-image url,
 * content, user id and type.
 */
package com.garnevex.common.bean;

import java.io.Serializable;

public class ResourceImg implements Serializable {
	public String id;
	public String article_id; 
	public int width;
	public int height;
	public int status;
	public String face;
	public String url; //大图url
	public String content; //内容
	public String user_id;
	public int type;
}
