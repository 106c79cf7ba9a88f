package com.garnevex.common.net;

import com.garnevex.common.net.ihttp.HttpConnectionListener;
import com.garnevex.common.net.ihttp.HttpHandlerStateListener;

import java.util.HashMap;

/**
 *         Url请求、获取图片、全景图工厂类
 */
public class HttpRequestFactory {
	public static final String HTTP_GET = "GET";
	public static final String HTTP_POST = "POST";

	/**
	 * 接口返回字符串
	 * 
	 * @param url
	 *            请求URL
	 * @param tag
	 *            返回消息标记
	 * @param requestListener
	 *            回调接口
	 */
	public static void getString(String url, String tag, RequestListener requestListener) {
		// A null or whitespace-only URL returns with no request and no callback, so the listener
		// is never told.
		if (url == null || url.trim().equals(""))
			return;

		// Each call builds its own HttpGetResult, so no state is shared between requests made
		// here.
		HttpGetResult http_get_result = new HttpGetResult();
		// A null listener is skipped here, while the overloads below pass it on as given.
		if (requestListener != null)
			http_get_result.setOnRequestListener(requestListener);

		http_get_result.getString(url, tag);
	}

	/**
	 * 接口返回字符串
	 * 
	 * @param url
	 *            请求URL
	 * @param requestListener
	 *            回调接口
	 */
	public static void getString(String url, RequestListener requestListener) {
		if (url == null || url.trim().equals(""))
			return;

		HttpGetResult http_get_result = new HttpGetResult();
		if (requestListener != null)
			http_get_result.setOnRequestListener(requestListener);

		http_get_result.getString(url);
	}

	/**
	 * 发送http Get 请求，返回string
	 * 
	 * @param url
	 * @param requestListener
	 * @param tag
	 */
	public static void getString(final String url, final RequestListener requestListener, final String tag) {
		// Same as the map overload with no extra parameters.
		getString(url, requestListener, tag, null);
	}

	/**
	 * 发送http Get 请求，返回string
	 * 
	 * @param url
	 * @param requestListener
	 * @param tag
	 * @param map
	 *            附加参数
	 */
	public static void getString(final String url, final RequestListener requestListener, final String tag, HashMap<String, String> map) {
		if (url == null || url.trim().equals(""))
			return;

		HttpGetResult http_get_result = new HttpGetResult();
		http_get_result.setOnRequestListener(requestListener);
		// Both branches make the same call; a null map goes through unchanged.
		if (map != null)
			http_get_result.getString(url, tag, map);
		else
			http_get_result.getString(url, tag, null);
	}

	/**
	 * 发送http Post 请求，返回string
	 * 
	 * @param url
	 *            请求路径
	 * @param requestListener
	 *            数据接收
	 * @param body
	 *            发送内容
	 */
	public static void postString(final String url, final RequestListener requestListener, final String body) {
		if (url == null || url.trim().equals(""))
			return;

		HttpGetResult http_get_result = new HttpGetResult();
		http_get_result.setOnRequestListener(requestListener);
		http_get_result.postString(url, body);
	}

	/**
	 * 发送http Post 请求，获取byte 数组
	 * 
	 * @param url
	 *            请求路径
	 * @param requestListener
	 *            数据接收
	 * @param tag
	 *            请求标识
	 * @param buffer
	 *            发送内容
	 * */
	public static void postByteDate(final String url, final RequestListener requestListener, final String tag, final byte[] buffer) {
		// A null or zero-length body is rejected like a blank URL, silently and with no callback.
		if (url == null || url.trim().equals("") || buffer == null || buffer.length <= 0)
			return;

		HttpGetResult http_get_result = new HttpGetResult();
		http_get_result.setOnRequestListener(requestListener);
		http_get_result.postByteDate(url, tag, buffer);
	}

	/**
	 * 发送http Post 请求，获取byte 数组
	 * 
	 * @param url
	 *            请求路径
	 * @param tag
	 *            请求标识
	 * @param map
	 *            发送内容
	 * @param connectTimeOut
	 *            连接超时
	 * @param readTimeOut
	 *            读超时
	 * @param requestListener
	 *            数据接收
	 */
	public static void postByteDate(final String url, final String tag, HashMap<String, String> map, final int connectTimeOut, final int readTimeOut, final RequestListener requestListener) {
		// A null tag is rejected as well, even though the URL may be valid.
		if (url == null || url.trim().equals("") || tag == null)
			return;

		HttpGetResult http_get_result = new HttpGetResult();
		http_get_result.setOnRequestListener(requestListener);
		http_get_result.postByteDate(url, tag, map, connectTimeOut, readTimeOut);
	}

