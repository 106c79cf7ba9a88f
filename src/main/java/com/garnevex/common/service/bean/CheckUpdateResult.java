/*
 * Holds one parsed update-check reply: an error code and message, a URL, and the version details
 * that ParseJsonTools.getCheckUpdateResult fills in.
 */
package com.garnevex.common.service.bean;

import com.garnevex.common.bean.VersionInfo;

/**
 * 更新信息
 * 
 */
public class CheckUpdateResult {

	public String error_code;
	public String error_msg;
	public String open_url;
	public VersionInfo version_info;
}
