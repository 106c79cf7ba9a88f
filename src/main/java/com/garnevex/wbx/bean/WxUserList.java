/*
 * Holds one named group of User entries, identified by an integer type id.
 */
package com.garnevex.wbx.bean;

import com.garnevex.common.local.bean.User;

import java.util.ArrayList;

public class WxUserList {
	public int type_id;
	public String type_name;
	public ArrayList<User> users;
}
