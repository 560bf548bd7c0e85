/*
 * Answers channel and install questions from App's channel string and the package manager.
 */
package com.jalnoren.utils;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.jalnoren.app.App;

/** 应用与渠道相关工具 */
public class ApkUtil {

    /** 谷歌市场渠道：A005、A030 */
    public static boolean isGoogleChannelApp() {
        // The comparison is exact and accepts null; an empty channel from missing meta-data
        // matches neither value.
        return TextUtils.equals(App.get().channel, "A005") || TextUtils.equals(App.get().channel, "A030");
    }

    /** 海外版即谷歌市场渠道 */
    public static boolean isInternationalApp() {
        return isGoogleChannelApp();
    }

    /** LY 渠道 */
    public static boolean isLY() {
        return TextUtils.equals(App.get().channel, "LY");
    }

    public static boolean isInstalled(String packageName) {
        try {
            // Flags 0 asks only whether the package is present; NameNotFoundException is the
            // not-installed answer.
            App.get().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
