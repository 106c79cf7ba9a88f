/*
 * Serializable update response holding startup and profile image paths, an error code and message,
 * a level, and nested version and panorama animation details.
 */
package com.garnevex.common.bean;

import java.io.Serializable;

public class AppUpdateResult implements Serializable{
	private static final long serialVersionUID = -6145634816006346263L;
	public String boot_image;							//开机启动画面路径
	public String detail_image;							//详情页头像路径
	public String index_image;							//头像路径
	public String error_code;
	public String error_msg;
	public String level;
	public VersionInfo version_info;
	public PanoramaAnimationInfo panorama_animation_info;
}
