/*
 * Plain data holder for one chat message: type holds one of the twelve codes below, and the other
 * public fields carry display data, only some of which apply to a given type.
 */
package com.garnevex.wbx.bean;

public class Message {
	public static final int TYPE_TEXT_SEND_HE = 0;
	public static final int TYPE_TEXT_SEND_I = 1;
	public static final int TYPE_IMG_SEND_HE = 2;
	public static final int TYPE_IMG_SEND_I = 3;
	public static final int TYPE_HONGBAO_SEND_HE = 4;
	public static final int TYPE_HONGBAO_SEND_I = 5;
	public static final int TYPE_HONGBAO_RECEIVE_HE = 6;
	public static final int TYPE_HONGBAO_RECEIVE_I = 7;
	public static final int TYPE_TRANSFER_SEND_HE = 8;
	public static final int TYPE_TRANSFER_SEND_I = 9;
	public static final int TYPE_TRANSFER_RECEIVE_HE = 10;
	public static final int TYPE_TRANSFER_RECEIVE_I = 11;
	public int type;
	public String header;
	public String name;
	
	public String content;

	public String uri;//图片消息才有这个值
	public double total;//红包消息才有这个值
	public String des;
	public boolean isI;//true: 发送消息才有的, false:接收消息才有的
    public boolean isOpen;
    public int showTime;//显示的时候，消息的时间
}
