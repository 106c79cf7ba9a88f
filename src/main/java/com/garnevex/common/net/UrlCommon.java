package com.garnevex.common.net;

/**
 *         网络Url 配置
 */
public class UrlCommon {

	/**
	 * Process-wide values shared by every caller; both read as empty until a setter runs.
	 */
	private static String common = "";
	private static String uploadUrl = "";

	/**
	 * 设置服务器地址
	 * 
	 * @param str
	 *            服务器地址
	 */
	public static void setCommon(String str) {
		// Stored exactly as given, null included, with no check or trimming.
		common = str;
	}

	/**
	 * 设置上传地址
	 * 
	 * @param str
	 *            上传地址
	 */
	public static void setUploadUrl(String str) {
		uploadUrl = str;
	}

	/**
	 * 获取服务器地址
	 * 
	 * @return 服务器地址
	 */
	public static String getCommon() {
		return common;
	}

	/**
	 * 获取上传文件地址
	 * 
	 * @return 上传文件地址
	 */
	public static String getUploadUrl() {
		return uploadUrl;
	}
}
