/*
 * Public-field form of ImgBean's flags and paths without the ImageView; all start false or null.
 */
package com.garnevex.common.bean;

public class ImgTag {
	public boolean mIsLocal = false;
	public String mFilePath = null;
	public String url = null;
	public boolean isLoad = false;
}
