package com.garnevex.common.local.bean;

import java.io.Serializable;

/**
 * The user in a JsonUser reply (its data field).
 */
public class UserInfo implements Serializable {
	private static final long serialVersionUID = 1L;
}
