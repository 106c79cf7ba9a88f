package com.garnevex.common.net;

/**
 *         服务请求监听
 */
public interface RequestListener {
	/**
	 * 
	 * @param result
	 *            请求返回结果
	 * @param flag
	 *            请求成功或者失败标志
	 */
	public void onResult(Object result, int flag);
}
