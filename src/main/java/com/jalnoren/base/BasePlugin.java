/*
 * Base type for plugins that PluginManager drives, calling each of these hooks on every registered
 * plugin. Every hook here is empty, so a subclass overrides only the events it handles.
 */
package com.jalnoren.base;

import android.app.Activity;
import android.content.Intent;

/** 插件基类，接收主界面的生命周期 */
public class BasePlugin {

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onFinish() {
    }

    public void onBackPressed() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
