/*
 * Keeps plugins by name and fans each activity lifecycle call out to all of them. The single
 * instance is created lazily under a lock, and its constructor registers the interstitial plugin,
 * so every lookup and dispatch sees it. Other code finds plugins through getPlugin. A name with no
 * plugin yields null, which the Pao classes use to test whether a plugin is present.
 */
package com.jalnoren.managers;

import android.app.Activity;
import android.content.Intent;

import com.jalnoren.base.BasePlugin;
import com.jalnoren.plugin.babybusinterstitial.PluginJalnorenInterstitial;

import java.util.LinkedHashMap;
import java.util.Map;

/** 插件管理，把主界面的生命周期分发给应用内的每个插件 */
public class PluginManager {
    private static PluginManager instance;
    /**
     * LinkedHashMap keeps registration order, so dispatch reaches plugins in that order.
     * Registering an existing name replaces that plugin but keeps its original place.
     */
    private final Map<String, BasePlugin> plugins = new LinkedHashMap<>();

    public static synchronized PluginManager get() {
        if (instance == null) {
            instance = new PluginManager();
        }
        return instance;
    }

    private PluginManager() {
        register("JalnorenInterstitial", new PluginJalnorenInterstitial());
    }

    /** 按名称注册插件 */
    public void register(String name, BasePlugin plugin) {
        plugins.put(name, plugin);
    }

    /** 按名称查找插件，不存在时返回 null */
    public BasePlugin getPlugin(String name) {
        return plugins.get(name);
    }

    public void onCreate() {
        // Each dispatch loop runs on the caller's thread. An exception from one plugin propagates,
        // and the plugins after it do not receive the call.
        for (BasePlugin plugin : plugins.values()) plugin.onCreate();
    }

    public void onStart() {
        for (BasePlugin plugin : plugins.values()) plugin.onStart();
    }

    public void onResume() {
        for (BasePlugin plugin : plugins.values()) plugin.onResume();
    }

    public void onPause() {
        for (BasePlugin plugin : plugins.values()) plugin.onPause();
    }

    public void onStop() {
        for (BasePlugin plugin : plugins.values()) plugin.onStop();
    }

    public void onDestroy() {
        for (BasePlugin plugin : plugins.values()) plugin.onDestroy();
    }

    public void onFinish() {
        for (BasePlugin plugin : plugins.values()) plugin.onFinish();
    }

    public void onBackPressed() {
        for (BasePlugin plugin : plugins.values()) plugin.onBackPressed();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (BasePlugin plugin : plugins.values()) plugin.onActivityResult(requestCode, resultCode, data);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (BasePlugin plugin : plugins.values()) plugin.onActivityResult(activity, requestCode, resultCode, data);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (BasePlugin plugin : plugins.values()) plugin.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
