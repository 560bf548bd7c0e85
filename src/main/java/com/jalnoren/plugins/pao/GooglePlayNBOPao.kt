/*
 * Tests for a "GooglePlayNBO" plugin by name, and runs a callback only when the Play Store package
 * installed the app.
 */
package com.jalnoren.plugins.pao

import com.jalnoren.app.App
import com.jalnoren.managers.PluginManager

/**
 * 谷歌 NBO 插件访问；本应用不带该插件
 */
object GooglePlayNBOPao {

    fun isNBOApp(): Boolean = PluginManager.get().getPlugin("GooglePlayNBO") != null

    /**
     * 只有从谷歌市场安装的应用才继续
     */
    @Suppress("DEPRECATION")
    fun checkIsFromGoogle(callback: Runnable) {
        val app = App.get()
        // With a null or different installer name, the callback is skipped without notice.
        if (app.packageManager.getInstallerPackageName(app.packageName) == "com.android.vending") {
            callback.run()
        }
    }
}
