/*
 * Serializable content piece with a type, content text and a face image.
 */
package com.garnevex.common.bean;

import java.io.Serializable;

public class SpotContent implements Serializable{
	private static final long serialVersionUID = 421757838056722104L;
	public String type;
	public String content;
	public String face;
}
