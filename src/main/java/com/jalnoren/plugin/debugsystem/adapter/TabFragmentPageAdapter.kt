/*
 * Turns a list of title and fragment pairs into pager pages. The position indexes the list
 * directly, so titles and fragments stay aligned, and a position outside the list throws.
 */
package com.jalnoren.plugin.debugsystem.adapter

import android.util.Pair
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 描述：调试菜单的分页适配器，每页为（标题，Fragment）
 */
@Suppress("DEPRECATION")
class TabFragmentPageAdapter(fm: FragmentManager, private val list: List<Pair<String, Fragment>>) :
    FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = list[position].second

    override fun getCount() = list.size

    override fun getPageTitle(position: Int): CharSequence = list[position].first
}
