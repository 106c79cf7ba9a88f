/*
 * Builds endpoint URLs by appending fixed paths to the HTTP_HEAD prefix inherited from URLFactory.
 */
package com.garnevex.wbx.constant;

import com.garnevex.common.constant.URLFactory;

public class MUrlFactory extends URLFactory {
    /**
     * 获取微信用户列表
     */
    public static String getWxUsers() {
        return HTTP_HEAD + "/joke/index/weixinUsers";
    }

	public static String getLaunch() {
		return HTTP_HEAD + "/api/system/wenotrustLaunch";
	}
}
