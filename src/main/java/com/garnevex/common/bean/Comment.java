/*
 * Comment model with author and parent-author users and their ids, content, a comment id, pid, a
 * formatted time and a target TravelNote.
 */
package com.garnevex.common.bean;

import com.garnevex.common.local.bean.User;

public class Comment {
	public String format_ctime;
	public String user_id;
	public User user;
	public String content;
	public String pid;
	public String id;
	public String puser_id;
	public User puser;

	public Comment() {
	}

	public Comment(String ct, String uid, String nm, String pic) {
		user_id = uid;
		content = nm;
	}

	public TravelNote target;
}
