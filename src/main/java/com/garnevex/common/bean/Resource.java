package com.garnevex.common.bean;

import java.io.Serializable;

public class Resource implements Serializable {

	/**
	 * Keep this id fixed so stored Resource instances stay readable.
	 */
	private static final long serialVersionUID = -7234992870983044045L;
	/**
	 * 本地 url
	 */
	public String url;
	/**
	 * 发表时打开大图的url
	 */
	public String md;
	/**
	 * 显示的图片url (服务器返回的)
	 */
	public String face;
	/**
	 * 图片类型  1: 图片文件   2：gif文件
	 */
	public int type;
}
