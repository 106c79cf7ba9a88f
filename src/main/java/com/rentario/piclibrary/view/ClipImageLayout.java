package com.rentario.piclibrary.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import unnamed.ClipImageScaleListener;

/**
 * Square crop view of the picture library: shows a picture behind a square frame; the picture can be
 * dragged and pinch-zoomed but always covers the frame. clip() returns the part inside the frame.
 */
public class ClipImageLayout extends View {

	/** Gap between the frame and the view's left/right edges, in dp. */
	private static final int FRAME_PADDING_DP = 20;
	/** How far the picture may be zoomed beyond just covering the frame. */
	public static final float MAX_ZOOM = 4f;

	private Bitmap bitmap;
	private final Matrix matrix = new Matrix();
	private final RectF frame = new RectF();
	private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
	private final Paint shadePaint = new Paint();
	private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final ScaleGestureDetector scaleDetector;
	private float minScale;
	private float lastX, lastY;
	private int lastPointerCount;

	public ClipImageLayout(Context context) {
		this(context, null);
	}

	public ClipImageLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		shadePaint.setColor(0xAA000000);
		borderPaint.setColor(Color.WHITE);
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
				getResources().getDisplayMetrics()));
		scaleDetector = new ScaleGestureDetector(context, new ClipImageScaleListener(this));
	}

	public void setImageBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
		fitToFrame();
		invalidate();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, FRAME_PADDING_DP,
				getResources().getDisplayMetrics());
		float size = Math.min(w - 2 * padding, h);
		if (size <= 0) {
			frame.setEmpty();
		} else {
			frame.set((w - size) / 2, (h - size) / 2, (w + size) / 2, (h + size) / 2);
		}
		fitToFrame();
	}

	/** Scales the picture to just cover the frame and centres it there. */
	private void fitToFrame() {
		matrix.reset();
		if (bitmap == null || frame.isEmpty()) {
			return;
		}
		minScale = Math.max(frame.width() / bitmap.getWidth(), frame.height() / bitmap.getHeight());
		matrix.postScale(minScale, minScale);
		matrix.postTranslate(frame.centerX() - bitmap.getWidth() * minScale / 2,
				frame.centerY() - bitmap.getHeight() * minScale / 2);
	}

	private float currentScale() {
		float[] values = new float[9];
		matrix.getValues(values);
		return values[Matrix.MSCALE_X];
	}

	/** Moves the picture back so that no part of the frame is left uncovered. */
	private void keepFrameCovered() {
		RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
		matrix.mapRect(rect);
		float dx = 0, dy = 0;
		if (rect.left > frame.left) {
			dx = frame.left - rect.left;
		} else if (rect.right < frame.right) {
			dx = frame.right - rect.right;
		}
		if (rect.top > frame.top) {
			dy = frame.top - rect.top;
		} else if (rect.bottom < frame.bottom) {
			dy = frame.bottom - rect.bottom;
		}
		matrix.postTranslate(dx, dy);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (bitmap == null || frame.isEmpty()) {
			return false;
		}
		scaleDetector.onTouchEvent(event);
		// Drag by the average of the pointers, so a pinch does not make the picture jump.
		float x = 0, y = 0;
		int count = event.getPointerCount();
		for (int i = 0; i < count; i++) {
			x += event.getX(i);
			y += event.getY(i);
		}
		x /= count;
		y /= count;
		if (count != lastPointerCount) {
			lastX = x;
			lastY = y;
			lastPointerCount = count;
		}
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_MOVE:
				matrix.postTranslate(x - lastX, y - lastY);
				keepFrameCovered();
				invalidate();
				lastX = x;
				lastY = y;
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				lastPointerCount = 0;
				break;
		}
		return true;
	}

	public static float getMinScale(ClipImageLayout view) {
		return view.minScale;
	}

	public static float currentScaleOf(ClipImageLayout view) {
		return view.currentScale();
	}

	public static Matrix getImageMatrix(ClipImageLayout view) {
		return view.matrix;
	}

	public static void keepFrameCoveredOf(ClipImageLayout view) {
		view.keepFrameCovered();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (bitmap != null) {
			canvas.drawBitmap(bitmap, matrix, bitmapPaint);
		}
		if (frame.isEmpty()) {
			return;
		}
		// Shade everything outside the frame.
		canvas.drawRect(0, 0, getWidth(), frame.top, shadePaint);
		canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), shadePaint);
		canvas.drawRect(0, frame.top, frame.left, frame.bottom, shadePaint);
		canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, shadePaint);
		canvas.drawRect(frame, borderPaint);
	}

	/**
	 * The square of the picture inside the frame, at the picture's own resolution; before the view
	 * has a size, the centred square it starts with.
	 *
	 * @return the cropped bitmap, or null when there is no picture
	 */
	public Bitmap clip() {
		if (bitmap == null) {
			return null;
		}
		int x, y, size;
		if (frame.isEmpty()) {
			size = Math.min(bitmap.getWidth(), bitmap.getHeight());
			x = (bitmap.getWidth() - size) / 2;
			y = (bitmap.getHeight() - size) / 2;
		} else {
			Matrix inverse = new Matrix();
			matrix.invert(inverse);
			RectF rect = new RectF(frame);
			inverse.mapRect(rect);
			size = Math.round(Math.min(rect.width(), rect.height()));
			size = Math.min(size, Math.min(bitmap.getWidth(), bitmap.getHeight()));
			x = Math.max(0, Math.min(Math.round(rect.left), bitmap.getWidth() - size));
			y = Math.max(0, Math.min(Math.round(rect.top), bitmap.getHeight() - size));
		}
		if (size <= 0) {
			return null;
		}
		return Bitmap.createBitmap(bitmap, x, y, size, size);
	}
}
