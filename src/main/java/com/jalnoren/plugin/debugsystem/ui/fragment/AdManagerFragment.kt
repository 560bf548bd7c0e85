/*
 * Debug page with one row per ad entry in the raw ad_config JSON, showing state, filtered log
 * lines, and load, play and is-loaded buttons. onCreate turns the config into AdBean rows tagged
 * BUS_TAG with their index. The view subscribes on RxBus under that tag so that a posted position
 * redraws one row. It also observes the shared search keyword to redraw all rows.
 */
package com.jalnoren.plugin.debugsystem.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalnoren.bean.AdConfigItemBean
import com.jalnoren.plugin.debugsystem.R
import com.jalnoren.plugin.debugsystem.bean.AdBean
import com.jalnoren.plugin.debugsystem.ui.fragment.LogFragment.Companion.keyWordData
import com.jalnoren.plugin.debugsystem.ui.fragment.LogFragment.Companion.matches
import com.jalnoren.utils.RxBus

/**
 * 描述：广告管理，每个配置的广告一行，可加载、播放、查询是否已加载
 */
class AdManagerFragment : Fragment() {

    private val beans = mutableListOf<AdBean>()
    private var keyWord: String? = null
    private lateinit var list: RecyclerView
    /**
     * Bus events must be row positions; the cast to Int fails for any other payload. list is only
     * initialized between onCreateView and onDestroyView.
     */
    private val subscriber = RxBus.Subscriber { position -> list.adapter?.notifyItemChanged(position as Int) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = object : TypeToken<List<AdConfigItemBean>>() {}.type
        val configs: List<AdConfigItemBean> = Gson().fromJson(resources.openRawResource(R.raw.ad_config).reader(), type)
        configs.forEachIndexed { index, config ->
            beans.add(AdBean().apply {
                data = config
                tag = BUS_TAG
                // position equals the row index, so a bus event carrying this number redraws this
                // row.
                position = index
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = AdAdapter()
        // Registering here pairs with unregistering in onDestroyView, so a recreated view does not
        // leave a second subscriber on the tag.
        RxBus.get().register(BUS_TAG, subscriber)
        // The keyword LiveData is shared at activity scope, so typing a search refilters this page
        // as well as every LogFragment.
        keyWordData().observe(viewLifecycleOwner, Observer {
            keyWord = it
            list.adapter?.notifyDataSetChanged()
        })
        return list
    }

    override fun onDestroyView() {
        RxBus.get().unregister(BUS_TAG, subscriber)
        super.onDestroyView()
    }

    class Holder(val root: LinearLayout, val info: TextView, val buttons: List<Button>) : RecyclerView.ViewHolder(root)

    inner class AdAdapter : RecyclerView.Adapter<Holder>() {

        override fun getItemCount() = beans.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val root = LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL }
            val info = TextView(parent.context)
            root.addView(info)
            val row = LinearLayout(parent.context)
            // This order fixes the indexes used in onBindViewHolder: 0 loads, 1 plays, 2 checks
            // whether the ad is loaded.
            val buttons = listOf("加载", "播放", "是否加载").map { Button(parent.context).apply { text = it } }
            buttons.forEach { row.addView(it) }
            root.addView(row)
            return Holder(root, info, buttons)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val bean = beans[position]
            // Lines are kept by substring match; a null or empty keyword keeps every line. For
            // example, the keyword "fail" keeps only lines that contain "fail".
            val log = bean.logList.filter { matches(it, keyWord) }.joinToString("\n")
            holder.info.text = "${bean.data.advertiserName} 类型:${bean.data.adFormat} 状态:${bean.state}\n$log"
            // Listeners are set again on each bind, so a recycled holder acts on the bean now at
            // its position.
            holder.buttons[0].setOnClickListener { bean.loadAd() }
            holder.buttons[1].setOnClickListener { bean.playAd() }
            holder.buttons[2].setOnClickListener { bean.isLoad() }
        }
    }

    companion object {
        const val BUS_TAG = "AdManagerFragment"
    }
}
