package com.garnevex.common.net.ihttp;

import com.garnevex.common.net.http.HttpTask;

/**
 * 
 * 
 * 类 {@code HttpConnectionListener} 说明
 * 此监听器用于监听文件内容下载完成。
 * 
 */
public interface HttpConnectionListener {

	/**
	 * <b>Summary:</b>
	 * <p>
	 * 当单个文件下载完成后触发方法
	 * </p>
	 * 
	 * @param httpTask
	 *            下载完成的 httpTask
	 *            
	 * @param content
	 *            下载得到的内容
	 * 
	 */
	 public void downloadEnd(HttpTask httpTask, Object content);
}
