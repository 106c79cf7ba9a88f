/*
 * Draws a red dot and a plate bitmap whose top-left corner sits on the dot and which is rotated by
 * angle about that corner. The D-pad moves the dot one pixel per press and the centre key turns
 * the plate one degree. The constructor starts a thread running a BeadplateRunner built from this
 * view.
 */
package com.garnevex.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;

import com.WeChat.micro.believe.R;

import unnamed.BeadplateRunner;

public class BeadplateMiddle extends View {

	private Bitmap plateBitmap = null;
	private int ballX = 300;
	private int ballY = 100;
	private float angle = 0;
	private Matrix rotationMatrix = new Matrix();

	public BeadplateMiddle(Context context) {
		super(context);
		Drawable drawable = getResources()
				.getDrawable(R.drawable.pan_anecdotes);
		BitmapDrawable bd = (BitmapDrawable) drawable;
		plateBitmap = bd.getBitmap();
		new Thread(new BeadplateRunner(this)).start();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// 绘制小球
		Paint p = new Paint();
		p.setColor(Color.RED);
		p.setAntiAlias(true);
		canvas.drawCircle(ballX, ballY, 12, p);

		// 绘制转盘
		rotationMatrix = this.buildRotationMatrix(rotationMatrix, angle, ballX,
				ballY);
		canvas.drawBitmap(plateBitmap, rotationMatrix, null);
	}

	// 构造一个用于旋转转盘的矩阵
	private Matrix buildRotationMatrix(Matrix matrix, float r, int x, int y) {
		matrix.reset();
		// Degrees to radians: PI/(180/r) equals PI*r/180, e.g. r=90 gives PI/2; r=0 makes 180/r
		// infinite in float, so R is 0 and the matrix only translates.
		double R = Math.PI / (180 / r);
		float cosR = (float) Math.cos(R);
		float sinR = (float) Math.sin(R);
		float[] m = new float[9];
		m[0] = cosR;
		m[1] = -sinR;
		// x and y fill the translation cells, so the bitmap's origin lands on the ball centre and
		// the rotation pivots there.
		m[2] = x;
		m[3] = sinR;
		m[4] = cosR;
		m[5] = y;
		m[6] = 0;
		m[7] = 0;
		m[8] = 1;
		matrix.setValues(m);
		return matrix;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
			this.ballX -= 1;
		} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
			this.ballX += 1;
		} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
			this.ballY -= 1;
		} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
			this.ballY += 1;
		} else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
			this.angle += 1;
		}
		// Every key, matched or not, is reported as consumed.
		return true;
	}
}
