/*
 * Reports the active connection as "WIFI", "MOBILE" or "NONE" using the deprecated NetworkInfo
 * API, with App as context.
 */
package com.jalnoren.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jalnoren.app.App;

/** 网络工具 */
public class NetUtil {

    /** 当前网络类型，如 WIFI、MOBILE；无网络时为 NONE */
    @SuppressWarnings("deprecation")
    public static String getNetString() {
        ConnectivityManager manager = (ConnectivityManager) App.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        // Any connected type other than Wi-Fi, Ethernet included, is reported as MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE";
    }
}
