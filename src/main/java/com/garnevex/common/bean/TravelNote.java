/*
 * Serializable note entry with counters, flags, an author user, video details, related notes and a
 * list of short comments. Article.getArtFromTn copies a subset of these fields into an Article. No
 * serialVersionUID is declared, so one is computed from the class.
 */
package com.garnevex.common.bean;

import com.garnevex.common.local.bean.User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TravelNote implements Serializable {

	public int id;
	public String url;
	public String title;
	public String short_title;
	public String sub_title;
	public String description;
	public String face;
	public int type;
	public int sub_type;
	public int show_footer;
	public int comment_type;
	public int browse_nr;
	public int comment_nr;
	public int agree_nr;
	public String disagree_nr;
	public int is_agree;
	public int is_collection;
	public int open_type;
	public String label;
	public String ctime;
	public String format_ctime;
	public String share_url;
	public User user;
	public String video;
	public int video_play_type;
	public long video_size;
	public ArrayList<TravelNote> relative;
	public List<CommentsEntity> comments;

	/**
	 * CommentsEntity is a non-static inner class, so every instance holds a reference to its
	 * enclosing TravelNote and can only be created through one.
	 */
	public class CommentsEntity implements Serializable {

		public String user_logo;
		public String content;
		public String target_id;
		public String user_id;

	}
	
}
