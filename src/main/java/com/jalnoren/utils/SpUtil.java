/*
 * Writes one string into the private "jalnoren_sp" preferences file. apply saves to disk
 * asynchronously, so the call returns before the write finishes.
 */
package com.jalnoren.utils;

import android.content.Context;

import com.jalnoren.app.App;

/** SharedPreferences 工具 */
public class SpUtil {
    public static final String NAME = "jalnoren_sp";

    public static void putString(String key, String value) {
        App.get().getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
