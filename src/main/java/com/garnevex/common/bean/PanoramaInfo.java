/*
 * Serializable wrapper around a single panorama url string.
 */
package com.garnevex.common.bean;

import java.io.Serializable;

public class PanoramaInfo implements Serializable{
	
	private static final long serialVersionUID = 5687871788257322457L;
	public String url;
}
