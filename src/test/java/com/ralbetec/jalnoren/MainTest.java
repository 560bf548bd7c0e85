/*
 * Robolectric tests of Main as the engine host. The UnityPlayer view fills the content and
 * receives the launch extra, input, focus, configuration and memory events, while registered
 * plugins get lifecycle, back, permission and activity-result hooks in a fixed order relative to
 * the engine. The tests also cover screen and call broadcasts, uninstall and install results
 * reported to the game or to analytics, the app key start-up skipped on one channel, and App's
 * mainActivity and visible-activity count. Call order is read from the log output of a recording
 * plugin and of the player, filtered by tag.
 */
package com.ralbetec.jalnoren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.jalnoren.app.App;
import com.jalnoren.base.BasePlugin;
import com.jalnoren.managers.PluginManager;
import com.jalnoren.utils.LogUtil;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private App app;

    /** A plugin as the app ships them, logging each hook it gets. */
    static class RecordingPlugin extends BasePlugin {
        /**
         * Every hook writes to the log under the tag "Plugin", which calls() reads back from
         * Robolectric's captured log.
         */
        private static void log(String hook) {
            Log.i("Plugin", hook);
        }

        @Override public void onCreate() { log("onCreate"); }
        @Override public void onStart() { log("onStart"); }
        @Override public void onResume() { log("onResume"); }
        @Override public void onPause() { log("onPause"); }
        @Override public void onStop() { log("onStop"); }
        @Override public void onDestroy() { log("onDestroy"); }
        @Override public void onFinish() { log("onFinish"); }
        @Override public void onBackPressed() { log("onBackPressed"); }
        @Override public void onActivityResult(int requestCode, int resultCode, Intent data) { log("onActivityResult " + requestCode); }
        /**
         * Each onActivityResult overload logs its own line, so the tests can see that Main calls
         * both.
         */
        @Override public void onActivityResult(android.app.Activity activity, int requestCode, int resultCode, Intent data) { log("onActivityResult activity " + requestCode); }
        @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) { log("onRequestPermissionsResult " + requestCode); }
    }

    @Before
    public void setUp() {
        app = (App) RuntimeEnvironment.getApplication();
        // The recording plugin is registered before every test so its hooks are logged, and the
        // logs are cleared so that APP_LOG index 0 is this test's first entry.
        PluginManager.get().register("Recording", new RecordingPlugin());
        LogUtil.APP_LOG.clear();
        LogUtil.ANALYTICS_LOG.clear();
    }

    /** Plugin hooks and Unity calls, in the order they happened since the last call. */
    private static List<String> calls() {
        // Only the "Plugin" and "UnityPlayer" tags count, which assumes the player class logs its
        // calls under its own name.
        List<String> calls = ShadowLog.getLogs().stream()
                .filter(log -> log.tag.equals("Plugin") || log.tag.equals("UnityPlayer"))
                .map(log -> log.tag + " " + log.msg).collect(Collectors.toList());
        ShadowLog.clear();
        return calls;
    }

    @Test
    public void mainHostsTheEngineAndHandsItsLifeToThePlugins() {
        // The "unity" extra carries the engine arguments; the player is expected to log its
        // creation together with them.
        Intent intent = new Intent(app, Main.class).putExtra("unity", "-force-gles");
        ActivityController<Main> controller = Robolectric.buildActivity(Main.class, intent).setup();
        Main main = controller.get();
        ViewGroup content = main.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertTrue(content.getChildAt(0).hasFocus());
        assertEquals("-force-gles", main.getIntent().getStringExtra("unity"));
        assertEquals(main, app.mainActivity);
        // curShowActNum counts activities between start and stop: 1 while Main is visible, and 0
        // after the stop below.
        assertEquals(1, app.curShowActNum);
        // The engine is created before the plugins' onCreate, and on resume the plugins go before
        // the engine.
        assertEquals(List.of("UnityPlayer create -force-gles", "Plugin onCreate", "Plugin onStart", "Plugin onResume",
                "UnityPlayer resume"), calls());
        assertTrue(LogUtil.APP_LOG.get(0).startsWith("AppKeyManager startUp"));

        // Both the down and the up events of BACK reach the plugins, which is why the count is 2
        // rather than 1.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(2, calls().stream().filter("Plugin onBackPressed"::equals).count());
        controller.newIntent(new Intent("again"));
        controller.windowFocusChanged(false);
        Configuration landscape = new Configuration(main.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        // A new intent, a focus loss and an orientation change reach only the engine;
        // ORIENTATION_LANDSCAPE is 2, the number logged.
        assertEquals(List.of("UnityPlayer newIntent Intent { act=again }", "UnityPlayer windowFocusChanged false",
                "UnityPlayer configurationChanged 2"), calls());
        // The permission result reaches the plugins, and an activity result reaches both
        // overloads, the one without the activity first.
        main.onRequestPermissionsResult(5, new String[0], new int[0]);
        main.onActivityResult(6, 0, null);
        assertEquals(List.of("Plugin onRequestPermissionsResult 5", "Plugin onActivityResult 6",
                "Plugin onActivityResult activity 6"), calls());

        // Pause and stop reach the plugins before the engine; because finish() is called before
        // destroy, plugins get onFinish ahead of onDestroy, and the engine is destroyed last.
        controller.pause().stop();
        assertEquals(0, app.curShowActNum);
        main.finish();
        controller.destroy();
        assertEquals(List.of("Plugin onPause", "UnityPlayer pause", "Plugin onStop", "Plugin onFinish",
                "Plugin onDestroy", "UnityPlayer destroy"), calls());
        // Main's onDestroy cleared mainActivity because the field still referred to this instance.
        assertNull(app.mainActivity);
    }

    @Test
    public void screenAndCallStatesPausePluginsBeforeTheEngineAndResumeThemFirst() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        calls();
        // These six broadcasts are expected to produce exactly two pause and resume pairs, with
        // the plugins before the engine each time, while the activity keeps running.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        for (String state : new String[]{TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_OFFHOOK,
                TelephonyManager.EXTRA_STATE_IDLE}) {
            app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                    .putExtra(TelephonyManager.EXTRA_STATE, state));
        }
        // The broadcasts are delivered on the main looper, so nothing is recorded until the looper
        // is idled.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(List.of("Plugin onPause", "UnityPlayer pause", "Plugin onResume", "UnityPlayer resume",
                "Plugin onPause", "UnityPlayer pause", "Plugin onResume", "UnityPlayer resume"), calls());
        assertFalse(main.isFinishing());
    }

    @Test
    public void uninstallResultTellsTheGameWhetherThePackageIsGone() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        // With no uninstallApk set, request code 8402 sends nothing to the game.
        main.onActivityResult(8402, 0, null);
        assertTrue(LogUtil.GAME_LOG.isEmpty());
        app.uninstallApk = "com.example.other";
        PackageInfo info = new PackageInfo();
        info.packageName = app.uninstallApk;
        shadowOf(app.getPackageManager()).installPackage(info);
        // The package is installed for the first result and removed before the second, so
        // UNINSTALL_OK carries 0 while the package is present and 1 once it is gone.
        calls();
        main.onActivityResult(8402, 0, null);
        shadowOf(app.getPackageManager()).removePackage(app.uninstallApk);
        main.onActivityResult(8402, 0, null);
        List<String> sent = calls().stream().filter(call -> call.contains("UnitySendMessage")).collect(Collectors.toList());
        assertEquals(List.of("UnityPlayer UnitySendMessage UNINSTALL_CALLBACK UNINSTALL_OK 0",
                "UnityPlayer UnitySendMessage UNINSTALL_CALLBACK UNINSTALL_OK 1"), sent);

        // Request code 8420 is expected to log an install-cancel event to analytics.
        main.onActivityResult(8420, 0, null);
        assertTrue(LogUtil.ANALYTICS_LOG.contains("Aiolos INSTALL_CANCEL 取消安装"));
    }

    @Test
    public void lyChannelSkipsTheAppKey() {
        // On channel "LY" the app key start-up is skipped, so APP_LOG stays empty after launch,
        // whereas the first test finds it at index 0.
        app.channel = "LY";
        Robolectric.buildActivity(Main.class).setup();
        assertTrue(LogUtil.APP_LOG.isEmpty());
    }

    @Test
    public void onlyCriticalTrimAndMultipleKeysGoStraightToTheEngine() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        calls();
        // A RUNNING_LOW trim is ignored, while RUNNING_CRITICAL and onLowMemory each give the
        // engine one lowMemory call.
        main.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        main.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        main.onLowMemory();
        assertEquals(List.of("UnityPlayer lowMemory", "UnityPlayer lowMemory"), calls());

        // This constructor builds an ACTION_MULTIPLE event from a string; both that event and a
        // plain key down are injected into the engine and reported as handled.
        KeyEvent multiple = new KeyEvent(0, "ab", 0, 0);
        assertTrue(main.dispatchKeyEvent(multiple));
        assertEquals(List.of("UnityPlayer injectEvent " + multiple), calls());
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        assertTrue(main.dispatchKeyEvent(down));
        assertEquals(List.of("UnityPlayer injectEvent " + down), calls());
    }
}
