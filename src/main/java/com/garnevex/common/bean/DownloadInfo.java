/*
 * Serializable package description with a version string, a package URL and a description. The
 * fields are public and also have plain getters and setters, so both ways read and write the same
 * value.
 */
package com.garnevex.common.bean;

import java.io.Serializable;

public class DownloadInfo implements Serializable{
	
	private static final long serialVersionUID = -1732381916046091902L;
	public String version;
	public String package_url;
	public String description;
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public String getPackage_url() {
		return package_url;
	}
	public void setPackage_url(String package_url) {
		this.package_url = package_url;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	 
}
