/*
 * Response of the update check; handleUpdateResult treats error_code "0" as success.
 */
package com.garnevex.wbx.update;

import com.garnevex.common.bean.VersionInfo;

public class UpdateResult{
	public String error_code;
	public String error_msg;
	public String boot_image;
	public VersionInfo version_info;
	public int chunwan_flag;
	/**
	 * Defaults to 30 when the response leaves it unset.
	 */
	public int random = 30;
	public int shield_comment_flag;
}
