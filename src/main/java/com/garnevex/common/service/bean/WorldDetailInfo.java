/*
 * Holds one article's display text and its counters; PushNotify puts it into its tap Intent as the
 * world_info extra, which is why it is Serializable.
 */
package com.garnevex.common.service.bean;

import java.io.Serializable;

public class WorldDetailInfo implements Serializable {
	/**
	 * A fixed id keeps serialized copies readable after compatible changes to the fields.
	 */
	private static final long serialVersionUID = 3759591375819690396L;
	public String language;
	public String title;
	public String sub_title;
	public String format_mtime;
	public String address;
	public int id;
	public String description;
	public String detail_face;
	public int agree_nr;
	public int disagree_nr;
	public int browse_nr;
	public int comment_nr;
	public String face;
	public int status;
}
