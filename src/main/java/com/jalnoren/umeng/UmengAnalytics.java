/*
 * Writes Umeng init and events as text lines to ANALYTICS_LOG and logcat. init reads App's
 * channel, so App must be set up first.
 */
package com.jalnoren.umeng;

import com.jalnoren.app.App;
import com.jalnoren.utils.LogUtil;

/** 友盟统计；其 SDK 与服务端不在本应用内，事件写入统计日志 */
public class UmengAnalytics {
    private static final UmengAnalytics instance = new UmengAnalytics();

    public static UmengAnalytics get() {
        return instance;
    }

    public void init() {
        LogUtil.add(LogUtil.ANALYTICS_LOG, "UmengAnalytics", "Umeng init channel:" + App.get().channel);
    }

    public void sendEvent(String eventId, String value) {
        LogUtil.add(LogUtil.ANALYTICS_LOG, "UmengAnalytics", "Umeng " + eventId + " " + value);
    }
}
