/*
 * Spot list entry with identity, location, contact and descriptive fields plus surrounding
 * coordinates, panoramas and a distance. Unlike the String fields in SpotBaseInfo, service,
 * traffic, open_time and ticket_price here are untyped Object, and so is overall_view.
 */
package com.garnevex.common.bean;

import java.util.List;

public class Spots {
	public String id;//景点id
	public String status;
	public String pinyin;
	public String name;//景点名称
	public String address;//景点地址
	public String description;//景点描述
	public String level;
	public String telephone;
	public Object overall_view;
	public String ctime;
	public String area;
	public String province;
	public String face;//图片
	public String area_id;
	public String province_id;
	public String latitude;
	public String longitude;
	public String city;
	public Object service;
	public String city_id;
	public Object traffic;
	public Object open_time;
	public Object ticket_price;
	public String tips;
	public String mtime;
	public String type;
	public List<Coordinates> around_coordinates;
	public List<Panorama> panorama;
	/**
	 * distance and format_distance are separate strings; neither is computed in this class.
	 */
	public String format_distance;
	public String distance;
	
	
}
