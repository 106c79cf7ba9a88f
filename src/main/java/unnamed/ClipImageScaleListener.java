package unnamed;

import android.view.ScaleGestureDetector;

import com.rentario.piclibrary.view.ClipImageLayout;

/**
 * Pinch zoom of the crop view: the picture is scaled about the fingers, between just covering the
 * frame and MAX_ZOOM times that, and kept over the frame.
 */
public class ClipImageScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

	final ClipImageLayout view;

	public ClipImageScaleListener(ClipImageLayout view) {
		this.view = view;
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		float factor = detector.getScaleFactor();
		float scale = ClipImageLayout.currentScaleOf(view);
		float minScale = ClipImageLayout.getMinScale(view);
		if (scale * factor < minScale) {
			factor = minScale / scale;
		} else if (scale * factor > minScale * ClipImageLayout.MAX_ZOOM) {
			factor = minScale * ClipImageLayout.MAX_ZOOM / scale;
		}
		ClipImageLayout.getImageMatrix(view).postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
		ClipImageLayout.keepFrameCoveredOf(view);
		view.invalidate();
		return true;
	}
}
