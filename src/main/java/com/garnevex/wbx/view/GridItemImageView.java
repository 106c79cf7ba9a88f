/*
 * Sizes an ImageView from its measure specs according to an ImageType mode, using the bitmap
 * dimensions recorded whenever a plain BitmapDrawable is set. TypeDefault keeps the given sizes,
 * and TypeSquare makes the height equal the width. TypeFixWidth derives the height from the
 * bitmap's aspect ratio, and TypeFixProportion shrinks whichever side the ratio requires. Each
 * positive result is forced with an EXACTLY spec before normal ImageView measuring runs.
 */
package com.garnevex.wbx.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GridItemImageView extends ImageView {
    private ImageType mImageType = ImageType.TypeDefault;

    private int mBitmapWidth;
    private int mBitmapHeight;

    public GridItemImageView(Context context) {
        super(context);
    }

    public GridItemImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridItemImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);

        // The exact class comparison skips subclasses of BitmapDrawable, so for those the
        // previously recorded size stays.
        if(drawable != null && drawable.getClass() == BitmapDrawable.class) {
            Bitmap bm = ((BitmapDrawable) drawable).getBitmap();
            this.mBitmapWidth = bm.getWidth();
            this.mBitmapHeight = bm.getHeight();
            // Clamping to 1 keeps the later ratios from dividing by a zero recorded size.
            if(mBitmapWidth < 1) mBitmapWidth = 1;
            if(mBitmapHeight < 1) mBitmapHeight = 1;
        }
    }

    /**
     * The mode takes effect on the next measure pass.
     */
    public void setImageType(ImageType imageType) {
        mImageType = imageType;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        switch (mImageType) {
            case TypeSquare:
                height = width;
                break;
            case TypeFixProportion:
            {
                // For example, a 400x200 bitmap with width 300 gives height 300*200/400 = 150. A
                // 200x400 bitmap with height 300 gives width 300*200/400 = 150.
                if(mBitmapWidth > mBitmapHeight) {
                    height = (int) (1.0 * width * mBitmapHeight / mBitmapWidth);
                } else {
                    width = (int) (1.0 * height * mBitmapWidth / mBitmapHeight);
                }
                break;
            }
            case TypeFixWidth:
            {
                height = (int) (1.0 * width * mBitmapHeight / mBitmapWidth);
                break;
            }
            default:
                break;
        }

        // A size of zero, such as from an UNSPECIFIED spec, keeps the original spec instead of
        // forcing an exact zero.
        widthMeasureSpec = width > 0 ?
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY) : widthMeasureSpec;
        heightMeasureSpec = height > 0 ?
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY) : heightMeasureSpec;

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public enum ImageType {
        TypeDefault,
        TypeSquare,             // 宽高相等，与父相等
        TypeFixProportion,      // 固定图片宽高比，宽高与父相等，自适应缩放
        TypeFixWidth,           // 高由图片宽高比决定，宽与父相等
    }
}
