/*
 * startUp only writes the package name and channel to APP_LOG and to logcat at error level. App
 * must already be set up, or App.get() is null.
 */
package com.jalnoren.managers;

import com.jalnoren.app.App;
import com.jalnoren.utils.LogUtil;

/** 应用 key 管理；其服务端不在本应用内，启动只记入应用日志 */
public class AppKeyManager {
    private static final AppKeyManager instance = new AppKeyManager();

    public static AppKeyManager get() {
        return instance;
    }

    public void startUp() {
        LogUtil.e("AppKeyManager startUp " + App.get().getPackageName() + " " + App.get().channel);
    }
}
