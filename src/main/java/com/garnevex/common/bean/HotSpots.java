/*
 * Hot spot entry with the same fields as HotCity minus the nested Area, not Serializable, adding a
 * province string and a list of Panorama entries.
 */
package com.garnevex.common.bean;

import java.util.List;

public class HotSpots {
	public String id;
	public String type;
	public String type_id;
	public String title;
	public String content;
	public String ctime;
	public String mtime;
	public String status;
	public String face;
	public String face_type;
	public List<Panorama> panorama;
	public String province;
}
