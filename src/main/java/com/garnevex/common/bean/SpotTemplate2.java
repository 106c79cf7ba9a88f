/*
 * Same fields as SpotTemplate minus face, not Serializable, with content held as an untyped Object
 * instead of a SpotContent list.
 */
package com.garnevex.common.bean;

public class SpotTemplate2 {
	public String id;
	public String name;
	public String type_id;
	public String ctime;
	public String mtime;
	public String title;
	public String sub_title;
	public String type_logo;
	public String status;
	public String type_name;
	public String pos;
	public String spots_id;
	public String type_template;
	public String spots_type;
	public Object content;
}
