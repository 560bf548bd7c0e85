/*
 * Robolectric tests of SplashAct, the launch screen before Main. It shows an image, logs analytics
 * start-up, asks for the manifest permissions under code 7004 with a notice on screen, and after
 * the answer starts Main a moment later and finishes itself later still. Launch params from the
 * intent are decoded into shared preferences, and a live Main, already granted permissions or a
 * particular channel each skip part of that flow.
 */
package com.ralbetec.jalnoren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalnoren.app.App;
import com.jalnoren.plugin.debugsystem.R;
import com.jalnoren.utils.ExtendPermissonUtil;
import com.jalnoren.utils.LogUtil;
import com.jalnoren.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashActTest {
    private App app;

    @Before
    public void setUp() {
        app = (App) RuntimeEnvironment.getApplication();
        LogUtil.ANALYTICS_LOG.clear();
    }

    /**
     * Params are added only when they are non-null, so null tests the path with no extra at all.
     */
    private SplashAct launch(String params) {
        Intent intent = new Intent(app, SplashAct.class);
        if (params != null) {
            intent.putExtra("LAUNCH_APP_PARAMS", params);
        }
        ActivityController<SplashAct> controller = Robolectric.buildActivity(SplashAct.class, intent);
        // The flag goes onto the controller's intent before setup, so onCreate already sees it;
        // the first test finds it reflected in App.isFromWonderland.
        controller.get().getIntent().putExtra("IS_FROM_WONDERLAND", true);
        return controller.setup().get();
    }

    private String stored() {
        // Returns null only if SplashAct never wrote the key.
        return app.getSharedPreferences(SpUtil.NAME, Context.MODE_PRIVATE).getString("LAUNCH_APP_PARAMS", null);
    }

    /** The system's answer to the splash's permission request, under the given request code. */
    static void answer(SplashAct splash, PermissionsRequest request, int requestCode) {
        // An int array of zeros grants every permission, because PERMISSION_GRANTED is 0.
        splash.onRequestPermissionsResult(requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
    }

    @Test
    public void launchAsksPermissionsThenStartsMain() {
        SplashAct splash = launch(null);
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof ImageView);
        assertTrue(LogUtil.ANALYTICS_LOG.contains("Umeng 16A67553E89D6A3A8E893958E6A581F2 MOBILE"));
        assertTrue(LogUtil.ANALYTICS_LOG.contains("Aiolos 16A67553E89D6A3A8E893958E6A581F2 MOBILE"));
        PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(7004, request.requestCode);
        // The request covers exactly the permissions that the utility reads from the manifest.
        assertEquals(ExtendPermissonUtil.getManifestPermissions(app), List.of(request.requestedPermissions));
        String noticeText = app.getString(R.string.permission_notice);
        assertTrue(shown(splash, noticeText));

        answer(splash, request, request.requestCode);
        assertFalse(shown(splash, noticeText));
        // The answer does not start Main synchronously; one millisecond of looper time does.
        assertNull(startedMain(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent main = startedMain(splash);
        assertEquals(Main.class.getName(), main.getComponent().getClassName());
        // notchHeight is 0 under Robolectric, and without launch params the jump flag is absent.
        assertEquals(0, main.getIntExtra("notchHeight", -1));
        assertFalse(main.hasExtra("IS_JUMP_ROTOR_PACKAGE"));
        assertTrue(app.isFromWonderland);
        assertFalse(splash.isFinishing());
        // The splash stays open until 5 s of looper time have passed, and then finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(splash.isFinishing());
    }

    /** The Main that the splash started, if any; other started intents (the permission dialog) are skipped. */
    static Intent startedMain(SplashAct splash) {
        // Draining the started-activity queue means a second call sees only activities started
        // after the first call.
        for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && Main.class.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    private static boolean shown(SplashAct splash, String text) {
        ArrayList<View> views = new ArrayList<>();
        splash.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return !views.isEmpty();
    }

    @Test
    public void launchParamsAreDecodedClearedOrKeptRaw() {
        // Percent-encoded UTF-8 is decoded before it is stored, so %3D and %26 become = and &.
        launch("a%3D1%26b%3D%E4%BD%A0");
        assertEquals("a=1&b=你", stored());
        launch("");
        assertEquals("", stored());
        // An invalid escape such as %zz cannot be decoded, and the raw text is expected to be
        // stored unchanged.
        launch("bad%zz");
        assertEquals("bad%zz", stored());
        // A missing extra resets the stored value to empty, the same as an empty extra does.
        launch(null);
        assertEquals("", stored());
    }

    @Test
    public void paramsAddTheJumpFlagToMain() {
        // With every manifest permission already granted, no request is made and Main is started
        // directly; any params add IS_JUMP_ROTOR_PACKAGE set to "1".
        shadowOf(app).grantPermissions(ExtendPermissonUtil.getManifestPermissions(app).toArray(new String[0]));
        SplashAct splash = launch("x%3D1");
        assertNull(shadowOf(splash).getLastRequestedPermission());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals("1", startedMain(splash).getStringExtra("IS_JUMP_ROTOR_PACKAGE"));
    }

    @Test
    public void liveMainOnlyStoresParamsAndFinishes() {
        // create() alone sets mainActivity; a splash launched while that field is set stores the
        // params, finishes at once, asks for nothing and never starts another Main.
        Main main = Robolectric.buildActivity(Main.class).create().get();
        assertEquals(main, app.mainActivity);
        SplashAct splash = launch("p%3D2");
        assertTrue(splash.isFinishing());
        assertEquals("p=2", stored());
        assertNull(shadowOf(splash).getLastRequestedPermission());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(startedMain(splash));
    }

    @Test
    public void otherResultsDoNotGoOnAnd10010AsksAgain() {
        SplashAct splash = launch(null);
        PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // Answering under a code other than 7004, or an activity result with a code other than
        // 10010, does not lead on to Main.
        answer(splash, request, 1);
        splash.onActivityResult(1, 0, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertNull(startedMain(splash));

        // Result 10010 repeats the permission request as a new request with code 7004.
        splash.onActivityResult(10010, 0, null);
        assertNotSame(request, shadowOf(splash).getLastRequestedPermission());
        assertEquals(7004, shadowOf(splash).getLastRequestedPermission().requestCode);
    }

    @Test
    public void googleChannelGoesStraightOn() {
        // Channel A005 skips the permission request and starts Main after 1 ms.
        app.channel = "A005";
        SplashAct splash = launch(null);
        assertNull(shadowOf(splash).getLastRequestedPermission());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertNotNull(startedMain(splash));
    }
}
