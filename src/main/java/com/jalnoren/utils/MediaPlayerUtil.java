/*
 * Single instance whose resume, pause and destroy hooks are all empty, so calling them in any
 * order has no effect.
 */
package com.jalnoren.utils;

/** 背景音播放，随界面暂停、恢复与释放；本应用没有通过它播放的声音，三个时机都无事可做 */
public class MediaPlayerUtil {
    private static final MediaPlayerUtil instance = new MediaPlayerUtil();

    public static MediaPlayerUtil getInstance() {
        return instance;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestory() {
    }
}
