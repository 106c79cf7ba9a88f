/*
 * Image holder that links an ImageView with a source, either a local file (mIsLocal with
 * mFilePath) or a url, plus an isLoad flag. All state is private behind getters and setters, and
 * every field starts false or null.
 */
package com.garnevex.common.bean;

import android.widget.ImageView;

public class ImgBean implements java.io.Serializable{

	private static final long serialVersionUID = 438327522424352504L;
	private ImageView imageView;
	private boolean mIsLocal = false;
	private String mFilePath = null;
	private String url = null;
	/**
	 * Starts false and changes only through setLoad.
	 */
	private boolean isLoad = false;
	
	public ImageView getImageView() {
		return imageView;
	}
	public void setImageView(ImageView imageView) {
		this.imageView = imageView;
	}
	public boolean ismIsLocal() {
		return mIsLocal;
	}
	public void setmIsLocal(boolean mIsLocal) {
		this.mIsLocal = mIsLocal;
	}
	public String getmFilePath() {
		return mFilePath;
	}
	public void setmFilePath(String mFilePath) {
		this.mFilePath = mFilePath;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public boolean isLoad() {
		return isLoad;
	}
	public void setLoad(boolean isLoad) {
		this.isLoad = isLoad;
	}
	
}
