/*
 * Serializable holder of one server activity item, with public fields that callers can read
 * directly or through getters. No field is checked or converted.
 */
package com.garnevex.common.bean;

import java.io.Serializable;

/**
 * An activity item from the server, turned into an Article by Article.getArtFromAct.
 */
public class Act implements Serializable {
	/**
	 * Fixed at 1 so that saved instances stay readable while the field layout stays compatible.
	 */
	private static final long serialVersionUID = 1L;

	public int id;
	public String title;
	public String description;
	public String face;
	public String detail_url;
	public String comment_type;
	public int type;
	public int show_footer;

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getFace() {
		return face;
	}

	public String getDetail_url() {
		return detail_url;
	}

	public String getComment_type() {
		return comment_type;
	}

	public int getType() {
		return type;
	}

	public int getShow_footer() {
		return show_footer;
	}
}
