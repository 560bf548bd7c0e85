/*
 * Adapts one interstitial source to the IAdvertising plugin contract. initAd stores the config and
 * the host callback, rejects any config whose adFormat is not "2", and otherwise passes
 * b.case_.do_ a listener that forwards each event to the host callback, tagged with the stored
 * config. show and isLoaded both depend on b.case_.for_(). Because the listener reads the callback
 * field when each event fires, show and removeCallback change which callback (if any) receives
 * later events.
 */
package com.jalnoren.plugin.babybusinterstitial

import android.text.TextUtils
import com.jalnoren.base.BasePlugin
import com.jalnoren.bean.AdConfigItemBean
import com.jalnoren.interfaces.IAdvertising
import com.jalnoren.interfaces.IInterstitialCallback
import com.jalnoren.plugin.babybusinterstitial.c.b

/**
 * 描述：宝宝巴士插屏广告平台
 */
class PluginJalnorenInterstitial : BasePlugin(), IAdvertising {

    private var callback: IAdvertising.Callback? = null
    private var adData: AdConfigItemBean? = null

    /**
     * Both fields are set before the format check, so a rejected config still replaces the stored
     * config and callback.
     */
    override fun initAd(data: AdConfigItemBean, callback: IAdvertising.Callback): Boolean {
        adData = data
        this.callback = callback
        return adData?.let {
            if (!checkAd(it)) {
                // Reports the rejected format in the reason, e.g. an adFormat of "1" gives
                // "无对应广告类型:1", then returns false without passing any listener to b.case_.do_.
                this.callback?.loadFailure(it, "无对应广告类型:${it.adFormat}")
                return false
            }

            this.callback?.sendUmAdKey(it, "正常")
            //注册回调
            b.case_.do_(object : IInterstitialCallback {
                // Only sendUmAdKey and loadFailure forward the incoming message; every handler
                // ignores placement and sends the config stored in adData rather than anything
                // from the event.
                override fun sendClickCb(placement: String?, message: String?) {
                    this@PluginJalnorenInterstitial.callback?.sendClickIn(adData)
                }

                override fun sendShowCb(placement: String?, message: String?) {
                    this@PluginJalnorenInterstitial.callback?.sendShowIn(adData)
                }

                override fun sendCloseCb(placement: String?, message: String?) {
                    this@PluginJalnorenInterstitial.callback?.sendCloseIn(adData)
                }

                override fun sendUmAdKey(placement: String?, message: String?) {
                    this@PluginJalnorenInterstitial.callback?.sendUmAdKey(adData, message)
                }

                override fun loadFailure(placement: String?, message: String?) {
                    this@PluginJalnorenInterstitial.callback?.loadFailure(adData, message)
                }

                override fun loadSuccess(placement: String?, message: String?) {
                    this@PluginJalnorenInterstitial.callback?.loadSuccess(adData)
                }
            })
            return true
        } ?: false
    }

    override fun show(data: AdConfigItemBean, callback: IAdvertising.Callback): Boolean {
        this.callback = callback
        // When for_() is false, show returns false without calling new_(), but the new callback
        // has already replaced the old one.
        if (b.case_.for_()) {
            b.case_.new_()
            return true
        }
        return false
    }

    override fun check() = true

    /**
     * Only an adFormat exactly equal to "2" is accepted; a null adFormat compares unequal and is
     * rejected.
     */
    override fun checkAd(data: AdConfigItemBean) = TextUtils.equals(data.adFormat, "2")

    override fun isLoaded(data: AdConfigItemBean) = b.case_.for_()

    /**
     * Clears the callback no matter which config or callback is passed, so later listener events
     * are dropped until initAd or show sets a callback again.
     */
    override fun removeCallback(data: AdConfigItemBean?, callback: IAdvertising.Callback?) {
        this.callback = null
    }

}
