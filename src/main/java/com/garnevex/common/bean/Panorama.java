/*
 * Serializable panorama entry with a url and an md string.
 */
package com.garnevex.common.bean;

import java.io.Serializable;

public class Panorama implements Serializable{

	private static final long serialVersionUID = -2148205545326180031L;
	public String url;
	public String md;
}
