/*
 * A subclass supplies the mask bitmap. onDraw draws the drawable into an offscreen layer, then
 * draws the mask over it with DST_IN, so the drawable's pixels survive only where the mask is
 * opaque, weighted by the mask's alpha. The mask is cached in a field between draws.
 */
package com.garnevex.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that draws its drawable stretched to the view and keeps only the part covered by the
 * mask from createMask() (Porter-Duff DST_IN). The mask is made again when the size changes.
 */
public abstract class MaskedImage extends ImageView {

    private final Paint maskPaint = new Paint();
    private Bitmap mask;

    public MaskedImage(Context context) {
        super(context);
        init();
    }

    public MaskedImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaskedImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Called from onDraw. The result is drawn at (0,0) unscaled, so it should match the view's
     * size; otherwise it is rebuilt on every draw. A null result leaves the drawable unmasked.
     */
    public abstract Bitmap createMask();

    private void init() {
        maskPaint.setFilterBitmap(false);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        try {
            if (mask == null || mask.getWidth() != getWidth() || mask.getHeight() != getHeight()) {
                mask = createMask();
            }
            // The layer isolates the DST_IN step; without it, the mask would also cut away
            // whatever was drawn beneath this view.
            int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(canvas);
            if (mask != null) {
                canvas.drawBitmap(mask, 0, 0, maskPaint);
            }
            canvas.restoreToCount(saveCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
