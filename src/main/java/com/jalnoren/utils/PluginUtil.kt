package com.jalnoren.utils

import com.jalnoren.base.BasePlugin
import com.jalnoren.managers.PluginManager

/**
 * 插件工具
 */
object PluginUtil {

    /**
     * 按广告平台名找到对应插件
     */
    fun getPlugin(name: String?): BasePlugin? = PluginManager.get().getPlugin(name)
}
