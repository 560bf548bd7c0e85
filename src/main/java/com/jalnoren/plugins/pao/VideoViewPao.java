/*
 * Completes at once: the listener is called on the caller's thread before createCacheFrame
 * returns.
 */
package com.jalnoren.plugins.pao;

import com.jalnoren.listeners.CreateCacheFrameListener;

/** 视频插件访问；本应用不带视频插件，没有缓存帧要建，立即完成 */
public class VideoViewPao {

    public static void createCacheFrame(CreateCacheFrameListener listener) {
        listener.onCreateComplete();
    }
}
