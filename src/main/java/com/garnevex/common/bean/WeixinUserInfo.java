/*
 * Serializable user profile response: errcode and errmsg, openid and unionid, nickname, an int
 * sex, location, an avatar URL and a privilege list.
 */
package com.garnevex.common.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class WeixinUserInfo implements Serializable{

	public int errcode;
	public String errmsg;
	public String openid;
	public String nickname;
	public int sex;
	public String province;
	public String city;
	public String country;
	public String headimgurl;
	public ArrayList<String> privilege;
	public String unionid;
}
