/*
 * Carries one push message's text, target and share fields; it is Serializable so that PushNotify
 * and YouJiNotify can put it into an Intent as the push_info extra.
 */
package com.garnevex.common.service.bean;

import java.io.Serializable;

public class PushInfo implements Serializable {
	public String id;
	public String title;
	public String content;
	public int type;
	public int sub_type;
	public int target_id;
	public String target_url;
	public long time_interval;
	public String comment_type;
	public String share_image;
	public String share_url;
	
	public int open_type;
	public int show_footer = 0;
	
}
