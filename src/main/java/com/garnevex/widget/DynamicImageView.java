/*
 * An ImageView that rewrites its measure specs by ImageType: a width ratio, a square, or the shape
 * of the last plain BitmapDrawable set. setImageDrawable records that bitmap's size, and onMeasure
 * turns the chosen rule into EXACTLY specs before ImageView measures.
 */
package com.garnevex.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 图像高度随宽度自适应变化的ImageView.
 * 子view高度根据int height = (int) (width * mHeightRatio) ; 来设置
 * 图像宽和高
 *
 */
public class DynamicImageView extends ImageView {

	//子view高度根据int height = (int) (width * mHeightRatio) ; 来设置
    private double mHeightRatio;

    private ImageType mImageType = ImageType.TypeDefault;

    private int mBitmapWidth;
    private int mBitmapHeight;

    public DynamicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicImageView(Context context) {
	    super(context);
    }

    public void setHeightRatio(double ratio) {
        if (ratio != mHeightRatio) {
            mHeightRatio = ratio;
            requestLayout();
        }
    }

    public double getHeightRatio() {
        return mHeightRatio;
    }
    
    @Override  
    public void setImageDrawable(Drawable drawable) {  
        super.setImageDrawable(drawable);

        // Exact class check, so subclasses of BitmapDrawable leave the stored size as it was.
        if ((drawable != null) && (drawable.getClass() == BitmapDrawable.class)) {

        	Bitmap b = ((BitmapDrawable) drawable).getBitmap();
            mBitmapWidth = b.getWidth();
            mBitmapHeight = b.getHeight();
            // Clamping to 1 keeps the divisions in onMeasure off zero; before any bitmap both
            // sizes are 0, the double division yields NaN, which casts to 0, so the incoming spec
            // is used.
            if (mBitmapWidth < 1) {
                mBitmapWidth = 1;
            }
            if (mBitmapHeight < 1) {
                mBitmapHeight = 1;
            }

        }
        
    } 

    public void setImageType( ImageType emType ) {
        mImageType = emType;
    }
    
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        switch (mImageType) {
            case TypeDefault:
                if (mHeightRatio > 0) {
                    height = (int) (width * mHeightRatio) ;
                }
                break;
            case TypeSquare:
                height = width;
                break;
            case TypeFixWidth:
                // E.g. width 600 with a 400x300 bitmap gives height 450.
                height = (int) (1.0 * width * mBitmapHeight / mBitmapWidth);
                break;
            case TypeFixProportion:
                // Wider bitmaps keep the width and derive height; others keep the height and
                // derive width, e.g. height 500 with a 300x600 bitmap gives width 250.
                if (mBitmapWidth > mBitmapHeight) {
                    height = (int) (1.0 * width * mBitmapHeight / mBitmapWidth);
                } else {
                    width = (int) (1.0 * height * mBitmapWidth / mBitmapHeight);
                }
                break;
        }

        // A size of 0 or less falls back to the incoming spec, so that side is measured normally.
        super.onMeasure(width > 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY) : widthMeasureSpec, 
        		height > 0 ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY) : heightMeasureSpec);
    }

    public enum ImageType {
        TypeDefault,
        TypeSquare, //正方形
        TypeFixProportion, //宽高比例不变
        TypeFixWidth, //宽度不变，高度按图片比率自适应
    }

}
