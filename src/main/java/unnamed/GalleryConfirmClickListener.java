package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.rentario.piclibrary.imageloager.GalleryActivity;

import java.util.ArrayList;

/**
 * The picker's confirm button: the marked pictures become the result, which the handler returns.
 */
public class GalleryConfirmClickListener implements View.OnClickListener {

	final GalleryActivity activity;

	public GalleryConfirmClickListener(GalleryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		GalleryActivity.setSelectedImages(activity,
				new ArrayList<String>(GalleryActivity.getAdapter(activity).getSelectedImages()));
		Handler handler = GalleryActivity.getHandler(activity);
		Message msg = handler.obtainMessage();
		msg.arg1 = 1;
		handler.sendMessage(msg);
	}
}
