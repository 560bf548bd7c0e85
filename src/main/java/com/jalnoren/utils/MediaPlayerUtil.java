package com.jalnoren.utils;

import android.media.MediaPlayer;

/** 背景音播放，随界面暂停、恢复与释放 */
public class MediaPlayerUtil {
    private static final MediaPlayerUtil instance = new MediaPlayerUtil();
    private MediaPlayer mediaPlayer;
    private boolean paused;

    public static MediaPlayerUtil getInstance() {
        return instance;
    }

    public void onResume() {
        if (mediaPlayer != null && paused) {
            mediaPlayer.start();
        }
        paused = false;
    }

    public void onPause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            paused = true;
        }
    }

    public void onDestory() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
