/*
 * Serializable topic section with ids, title and subtitle, position, status, timestamps and a list
 * of SpotContent items; TopicDetail holds a list of these.
 */
package com.garnevex.common.bean;

import java.io.Serializable;
import java.util.List;

public class Topic implements Serializable {

	private static final long serialVersionUID = -448596401450677545L;
	public String id;
	public String type;
	public String type_id;
	public String title;
	public String sub_title;
	public List<SpotContent> content;
	public String ctime;
	public String mtime;
	public String status;
	public String pos;
}
