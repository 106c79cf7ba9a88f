package pl.droidsonroids.gif;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;

/**
 * Stand-in for android-gif-drawable's GifImageView (see GifDrawable for why): an ImageView whose
 * android:src, when it names a GIF, is shown as a GifDrawable.
 */
public class GifImageView extends ImageView {

	private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

	public GifImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		int src = attrs == null ? 0 : attrs.getAttributeResourceValue(ANDROID_NS, "src", 0);
		if (src != 0) {
			try {
				setImageDrawable(new GifDrawable(getResources(), src));
			} catch (IOException e) {
				// Not a GIF: keep the drawable ImageView loaded from src.
			} catch (Resources.NotFoundException e) {
				// Not a file resource (e.g. a colour or selector): the same.
			}
		}
	}
}
