package com.garnevex.common.bean;

/**
 * Serializable pair of a url and a content string.
 */
public class BmpBrowseInfo implements java.io.Serializable{

	private static final long serialVersionUID = -5523494836298696071L;
	public String url;
	public String content;
}