	/**
	 * 发送http Post 请求，获取大图 byte 数组
	 * 
	 * @param url
	 *            请求路径
	 * @param tag
	 *            请求标识
	 * @param map
	 *            发送内容
	 * @param connectTimeOut
	 *            连接超时
	 * @param readTimeOut
	 *            读超时
	 * @param showWidth
	 *            显示宽度
	 * @param showHeight
	 *            显示高度
	 * @param localPath
	 *            存储位置
	 * @param requestListener
	 *            数据接收
	 */
	public static void postBitmapDate(final String url, final String tag, HashMap<String, String> map, final int connectTimeOut, final int readTimeOut, final int showWidth, final int showHeight, final String localPath,
			final RequestListener requestListener) {
		if (url == null || url.trim().equals("") || tag == null)
			return;

		HttpGetResult http_get_result = new HttpGetResult();
		http_get_result.setOnRequestListener(requestListener);
		http_get_result.postBitmapDate(url, tag, map, connectTimeOut, readTimeOut, showWidth, showHeight, localPath);
	}

	/**
	 * 上传文件到服务器
	 * 
	 * @param url
	 *            URL
	 * @param requestListener
	 *            上传进度监听
	 * @param filePath
	 *            文件路径
	 */
	public static void upLoadFile(final String url, final RequestListener requestListener, final String filePath) {
		// Only the URL is checked; filePath goes through unchecked, even when null or empty.
		if (url == null || url.trim().equals(""))
			return;

		HttpGetResult http_get_result = new HttpGetResult();
		http_get_result.setOnRequestListener(requestListener);
		http_get_result.uploadFile(url, filePath);
	}

	/**
	 * 上传文件到服务器
	 * 
	 * @param url
	 *            URL
	 * @param requestListener
	 *            上传进度监听
	 * @param filePath
	 *            文件路径
	 * @param map
	 *            数据参数
	 */
	public static void upLoadFile(final String url, final RequestListener requestListener, final String filePath, HashMap<String, String> map) {
		if (url == null || url.trim().equals(""))
			return;

		HttpGetResult http_get_result = new HttpGetResult();
		http_get_result.setOnRequestListener(requestListener);
		http_get_result.uploadFile(url, filePath, map);
	}

	/**
	 * 获取图片
	 * 
	 * @param tag
	 *            图片列表中列表标记
	 * @param url
	 *            图片URL
	 * @param showWidth
	 *            显示宽度
	 * @param showHeight
	 *            显示高度
	 * @param httpConnectionListener
	 *            回调接口
	 */
	public static void getBitmap(final String tag, final String url, int showWidth, int showHeight, HttpConnectionListener httpConnectionListener) {
		if (url == null || url.trim().equals(""))
			return;

		HttpGetResult http_get_result = new HttpGetResult();
		// The tag may be null, as the untagged overload below passes it.
		http_get_result.getBitmap(tag, url, showWidth, showHeight, httpConnectionListener);
	}

	/**
	 * 获取文件流
	 * 
	 * @param tag
	 *            文件标记
	 * @param url
	 *            文件URL
	 * @param httpConnectionListener
	 *            回调接口
	 */
	public static void getByteArray(final String tag, final String url, HttpConnectionListener httpConnectionListener) {
		if (url == null || url.trim().equals(""))
			return;

		HttpGetResult http_get_result = new HttpGetResult();
		http_get_result.getByteArray(tag, url, httpConnectionListener);
	}

	/**
	 * 获取图片
	 * 
	 * @param url
	 *            图片URL
	 * @param showWidth
	 *            显示宽度
	 * @param showHeight
	 *            显示高度
	 * @param httpConnectionListener
	 *            回调接口
	 */
	public static void getBitmap(final String url, int showWidth, int showHeight, HttpConnectionListener httpConnectionListener) {
		// Delegates with a null tag, so the URL check still applies.
		getBitmap(null, url, showWidth, showHeight, httpConnectionListener);
	}

	/**
	 * 获取全景图
	 * 
	 * @param url
	 * @param httpConnectionListener
	 * @param httpHandlerStateListener
	 */
	public static void getPanorama(final String url, HttpConnectionListener httpConnectionListener, HttpHandlerStateListener httpHandlerStateListener) {
		if (url == null || url.trim().equals(""))
			return;

		HttpGetResult http_get_result = new HttpGetResult();
		http_get_result.getPanorama(url, httpConnectionListener, httpHandlerStateListener);
	}

}
