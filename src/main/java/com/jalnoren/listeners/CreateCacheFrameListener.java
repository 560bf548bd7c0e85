/*
 * Single-method callback; VideoViewPao.createCacheFrame invokes it synchronously.
 */
package com.jalnoren.listeners;

/** 缓存帧创建完成回调 */
public interface CreateCacheFrameListener {
    void onCreateComplete();
}
