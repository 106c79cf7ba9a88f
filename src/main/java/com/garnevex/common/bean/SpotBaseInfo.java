/*
 * Serializable base information for a spot: identity, address and location, contact, descriptions,
 * tips, province, city and area names with their ids, prices, hours and counts. Almost every value
 * is a string, latitude, longitude and counts included, so callers must parse them. overall_view
 * is an untyped Object.
 */
package com.garnevex.common.bean;

import java.io.Serializable;
import java.util.List;

public class SpotBaseInfo implements Serializable{

	private static final long serialVersionUID = 20711398743488548L;
	public String id;
	public String status;
	public String pinyin;
	public String name;
	public String address;
	public String description;
	public String level;
	public String detail_face_type;
	public String telephone;
	public String mtime;
	public String area;
	public String ctime;
	public String province;
	public String face;
	public String area_id;
	public String traffic;
	public String province_id;
	public Object overall_view;
	public String latitude;
	public String tips;
	public String city;
	public String detail_face;
	public String city_id;
	public String longitude;
	public List<ShowTypes> show_types;
	public String look_user_count;
	public String is_collect;
	/**
	 * Each entry is a Coordinates pair with latitude and longitude as strings.
	 */
	public List<Coordinates> around_coordinates;
	public String service;
	public String open_time;
	public String ticket_price;
	public String image_count;//景点图片数量
}
