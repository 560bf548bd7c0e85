/*
 * Debug log pages: each subclass picks a list of lines, and the base shows those that contain the
 * shared search keyword. The list is rebuilt on every keyword change and on each resume, so lines
 * added to LogUtil's lists while the page was hidden appear on return. The keyword comes from a
 * MenuViewModel kept in the activity's store and shared by all pages. The companion's matching
 * rule is also used by AdManagerFragment.
 */
package com.jalnoren.plugin.debugsystem.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jalnoren.plugin.debugsystem.manage.CommandManager
import com.jalnoren.plugin.debugsystem.viewmodel.MenuViewModel
import com.jalnoren.utils.LogUtil

/**
 * 描述：日志页，列出本页的日志中含搜索关键字的行
 */
open class LogFragment : Fragment() {

    /**
     * 本页的日志；本应用没有产生的日志为空
     */
    open val logs: List<String> get() = emptyList()
    private var keyWord: String? = null
    private lateinit var adapter: ArrayAdapter<String>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1)
        keyWordData().observe(viewLifecycleOwner, Observer {
            keyWord = it
            refresh()
        })
        return ListView(requireContext()).also { it.adapter = adapter }
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    private fun refresh() {
        adapter.clear()
        adapter.addAll(logs.filter { matches(it, keyWord) })
    }

    companion object {
        /**
         * Case-sensitive substring test that matches every line for a null or empty keyword. For
         * example, "Umeng" keeps "Umeng init channel:…" lines.
         */
        fun matches(line: String, keyWord: String?) = keyWord.isNullOrEmpty() || line.contains(keyWord)

        /**
         * Scoped to the activity's ViewModelStore, so every fragment gets the same MenuViewModel
         * and keyword.
         */
        fun Fragment.keyWordData() = ViewModelProvider(requireActivity().viewModelStore, MenuViewModel.MenuViewModelFactory())
            .get(MenuViewModel::class.java).keyWordData
    }
}

class AppLogFragment : LogFragment() {
    override val logs: List<String> get() = LogUtil.APP_LOG
}

class AnalyticsFragment : LogFragment() {
    override val logs: List<String> get() = LogUtil.ANALYTICS_LOG
}

class GameLogFragment : LogFragment() {
    override val logs: List<String> get() = LogUtil.GAME_LOG
}

class AdInfoFragment : LogFragment()

class NetworkFragment : LogFragment()

class SdkLogFragment : LogFragment()

class WeMediaFragment : LogFragment()

class RouteFragment : LogFragment()

class CommandFragment : LogFragment() {
    override val logs: List<String>
        get() = CommandManager.getInstance().commandPages[arguments?.getInt("page") ?: 0].commands

    companion object {
        fun newInstance(page: Int) = CommandFragment().apply { arguments = Bundle().apply { putInt("page", page) } }
    }
}
