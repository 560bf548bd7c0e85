/*
 * Writes Aiolos events and account-id calls as text lines into ANALYTICS_LOG through LogUtil.add,
 * which also echoes them to logcat. One eagerly created instance is returned by get().
 */
package com.jalnoren.analytics;

import com.jalnoren.utils.LogUtil;

/** Aiolos 统计；其 SDK 与服务端不在本应用内，事件写入统计日志 */
public class AiolosAnalytics {
    private static final AiolosAnalytics instance = new AiolosAnalytics();

    public static AiolosAnalytics get() {
        return instance;
    }

    public void recordEvent(String eventId, String value) {
        LogUtil.add(LogUtil.ANALYTICS_LOG, "AiolosAnalytics", "Aiolos " + eventId + " " + value);
    }

    public void setAccountId(String accountId) {
        LogUtil.add(LogUtil.ANALYTICS_LOG, "AiolosAnalytics", "Aiolos setAccountId " + accountId);
    }
}
