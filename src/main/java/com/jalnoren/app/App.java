/*
 * Holds process-wide state: a static App set up from the application context, the channel read
 * from manifest meta-data, and the activity last created or resumed. onCreate calls get(this), so
 * init runs there; it fills channel and registers the lifecycle callbacks that keep currentAct.
 * The notch height is read on demand from an activity's window insets and kept for
 * getNotchHeighByGoogle.
 */
package com.jalnoren.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.DisplayCutout;
import android.view.WindowInsets;

/** 应用入口，保存全局状态 */
public class App extends Application {
    private static App instance;

    /** 主界面，存在时不再重复进入 */
    public Activity mainActivity;
    public boolean isFromWonderland;
    /** 正在显示的界面数量 */
    public int curShowActNum;
    /** 正在卸载的应用包名 */
    public String uninstallApk;
    /** 渠道号，来自清单的 UMENG_CHANNEL */
    public String channel;

    private Activity currentAct;
    private int notchHeight;

    @Override
    public void onCreate() {
        super.onCreate();
        get(this);
    }

    /** 从应用上下文初始化 App，失败时返回 null */
    public static App get(Context context) {
        Context appContext = context.getApplicationContext();
        // The identity check makes init run once per App object. When the context's application is
        // not an App, the stored instance is returned unchanged, and it can still be null.
        if (instance != appContext && appContext instanceof App) {
            instance = (App) appContext;
            instance.init();
        }
        return instance;
    }

    public static App get() {
        return instance;
    }

    private void init() {
        try {
            Bundle metaData = getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            // A missing meta-data bundle or key leaves channel as the empty string, never null, so
            // the channel comparisons in ApkUtil see no match.
            channel = metaData == null ? "" : metaData.getString("UMENG_CHANNEL", "");
        } catch (PackageManager.NameNotFoundException e) {
            channel = "";
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                currentAct = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentAct = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Only the tracked activity clears the field. After that, getCurrentAct returns
                // null until another activity is created or resumed.
                if (currentAct == activity) {
                    currentAct = null;
                }
            }
        });
    }

    /** 当前显示的界面 */
    public Activity getCurrentAct() {
        return currentAct;
    }

    /** 读取刘海屏顶部安全距离 */
    public void updateNotchHeighByGoogle(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        // Root insets are null until the decor view is attached, and then the stored height, 0 by
        // default, is kept.
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
        if (cutout != null) {
            notchHeight = cutout.getSafeInsetTop();
        }
    }

    public int getNotchHeighByGoogle() {
        return notchHeight;
    }
}
