/*
 * A MediaPlayer completion callback that does nothing; it only holds the MusicPlayerTools object
 * passed in.
 */
package unnamed;

import android.media.MediaPlayer;

import com.garnevex.wbx.tools.MusicPlayerTools;

public class MusicCompletionListener implements MediaPlayer.OnCompletionListener {
    final MusicPlayerTools tools;

    public MusicCompletionListener(MusicPlayerTools tools) {
        this.tools = tools;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
    }
}
