/*
 * Holds up to three bitmaps (main, shadow and background) so that they can be released together
 * with one call.
 */
package com.garnevex.common.bean;

import android.graphics.Bitmap;

public class BitmapSz{

	private Bitmap bmp;
	private Bitmap shadowBmp;
	private Bitmap bgBmp;
	
	public Bitmap getBmp() {
		return bmp;
	}
	public void setBmp(Bitmap bmp) {
		this.bmp = bmp;
	}
	public Bitmap getShadowBmp() {
		return shadowBmp;
	}
	public void setShadowBmp(Bitmap shadowBmp) {
		this.shadowBmp = shadowBmp;
	}
	public Bitmap getBgBmp() {
		return bgBmp;
	}
	public void setBgBmp(Bitmap bgBmp) {
		this.bgBmp = bgBmp;
	}
	/**
	 * Recycles each non-null bitmap and clears its field, so a second call does nothing; the
	 * bitmaps must not be drawn after this.
	 */
	public void recycle(){
		if(bmp != null){
			bmp.recycle();
			bmp = null;
		}
		if(shadowBmp != null){
			shadowBmp.recycle();
			shadowBmp = null;
		}
		if(bgBmp != null){
			bgBmp.recycle();
			bgBmp = null;
		}
	}
}
