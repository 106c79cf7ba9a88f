package com.garnevex.common.bean;

import java.io.Serializable;

/**
 * Serializable title and url pair; with no serialVersionUID declared, one is computed from the
 * class.
 */
public class More implements Serializable{
	public String title;
	public String url;
}
