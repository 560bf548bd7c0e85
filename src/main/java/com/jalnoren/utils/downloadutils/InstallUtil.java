/*
 * Records an install-cancel event through AiolosAnalytics, which writes it to the analytics log.
 */
package com.jalnoren.utils.downloadutils;

import com.jalnoren.analytics.AiolosAnalytics;

/** 安装相关 */
public class InstallUtil {
    private static final InstallUtil instance = new InstallUtil();

    public static InstallUtil get() {
        return instance;
    }

    /** 统计：用户取消了安装 */
    public void analytics4InstallCancel() {
        AiolosAnalytics.get().recordEvent("INSTALL_CANCEL", "取消安装");
    }
}
