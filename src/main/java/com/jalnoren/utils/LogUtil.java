/*
 * Keeps three in-memory log lists that the debug pages read, adding each message to one list and
 * echoing it to logcat. Copy-on-write lists let pages iterate while other threads append; nothing
 * here removes entries.
 */
package com.jalnoren.utils;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** 日志工具；日志同时记入调试菜单的各个日志页 */
public class LogUtil {
    /** 应用日志 */
    public static final List<String> APP_LOG = new CopyOnWriteArrayList<>();
    /** 统计日志 */
    public static final List<String> ANALYTICS_LOG = new CopyOnWriteArrayList<>();
    /** 游戏日志 */
    public static final List<String> GAME_LOG = new CopyOnWriteArrayList<>();

    public static void e(String msg) {
        APP_LOG.add(msg);
        Log.e("LogUtil", msg);
    }

    /** 记入指定日志并输出到 logcat */
    public static void add(List<String> log, String tag, String msg) {
        log.add(msg);
        Log.i(tag, msg);
    }
}
