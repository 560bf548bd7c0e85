/*
 * Robolectric tests of AdBean, which loads and plays one configured ad and keeps a state string
 * and a log list. The tests run it against the app's registered interstitial plugin and collect
 * the RxBus posts it sends under its tag. The file also provides two helpers that other tests
 * share: a proxy callback that records event names, and a Gson-built ad config.
 */
package com.jalnoren.plugin.debugsystem.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.jalnoren.bean.AdConfigItemBean;
import com.jalnoren.interfaces.IAdvertising;
import com.jalnoren.managers.PluginManager;
import com.jalnoren.plugin.babybusinterstitial.PluginJalnorenInterstitial;
import com.jalnoren.utils.RxBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdBeanTest {
    private final List<Object> posts = new ArrayList<>();
    /**
     * Collects every post sent to the "test" tag; the subscriber is registered before each test
     * and removed after it, so posts do not carry over from one test to the next.
     */
    private final RxBus.Subscriber subscriber = posts::add;

    /** An ad callback that records each event with its message, as an ad plugin's caller would get them. */
    public static IAdvertising.Callback recorder(List<String> calls) {
        // A dynamic proxy implements the callback interface. Object methods are answered by
        // identity, so list lookups and duplicate checks compare instances. Any other call is
        // recorded as its method name, followed by the second argument when there is one; a
        // failure whose second argument is "timeout" is recorded as "loadFailure timeout".
        return (IAdvertising.Callback) Proxy.newProxyInstance(IAdvertising.class.getClassLoader(),
                new Class<?>[]{IAdvertising.Callback.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "equals":
                            return proxy == args[0];
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "toString":
                            return "recorder";
                        default:
                            calls.add(method.getName() + (args != null && args.length > 1 ? " " + args[1] : ""));
                            return null;
                    }
                });
    }

    public static AdConfigItemBean config(String advertiser, String format) {
        // The arguments are spliced into the JSON text without escaping, so they must not contain
        // quotes or backslashes.
        return new Gson().fromJson("{\"advertiserName\":\"" + advertiser + "\",\"adFormat\":\"" + format + "\"}",
                AdConfigItemBean.class);
    }

    @Before
    public void setUp() {
        RxBus.get().register("test", subscriber);
    }

    @After
    public void tearDown() {
        RxBus.get().unregister("test", subscriber);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AdBean bean(AdConfigItemBean data) {
        AdBean bean = new AdBean();
        bean.setData(data);
        bean.setTag("test");
        // Position 3 is the value each post carries: the eight log entries in the first test give
        // eight posts of 3.
        bean.setPosition(3);
        return bean;
    }

    @Test
    public void interstitialLoadsAndPlaysThroughTheAppsPlugin() {
        AdBean bean = bean(config("JalnorenInterstitial", "2"));
        bean.loadAd();
        assertEquals("加载中", bean.getState());
        // loadAd only reaches the loading state; the plugin's result arrives through the main
        // looper, so the bean shows as loaded only after the looper is idled.
        idle();
        assertEquals("已加载", bean.getState());
        bean.playAd();
        idle();
        // Each log line matches one post; after the close event the bean falls back to not loaded.
        assertEquals(List.of("开始加载", "sendUmAdKey:正常", "loadSuccess", "广告已加载", "播放广告", "sendShowIn",
                "sendCloseIn", "广告未加载"), bean.getLogList());
        assertEquals("未加载", bean.getState());
        assertEquals(Collections.nCopies(8, 3), posts);
    }

    @Test
    public void noPluginOrAnotherFormatIsRefused() {
        // Format 1 on the real plugin and an advertiser with no plugin are both expected to be
        // refused the same way: the state shows the empty-plugin text, play logs it again followed
        // by not-loaded, and a toast appears once the looper runs.
        for (AdBean bean : new AdBean[]{bean(config("JalnorenInterstitial", "1")), bean(config("Nobody", "2"))}) {
            bean.loadAd();
            assertEquals("插件为空", bean.getState());
            bean.playAd();
            assertFalse(bean.isLoad());
            assertEquals(List.of("插件为空", "插件为空", "广告未加载"), bean.getLogList());
            idle();
            assertEquals("插件为空", ShadowToast.getTextOfLatestToast());
        }
        List<String> calls = new ArrayList<>();
        PluginJalnorenInterstitial plugin = (PluginJalnorenInterstitial) PluginManager.get().getPlugin("JalnorenInterstitial");
        // When called directly, the plugin rejects format 1 and reports the reason through
        // loadFailure.
        assertFalse(plugin.initAd(config("JalnorenInterstitial", "1"), recorder(calls)));
        assertEquals(List.of("loadFailure 无对应广告类型:1"), calls);
    }

    @Test
    public void pluginEventsGoToTheCallbackStoredWhenTheyFire() {
        PluginJalnorenInterstitial plugin = (PluginJalnorenInterstitial) PluginManager.get().getPlugin("JalnorenInterstitial");
        AdConfigItemBean data = config("JalnorenInterstitial", "2");
        List<String> loading = new ArrayList<>();
        plugin.initAd(data, recorder(loading));
        // The callback is removed right after initAd, so the loading recorder gets only
        // sendUmAdKey and no loadSuccess, yet the ad still counts as loaded.
        plugin.removeCallback(null, null);
        idle();
        assertEquals(List.of("sendUmAdKey 正常"), loading);
        assertTrue(plugin.isLoaded(data));

        List<String> showing = new ArrayList<>();
        assertTrue(plugin.show(data, recorder(showing)));
        idle();
        assertEquals(List.of("sendShowIn", "sendCloseIn"), showing);
        // Once an ad has been shown and closed it is used up: a second show fails and isLoaded
        // returns false.
        assertFalse(plugin.show(data, recorder(showing)));
        assertFalse(plugin.isLoaded(data));
    }
}
