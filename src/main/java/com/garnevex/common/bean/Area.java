/*
 * Serializable area record with id, title, pinyin, area type, spot count and pid, all kept as
 * strings.
 */
package com.garnevex.common.bean;

import java.io.Serializable;

public class Area implements Serializable {

	private static final long serialVersionUID = -5231409076277529861L;
	
	public String area_id;
	public String title;
	public String pinyin;
	public String area_type;
	public String spot_count;
	public String pid;

}
