package com.garnevex.wbx.tools;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import com.garnevex.common.tools.LogManager;

import unnamed.MusicPreparedListener;
import unnamed.MusicCompletionListener;

/**
 * 音乐播放工具
 */

public class MusicPlayerTools {
    public static final String TAG = "MusicPlayerTools";
    /**
     * Created eagerly, so getInstance never returns null.
     */
    private static final MusicPlayerTools instance=new MusicPlayerTools();
    private MusicPlayerTools(){
    }
    public static MusicPlayerTools getInstance() {
        return instance;
    }

    private MediaPlayer player;
    /**
     * The last resource id set by the resource-based play methods. The file-path variant leaves it
     * unchanged.
     */
    private int resId;
    /**
     * Both listeners are built once per instance and reused by every player it creates. Each holds
     * this wrapper.
     */
    MediaPlayer.OnPreparedListener preparedListener = new MusicPreparedListener(this);
    private MediaPlayer.OnCompletionListener completionListener = new MusicCompletionListener(this);
    /**
     * Returns false before the first play and after release.
     */
    public boolean isPlaying(){
        if(player != null) {
            return player.isPlaying();
        }
        return false;
    }

    public void release(){
        LogManager.d(TAG," MusicPlayerTools-> release");

        // The player is set to null after release, so a second call does nothing. Errors are
        // logged, not thrown.
        try {
            if (player != null) {
                if (player.isPlaying()) {
                    player.stop();
                }
                player.release();
                player= null;
            }
        } catch (Exception e) {
            LogManager.e(TAG, "", e);
        }
    }
    /**
     * Does nothing when no player exists. If MediaPlayer rejects a call in its current state and
     * throws, the exception is logged, not thrown to the caller.
     */
    public void playOrPause(){
        try {
            if (player != null) {
                if (player.isPlaying()) {
                    player.pause();
                }else {
                    player.start();
                }
            }
        } catch (Exception e) {
            LogManager.e(TAG, "", e);
        }
    }
    public void playMusic(Context context,int music) {
        String packageName = context.getPackageName();
        resId = music;
        Uri uri = Uri.parse("android.resource://" + packageName + "/" + resId);
        LogManager.d(TAG, "path-->" + uri.getPath() + "  music-->" + music);
        try {
            if (player == null) {
                player = new MediaPlayer();
                /**
                 * 设置声音效果，和音效、音量有关，设置为AudioManager.STREAM_MUSIC,播放的声音效果和音乐的音效保持一致，且随音乐的升高亦而变大。
                 */
                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                //播放时保持屏幕常亮
                player.setScreenOnWhilePlaying(true);
                player.setOnPreparedListener(preparedListener);
                player.setOnCompletionListener(completionListener);
                player.setLooping(true);// 是否循环播放
            }
            if (player.isPlaying()) {
                player.stop();
            }
            // reset returns the player to the idle state. MediaPlayer does not allow a new data
            // source on a player that already has one until it is reset.
            player.reset();
            player.setDataSource(context, uri);
            // Returns at once, and preparation completes later. Playback is not started in this
            // method.
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as playMusic(Context, int).
     */
    public void playMusicByResId(Context context,int resId) {
        String packageName = context.getPackageName();
        this.resId = resId;
        Uri uri = Uri.parse("android.resource://" + packageName + "/" + this.resId);
        LogManager.d(TAG, "path-->" + uri.getPath() + "  music-->" + resId);
        try {
            if (player == null) {
                player = new MediaPlayer();
                /**
                 * 设置声音效果，和音效、音量有关，设置为AudioManager.STREAM_MUSIC,播放的声音效果和音乐的音效保持一致，且随音乐的升高亦而变大。
                 */
                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                //播放时保持屏幕常亮
                player.setScreenOnWhilePlaying(true);
                player.setOnPreparedListener(preparedListener);
                player.setOnCompletionListener(completionListener);
                player.setLooping(true);// 是否循环播放
            }
            if (player.isPlaying()) {
                player.stop();
            }
            player.reset();
            player.setDataSource(context, uri);
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void playMusic(Context context,String path) {
        Uri uri = Uri.parse("file://" + path);
        LogManager.d(TAG, "path-->" + uri.getPath() + "  music-->" + path);
        try {
            if (player == null) {
                player = new MediaPlayer();
                /**
                 * 设置声音效果，和音效、音量有关，设置为AudioManager.STREAM_MUSIC,播放的声音效果和音乐的音效保持一致，且随音乐的升高亦而变大。
                 */
                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                //播放时保持屏幕常亮
                player.setScreenOnWhilePlaying(true);
                player.setOnPreparedListener(preparedListener);
                player.setOnCompletionListener(completionListener);
                player.setLooping(true);// 是否循环播放
            }
            if (player.isPlaying()) {
                player.stop();
            }
            player.reset();
            player.setDataSource(context, uri);
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
