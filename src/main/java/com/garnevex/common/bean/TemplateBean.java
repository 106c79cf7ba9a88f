/*
 * Serializable record of one template slot: its index, type name, the LinearLayout that hosts it,
 * whether its data has been set, and the image holders it uses. The fields start at 0, null or
 * false and change only through their setters.
 */
package com.garnevex.common.bean;

import android.widget.LinearLayout;

import java.io.Serializable;
import java.util.List;

public class TemplateBean implements Serializable {

	private static final long serialVersionUID = 6000530162934849215L;
	/**
	 * 模板索引
	 */
	private int index = 0;
	/**
	 * 模板类型
	 */
	private String name = null;
	/**
	 * 模板容器
	 */
	private LinearLayout  container = null;
	/**
	 * 模板数据是否已经设置过
	 */
	private boolean isLoad = false;
	/**
	 * 图片对象列表
	 */
	private List<ImgBean> mList = null;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public LinearLayout getContainer() {
		return container;
	}

	public void setContainer(LinearLayout container) {
		this.container = container;
	}

	public List<ImgBean> getmList() {
		return mList;
	}

	/**
	 * Stores the caller's list reference without copying it, so later changes to that list also
	 * show through getmList.
	 */
	public void setmList(List<ImgBean> mList) {
		this.mList = mList;
	}

	public boolean isLoad() {
		return isLoad;
	}

	public void setLoad(boolean isLoad) {
		this.isLoad = isLoad;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}
}
