/*
 * Serializable version record with a version name, an int version_code, a package URL, a
 * description and a type, nested in AppUpdateResult.
 */
package com.garnevex.common.bean;

import java.io.Serializable;

public class VersionInfo implements Serializable {

	private static final long serialVersionUID = 1629561263307316896L;
	public String version;
	public int version_code;
	public String package_url;
	public String description;
	public String type;
}
