/*
 * An ImageView whose measured height is its width times a height ratio, taken from the dhiv_hratio
 * attribute, from setHeightRatio, or from the first bitmap set while the ratio is still 0 or less.
 * A positive ratio replaces normal measuring; otherwise ImageView measures itself.
 */
package com.garnevex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.WeChat.micro.believe.R;

/**
 * 图像高度随宽度自适应变化的ImageView.
 *
 */
public class DynamicHeightImageView extends ImageView {

    private double mHeightRatio;

    public DynamicHeightImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicHeightImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DynamicHeightImageView,defStyle,0);  
        
        if(ta!=null){
        	// A missing attribute gives 0, which leaves the ratio to be derived from the image.
        	mHeightRatio = ta.getFloat(R.styleable.DynamicHeightImageView_dhiv_hratio, 0);
        	ta.recycle();  
        }
    }

    public DynamicHeightImageView(Context context) {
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
    public void setImageBitmap(Bitmap b) {
    	super.setImageBitmap(b);
    	// Derived only while the ratio is not positive, so later images of another shape keep the
    	// first ratio; e.g. 400x300 gives 0.75. Zero width is skipped so nothing divides by it.
    	if(b != null && mHeightRatio<=0){
    		int w = b.getWidth();
    		int h = b.getHeight();
    		if(w > 0 ){
    			mHeightRatio = (h*1.0) / w;
    		}
    	}
    }
    
    @Override  
    public void setImageDrawable(Drawable drawable) {  
        super.setImageDrawable(drawable);
        
        // Only BitmapDrawables feed the ratio; other drawables leave it unchanged.
        if(drawable instanceof BitmapDrawable){
        	if(mHeightRatio<=0){
        	Bitmap b = ((BitmapDrawable) drawable).getBitmap();
        	if(b != null){
        		int w = b.getWidth();
        		int h = b.getHeight();
        		if(w > 0 ){
        			mHeightRatio = (h*1.0) / w;
        		}
        	}
        	}
        }
        
    } 
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (mHeightRatio > 0) {
                // width from the measure spec, height from the ratio
                int width = View.MeasureSpec.getSize(widthMeasureSpec);
                // E.g. width 800 and ratio 0.75 give height 600; the height spec is ignored and
                // the fraction truncated.
                int height = (int) (width * mHeightRatio) ;
                setMeasuredDimension(width, height);
            } else {
            	super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
    }

}
