/*
 * Shows a short toast with the application context, moving to the main thread when needed.
 */
package com.jalnoren.utils;

import android.widget.Toast;

import com.jalnoren.app.App;

/** 提示工具 */
public class ToastUtil {

    public static void showToastShort(String text) {
        UIUtil.postTaskSafely(() -> Toast.makeText(App.get(), text, Toast.LENGTH_SHORT).show());
    }
}
