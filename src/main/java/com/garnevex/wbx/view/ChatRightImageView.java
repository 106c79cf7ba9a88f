/*
 * Masks its image with the msg_img_send_i drawable, painted by paintMaskCanvas when the
 * PorterImageView base asks for the mask at the view's size. A bitmap shape that differs from the
 * view size is scaled uniformly to fit and centred through a reused matrix; any other shape, or a
 * bitmap that already fits, is stretched to the full view bounds. The shape is loaded only when
 * attrs is non-null, so a view built with the one-argument constructor paints no mask.
 */
package com.garnevex.wbx.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.WeChat.micro.believe.R;
import com.github.siyamed.shapeimageview.mask.PorterImageView;

public class ChatRightImageView extends PorterImageView {

    private Drawable shape;
    private Matrix  matrix;
    private Matrix  drawMatrix;

    public ChatRightImageView(Context context) {
        super(context);
        setup(context, null, 0);
    }

    public ChatRightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context, attrs, 0);
    }

    public ChatRightImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context, attrs, defStyleAttr);
    }

    private void setup(Context context, AttributeSet attrs, int defStyleAttr) {
        // Only constructors that receive attributes, which is the layout-inflation path, load the
        // mask shape.
        if(attrs != null){
            shape = context.getResources().getDrawable(R.drawable.msg_img_send_i);
        }
        matrix = new Matrix();
    }

    @Override
    protected void paintMaskCanvas(Canvas canvas, Paint paint, int width, int height) {
        if(shape != null ){

            if(shape instanceof BitmapDrawable) {
                configureBitmapBounds(width, height);

                // drawMatrix is set only when configureBitmapBounds found a size mismatch;
                // otherwise drawing continues with setBounds below.
                if(drawMatrix != null) {
                    int saveCount = canvas.getSaveCount();
                    canvas.save();
                    // The matrix maps the shape's intrinsic bounds onto the fitted, centred area
                    // of the view.
                    canvas.concat(matrix);
                    shape.draw(canvas);
                    canvas.restoreToCount(saveCount);
                    return;
                }
            }

            shape.setBounds(0, 0, width, height);
            shape.draw(canvas);
        }
    }
    private void configureBitmapBounds(int width, int height) {

        // Cleared first so that a later call with matching sizes takes the stretch path.
        drawMatrix = null;
        final int dwidth = shape.getIntrinsicWidth();
        final int dheight = shape.getIntrinsicHeight();

        // A shape with zero or unknown intrinsic size, or one already equal to the view size,
        // needs no matrix.
        if (dwidth > 0 && dheight > 0 && (width != dwidth || height != dheight)) {

            shape.setBounds(0, 0, dwidth, dheight);

            float scale;
            float dx = 0, dy = 0;
            // For example, a 60x40 shape in a 90x90 view gives scale min(1.5, 2.25) = 1.5 and a
            // drawn size of 90x60. Then dx = 0*0.5+0.5 = 0.5 becomes 0 and dy = 30*0.5+0.5 = 15.5
            // becomes 15, so the shape is centred vertically.
            scale = Math.min((float) width / (float) dwidth,(float) height / (float) dheight);
            dx = (width - dwidth * scale) * 0.5f + 0.5f;
            dy = (height - dheight * scale) * 0.5f + 0.5f;
            matrix.setScale(scale, scale);
            matrix.postTranslate((int) dx, (int) dy);
            drawMatrix = matrix;

        }
    }
}
