/*
 * UI helpers that share one main-looper Handler: a full-screen splash overlay, delayed or
 * main-thread task posting, and starting an activity for result from App's tracked activity.
 */
package com.jalnoren.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalnoren.app.App;
import com.jalnoren.plugin.debugsystem.R;

/** 界面工具 */
public class UIUtil {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /** 添加闪屏页面 */
    public static void addSplashView(Activity activity) {
        ImageView splash = new ImageView(activity);
        splash.setImageResource(R.drawable.splash);
        splash.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The splash is added on top of the existing content and covers it until the view is
        // removed; nothing here removes it.
        activity.addContentView(splash, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** 延时在主线程执行 */
    public static void postTaskDelay(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    /** 在主线程执行，已在主线程时立即执行 */
    public static void postTaskSafely(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }

    /** 从当前界面启动 */
    public static void startActivityForResult(Intent intent) {
        // The request code is always 0, and a null tracked activity makes this throw.
        App.get().getCurrentAct().startActivityForResult(intent, 0);
    }
}
