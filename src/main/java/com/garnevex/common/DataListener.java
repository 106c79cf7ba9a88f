package com.garnevex.common;

/**
 * <p>异步处理数据变化事件接口</p>
 */
public interface DataListener {

	/**数据准备好!*/
	void onDataReady(Object data);
	/**对应状态码的错误*/
	void onNoData(int status);
}
