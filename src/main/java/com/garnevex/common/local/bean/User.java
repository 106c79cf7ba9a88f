package com.garnevex.common.local.bean;

import java.io.Serializable;

/**
 * A chat user as shown with an avatar: display name, avatar (image path or URL), nick and country.
 */
public class User implements Serializable {
	private static final long serialVersionUID = 1L;

	public String name;
	public String logo;
	public String nick;
	public String country;
}
