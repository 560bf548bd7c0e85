/*
 * Runnable scenarios rather than assertions: each one prints to standard output the path a launch
 * takes through SplashAct, Main and the console, reusing helpers from SplashActTest and
 * ConsoleActivityTest. Robolectric's log stream is pointed at System.out, so app logs interleave
 * with the "==" lines.
 */
package com.ralbetec.jalnoren;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalnoren.plugin.debugsystem.R;
import com.jalnoren.plugin.debugsystem.adapter.TabFragmentPageAdapter;
import com.jalnoren.plugin.debugsystem.ui.ConsoleActivity;
import com.jalnoren.plugin.debugsystem.ui.ConsoleActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Starts the app in Robolectric, the way a user starts it, and prints what happens (README).
 * Not part of the test suite: run it by name.
 * -Dparams=... is the launch intent's LAUNCH_APP_PARAMS, -Dkeyword=... the console's search text.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** SplashAct through to Main, granting the permissions it asks for. */
    @Test
    public void splash() {
        // Streaming is switched on before anything starts, so the whole launch is printed.
        ShadowLog.stream = System.out;
        // -Dparams defaults to empty, which the splash stores as an empty value.
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), SplashAct.class)
                .putExtra("LAUNCH_APP_PARAMS", System.getProperty("params", ""));
        Activity main = launch(launch);
        System.out.println("== Main is App's mainActivity: " + (com.jalnoren.app.App.get().mainActivity == main));
    }

    /** The debug console, after a launch, with the search keyword typed in. */
    @Test
    public void console() {
        launch(new Intent(RuntimeEnvironment.getApplication(), SplashAct.class));
        // Streaming starts only after the launch, so only the console's own output is printed.
        ShadowLog.stream = System.out;
        ConsoleActivity console = Robolectric.buildActivity(ConsoleActivity.class).setup().get();
        TabLayout tabs = console.findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("== tab " + i + ": " + tabs.getTabAt(i).getText());
        }
        ((EditText) console.findViewById(R.id.et_search)).setText(System.getProperty("keyword", ""));
        ViewPager pager = console.findViewById(R.id.tab_vp);
        // Pages 1 and 2 are selected in turn and the looper is idled, so each list reflects the
        // keyword before its rows are printed.
        for (int page : new int[]{1, 2}) {
            pager.setCurrentItem(page);
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== " + tabs.getTabAt(page).getText() + " with keyword \""
                    + System.getProperty("keyword", "") + "\":");
            for (String row : ConsoleActivityTest.rows(console, page)) {
                System.out.println("   " + row);
            }
        }
    }

    /** The console's ad manager: the configured interstitial loaded, then played. */
    @Test
    public void ads() {
        // Unlike the other two scenarios, this one does not launch the app first.
        ConsoleActivity console = Robolectric.buildActivity(ConsoleActivity.class).setup().get();
        ViewPager pager = console.findViewById(R.id.tab_vp);
        pager.setCurrentItem(6);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = (RecyclerView) ((TabFragmentPageAdapter) pager.getAdapter()).getItem(6).getView();
        // Buttons 0 and then 1 of the row's button group are pressed, and the row view is fetched
        // again on each pass rather than kept across the click.
        for (int button : new int[]{0, 1}) {
            ViewGroup row = (ViewGroup) list.getChildAt(0);
            System.out.println("== press " + ((TextView) ((ViewGroup) row.getChildAt(1)).getChildAt(button)).getText());
            ((ViewGroup) row.getChildAt(1)).getChildAt(button).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            System.out.println(((TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(0)).getText());
        }
    }

    /**
     * Runs the splash, answers any permission request as granted, then advances 5 s of looper time
     * so Main is started and the splash finishes. Robolectric only records started intents, so the
     * Main intent is then built into a real activity here.
     */
    private static Activity launch(Intent launch) {
        System.out.println("== start " + launch.getComponent().getClassName() + " " + launch.getExtras());
        SplashAct splash = Robolectric.buildActivity(SplashAct.class, launch).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        if (request != null) {
            System.out.println("== permissions asked (" + request.requestCode + "): "
                    + String.join(", ", request.requestedPermissions) + "; granted");
            // The permissions are granted on the app as well as answered, so later permission
            // checks agree with the answer.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            SplashActTest.answer(splash, request, request.requestCode);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent started = SplashActTest.startedMain(splash);
        System.out.println("== SplashAct finished: " + splash.isFinishing());
        // This assumes the splash started Main; started is null otherwise, and this line would
        // then throw.
        System.out.println("== start " + started.getComponent().getClassName() + " " + started.getExtras());
        return Robolectric.buildActivity(Main.class, started).setup().get();
    }
}
