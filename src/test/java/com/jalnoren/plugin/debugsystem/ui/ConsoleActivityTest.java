/*
 * Robolectric tests of ConsoleActivity. They cover its ten tabs over a ViewPager, the search
 * keyword kept in sync both ways between the EditText and the menu view model and preserved across
 * recreation, the log tabs filtered by that keyword, and the ad manager tab, whose single row
 * updates after its first button is pressed. StartApp also uses rows().
 */
package com.jalnoren.plugin.debugsystem.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalnoren.plugin.debugsystem.R;
import com.jalnoren.plugin.debugsystem.adapter.TabFragmentPageAdapter;
import com.jalnoren.utils.GameCallbackManager;
import com.jalnoren.utils.LogUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConsoleActivityTest {

    private static void idle() {
        // The tests assume the keyword filter and the ad events settle within 100 ms of simulated
        // main-looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The rows a log tab lists now. */
    public static List<String> rows(ConsoleActivity console, int page) {
        ViewPager pager = console.findViewById(R.id.tab_vp);
        // Reaches the page's fragment through the pager adapter and assumes its root view is a
        // ListView of strings; page 6, the ad manager, holds a RecyclerView and would fail this
        // cast.
        ListView list = (ListView) ((TabFragmentPageAdapter) pager.getAdapter()).getItem(page).getView();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add((String) list.getAdapter().getItem(i));
        }
        return rows;
    }

    @Test
    public void opensWithItsTabsAndSyncsTheKeywordBothWays() {
        ActivityController<ConsoleActivity> controller = Robolectric.buildActivity(ConsoleActivity.class).setup();
        ConsoleActivity console = controller.get();
        TabLayout tabs = console.findViewById(R.id.tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        assertEquals(List.of("命令", "应用日志", "统计日志", "广告日志", "网络日志", "游戏日志", "广告管理", "SDK日志",
                "自媒体日志", "路由相关"), titles);
        ViewPager pager = console.findViewById(R.id.tab_vp);
        // With page 0 current, a limit of 5 keeps pages 0 to 5 created, so the log test can read
        // pages 1, 4 and 5 without selecting them, while the ad test must select page 6 first.
        assertEquals(5, pager.getOffscreenPageLimit());
        pager.setCurrentItem(2);
        assertEquals(2, tabs.getSelectedTabPosition());

        EditText search = console.findViewById(R.id.et_search);
        // Typing writes the text into the view model, and a value set on the view model is written
        // back into the field.
        search.setText("abc");
        assertEquals("abc", console.getMenuViewModel().getKeyWordData().getValue());
        console.getMenuViewModel().getKeyWordData().setValue("xyz");
        assertEquals("xyz", search.getText().toString());
        // recreate() builds a new activity instance, and that instance still sees the keyword.
        controller.recreate();
        assertEquals("xyz", controller.get().getMenuViewModel().getKeyWordData().getValue());
    }

    @Test
    public void logTabsListWhatTheAppLoggedThatHasTheKeyword() {
        LogUtil.e("apple pie");
        LogUtil.e("banana");
        // Game callbacks appear in the game log tab, page 5, as their three arguments joined by
        // spaces.
        GameCallbackManager.gameCallback("Game", "apple", "1");
        ConsoleActivity console = Robolectric.buildActivity(ConsoleActivity.class).setup().get();
        ((EditText) console.findViewById(R.id.et_search)).setText("apple");
        idle();
        // Only lines that contain "apple" remain: "banana" is hidden in the app log, and the
        // network log on page 4 shows nothing.
        assertEquals(List.of("apple pie"), rows(console, 1));
        assertEquals(List.of("Game apple 1"), rows(console, 5));
        assertTrue(rows(console, 4).isEmpty());
        ((EditText) console.findViewById(R.id.et_search)).setText("");
        // This check runs without idling the looper, so clearing the keyword is expected to bring
        // every line back immediately.
        assertTrue(rows(console, 1).contains("banana"));
    }

    @Test
    public void adManagerRowRefreshesOnItsBeansEvents() {
        ConsoleActivity console = Robolectric.buildActivity(ConsoleActivity.class).setup().get();
        ((ViewPager) console.findViewById(R.id.tab_vp)).setCurrentItem(6);
        idle();
        ViewPager pager = console.findViewById(R.id.tab_vp);
        RecyclerView list = (RecyclerView) ((TabFragmentPageAdapter) pager.getAdapter()).getItem(6).getView();
        // The ad manager lists a single bean, the configured interstitial, which starts out not
        // loaded.
        assertEquals(1, list.getAdapter().getItemCount());
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        TextView info = (TextView) row.getChildAt(0);
        assertTrue(info.getText().toString().startsWith("JalnorenInterstitial 类型:2 状态:未加载"));
        ((ViewGroup) row.getChildAt(1)).getChildAt(0).performClick();
        // The first button in the row's button group starts a load; after idling, the row text
        // shows the loaded state followed by the bean's log.
        idle();
        info = (TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(0);
        assertTrue(info.getText().toString(), info.getText().toString().contains("状态:已加载\n开始加载"));
    }
}
