/*
 * Serializable holder for encoded image bytes, decoded on demand into a Bitmap and optionally
 * rescaled. Every getter decodes the whole array at full size (inSampleSize 1). The sized variants
 * then build a scaled copy with a Matrix: getBitmap(w) keeps the aspect ratio from a target width,
 * getBitmap2 from a target height, and getBitmap(w, h) stretches to both. Errors are printed
 * rather than thrown: a failed decode yields null, but a failure while scaling returns the
 * unscaled decode.
 */
package com.garnevex.common.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Serializable;

public class BitmapEx implements Serializable
{
	private static final long serialVersionUID = -8952656679955404227L;
	/**
	 * Only this array is serialized; when it is null, every getter returns null.
	 */
	private byte[] bytes = null;
	
	public byte[] getByteArray() 
	{
		return bytes;
	}
	
	/**
	 * A null stream leaves bytes null.
	 */
	public BitmapEx( ByteArrayOutputStream out)
	{
		if( null!=out )
			this.bytes = out.toByteArray();
	}
	
	public BitmapEx( byte[] bytes)
	{
		// The array reference is stored without copying, so later changes by the caller show up in
		// decoding and in getByteArray.
		this.bytes = bytes;
	}
	
	public Bitmap getBitmap()
	{
		Bitmap resultBitmap = null;
		if( null!=bytes)
		{
			try
			{
				BitmapFactory.Options opt = new BitmapFactory.Options();
				opt.inSampleSize = 1;
				// Only getBitmap() and getBitmap(w) set the preferred config; getBitmap2 and
				// getBitmap(w, h) use the decoder's default.
				opt.inPreferredConfig = BitmapTools.DEFALUT_CONFIG;
				
				// The Rect is passed as outPadding and receives any padding the decoder reports;
				// it is not read afterwards.
				Rect rect = new Rect(0, 0, 0, 0);
				ByteArrayInputStream in  = new ByteArrayInputStream(bytes);
				resultBitmap = BitmapFactory.decodeStream(in, rect, opt);
				
			}catch (OutOfMemoryError e)
			{
				if(null != e)
				{ 
					e.printStackTrace();
				}
			
			} catch (Exception e)
			{
				if(e != null)
				{
					e.printStackTrace();
				}
			}
			
		}
		
		return resultBitmap;
	}
	
	public Bitmap getBitmap(int w)
	{
		Bitmap resultBitmap = null;
		if( null!=bytes)
		{
			try
			{
				BitmapFactory.Options opt = new BitmapFactory.Options();
				opt.inSampleSize = 1;
				opt.inPreferredConfig = BitmapTools.DEFALUT_CONFIG;
				
				Rect rect = new Rect(0, 0, 0, 0);
				ByteArrayInputStream in  = new ByteArrayInputStream(bytes);
				resultBitmap = BitmapFactory.decodeStream(in, rect, opt);
				
				if( null!=resultBitmap )
				{
					int height = resultBitmap.getHeight();
					int widthSrc = resultBitmap.getWidth();
					// 计算高宽比例
					float ratio = (float)height / widthSrc;
					
					// Example: a 200x100 (width x height) source with w 50 gives ratio 0.5,
					// newHeight 25, and a scale of 0.25 on both axes; the int cast truncates any
					// fraction.
					int newHeight = (int)(ratio * w);
					
					// 创建操做图片用的matrix对象
					Matrix matix = new Matrix();
					
					// 缩放图片动做
					matix.postScale(((float)w) / widthSrc, ((float)newHeight) / height);
					
					// If this throws OutOfMemoryError, resultBitmap still holds the unscaled
					// decode, and that bitmap is returned.
					resultBitmap = Bitmap.createBitmap(resultBitmap, 0, 0, widthSrc, height, matix,
							true);
				}

			}catch (OutOfMemoryError e)
			{
				if(null != e)
				{ 
					e.printStackTrace();
				}
			
			} catch (Exception e)
			{
				if(e != null)
				{
					e.printStackTrace();
				}
			}
		}
		
		return resultBitmap;
	}
	
	public Bitmap getBitmap2( int targetHeight )
	{
		Bitmap resultBitmap = null;
		if( null == bytes )
		{
			return resultBitmap;
		}
		
		try
		{
			BitmapFactory.Options opt = new BitmapFactory.Options();
			opt.inSampleSize = 1;
			
			Rect rect = new Rect( 0, 0, 0, 0);
			ByteArrayInputStream in  = new ByteArrayInputStream(bytes);
			resultBitmap = BitmapFactory.decodeStream(in, rect, opt);
			
			if( null!=resultBitmap )
			{
				int height_Src = resultBitmap.getHeight();
				int widthSrc = resultBitmap.getWidth();
				// 计算宽高比例
				float ratio = (float)widthSrc / height_Src;
				
				// Example: a 300x150 source with targetHeight 60 gives ratio 2.0, newWidth 120,
				// and a scale of 0.4 on both axes.
				int newWidth = (int)(ratio * targetHeight);
				
				// 创建操做图片用的matrix对象
				Matrix matix = new Matrix();
				
				// 缩放图片动做
				matix.postScale(((float)newWidth) / widthSrc, ((float)targetHeight) / height_Src);
				
				// As in getBitmap(w), a failure here returns the full-size decoded bitmap rather
				// than null.
				resultBitmap = Bitmap.createBitmap(resultBitmap, 0, 0, widthSrc, height_Src, matix,
						true);
			}
			
		}catch (OutOfMemoryError e)
		{
			if(null != e)
			{ 
				e.printStackTrace();
			}
		
		} catch (Exception e)
		{
			if(e != null)
			{
				e.printStackTrace();
			}
		}
		
		return resultBitmap;
	}
	
	
	public Bitmap getBitmap(int w, int h )
	{
		Bitmap resultBitmap = null;
		if( null == bytes )
		{
			return resultBitmap;
		}
		
		try
		{
			BitmapFactory.Options opt = new BitmapFactory.Options();
			opt.inSampleSize = 1;
			
			Rect rect = new Rect(0, 0, 0, 0);
			ByteArrayInputStream in  = new ByteArrayInputStream(bytes);
			resultBitmap = BitmapFactory.decodeStream(in, rect, opt);
			
			if( null!=resultBitmap )
			{
				int width = resultBitmap.getWidth();
				int height = resultBitmap.getHeight();
				// 计算缩放比例
				float scaleWidth = ((float) w) / width;
				// The axes are scaled independently, so the aspect ratio is not kept: w 100 and h
				// 100 on a 200x50 image give factors of 0.5 and 2.0.
				float scaleHeight = ((float) h) / height;
				// 创建操做图片用的matrix对象
				Matrix matix = new Matrix();
				// 缩放图片动做
				matix.postScale(scaleWidth, scaleHeight);
				resultBitmap = Bitmap.createBitmap(resultBitmap, 0, 0, width, height, matix, true);
			}
			
		}catch (OutOfMemoryError e)
		{
			if(null != e)
			{ 
				e.printStackTrace();
			}
		
		} catch (Exception e)
		{
			if(e != null)
			{
				e.printStackTrace();
			}
		}
		
		return resultBitmap;
	}
	
	
}
