/*
 * Holds a user profile response: ret is the return code, and msg explains the failure when ret is
 * below 0. It is followed by nickname, gender, avatar URLs in several pixel sizes and VIP fields.
 */
package com.garnevex.common.bean;

public class QQUserInfo {
	public int ret;//	返回码
	public String msg;//	如果ret<0，会有相应的错误信息提示，返回数据全部用UTF-8编码。
	public String nickname;//	用户在QQ空间的昵称
	public String gender;//	性别。
	public String figureurl;//	大小为30×30像素的QQ空间头像URL。
	public String figureurl_1;//	大小为50×50像素的QQ空间头像URL。
	public String figureurl_2;//	大小为100×100像素的QQ空间头像URL。
	public String figureurl_qq_1;//	大小为40×40像素的QQ头像URL。
	public String figureurl_qq_2;//	大小为100×100像素的QQ头像URL。需要注意，不是所有的用户都拥有QQ的100x100的头像，但40x40像素则是一定会有。
	public String is_yellow_year_vip;//  是否黄钻
	public String yellow_vip_level;
}
