/*
 * Once the MediaPlayer is prepared, turns on looping and starts playback, so the track repeats
 * until it is stopped elsewhere.
 */
package unnamed;

import android.media.MediaPlayer;

import com.garnevex.wbx.tools.MusicPlayerTools;

public class MusicPreparedListener implements MediaPlayer.OnPreparedListener {
    final MusicPlayerTools tools;

    public MusicPreparedListener(MusicPlayerTools tools) {
        this.tools = tools;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.setLooping(true);
        mp.start();
    }
}
