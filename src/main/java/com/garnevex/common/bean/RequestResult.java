/*
 * Serializable generic response with a string error code and message and one data value of type T;
 * unlike HttpResult it has no count.
 */
package com.garnevex.common.bean;

import java.io.Serializable;

/**
 * @ClassName: RequestResult
 * @Description: 请求返回结果
 */
public class RequestResult<T> implements Serializable {
	private static final long serialVersionUID = -5423063031697381658L;
	public String error_code;// 错误码：0或者非0（错误）
	public String error_msg;// 错误信息
	public T data;
}
