/*
 * Hosts the debug console, a TabLayout over a ViewPager whose pages are built in a fixed order,
 * plus a search box kept in sync with the keyword LiveData in MenuViewModel. Typing writes the
 * text into the LiveData. The observer writes the LiveData back into the box only when the two
 * differ, which stops the watcher and the observer from triggering each other without end.
 * onCreate inflates the layout before initView and initViewPage look up views by id, so that order
 * must be kept.
 */
package com.jalnoren.plugin.debugsystem.ui

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Pair
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.jalnoren.plugin.debugsystem.R
import com.jalnoren.plugin.debugsystem.adapter.TabFragmentPageAdapter
import com.jalnoren.plugin.debugsystem.manage.CommandManager
import com.jalnoren.plugin.debugsystem.ui.fragment.AdInfoFragment
import com.jalnoren.plugin.debugsystem.ui.fragment.AdManagerFragment
import com.jalnoren.plugin.debugsystem.ui.fragment.AnalyticsFragment
import com.jalnoren.plugin.debugsystem.ui.fragment.AppLogFragment
import com.jalnoren.plugin.debugsystem.ui.fragment.CommandFragment
import com.jalnoren.plugin.debugsystem.ui.fragment.GameLogFragment
import com.jalnoren.plugin.debugsystem.ui.fragment.NetworkFragment
import com.jalnoren.plugin.debugsystem.ui.fragment.RouteFragment
import com.jalnoren.plugin.debugsystem.ui.fragment.SdkLogFragment
import com.jalnoren.plugin.debugsystem.ui.fragment.WeMediaFragment
import com.jalnoren.plugin.debugsystem.viewmodel.MenuViewModel
import com.google.android.material.tabs.TabLayout

/**
 * 描述：调试菜单 Activity，包含各种调试的 Fragment，如命令、数据等
 */
class ConsoleActivity : AppCompatActivity() {

    var menuViewModel: MenuViewModel? = null
    var run: Runnable? = null
    val handler = Handler()
    /**
     * Assigned in initViewPage during onCreate; reading it earlier throws.
     */
    private lateinit var mAdapter: TabFragmentPageAdapter

    /**
     * 观察者
     */
    private val observer = object : Observer<String> {
        // TextUtils.equals compares contents, so a String keyword matches the Editable text.
        // setText fires afterTextChanged, which sets the same value again; this check then finds
        // them equal and stops. A null keyword never equals the text, so the box is cleared and
        // the LiveData becomes "".
        override fun onChanged(keyWord: String?) {
            if (!TextUtils.equals(keyWord, findViewById<EditText>(R.id.et_search).text)) {
                findViewById<EditText>(R.id.et_search).setText(keyWord)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_console)
        initView()
        initViewPage()
    }

    private fun initView() {
        // Using the activity's own viewModelStore ties the view model to this activity and keeps
        // it across configuration changes.
        menuViewModel = ViewModelProvider(viewModelStore, MenuViewModel.MenuViewModelFactory())
            .get(MenuViewModel::class.java)
        // Observing with the activity as lifecycle owner delivers updates only while it is started
        // and removes the observer when it is destroyed.
        menuViewModel?.keyWordData?.observe(this, observer)
        // 搜索框内容同步到关键字
        findViewById<EditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, including edits made by the observer's setText.
                menuViewModel?.keyWordData?.value = s?.toString()
            }
        })

    }

    /**
     * 配置 ViewPage 数据及适配器
     */
    private fun initViewPage() {
        // Tab order is command page 0, then six fixed pages, then command pages 1 onward, then
        // three more fixed pages. With 3 command pages that gives 1+6+2+3 = 12 tabs. commandPages
        // must not be empty, or index 0 throws.
        val list: MutableList<Pair<String, Fragment>> = mutableListOf()
        //命令调试
        list.add(
            Pair(
                CommandManager.getInstance().commandPages[0].title,
                CommandFragment.newInstance(0)
            )
        )
        //应用日志统计
        list.add(Pair("应用日志", AppLogFragment()))
        //统计日志统计
        list.add(Pair("统计日志", AnalyticsFragment()))
        //广告日志统计
        list.add(Pair("广告日志", AdInfoFragment()))
        //网络请求统计
        list.add(Pair("网络日志", NetworkFragment()))
        //游戏日志统计
        list.add(Pair("游戏日志", GameLogFragment()))
        //广告自配置管理
        list.add(Pair("广告管理", AdManagerFragment()))
        //其他命令调试
        for (index in 1 until CommandManager.getInstance().commandPages.size) {
            // Starts at 1 because page 0 is already the first tab; with a single command page the
            // range is empty and no extra tabs are added.
            list.add(
                Pair(
                    CommandManager.getInstance().commandPages[index].title,
                    CommandFragment.newInstance(index)
                )
            )
        }
        //SDK日志统计
        list.add(Pair("SDK日志", SdkLogFragment()))
        //自媒体日志统计
        list.add(Pair("自媒体日志", WeMediaFragment()))
        //路由日志
        list.add(Pair("路由相关", RouteFragment()))

        //配置 Adapter
        mAdapter = TabFragmentPageAdapter(supportFragmentManager, list)
        findViewById<ViewPager>(R.id.tab_vp).adapter = mAdapter
        // Keeps up to five pages on each side of the current one alive instead of recreating their
        // fragments when the user swipes.
        findViewById<ViewPager>(R.id.tab_vp).offscreenPageLimit = 5
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps the selected
        // tab in step with swipes.
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(findViewById<ViewPager>(R.id.tab_vp))


    }

}
